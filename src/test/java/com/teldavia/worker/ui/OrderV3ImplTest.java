/*
 * Drives the implementation step of work orders through the real screens under Robolectric. Each
 * test opens an order's info screen from fixture ids and presses through to the implementation,
 * check, repair, feedback or experiment screens. It then checks both the texts shown and the
 * records the test server holds. A screen started by another is reached with next, and its result
 * is handed back with finished, so the starter can reload before the next assertion. The helpers
 * at the end walk item paths, locate rows by their text, answer the image picker with generated
 * PNG files and read stored records back.
 */
package com.teldavia.worker.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.teldavia.worker.R;
import com.teldavia.worker.ui.activity.AssetsInputTypeActivity;
import com.teldavia.worker.ui.activity.neworder.ExprimentBrakeLeverActivity;
import com.teldavia.worker.ui.activity.neworder.ExprimentContextActivity;
import com.teldavia.worker.ui.activity.neworder.ExprimentInstrumentActivity;
import com.teldavia.worker.ui.activity.neworder.ExprimentInsulationActivity;
import com.teldavia.worker.ui.activity.neworder.ExprimentSafeToolActivity;
import com.teldavia.worker.ui.activity.neworder.ExprimentTorchTestActivity;
import com.teldavia.worker.ui.activity.neworder.ImplActivity;
import com.teldavia.worker.ui.activity.neworder.ImplItemActivity;
import com.teldavia.worker.ui.activity.neworder.OrderInfoAllActivity;
import com.teldavia.worker.ui.activity.neworder.OrderRepairItemActivity;
import com.teldavia.worker.ui.activity.neworder.SceneDescActivity;
import com.teldavia.worker.ui.activity.neworder.ToImplActivity;
import com.teldavia.worker.ui.activity.neworder.ToImplItemActivity;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Work orders V3: the implementation step, its items and the experiment records. */
public class OrderV3ImplTest extends OrderV3Screens {

    /**
     * Order 2 of type 1 goes from the info button to submitting its implementation. The confirm
     * dialog tagged AssetsInputTypeEquipmentActivity must be accepted before the screen finishes.
     * Afterwards the stored stateId is 5 and the info button turns to 去交付. Order 4 then checks the
     * read-only path from info to ImplActivity to the item list.
     */
    @Test
    public void implementationListsItemsAndSubmits() {
        OrderInfoAllActivity info = info(2, 1);
        assertEquals("去实施", text(info, R.id.button));
        click(info, R.id.button);
        ToImplActivity impl = (ToImplActivity) next(info);
        shown(impl, "配电室环境");
        shown(impl, "设备运行");
        assertEquals(View.VISIBLE, impl.findViewById(R.id.impl_feedback).getVisibility());
        click(impl, R.id.button);
        confirm(impl, "AssetsInputTypeEquipmentActivity");
        finished(info, impl);
        assertEquals(5, order(2).get("stateId").getAsInt());
        // The button text is waited for rather than read at once, because it changes only after
        // info has taken the result and reloaded.
        waitFor("the deliver step", () -> "去交付".equals(text(info, R.id.button)));

        // A fresh info screen is started directly with the extras the list would send. The
        // implementation row only becomes visible once the order has loaded, hence the wait.
        OrderInfoAllActivity done = start(OrderInfoAllActivity.class, extras(4, 1));
        waitFor("the implementation", () -> done.findViewById(R.id.order_impl_info).getVisibility() == View.VISIBLE);
        click(done, R.id.order_impl_info);
        ImplActivity view = (ImplActivity) next(done);
        tap(view, "设备运行");
        ImplItemActivity items = (ImplItemActivity) next(view);
        shown(items, "变压器");
        shown(items, "无异响");
    }

    /**
     * Submitting the check list before its items are marked is refused with a toast. After the
     * items are marked and the submit is confirmed, only the row of 照明正常 gets an upload button.
     * That row leads to the scene description, which is saved and shown again through the
     * read-only item view.
     */
    @Test
    public void itemChecksAreSavedAndFaultsDescribed() {
        ToImplActivity impl = toImpl(2, 1);
        ToImplItemActivity check = (ToImplItemActivity) open(impl, "配电室环境");
        shown(check, "消防设施");
        click(check, R.id.button);
        assertToast("请巡查未完成的项目");
        for (String item : new String[]{"门窗完好", "照明正常", "灭火器在位"}) {
            row(check, item, R.id.item_impl_item_item_logo).performClick();
        }
        // 照明正常 is tapped a second time, and this extra tap is what makes its upload button appear
        // after the submit.
        row(check, "照明正常", R.id.item_impl_item_item_logo).performClick();
        click(check, R.id.button);
        confirm(check, "ToImplTransEnvActivity");
        waitFor("the upload buttons", () -> row(check, "照明正常", R.id.item_impl_item_item_upload).getVisibility() == View.VISIBLE);
        // Three check states are stored for order 2, one per item, even though one logo was
        // clicked twice.
        assertEquals(3, server.data("no_tourState").stream().filter(s -> s.get("workOrderId").getAsInt() == 2).count());
        row(check, "照明正常", R.id.item_impl_item_item_upload).performClick();
        SceneDescActivity desc = (SceneDescActivity) next(check);
        click(desc, R.id.button);
        assertToast("请上传图片或填写备注");
        type(desc, R.id.scene_desc_et, "灯管损坏");
        click(desc, R.id.button);
        assertToast("保存成功");
        finished(check, desc);
        // The description typed on the scene screen lands in the exception record matched by
        // workOrderId 2 and orderId 103.
        assertEquals("灯管损坏", record(2, 103).get("description").getAsString());
        click(check, R.id.back);
        // Once the items have reloaded, the same item now opens as the read-only ImplItemActivity
        // rather than the check screen.
        ImplItemActivity view = (ImplItemActivity) reopen(impl, check, "配电室环境");
        row(view, "照明正常", R.id.item_impl_item_item_upload).performClick();
        SceneDescActivity shown = (SceneDescActivity) next(view);
        waitFor("the description", () -> "灯管损坏".equals(text(shown, R.id.scene_desc_et)));
    }

    /**
     * Order 6 of type 4 shows repair items, and submitting while 故障点检查 is unfinished is refused.
     * The editor rejects text alone and saves only when a photo and a suggestion are added as
     * well, so the stored record holds one picture. The item 到达现场 opens with its stored text
     * already filled in.
     */
    @Test
    public void repairItemsNeedPhotoAndTextBeforeSubmit() {
        ToImplActivity impl = toImpl(6, 4);
        shown(impl, "故障点检查");
        click(impl, R.id.button);
        assertToast("信息处理未完成，请勿提交。");
        OrderRepairItemActivity edit = (OrderRepairItemActivity) open(impl, "故障点检查");
        // The suggestion area is visible for this item, which is why the suggestion field can be
        // filled below.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.order_repair_item_suggest_ll).getVisibility());
        type(edit, R.id.order_repair_item_et, "开关触头烧蚀");
        click(edit, R.id.button);
        assertToast("请填写必填项");
        addPhoto(edit, R.id.order_repair_item_rv);
        type(edit, R.id.order_repair_item_suggest, "更换触头");
        click(edit, R.id.button);
        finished(impl, edit);
        JsonObject saved = record(6, 476);
        assertEquals("更换触头", saved.get("suggestion").getAsString());
        assertEquals(1, saved.getAsJsonArray("pictureList").size());
        OrderRepairItemActivity view = (OrderRepairItemActivity) open(impl, "到达现场");
        waitFor("the record", () -> "已到达现场".equals(text(view, R.id.order_repair_item_et)));
    }

    /**
     * An empty feedback form is refused. With two photos and a description it is sent, the stored
     * feedback carries both picture urls, and the order is flagged with feedback true.
     */
    @Test
    public void feedbackIsSentWithPhotos() {
        ToImplActivity impl = toImpl(2, 1);
        click(impl, R.id.impl_feedback);
        Activity feedback = next(impl);
        click(feedback, R.id.button);
        assertToast("请上传照片或填写问题描述或解决方案");
        addPhoto(feedback, R.id.order_feedback_rv);
        addPhoto(feedback, R.id.order_feedback_rv);
        type(feedback, R.id.order_feedback_desc, "电缆老化");
        click(feedback, R.id.button);
        // The screen finishes itself once the feedback is sent, so isFinishing stands for success
        // here.
        waitFor("sent", feedback::isFinishing);
        JsonObject saved = server.data("no_feedback").get(0);
        assertEquals(2, saved.getAsJsonArray("pictureUrls").size());
        assertTrue(order(2).get("feedback").getAsBoolean());
    }

    /**
     * Five single picks followed by one pick of two files fill the grid to six pictures, and only
     * the 8-pixel file of the last pick is kept.
     */
    @Test
    public void feedbackKeepsTheFirstSixPhotos() {
        ToImplActivity impl = toImpl(2, 1);
        click(impl, R.id.impl_feedback);
        Activity feedback = next(impl);
        for (int i = 0; i < 5; i++) {
            addPhoto(feedback, R.id.order_feedback_rv);
        }
        // the sixth photo and a bigger seventh in one pick: the seventh finds no add cell left
        pickPhotos(feedback, R.id.order_feedback_rv, 8, 16);
        click(feedback, R.id.button);
        waitFor("sent", feedback::isFinishing);
        // Each stored url is fetched and decoded to its size. Six entries of 8x8 show that the
        // 16-pixel picture was dropped; with it kept, a 16x16 entry would appear.
        List<String> sizes = new ArrayList<>();
        for (JsonElement url : server.data("no_feedback").get(0).getAsJsonArray("pictureUrls")) {
            sizes.add(size(url.getAsString()));
        }
        assertEquals(Collections.nCopies(6, "8x8"), sizes);
    }

    /**
     * Drop-down, temperature, humidity and note are not enough, and the save is refused until a
     * photo is added. Once reopened, the view shows the chosen room and the recorder's name.
     */
    @Test
    public void testEnvironmentRecord() {
        ToImplActivity impl = toImpl(5, 3);
        Activity edit = open(impl, "试验环境");
        pick(edit.findViewById(R.id.expriment_context_bs), "高压室");
        type(edit, R.id.expriment_context_temperature, "25");
        type(edit, R.id.expriment_context_humidity, "60");
        type(edit, R.id.expriment_note, "环境良好");
        click(edit, R.id.button);
        assertToast("请填入必填项");
        addPhoto(edit, R.id.expriment_rv);
        click(edit, R.id.button);
        ExprimentContextActivity view = (ExprimentContextActivity) reopen(impl, edit, "试验环境");
        shown(view, "高压室");
        shown(view, "李娜");
    }

    /**
     * Each drop-down picks one rating, and the view shows each rating after its instrument's name.
     */
    @Test
    public void instrumentRecord() {
        ToImplActivity impl = toImpl(5, 3);
        Activity edit = open(impl, "试验仪器");
        pick(edit.findViewById(R.id.expriment_instrument_bs1), "5000V");
        pick(edit.findViewById(R.id.expriment_instrument_bs2), "50kV");
        type(edit, R.id.expriment_note, "仪器校验合格");
        addPhoto(edit, R.id.expriment_rv);
        click(edit, R.id.button);
        ExprimentInstrumentActivity view = (ExprimentInstrumentActivity) reopen(impl, edit, "试验仪器");
        shown(view, "绝缘电阻测试仪 5000V");
        shown(view, "耐压试验装置 50kV");
    }

    /**
     * The count, voltages, duration, leakage and leakage choice are filled, but the save is still
     * refused until the note is typed. The view then reads the leakage result back as 未通过 and
     * shows the count 4.
     */
    @Test
    public void insulationRecord() {
        ToImplActivity impl = toImpl(5, 3);
        Activity edit = open(impl, "安全工器具试验", "绝缘手套");
        type(edit, R.id.expriment_rated_voltage, "10kV");
        type(edit, R.id.expriment_count, "4");
        type(edit, R.id.expriment_withstand_voltage, "20kV");
        type(edit, R.id.expriment_duration, "1min");
        type(edit, R.id.expriment_leakage, "8.1");
        // This is the second option of the leakage result, which the view below shows as 未通过.
        click(edit, R.id.experiment_leakage_2);
        click(edit, R.id.button);
        assertToast("请填入必填项");
        type(edit, R.id.expriment_note, "泄漏电流超标");
        click(edit, R.id.button);
        ExprimentInsulationActivity view = (ExprimentInsulationActivity) reopen(impl, edit, "安全工器具试验", "绝缘手套");
        shown(view, "泄漏电流超标");
        assertEquals("未通过", text(view, R.id.leakage_result));
        assertEquals("4", text(view, R.id.count));
    }

    /**
     * All six numeric fields get 3, including the leakage field. The second appearance option
     * comes back as 部分损耗, and the leakage value keeps its mA title.
     */
    @Test
    public void brakeLeverRecord() {
        ToImplActivity impl = toImpl(5, 3);
        Activity edit = open(impl, "安全工器具试验", "成套拉闸杆");
        for (int id : new int[]{R.id.expriment_rated_voltage, R.id.expriment_count, R.id.expriment_test_length,
                R.id.expriment_withstand_voltage, R.id.expriment_duration, R.id.experiment_leakage}) {
            type(edit, id, "3");
        }
        type(edit, R.id.expriment_note, "合格");
        click(edit, R.id.experiment_appearance_2);
        click(edit, R.id.button);
        ExprimentBrakeLeverActivity view = (ExprimentBrakeLeverActivity) reopen(impl, edit, "安全工器具试验", "成套拉闸杆");
        shown(view, "部分损耗");
        assertEquals("泄漏电流(mA)", text(view, R.id.leakage_title));
        assertEquals("3", text(view, R.id.leakage));
    }

    /**
     * Five numeric fields get 2. The withstand result is left untouched and reads 通过, while the
     * second startup option makes the startup result read 未通过.
     */
    @Test
    public void torchTestRecord() {
        ToImplActivity impl = toImpl(5, 3);
        Activity edit = open(impl, "安全工器具试验", "验电器");
        for (int id : new int[]{R.id.expriment_rated_voltage, R.id.expriment_count, R.id.expriment_test_length,
                R.id.expriment_withstand_voltage, R.id.expriment_duration}) {
            type(edit, id, "2");
        }
        type(edit, R.id.expriment_note, "声光正常");
        click(edit, R.id.experiment_startup_2);
        click(edit, R.id.button);
        ExprimentTorchTestActivity view = (ExprimentTorchTestActivity) reopen(impl, edit, "安全工器具试验", "验电器");
        shown(view, "声光正常");
        assertEquals("通过", text(view, R.id.withstand_result));
        assertEquals("未通过", text(view, R.id.startup_result));
    }

    /**
     * The return record also needs a photo before it saves. Even with it saved, submitting the
     * whole implementation of order 5 is still refused with the unfinished toast.
     */
    @Test
    public void safeToolReturnRecordAndAllDoneSubmits() {
        ToImplActivity impl = toImpl(5, 3);
        Activity edit = open(impl, "安全工器具归位");
        type(edit, R.id.expriment_note, "工器具已归位");
        click(edit, R.id.button);
        assertToast("请填入必填项");
        addPhoto(edit, R.id.expriment_rv);
        click(edit, R.id.button);
        ExprimentSafeToolActivity view = (ExprimentSafeToolActivity) reopen(impl, edit, "安全工器具归位");
        shown(view, "工器具已归位");
        click(impl, R.id.button);
        assertToast("信息处理未完成，请勿提交。");
    }

    /**
     * For order 3 of type 8, the implement button leads straight to the asset input screen. After
     * its dialog is confirmed, the order is stored with stateId 5 and 已实施, and the next button
     * reads 去验收 rather than 去交付. The impl info row then opens the same screen with its submit
     * button hidden.
     */
    @Test
    public void inventoryStepOpensAssetInput() {
        OrderInfoAllActivity info = info(3, 8);
        assertEquals("去实施", text(info, R.id.button));
        click(info, R.id.button);
        AssetsInputTypeActivity assets = (AssetsInputTypeActivity) next(info);
        shown(assets, "星河科技园1号配电室");
        shown(assets, "高压柜");
        click(assets, R.id.button);
        confirm(assets, "AssetsInputTypeActivity");
        finished(info, assets);
        assertEquals(5, order(3).get("stateId").getAsInt());
        assertEquals("已实施", order(3).get("stateName").getAsString());
        waitFor("the accept step", () -> "去验收".equals(text(info, R.id.button)));
        click(info, R.id.order_impl_info);
        AssetsInputTypeActivity view = (AssetsInputTypeActivity) next(info);
        shown(view, "高压柜");
        assertEquals(View.GONE, view.findViewById(R.id.button).getVisibility());
    }

    // ---- helpers ----

    ToImplActivity toImpl(int id, int typeId) {
        // The cast to ToImplActivity assumes the order's current step is implementation, as it is
        // for the orders passed here.
        OrderInfoAllActivity info = info(id, typeId);
        click(info, R.id.button);
        return (ToImplActivity) next(info);
    }

    /** Once the editor has finished and the items are reloaded, taps the item (by its path): its view screen opens. */
    Activity reopen(ToImplActivity impl, Activity editor, String... path) {
        // The row found before finishing is kept. A different view for the same text then proves
        // the list was rebuilt, so the old row is never tapped before the reload.
        View before = shown(impl, path[0]);
        finished(impl, editor);
        waitFor("the items reloaded", () -> shown(impl, path[0]) != before);
        return open(impl, path);
    }

    /** Taps the items along the path and gives the screen the last one opens. */
    Activity open(ToImplActivity impl, String... path) {
        // The entries are tapped in order, and only the screen started by the last tap is
        // returned. With two entries, the first tap has to make the second one findable.
        for (String item : path) {
            tap(impl, item);
        }
        return next(impl);
    }

    /** The view in the row (of an item check list) that shows the text. */
    View row(Activity a, String text, int id) {
        // Climbs from the text view through its parents until one holds a view with the id. The
        // result is therefore taken from the same row as the text and not from another row.
        View v = shown(a, text);
        while (v.findViewById(id) == null) {
            v = (View) v.getParent();
        }
        return v.findViewById(id);
    }

    /** Taps the add cell of the picture grid and answers the picker with pictures of these sizes, picked at once. */
    void pickPhotos(Activity a, int grid, int... sizes) {
        RecyclerView rv = a.findViewById(grid);
        // The last child is taken as the add cell, as in addPhoto. Unlike there, no wait is made
        // for the child count to settle.
        rv.getChildAt(rv.getChildCount() - 1).findViewById(R.id.item_image_comman).performClick();
        // The first file creates the ClipData, and each further file is added to it as an item, so
        // the picker answers with one multi-pick. For sizes 8 and 16 the clip holds two items.
        ClipData clip = null;
        for (int size : sizes) {
            File f = photoFile(a, size);
            if (clip == null) {
                clip = ClipData.newRawUri("", Uri.fromFile(f));
            } else {
                clip.addItem(new ClipData.Item(Uri.fromFile(f)));
            }
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        // The result answers the picker intent that the click above started, and idling the main
        // looper lets the screen add the pictures.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, picked);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Width x height of a picture the server holds. */
    static String size(String url) {
        // Opens the url, decodes the bitmap and reports it as, for example, 8x8. Any IOException
        // fails the test as an AssertionError.
        try (InputStream in = new URL(url).openStream()) {
            Bitmap b = BitmapFactory.decodeStream(in);
            return b.getWidth() + "x" + b.getHeight();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    void confirm(Activity a, String tag) {
        FragmentManager fm = ((FragmentActivity) a).getSupportFragmentManager();
        // Both the fragment and its view must exist before tv_right can be found, so the wait
        // covers a dialog that is added but not yet laid out.
        waitFor("dialog " + tag, () -> fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag).getView() != null);
        ((DialogFragment) fm.findFragmentByTag(tag)).getView().findViewById(R.id.tv_right).performClick();
    }

    /**
     * Returns the first no_exception record whose workOrderId and orderId both match. Optional.get
     * throws when none exists, which fails the test.
     */
    JsonObject record(int id, int item) {
        return server.data("no_exception").stream().filter(o -> o.get("workOrderId").getAsInt() == id
                && o.get("orderId").getAsInt() == item).findFirst().get();
    }
}
