/*
 * Drives the work plan screens: the calendar's plans per day, creating and editing plans through
 * the person and station pickers, finishing tasks with pictures, deleting plans and the other
 * detail pages. Detail screens are usually started directly with plan(), which builds the intent
 * the plan list sends, and picker screens are answered with back before the creating screen reads
 * their choice. Results are checked on the server's records through record, looked up by a field
 * such as code. The private day and cell helpers find a calendar cell for a date by walking the
 * view tree.
 */
package com.teldavia.worker.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.DayView;
import com.teldavia.worker.R;
import com.teldavia.worker.ui.fragment.WorkPlanFragment;
import com.teldavia.worker.ui.activity.OrderDetailActivity;
import com.teldavia.worker.ui.activity.WorkCalendarActivity;
import com.teldavia.worker.ui.activity.WorkPlanActivity;
import com.teldavia.worker.ui.activity.WorkPlanCleanDetailActivity;
import com.teldavia.worker.ui.activity.WorkPlanConstructionDetailActivity;
import com.teldavia.worker.ui.activity.WorkPlanCreateActivity;
import com.teldavia.worker.ui.activity.WorkPlanFinishActivity;
import com.teldavia.worker.ui.activity.WorkPlanLowBaseDetailActivity;
import com.teldavia.worker.ui.activity.WorkPlanOtherDetailActivity;
import com.teldavia.worker.ui.activity.WorkPlanSelectPersonActivity;
import com.teldavia.worker.ui.activity.WorkPlanSelectTransActivity;
import com.teldavia.worker.ui.activity.WorkPlanSelectTransNumberActivity;
import com.teldavia.worker.ui.activity.WorkPlanTourDetailActivity;
import com.teldavia.worker.ui.activity.WorkPlanWorkDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WorkPlanTest extends ScreenSteps {

    @Test
    public void plansByDay() {
        // The plan screen is opened from zhangwei's main-screen tile.
        WorkPlanActivity plans = (WorkPlanActivity) tile("zhangwei", "工作计划");
        waitText(plans, "施工任务");
        waitText(plans, "清扫工作");
        Calendar c = Calendar.getInstance();
        // Yesterday is chosen unless today is the 1st, so the picked day stays in the month on
        // screen; on the 1st the 2nd is used instead.
        boolean back = c.get(Calendar.DAY_OF_MONTH) > 1;
        c.add(Calendar.DAY_OF_MONTH, back ? -1 : 1);
        // CalendarDate counts months from 1 while Calendar.MONTH counts from 0, so March (2)
        // becomes 3.
        day(plans, new CalendarDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))).performClick();
        // The expected plan depends on which neighbouring day was picked.
        waitText(plans, back ? "其他工作" : "报修工单");
        // Today's cleaning plan must disappear once another day is shown.
        assertNull(find(plans.getWindow().getDecorView(), "清扫工作"));
        day(plans, new CalendarDate()).performClick();
        tap(waitText(plans, "巡视工作"));
        WorkPlanTourDetailActivity detail = (WorkPlanTourDetailActivity) next(plans);
        waitText(detail, "星河科技园1号配电室巡视工作");
    }

    @Test
    public void createPlanPickingPeopleAndStations() {
        WorkPlanActivity plans = (WorkPlanActivity) tile("zhangwei", "工作计划");
        click(plans, R.id.iv_menu);
        click(plans, R.id.ll_menu_tour);
        WorkPlanCreateActivity create = (WorkPlanCreateActivity) next(plans);
        assertEquals("新建巡视计划", text(create, R.id.toolbar_title));
        // Committing before a start time is chosen is refused with a toast.
        click(create, R.id.tv_commit);
        assertToast("请选择开始时间");
        click(create, R.id.ll_startTime);
        // The time dialog is confirmed with its preset value.
        find(dialog(create, "All").getWindow().getDecorView(), "确定").performClick();
        click(create, R.id.iv_person);
        WorkPlanSelectPersonActivity people = (WorkPlanSelectPersonActivity) next(create);
        tap(waitText(people, "王强"));
        tap(waitText(people, "赵敏"));
        click(people, R.id.tv_commit);
        // back hands the picker's result to the create screen, which then shows the count.
        back(create, people);
        assertEquals("2人", text(create, R.id.tv_person_count));
        click(create, R.id.iv_trans);
        WorkPlanSelectTransActivity stations = (WorkPlanSelectTransActivity) next(create);
        tap(waitText(stations, "滨江花园开关站"));
        tap(waitText(stations, "星河科技园1号配电室"));
        click(stations, R.id.tv_commit);
        back(create, stations);
        click(create, R.id.tv_commit);
        assertToast("创建成功");
        // The new plan is found by its executors' codes, joined by a comma in the order they were
        // picked.
        JsonObject made = record("workplans", "executeUser", "U1003,U1004");
        assertEquals("王强,赵敏", made.get("executeUserName").getAsString());
        assertEquals("滨江花园开关站,星河科技园1号配电室", made.get("transName").getAsString());
        // A plan made from the tour menu entry is saved with type 1.
        assertEquals(1, made.get("type").getAsInt());
    }

    @Test
    public void lowBaseTaskTakesAStationCount() {
        signIn("zhangwei", "123456");
        // TYPE 5 opens the form with the station-count picker instead of the station list.
        WorkPlanCreateActivity create = start(WorkPlanCreateActivity.class, new Intent().putExtra("TYPE", 5));
        click(create, R.id.iv_trans_n);
        WorkPlanSelectTransNumberActivity number = (WorkPlanSelectTransNumberActivity) next(create);
        tap(waitText(number, "3"));
        click(number, R.id.tv_commit);
        back(create, number);
        // Picking 3 is shown as "3座".
        assertEquals("3座", text(create, R.id.tv_trans_count_n));
    }

    @Test
    public void finishCleaningAndLowBaseTasks() {
        signIn("zhangwei", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        WorkPlanCleanDetailActivity clean = start(WorkPlanCleanDetailActivity.class, plan("WP1002", "2"));
        waitText(clean, "滨江花园开关站清扫工作");
        // Committing without a picture is refused.
        click(clean, R.id.tv_commit);
        assertToast("请选择图片");
        GridView grid = clean.findViewById(R.id.gv_warn_add_pic);
        waitFor("the picture cell", () -> grid.getChildCount() > 0);
        // Tapping the first cell opens the picture picker, which photo then answers.
        grid.getChildAt(0).findViewById(R.id.pic).performClick();
        photo(clean);
        click(clean, R.id.tv_commit);
        assertToast("提交成功");
        assertEquals(1, record("workplans", "code", "WP1002").get("status").getAsInt());
        WorkPlanLowBaseDetailActivity lowBase = start(WorkPlanLowBaseDetailActivity.class, plan("WP1005", "5"));
        waitText(lowBase, "城南工业区箱变");
        click(lowBase, R.id.iv_more);
        // The more menu's start entry opens the finish screen for the task.
        click(dialog(lowBase, "Dialog"), R.id.tv_start);
        WorkPlanFinishActivity finish = (WorkPlanFinishActivity) next(lowBase);
        assertEquals("低基任务", text(finish, R.id.toolbar_title));
        ((GridView) finish.findViewById(R.id.gv_warn_add_pic)).performItemClick(null, 0, 0);
        photo(finish);
        type(finish, R.id.et_description, "已清点");
        click(finish, R.id.tv_commit);
        // The finish screen closes itself on success, so closing is what the test waits for.
        waitFor("the finish to close", finish::isFinishing);
        JsonObject done = record("workplans", "code", "WP1005");
        assertEquals(1, done.get("status").getAsInt());
        assertEquals("已清点", done.get("finishCommon").getAsString());
        // The stored picture address must point to a file the server took.
        assertTrue(done.get("planImg").getAsString().contains("/files/"));
    }

    @Test
    public void finishingATaskSendsEveryPicturePicked() {
        signIn("zhangwei", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        WorkPlanCleanDetailActivity clean = start(WorkPlanCleanDetailActivity.class, plan("WP1002", "2"));
        GridView grid = clean.findViewById(R.id.gv_warn_add_pic);
        // The grid grows by one after each picture, so cell i is the add cell on round i.
        for (int i = 0; i < 2; i++) {
            int cell = i;
            waitFor("the add cell", () -> grid.getChildCount() > cell);
            grid.getChildAt(cell).findViewById(R.id.pic).performClick();
            photo(clean);
        }
        click(clean, R.id.tv_commit);
        assertToast("提交成功");
        // The plan's pictures are stored comma-separated, so two pictures give two parts.
        assertEquals(2, record("workplans", "code", "WP1002").get("planImg").getAsString().split(",").length);
        WorkPlanFinishActivity finish = start(WorkPlanFinishActivity.class, plan("WP1005", "5"));
        for (int i = 0; i < 2; i++) {
            ((GridView) finish.findViewById(R.id.gv_warn_add_pic)).performItemClick(null, i, i);
            photo(finish);
        }
        click(finish, R.id.tv_commit);
        waitFor("the finish to close", finish::isFinishing);
        assertEquals(2, record("workplans", "code", "WP1005").get("planImg").getAsString().split(",").length);
    }

    @Test
    public void singleStationPickerTakesATapAfterASearch() {
        signIn("zhangwei", "123456");
        WorkPlanCreateActivity edit = start(WorkPlanCreateActivity.class, new Intent()
                .putExtra("plancode", "WP1001").putExtra("plantype", "1").putExtra("fromdetail", "yes"));
        // WP1001 has one executor, so "1人" marks that the plan has loaded.
        waitFor("the plan", () -> "1人".equals(text(edit, R.id.tv_person_count)));
        click(edit, R.id.iv_trans);
        WorkPlanSelectTransActivity stations = (WorkPlanSelectTransActivity) next(edit);
        waitText(stations, "滨江花园开关站");
        click(stations, R.id.iv_search);
        type(stations, R.id.et_search, "星河");
        // the plan's own station, already picked, ends the search
        tap(waitText(stations, "星河科技园1号配电室"));
        tap(waitText(stations, "滨江花园开关站"));
        click(stations, R.id.tv_commit);
        // The returned TRANS_CODES holds one code, showing the picker kept a single station after
        // both taps.
        assertEquals("TR9EYKVA", shadowOf(stations).getResultIntent().getStringExtra(WorkPlanSelectTransActivity.TRANS_CODES));
    }

    @Test
    public void editAndDeletePlansAndShowTheOthers() {
        signIn("zhangwei", "123456");
        WorkPlanTourDetailActivity tour = start(WorkPlanTourDetailActivity.class, plan("WP1001", "1"));
        waitText(tour, "星河科技园1号配电室巡视工作");
        WorkPlanCreateActivity edit = edit(tour, "修改巡视计划");
        click(edit, R.id.iv_person);
        WorkPlanSelectPersonActivity people = (WorkPlanSelectPersonActivity) next(edit);
        tap(waitText(people, "赵敏"));
        click(people, R.id.tv_commit);
        back(edit, people);
        click(edit, R.id.tv_commit);
        assertToast("创建成功");
        // The saved plan now lists only the executor picked on the edit screen.
        assertEquals("赵敏", record("workplans", "code", "WP1001").get("executeUserName").getAsString());
        WorkPlanConstructionDetailActivity construction = start(WorkPlanConstructionDetailActivity.class, plan("WP1006", "6"));
        waitText(construction, "施工任务");
        click(construction, R.id.iv_more);
        click(dialog(construction, "Dialog"), R.id.tv_delete);
        // Deleting asks for confirmation; the alert's right button confirms.
        click(dialog(construction, "Alert"), R.id.tv_right);
        assertToast("删除成功");
        // record returns null once the plan is gone from the server.
        assertNull(record("workplans", "code", "WP1006"));
        // The second status extra replaces the 0 that plan() put.
        WorkPlanOtherDetailActivity other = start(WorkPlanOtherDetailActivity.class, plan("WP1003", "3").putExtra("status", 1));
        waitText(other, "已完成清扫");
        WorkPlanWorkDetailActivity work = start(WorkPlanWorkDetailActivity.class, plan("WP1004", "4"));
        waitText(work, "上海市浦东新区张江路100号");
        click(work, R.id.ll_title);
        // Tapping the title only starts the order detail, so its intent is checked without
        // building the screen.
        assertEquals(OrderDetailActivity.class.getName(), shadowOf(work).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editingALowBaseTaskKeepsItsStationCount() {
        signIn("zhangwei", "123456");
        WorkPlanLowBaseDetailActivity lowBase = start(WorkPlanLowBaseDetailActivity.class, plan("WP1005", "5"));
        waitText(lowBase, "城南工业区箱变");
        WorkPlanCreateActivity edit = edit(lowBase, "修改低基任务");
        // Editing keeps WP1005's stored count of two stations, shown as "2座" and saved back as
        // "2".
        assertEquals("2座", text(edit, R.id.tv_trans_count_n));
        assertEquals("城南工业区箱变", text(edit, R.id.et_trans_name));
        click(edit, R.id.tv_commit);
        assertToast("创建成功");
        assertEquals("2", record("workplans", "code", "WP1005").get("transCount").getAsString());
    }

    @Test
    public void workCalendarAndPlansOfADay() {
        signIn("zhangwei", "123456");
        WorkCalendarActivity calendar = start(WorkCalendarActivity.class, new Intent());
        assertEquals("张伟", text(calendar, R.id.tv_name));
        // Today's first check-in time ends the text on the calendar screen.
        waitFor("today's check-in", () -> text(calendar, R.id.tv_time1_go).endsWith("08:01:00"));
        // The plan's status is changed on the server's record before the fragment requests its
        // list.
        record("plans", "code", "PL1004").addProperty("status", "1");
        // A bare FragmentActivity hosts the fragment so it can be tested on its own.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views exist before the wait.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, WorkPlanFragment.newInstance(1)).commitNow();
        waitText(host, "编号：PL1004");
        // A plan with status "1" gets the in-progress background.
        assertEquals(R.mipmap.ic_plan_ing, shadowOf(host.findViewById(R.id.rl_all).getBackground()).getCreatedFromResId());
        // PL1001 must be left out of this list.
        assertNull(find(host.getWindow().getDecorView(), "编号：PL1001"));
    }

    /** Opens the edit screen from a plan's detail page and waits for the plan to load. */
    private WorkPlanCreateActivity edit(Activity detail, String title) {
        click(detail, R.id.iv_more);
        // The more menu's update entry opens the create screen in edit mode.
        click(dialog(detail, "Dialog"), R.id.tv_update);
        WorkPlanCreateActivity edit = (WorkPlanCreateActivity) next(detail);
        assertEquals(title, text(edit, R.id.toolbar_title));
        // Both plans edited here have one executor, so "1人" means the plan has filled the form.
        waitFor("the plan", () -> "1人".equals(text(edit, R.id.tv_person_count)));
        return edit;
    }

    /** The intent the plan list sends for a plan. */
    private static Intent plan(String code, String type) {
        // status is an int but type a String, matching what the detail screens read; callers may
        // override status afterwards.
        return new Intent().putExtra("code", code).putExtra("status", 0).putExtra("type", type);
    }

    /** The calendar cell of a day on the shown month. */
    private View day(Activity a, CalendarDate date) {
        // A missing cell fails the test with the date in the message rather than returning null.
        View found = cell(a.findViewById(R.id.calendar_view), date);
        assertTrue("no cell for " + date, found != null);
        return found;
    }

    private static View cell(View v, CalendarDate date) {
        // Only shown cells with a day count, so a hidden cell holding the same date is never
        // returned.
        if (v instanceof DayView && v.isShown() && ((DayView) v).getDay() != null && date.equals(((DayView) v).getDay().getDate())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = cell(((ViewGroup) v).getChildAt(i), date);
                if (f != null) {
                    return f;
                }
            }
        }
        // No matching cell in this subtree gives null, and the search goes on with the next
        // sibling.
        return null;
    }
}
