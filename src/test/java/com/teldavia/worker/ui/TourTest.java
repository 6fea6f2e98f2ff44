/*
 * Drives the tour (patrol) screens under Robolectric. It covers the newer checklist screen, the
 * older list, walk, assignment and sign screens, list filters and paging, and tours started from a
 * scanned station code. The static helpers work together: layoutAll lays a list out so its rows
 * exist, all collects views by id through the laid-out tree, tap and expand reach rows and groups
 * the way touches do, and record finds the server record a submission wrote. Tests walk a tour
 * through its refusals (toasts) in order until it is accepted. They then assert on the stored
 * patrol, tour, repair and log records.
 */
package com.teldavia.worker.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.google.gson.JsonObject;
import com.teldavia.worker.R;
import com.teldavia.worker.ScreenTestBase;
import com.teldavia.worker.ui.activity.ExceptionHandlingActivity;
import com.teldavia.worker.ui.activity.NewTourActivity;
import com.teldavia.worker.ui.activity.ScanActivity;
import com.teldavia.worker.ui.activity.TourActivity;
import com.teldavia.worker.ui.activity.TourActivity1;
import com.teldavia.worker.ui.activity.TourActivity2;
import com.teldavia.worker.ui.activity.TourChartActivity;
import com.teldavia.worker.ui.activity.TourListActivity1;
import com.teldavia.worker.ui.activity.TourlistActivity;
import com.teldavia.worker.ui.activity.WelcomeTourActivity;
import com.teldavia.worker.widget.BetterSpinner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TourTest extends ScreenTestBase {

    /** The views with the id under the view, in order. */
    static List<View> all(View view, int id) {
        // The walk is pre-order: the view itself comes first, then each child's matches in index
        // order. A root with the id that holds one matching child yields [root, child].
        List<View> out = new ArrayList<>();
        if (view.getId() == id) {
            out.add(view);
        }
        // The instanceof test in the loop condition stops plain views from being read as groups,
        // so leaves add only themselves.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(all(((ViewGroup) view).getChildAt(i), id));
        }
        return out;
    }

    /** Lays a list out tall enough to hold all its rows. */
    static RecyclerView layoutAll(RecyclerView rv) {
        // A 4000 px height bound lets every row of the short fixture lists be laid out. Rows below
        // that height would not exist for findViewByPosition or all.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
        return rv;
    }

    /** Taps a row of a list as a finger does (rows listen to touches). */
    static void tap(RecyclerView rv, int position) {
        layoutAll(rv);
        View row = rv.getLayoutManager().findViewByPosition(position);
        // The row's own left and top are already in the RecyclerView's coordinates; one pixel
        // inside keeps the touch on the row.
        float x = row.getLeft() + 1, y = row.getTop() + 1;
        long now = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Opens every group of the list as taps on the group rows do. */
    static void expand(ExpandableListView elv) {
        // Groups are opened from last to first. Expanding a group inserts its children after it in
        // the flat list, which leaves the flat positions of earlier groups unchanged.
        for (int g = elv.getExpandableListAdapter().getGroupCount() - 1; g >= 0; g--) {
            if (!elv.isGroupExpanded(g)) {
                // A null view and the group index as id mirror a tap on the group row; already
                // open groups are skipped so they are not collapsed.
                elv.performItemClick(null, elv.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(g)), g);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the picture picker that the activity opened with a small PNG file. */
    static void givePicture(Activity activity) {
        // This takes the pending request the activity made for a result and fails with a null
        // pointer if none was made.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        try {
            File png = File.createTempFile("pic", ".png");
            // An 8×8 RGB PNG is written to a temp file, and its file Uri is returned as a
            // RESULT_OK answer to that request.
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the first record whose field, read as a string, equals value, or null if none
     * matches. value must not be null.
     */
    static JsonObject record(List<JsonObject> coll, String field, String value) {
        for (JsonObject o : coll) {
            if (o.has(field) && value.equals(o.get(field).getAsString())) {
                return o;
            }
        }
        return null;
    }

    @Test
    public void tourListFiltersAndOpensOwnTour() {
        Activity main = signIn("zhangwei", "123456");
        click(main, R.id.ll_regular_more);
        Activity list = next(main);
        RecyclerView rv = list.findViewById(R.id.rcy_tour_list);
        // The list shows five tours, including at least one not yet started.
        waitFor("tours", () -> rv.getAdapter().getItemCount() == 5);
        assertNotNull(find(list, "未开始"));
        click(list, R.id.iv_more);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "异常已处理").performClick();
        // The handled-exception filter leaves two tours, the first of which is finished, so it has
        // no commit button.
        waitFor("handled tours", () -> rv.getAdapter().getItemCount() == 2);
        tap(rv, 0);
        TourActivity2 done = (TourActivity2) next(list);
        assertEquals(View.GONE, done.findViewById(R.id.tv_commit).getVisibility());
        click(list, R.id.iv_more);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "巡视结果-全部").performClick();
        // Choosing all again restores five rows; the first is an open tour that can be committed.
        waitFor("all tours", () -> rv.getAdapter().getItemCount() == 5);
        tap(rv, 0);
        TourActivity2 tour = (TourActivity2) next(list);
        assertEquals(View.VISIBLE, tour.findViewById(R.id.tv_commit).getVisibility());
        assertEquals("星河科技园1号配电室", ((TextView) tour.findViewById(R.id.tv_transname)).getText().toString());
    }

    @Test
    public void tourIsWalkedAndSubmitted() {
        signIn("zhangwei", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TourActivity2.class)
                .putExtra("CODE", "PT1005").putExtra("type", 1).putExtra("transcode", "TR1001");
        TourActivity2 tour = start(TourActivity2.class, intent);
        ExpandableListView elv = tour.findViewById(R.id.elv_check);
        waitFor("checklist", () -> elv.getExpandableListAdapter() != null);
        // Groups must be open before their check rows exist in the view tree.
        expand(elv);
        List<View> checks = all(tour.getWindow().getDecorView(), R.id.rl_check);
        assertEquals(3, checks.size());
        type(tour, R.id.et_conclusion, "变压器有异响");
        click(tour, R.id.tv_commit);
        // Commit is refused while any transformer item is unconfirmed.
        assertToast("变压器有巡检项未确认");
        for (View v : checks) {
            v.performClick();
        }
        click(tour, R.id.tv_commit);
        // After every item is confirmed, commit is still refused until every reading is filled.
        assertToast("有抄表项未完成");
        for (View v : all(tour.getWindow().getDecorView(), R.id.et_content)) {
            ((EditText) v).setText("45");
        }
        // Clicking the second item a second time reveals the repair-ticket choice, which must be
        // answered before commit.
        checks.get(1).performClick();
        assertEquals(View.VISIBLE, tour.findViewById(R.id.rl_raise_ticket).getVisibility());
        click(tour, R.id.tv_commit);
        assertToast("请选择是否生成维修工单");
        click(tour, R.id.rb_raise_ticket);
        click(tour, R.id.tv_commit);
        assertToast("提交成功");
        JsonObject p = record(server.data("patrols"), "code", "PT1005");
        // The stored patrol becomes type "2", keeps the second reading as "45", and its depend
        // field names a stored repair record.
        assertEquals("2", p.get("type").getAsString());
        assertEquals("45", p.getAsJsonArray("ticketInfo").get(1).getAsJsonObject().get("value").getAsString());
        assertNotNull(record(server.data("repairs"), "code", p.get("depend").getAsString()));

        TourActivity2 detail = start(TourActivity2.class, new Intent(intent).putExtra("type", 2));
        // The read-only view shows the conclusion typed before.
        waitFor("conclusion", () -> "变压器有异响".equals(((TextView) detail.findViewById(R.id.et_conclusion)).getText().toString()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        click(detail, R.id.iv_loc);
        // PT1005 was submitted without a location, so the location button only shows a toast.
        assertToast("此次巡视没有上传定位");
        TourActivity2 old = start(TourActivity2.class, new Intent(intent).putExtra("type", 2).putExtra("CODE", "PT1001"));
        waitFor("tour", () -> ((TextView) old.findViewById(R.id.tv_transname)).length() > 0);
        click(old, R.id.iv_loc);
        Activity map = next(old);
        // PT1001 has a stored location, and its map shows exactly one overlay.
        assertEquals(1, ((MapView) map.findViewById(R.id.mapView)).getMap().getOverlays().size());
    }

    @Test
    public void scannedStationStartsTour() {
        signIn("zhangwei", "123456");
        ScanActivity scan = start(ScanActivity.class, new Intent());
        // The scanned station code comes from the transCode query parameter.
        scan.onScanQRCodeSuccess("https://example.com/qr?transCode=TR9EYKVA&v=1");
        Activity welcome = next(scan);
        waitFor("station", () -> find(welcome, "滨江花园开关站") != null);
        click(welcome, R.id.tv_begin);
        TourActivity2 tour = (TourActivity2) next(welcome);
        // Starting the tour adds a patrol at index 0 for that station, created by the signed-in
        // user's code.
        JsonObject p = server.data("patrols").get(0);
        assertEquals("TR9EYKVA", p.get("transCode").getAsString());
        assertEquals("U1001", p.get("creatorCode").getAsString());
        assertEquals("滨江花园开关站", ((TextView) tour.findViewById(R.id.tv_transname)).getText().toString());

        // Station TR1003 has no checklist. Begin shows a popup holding the no-ticket view and
        // starts no activity.
        Activity none = start(WelcomeTourActivity.class, new Intent().putExtra("code", "TR1003"));
        click(none, R.id.tv_begin);
        waitFor("no checklist notice", () -> {
            PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return w != null && w.isShowing() && w.getContentView().findViewById(R.id.ll_no_ticket) != null;
        });
        assertNull(shadowOf(none).getNextStartedActivity());
    }

    @Test
    public void tourListsAskPageTwoAfterAFilter() {
        // Twenty-five extra copies of each record kind give more than one page of rows.
        copies("patrols", 25);
        copies("tours", 25);
        signIn("zhangwei", "123456");
        for (Activity list : new Activity[]{start(TourListActivity1.class, new Intent()), start(TourlistActivity.class, new Intent())}) {
            RecyclerView rv = list.findViewById(R.id.rcy_tour_list);
            // The first page holds 20 rows, and scrolling to the end loads page two.
            waitFor("page 1", () -> loadedRows(rv) == 20);
            scrollToEnd(rv);
            waitFor("page 2", () -> loadedRows(rv) > 20);
            int all = loadedRows(rv);
            // Choosing entry 0 of the spinner reloads from page one. Scrolling again must bring
            // back the same total, so page two is asked for again rather than skipped.
            AlertTest.choose(list, R.id.spinner_switch, 0);
            waitFor("page 1 again", () -> loadedRows(rv) == 20);
            scrollToEnd(rv);
            waitFor("page 2 again", () -> loadedRows(rv) == all);
        }
    }

    @Test
    public void olderTourListChartAndTracks() {
        signIn("zhangwei", "123456");
        Activity list = start(TourlistActivity.class, new Intent());
        RecyclerView rv = list.findViewById(R.id.rcy_tour_list);
        waitFor("tours", () -> rv.getAdapter().getItemCount() == 3);
        // Entry 3 of the spinner filters down to the two unhandled exceptions.
        AlertTest.choose(list, R.id.spinner_switch, 3);
        waitFor("unhandled exceptions", () -> rv.getAdapter().getItemCount() == 2);
        // The tap goes to the status area of the first row, which opens the exception screen with
        // status 1.
        AlertTest.tapView(rv, layoutAll(rv).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_status));
        Activity exception = next(list);
        assertEquals(1, exception.getIntent().getIntExtra("status", 0));
        waitFor("exception", () -> find(exception, "接头温度偏高") != null);

        Activity chart = start(TourChartActivity.class, new Intent());
        // The chart counts one unchecked tour.
        waitFor("counts", () -> "1".equals(((TextView) chart.findViewById(R.id.tv_unchecked)).getText().toString()));
        click(chart, R.id.rl_trace);
        Activity tracks = next(chart);
        waitFor("tracks", () -> find(tracks, "处理人员：李娜") != null);
        // The first track row opens the exception handling screen.
        tap(tracks.findViewById(R.id.rcy_track_list), 0);
        assertTrue(next(tracks) instanceof ExceptionHandlingActivity);
    }

    @Test
    public void olderTourWalkedAssignedAndSigned() {
        signIn("zhangwei", "123456");
        Activity tour = start(TourActivity.class, new Intent().putExtra("type", 1).putExtra("tourcode", "PT1005")
                .putExtra("transcode", "TR1001").putExtra("name", "张伟").putExtra("transname", "星河科技园1号配电室"));
        // The three status boxes appear once the items load.
        waitFor("items", () -> all(tour.getWindow().getDecorView(), R.id.tcb_status).size() == 3);
        click(tour, R.id.tv_commit);
        assertToast("高压设备有巡检项未确认");
        // Every item is confirmed, then the first transformer item is clicked again. The saved
        // tour then has a count of 1.
        for (View box : all(tour.getWindow().getDecorView(), R.id.tcb_status)) {
            box.performClick();
        }
        all(tour.findViewById(R.id.rcv_bianya), R.id.tcb_status).get(0).performClick();
        type(tour, R.id.et_conclusion, "变压器温度偏高");
        click(tour, R.id.tv_commit);
        assertToast("保存成功");
        JsonObject t = record(server.data("tours"), "code", "PT1005");
        assertEquals(1, t.get("count").getAsInt());

        // Saving a tour with a flagged item opens the assignment screen.
        Activity assign = next(tour);
        waitFor("inspection", () -> find(assign, "变压器温度偏高") != null);
        click(assign, R.id.tv_commit);
        // Assignment refuses commit in this order: no photo, then no assignee, then no time.
        assertToast("必须提交照片");
        AlertTest.addPicture(assign, R.id.gv_add_pic);
        click(assign, R.id.tv_commit);
        assertToast("必须选择指派人员");
        waitFor("persons", () -> ((BetterSpinner) assign.findViewById(R.id.sp_person)).getAdapter() != null);
        AlertTest.choose(assign, R.id.sp_person, 1);
        click(assign, R.id.tv_commit);
        assertToast("必须添加时间");
        click(assign, R.id.tv_time);
        // Confirming the time dialog as it opens supplies the time.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        click(assign, R.id.tv_commit);
        assertToast("提交成功");
        JsonObject log = server.data("patrolLogs").get(0);
        assertEquals("U1002", log.get("assignCode").getAsString());
        // The new patrol log assigns the chosen person and is linked from the tour by its code.
        assertEquals(log.get("code").getAsString(), t.get("patrolCode").getAsString());

        Activity sign = next(assign);
        click(sign, R.id.tv_submit);
        assertToast("签名成功");
        // Signing stores the signature as a path under /files/.
        assertTrue(t.get("patrolSign").getAsString().contains("/files/"));
    }

    @Test
    public void olderTourScreensShowDetailsPlaceAndSignNormalTour() {
        signIn("zhangwei", "123456");
        Activity groups = start(TourActivity1.class, new Intent().putExtra("type", 2).putExtra("CODE", "PT1002"));
        waitFor("grouped items", () -> find(groups, "变压器温度") != null && find(groups, "直流屏指示") != null);

        Activity detail = start(NewTourActivity.class, new Intent().putExtra("type", 2).putExtra("tourcode", "PT1002"));
        waitFor("place", () -> find(detail, "巡视定位：配电室") != null);
        click(detail, R.id.ll_loc);
        Activity map = next(detail);
        // The AMap MapView is named in full because the Baidu MapView is imported. The camera must
        // centre on latitude 31.2.
        assertEquals(31.2, ((com.amap.api.maps.MapView) map.findViewById(R.id.mapView)).getMap().getCameraPosition().target.latitude, 1e-6);

        Activity tour = start(TourActivity1.class, new Intent().putExtra("type", 1).putExtra("CODE", "PT1005").putExtra("transcode", "TR1001"));
        RecyclerView rv = tour.findViewById(R.id.rcv_tour);
        waitFor("items", () -> all(layoutAll(rv), R.id.tcb_status).size() == 3);
        for (View box : all(rv, R.id.tcb_status)) {
            box.performClick();
        }
        click(tour, R.id.tv_commit);
        assertToast("保存成功");
        // With every item confirmed and none flagged, the saved count is 0, and the sign screen
        // opens with signtype 3.
        assertEquals(0, record(server.data("tours"), "code", "PT1005").get("count").getAsInt());
        Activity sign = next(tour);
        assertEquals(3, sign.getIntent().getIntExtra("signtype", 0));
    }

    @Test
    public void olderTourCommitsItsOwnConclusionAndNoGroupsCommitsNothing() {
        signIn("zhangwei", "123456");
        Intent intent = new Intent().putExtra("type", 1).putExtra("CODE", "PT1005").putExtra("transcode", "TR1001");
        Activity tour = start(TourActivity1.class, intent);
        RecyclerView rv = tour.findViewById(R.id.rcv_tour);
        waitFor("items", () -> all(layoutAll(rv), R.id.tcb_status).size() == 3);
        // a second tour screen opened meanwhile has a conclusion row of its own
        Activity other = start(TourActivity1.class, intent);
        waitFor("other conclusion", () -> all(layoutAll(other.findViewById(R.id.rcv_tour)), R.id.et_conclusion).size() == 1);
        type(other, R.id.et_conclusion, "一切正常");
        type(tour, R.id.et_conclusion, "电缆沟有积水");
        for (View box : all(rv, R.id.tcb_status)) {
            box.performClick();
        }
        click(tour, R.id.tv_commit);
        assertToast("保存成功");
        // The stored content is the text typed on the screen that committed, not the other
        // screen's.
        assertEquals("电缆沟有积水", record(server.data("tours"), "code", "PT1005").get("content").getAsString());

        Activity none = start(TourActivity1.class, new Intent(intent).putExtra("transcode", "TR1003"));
        // For TR1003 there are no groups, so the screen reports missing data.
        assertToast("数据不存在");
        click(none, R.id.tv_commit);
        // Commit with nothing to save leaves the screen open.
        assertFalse(none.isFinishing());
    }
}
