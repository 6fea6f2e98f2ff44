/*
 * Robolectric tests cover repair requests: listing and paging them, closing and dispatching one
 * from its detail screen, filing a new one from the scan shortcut with a room chosen through
 * category and room lists, and picking a place from a keyword search. Each test signs in, drives
 * the screens with ScreenSteps helpers, and checks toasts, screen state and the stored repair
 * records read back through record. Validation tests press save again after each fix, so every
 * message in the order of checks is shown in turn.
 */
package com.teldavia.worker.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.google.gson.JsonObject;
import com.teldavia.worker.R;
import com.teldavia.worker.ui.activity.PoiKeywordSearchActivity1;
import com.teldavia.worker.ui.activity.RepairActivity;
import com.teldavia.worker.ui.activity.RepairDetailActivity;
import com.teldavia.worker.ui.activity.RepairManageActivity;
import com.teldavia.worker.ui.activity.ScanActivity;
import com.teldavia.worker.ui.activity.SwitchRoomActivity;
import com.teldavia.worker.ui.activity.SwitchRoomCategoryActivity;
import com.teldavia.worker.widget.BetterSpinner;

import org.junit.Test;

import java.util.ArrayList;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RepairRequestTest extends ScreenSteps {

    @Test
    public void listOpensAndClosesRequest() {
        // tile signs in as lina and opens the screen behind the tile with this label.
        RepairManageActivity list = (RepairManageActivity) tile("lina", "报修管理");
        RecyclerView rv = list.findViewById(R.id.repair_manage_list);
        // row() turns the text view found by waitText into its clickable list row.
        row(waitText(list, "1号配电室插座无电")).performClick();
        RepairDetailActivity detail = (RepairDetailActivity) next(list);
        waitFor("the request", () -> "陈经理".equals(text(detail, R.id.repair_charge)));
        assertEquals("李娜", text(detail, R.id.report_person));
        click(detail, R.id.close_order);
        // The detail screen's dialog is looked up by tag, and tv_right confirms the close.
        click(dialog(detail, "RepairDetailActivity"), R.id.tv_right);
        waitFor("the screen to close", detail::isFinishing);
        // A closed request is stored with status 2.
        assertEquals(2, record("repairs", "code", "RP1001").get("status").getAsInt());
    }

    @Test
    public void listAsksEachPageOnce() {
        // Twenty-six extra repair records are added, so the list has more than one page.
        copies("repairs", 26);
        RepairManageActivity list = (RepairManageActivity) tile("lina", "报修管理");
        RecyclerView rv = list.findViewById(R.id.repair_manage_list);
        waitFor("first page", () -> rv.getAdapter().getItemCount() == 21);
        rv.scrollToPosition(20);
        waitFor("second page", () -> rv.getAdapter().getItemCount() > 21);
        // The exact count of 31, not just more than 21, shows the second page was added once; a
        // repeated request would add its rows twice.
        assertEquals(31, rv.getAdapter().getItemCount());
    }

    @Test
    public void dispatchChecksItsFields() {
        signIn("lina", "123456");
        RepairDetailActivity detail = start(RepairDetailActivity.class, new Intent().putExtra("code", "RP1001"));
        waitFor("the request", () -> "陈经理".equals(text(detail, R.id.repair_charge)));
        click(detail, R.id.send_order);
        // The dispatch checks fields in order: review text, reviewer, then planned time, one
        // message per press.
        assertToast("请填写运维复核");
        type(detail, R.id.opex_check, "情况属实");
        click(detail, R.id.send_order);
        assertToast("请填写复核人");
        type(detail, R.id.check_person, "李娜");
        click(detail, R.id.send_order);
        assertToast("请填写预计实施时间");
        click(detail, R.id.check_todo_time);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Choosing urgent is expected to be stored as level "2".
        click(detail, R.id.order_level_urgent);
        click(detail, R.id.send_order);
        waitFor("the screen to close", detail::isFinishing);
        JsonObject request = record("repairs", "code", "RP1001");
        assertEquals("已受理", request.get("state").getAsString());
        assertEquals("2", request.get("level").getAsString());
        assertEquals("李娜", request.get("checkUser").getAsString());
    }

    @Test
    public void fileRequestFromScan() {
        Activity main = signIn("zhangwei", "123456");
        click(main, R.id.btn_menu);
        // The menu button opens a popup, and its scan entry leads to the scan screen.
        ScanActivity scan = (ScanActivity) nextFromPopup(main);
        click(scan, R.id.tv_skip);
        RepairActivity form = (RepairActivity) next(scan);
        shadowOf(form).clickMenuItem(R.id.action_commit);
        assertToast("请输入报修位置");
        click(form, R.id.et_position);
        SwitchRoomCategoryActivity category = (SwitchRoomCategoryActivity) next(form);
        row(waitText(category, "配电室")).performClick();
        SwitchRoomActivity rooms = (SwitchRoomActivity) next(category);
        row(waitText(rooms, "星河科技园1号配电室")).performClick();
        // back() closes each list screen in turn, so the chosen room is passed back up to the
        // form.
        back(category, rooms);
        back(form, category);
        assertEquals("星河科技园1号配电室", text(form, R.id.et_position));
        BetterSpinner spinner = form.findViewById(R.id.spinner_fault_type);
        waitFor("the fault types", () -> spinner.getAdapter() != null);
        // The fault-type spinner fills only after its types load, so it is picked from only after
        // the adapter appears.
        pick(spinner, 1);
        type(form, R.id.atv_title, "照明灯不亮");
        type(form, R.id.atv_in_charge, "张伟");
        type(form, R.id.atv_contact, "12345");
        shadowOf(form).clickMenuItem(R.id.action_commit);
        // "12345" fails the phone-number format check before the pictures are looked at.
        assertToast("请输入手机号正确格式");
        type(form, R.id.atv_contact, "13800000001");
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GridView pics = form.findViewById(R.id.gv_repair_add_pic);
        // The first grid cell starts the camera; photo answers it with a picture.
        pics.performItemClick(null, 0, 0);
        photo(form);
        shadowOf(form).clickMenuItem(R.id.action_commit);
        assertToast("报修成功");
        JsonObject filed = record("repairs", "title", "照明灯不亮");
        assertEquals("TR1001", filed.get("transCode").getAsString());
        // After upload the stored picture path contains "/files/".
        assertTrue(filed.get("picture").getAsString().contains("/files/"));
        // Confirming the success dialog leads to the repair list.
        click(dialog(form, "RepairActivity"), R.id.tv_right);
        assertTrue(next(form) instanceof RepairManageActivity);
    }

    private Activity nextFromPopup(Activity main) {
        // The popup is the latest one the app showed, and rl_scan is its scan entry.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rl_scan).performClick();
        return next(main);
    }

    @Test
    public void roomsOfACategoryAndSearch() {
        signIn("lina", "123456");
        // The transformer category is expected to list the switch station and not the box station.
        SwitchRoomActivity rooms = start(SwitchRoomActivity.class, new Intent().putExtra("type", SwitchRoomCategoryActivity.TR_TRANSFORMER));
        waitText(rooms, "滨江花园开关站");
        assertNull(find(rooms.getWindow().getDecorView(), "城南工业区箱变"));
        type(rooms, R.id.et_search, "城南");
        // "城南" matches only a box station, so searching within this category finds nothing.
        assertToast("未搜索到相关内容，请重新输入搜索条件");
    }

    @Test
    public void boxCategoryListsTheBoxStations() {
        signIn("lina", "123456");
        SwitchRoomActivity rooms = start(SwitchRoomActivity.class, new Intent().putExtra("type", SwitchRoomCategoryActivity.TR_BOXCHANGE));
        // The box-station category does list that station.
        waitText(rooms, "城南工业区箱变");
    }

    @Test
    public void pickPlaceByKeyword() {
        signIn("zhangwei", "123456");
        PoiKeywordSearchActivity1 search = start(PoiKeywordSearchActivity1.class, new Intent());
        EditText keyword = search.findViewById(R.id.et_search);
        // Searching with an empty keyword is refused with a toast.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertToast("请输入搜索关键字");
        keyword.setText("张江");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ArrayList<PoiItem> pois = new ArrayList<>();
        pois.add(new PoiItem("B1", new LatLonPoint(31.2, 121.6), "张江大厦", "张江路100号"));
        // A built result is passed straight to onPoiSearched with the success code, so no map
        // search runs.
        search.onPoiSearched(PoiResult.createPagedResult(null, null, null, null, 20, 1, pois), AMapException.CODE_AMAP_SUCCESS);
        tap(waitText(search, "张江大厦"));
        assertTrue(search.isFinishing());
        Intent result = shadowOf(search).getResultIntent();
        assertEquals("张江路100号", result.getStringExtra("LOCATION"));
        // Tapping the place finishes the screen, returning its snippet as LOCATION and its point
        // as "latitude,longitude", here "31.2,121.6".
        assertEquals("31.2,121.6", result.getStringExtra("POSITION"));
    }
}
