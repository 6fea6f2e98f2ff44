/*
 * Covers the main screen after sign-in: the home tab's counters and plan list, switching stations,
 * the application tiles for each role, the message tab with paging and read marks, the profile
 * rows and the forced update. Tests change the server's collections through server.data and find
 * before signing in, to set up state, or read them afterwards to check what the app saved. Screens
 * started from main are not run; started takes their Intents from Robolectric's shadow and checks
 * the class name. tapRow sends a real touch pair through the RecyclerView. tiles fills the opened
 * and clockIn fields, and tilesOpenTheirScreens asserts on both.
 */
package com.teldavia.worker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.ScreenTestBase;
import com.teldavia.worker.model.bean.MessageBean;
import com.teldavia.worker.ui.activity.LoginActivity;
import com.teldavia.worker.ui.activity.TourListActivity1;
import com.teldavia.worker.ui.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainScreenTest extends ScreenTestBase {

    @Test
    public void homeTabShowsStationAndOpensDayCheck() {
        Activity main = signIn("zhangwei", "123456");
        waitText(main, R.id.tv_number, "1/3");
        assertEquals("1", text(main, R.id.tv_normal));
        assertEquals("1", text(main, R.id.tv_unhandled));
        RecyclerView plans = main.findViewById(R.id.rcv_tour);
        waitFor("plans", () -> plans.getAdapter().getItemCount() == 4);
        tapRow(plans, 0);
        popup().getContentView().findViewById(R.id.tv_tip).performClick();
        Intent day = started(main, "DaycheckNewActivity1");
        assertEquals("PL1001", day.getStringExtra("CODE"));
        assertEquals("TR1001", day.getStringExtra("TRANS_CODE"));
    }

    @Test
    public void tourCountsOpenTheToursTheyCount() {
        Activity main = signIn("zhangwei", "123456");
        waitText(main, R.id.tv_unhandled, "1");
        ((View) main.findViewById(R.id.tv_unhandled).getParent()).performClick();
        assertEquals(TourListActivity1.TOUR_ABNORMAL_UNFINISHED, started(main, "TourListActivity1").getStringExtra("tourResult"));
        // Lets queued main-looper work finish before the second counter is clicked.
        idle();
        ((View) main.findViewById(R.id.tv_normal).getParent()).performClick();
        assertEquals(TourListActivity1.TOUR_NORMAL, started(main, "TourListActivity1").getStringExtra("tourResult"));
    }

    @Test
    public void missedPlanAsksForLateEntry() {
        Activity main = signIn("zhangwei", "123456");
        RecyclerView plans = main.findViewById(R.id.rcv_tour);
        waitFor("plans", () -> plans.getAdapter().getItemCount() == 4);
        tapRow(plans, 3);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_reason)).setText("停电未能巡检");
        dialog.findViewById(R.id.tv_commit).performClick();
        assertToast("提交成功");
        assertEquals("1", find("plans", "code", "PL1004").get("applicationStatus").getAsString());
        assertEquals("停电未能巡检", find("reasons", "workplanCode", "PL1004").get("common").getAsString());
        // the station head sees the request with its reason
        Activity login = start(LoginActivity.class, new Intent());
        type(login, R.id.et_username, "lina");
        type(login, R.id.et_password, "123456");
        click(login, R.id.btn_login);
        Activity head = next(login);
        RecyclerView headPlans = head.findViewById(R.id.rcv_tour);
        waitFor("plans", () -> headPlans.getAdapter().getItemCount() == 4);
        tapRow(headPlans, 3);
        // getLatestDialog still returns the first dialog until the new one is shown, so the wait
        // needs a different dialog that also has a reason field.
        waitFor("the request", () -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().findViewById(R.id.et_reason) != null);
        android.app.Dialog request = ShadowDialog.getLatestDialog();
        assertEquals("停电未能巡检", ((TextView) request.findViewById(R.id.et_reason)).getText().toString());
        assertEquals("张伟", ((TextView) request.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("批准申请", ((TextView) request.findViewById(R.id.tv_commit)).getText().toString());
    }

    @Test
    public void planItemsFollowStatusTimeAndStation() {
        Activity main = signIn("zhangwei", "123456");
        RecyclerView plans = main.findViewById(R.id.rcv_tour);
        waitFor("plans", () -> plans.getAdapter().getItemCount() == 4);
        tapRow(plans, 2);
        assertToast("巡检未开始");
        tapRow(plans, 1);
        assertEquals("巡检报告", started(main, "RuleDetailActivity").getStringExtra("webTitle"));
        chooseStation(main, "滨江");
        waitFor("the other station's plans", () -> plans.getAdapter().getItemCount() == 1);
        tapRow(plans, 0);
        popup().getContentView().findViewById(R.id.tv_tip).performClick();
        assertEquals("PL2001", started(main, "DaycheckActivity").getStringExtra("CODE"));
    }

    @Test
    public void finishedPlanShowsItsHours() {
        JsonObject plan = find("plans", "code", "PL1001");
        plan.addProperty("status", "2");
        plan.addProperty("beginTime", String.valueOf(plan.get("endTime").getAsLong() - 150 * 60000L));
        Activity main = signIn("zhangwei", "123456");
        click(main, R.id.ll_tour_more);
        Activity plans = next(main);
        waitFor("the nearest plan", () -> find(plans, "编号：PL1001") != null);
        // The duration sits in tv_time, a sibling of the code text, so it is found through that
        // text's parent.
        assertEquals("2时30分00秒", ((TextView) ((View) find(plans, "编号：PL1001").getParent()).findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void forcedUpdateClosesMainScreen() {
        JsonObject version = server.data("versions").get(0);
        version.addProperty("version", "2.0.0");
        version.addProperty("type", 1);
        Activity main = signIn("zhangwei", "123456");
        waitFor("the update dialog", () -> ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("HomeFragment2") != null);
        View dialog = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("HomeFragment2").getView();
        assertEquals("有新版本，更新后方可使用", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_right).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void tilesOpenTheirScreens() {
        Activity main = signIn("zhangwei", "123456");
        click(main, R.id.rb_app);
        assertEquals(Arrays.asList("配电室", "视频监控", "管理制度", "考勤打卡", "报修管理", "实时告警", "定期巡视", "工单管理", "资产录入",
                "直播现场", "工单", "用电统计", "值班日志", "工作计划"), tiles(main, true));
        assertEquals(Arrays.asList("TransListActivity", "VideoListActivity", "RulesActivity", "ClockInAndOutActivity",
                "RepairManageActivity", "AlertListActivity", "TourListActivity1", "RepairRecordActivity",
                "AssetsInputTransListActivity", "LiveListActivity", "OrderListNewActivity", "ElecConsumeListActivity",
                "RecordListActivity", "WorkPlanActivity"), opened);
        assertEquals("U1001", clockIn.getStringExtra("usercode"));
        assertEquals("TR1001", clockIn.getStringExtra("transcode"));
    }

    @Test
    public void tilesFollowRole() {
        // The manager sees 14 tiles, including platform management but not clock-in. After a
        // second sign-in as an operator, exactly six tiles show, in this order.
        Activity manager = signIn("lina", "123456");
        click(manager, R.id.rb_app);
        List<String> tiles = tiles(manager, false);
        assertTrue(tiles.contains("平台管理") && !tiles.contains("考勤打卡") && tiles.size() == 14);
        Activity login = start(LoginActivity.class, new Intent());
        type(login, R.id.et_username, "zhaomin");
        type(login, R.id.et_password, "123456");
        click(login, R.id.btn_login);
        Activity operator = next(login);
        click(operator, R.id.rb_app);
        assertEquals(Arrays.asList("配电室", "定期巡视", "直播现场", "用电统计", "值班日志", "工作计划"), tiles(operator, false));
    }

    @Test
    public void messagesTabListsAndMarksRead() {
        Activity main = signIn("lina", "123456");
        waitText(main, R.id.rb_message, "消息(4)");
        click(main, R.id.rb_message);
        RecyclerView list = main.findViewById(R.id.rv_message);
        waitFor("messages", () -> list.getAdapter().getItemCount() == 7);
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_read_status).getVisibility());
        assertEquals(View.INVISIBLE, list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_read_status).getVisibility());
        String[] screens = {"OnlineMessageDetailActivity", "NoticeDetailActivity", "OrderDetailActivity", "TipsDetailActivity",
                "ExceptionHandlingActivity", "OrderInfoActivity"};
        for (int i = 0; i < screens.length; i++) {
            tapRow(list, i);
            started(main, screens[i]);
        }
        waitFor("read state saved", () -> "1".equals(find("messages", "mucode", "MS6-U1002").get("type").getAsString()));
    }

    @Test
    public void messagesPageAndRefresh() {
        // Adds 25 messages for U1004 before sign-in, so the list needs more than one page.
        for (int i = 0; i < 25; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("code", "MX" + i);
            m.addProperty("mucode", "MX" + i + "-U1004");
            m.addProperty("userCode", "U1004");
            m.addProperty("mtype", "1");
            m.addProperty("type", "1");
            m.addProperty("title", "通知" + i);
            server.data("messages").add(m);
        }
        Activity main = signIn("zhaomin", "123456");
        click(main, R.id.rb_message);
        RecyclerView list = main.findViewById(R.id.rv_message);
        // The first load gives 21 items. Scrolling to position 20, the last one, loads more, and
        // the count grows by 5 to 26.
        waitFor("first page", () -> list.getAdapter().getItemCount() == 21);
        list.scrollToPosition(20);
        waitFor("second page", () -> list.getAdapter().getItemCount() == 26);
        // deepCopy keeps MX0 itself unchanged when the copy's title is set, and inserting at 0
        // puts the new message first on the server.
        server.data("messages").add(0, copy(find("messages", "code", "MX0"), "title", "新通知"));
        // Leaving the tab and coming back reloads from the first page, so the count drops back to
        // 21 and the new title is first.
        click(main, R.id.rb_home);
        click(main, R.id.rb_message);
        waitFor("refreshed list", () -> list.getAdapter().getItemCount() == 21
                && "新通知".equals(((MessageBean.ListBean) ((BaseQuickAdapter) list.getAdapter()).getData().get(0)).getTitle()));
    }

    @Test
    public void profileTabShowsUserAndOpensRows() {
        Activity main = signIn("zhangwei", "123456");
        click(main, R.id.rb_my);
        waitText(main, R.id.tv_user_name, "张伟  (值班员)");
        int[] rows = {R.id.tv_personal_info, R.id.tv_feedback, R.id.tv_setting, R.id.tv_my_repair, R.id.user_agreement, R.id.privacy_policy,
                R.id.tv_about_us};
        String[] screens = {"PersonalInfoActivity", "FeedbackActivity", "SettingActivity", "RepairRecordActivity", "RuleDetailActivity",
                "RuleDetailActivity", "RuleDetailActivity"};
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            started(main, screens[i]);
        }
    }

    @Test
    public void stationSwitchReloadsHome() {
        Activity main = signIn("zhangwei", "123456");
        waitText(main, R.id.tv_number, "1/3");
        chooseStation(main, "滨江");
        assertEquals("滨江花园开关站", text(main, R.id.btn_trans_select));
        assertEquals("TR9EYKVA", App.getInstance().getCurrrentTransCode());
        assertEquals("滨江花园开关站", App.getInstance().getCurrrentTransName());
        waitText(main, R.id.tv_number, "1/1");
        waitText(main, R.id.tv_unhandled, "0");
        click(main, R.id.btn_menu);
        popup().getContentView().findViewById(R.id.rl_navigation).performClick();
        assertArrayEquals(new String[]{"31.1800", "121.4600"}, started(main, "SwitchRouteActivity").getStringArrayExtra("latLng"));
    }

    @Test
    public void onlyOnDutyStaffKeepStationTypeAndName() {
        // For this user, choosing the station found by "城南" stores TR1003 with type 0, and the
        // stored name is the one asserted, not the search text.
        Activity main = signIn("lina", "123456");
        chooseStation(main, "城南");
        assertEquals("TR1003", App.getInstance().getCurrrentTransCode());
        assertEquals(0, App.getInstance().getTransType());
        assertEquals("星河科技园1号配电室", App.getInstance().getCurrrentTransName());
    }

    @Test
    public void unreadCountFollowsServer() {
        Activity main = signIn("zhangwei", "123456");
        waitText(main, R.id.rb_message, "消息(4)");
        click(main, R.id.rb_message);
        RecyclerView list = main.findViewById(R.id.rv_message);
        waitFor("messages", () -> list.getAdapter().getItemCount() == 6);
        tapRow(list, 0);
        started(main, "OnlineMessageDetailActivity");
        waitFor("read state saved", () -> "1".equals(find("messages", "mucode", "MS1-U1001").get("type").getAsString()));
        // The instrumentation drives onPause and then onResume on the live activity, the point
        // where the unread count is expected to reload.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        waitText(main, R.id.rb_message, "消息(3)");
    }

    @Test
    public void legacyHomeAndPlanFragmentsShowData() {
        FragmentActivity main = (FragmentActivity) signIn("zhangwei", "123456");
        main.getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, new HomeFragment()).commitNow();
        waitFor("the plan and work pages", () -> texts(main.getWindow().getDecorView()).contains("编号：PL1001|")
                && texts(main.getWindow().getDecorView()).contains("故障标题：低压柜异响检修|"));
    }

    /** The texts of the visible views, each followed by '|'. */
    static String texts(View v) {
        // Walks the view tree depth first. A view that is not VISIBLE adds nothing, and neither do
        // its children. Empty TextViews are skipped. Example: visible "A" beside a GONE group
        // holding "B" gives "A|", and a search for "B|" fails.
        StringBuilder sb = new StringBuilder();
        if (v.getVisibility() == View.VISIBLE) {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                sb.append(((TextView) v).getText()).append('|');
            }
            // The instanceof test sits in the loop condition, so a view that is not a group runs
            // zero iterations.
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    // ---- helpers ----

    private final List<String> opened = new ArrayList<>();
    /**
     * Stays null until tiles, in click mode, reaches the clock-in tile.
     */
    private Intent clockIn;

    /** The tile names in order; with click, each tile is clicked and the screen it starts noted. */
    private List<String> tiles(Activity main, boolean click) {
        // Each position is scrolled into view and idled so its view holder exists. Rows without a
        // tv_name view add no name and are not clicked.
        RecyclerView rv = main.findViewById(R.id.rv);
        waitFor("tiles", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            idle();
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            TextView name = row.findViewById(R.id.tv_name);
            if (name == null) {
                continue;
            }
            names.add(name.getText().toString());
            if (click) {
                row.performClick();
                Intent intent = started(main, null);
                // The greedy ".*\\." removes everything up to the last dot:
                // ".ui.activity.TransListActivity" becomes "TransListActivity".
                opened.add(intent.getComponent().getShortClassName().replaceAll(".*\\.", ""));
                if (name.getText().toString().equals("考勤打卡")) {
                    clockIn = intent;
                }
            }
        }
        return names;
    }

    private void chooseStation(Activity main, String search) {
        // Opens the station popup, types the search and waits for exactly one match before tapping
        // it. A search matching several stations never ends the wait.
        click(main, R.id.btn_trans_select);
        View content = popup().getContentView();
        ((TextView) content.findViewById(R.id.et_search)).setText(search);
        RecyclerView rv = content.findViewById(R.id.rv_trans);
        waitFor("search result", () -> rv.getAdapter().getItemCount() == 1);
        tapRow(rv, 0);
    }

    private PopupWindow popup() {
        // The application shadow keeps the most recent popup. It is returned only while showing,
        // so a popup that was dismissed is not taken for a new one.
        waitFor("a popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The next activity started, checked against the expected class name when one is given. */
    private Intent started(Activity from, String simpleName) {
        // peek waits without taking the Intent, and get then takes it. Each call therefore sees
        // the next started activity in order, and only the class name after the last dot is
        // compared.
        waitFor("a started activity", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (simpleName != null) {
            assertEquals(simpleName, intent.getComponent().getClassName().replaceAll(".*\\.", ""));
        }
        return intent;
    }

    static void tapRow(RecyclerView rv, int position) {
        // Scrolls and idles so the row is laid out, then dispatches a down and an up event 50 ms
        // apart at the row's centre, reaching the row through the RecyclerView's own touch
        // handling. getLeft and getTop are relative to the list: a row at left 0, width 1080, top
        // 200 and height 100 is tapped at (540, 250).
        rv.scrollToPosition(position);
        idle();
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    static void idle() {
        // Runs main-looper tasks due within the next 100 ms of simulated time.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    private void waitText(Activity activity, int id, String expected) {
        waitFor("text " + expected, () -> expected.equals(text(activity, id)));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private JsonObject find(String collection, String field, String value) {
        // Returns the first object whose field, read as a string, equals value, skipping objects
        // that lack the field. If none matches it throws an AssertionError naming the collection,
        // field and value.
        for (JsonObject o : server.data(collection)) {
            if (o.has(field) && value.equals(o.get(field).getAsString())) {
                return o;
            }
        }
        throw new AssertionError("no " + collection + " with " + field + " " + value);
    }

    private static JsonObject copy(JsonObject o, String field, String value) {
        JsonObject c = o.deepCopy();
        c.addProperty(field, value);
        return c;
    }
}
