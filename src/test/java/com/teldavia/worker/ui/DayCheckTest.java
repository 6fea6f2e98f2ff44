/*
 * Robolectric tests for the inspection (day check) screens. Each test signs in through the base
 * class, drives activities, pagers, list rows, popups and dialogs, and then checks both the screen
 * and the records kept by the test server. The static helpers hide framework details that these
 * tests depend on. `page` finds the pager child on screen from its left offset. `clickRow` and
 * `pickStation` climb from a matched text to its list row. `pickStation` also lays out the station
 * popup by hand so that its rows exist. `read` either toggles the first control found or types a
 * value into every reading input.
 */
package com.teldavia.worker.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.teldavia.worker.App;
import com.teldavia.worker.base.BaseFragment;
import com.teldavia.worker.model.bean.DiaryPlanListBean;
import com.teldavia.worker.model.bean.DayCheckBean;
import com.teldavia.worker.R;
import com.teldavia.worker.ScreenTestBase;
import com.teldavia.worker.ui.activity.DaycheckActivity;
import com.teldavia.worker.ui.activity.DaycheckNewActivity;
import com.teldavia.worker.ui.activity.DaycheckNewActivity1;
import com.teldavia.worker.ui.activity.ElecurrentActivity;
import com.teldavia.worker.ui.activity.LightActivity;
import com.teldavia.worker.ui.fragment.Elecurrent4Fragment;
import com.teldavia.worker.ui.fragment.ElepreFragment;
import com.teldavia.worker.ui.fragment.ElepreFragment2;
import com.teldavia.worker.ui.fragment.LightFragment6;
import com.teldavia.worker.ui.fragment.SwitchFragment;
import com.teldavia.worker.ui.activity.ElecConsumeListActivity;
import com.teldavia.worker.ui.adapter.DaycheckNewAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import static com.teldavia.worker.ui.TourTest.all;
import static com.teldavia.worker.ui.TourTest.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DayCheckTest extends ScreenTestBase {

    /** Clicks a view and lets the main looper run (ButterKnife ignores a click that follows another at once). */
    static void press(View v) {
        v.performClick();
        // Running the queued main-looper work here makes any effect of the click land before the
        // caller's next step.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The page a pager shows (its scrolling is not animated here). */
    static View page(ViewPager vp) {
        for (int i = 0; i < vp.getChildCount(); i++) {
            // The page on screen is the child whose left edge equals current item times pager
            // width. For example, item 2 of a 720-wide pager sits at left 1440. The width check
            // skips children that have not been laid out.
            if (vp.getChildAt(i).getLeft() == vp.getCurrentItem() * vp.getWidth() && vp.getChildAt(i).getWidth() > 0) {
                return vp.getChildAt(i);
            }
        }
        // With no matching child, the pager itself is returned, so later searches cover every page
        // it holds.
        return vp;
    }

    /** Clicks the list row holding the text. */
    static void clickRow(Activity activity, String text) {
        View v = find(activity, text);
        // Climbs from the matched text view to the child directly under the RecyclerView, so the
        // click goes to the whole row. The text must be on screen, or `find` gives nothing to
        // climb from.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Clicks a button of the shown dialog. */
    static void dialogButton(int id) {
        // The view id must exist in the most recently created dialog.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    @Test
    public void dayPlansAskReasonAndOpenCheck() {
        // Opens the plan list from the main screen, then waits until a not-inspected row has
        // loaded.
        Activity main = signIn("zhangwei", "123456");
        click(main, R.id.ll_tour_more);
        Activity plans = next(main);
        waitFor("plans", () -> find(plans, "未巡检") != null);
        // A not-inspected plan asks for a reason. Committing an empty reason must only raise a
        // toast.
        clickRow(plans, "未巡检");
        dialogButton(R.id.tv_commit);
        assertToast("请输入未巡检原因");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_reason)).setText("停电检修");
        dialogButton(R.id.tv_commit);
        assertToast("提交成功");
        // The typed reason is stored under "common", and the plan PL1004 is marked with
        // applicationStatus "1".
        assertEquals("停电检修", server.data("reasons").get(0).get("common").getAsString());
        assertEquals("1", record(server.data("plans"), "code", "PL1004").get("applicationStatus").getAsString());

        // A not-started plan first shows a warning popup. Tapping its tip continues into
        // DaycheckNewActivity1.
        clickRow(plans, "未开始");
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tip.getContentView().findViewById(R.id.tv_tip).performClick();
        Activity check = next(plans);
        assertTrue(check instanceof DaycheckNewActivity1);
    }

    @Test
    public void dayCheckReadingsAreEnteredCheckedAndSubmitted() {
        signIn("zhangwei", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DaycheckNewActivity1.class)
                .putExtra("CODE", "PL1001").putExtra("TRANS_CODE", "TR1001");
        DaycheckNewActivity1 check = start(DaycheckNewActivity1.class, intent);
        ViewPager vp = check.findViewById(R.id.vp_check);
        // The first page of TR1001 has two reading inputs.
        waitFor("page 1", () -> all(page(vp), R.id.et_value).size() == 2);
        // Opening the check already sets the plan's status to "1".
        assertEquals("1", record(server.data("plans"), "code", "PL1001").get("status").getAsString());
        // Submitting with the untouched inputs is refused with the zero-value toast.
        click(check, R.id.tv_status);
        assertToast("填写数值不能为0，您有0值");
        for (View v : all(page(vp), R.id.et_value)) {
            ((EditText) v).setText("150");
        }
        // With both inputs at 150, submitting moves to page 2, which has three inputs. The page 1
        // values are stored, so point TR1001-A1 holds 150.
        click(check, R.id.tv_status);
        waitFor("page 2", () -> all(page(vp), R.id.et_value).size() == 3);
        assertEquals("150", record(server.data("planPoints"), "code", "TR1001-A1").get("value").getAsString());
        for (View v : all(page(vp), R.id.et_value)) {
            ((EditText) v).setText("230");
        }
        // Submitting the last page opens a check dialog offering "忽略并继续". Its right button is
        // pressed, then the right button of the end-confirmation dialog, and the activity
        // finishes.
        click(check, R.id.tv_status);
        waitFor("check dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_right) != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "忽略并继续") != null);
        dialogButton(R.id.tv_right);
        waitFor("end dialog", () -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认结束本次巡检？") != null);
        dialogButton(R.id.tv_right);
        waitFor("finished", check::isFinishing);
        // After finishing, the plan has status "2" and statuse "1", and the last page's point
        // TR1001-B3 holds 230.
        assertEquals("2", record(server.data("plans"), "code", "PL1001").get("status").getAsString());
        assertEquals("230", record(server.data("planPoints"), "code", "TR1001-B3").get("value").getAsString());
        assertEquals("1", record(server.data("plans"), "code", "PL1001").get("statuse").getAsString());
    }

    @Test
    public void dayCheckRowsKeepTheirReadingsWhenScrolled() {
        // Adds ten more points, so the first page lists 12 rows (the two points seen above plus
        // ten).
        copies("planPoints", 10);
        signIn("zhangwei", "123456");
        DaycheckNewActivity1 check = start(DaycheckNewActivity1.class, new Intent().putExtra("CODE", "PL1001").putExtra("TRANS_CODE", "TR1001"));
        ViewPager vp = check.findViewById(R.id.vp_check);
        waitFor("page 1", () -> !all(page(vp), R.id.et_value).isEmpty());
        RecyclerView rv = page(vp).findViewById(R.id.rcv_daycheck);
        List<DayCheckBean> beans = ((DaycheckNewAdapter) rv.getAdapter()).getData();
        assertEquals(12, beans.size());
        // each row is typed into once it scrolls into view; rows gone out of view are bound to others
        for (int at = 0; at < beans.size(); at++) {
            // Scrolling and then idling lays out the row, so its view holder can be found for that
            // adapter position. Row `at` gets the value 100 + at; for example, row 11 gets 111.
            rv.scrollToPosition(at);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            ((EditText) rv.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.et_value)).setText(String.valueOf(100 + at));
        }
        // Scrolling back means the reused holders now show other rows before the page is
        // submitted.
        rv.scrollToPosition(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(check, R.id.tv_status);
        waitFor("page 2", () -> all(page(vp), R.id.et_value).size() == 3);
        for (int at = 0; at < beans.size(); at++) {
            // Each code must be stored with the value typed while its row was visible. That only
            // holds if a reading follows its data item rather than the recycled view.
            assertEquals(String.valueOf(100 + at), record(server.data("planPoints"), "code", beans.get(at).getCode()).get("value").getAsString());
        }
    }

    /** Picks a station in the main screen's station list. */
    static void pickStation(Activity main, String name) {
        // Opens the station popup and takes its content from the newest popup window.
        main.findViewById(R.id.btn_trans_select).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView rv = popup.findViewById(R.id.rv_trans);
        // The popup list is measured at an exact 720 px width and up to 4000 px height, then laid
        // out. This creates row views that `find` can search.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
        View row = find(rv, name);
        // Climbs to the direct child of the list, so that its adapter position can be read and
        // tapped.
        while (row.getParent() != rv) {
            row = (View) row.getParent();
        }
        TourTest.tap(rv, rv.getChildAdapterPosition(row));
    }

    /** Changes the page's first position, lamp, switch or battery, or else types a reading into each of its inputs. */
    static void read(View page) {
        // The ids are tried in this order, and only the first one present is pressed. A page
        // holding both a lamp and a switch therefore only has its lamp toggled.
        for (int id : new int[]{R.id.iv_position1, R.id.iv_light3, R.id.iv_light1, R.id.iv_switch, R.id.iv_battery}) {
            if (page.findViewById(id) != null) {
                press(page.findViewById(id));
                return;
            }
        }
        // Pages without a toggle get "999" in every one of the five reading inputs they contain.
        for (int id : new int[]{R.id.et_ele1, R.id.et_ele2, R.id.et_ele3, R.id.et_ele4, R.id.et_ele5}) {
            if (page.findViewById(id) != null) {
                ((EditText) page.findViewById(id)).setText("999");
            }
        }
    }

    @Test
    public void oldStationPlansStoreAReadingOnEveryPage() {
        Activity main = signIn("zhangwei", "123456");
        // A sorted set is used so that page classes seen at several stations count once, and the
        // result compares in alphabetical order with the list checked at the end.
        Set<String> opened = new TreeSet<>();
        for (String station : new String[]{"滨江花园开关站", "城北物流园开关站", "南湖花苑配电站", "西郊商务区配电室", "东港产业园变电所"}) {
            pickStation(main, station);
            RecyclerView plans = main.findViewById(R.id.rcv_tour);
            // Waits until the plan list holds exactly one plan whose transCode equals the app's
            // current station. This shows the list has reloaded for the station just picked.
            waitFor("the station's plan", () -> plans.getAdapter().getItemCount() == 1 && App.getInstance().getCurrrentTransCode()
                    .equals(((DiaryPlanListBean) ((BaseQuickAdapter) plans.getAdapter()).getData().get(0)).getTransCode()));
            MainScreenTest.tapRow(plans, 0);
            // Waits for the warning popup. Tapping its tip opens DaycheckActivity for that plan.
            waitFor("the warning", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_tip) != null);
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_tip).performClick();
            DaycheckActivity check = (DaycheckActivity) next(main);
            ViewPager vp = check.findViewById(R.id.vp_check);
            waitFor("pages", () -> vp.getAdapter() != null);
            // Visits every page except the last one.
            for (int i = 0; i < vp.getAdapter().getCount() - 1; i++) {
                Fragment page = ((FragmentPagerAdapter) vp.getAdapter()).getItem(i);
                // each page shows a progress dialog while its values load
                waitFor("values of " + page, () -> ShadowDialog.getLatestDialog() instanceof ProgressDialog && !ShadowDialog.getLatestDialog().isShowing());
                opened.add(page.getClass().getSimpleName());
                read(page.getView());
                // The stored planInfos count is taken before submitting, so that the wait further
                // down can see a new record arrive.
                int stored = server.data("planInfos").size();
                press(page.getView().findViewById(R.id.tv_status));
                // The page at count − 2 is the last one visited. Its submit raises an alert, which
                // is confirmed with the positive button.
                if (i == vp.getAdapter().getCount() - 2) {
                    shownAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                } else if (vp.getCurrentItem() == i) {
                    press(page.getView().findViewById(R.id.tv_status));
                }
                waitFor("a reading of " + page, () -> server.data("planInfos").size() > stored);
            }
        }
        // Every page class opened at the five stations, in sorted order.
        assertEquals(Arrays.asList("BatteryFragment", "CheckpositionFragment5", "CheckpositionFragment6", "CheckpositionFragment7",
                "CheckpositionFragment8", "CheckpositionFragment9", "CheckpositionFragmentAH1", "CheckpositionFragmentAH2", "CheckpositionFragmentAH3",
                "CheckpositionFragmentAH4", "Ele44Fragment", "Ele55Fragment", "EleAA1Fragment", "Elecurrent2Fragment", "Elecurrent3Fragment",
                "ElecurrentFragment", "ElepreFragment", "LightFragment", "LightFragment2", "LightFragment3", "LightFragment4", "LightFragment5",
                "LightFragment7", "SwitchFragment2", "SwitchFragment3", "TemFragment", "TemFragment2", "ZhiliuFragment"), new ArrayList<>(opened));
    }

    /** The newest alert dialog still showing. */
    static AlertDialog shownAlert() {
        // Goes through the shown dialogs and keeps the last AlertDialog that is still showing. It
        // returns null when none is showing.
        AlertDialog shown = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()) {
                shown = (AlertDialog) d;
            }
        }
        return shown;
    }

    @Test
    public void electricityByMeterAndPeriod() {
        signIn("zhangwei", "123456");
        // The meter list starts with two meters, one of which shows the reading 12560.
        Activity list = start(ElecConsumeListActivity.class, new Intent());
        RecyclerView rv = list.findViewById(R.id.rv_elec);
        waitFor("meters", () -> rv.getAdapter().getItemCount() == 2);
        assertTrue(find(list, "12560") != null);
        // Opens the first meter's daily figures.
        TourTest.tap(rv, 0);
        Activity items = next(list);
        RecyclerView rvItems = items.findViewById(R.id.rv_elec);
        click(items, R.id.tv_begin);
        // The start date is set to yesterday. For example, on the 15th the picker gets the 14th,
        // which lists two days including a 432kWh entry.
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DAY_OF_MONTH, -1);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("two days", () -> rvItems.getAdapter().getItemCount() == 2);
        assertTrue(find(items, "432kWh") != null);
    }

    @Test
    public void olderNewDayCheckSavesEachPage() {
        signIn("zhangwei", "123456");
        // This older activity is started with only the plan code.
        DaycheckNewActivity check = start(DaycheckNewActivity.class, new Intent().putExtra("CODE", "PL1001"));
        ViewPager vp = check.findViewById(R.id.vp_check);
        waitFor("page 1", () -> all(page(vp), R.id.et_value).size() == 2);
        for (View v : all(page(vp), R.id.et_value)) {
            ((EditText) v).setText("151");
        }
        click(check, R.id.tv_status);
        waitFor("page 2", () -> all(page(vp), R.id.et_value).size() == 3);
        // Page 1 is saved after the page change, so the test waits for point TR1001-A1 to hold
        // 151.
        waitFor("page 1 saved", () -> "151".equals(record(server.data("planPoints"), "code", "TR1001-A1").get("value").getAsString()));
        for (View v : all(page(vp), R.id.et_value)) {
            ((EditText) v).setText("990");
        }
        click(check, R.id.tv_status);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("check done", () -> "2".equals(record(server.data("plans"), "code", "PL1001").get("status").getAsString()));
        waitFor("page 2 saved", () -> "990".equals(record(server.data("planPoints"), "code", "TR1001-B3").get("value").getAsString()));
    }

    /** Day check points for a page, as the server lists them. */
    static ArrayList<DayCheckBean> points(String... nameAndCode) {
        // Each argument has the form "name:code". For example, "Ia:P2014" gives name Ia and
        // pointCode P2014. Names must not contain a colon. Every point gets type '1' and
        // columnCode and bomName '直流屏03'.
        ArrayList<DayCheckBean> list = new ArrayList<>();
        for (String nc : nameAndCode) {
            String[] p = nc.split(":");
            // The single-quoted, unquoted-key JSON is accepted by Gson's lenient parsing.
            list.add(new Gson().fromJson("{name:'" + p[0] + "',pointCode:'" + p[1] + "',type:'1',columnCode:'直流屏03',bomName:'直流屏03'}",
                    DayCheckBean.class));
        }
        return list;
    }

    /** Shows a page in the day check host and selects it, as its pager does. */
    static void host(DaycheckActivity check, BaseFragment page) {
        // `commitNow` attaches the page synchronously, so its view exists at once.
        // `onPageSelect(1)` then starts its loading, as a pager switch would.
        check.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.onPageSelect(1);
    }

    static int image(View v) {
        // Returns the resource id that the image's drawable was created from, for comparison with
        // mipmap ids.
        return shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pagesNoStationHostsReadAndSave() {
        Activity main = signIn("zhangwei", "123456");
        pickStation(main, "滨江花园开关站");
        // The plan is opened directly, and pages built by `points` are added over the activity
        // content.
        DaycheckActivity check = start(DaycheckActivity.class, new Intent().putExtra("CODE", "PL2001"));
        waitFor("pages", () -> ((ViewPager) check.findViewById(R.id.vp_check)).getAdapter() != null);

        Elecurrent4Fragment current = Elecurrent4Fragment.newInstance(points("Ia:P2014"));
        host(check, current);
        EditText ia = current.getView().findViewById(R.id.et_ele1);
        // The value loaded for P2014 shows as the hint "150.0". The typed 160 is only sent by
        // `onPageScrolled`.
        waitFor("current reading", () -> "150.0".equals(String.valueOf(ia.getHint())));
        ia.setText("160");
        current.onPageScrolled();
        waitFor("current saved", () -> TourTest.record(server.data("pointValues"), "pointCode", "P2014").get("value").getAsDouble() == 160);

        LightFragment6 lights = LightFragment6.newInstance(points("合闸指示灯:P2011", "电源指示灯:P2012"));
        host(check, lights);
        View lamp = lights.getView().findViewById(R.id.iv_light1);
        // The lamp starts red. One press followed by `onPageScrolled` stores 0 for P2011.
        waitFor("lamp state", () -> image(lamp) == R.mipmap.ic_redlight);
        press(lamp);
        lights.onPageScrolled();
        waitFor("lamp saved", () -> TourTest.record(server.data("pointValues"), "pointCode", "P2011").get("value").getAsDouble() == 0);

        SwitchFragment breaker = SwitchFragment.newInstance(points("QF1-分合位:P2013"));
        host(check, breaker);
        View sw = breaker.getView().findViewById(R.id.iv_switch);
        // The breaker starts in the ic_check_switch2 image. One press followed by `onPageScrolled`
        // stores 0 for P2013.
        waitFor("switch state", () -> image(sw) == R.mipmap.ic_check_switch2);
        press(sw);
        breaker.onPageScrolled();
        waitFor("switch saved", () -> TourTest.record(server.data("pointValues"), "pointCode", "P2013").get("value").getAsDouble() == 0);

        ElepreFragment2 charger = ElepreFragment2.newInstance(points("充电模块输出电压:P2015"));
        host(check, charger);
        // The device label comes from the columnCode '直流屏03' that `points` sets.
        assertEquals("设备编号：直流屏03", ((TextView) charger.getView().findViewById(R.id.tv_equipname)).getText().toString());
        press(charger.getView().findViewById(R.id.tv_tip));
        // The tip opens a dialog whose message starts with the prompt to check the module voltage.
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().startsWith("请检查充电模块输出电压值"));

        // a module voltage 20 V off the shown one is beyond the prompt's ±5 V
        ElepreFragment module = ElepreFragment.newInstance(points("充电模块输出电压:P2015"));
        host(check, module);
        EditText volts = module.getView().findViewById(R.id.et_ele1);
        waitFor("module voltage", () -> "220.0".equals(String.valueOf(volts.getHint())));
        volts.setText("240");
        // Typing 240 against the hint 220.0 sets the status background to ic_nosame right away,
        // before anything is saved.
        assertEquals(R.mipmap.ic_nosame, shadowOf(module.getView().findViewById(R.id.tv_status).getBackground()).getCreatedFromResId());
        module.onPageScrolled();
        waitFor("voltage saved", () -> TourTest.record(server.data("pointValues"), "pointCode", "P2015").get("value").getAsDouble() == 240);
    }

    @Test
    public void currentAndLightStepsLeadToEachOther() {
        signIn("zhangwei", "123456");
        Activity current = start(ElecurrentActivity.class, new Intent());
        // On the first step, "previous page" only shows a toast.
        click(current, R.id.tv_lastpage);
        assertToast("已经是第一页");
        // Submitting the current step opens LightActivity, and going back from there opens
        // ElecurrentActivity again.
        click(current, R.id.tv_status);
        Activity light = next(current);
        assertTrue(light instanceof LightActivity);
        click(light, R.id.tv_lastpage);
        assertTrue(next(light) instanceof ElecurrentActivity);
    }

    @Test
    public void olderNewDayCheckWithoutPointsIgnoresSubmitAndSwipe() {
        // Removes every plan point before sign-in, so the check loads nothing and shows the
        // network-error toast.
        server.data("planPoints").clear();
        signIn("zhangwei", "123456");
        DaycheckNewActivity check = start(DaycheckNewActivity.class, new Intent().putExtra("CODE", "PL1001"));
        assertToast("网络有误 请稍候再进行巡检");
        // Submitting with no pages must not move on or close the screen.
        click(check, R.id.tv_status);
        ViewPager vp = check.findViewById(R.id.vp_check);
        long t = SystemClock.uptimeMillis();
        // A swipe from x 600 to x 100 over 50 ms. With no pages, the adapter count stays 0 and the
        // activity keeps running.
        vp.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 600, 300, 0));
        vp.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 300, 0));
        assertEquals(0, vp.getAdapter().getCount());
        assertFalse(check.isFinishing());
    }
}
