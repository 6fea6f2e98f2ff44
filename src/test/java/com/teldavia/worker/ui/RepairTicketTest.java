/*
 * Drives the repair-order screens under Robolectric. Each test signs in, opens the order history
 * or one order, taps through its process steps, and then checks the records the test server holds.
 * history, order and orderV2 open the screens. step and stepV2 tap a process step. stage and
 * woDone read the per-step records back from the server's repairSteps and woStates collections.
 * Some tests change server data before opening a screen, so the screen's first query already sees
 * the added rows.
 */
package com.teldavia.worker.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.RepairRecordItemBean;
import com.teldavia.worker.ui.activity.BreakRangeActivity;
import com.teldavia.worker.ui.activity.EvaluateDetailActivity;
import com.teldavia.worker.ui.activity.OrderInfoActivity;
import com.teldavia.worker.ui.activity.OrderInfoNewActivity;
import com.teldavia.worker.ui.activity.RepairRecordActivity;
import com.teldavia.worker.ui.activity.RepairRecordNewActivity;
import com.teldavia.worker.ui.activity.SafeMeasureActivity;
import com.teldavia.worker.ui.activity.WebTestDataActivity;
import com.teldavia.worker.ui.activity.ScanQRCodeActivity;
import com.teldavia.worker.widget.BetterSpinner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RepairTicketTest extends OrderTestBase {

    /** The order history, opened from the profile tab. */
    Activity history() {
        // Signs in, switches to the profile tab and taps the repair entry. next(main) must then
        // yield the history list.
        Activity main = signIn("zhangwei", "123456");
        click(main, R.id.rb_my);
        click(main, R.id.tv_my_repair);
        Activity list = next(main);
        assertTrue(list instanceof RepairRecordActivity);
        return list;
    }

    /** One repair order, as the history opens it. */
    Activity order(String code) {
        // The sign-in result is not needed here, because the order screen is started directly with
        // the code under the "workcode" extra.
        signIn("zhangwei", "123456");
        Activity a = start(OrderInfoActivity.class, new Intent().putExtra("workcode", code));
        // Waiting for the title label means the order's details have loaded before any step is
        // tapped.
        waitText(a, "标题:");
        return a;
    }

    /**
     * Scans repairSteps for the record matching both the ticket code and the step state, and
     * returns null when none matches. Callers call get on the result at once, so they rely on that
     * step record existing.
     */
    JsonObject stage(String ticket, int state) {
        for (JsonObject o : server.data("repairSteps")) {
            if (ticket.equals(o.get("ticketCode").getAsString()) && o.get("stateID").getAsInt() == state) {
                return o;
            }
        }
        return null;
    }

    /** Taps a step of the order's process bar. */
    void step(Activity a, String name) {
        // find yields the step's label, which need not carry the listener itself. The loop climbs
        // parents until it reaches the view that handles the click.
        View v = find(a.findViewById(R.id.orderProcess), name);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Idling runs the work the click posted, such as swapping in the step's page, before the
        // caller looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The order numbers the history list holds, in order. */
    static List<String> codes(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        // Reads the adapter's backing data rather than child views, so rows that are not laid out
        // are included too. Each item is cast to RepairRecordItemBean.
        for (Object o : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            out.add(((RepairRecordItemBean) o).getShowCode());
        }
        return out;
    }

    @Test
    public void historyFiltersAndOpensOrder() {
        Activity list = history();
        RecyclerView rv = list.findViewById(R.id.search_results_list);
        // Waits for the last seeded order, so the earlier ones are loaded by the time they are
        // checked.
        waitFor("orders", () -> codes(rv).contains("BX1003"));
        assertTrue(codes(rv).contains("BX1001"));
        // texts checks that the code is also rendered on screen, not only held in the adapter.
        assertTrue(texts(list).contains("BX1001"));
        BetterSpinner status = list.findViewById(R.id.spinner_status);
        // Calls the status spinner's listener directly with entry 5. With the seeded data only
        // BX1002 remains, which the next wait checks.
        status.getOnItemClickListener().onItemClick(null, null, 5, 5);
        waitFor("finished only", () -> codes(rv).equals(Collections.singletonList("BX1002")));
        // Taps the only remaining row; next(list) is the screen that tap started.
        tapRow(rv, 0);
        Activity info = next(list);
        assertTrue(info instanceof OrderInfoActivity);
        waitText(info, "标题:开关站照明损坏");
    }

    @Test
    public void historyShowsDescriptionsAndPicksAWholeYear() {
        Calendar before = Calendar.getInstance();
        // Stepping back a day before reading the year keeps the chosen year fully in the past. On
        // the first day of a year, the day before falls in the previous year, so year lands two
        // years back.
        before.add(Calendar.DAY_OF_MONTH, -1);
        int year = before.get(Calendar.YEAR) - 1;
        // Moves RP1004's creation time into that year. The list shows this order as BX1004.
        record("repairs", "code", "RP1004").addProperty("createTime", year + "-06-01 10:00:00");
        Activity list = history();
        RecyclerView rv = list.findViewById(R.id.search_results_list);
        waitFor("orders", () -> codes(rv).contains("BX1004"));
        waitText(list, "1号配电室插座无电，请尽快处理。");
        click(list, R.id.tv_month);
        // The time picker is a dialog fragment tagged "All"; dialog returns null until it is
        // shown.
        waitFor("time picker", () -> dialog(list, "All") != null);
        // the year wheel, then the month wheel whose first entry is the whole year
        ViewGroup wheels = (ViewGroup) ((ViewGroup) dialog(list, "All").getView()).getChildAt(1);
        ((NumberPicker) wheels.getChildAt(0)).setValue(year);
        ((NumberPicker) wheels.getChildAt(1)).setValue(0);
        // Confirming applies the picked year and the whole-year entry of the month wheel.
        tapDialogText(list, "All", "确定");
        // The label reads the year followed by the whole-year marker, which shows that month entry
        // 0 was taken as the whole year.
        assertEquals(year + "-整年", ((TextView) list.findViewById(R.id.tv_month)).getText().toString());
        waitFor("that year's order", () -> codes(rv).equals(Collections.singletonList("BX1004")));
    }

    @Test
    public void historyAsksPageTwoAfterAReload() {
        // Adds 45 copies of the first repair, so the list spans several pages. %02d turns i = 7
        // into the shown code PX07, while code stays PX7.
        for (int i = 1; i <= 45; i++) {
            JsonObject ticket = server.data("repairs").get(0).deepCopy();
            ticket.addProperty("code", "PX" + i);
            ticket.addProperty("showCode", String.format("PX%02d", i));
            server.data("repairs").add(ticket);
        }
        Activity list = history();
        RecyclerView rv = list.findViewById(R.id.search_results_list);
        // Pages hold 20 rows: the first load shows 20, and scrolling to the end appends a second
        // 20.
        waitFor("page 1", () -> loadedRows(rv) == 20);
        scrollToEnd(rv);
        waitFor("page 2", () -> loadedRows(rv) == 40);
        ((BetterSpinner) list.findViewById(R.id.spinner_status)).getOnItemClickListener().onItemClick(null, null, 0, 0);
        // Re-choosing the status filter reloads the list, which drops back to a single page of 20.
        waitFor("page 1 again", () -> loadedRows(rv) == 20);
        scrollToEnd(rv);
        waitFor("page 2 again", () -> loadedRows(rv) > 20);
        // Index 20 is the first row of the page appended after the reload, so checking its code
        // tells which page that request asked for.
        assertEquals("PX17", codes(rv).get(20));
        // a filter chosen while the next page is still coming shows page 1 alone, never that page
        int[] most = {0};
        // Records the largest row count seen at any data change. A page that arrived after the
        // filter reload would push most above 20.
        rv.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                most[0] = Math.max(most[0], loadedRows(rv));
            }
        });
        // Both actions run while the test holds the server's monitor. A server answering under
        // that lock cannot reply to the scroll's page request until the filter has also been
        // chosen.
        synchronized (server) {
            scrollToEnd(rv);
            ((BetterSpinner) list.findViewById(R.id.spinner_status)).getOnItemClickListener().onItemClick(null, null, 0, 0);
        }
        // most stays 0 until the first data change after the block, so this waits for the reload
        // to land.
        waitFor("page 1 once more", () -> most[0] > 0);
        // Exactly 20 means the pending page was never appended to the reloaded list.
        assertEquals(20, most[0]);
    }

    @Test
    public void receivingSetsArrivalTime() {
        Activity a = order("RP1003");
        assertTrue(texts(a).contains("BX1003"));
        // Opens the received step, whose page offers the arrival-time picker.
        step(a, "已接单");
        tap(a, "选择时间");
        waitFor("time picker", () -> dialog(a, "All") != null);
        // The confirm button is searched for in the picker dialog's own window, because it is not
        // part of the activity's views.
        find(dialog(a, "All").getDialog().getWindow().getDecorView(), "确定").performClick();
        // The step-2 record's orderStatus becomes 8 once the receive has been saved.
        waitFor("received", () -> stage("RP1003", 2).get("orderStatus").getAsInt() == 8);
        // The arrival time is stored as year-month-day hour:minute, without seconds.
        assertTrue(stage("RP1003", 2).get("arriveTime").getAsString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        // The order record itself also advances to state 2.
        assertEquals(2, record("repairs", "code", "RP1003").get("stateID").getAsInt());
    }

    @Test
    public void arrivalIsScannedAtTheStation() {
        Activity a = order("RP1001");
        step(a, "已到达");
        // Picks the scan option from the dialog tagged "Dialog", which starts the scanner for a
        // result.
        tapDialogText(a, "Dialog", "扫码到达");
        // Peeking leaves the request in place and keeps its intent, so both results below can be
        // handed back against it.
        IntentForResult scan = shadowOf(a).peekNextStartedActivityForResult();
        // Sets the text the scanner view will report. The scan screen returns only its transCode
        // parameter.
        QRCodeView.inView = "http://qr.example/t?transCode=TR9EYKVA&x=1";
        Activity s = next(a);
        assertTrue(s instanceof ScanQRCodeActivity);
        waitFor("scanned", s::isFinishing);
        // The scan screen finishes with the extracted code under TRANS.
        assertEquals("TR9EYKVA", shadowOf(s).getResultIntent().getStringExtra(ScanQRCodeActivity.TRANS));
        shadowOf(a).receiveResult(scan.intent, Activity.RESULT_OK, shadowOf(s).getResultIntent());
        // That station code is not the order's, so the order screen rejects it with a toast and
        // saves nothing.
        assertToast("配电室不符合");
        // A second result carries TR1001, the station the arrival check accepts.
        shadowOf(a).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra(ScanQRCodeActivity.TRANS, "TR1001"));
        waitFor("arrived", () -> stage("RP1001", 3).get("orderStatus").getAsInt() == 8);
        assertEquals("TR1001", stage("RP1001", 3).get("trans").getAsString());
    }

    @Test
    public void progressAndFinishWithPictures() {
        Activity a = order("RP1004");
        step(a, "处理中");
        waitFor("progress page", () -> a.findViewById(R.id.gv_before_picture) != null);
        // Submitting before any picture is chosen only shows a toast.
        click(a, R.id.btn_update_pic);
        assertToast("请选择图片");
        // The last grid cell is the add cell. It is tapped twice on the before grid and once on
        // the ongoing grid, and each tap is answered by pick.
        for (int id : new int[]{R.id.gv_before_picture, R.id.gv_before_picture, R.id.gv_ongoing_picture}) {
            GridView g = a.findViewById(id);
            g.performItemClick(null, g.getAdapter().getCount() - 1, 0);
            pick(a);
        }
        type(a, R.id.et_conclusion, "更换指示灯");
        click(a, R.id.btn_update_pic);
        // The step-4 record reaching orderStatus 8 marks the progress as saved.
        waitFor("progress saved", () -> stage("RP1004", 4).get("orderStatus").getAsInt() == 8);
        waitFor("progress shown", () -> a.findViewById(R.id.tv_conclusion).isShown());
        assertTrue(stage("RP1004", 4).has("finshPicture"));
        // picture holds two comma-separated entries, the same count as the pictures added to the
        // before grid.
        assertEquals(2, stage("RP1004", 4).get("picture").getAsString().split(",").length);
        assertEquals("更换指示灯", stage("RP1004", 4).get("content").getAsString());
        step(a, "已完毕");
        // Switching steps swaps pages, so the wait needs the finish grid both present and shown.
        waitFor("finish page", () -> a.findViewById(R.id.gv_finish_picture) != null && a.findViewById(R.id.gv_finish_picture).isShown());
        for (int i = 0; i < 2; i++) {
            ((GridView) a.findViewById(R.id.gv_finish_picture)).performItemClick(null, i, i);
            pick(a);
        }
        ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("FINISH").getView().findViewById(R.id.btn_update_pic).performClick();
        // The order's stateID reaching 5 marks it as finished.
        waitFor("finished", () -> record("repairs", "code", "RP1004").get("stateID").getAsInt() == 5);
        assertEquals(2, stage("RP1004", 5).get("picture").getAsString().split(",").length);
    }

    @Test
    public void closingAnOrder() {
        Activity a = order("RP1003");
        // getGlobalVisibleRect returns true only when part of the close button is actually on
        // screen.
        assertTrue(a.findViewById(R.id.tv_close).getGlobalVisibleRect(new Rect()));
        click(a, R.id.tv_close);
        // Confirms with the right-hand button of the dialog tagged CloseTicket.
        dialogClick(a, "CloseTicket", R.id.tv_right);
        waitFor("closed", a::isFinishing);
        assertTrue(record("repairs", "code", "RP1003").get("closed").getAsBoolean());
        // The screen finishes with the "updated" extra set to true in its result.
        assertTrue(shadowOf(a).getResultIntent().getBooleanExtra("updated", false));
    }

    @Test
    public void evaluationOfAFinishedOrder() {
        Activity list = history();
        RecyclerView rv = list.findViewById(R.id.search_results_list);
        waitFor("orders", () -> codes(rv).contains("BX1002"));
        int row = codes(rv).indexOf("BX1002");
        // The evaluation cell sits inside the row. The tap point is the cell's centre, moved into
        // the list's coordinates by subtracting the list's window position. For example, a 100×40
        // cell at (300, 900) in a list at (0, 200) gives x = 350 and y = 720.
        View cell = rv.getLayoutManager().findViewByPosition(row).findViewById(R.id.rl_evaluation);
        int[] at = new int[2];
        int[] base = new int[2];
        cell.getLocationInWindow(at);
        rv.getLocationInWindow(base);
        float x = at[0] - base[0] + cell.getWidth() / 2f, y = at[1] - base[1] + cell.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Dispatching to the list lets its own touch handling decide which child was hit, as with
        // a finger.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Activity e = next(list);
        assertTrue(e instanceof EvaluateDetailActivity);
        waitText(e, "工单标题：开关站照明损坏");
        assertTrue(texts(e).contains("维修及时"));
    }

    /** A second-version order, as its history opens it. */
    Activity orderV2(String code) {
        signIn("zhangwei", "123456");
        // Opens the second-version screen with the order code, station code TR1001, and the code
        // again as title.
        Activity a = start(OrderInfoNewActivity.class, new Intent().putExtra("workcode", code).putExtra("distributionCode", "TR1001")
                .putExtra("title", code));
        // The screen has a step page only once the fragment container has a child.
        waitFor("the step page", () -> ((ViewGroup) a.findViewById(R.id.fragment_container)).getChildCount() > 0);
        return a;
    }

    void stepV2(Activity a, int i) {
        ((ViewGroup) a.findViewById(R.id.orderProcess)).getChildAt(i).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the stateType of the woStates record matching the code and state. It returns -1 when
     * there is none, so waits comparing it with 1 keep polling instead of failing on a missing
     * record.
     */
    int woDone(String code, int state) {
        for (JsonObject o : server.data("woStates")) {
            if (code.equals(o.get("workOrderCode").getAsString()) && o.get("stateID").getAsInt() == state) {
                return o.get("stateType").getAsInt();
            }
        }
        return -1;
    }

    @Test
    public void secondVersionListAndReceive() {
        signIn("zhangwei", "123456");
        Activity list = start(RepairRecordNewActivity.class, new Intent());
        RecyclerView rv = list.findViewById(R.id.search_results_list);
        // The list shows more than five orders once the first query has returned.
        waitFor("orders", () -> rv.getAdapter().getItemCount() > 5);
        tapRow(rv, 1);
        Activity a = next(list);
        assertTrue(a instanceof OrderInfoNewActivity);
        waitFor("the step page", () -> ((ViewGroup) a.findViewById(R.id.fragment_container)).getChildCount() > 0);
        waitText(a, "低压柜断路器更换");
        // Step 1 is the receive page.
        stepV2(a, 1);
        waitFor("receive page", () -> a.findViewById(R.id.order_info_receive_submit) != null);
        click(a, R.id.order_info_receive_submit);
        // Submitting before the safety note has been read is refused with a toast.
        assertToast("请先阅读安全技术交底书");
        click(a, R.id.safe_technical_active_tv);
        waitFor("safety note", () -> dialog(a, "SafeNote") != null);
        type(a, R.id.order_info_receive_note_edit, "明早进场");
        // Clears the recorded toasts, so the next check can only match a toast from the second
        // submit.
        ShadowToast.reset();
        click(a, R.id.order_info_receive_submit);
        // Merely opening the note is not enough; the submit is still refused.
        assertToast("请先阅读安全技术交底书");
        // Ticking the note's check icon is what lets the submit through.
        click(a, R.id.safe_technical_active_iv);
        click(a, R.id.order_info_receive_submit);
        // The receive is saved once step 2 of WO1002 has stateType 1.
        waitFor("received", () -> woDone("WO1002", 2) == 1);
        assertEquals("明早进场", record("woInfos", "workOrderCode", "WO1002").get("comment").getAsString());
    }

    @Test
    public void secondVersionQueryStartsAtPageOne() {
        signIn("zhangwei", "123456");
        Activity list = start(RepairRecordNewActivity.class, new Intent());
        RecyclerView rv = list.findViewById(R.id.search_results_list);
        waitFor("orders", () -> rv.getAdapter().getItemCount() == 6);
        BetterSpinner status = list.findViewById(R.id.spinner_status);
        // A real TextView is passed as the clicked view rather than null. Entry 1 narrows the six
        // orders to two.
        status.getOnItemClickListener().onItemClick(null, new TextView(list), 1, 1);
        waitFor("the new order", () -> rv.getAdapter().getItemCount() == 2);
    }

    @Test
    public void secondVersionAllEntriesListEveryOrder() {
        // Copies the first order as WO1099 with type 2, so the initial type-1 list still shows six
        // orders.
        JsonObject other = server.data("wo").get(0).deepCopy();
        other.addProperty("code", "WO1099");
        other.addProperty("type", 2);
        server.data("wo").add(other);
        signIn("zhangwei", "123456");
        Activity list = start(RepairRecordNewActivity.class, new Intent());
        RecyclerView rv = list.findViewById(R.id.search_results_list);
        BetterSpinner type = list.findViewById(R.id.spinner_type);
        // The type spinner's adapter must exist before its entry 0 is chosen further down.
        waitFor("type 1 orders and the types", () -> rv.getAdapter().getItemCount() == 6 && type.getAdapter() != null);
        BetterSpinner status = list.findViewById(R.id.spinner_status);
        status.getOnItemClickListener().onItemClick(null, new TextView(list), 3, 3);
        waitFor("state 3", () -> rv.getAdapter().getItemCount() == 2);
        // Status entry 0 stands for every state, bringing back all six type-1 orders.
        status.getOnItemClickListener().onItemClick(null, new TextView(list), 0, 0);
        waitFor("every state", () -> rv.getAdapter().getItemCount() == 6);
        type.getOnItemClickListener().onItemClick(null, new TextView(list), 0, 0);
        // Type entry 0 stands for every type, so WO1099 joins the list and makes seven.
        waitFor("every type", () -> rv.getAdapter().getItemCount() == 7);
    }

    @Test
    public void secondVersionCancel() {
        Activity a = orderV2("WO1002");
        assertTrue(a.findViewById(R.id.tv_close).getGlobalVisibleRect(new Rect()));
        click(a, R.id.tv_close);
        // Confirms the close dialog; a cancelled order's stateID becomes 0.
        dialogClick(a, "CloseTicket", R.id.tv_right);
        waitFor("cancelled", a::isFinishing);
        assertEquals(0, record("wo", "code", "WO1002").get("stateID").getAsInt());
    }

    @Test
    public void secondVersionCheckWithBreakRange() {
        Activity a = orderV2("WO1001");
        stepV2(a, 2);
        waitFor("check page", () -> a.findViewById(R.id.order_info_check_submit) != null);
        // Submitting the check before the break range is filled in shows a prompt tagged
        // CloseTicket.
        click(a, R.id.order_info_check_submit);
        waitFor("must put in", () -> dialog(a, "CloseTicket") != null);
        click(a, R.id.ordre_info_check_break_range_active);
        Activity range = next(a);
        assertTrue(range instanceof BreakRangeActivity);
        ListView tree = range.findViewById(R.id.break_range_list);
        waitFor("switches", () -> tree.getChildCount() > 0);
        // Confirms the first switch row of the range tree.
        tree.getChildAt(0).findViewById(R.id.id_confirm_iv).performClick();
        click(range, R.id.break_range_make_safe_measure);
        dialogClick(range, "BreakRangeActivity", R.id.tv_right);
        // The range is kept once the order record has a "bom" array.
        waitFor("range kept", () -> record("wo", "code", "WO1001").has("bom"));
        // each switch of the range once
        List<Integer> kept = new ArrayList<>();
        for (JsonElement e : record("wo", "code", "WO1001").getAsJsonArray("bom")) {
            kept.add(e.getAsJsonObject().get("orderID").getAsInt());
        }
        // The set is as large as the list only when no orderID repeats.
        assertEquals(new HashSet<>(kept).size(), kept.size());
        click(range, R.id.break_range_cat_safe_measure);
        Activity safe = next(range);
        assertTrue(safe instanceof SafeMeasureActivity);
        waitText(safe, "断开1号变压器、2号变压器电源");
        // Each time field is set by opening its picker and confirming the picker tagged "All".
        for (int id : new int[]{R.id.order_info_receive_start_time, R.id.order_info_receive_end_time}) {
            click(a, id);
            tapDialogText(a, "All", "确定");
        }
        type(a, R.id.ordre_info_receive_allow_device, "1号变压器");
        // back on the order screen after the range pages
        Instrumentation in = InstrumentationRegistry.getInstrumentation();
        in.callActivityOnStop(a);
        in.callActivityOnRestart(a);
        in.callActivityOnStart(a);
        waitFor("safety ready", () -> a.findViewById(R.id.ordre_info_check_safe_measure_active).isShown());
        click(a, R.id.order_info_check_submit);
        waitFor("checked", () -> a.findViewById(R.id.order_info_check_show).isShown());
        // Step 3 of WO1001 has stateType 1 once the check has been submitted.
        assertEquals(1, woDone("WO1001", 3));
        stepV2(a, 3);
        // Moving on to step 3 first shows the dialog tagged OrderInfoAllActivity.
        waitFor("no consent yet", () -> dialog(a, "OrderInfoAllActivity") != null);
    }

    @Test
    public void secondVersionSignInAtThePlace() {
        // A GPS fix stamped with the current time is fed to the application's LocationManager
        // before the order opens.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2003);
        here.setLongitude(121.6002);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        Activity a = orderV2("WO1003");
        stepV2(a, 3);
        waitFor("at the place", () -> a.findViewById(R.id.order_info_sign_ll) != null && a.findViewById(R.id.order_info_sign_ll).isShown());
        click(a, R.id.order_info_sign_ll);
        // Tapping sign-in at that position toasts success and saves step 4.
        assertToast("签到成功");
        assertEquals(1, woDone("WO1003", 4));
        // The sign record carries the signed-in user's display name.
        assertEquals("张伟", record("woSigns", "workOrderCode", "WO1003").get("userName").getAsString());
    }

    @Test
    public void secondVersionSignInAsksForLocationOnFirstRun() {
        // Both location permissions start denied, so the sign-in step has to ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        Activity a = orderV2("WO1003");
        stepV2(a, 3);
        waitFor("the request", () -> shadowOf(a).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        // Answers the request with one denial per requested permission, in the same order.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_DENIED});
        assertToast("权限被拒绝，无法使用");
    }

    @Test
    public void secondVersionTestData() {
        Activity a = orderV2("WO1004");
        stepV2(a, 4);
        waitText(a, "绝缘电阻测试");
        click(a, R.id.order_info_test_standard_ll);
        waitText(a, "变压器试验标准");
        click(a, R.id.order_info_test_data_ll);
        tap(a, "查看");
        // Picks the test entry in the dialog tagged OrderInfoTestDataFragment, which opens the web
        // view of its data.
        tapDialogText(a, "OrderInfoTestDataFragment", "高压对地绝缘电阻 2500MΩ");
        Activity web = next(a);
        assertTrue(web instanceof WebTestDataActivity);
        // The web screen is given a URL carrying that test's code.
        assertTrue(web.getIntent().getStringExtra("webUrl").contains("code=TD1"));
        click(a, R.id.order_info_test_data_submit);
        dialogClick(a, "OrderInfoTestDataFragment", R.id.tv_right);
        // Step 5 of WO1004 has stateType 1 once the data has been confirmed.
        waitFor("tested", () -> woDone("WO1004", 5) == 1);
    }

    @Test
    public void secondVersionFinishWithPicture() {
        Activity a = orderV2("WO1005");
        stepV2(a, 5);
        waitFor("finish page", () -> a.findViewById(R.id.order_info_finish_submit) != null);
        click(a, R.id.order_info_finish_submit);
        // Submitting without a picture is refused with a toast.
        assertToast("请选择图片");
        RecyclerView pics = a.findViewById(R.id.order_info_test_finish_rv);
        // The first cell of the picture list is the add cell.
        waitFor("add cell", () -> pics.getChildCount() > 0);
        pics.getChildAt(0).findViewById(R.id.pic).performClick();
        pick(a);
        click(a, R.id.order_info_finish_submit);
        waitFor("finished", () -> woDone("WO1005", 6) == 1);
        // The stored picture name ends in .jpg.
        assertTrue(record("woInfos", "workOrderCode", "WO1005").get("picture").getAsString().endsWith(".jpg"));
    }
}
