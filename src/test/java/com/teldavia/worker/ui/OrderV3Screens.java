package com.teldavia.worker.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.teldavia.worker.R;
import com.teldavia.worker.ScreenTestBase;
import com.teldavia.worker.ui.activity.neworder.OrderInfoAllActivity;
import com.teldavia.worker.ui.activity.neworder.OrderListNewActivity;
import com.teldavia.worker.widget.BetterSpinner;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;
/** Helpers of the work order V3 tests: opening an order as its starters do, finding texts, answering pickers. */
abstract class OrderV3Screens extends ScreenTestBase {

    /** Signs in and opens the order list from the main screen's app tab (tile 工单). */
    OrderListNewActivity openList(String user) {
        Activity main = signIn(user, "123456");
        click(main, R.id.rb_app);
        tap(main, "工单");
        return (OrderListNewActivity) next(main);
    }

    /** The extras the order list sends to an order's info. */
    static Intent extras(int id, int typeId) {
        return new Intent().putExtra("work_order_id", id).putExtra("work_order_stateid", 0)
                .putExtra("work_order_typeid", typeId).putExtra("work_order_reissue", false);
    }

    OrderInfoAllActivity info(int id, int typeId) {
        return info(id, typeId, "lina");
    }

    OrderInfoAllActivity info(int id, int typeId, String user) {
        signIn(user, "123456");
        OrderInfoAllActivity info = start(OrderInfoAllActivity.class, extras(id, typeId));
        waitFor("order " + id, () -> ("NO" + String.format("%04d", id)).equals(text(info, R.id.order_num)));
        return info;
    }

    /** Taps the add cell of the picture grid and answers the picker with a new picture. */
    void addPhoto(Activity a, int grid) {
        RecyclerView rv = a.findViewById(grid);
        int count = rv.getAdapter().getItemCount();
        waitFor("the add cell", () -> rv.getChildCount() == count);
        rv.getChildAt(count - 1).findViewById(R.id.item_image_comman).performClick();
        File f = photoFile(a, 8);
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        waitFor("the picture", () -> rv.getAdapter().getItemCount() == count + 1);
    }

    /** A new square picture file of this size in the screen's cache. */
    static File photoFile(Activity a, int size) {
        File f = new File(a.getCacheDir(), "photo" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return f;
    }

    JsonObject order(int id) {
        return server.data("neworders").stream().filter(o -> o.get("id").getAsInt() == id).findFirst().get();
    }

    /** Waits for the screen to finish, then hands its result to the screen that started it. */
    void finished(Activity starter, Activity done) {
        waitFor(done.getClass().getSimpleName() + " to finish", done::isFinishing);
        shadowOf(starter).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void locate(double lat, double lng) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
    }

    static int rows(RecyclerView rv) {
        return rv.getAdapter().getItemCount() - 1;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits until a view shows the text. */
    View shown(Activity a, String text) {
        waitFor("text " + text, () -> find(a.getWindow().getDecorView(), text) != null);
        return find(a.getWindow().getDecorView(), text);
    }

    /** Taps the view showing the text (or the nearest clickable view holding it). */
    void tap(Activity a, String text) {
        tapIn(shown(a, text), text);
    }

    void tapIn(View root, String text) {
        View v = find(root, text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of the class in the tree. */
    static <T extends View> T first(View v, Class<T> c) {
        if (c.isInstance(v)) {
            return c.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = first(((ViewGroup) v).getChildAt(i), c);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens the drop-down and picks the entry with the text. */
    void pick(BetterSpinner spinner, String entry) {
        waitFor("entries of the drop-down", () -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > 0);
        spinner.performClick();
        ListView items = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().getListView();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (entry.equals(spinner.getAdapter().getItem(i))) {
                items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
