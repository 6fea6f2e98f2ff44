package com.teldavia.worker.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.teldavia.worker.R;
import com.teldavia.worker.ScreenTestBase;
import com.teldavia.worker.ui.activity.ClockInAndOutActivity;
import com.teldavia.worker.ui.activity.HandoversRecordActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.teldavia.worker.ui.StationTest.find;
import static com.teldavia.worker.ui.StationTest.tap;
import static com.teldavia.worker.ui.StationTest.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DutyTest extends ScreenTestBase {

    /** Clicks the positive button of the latest alert dialog. */
    private void agree() {
        waitFor("a dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
    }

    /** Clicks the button with the text in the dialog fragment shown under the tag. */
    static void confirm(Activity activity, String tag, String button) {
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
        find(dialog.getDialog().getWindow().getDecorView(), button).performClick();
    }

    @Test
    public void clockOutThenWriteTheHandover() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
        Activity main = signIn("zhangwei", "123456");
        tile(main, "考勤打卡");
        ClockInAndOutActivity clock = (ClockInAndOutActivity) next(main);
        agree();
        RecyclerView rv = clock.findViewById(R.id.rcv_time_record);
        waitFor("today's clock-in", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, clock.findViewById(R.id.tv_handover).getVisibility());
        click(clock, R.id.llyt_clock2);
        waitFor("the clock-out", () -> rv.getAdapter().getItemCount() == 2);
        JsonObject out = server.data("attendance").get(0);
        assertEquals("2", out.get("checkinType").getAsString());
        assertEquals("TR1001", out.get("transCode").getAsString());
        assertEquals(View.VISIBLE, clock.findViewById(R.id.tv_handover).getVisibility());
        tap(rv, 0, R.id.iv_del);
        confirm(clock, "Alert", "确认");
        waitFor("the clock-out deleted", () -> rv.getAdapter().getItemCount() == 1);
        assertEquals("1", server.data("attendance").get(0).get("checkinType").getAsString());

        click(clock, R.id.tv_handover);
        HandoversRecordActivity record = (HandoversRecordActivity) next(clock);
        assertEquals("星河科技园1号配电室", ((TextView) record.findViewById(R.id.tv_trans_name)).getText().toString());
        click(record, R.id.tv_save);
        assertToast("请输入值班日志");
        type(record, R.id.et_record, "二号变压器油温偏高，已通知检修");
        click(record, R.id.tv_save);
        assertToast("保存成功");
        assertEquals("二号变压器油温偏高，已通知检修", server.data("handovers").get(0).get("record").getAsString());
        assertTrue(record.isFinishing());
    }
}
