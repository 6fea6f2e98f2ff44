/*
 * Exercises the asset-entry screens: the station and type pickers, the equipment and part lists
 * with their picture strips, and the cabinet list with its parts. Each test checks the pending
 * count on the submit button and the stub server's collections after an upload or a delete. The
 * helpers at the end find rows, picture slots and views by id inside nested RecyclerViews.
 * newPartUploaded builds the shared starting point of a part with one uploaded picture, which two
 * tests use.
 */
package com.teldavia.worker.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.teldavia.worker.R;
import com.teldavia.worker.ui.activity.AssetsInputBomActivity;
import com.teldavia.worker.ui.activity.AssetsInputEquipmentActivity;
import com.teldavia.worker.ui.activity.AssetsInputTransListActivity;
import com.teldavia.worker.ui.activity.AssetsInputTypeActivity;
import com.teldavia.worker.ui.activity.AssetsInputTypeBomActivity;
import com.teldavia.worker.ui.activity.AssetsInputTypeEquipmentActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AssetsInputTest extends ScreenSteps {

    @Test
    public void stationsAndTypes() {
        AssetsInputTransListActivity stations = (AssetsInputTransListActivity) tile("zhangwei", "资产录入");
        tap(waitText(stations, "滨江花园开关站"));
        AssetsInputTypeActivity types = (AssetsInputTypeActivity) next(stations);
        assertEquals("滨江花园开关站", text(types, R.id.toolbar_title));
        waitText(types, "低压柜").performClick();
        // The tap goes to the type item in the row that holds this text, not to the text itself.
        row(waitText(types, "低压进线柜")).findViewById(R.id.assets_input_type_item).performClick();
        AssetsInputTypeEquipmentActivity equipment = (AssetsInputTypeEquipmentActivity) next(types);
        // The heading joins the chosen type and the station name in parentheses.
        assertEquals("低压进线柜(滨江花园开关站)", text(equipment, R.id.assets_input_type_equipment_type));
    }

    @Test
    public void addEquipmentWithPictureThenDelete() {
        signIn("zhangwei", "123456");
        // The extras pick the station and the parent type "C01" for the equipment list.
        AssetsInputTypeEquipmentActivity equipment = start(AssetsInputTypeEquipmentActivity.class, new Intent()
                .putExtra("parent_code", "C01").putExtra("trans_code", "TR1001").putExtra("parent_name", "高压柜")
                .putExtra("trans_name", "星河科技园1号配电室").putExtra("has_next_level", "1").putExtra("work_order_inventory", false));
        shadowOf(equipment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The slot 0 add tile of the second row starts a new equipment entry.
        slot(row(equipment, R.id.assets_input_type_equipment_rv, 1), 0).performClick();
        photo(equipment);
        // The submit button counts the pictures waiting to be uploaded, and its count disappears
        // once the upload finishes.
        assertEquals("提交(1)", text(equipment, R.id.btn_submit));
        click(equipment, R.id.btn_submit);
        click(dialog(equipment, "AssetsInputTypeEquipmentActivity"), R.id.tv_right);
        waitFor("the upload", () -> "提交".equals(text(equipment, R.id.btn_submit)));
        // added() finds the new record; its img_list holds the one uploaded picture.
        assertEquals(1, added().getAsJsonArray("img_list").size());
        assertEquals(3, rows(equipment, R.id.assets_input_type_equipment_rv));
        row(equipment, R.id.assets_input_type_equipment_rv, 1).findViewById(R.id.assets_input_type_equipment_item_delete).performClick();
        click(dialog(equipment, "DeleteItem"), R.id.tv_right);
        // Deleting removes the server record and the row, leaving two rows.
        waitFor("the equipment to go", () -> added() == null && rows(equipment, R.id.assets_input_type_equipment_rv) == 2);
        row(equipment, R.id.assets_input_type_equipment_rv, 0).findViewById(R.id.assets_input_type_equipment_item_component).performClick();
        AssetsInputTypeBomActivity parts = (AssetsInputTypeBomActivity) next(equipment);
        // The parts list shows the existing part plus a blank row for a new one.
        waitFor("the part and a blank", () -> rows(parts, R.id.assets_input_type_bom_rv) == 2);
    }

    @Test
    public void addPartWithPictureThenDeletePart() {
        AssetsInputTypeBomActivity parts = newPartUploaded();
        // The upload adds a third assetResources record.
        assertEquals(3, server.data("assetResources").size());
        row(parts, R.id.assets_input_type_bom_rv, 0).findViewById(R.id.assets_input_type_bom_item_delete).performClick();
        click(dialog(parts, "DeleteItem"), R.id.tv_right);
        // AS1002 is the record the uploaded part became; the delete must remove it from the
        // server.
        waitFor("the part to go", () -> record("assetResources", "code", "AS1002") == null);
    }

    @Test
    public void cabinetsWithPicturesAndParts() {
        signIn("zhangwei", "123456");
        AssetsInputEquipmentActivity cabinets = start(AssetsInputEquipmentActivity.class, new Intent().putExtra("trans_code", "TR1001")
                .putExtra("parent_code", "TR1001").putExtra("parent_name", "高压柜").putExtra("has_next_level", "1"));
        waitText(cabinets, "G1进线柜").performClick();
        View input = dialog(cabinets, "NameInput").getWindow().getDecorView();
        ((TextView) find(input, "G1进线柜")).setText("G2进线柜");
        find(input, "确定").performClick();
        // The rename is refused in a dialog because no picture was added or changed.
        assertEquals("没有图片新增或修改操作时，不能修改名称",
                ((TextView) dialog(cabinets, "NameChangeRefusal").findViewById(R.id.tv_content)).getText().toString());
        shadowOf(cabinets.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // all() collects image views in depth-first order, so index 2 is the third picture slot on
        // the screen.
        all(cabinets.getWindow().getDecorView(), R.id.iv_image).get(2).performClick();
        photo(cabinets);
        assertEquals("提交(1)", text(cabinets, R.id.btn_submit));
        click(cabinets, R.id.btn_submit);
        waitFor("the upload", () -> "提交".equals(text(cabinets, R.id.btn_submit)));
        JsonObject cabinet = server.data("cabinets").get(2);
        // The third cabinet record, code "002", gets the picture's address in img_outline1.
        assertEquals("002", cabinet.get("code").getAsString());
        assertTrue(cabinet.get("img_outline1").getAsString().contains("/v1/assets/picture?name="));
        row(waitText(cabinets, "G1进线柜")).findViewById(R.id.tv_component).performClick();
        AssetsInputBomActivity parts = (AssetsInputBomActivity) next(cabinets);
        row(waitText(parts, "真空断路器")).findViewById(R.id.iv_add).performClick();
        // More than three image views means the blank part row has been added.
        waitFor("a blank part", () -> all(parts.getWindow().getDecorView(), R.id.iv_image).size() > 3);
        all(parts.getWindow().getDecorView(), R.id.iv_image).get(3).performClick();
        photo(parts);
        click(parts, R.id.btn_submit);
        waitFor("the part upload", () -> "提交".equals(text(parts, R.id.btn_submit)));
        // The uploaded part's record is the second boms entry and carries parent_code "1".
        assertEquals("1", server.data("boms").get(1).get("parent_code").getAsString());
    }

    @Test
    public void cabinetPicturesDeletedOneByOneKeepTheCabinet() {
        signIn("zhangwei", "123456");
        AssetsInputEquipmentActivity cabinets = start(AssetsInputEquipmentActivity.class, new Intent().putExtra("trans_code", "TR1001")
                .putExtra("parent_code", "TR1001").putExtra("parent_name", "高压柜").putExtra("has_next_level", "1"));
        waitText(cabinets, "G1进线柜");
        shadowOf(cabinets.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Adds a picture to slot 1 first, so the cabinet holds an uploaded picture before the
        // deletes.
        all(cabinets.getWindow().getDecorView(), R.id.iv_image).get(1).performClick();
        photo(cabinets);
        click(cabinets, R.id.btn_submit);
        waitFor("the upload", () -> "提交".equals(text(cabinets, R.id.btn_submit)));
        for (int s = 0; s < 2; s++) {
            View picture = all(cabinets.getWindow().getDecorView(), R.id.iv_image).get(s);
            // A long press shows the delete badge in the same cell, and the badge is tapped.
            picture.performLongClick();
            ((View) picture.getParent()).findViewById(R.id.iv_delete).performClick();
            // The list redraws after a delete, so the next index is read only once the old view
            // has left the window.
            waitFor("the redraw", () -> !picture.isAttachedToWindow());
        }
        click(cabinets, R.id.btn_submit);
        waitFor("the deletes", () -> "提交".equals(text(cabinets, R.id.btn_submit)));
        JsonObject cabinet = record("cabinets", "id", "1");
        // The cabinet record remains but loses both picture fields.
        assertTrue(cabinet != null && !cabinet.has("img_outline1") && !cabinet.has("img_nameplate"));
    }

    @Test
    public void partLeftWithoutPicturesThenReopened() {
        AssetsInputTypeBomActivity parts = newPartUploaded();
        // the uploaded picture deleted beside a local one leaves the part on the server without pictures
        slot(row(parts, R.id.assets_input_type_bom_rv, 1), 1).performClick();
        photo(parts);
        deletePicture(parts, row(parts, R.id.assets_input_type_bom_rv, 1), 0);
        // reloaded, the strip leads with an empty main-picture slot before the local picture
        waitFor("the reload", () -> ((RecyclerView) row(parts, R.id.assets_input_type_bom_rv, 1)
                .findViewById(R.id.assets_input_type_bom_item_rv)).getChildCount() == 4);
        deletePicture(parts, row(parts, R.id.assets_input_type_bom_rv, 1), 1);
        // Reopening with the same intent reloads from the server, where the part without pictures
        // still counts as a row.
        AssetsInputTypeBomActivity again = start(AssetsInputTypeBomActivity.class, parts.getIntent());
        waitFor("the parts", () -> rows(again, R.id.assets_input_type_bom_rv) > 0);
        assertEquals(2, rows(again, R.id.assets_input_type_bom_rv));
    }

    @Test
    public void emptyPartCountThenNewPartPictureDeletedAfterReopening() {
        signIn("zhangwei", "123456");
        Intent intent = new Intent().putExtra("trans", "TR1001").putExtra("parent", "001").putExtra("type", "1")
                .putExtra("parentId", "1").putExtra("has_next_level", "1").putExtra("assets_name", "高压柜");
        AssetsInputBomActivity parts = start(AssetsInputBomActivity.class, intent);
        // an emptied count is ignored
        waitText(parts, "X 1").performClick();
        View input = dialog(parts, "CountInput").getWindow().getDecorView();
        ((TextView) find(input, "1")).setText("");
        find(input, "确定").performClick();
        waitText(parts, "X 1");
        // a picture taken on the blank part and deleted after reopening leaves nothing to upload
        shadowOf(parts.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        row(waitText(parts, "真空断路器")).findViewById(R.id.iv_add).performClick();
        waitFor("a blank part", () -> all(parts.getWindow().getDecorView(), R.id.iv_image).size() > 3);
        all(parts.getWindow().getDecorView(), R.id.iv_image).get(3).performClick();
        photo(parts);
        AssetsInputBomActivity again = start(AssetsInputBomActivity.class, intent);
        RecyclerView list = again.findViewById(R.id.rv_bom);
        // Adapter position 6 is the cell of the new part's picture after reopening.
        waitFor("the new part", () -> list.findViewHolderForAdapterPosition(6) != null);
        View cell = list.findViewHolderForAdapterPosition(6).itemView;
        cell.findViewById(R.id.iv_image).performLongClick();
        waitFor("the delete badge", () -> cell.findViewById(R.id.iv_delete).isShown());
        cell.findViewById(R.id.iv_delete).performClick();
        // Once the picture is deleted, the submit button shows no pending count.
        assertEquals("提交", text(again, R.id.btn_submit));
        waitFor("the redraw", () -> list.findViewHolderForAdapterPosition(6) != null);
        list.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.iv_image).performClick();
        // The emptied slot now opens the content picker again.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(again).getNextStartedActivityForResult().intent.getAction());
        click(again, R.id.btn_submit);
        assertToast("没有内容需要上传");
    }

    /** Signed in, adds a part with a picture under AS1001 and uploads it. */
    private AssetsInputTypeBomActivity newPartUploaded() {
        signIn("zhangwei", "123456");
        AssetsInputTypeBomActivity parts = start(AssetsInputTypeBomActivity.class, new Intent().putExtra("trans_code", "TR1001")
                .putExtra("trans_name", "星河科技园1号配电室").putExtra("type_code", "C01").putExtra("parent_code", "AS1001")
                .putExtra("work_order_inventory", false));
        shadowOf(parts.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        slot(row(parts, R.id.assets_input_type_bom_rv, 1), 0).performClick();
        photo(parts);
        click(parts, R.id.btn_submit);
        click(dialog(parts, "AssetsInputTypeEquipmentActivity"), R.id.tv_right);
        // Waits for both the cleared count and the third row, since they may update at different
        // times.
        waitFor("the upload", () -> "提交".equals(text(parts, R.id.btn_submit)) && rows(parts, R.id.assets_input_type_bom_rv) == 3);
        return parts;
    }

    private static List<View> all(View root, int id) {
        // Depth-first, the root before its children and children in order; the index callers use
        // depends on this order.
        List<View> out = new ArrayList<>();
        if (root.getId() == id) {
            out.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

    private JsonObject added() {
        for (JsonObject o : server.data("assetResources")) {
            // The first C01 record other than AS1001, or null when the new one is gone.
            if ("C01".equals(o.get("parent_code").getAsString()) && !"AS1001".equals(o.get("code").getAsString())) {
                return o;
            }
        }
        return null;
    }

    private int rows(Activity a, int list) {
        // Counts adapter items, including rows that are not laid out.
        return ((RecyclerView) a.findViewById(list)).getAdapter().getItemCount();
    }

    /** Row r of a list, once shown. */
    private View row(Activity a, int list, int r) {
        RecyclerView rv = a.findViewById(list);
        // getChildAt indexes laid-out children, so r is a position among shown rows, not an
        // adapter position.
        waitFor("row " + r, () -> rv.getChildCount() > r);
        return rv.getChildAt(r);
    }

    /** Long-presses the picture of slot s in a part's strip and deletes it. */
    private void deletePicture(Activity a, View row, int s) {
        View picture = slot(row, s);
        picture.performLongClick();
        ((View) picture.getParent()).findViewById(R.id.assets_input_type_bom_item_item_delete).performClick();
        // The delete badge opens a confirmation dialog, which is confirmed.
        click(dialog(a, "DeletePic"), R.id.tv_right);
    }

    /** The picture of slot s in a row's strip. */
    private View slot(View row, int s) {
        // A row holds either an equipment strip or a part strip; the equipment id is tried first.
        RecyclerView strip = (RecyclerView) ((ViewGroup) ((ViewGroup) row)).findViewById(R.id.assets_input_type_equipment_item_rv);
        if (strip == null) {
            strip = row.findViewById(R.id.assets_input_type_bom_item_rv);
        }
        View v = strip.getChildAt(s);
        View add = v.findViewById(R.id.assets_input_type_equipment_item_item_add);
        // Returns the add tile of either layout; a slot that holds a picture gives its picture
        // view under the same id.
        return add != null ? add : v.findViewById(R.id.assets_input_type_bom_item_item_add);
    }
}
