/*
 * Robolectric tests for the attendance, handover, duty log, objection and goods screens. Each one
 * signs in, moves between activities, and checks the stored records kept by the test server as
 * well as the screen. `agree` waits for an AppCompat alert to show and confirms it. The
 * StationTest helpers `tile`, `tap` and `confirm` open main-screen tiles, tap list rows and
 * confirm dialogs, and the `text` helper reads a label. Several tests rely on order: a clock-out
 * comes before the handover link, and an objection leads into the clock-in screen.
 */
package com.teldavia.worker.ui;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.teldavia.worker.R;
import com.teldavia.worker.ScreenTestBase;
import com.teldavia.worker.model.bean.HandOversBean;
import com.teldavia.worker.ui.activity.ClockInAndOutActivity;
import com.teldavia.worker.ui.activity.DutyLogActvity;
import com.teldavia.worker.ui.activity.GoodsUpdateActivity;
import com.teldavia.worker.ui.activity.HandOverActivity;
import com.teldavia.worker.ui.activity.HandoversRecordActivity;
import com.teldavia.worker.ui.activity.ObjdetailActivity;
import com.teldavia.worker.ui.activity.ObjlistActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static com.teldavia.worker.ui.StationTest.confirm;
import static com.teldavia.worker.ui.StationTest.tap;
import static com.teldavia.worker.ui.StationTest.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DutyTest extends ScreenTestBase {

    /** Clicks the positive button of the latest alert dialog. */
    private void agree() {
        // The alert may appear only after asynchronous work, so the test waits for it before
        // pressing the positive button.
        waitFor("a dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void clockOutThenWriteTheHandover() {
        // Location and phone-state permissions are granted before sign-in, ahead of the clock
        // screen opening.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
        Activity main = signIn("zhangwei", "123456");
        tile(main, "考勤打卡");
        ClockInAndOutActivity clock = (ClockInAndOutActivity) next(main);
        // The clock screen opens with an alert, which is accepted before its records load.
        agree();
        RecyclerView rv = clock.findViewById(R.id.rcv_time_record);
        waitFor("today's clock-in", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        // The handover link stays hidden until a clock-out exists.
        assertEquals(View.GONE, clock.findViewById(R.id.tv_handover).getVisibility());
        click(clock, R.id.llyt_clock2);
        waitFor("the clock-out", () -> rv.getAdapter().getItemCount() == 2);
        // The clock-out is stored with checkinType "2" and the station TR1001.
        JsonObject out = server.data("attendance").get(0);
        assertEquals("2", out.get("checkinType").getAsString());
        assertEquals("TR1001", out.get("transCode").getAsString());
        assertEquals(View.VISIBLE, clock.findViewById(R.id.tv_handover).getVisibility());
        // Deleting row 0 and confirming brings the list back to one entry. The first stored
        // attendance record is then of type "1".
        tap(rv, 0, R.id.iv_del);
        confirm(clock, "Alert", "确认");
        waitFor("the clock-out deleted", () -> rv.getAdapter().getItemCount() == 1);
        assertEquals("1", server.data("attendance").get(0).get("checkinType").getAsString());

        click(clock, R.id.tv_handover);
        HandoversRecordActivity record = (HandoversRecordActivity) next(clock);
        // The handover record screen shows the station's name.
        assertEquals("星河科技园1号配电室", ((TextView) record.findViewById(R.id.tv_trans_name)).getText().toString());
        // An empty log is refused. A typed log is stored under "record", and the screen closes.
        click(record, R.id.tv_save);
        assertToast("请输入值班日志");
        type(record, R.id.et_record, "二号变压器油温偏高，已通知检修");
        click(record, R.id.tv_save);
        assertToast("保存成功");
        assertEquals("二号变压器油温偏高，已通知检修", server.data("handovers").get(0).get("record").getAsString());
        assertTrue(record.isFinishing());
    }

    @Test
    public void dutyLogByDayAndOneRecord() {
        Activity main = signIn("zhangwei", "123456");
        tile(main, "值班日志");
        Activity list = next(main);
        RecyclerView rv = list.findViewById(R.id.rv);
        // Waits for a record naming the handover person.
        waitFor("the station's records", () -> find(list, "交   班   人  ：赵敏") != null);
        click(list, R.id.tv_date);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 0 is January, so the list is filtered to 1 January 2020, a day with no records.
        picker.updateDate(2020, 0, 1);
        picker.getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitFor("no records that day", () -> rv.getAdapter().getItemCount() == 0);
        click(list, R.id.tv_date);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_NEUTRAL).performClick();
        waitFor("every day again", () -> rv.getAdapter().getItemCount() == 1);
        tap(rv, 0);
        Activity detail = next(list);
        waitFor("the record", () -> find(detail, "设备运行正常，无遗留问题。") != null);
        assertTrue(((TextView) detail.findViewById(R.id.tv_jiaoban)).getText().toString().startsWith("交班人：赵敏"));
    }

    @Test
    public void olderHandoverObjectionAndClockIn() {
        signIn("zhangwei", "123456");
        ArrayList<HandOversBean.HandoversListBean> tools = new ArrayList<>();
        // The first safety tool record is turned into a bean and passed in the start intent.
        tools.add(new Gson().fromJson(server.data("safetyTools").get(0), HandOversBean.HandoversListBean.class));
        Intent intent = new Intent().putExtra("code", "TR1001").putExtra(HandOverActivity.HAND_OVERS_BEAN, tools);
        HandOverActivity handover = start(HandOverActivity.class, intent);
        assertTrue(find(handover, "绝缘手套") != null);
        // orders: two new, seven running, one done; day checks of TR1001: 2 new, 1 done, 1 missed; work plans: 3 new, 1 done
        waitFor("counts", () -> "10".equals(text(handover, R.id.tv_worksum)) && "8".equals(text(handover, R.id.tv_sump)));
        assertEquals("1", text(handover, R.id.tv_finish));
        assertEquals("2", text(handover, R.id.tv_finishp));
        assertEquals("5", text(handover, R.id.tv_untreatp));
        // The work row opens a list showing every stored order.
        click(handover, R.id.rl_work);
        Activity overduty = next(handover);
        RecyclerView orders = overduty.findViewById(R.id.rv_orders_list);
        waitFor("orders", () -> orders.getAdapter().getItemCount() == server.data("orders").size());

        // An empty objection is refused. The submitted text is stored under "context", and the
        // clock-in screen opens next.
        click(handover, R.id.btn_dissent);
        Activity objection = next(handover);
        click(objection, R.id.btn_confirm);
        assertToast("请输入异议内容");
        type(objection, R.id.et_obj, "工具数量与记录不符");
        click(objection, R.id.btn_confirm);
        assertToast("提交成功");
        assertEquals("工具数量与记录不符", server.data("dissents").get(0).get("context").getAsString());
        Activity clockIn = next(objection);
        // Clock-in reports a location failure. Clock-out succeeds, stores checkinType "2" and
        // closes the screen.
        click(clockIn, R.id.llyt_clock);
        agree();
        assertToast("定位失败");
        click(clockIn, R.id.llyt_clock2);
        agree();
        assertToast("打卡成功");
        assertEquals("2", server.data("attendance").get(0).get("checkinType").getAsString());
        assertTrue(clockIn.isFinishing());
    }

    @Test
    public void olderObjectionsAreAudited() {
        // Signs in as a second user and approves the pending objection.
        signIn("lina", "123456");
        ObjlistActivity list = start(ObjlistActivity.class, new Intent());
        RecyclerView rv = list.findViewById(R.id.rv_obj);
        waitFor("the objection", () -> find(list, "待审批") != null);
        tap(rv, 0);
        Activity detail = next(list);
        waitFor("its text", () -> find(detail, "交接记录未写明工具数量") != null);
        click(detail, R.id.btn_confirm);
        waitFor("audited", () -> detail.isFinishing());
        // Approval stores audit "1", and the list then shows the agreed opinion.
        assertEquals("1", server.data("dissents").get(0).get("audit").getAsString());
        Activity again = start(ObjlistActivity.class, new Intent());
        waitFor("agreed", () -> find(again, "审批意见：同意") != null);
        // A detail opened with audit "1" hides its button row.
        Intent decided = new Intent().putExtra("code", "DS1001").putExtra("audit", "1");
        assertEquals(View.GONE, start(ObjdetailActivity.class, decided).findViewById(R.id.ll_button).getVisibility());
    }

    @Test
    public void olderDutyLogAndGoodsUpdate() {
        signIn("zhangwei", "123456");
        DutyLogActvity log = start(DutyLogActvity.class, new Intent());
        GridView plans = log.findViewById(R.id.gr_plan_check);
        // Lists all four plans of the station until a date is picked. Confirming the date picker's
        // default narrows the list to today's three.
        waitFor("every plan of the station", () -> plans.getCount() == 4);
        click(log, R.id.iv_date);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitFor("today's plans", () -> plans.getCount() == 3);

        GoodsUpdateActivity goods = start(GoodsUpdateActivity.class, new Intent());
        waitFor("goods", () -> find(goods, "绝缘靴") != null);
        // Taps the first "+" found once. The stored inValue is then 5, and the remark is stored
        // under "common".
        find(goods, "+").performClick();
        type(goods, R.id.et_remark, "新增一双");
        click(goods, R.id.tv_update);
        assertToast("提交成功");
        JsonObject boots = server.data("goods").get(0);
        assertEquals("5", boots.get("inValue").getAsString());
        assertEquals("新增一双", boots.get("common").getAsString());
    }

    private static String text(Activity activity, int id) {
        // The view with that id must be a TextView, or the cast fails.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
