/*
 * Drives the station screens under Robolectric after signing in. These cover the station list and
 * search, station detail with duty people and the pre-test date, person rating, safety tools,
 * scanned equipment and its components, and the two route maps. The static helpers tile, confirm,
 * tap and locate act as a user would: they click, fill pickers, send touch events and fake a GPS
 * fix. Each test then checks visible text or toasts, and the records that the screens changed in
 * the server's data. Most steps depend on the main looper being idled so posted work and network
 * answers reach the views.
 */
package com.teldavia.worker.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.teldavia.worker.R;
import com.teldavia.worker.ScreenTestBase;
import com.teldavia.worker.ui.activity.BigImageActivity;
import com.teldavia.worker.ui.activity.ChangeToolInfoActivity;
import com.teldavia.worker.ui.activity.ComponentActivity;
import com.teldavia.worker.ui.activity.ElectDeviceActivity;
import com.teldavia.worker.ui.activity.EquipmentActivity;
import com.teldavia.worker.ui.activity.GPSBaiduGuideActivity;
import com.teldavia.worker.ui.activity.HandoverGoodsActivity;
import com.teldavia.worker.ui.activity.PersonDetailActivity;
import com.teldavia.worker.ui.activity.ScanActivity;
import com.teldavia.worker.ui.activity.SwitchDetailActivity;
import com.teldavia.worker.ui.activity.SwitchDetailActivity1;
import com.teldavia.worker.ui.activity.SwitchRouteActivity;
import com.teldavia.worker.ui.activity.SwitchRouteBaiduActivity;
import com.teldavia.worker.ui.activity.TransListActivity;
import com.teldavia.worker.ui.adapter.ComponentAdapter;
import com.teldavia.worker.ui.fragment.SwitchPersonFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StationTest extends ScreenTestBase {

    /** Clicks a tile of the apps tab of the main screen. */
    static void tile(Activity main, String name) {
        // Switching to the apps tab first makes the tile grid the visible list; the idle runs the
        // posted binding.
        main.findViewById(R.id.rb_app).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View label = find(main, name);
        // Only bound rows can be found. If the label is not among them, scrolling to the last tile
        // binds the later rows and the search is repeated.
        if (label == null) {
            RecyclerView tiles = main.findViewById(R.id.rv);
            tiles.scrollToPosition(tiles.getAdapter().getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();
            label = find(main, name);
        }
        // This climbs from the text label to the row that is a direct child of the RecyclerView,
        // which is the view the click goes to. A label still not found fails here with a null
        // pointer.
        while (!(label.getParent() instanceof RecyclerView)) {
            label = (View) label.getParent();
        }
        label.performClick();
    }

    /** Clicks the button with the text in the dialog fragment shown under the tag (pickers open on today). */
    static void confirm(Activity activity, String tag, String button) {
        // This expects a FragmentActivity holding a DialogFragment under the tag. The button is
        // found by its text inside the dialog's window.
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
        find(dialog.getDialog().getWindow().getDecorView(), button).performClick();
        // The idle runs the callbacks the button posted before the caller checks their effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a row of a list as a finger does (rows listen to touches). */
    static void tap(RecyclerView rv, int position) {
        tap(rv, position, 0);
    }

    /** Taps the view with the id inside a row (0: the row itself). */
    static void tap(RecyclerView rv, int position, int id) {
        // The list is measured 720 wide and at most 1280 tall so the layout manager creates row
        // views. Rows that fall below 1280 px are not laid out, and findViewByPosition then
        // returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
        View row = rv.getLayoutManager().findViewByPosition(position);
        Rect rect = new Rect();
        // The target's rect starts in its own coordinates and is converted to the RecyclerView's.
        // The touch therefore lands on the child view even when it sits deep inside the row.
        View target = id == 0 ? row : row.findViewById(id);
        target.getDrawingRect(rect);
        rv.offsetDescendantRectToMyCoords(target, rect);
        // One pixel inside the top-left corner keeps the point within the target's bounds.
        float x = rect.left + 1, y = rect.top + 1;
        long now = SystemClock.uptimeMillis();
        // A down event followed by an up event at the same point 50 ms later forms a tap.
        // Listeners that read touches rather than clicks see it.
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void stationsShowEquipmentAndOps() {
        Activity main = signIn("zhangwei", "123456");
        tile(main, "配电室");
        Activity list = next(main);
        assertTrue(list instanceof TransListActivity);
        RecyclerView rv = list.findViewById(R.id.rv_trans);
        // The fixture holds six stations; the first row opens the newer detail screen.
        waitFor("stations", () -> rv.getAdapter().getItemCount() == 6);
        tap(rv, 0);
        SwitchDetailActivity1 detail = (SwitchDetailActivity1) next(list);
        waitFor("environment", () -> find(detail, "26.5℃") != null);
        click(detail, R.id.tv_ops_manage);
        waitFor("duty people and visits", () -> find(detail, "值员：张伟") != null && find(detail, "姓名：刘工") != null);
        assertEquals("星河科技园1号配电室", ((TextView) detail.findViewById(R.id.tv_switch_name)).getText().toString());
        click(detail, R.id.rl_date_edit);
        // The pre-test picker opens on today, so confirming it sets today's date.
        confirm(detail, "PreTest", "确定");
        assertToast("预试日期修改成功");
        // The stored next date is kept as a millisecond string. After the change it must not lie
        // in the future.
        assertTrue(Long.parseLong(server.data("trans").get(0).get("clearNextsend").getAsString()) <= System.currentTimeMillis());
    }

    /** Station TR1001's detail, signed in as zhangwei. */
    SwitchDetailActivity1 station() {
        signIn("zhangwei", "123456");
        // The station code and type 0 are the extras the detail screen reads.
        return start(SwitchDetailActivity1.class, new Intent().putExtra("code", "TR1001").putExtra("type", 0));
    }

    @Test
    public void aDayWithoutDutyShowsNoOneOnDuty() {
        SwitchDetailActivity1 detail = station();
        click(detail, R.id.tv_ops_manage);
        waitFor("today's people", () -> find(detail, "值员：张伟") != null);
        // the same day a year on, when no one is on duty
        click(detail, R.id.iv_date);
        waitFor("date picker", () -> OrderTestBase.dialog(detail, "All") != null);
        // The year picker is found by position: the dialog's root view, its second child, then
        // that child's first child. Adding one moves the date to the same day a year on.
        NumberPicker year = (NumberPicker) ((ViewGroup) ((ViewGroup) OrderTestBase.dialog(detail, "All").getView()).getChildAt(1)).getChildAt(0);
        year.setValue(year.getValue() + 1);
        confirm(detail, "All", "确定");
        waitFor("no one on duty", () -> find(detail, "值员：张伟") == null);
    }

    @Test
    public void equipmentPageWithAHighVoltageReadingMissing() {
        // a cabinet of the high-voltage page (type 2) has a reading without a value
        server.data("realValues").get(1).getAsJsonArray("pointList").get(0).getAsJsonObject().add("value", JsonNull.INSTANCE);
        SwitchDetailActivity1 detail = station();
        waitFor("environment", () -> find(detail, "26.5℃") != null);
        waitFor("the cabinet", () -> find(detail, "低压进线柜") != null);
    }

    @Test
    public void equipmentPageWithATransformerWithoutReadings() {
        // the transformer (type 1) comes back with no readings; its reading turns every 2 s from the first
        server.data("realValues").get(0).add("pointList", new JsonArray());
        SwitchDetailActivity1 detail = station();
        waitFor("the transformer", () -> find(detail, "1号变压器") != null);
        // The screen keeps running for 500 ms of wall-clock time with no readings; the test fails
        // only if something breaks meanwhile.
        long until = System.currentTimeMillis() + 500;
        waitFor("the first turn of the readings", () -> System.currentTimeMillis() > until);
    }

    @Test
    public void personDetailRatesAndShowsCertificates() {
        signIn("zhangwei", "123456");
        Intent intent = new Intent().putExtra("transcode", "TR1001").putExtra("usercode", "U1002");
        PersonDetailActivity person = start(PersonDetailActivity.class, intent);
        // The page is ready once both the score and the phone number are shown.
        waitFor("person", () -> find(person, "4.0分") != null && find(person, "13800000002") != null);
        assertEquals("李娜", ((TextView) person.findViewById(R.id.tv_name)).getText().toString());
        click(person, R.id.tv_evaluate);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rb_evaluation)).setRating(5);
        dialog.findViewById(R.id.tv_commit).performClick();
        assertToast("评价成功");
        waitFor("new score", () -> find(person, "4.5分") != null);
        // After one rating the rate button is hidden.
        assertEquals(View.GONE, person.findViewById(R.id.tv_evaluate).getVisibility());
        click(person, R.id.rl_certificate);
        Activity certificates = next(person);
        RecyclerView rv = certificates.findViewById(R.id.rv_certificate);
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    @Test
    public void safetyToolsChangeAndElectricDevices() {
        signIn("zhangwei", "123456");
        Intent intent = new Intent().putExtra("transcode", "TR1001");
        HandoverGoodsActivity goods = start(HandoverGoodsActivity.class, intent);
        click(goods, R.id.rl_jueyuan);
        Activity tools = next(goods);
        RecyclerView rv = tools.findViewById(R.id.rv_equip);
        // The station's fixture lists two insulating tools.
        waitFor("insulating tools", () -> rv.getAdapter().getItemCount() == 2);
        tap(rv, 0);
        ChangeToolInfoActivity change = (ChangeToolInfoActivity) next(tools);
        waitFor("tool", () -> find(change, "绝缘手套") != null);
        // The new count is 6, and the service date comes from the picker confirmed on today.
        type(change, R.id.et_count, "6");
        click(change, R.id.rl_launch);
        confirm(change, "All", "确定");
        click(change, R.id.tv_save);
        assertToast("提交成功");
        JsonObject tool = server.data("safetyTools").get(0);
        assertEquals("6", tool.get("count").getAsString());
        // The stored service date must equal today in yyyy-MM-dd, formatted in the default time
        // zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), tool.get("serviceDate").getAsString());

        // The same intent, carrying only the station code, also opens the electric device list.
        Activity devices = start(ElectDeviceActivity.class, intent);
        waitFor("devices", () -> find(devices, "1号变压器") != null && find(devices, "高压开关柜G1") != null);
    }

    @Test
    public void scannedEquipmentAndItsComponents() {
        signIn("zhangwei", "123456");
        ScanActivity scan = start(ScanActivity.class, new Intent());
        // The scan result carries the equipment code as the equipmentCode query parameter, and the
        // scan screen must open that equipment.
        scan.onScanQRCodeSuccess("https://qr.example/e?equipmentCode=EQ1001&v=1");
        Activity equipment = next(scan);
        waitFor("equipment", () -> find(equipment, "1号变压器") != null && find(equipment, "型号 :     SCB11-1000") != null);
        click(equipment, R.id.bt_original);
        Activity components = next(equipment);
        RecyclerView rv = components.findViewById(R.id.rcv_equip);
        waitFor("components", () -> rv.getAdapter().getItemCount() == 2);
        // This taps the fault icon of row 0 rather than the row. After confirmation the stored
        // deviceState for that component becomes 0.
        tap(rv, 0, R.id.device_broken_logo);
        confirm(components, "AlertSwitchEquipmentActivity", "确定");
        waitFor("fault marked", () -> server.data("components").get(0).get("deviceState").getAsInt() == 0);
        // The reloaded row must show its icon as selected, and its item must carry state 0.
        waitFor("reloaded", () -> rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.device_broken_logo).isSelected());
        waitFor("the reloaded row", () -> ((ComponentAdapter) rv.getAdapter()).getItem(0).getDeviceState() == 0);
        // a later reload that answers no equipment info leaves the rows listed, and their icons still work
        ((ComponentActivity) components).showEquipmentInfo(null);
        tap(rv, 1, R.id.device_broken_logo);
        confirm(components, "AlertSwitchEquipmentActivity", "确定");
        waitFor("fault cleared", () -> server.data("components").get(1).get("deviceState").getAsInt() == 1);
    }

    /** Grants location and puts the phone near the stations. */
    static void locate() {
        Application app = RuntimeEnvironment.getApplication();
        // Location permissions are granted before the fix, so screens that check them can read it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        // The fake GPS fix at 31.19, 121.59 is stamped with the current time and delivered through
        // the shadow LocationManager.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.19);
        here.setLongitude(121.59);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    @Test
    public void routesToTheStationOnBothMaps() {
        signIn("zhangwei", "123456");
        // latLng holds the destination as latitude then longitude, both as strings.
        Intent intent = new Intent().putExtra("latLng", new String[]{"31.2000", "121.6000"})
                .putExtra("TRANS_NAME", "星河科技园1号配电室").putExtra("ADDRESS", "上海市浦东新区张江路100号");
        SwitchRouteActivity amap = start(SwitchRouteActivity.class, intent);
        click(amap, R.id.tv_navigation);
        // Before any fix exists, the navigate button only shows the locating toast.
        assertToast("定位进行中...");
        locate();
        // The click is repeated until a start intent is queued. peekNextStartedActivity leaves
        // that intent in the queue.
        waitFor("a fix", () -> {
            click(amap, R.id.tv_navigation);
            return shadowOf(amap).peekNextStartedActivity() != null;
        });
        Activity navi = next(amap);
        // The phone sits 0.01° south and west of the station: about 1.11 km north-south and 0.95
        // km east-west at this latitude. That gives about 1.46 km, shown rounded as 1.5.
        assertEquals("距离目的地 1.5 公里", ((TextView) navi.findViewById(R.id.tv_distance)).getText().toString());

        SwitchRouteBaiduActivity baidu = start(SwitchRouteBaiduActivity.class, intent);
        // The Baidu route screen shows the ADDRESS extra as given.
        assertTrue(find(baidu, "上海市浦东新区张江路100号") != null);
        click(baidu, R.id.tv_navigation);
        Activity guide = next(baidu);
        assertTrue(guide instanceof GPSBaiduGuideActivity);
    }

    @Test
    public void leavingBothRouteMaps() {
        locate();
        Intent intent = new Intent().putExtra("latLng", new String[]{"31.2000", "121.6000"});
        // each map is released before the screen's views are unbound
        assertTrue(Robolectric.buildActivity(SwitchRouteActivity.class, intent).setup().destroy().get().isDestroyed());
        assertTrue(Robolectric.buildActivity(SwitchRouteBaiduActivity.class, intent).setup().destroy().get().isDestroyed());
    }

    @Test
    public void olderStationDetailAndItsPeoplePage() {
        signIn("zhangwei", "123456");
        // the people page is hosted before the station's detail arrives, as the detail's tabs are
        ActivityController<SwitchDetailActivity> controller = Robolectric.buildActivity(SwitchDetailActivity.class,
                new Intent().putExtra("code", "TR1001").putExtra("type", 0)).create();
        SwitchDetailActivity detail = controller.get();
        detail.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SwitchPersonFragment.newInstance()).commitNow();
        // The rest of the lifecycle runs by hand after the fragment is in place.
        controller.start().postCreate(null).resume().visible();
        waitFor("station and its people", () -> find(detail, "星河科技园1号配电室") != null
                && find(detail, "当职人员") != null && find(detail, "赵敏") != null);
        // The expected pre-test day is the stored millisecond value formatted as yyyy-MM-dd in the
        // default time zone.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(
                Long.parseLong(server.data("trans").get(0).get("clearNextsend").getAsString())));
        assertEquals("预试日期：" + day, ((TextView) detail.findViewById(R.id.tv_switchsafe)).getText().toString());
        locate();
        click(detail, R.id.tv_location);
        // getNextStartedActivity takes the intent off the queue, so each later click is checked
        // against its own intent.
        Intent route = shadowOf(detail).getNextStartedActivity();
        assertEquals(SwitchRouteActivity.class.getName(), route.getComponent().getClassName());
        // Index 1 of latLng is the longitude passed on to the route screen.
        assertEquals("121.6000", route.getStringArrayExtra("latLng")[1]);
        click(detail, R.id.tv_topic);
        assertTrue(shadowOf(detail).getNextStartedActivity().getStringArrayListExtra("URLS").get(0).endsWith("rules.pdf"));
        // the station has no 3D view (an empty address), so its picture shows
        click(detail, R.id.iv_switchpic);
        assertEquals(BigImageActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void stationSearchAndEquipmentWithoutParts() {
        signIn("zhangwei", "123456");
        TransListActivity list = start(TransListActivity.class, new Intent());
        RecyclerView rv = list.findViewById(R.id.rv_trans);
        waitFor("stations", () -> rv.getAdapter().getItemCount() == 6);
        click(list, R.id.iv_search);
        // Search matches on address: this text finds exactly one station.
        type(list, R.id.et_search, "龙腾大道");
        waitFor("found by address", () -> rv.getAdapter().getItemCount() == 1 && find(list, "滨江花园开关站") != null);
        // A text matching no station shows the no-results toast.
        type(list, R.id.et_search, "城南");
        assertToast("未搜索到相关内容，请重新输入搜索条件");
        click(list, R.id.ic_clear);
        // Clearing the search restores all six stations.
        assertEquals(6, rv.getAdapter().getItemCount());

        Activity equipment = start(EquipmentActivity.class, new Intent().putExtra("code", "EQ1002"));
        waitFor("equipment", () -> find(equipment, "高压开关柜G1") != null);
        click(equipment, R.id.bt_original);
        // Equipment EQ1002 has no components, so opening them only shows a toast.
        assertToast("该设备暂无元器件");
    }
}
