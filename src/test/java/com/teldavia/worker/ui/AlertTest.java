/*
 * Walks through the alert screens with the stub server's data: the alert list with its spinners,
 * menu, year picker and paging, the statistics pie charts, handling an alert ticket, reviewing an
 * alert notice from the message tab, handling a tour exception, and the older warning list. After
 * each submit the tests read back the records the server changed. The static helpers choose,
 * tapView, firstRow and addPicture imitate user input on spinners, list rows and picture grids.
 * They are package-visible, so other tests in this package can call them.
 */
package com.teldavia.worker.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.JsonObject;
import com.teldavia.worker.R;
import com.teldavia.worker.ScreenTestBase;
import com.teldavia.worker.ui.activity.AlertListActivity;
import com.teldavia.worker.ui.activity.ExceptionHandlingActivity;
import com.teldavia.worker.ui.activity.NoticeDetailActivity;
import com.teldavia.worker.ui.activity.SolveProgressActivity;
import com.teldavia.worker.ui.activity.WarnActivity;
import com.teldavia.worker.ui.activity.WarnListActivity;
import com.teldavia.worker.widget.BetterSpinner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AlertTest extends ScreenTestBase {

    /** Chooses an entry of a drop-down spinner (as a tap on its drop-down row does). */
    static void choose(Activity activity, int spinnerId, int position) {
        BetterSpinner spinner = activity.findViewById(spinnerId);
        // performClick opens the drop-down. The item listener is then called directly with a null
        // parent and view and the position as the row id, so only the position carries
        // information.
        spinner.performClick();
        spinner.getOnItemClickListener().onItemClick(null, null, position, position);
    }

    /** Taps a view inside a list as a finger does. */
    static void tapView(RecyclerView rv, View view) {
        int[] at = new int[2];
        int[] rvAt = new int[2];
        view.getLocationInWindow(at);
        rv.getLocationInWindow(rvAt);
        // Centre of the view relative to the list. Example: a view at window (100, 400) sized
        // 200×60 in a list at (0, 300) gives x = 100 + 100 = 200 and y = 100 + 30 = 130.
        float x = at[0] - rvAt[0] + view.getWidth() / 2f, y = at[1] - rvAt[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point reach the RecyclerView's own touch
        // handling as a tap, not a drag.
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The text of the first row of a list. */
    static String firstRow(RecyclerView rv, int id) {
        // findViewByPosition returns null while row 0 is not laid out, so callers read this only
        // once the list has loaded.
        return ((TextView) rv.getLayoutManager().findViewByPosition(0).findViewById(id)).getText().toString();
    }

    /** Opens an entry of the alert list's menu. */
    void menu(Activity list, int id) {
        click(list, R.id.iv_more);
        // The menu is the latest popup window the application has shown, opened by the more icon
        // just before.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
    }

    @Test
    public void alertsFilteredByTypeStateAndPriority() {
        Activity main = signIn("zhangwei", "123456");
        click(main, R.id.tv_warn_detail);
        Activity list = next(main);
        assertTrue(list instanceof AlertListActivity);
        RecyclerView rv = list.findViewById(R.id.rcy_alert_list);
        // Both conditions are needed: the count can reach three before the expected text is bound.
        waitFor("alerts", () -> rv.getAdapter().getItemCount() >= 3 && find(list, "1号变压器油温越限") != null);
        assertEquals("1号变压器油温越限", firstRow(rv, R.id.tv_detail));
        choose(list, R.id.spinner_type, 2);
        waitFor("level first", () -> "进线开关变位".equals(firstRow(rv, R.id.tv_detail)));
        choose(list, R.id.spinner_status, 1);
        // Status entry 1 leaves two alerts, and the first one is still the same alert as before
        // filtering.
        waitFor("new alerts", () -> rv.getAdapter().getItemCount() == 2);
        assertEquals("1号变压器油温越限", firstRow(rv, R.id.tv_detail));
        // The status is reset so the type chosen from the menu is filtered alone.
        choose(list, R.id.spinner_status, 0);

        menu(list, R.id.alert_list_type);
        // The intent is peeked before next() takes it, so the result can be sent back to the list
        // below.
        Intent pick = shadowOf(list).peekNextStartedActivityForResult().intent;
        Activity types = next(list);
        RecyclerView typeRv = types.findViewById(R.id.alert_type_rv);
        waitFor("types", () -> find(types, "开关变位告警") != null);
        tapView(typeRv, find(types, "开关变位告警"));
        click(types, R.id.alert_type_positive);
        // The chosen type travels back as the string extra "warnType".
        assertEquals("3", shadowOf(types).getResultIntent().getStringExtra("warnType"));
        // Robolectric does not deliver activity results by itself; receiveResult hands the type
        // screen's result to the list.
        shadowOf(list).receiveResult(pick, Activity.RESULT_OK, shadowOf(types).getResultIntent());
        waitFor("switch alerts", () -> rv.getAdapter().getItemCount() == 2 && "进线开关变位".equals(firstRow(rv, R.id.tv_detail)));
    }

    @Test
    public void wholeYearPickListsThatYearsAlerts() {
        // Two years back lies outside the current year's list.
        int year = Calendar.getInstance().get(Calendar.YEAR) - 2;
        // Moves AL1004 into that year, so only it should appear.
        TourTest.record(server.data("alerts"), "code", "AL1004").addProperty("createTime", year + "-06-01 11:00:00");
        Activity main = signIn("zhangwei", "123456");
        click(main, R.id.tv_warn_detail);
        Activity list = next(main);
        RecyclerView rv = list.findViewById(R.id.rcy_alert_list);
        waitFor("this year's alerts", () -> find(list, "1号变压器油温越限") != null);
        menu(list, R.id.alert_list_his);
        waitFor("time picker", () -> OrderTestBase.dialog(list, "All") != null);
        // the year wheel, then the month wheel whose first entry is the whole year
        ViewGroup wheels = (ViewGroup) ((ViewGroup) OrderTestBase.dialog(list, "All").getView()).getChildAt(1);
        ((NumberPicker) wheels.getChildAt(0)).setValue(year);
        ((NumberPicker) wheels.getChildAt(1)).setValue(0);
        find(OrderTestBase.dialog(list, "All").getDialog().getWindow().getDecorView(), "确定").performClick();
        // loadedRows must be exactly 1: the other alerts belong to the current year.
        waitFor("that year's alert", () -> loadedRows(rv) == 1 && "通讯中断".equals(firstRow(rv, R.id.tv_detail)));
    }

    @Test
    public void alertListAsksPageTwoAfterAFilter() {
        // Twenty-five extra copies make the list longer than one page of 20 rows.
        copies("alerts", 25);
        Activity main = signIn("zhangwei", "123456");
        click(main, R.id.tv_warn_detail);
        Activity list = next(main);
        RecyclerView rv = list.findViewById(R.id.rcy_alert_list);
        waitFor("page 1", () -> loadedRows(rv) == 20);
        scrollToEnd(rv);
        waitFor("page 2", () -> loadedRows(rv) > 20);
        // The total after page two is remembered so that the refiltered list can be compared with
        // it.
        int all = loadedRows(rv);
        // Choosing a status again starts the list over from page 1.
        choose(list, R.id.spinner_status, 0);
        waitFor("page 1 again", () -> loadedRows(rv) == 20);
        scrollToEnd(rv);
        // After the filter, scrolling must ask for page two again and reach the same total.
        waitFor("page 2 again", () -> loadedRows(rv) == all);
    }

    @Test
    public void alertStatisticsForChosenDays() {
        Activity main = signIn("zhangwei", "123456");
        click(main, R.id.tv_warn_detail);
        Activity list = next(main);
        menu(list, R.id.alert_list_statistics);
        WarnActivity warn = (WarnActivity) next(list);
        click(warn, R.id.alert_statistics_start);
        // Both date dialogs are confirmed unchanged, keeping their preset dates.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        click(warn, R.id.alert_statistics_end);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        PieChart pie = warn.findViewById(R.id.pieChart);
        // The centre text is the total; the two counts below split it into checked and unchecked.
        waitFor("today's alerts", () -> "总计2".equals(String.valueOf(pie.getCenterText())));
        assertEquals("1", ((TextView) warn.findViewById(R.id.tv_checked)).getText().toString());
        assertEquals("1", ((TextView) warn.findViewById(R.id.tv_unchecked)).getText().toString());
        PieChart levels = warn.findViewById(R.id.pieLevelChart);
        waitFor("today's alerts by level", () -> "总计2".equals(String.valueOf(levels.getCenterText())));
    }

    @Test
    public void alertTicketIsHandledAndLogged() {
        Activity main = signIn("zhangwei", "123456");
        click(main, R.id.tv_warn_detail);
        Activity list = next(main);
        RecyclerView rv = list.findViewById(R.id.rcy_alert_list);
        waitFor("alerts", () -> find(list, "1号变压器油温越限") != null);
        TourTest.tap(rv, 0);
        Activity info = next(list);
        waitFor("ticket", () -> find(info, "变压器温度异常") != null);
        assertEquals("新告警", ((TextView) info.findViewById(R.id.tv_status)).getText().toString());
        // Tapping the status area opens the form that updates the ticket.
        click(info, R.id.ll_status_container);
        Activity update = next(info);
        // Validation runs in order: a picture first, then a handling choice.
        click(update, R.id.tv_commit);
        assertToast("请选择图片");
        // The camera permission is granted beforehand so the picture tap goes straight to the
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        GridView pics = update.findViewById(R.id.gv_add_pic);
        pics.performItemClick(null, 0, 0);
        TourTest.givePicture(update);
        click(update, R.id.tv_commit);
        assertToast("请选择处理方式");
        click(update, R.id.rb_solved);
        type(update, R.id.et_description, "更换温控器");
        click(update, R.id.tv_commit);
        assertToast("提交成功");
        JsonObject alert = TourTest.record(server.data("alerts"), "code", "AL1001");
        // Marking the alert solved sets its stateID to 3.
        assertEquals(3, alert.get("stateID").getAsInt());
        List<JsonObject> ops = server.data("alertOps");
        // The newest operation record must point at an uploaded file path.
        assertTrue(ops.get(ops.size() - 1).get("picture").getAsString().contains("/files/"));

        shadowOf(info).clickMenuItem(R.id.ticket_log);
        Activity log = next(info);
        RecyclerView logs = log.findViewById(R.id.rv_log_list);
        // The log holds two entries once the handling step is recorded.
        waitFor("log", () -> logs.getAdapter().getItemCount() == 2);
        assertTrue(find(log, "处理告警：更换温控器") != null);
    }

    /** Taps the add tile of a picture grid and answers the picker with a picture. */
    static void addPicture(Activity activity, int gridId) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        GridView grid = activity.findViewById(gridId);
        // getView builds a fresh view for the last position, the add tile, and clicks its picture,
        // relying on the listener the adapter attaches there.
        grid.getAdapter().getView(grid.getAdapter().getCount() - 1, null, grid).findViewById(R.id.pic).performClick();
        TourTest.givePicture(activity);
    }

    @Test
    public void alertNoticeIsReviewedOnSite() {
        Activity main = signIn("zhangwei", "123456");
        click(main, R.id.rb_message);
        RecyclerView rv = main.findViewById(R.id.rv_message);
        waitFor("messages", () -> find(main, "1号变压器温度越限") != null);
        tapView(rv, find(main, "1号变压器温度越限"));
        Activity notice = next(main);
        // Opened from the message tab, the notice starts out as pending review.
        waitFor("review pending", () -> find(notice, "待复核") != null);
        click(notice, R.id.llyt_solve);
        Activity solve = next(notice);
        type(solve, R.id.et_solve, "现场检查油温已恢复");
        addPicture(solve, R.id.gv_warn_add_pic);
        click(solve, R.id.btn_confirm);
        assertToast("保存成功");
        JsonObject msg = TourTest.record(server.data("messages"), "code", "MS2");
        // Saving the review sets the message's warnStatus to "-2".
        assertEquals("-2", msg.get("warnStatus").getAsString());

        // Opening the notice again with CODE and warnCode extras shows the stored review together
        // with its reviewer and its single picture.
        Activity again = start(NoticeDetailActivity.class, new Intent().putExtra("CODE", "MS2").putExtra("warnCode", "AL1001"));
        waitFor("reviewed", () -> find(again, "已复核") != null);
        click(again, R.id.llyt_solve);
        Activity detail = next(again);
        waitFor("review", () -> find(detail, "现场检查油温已恢复") != null);
        assertEquals("复核人：张伟", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(1, ((GridView) detail.findViewById(R.id.gv_add_pic)).getAdapter().getCount());

        // Started on its own, the progress screen refuses empty input and returns the text under
        // the SOLVE extra.
        Activity progress = start(SolveProgressActivity.class, new Intent());
        click(progress, R.id.btn_confirm);
        assertToast("请输入处理进度");
        type(progress, R.id.et_solve, "已更换温控器");
        click(progress, R.id.btn_confirm);
        assertEquals("已更换温控器", shadowOf(progress).getResultIntent().getStringExtra(SolveProgressActivity.SOLVE));
    }

    @Test
    public void tourExceptionIsHandledAndRecorded() {
        // This account receives the tour-exception message.
        Activity main = signIn("lina", "123456");
        click(main, R.id.rb_message);
        RecyclerView rv = main.findViewById(R.id.rv_message);
        waitFor("messages", () -> find(TourTest.layoutAll(rv), "巡视异常申请") != null);
        tapView(rv, find(rv, "巡视异常申请"));
        Activity seen = next(main);
        waitFor("exception", () -> find(seen, "接头温度偏高") != null);
        // Opened from the message, the exception has no handle action.
        assertEquals(View.GONE, seen.findViewById(R.id.ll_handle).getVisibility());

        // Opened with status 1, the handle action appears.
        Activity handling = start(ExceptionHandlingActivity.class, new Intent().putExtra("code", "PLG1001").putExtra("status", 1));
        waitFor("handle", () -> handling.findViewById(R.id.ll_handle).getVisibility() == View.VISIBLE);
        waitFor("the item", () -> find(handling, "变压器接头") != null);
        click(handling, R.id.ll_handle);
        Activity record = next(handling);
        click(record, R.id.btn_confirm);
        // A photo is required before the description is even checked.
        assertToast("必须提交照片");
        type(record, R.id.et_solve, "已紧固接头");
        addPicture(record, R.id.gv_warn_add_pic);
        click(record, R.id.btn_confirm);
        assertToast("提交成功");
        JsonObject log = TourTest.record(server.data("patrolLogs"), "code", "PLG1001");
        assertEquals("已紧固接头", log.get("checkDescription").getAsString());
        // Handling stores the description and moves the log to status 2.
        assertEquals(2, log.get("status").getAsInt());

        // Without a status extra, the handled record is shown with one after-picture.
        Activity done = start(ExceptionHandlingActivity.class, new Intent().putExtra("code", "PLG1001"));
        waitFor("handled", () -> find(done, "已紧固接头") != null);
        assertEquals(1, ((GridView) done.findViewById(R.id.gv_pic_after)).getAdapter().getCount());
    }

    @Test
    public void olderWarnListFiltersAlertMessages() {
        signIn("zhangwei", "123456");
        // CHECK_STATUS 1 chooses which alert messages the older list loads.
        Activity list = start(WarnListActivity.class, new Intent().putExtra(WarnListActivity.CHECK_STATUS, 1));
        RecyclerView rv = list.findViewById(R.id.rcy_warn_list);
        waitFor("alert messages", () -> find(list, "标题：1号变压器温度越限") != null);
        choose(list, R.id.spinner_type, 4);
        // Type entry 4 leaves one message and entry 3 leaves two.
        waitFor("no switch alerts", () -> rv.getAdapter().getItemCount() == 1);
        choose(list, R.id.spinner_type, 3);
        waitFor("temperature alerts", () -> rv.getAdapter().getItemCount() == 2);
        TourTest.tap(rv, 0);
        Activity notice = next(list);
        assertTrue(notice instanceof NoticeDetailActivity);
    }
}
