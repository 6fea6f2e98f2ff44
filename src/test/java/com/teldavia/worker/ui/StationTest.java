package com.teldavia.worker.ui;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldavia.worker.R;
import com.teldavia.worker.ScreenTestBase;
import com.teldavia.worker.ui.activity.SwitchDetailActivity1;
import com.teldavia.worker.ui.activity.TransListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StationTest extends ScreenTestBase {

    /** Clicks a tile of the apps tab of the main screen. */
    static void tile(Activity main, String name) {
        main.findViewById(R.id.rb_app).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View label = find(main, name);
        while (!(label.getParent() instanceof RecyclerView)) {
            label = (View) label.getParent();
        }
        label.performClick();
    }

    /** The shown text view holding the text, or null. */
    static TextView find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Confirms the date picker shown under the tag (it opens on today). */
    static void pick(androidx.fragment.app.FragmentActivity activity, String tag) {
        androidx.fragment.app.DialogFragment picker = (androidx.fragment.app.DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag(tag);
        find(picker.getDialog().getWindow().getDecorView(), "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void dump(View v, String ind) {
        if (!v.isShown()) return;
        System.out.println(ind + v.getClass().getSimpleName() + " " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            dump(((ViewGroup) v).getChildAt(i), ind + " ");
        }
    }

    /** Taps a row of a list as a finger does (rows listen to touches). */
    static void tap(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
        View row = rv.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + 1, y = row.getTop() + 1;
        long now = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void stationsShowEquipmentAndOps() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Activity main = signIn("zhangwei", "123456");
        tile(main, "配电室");
        Activity list = next(main);
        assertTrue(list instanceof TransListActivity);
        RecyclerView rv = list.findViewById(R.id.rv_trans);
        waitFor("stations", () -> rv.getAdapter().getItemCount() == 2);
        tap(rv, 0);
        SwitchDetailActivity1 detail = (SwitchDetailActivity1) next(list);
        waitFor("environment", () -> find(detail, "26.5℃") != null);
        click(detail, R.id.tv_ops_manage);
        waitFor("duty people and visits", () -> find(detail, "值员：张伟") != null && find(detail, "姓名：刘工") != null);
        assertEquals("星河科技园1号配电室", ((TextView) detail.findViewById(R.id.tv_switch_name)).getText().toString());
        click(detail, R.id.rl_date_edit);
        pick(detail, "PreTest");
        assertToast("预试日期修改成功");
        assertTrue(Long.parseLong(server.data("trans").get(0).get("clearNextsend").getAsString()) <= System.currentTimeMillis());
    }
}
