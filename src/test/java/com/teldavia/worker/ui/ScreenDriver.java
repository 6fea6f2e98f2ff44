package com.teldavia.worker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.teldavia.worker.ScreenTestBase;

import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Taps on what a screen shows, opens the main screen's tiles and hands pickers' results back.
 */
public abstract class ScreenDriver extends ScreenTestBase {
    /** the intent of the last screen opened for a result */
    protected Intent started;

    /** The shown text view (under root) reading text, once there is one; lists scroll down meanwhile. */
    protected View waitShown(View root, String text) {
        waitFor("text " + text, () -> find(root, text) != null || scroll(root));
        return find(root, text);
    }

    private static boolean scroll(View v) {
        if (v instanceof RecyclerView && v.isShown()) {
            v.scrollBy(0, 200);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            scroll(((ViewGroup) v).getChildAt(i));
        }
        return false;
    }

    protected View waitShown(Activity a, String text) {
        return waitShown(a.getWindow().getDecorView(), text);
    }

    /** A finger's tap on the middle of the view, through its window. */
    protected void tap(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void tap(Activity a, String text) {
        tap(waitShown(a, text));
    }

    protected String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A tile's screen, opened with the intent the tile grid sends. */
    protected <T extends Activity> T tile(Activity main, Class<T> screen) {
        return start(screen, new Intent(main, screen));
    }

    /** The screen that from opened for a result, built and set up. */
    protected Activity nextForResult(Activity from) {
        ShadowActivity shadow = shadowOf(from);
        waitFor("a screen opened for a result", () -> shadow.peekNextStartedActivityForResult() != null);
        started = shadow.getNextStartedActivityForResult().intent;
        try {
            return start(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The result that picker finished with, handed back to from. */
    protected void answer(Activity from, Activity picker) {
        waitFor("the picker to finish", picker::isFinishing);
        shadowOf(from).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The records of a collection whose field reads value (read under the server's lock). */
    protected List<JsonObject> rows(String collection, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (server) {
            for (JsonObject o : server.data(collection)) {
                if (o.has(field) && !o.get(field).isJsonNull() && value.equals(o.get(field).getAsString())) {
                    out.add(o);
                }
            }
        }
        return out;
    }
}
