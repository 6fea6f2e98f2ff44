package com.teldavia.worker.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.teldavia.worker.R;
import com.teldavia.worker.ScreenTestBase;
import com.teldavia.worker.ui.activity.OrderDetailActivity;
import com.teldavia.worker.widget.process.ProcessWidget;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/** Taps, pickers and dialogs of the work order screens. */
abstract class OrderTestBase extends ScreenTestBase {

    /** The user let the app use the camera, storage, microphone and location before (the last one needs no asking). */
    @Before
    public void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
    }

    /** The order screen as a dispatch message opens it. */
    Activity detail(String code) {
        signIn("zhangwei", "123456");
        Intent i = new Intent().putExtra("chatType", 2).putExtra("userId", "G" + code.substring(2)).putExtra("orderCode", code)
                .putExtra("orderPower", "0").putExtra("orderTitle", "工单").putExtra("type", 6);
        Activity a = start(OrderDetailActivity.class, i);
        waitFor("the steps", () -> ((ProcessWidget) a.findViewById(R.id.process)).getProcessList() != null);
        return a;
    }

    /** Opens the screen, then leaves it with the back key and lets the system destroy it. */
    void openAndLeave(Class<? extends Activity> screen, Intent intent) {
        ActivityController<? extends Activity> c = Robolectric.buildActivity(screen, intent).setup();
        c.get().onBackPressed();
        c.pause().stop().destroy();
    }

    /** The screen that row pos of the user's message list opens (the list's footer counts as a row). */
    Activity fromMessage(String user, int pos) {
        Activity main = signIn(user, "123456");
        click(main, R.id.rb_message);
        RecyclerView rv = main.findViewById(R.id.rv_message);
        waitFor("messages", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > pos + 1);
        tapRow(rv, pos);
        return next(main);
    }

    /** The texts the screen shows, '|'-separated. */
    static String texts(Activity a) {
        StringBuilder sb = new StringBuilder();
        collect(a.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /** Waits for a text on the screen and taps it (or the row holding it). */
    void tap(Activity a, String text) {
        waitFor(text, () -> find(a.getWindow().getDecorView(), text) != null);
        press(find(a.getWindow().getDecorView(), text));
    }

    /** Clicks the view, or the nearest clickable one holding it. */
    static void press(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void waitText(Activity a, String text) {
        waitFor(text, () -> texts(a).contains(text));
    }

    /** Taps row pos of a list, as a finger would. */
    static void tapRow(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        shadowOf(Looper.getMainLooper()).idle();
        if (rv.getLayoutManager().findViewByPosition(pos) == null) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
        }
        View row = rv.getLayoutManager().findViewByPosition(pos);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the picture picker that the screen opened with one picture. */
    void pick(Activity a) {
        waitFor("the picture picker", () -> shadowOf(a).peekNextStartedActivityForResult() != null
                && Intent.ACTION_GET_CONTENT.equals(shadowOf(a).peekNextStartedActivityForResult().intent.getAction()));
        IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the add cell of a picture grid (AddPicturesView) and picks a picture. */
    void addPicture(Activity a, GridView grid) {
        waitFor("the add cell", () -> grid.getChildCount() > 0);
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.pic).performClick();
        pick(a);
    }

    /** A small picture file, as the camera or gallery gives one. */
    static File picture() {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "site" + SystemClock.uptimeMillis() + ".png");
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return f;
    }

    /** Taps item i of the latest list dialog. */
    void dialogItem(int i) {
        waitFor("a dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        d.getListView().performItemClick(null, i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view of the dialog fragment shown under the tag. */
    void dialogClick(Activity a, String tag, int id) {
        waitFor("dialog " + tag, () -> dialog(a, tag) != null);
        dialog(a, tag).getDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static DialogFragment dialog(Activity a, String tag) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && tag.equals(f.getTag()) && ((DialogFragment) f).getDialog() != null) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /** Taps a text of the dialog fragment shown under the tag. */
    void tapDialogText(Activity a, String tag, String text) {
        waitFor("dialog " + tag, () -> dialog(a, tag) != null);
        waitFor(text, () -> find(dialog(a, tag).getDialog().getWindow().getDecorView(), text) != null);
        press(find(dialog(a, tag).getDialog().getWindow().getDecorView(), text));
    }

    /** Picks entry i of the number dialog (EstimateTimeDialog) and confirms it. */
    void pickNumber(Activity a, int i) {
        waitFor("number dialog", () -> dialog(a, "") != null);
        ((NumberPicker) dialog(a, "").getDialog().findViewById(R.id.num_picker)).setValue(i);
        dialogClick(a, "", R.id.tv_sure);
    }

    /** The step of a legacy order as the server holds it. */
    JsonObject step(String order, int op) {
        for (JsonObject o : server.data("orderProcess")) {
            if (order.equals(o.get("workCode").getAsString()) && o.get("operation").getAsInt() == op) {
                return o;
            }
        }
        return null;
    }

    int stepStatus(String order, int op) {
        return step(order, op).get("orderStatus").getAsInt();
    }

    JsonObject record(String coll, String field, String value) {
        for (JsonObject o : server.data(coll)) {
            if (o.has(field) && value.equals(o.get(field).getAsString())) {
                return o;
            }
        }
        return null;
    }
}
