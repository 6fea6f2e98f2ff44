/*
 * Shared UI steps for screen tests: they open an apps-tab tile, find and tap list rows with real
 * touch events, pick drop-down entries, and answer the picture picker with a generated PNG. They
 * also reach dialog fragments, hand results between activities, and look up the server's stored
 * records. Most actions end by idling the main looper, so callbacks posted by the tap or result
 * have run before the caller asserts.
 */
package com.teldavia.worker.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.teldavia.worker.R;
import com.teldavia.worker.ScreenTestBase;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/** Steps that several screen tests share: tiles, rows, dialogs, results and records. */
public abstract class ScreenSteps extends ScreenTestBase {

    /** Signs in and taps the tile of the apps tab that shows the given name. */
    protected Activity tile(String user, String name) {
        Activity main = signIn(user, "123456");
        ((RadioButton) main.findViewById(R.id.rb_app)).setChecked(true);
        // The grid can be missing before the tab is built. While the name is not yet shown, the
        // grid scrolls 300 px per poll, and the wait ends only when the grid exists and holds the
        // name.
        waitFor("tile " + name, () -> {
            RecyclerView grid = main.findViewById(R.id.rv);
            if (grid == null || find(grid, name) != null) {
                return grid != null;
            }
            grid.scrollBy(0, 300);
            return false;
        });
        // Climbs from the label to its row, because the row view is the one that takes the click.
        row(find(main.findViewById(R.id.rv), name)).performClick();
        return next(main);
    }

    protected View waitText(Activity a, String text) {
        // Polls until the text appears, then searches once more to return the matching view.
        waitFor("text " + text, () -> find(a.getWindow().getDecorView(), text) != null);
        return find(a.getWindow().getDecorView(), text);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The list row holding v. */
    protected static View row(View v) {
        // v must lie inside a RecyclerView; the loop stops at the list's direct child.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Taps a row the way a finger does, for lists that listen to touches. */
    protected void tap(View v) {
        View row = row(v);
        RecyclerView rv = (RecyclerView) row.getParent();
        // A row's left and top are relative to the list, so this is the row's centre in the list's
        // coordinates. A 720×80 row at top 120 gives (360, 160).
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps an entry of a drop-down list (BetterSpinner, AutoCompleteTextView). */
    protected void pick(AutoCompleteTextView v, int position) {
        v.performClick();
        waitFor("the drop-down", v::isPopupShowing);
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup's list is measured and laid out at 720 px wide before its children exist.
        // getChildAt(position) then works only for entries inside the laid-out 2000 px.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        list.performItemClick(list.getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the picture picker that the screen opened with a new picture file. */
    protected void photo(Activity a) {
        waitFor("the picture picker", () -> shadowOf(a).peekNextStartedActivityForResult() != null);
        Intent sent = shadowOf(a).getNextStartedActivityForResult().intent;
        // nanoTime keeps file names distinct between calls in one run.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + System.nanoTime() + ".png");
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // The result returns the file as a Uri in the data field, matched against the request the
        // screen made.
        shadowOf(a).receiveResult(sent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog of the fragment shown under this tag. */
    protected Dialog dialog(Activity a, String tag) {
        // Waits until the fragment has been added under the tag, then returns the dialog that
        // fragment owns.
        waitFor("dialog " + tag, () -> ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag(tag) != null);
        return ((DialogFragment) ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    protected void click(Dialog d, int id) {
        d.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the result of a finished screen back to the one that started it. */
    protected void back(Activity from, Activity to) {
        waitFor(to.getClass().getSimpleName() + " to finish", to::isFinishing);
        // to's own intent is passed as the request, so this only matches when from started to with
        // that same intent.
        shadowOf(from).receiveResult(to.getIntent(), shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The stored record of a collection whose field has this value. */
    protected JsonObject record(String coll, String field, String value) {
        // Returns the first matching record, skipping records whose field is absent or JSON null.
        // It returns null when none matches.
        for (JsonObject o : server.data(coll)) {
            if (o.has(field) && !o.get(field).isJsonNull() && value.equals(o.get(field).getAsString())) {
                return o;
            }
        }
        return null;
    }
}
