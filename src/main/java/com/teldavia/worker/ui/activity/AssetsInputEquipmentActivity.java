/*
 * Shows a list of photographed equipment entries for one equipment type under one asset, lets the
 * user take or view an outline and a nameplate photo for each entry, and queues every change in a
 * local ActiveAndroid table until it is submitted. The presenter's list from the server comes back
 * through showEquipments, and refreshEquipment merges it with the local records into listMap,
 * which is then rebuilt into header, title and grid sub-adapters of one vlayout DelegateAdapter.
 * Photo captures, name edits and deletions only write local records keyed by segments joined with
 * SEPARATOR, and DELETE_MARK in the avatar column stands for a pending server deletion. Submit
 * turns the matching records into upload, image-delete, item-delete and bom-delete calls on the
 * presenter. The result callbacks count finished tasks, and after the last one the list is fetched
 * again and re-merged.
 */
package com.teldavia.worker.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.activeandroid.query.Update;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.AssetsInputBomBean;
import com.teldavia.worker.model.bean.AssetsInputEquipmentBean;
import com.teldavia.worker.model.bean.AssetsInputLocalBean;
import com.teldavia.worker.presenter.AssetsInputEquipmentPresenter;
import com.teldavia.worker.presenter.contract.AssetsInputEquipmentContract;
import com.teldavia.worker.ui.adapter.AssetsInputEquipmentGridAdapter;
import com.teldavia.worker.ui.adapter.AssetsInputEquipmentHeaderAdapter;
import com.teldavia.worker.ui.adapter.AssetsInputEquipmentTitleAdapter;
import com.teldavia.worker.ui.dialog.ConfirmDialog;
import com.teldavia.worker.ui.dialog.InformationDialog;
import com.teldavia.worker.util.AssetsInputUtil;
import com.teldavia.worker.util.PermisionAlert;
import com.teldavia.worker.util.PermisionUtils;
import com.teldavia.worker.util.ToastUtil;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class AssetsInputEquipmentActivity extends PresenterActivity<AssetsInputEquipmentPresenter> implements AssetsInputEquipmentContract.View {

    /**
     * Log tag shared by every Log call except the image-path line in onActivityResult, which uses
     * its own literal.
     */
    private static final String TAG = AssetsInputEquipmentActivity.class.getSimpleName();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_equipment)
    RecyclerView rvEquipment;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Request codes handed to the Matisse picker; onActivityResult maps the outline and nameplate
     * codes back to TYPE_IMG_OUTLINE and TYPE_IMG_NAMEPLATE.
     */
    private final static int REQUEST_CODE_OUTLINE = 24;
    private final static int REQUEST_CODE_NAMEPLATE = 25;
    private static final int REQUEST_CODE_COMPONENT = 26;
    // 从云端获取到的提交过的和本地保存的列表，都是以 Item 为一单位，不包含bom；而布局中使用的是中间的经过处理的listMap
    private final HashMap<String, List<AssetsInputEquipmentBean.Item>> listMap = new HashMap<>();
    /**
     * Written to the avatar column instead of an image path to record that a photo already on the
     * server must be deleted; submit, mergeList and showEquipments all test for this exact string.
     */
    public static final String DELETE_MARK = "--";
    /**
     * Joins the local record key segments; the code reads them as id, trans code, parent code,
     * type, item code, image type, so segment 0 is the id and segment 5 the image type.
     */
    public static final String SEPARATOR = "&";
    public static final int ID_LOCAL = 0; // 本地操作的ID
    public static final int ID_BLANK = -1; // 数据库存取时代表空记录
    public static final String TYPE_HIGH_VOLTAGE = "1"; // 高压柜
    public static final String TYPE_LOW_VOLTAGE = "2"; // 低压柜
    public static final String TYPE_TRANSFORMER = "3"; // 变压器
    public static final String TYPE_HIGH_VOLTAG_CABLE = "4"; // 高压电缆
    public static final String TYPE_DC_SCREEN = "5"; // 直流屏
    public static final String TYPE_MODEL = "6"; //模拟板
    /**
     * Image type values stored as the last key segment; they are matched against grid cell
     * positions through POSITION_OUTLINE and POSITION_NAMEPLATE.
     */
    private static final String TYPE_IMG_OUTLINE = "1";
    private static final String TYPE_IMG_NAMEPLATE = "2";

    public static final String TRANS_CODE = "code";
    public static final String TRANS_NAME = "name";
    private static final String NameChangeRefusal = "没有图片新增或修改操作时，不能修改名称";
    /**
     * Grid cell index of each photo; delete and image-click callbacks receive these positions and
     * the Item's per-slot local and delete flags are indexed by them.
     */
    private final static int POSITION_OUTLINE = 0;
    private final static int POSITION_NAMEPLATE = 1;
    /**
     * Outline first, then nameplate; the local whole-item delete walks this list to remove the
     * record of each photo slot.
     */
    private static final ArrayList<String> imageTypeList = new ArrayList<String>() {
        {
            this.add(TYPE_IMG_OUTLINE);
            this.add(TYPE_IMG_NAMEPLATE);
        }
    };
    // 类型和名称的静态常量
    public static final HashMap<String, String> titleMap = new HashMap<String, String>() {
        {
            this.put(TYPE_HIGH_VOLTAGE, "高压柜");
            this.put(TYPE_LOW_VOLTAGE, "低压柜");
            this.put(TYPE_TRANSFORMER, "变压器");
            this.put(TYPE_HIGH_VOLTAG_CABLE, "高压电缆");
            this.put(TYPE_DC_SCREEN, "直流屏");
            this.put(TYPE_MODEL,"模拟板");
        }
    };
    /**
     * Root vlayout adapter; refreshEquipment clears it and adds a fresh header, title and grid
     * sub-adapter set on every refresh.
     */
    private DelegateAdapter assetsInputEquipmentAdapter;
    private List<AssetsInputEquipmentBean> cloudList = null; // 云端获取列表的缓存

    private boolean firstEntry = true; // 是否是第一次进入，true时会做一些数据库的清理工作
    /**
     * Running counter handed to each new title and grid adapter and then incremented, so every
     * sub-adapter built during the activity's life gets a different value; it is never reset
     * between refreshes.
     */
    private int itemViewType = 2;
    private AssetsInputEquipmentBean.Item itemOfShooting = null; // 图片新增或者修改正在对应的Item

    private String trans_code;
    private String parent_code;
    private String parent_name;
    private String has_next_level;
    /**
     * Submit progress tally: taskCount is the number of queued records, and uploads plus deletions
     * are counted per record so checkTask can tell when all have reported back.
     */
    private int uploadCount = 0;
    private int deleteCount = 0;
    private int taskCount = 0;
    /**
     * Holds at most one type code, picked in getBundleExtras from parent_name; every key filter in
     * this class compares against its first element.
     */
    private ArrayList<String> typeList = new ArrayList<String>() {
    };

    /**
     * 按 code 升序排列
     */
    private final Comparator<AssetsInputEquipmentBean.Item> comparator = new Comparator<AssetsInputEquipmentBean.Item>() {
        @Override
        public int compare(AssetsInputEquipmentBean.Item item1, AssetsInputEquipmentBean.Item item2) {
            // Codes are compared as strings, so ordering matches numeric order only while codes
            // share a width, as the three-digit codes made by generateBlankEquipmentItem do.
            return item1.getCode().compareTo(item2.getCode());
        }
    };
    /**
     * Set by processImage to the code for the tapped photo slot and read again when the camera
     * permission is granted, so the permission path opens the picker for the slot that was tapped.
     */
    int requestCode = REQUEST_CODE_OUTLINE;


    /**
     * 初始化依赖注入
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The values are read from the activity's intent rather than from the extras argument.
        trans_code = getIntent().getStringExtra("trans_code");
        parent_code = getIntent().getStringExtra("parent_code");
        parent_name = getIntent().getStringExtra("parent_name");
        has_next_level = getIntent().getStringExtra("has_next_level");
        // parent_name must be non-null here; if it matches none of the six names, typeList stays
        // empty.
        if (parent_name.equals("高压柜")) {
            typeList.add(TYPE_HIGH_VOLTAGE);
        } else if (parent_name.equals("低压柜")) {
            typeList.add(TYPE_LOW_VOLTAGE);
        } else if (parent_name.equals("变压器")) {
            typeList.add(TYPE_TRANSFORMER);
        }
        else if (parent_name.equals("高压电缆")) {
            typeList.add(TYPE_HIGH_VOLTAG_CABLE);
        }
        else if (parent_name.equals("直流屏")) {
            typeList.add(TYPE_DC_SCREEN);
        }
        else if (parent_name.equals("模拟板")) {
            typeList.add(TYPE_MODEL);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_assets_input_equipment;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void beforeOnCreate() {

    }

    /**
     * 初始化控件上的点击事件，或者其他事件
     */
    @Override
    protected void bindListener() {

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loads every local record and keeps those whose trans code and parent code
                // segments both equal trans_code and whose type segment equals this screen's type.
                final List<AssetsInputLocalBean> list = new Select().from(AssetsInputLocalBean.class).execute();
                final ArrayList<AssetsInputLocalBean> queue = new ArrayList<>();
                String[] splits;
                for (AssetsInputLocalBean bean : list) {
                    splits = bean.getKey().split(SEPARATOR);
                    if (splits[1].equals(trans_code) && splits[2].equals(trans_code) && splits[3].equals(typeList.get(0))) {
                        queue.add(bean);
                    }
                }
                HashMap<String, ArrayList<AssetsInputLocalBean>> hashMap = new HashMap<>();
                if (queue.size() > 0) {
                    showProgress();
                    // reset
                    uploadCount = 0;
                    deleteCount = 0;
                    // Each queued record counts as one task; the matching result callback adds to
                    // uploadCount or deleteCount.
                    taskCount = queue.size();
                    // 上传图片或删除图片
                    for (AssetsInputLocalBean bean : queue) {
                        // Records carrying DELETE_MARK are grouped by key without the final
                        // image-type segment, so both photo slots of one item land in the same
                        // group; any other record is an upload of the path in its avatar.
                        if (bean.getAvatar().equals(DELETE_MARK)) {
                            // 分组，如果item删除
                            final String key = bean.getKey();
                            // For example, a key id&trans&parent&type&code&1 yields the group key
                            // id&trans&parent&type&code, shared with the slot ending in 2.
                            final String mapKey = key.substring(0, key.lastIndexOf(SEPARATOR));
                            ArrayList<AssetsInputLocalBean> thisList;
                            if (hashMap.containsKey(mapKey)) {
                                thisList = hashMap.get(mapKey);
                            } else {
                                thisList = new ArrayList<>();
                                hashMap.put(mapKey, thisList);
                            }
                            thisList.add(bean);
                        } else {
                            // 上传图片
                            mPresenter.uploadImage(bean);
                        }
                    }
                    // 删除item或者bom
                    for (Map.Entry<String, ArrayList<AssetsInputLocalBean>> entry : hashMap.entrySet()) {
                        // Splitting the group key gives id at index 0, type at index 3 and item
                        // code at index 4.
                        final String[] ids = entry.getKey().split(SEPARATOR);
                        final String itemCode = ids[0];
                        //接口删除元器件
                        final String equipmentCode = ids[4];
                        final String bomIdType = ids[3];
                        final ArrayList<AssetsInputLocalBean> value = entry.getValue();
                        // Two marked records for an item no longer in the list mean the whole item
                        // was deleted. The item is removed and its boms are fetched so handleBoms
                        // can delete them. Otherwise, as when both photos were deleted one by one,
                        // each marked image is deleted on its own.
                        final List<AssetsInputEquipmentBean.Item> shown = listMap.get(bomIdType);
                        boolean listed = false;
                        for (int i = 0; shown != null && i < shown.size(); i++) {
                            listed |= String.valueOf(shown.get(i).getId()).equals(itemCode);
                        }
                        // listed compares the group's id with the ids of the items still in
                        // listMap for that type; a whole-item delete removed the item from
                        // listMap, while per-slot deletes left it there.
                        if (value.size()==2 && !listed){
                            mPresenter.deleteItem(itemCode, value);
                            // Fetching the boms is asynchronous; handleBoms receives them and
                            // issues one deleteBomItem call per bom, and those calls do not add to
                            // the task tally.
                            mPresenter.getBoms(AssetsInputEquipmentActivity.this.trans_code,equipmentCode,bomIdType);
                        }else{
                            for(AssetsInputLocalBean bean:value) {
                                mPresenter.deleteImage(bean);
                            }
                        }
                    }
                } else {
                    // Reached when no local record matches this screen, so no progress dialog is
                    // shown and nothing is sent.
                    ToastUtil.getInstance().showToast("没有内容需要上传");
                }

            }
        });
    }

    /**
     * 初始化View
     */
    @Override
    protected void initEventAndData() {
        setTitle("资产录入");

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Every section of the list is a vlayout sub-adapter, so the RecyclerView needs the
        // VirtualLayoutManager that DelegateAdapter is built on.
        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        rvEquipment.setLayoutManager(virtualLayoutManager);

        assetsInputEquipmentAdapter = new DelegateAdapter(virtualLayoutManager, true);

        rvEquipment.setAdapter(assetsInputEquipmentAdapter);

        // The first fetch; its result arrives in showEquipments while firstEntry is still true.
        mPresenter.getEquipments(trans_code);

    }


    /**
     * 刷新列表，主要是为了将云端获取到的数据和本地记录进行拼合，也包括添加empty类型的布局
     *
     * @param equipmentList 云端列表
     */
    @Override
    public void showEquipments(List<AssetsInputEquipmentBean> equipmentList) {
        // Copies the server list so later refreshes can re-merge without fetching again.
        cloudList = new ArrayList<>(equipmentList);
        if (firstEntry) {
            // 清除数据库里面的删除标记记录
            final List ret = new Delete().from(AssetsInputLocalBean.class).where("avatar=?", DELETE_MARK).execute();
            if (ret != null) {
                Log.d(TAG, String.format("%d deletion action is removed before merging", ret.size()));
            }
        }
        // The merge sees firstEntry still true here, and it is cleared only afterwards, so the
        // first-entry duplicate cleanup inside mergeList runs once.
        refreshEquipment(true);
        updateSubmit();
        firstEntry = false;
    }

    @Override
    public void handleBoms(List<AssetsInputBomBean> boms,String bomIdType) {
        // Each bom returned for the deleted item is removed on the server; deleteBomItemResult
        // then cleans the matching local records. An empty list issues no call.
        for(AssetsInputBomBean bom : boms) {
            mPresenter.deleteBomItem(String.valueOf(bom.getId()),bomIdType);
        }
    }

    private void updateSubmit() {
        // Uses the same key filter as submit, so the count shown on the button equals the number
        // of records submit would queue.
        final List<AssetsInputLocalBean> list = new Select().from(AssetsInputLocalBean.class).execute();
        final ArrayList<AssetsInputLocalBean> queue = new ArrayList<>();
        String[] splits;
        for (AssetsInputLocalBean bean : list) {
            splits = bean.getKey().split(SEPARATOR);
            if (splits[1].equals(trans_code) && splits[2].equals(trans_code) && splits[3].equals(typeList.get(0))) {
                queue.add(bean);
            }
        }

        // The button is enabled only while at least one record is pending, for example three
        // pending records show 提交(3).
        if (queue.size() > 0) {
            btnSubmit.setEnabled(true);
            btnSubmit.setText(String.format("提交(%d)", queue.size()));
        } else {
            btnSubmit.setEnabled(false);
            btnSubmit.setText("提交");
        }


    }

    /**
     * @param reload true表示将cloudList的内容进行重新合并，false只是刷新
     */
    private void refreshEquipment(boolean reload) {
        Log.d(TAG, "Refresh equipment list");
        // Every refresh rebuilds all sub-adapters from scratch, so listeners and view types are
        // always created anew rather than reused.
        assetsInputEquipmentAdapter.clear();
        int localVirtualViewType = 0;
        if (reload) {
            // Combine local and cloud list for each type
            for (String type : typeList) {
                // Picks the first server entry whose type matches; if there is none or cloudList
                // is still null, only local records are shown for that type.
                AssetsInputEquipmentBean result = null;
                if (cloudList != null) {
                    for (AssetsInputEquipmentBean bean : cloudList) {
                        if (bean.getType().equals(type)) {
                            result = bean;
                            break;
                        }
                    }
                }
                final List<AssetsInputEquipmentBean.Item> itemList;
                if (result != null) {
                    // The server list object itself is used and stamped with the type, so later
                    // sorting and edits in mergeList change the cached cloudList entries too.
                    itemList = result.getList();
                    for (AssetsInputEquipmentBean.Item item : itemList) {
                        item.setType(type);
                    }
                } else {
                    itemList = new ArrayList<>();
                }
                // Local records for this type are rebuilt into Items, one per id, code and parent
                // combination.
                final List<AssetsInputEquipmentBean.Item> localList = getAssetsEquipmentLocalList(type);
                // mergeList sorts both lists in place and may return either of them unchanged when
                // the other is empty.
                final List<AssetsInputEquipmentBean.Item> mergeList = mergeList(itemList, localList, firstEntry);
                // The trailing blank template always gets the next code after the last merged
                // item, giving the user an empty slot to photograph.
                mergeList.add(generateBlankEquipmentItem(mergeList, type));
                localVirtualViewType = setupList(mergeList, type, localVirtualViewType);
                // listMap keeps the merged list so later refreshes, the submit check and
                // onActivityResult work on the same Item objects the adapters show.
                listMap.put(type, mergeList);
            }
        } else {
            // Refresh only for each type
            for (String type : typeList) {
                // Non-reload refreshes reuse the in-memory lists, which the delete and capture
                // handlers have already edited directly.
                final List<AssetsInputEquipmentBean.Item> mergeList = listMap.get(type);
                localVirtualViewType = setupList(mergeList, type, localVirtualViewType);
            }
        }
        assetsInputEquipmentAdapter.notifyDataSetChanged();
    }

    @Override
    public void uploadResult(boolean result, AssetsInputLocalBean record) {
        // Counted before checking, so the last callback triggers the refetch; a failed upload
        // still counts and its record stays queued.
        uploadCount++;
        checkTask();
        if (result) {
            Log.d(TAG, "Upload done: " + record.getKey());
            // Only a successful upload removes its local record, so a failed one is offered again
            // on the next submit.
            AssetsInputLocalBean.delete(AssetsInputLocalBean.class, record.getId());
        } else {
            Log.e(TAG, "Upload failed: " + record.getKey());
        }
    }

    @Override
    public void deleteImageResult(boolean result, AssetsInputLocalBean record) {
        deleteCount++;
        checkTask();
        if (result) {
            Log.d(TAG, "Delete image done: " + record.getKey());
            AssetsInputLocalBean.delete(AssetsInputLocalBean.class, record.getId());
        } else {
            Log.e(TAG, "Delete image failed: " + record.getKey());
        }
    }

    @Override
    public void deleteItemResult(boolean result, String itemCode, ArrayList<AssetsInputLocalBean> records) {
        // An item deletion carries both slot records, each counted as one task in taskCount, so
        // all of them are added at once to keep the tally in step.
        deleteCount += records.size();
        checkTask();
        if (result) {
            Log.d(TAG, "Delete item done: " + itemCode);
            for (AssetsInputLocalBean record : records) {
                AssetsInputLocalBean.delete(AssetsInputLocalBean.class, record.getId());
            }
        } else {
            Log.e(TAG, "Delete item failed: " + itemCode);
        }
    }

    @Override
    public void deleteBomItemResult(boolean result, String bomCode, String bomType) {
        Select select = new Select();
        // Selects local records by the type column and then matches the first key segment against
        // the deleted bom's code.
        List<AssetsInputLocalBean> list = select.from(AssetsInputLocalBean.class).where("type = ?", bomType).execute();
        for (AssetsInputLocalBean bean :  list) {
            String[] splits = bean.getKey().split(SEPARATOR);
            String bomId = splits[0];
            // Every local record of that type whose id segment equals bomCode is deleted by its
            // key, whether or not the server call succeeded.
            if (bomId.equals(bomCode)){
                Log.d(TAG,"Delete bom action: " + bean.getKey());
                new Delete().from(AssetsInputLocalBean.class).where("key = ?",bean.getKey()).execute();
            }
        }
    }

    private void checkTask() {
        // Fires once the callbacks counted meet or pass taskCount, hiding the progress dialog and
        // refetching, which re-merges through showEquipments with firstEntry false.
        if (uploadCount + deleteCount >= taskCount) {
            hideProgressDialog();
            mPresenter.getEquipments(trans_code);
        }
    }


    private int setupList(List<AssetsInputEquipmentBean.Item> equipmentList, String type, int localVirtualViewType) {
        // Each type section starts with a header showing the type's display name from titleMap.
        final AssetsInputEquipmentHeaderAdapter equipmentHeaderAdapter = new AssetsInputEquipmentHeaderAdapter(titleMap.get(type));
        assetsInputEquipmentAdapter.addAdapter(equipmentHeaderAdapter);
        int count = 1; // 起始从1开始计数，方便进行下一类型数据的添加
        // Setup the title and grid block for each equipment
        for (AssetsInputEquipmentBean.Item item : equipmentList) {
            // title
            AssetsInputEquipmentTitleAdapter titleAdapter = getTitleAdapter(item, equipmentList);
            assetsInputEquipmentAdapter.addAdapter(titleAdapter);
            count++;
            // grid
            AssetsInputEquipmentGridAdapter gridAdapter = getGridAdapter(item, equipmentList, localVirtualViewType + count);
            assetsInputEquipmentAdapter.addAdapter(gridAdapter);
            count += gridAdapter.getItemCount();
        }
        // The returned offset is the starting offset for the next type's section in
        // refreshEquipment.
        return localVirtualViewType + count;
    }

    private AssetsInputEquipmentTitleAdapter getTitleAdapter(AssetsInputEquipmentBean.Item item,
                                                             List<AssetsInputEquipmentBean.Item> currentList) {
        // Each title adapter takes the current itemViewType and advances it, and captures item and
        // currentList so its listeners act on this exact list entry.
        final AssetsInputEquipmentTitleAdapter titleAdapter =
                new AssetsInputEquipmentTitleAdapter(this, item, itemViewType++, has_next_level);

        titleAdapter.setOnComponentClickListener(new AssetsInputEquipmentTitleAdapter.OnComponentClickListener() {
            @Override
            public void onComponentClick() {
                // A blank template has no photo yet, so entering component input is refused.
                if (item.getId() == ID_BLANK) {
                    ToastUtil.getInstance().showToast("至少需要一张照片才能进入元器件录入");
                } else {
                    // Passes the item's code, id and type plus this screen's trans code, flags and
                    // asset name to the bom screen.
                    Bundle bundle = new Bundle();
                    bundle.putString("parent", String.valueOf(item.getCode()));
                    bundle.putString("trans", trans_code);
                    bundle.putString("type", item.getType());
                    bundle.putString("parentId", String.valueOf(item.getId()));
                    bundle.putString("has_next_level", has_next_level);
                    bundle.putString("assets_name", parent_name);
                    readyGo(AssetsInputBomActivity.class, bundle);
                }
            }
        });

        titleAdapter.setOnDeleteClickListener(new AssetsInputEquipmentTitleAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick() {
                final ConfirmDialog confirmDialog = new ConfirmDialog();
                confirmDialog.setContent("您确定要删除此项吗？")
                        .setSubContent("建议手动删除元器件后再进行删除操作", getResources().getColor(R.color.Cr_c01414))
                        .setLeftButtonText("取消")
                        .setRightButtonText("确认")
                        .setOnLeftButtonClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                confirmDialog.dismiss();
                            }
                        })
                        .setOnRightButtonClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                confirmDialog.dismiss();
                                // 根据item的id进行不同的操作
                                final int id = item.getId();
                                Log.d(TAG, "Delete whole item: " + id);
                                // The id tells three cases apart: the blank template, an item only
                                // stored locally, or an item already on the server that needs a
                                // recorded deletion.
                                if (id == ID_BLANK) {
                                    // 空模板，不作操作
                                    ToastUtil.getInstance().showToast("无法删除");
                                } else if (id == ID_LOCAL) {
                                    // 只停留在本地，从list中删除即可
                                    String key;
                                    List result;
                                    // For a local-only item each photo slot's record is deleted
                                    // outright, since the server never saw it.
                                    for (String imageType : imageTypeList) {
                                        key = AssetsInputLocalBean.makeKey(String.valueOf(item.getId()),
                                                trans_code, item.getParent_code(),
                                                item.getType(), item.getCode(), imageType);
                                        result = new Delete().from(AssetsInputLocalBean.class).where("key = ?", key).execute();
                                        //删除bom表本地记录
                                        final List<AssetsInputLocalBean> list = new Select().from(AssetsInputLocalBean.class).where("type = ?", item.getType()).execute();
                                        HashMap<String, ArrayList<AssetsInputLocalBean>> hashMap = new HashMap<>();
                                        for (AssetsInputLocalBean bean : list) {
                                            Log.d(TAG, "Local: " + bean);
                                            String key1 = bean.getKey();
                                            String[] splits = key1.split(SEPARATOR);
                                            if (splits[1].equals(trans_code) && splits[2].equals(String.valueOf(item.getCode())) && splits[3].equals(typeList.get(0))) {
                                                new Delete().from(AssetsInputLocalBean.class).where("key = ?", key1).execute();
                                            }
                                        }
                                        if (result != null) {
                                            Log.d(TAG, String.format("%d local image(s) deleted", result.size()));
                                        }
                                    }
                                    // Removing the Item from the captured list hides it on the
                                    // next non-reload refresh.
                                    currentList.remove(item);
                                } else {
                                    // 已上传到云端，需要在数据库中记录删除动作
                                    String key = AssetsInputLocalBean.makeKey(String.valueOf(item.getId()),
                                            trans_code, item.getParent_code(),
                                            item.getType(), item.getCode(), TYPE_IMG_OUTLINE);
                                    // Both photo slots are marked for an uploaded item, updating
                                    // an existing record or inserting a new one, so submit later
                                    // finds two DELETE_MARK records for the same group key.
                                    List<AssetsInputLocalBean> result = new Select().from(AssetsInputLocalBean.class)
                                            .where("key=?", key)
                                            .execute();
                                    if (result != null && result.size() > 0) {
                                        // 已存在，更新记录
                                        Log.d(TAG, "Mark delete to existing record in database");
                                        new Update(AssetsInputLocalBean.class)
                                                .set("avatar = ?", DELETE_MARK)
                                                .where("key=?", key)
                                                .execute();
                                    } else {
                                        // 不存在，插入本地记录
                                        Log.d(TAG, "New delete record in database");
                                        new AssetsInputLocalBean(String.valueOf(item.getId()),
                                                trans_code, item.getParent_code(),
                                                item.getCode(), TYPE_IMG_OUTLINE,
                                                item.getName(), item.getType(), null, DELETE_MARK)
                                                .save();
                                    }

                                    key = AssetsInputLocalBean.makeKey(String.valueOf(item.getId()),
                                            trans_code, item.getParent_code(),
                                            item.getType(), item.getCode(), TYPE_IMG_NAMEPLATE);
                                    result = new Select().from(AssetsInputLocalBean.class)
                                            .where("key=?", key)
                                            .execute();
                                    if (result != null && result.size() > 0) {
                                        // 已存在，更新记录
                                        Log.d(TAG, "Mark delete to existing record in database");
                                        new Update(AssetsInputLocalBean.class)
                                                .set("avatar = ?", DELETE_MARK)
                                                .where("key=?", key)
                                                .execute();
                                    } else {
                                        // 不存在，插入本地记录
                                        Log.d(TAG, "New delete record in database");
                                        new AssetsInputLocalBean(String.valueOf(item.getId()),
                                                trans_code, item.getParent_code(),
                                                item.getCode(), TYPE_IMG_NAMEPLATE,
                                                item.getName(), item.getType(), null, DELETE_MARK)
                                                .save();
                                    }
                                    // After removal the item is missing from listMap, which is
                                    // what submit's listed check uses to treat the two marks as a
                                    // whole-item deletion.
                                    currentList.remove(item);
                                }
                                // A non-reload refresh redraws from listMap, and updateSubmit
                                // recounts the pending records.
                                refreshEquipment(false);
                                updateSubmit();
                            }
                        }).show(getSupportFragmentManager(), "DeleteItem");
            }
        });

        titleAdapter.setOnNameChangedListener(new AssetsInputEquipmentTitleAdapter.OnNameChangedListener() {
            @Override
            public void onNameChanged(String newName) {
                boolean changed = false;
                // For a non-blank item the name is stored only in existing photo records; if
                // neither slot has a record there is nothing to carry the new name and the change
                // is refused.
                if (item.getId() != ID_BLANK) {
                    // Update database
                    String key = AssetsInputLocalBean.makeKey(String.valueOf(item.getId()), trans_code, item.getParent_code(), item.getType(), item.getCode(), TYPE_IMG_OUTLINE);
                    List<AssetsInputLocalBean> result = new Select()
                            .from(AssetsInputLocalBean.class)
                            .where("key=?", key)
                            .execute();
                    // A slot record exists only after a capture or a delete mark, so an item
                    // straight from the server with no local edits has none.
                    if (result != null && result.size() > 0) {
                        changed = true;
                        new Update(AssetsInputLocalBean.class)
                                .set("name=?", newName)
                                .where("key=?", key)
                                .execute();
                    }
                    key = AssetsInputLocalBean.makeKey(String.valueOf(item.getId()), trans_code, item.getParent_code(), item.getType(), item.getCode(), TYPE_IMG_NAMEPLATE);
                    result = new Select()
                            .from(AssetsInputLocalBean.class)
                            .where("key=?", key)
                            .execute();
                    if (result != null && result.size() > 0) {
                        changed = true;
                        new Update(AssetsInputLocalBean.class)
                                .set("name=?", newName)
                                .where("key=?", key)
                                .execute();
                    }
                } else {
                    // Update is not necessary
                    changed = true;
                }
                // A blank template accepts any name in memory, since its records are created with
                // the item's name when the first photo is saved.
                if (changed) {
                    item.setName(newName);
                    titleAdapter.notifyDataSetChanged();
                } else {
                    // Prompt to tell that name can not be changed if no any photo is added or changed
                    final InformationDialog informationDialog = new InformationDialog();
                    informationDialog.setContent(NameChangeRefusal)
                            .setOnRightButtonClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    informationDialog.dismiss();
                                }
                            }).show(getSupportFragmentManager(), "NameChangeRefusal");
                }
                updateSubmit();
            }
        });

        return titleAdapter;
    }

    private AssetsInputEquipmentGridAdapter getGridAdapter(AssetsInputEquipmentBean.Item item,
                                                           List<AssetsInputEquipmentBean.Item> currentList,
                                                           int localVirtualViewType) {
        final AssetsInputEquipmentGridAdapter gridAdapter =
                new AssetsInputEquipmentGridAdapter(this, item, localVirtualViewType, itemViewType++);
        gridAdapter.setOnDeleteClickListener(new AssetsInputEquipmentGridAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(int position) {
                Log.d(TAG, "onDeleteClick grid " + position);
                // The delete callback reads the Item's id at click time, so a blank that became
                // local after a capture is handled as local.
                final int id = item.getId();
                String imgType = null;
                if (position == POSITION_OUTLINE) {
                    imgType = TYPE_IMG_OUTLINE;
                } else if (position == POSITION_NAMEPLATE) {
                    imgType = TYPE_IMG_NAMEPLATE;
                }
                // Positions other than the two photo cells leave imgType null and the click is
                // ignored.
                if (imgType != null) {
                    // Deleting a cell on a local-only item drops its database record and clears
                    // the slot. For an uploaded item the slot is marked DELETE_MARK and cleared,
                    // and counts as local until it is submitted.
                    if (id == ID_BLANK) {
                        // 空模板，不作操作
                    } else if (id == ID_LOCAL) {
                        // 只停留在本地，从数据库中删除即可
                        final String key = AssetsInputLocalBean.makeKey(String.valueOf(item.getId()),
                                trans_code, item.getParent_code(),
                                item.getType(), item.getCode(), imgType);
                        // A local-only slot has nothing on the server, so its record is simply
                        // deleted and the path cleared in memory.
                        final List result = new Delete().from(AssetsInputLocalBean.class).where("key = ?", key).execute();
                        if (TYPE_IMG_OUTLINE.equals(imgType)) {
                            item.setImg_outline1("");
                        } else {
                            item.setImg_nameplate("");
                        }
                        if (result != null) {
                            Log.d(TAG, String.format("%d local image(s) deleted", result.size()));
                        }
                    } else {
                        // 已上传到云端，需要在数据库中记录删除动作
                        final String key = AssetsInputLocalBean.makeKey(String.valueOf(item.getId()),
                                trans_code, item.getParent_code(),
                                item.getType(), item.getCode(), imgType);
                        // For an uploaded item the slot record is updated or inserted with
                        // DELETE_MARK, so one pending deletion exists per slot.
                        final List<AssetsInputLocalBean> result = new Select().from(AssetsInputLocalBean.class)
                                .where("key=?", key)
                                .execute();

                        if (result != null && result.size() > 0) {
                            // 已存在，更新记录
                            new Update(AssetsInputLocalBean.class)
                                    .set("avatar=?", DELETE_MARK)
                                    .where("key=?", key)
                                    .execute();
                        } else {
                            // 不存在，插入本地记录
                            new AssetsInputLocalBean(String.valueOf(item.getId()),
                                    trans_code, item.getParent_code(),
                                    item.getCode(), imgType,
                                    item.getName(), item.getType(), null, DELETE_MARK)
                                    .save();
                        }
                        // The cleared slot is flagged as a local edit with no pending delete flag;
                        // mergeList later shows it empty because the local value is DELETE_MARK.
                        switch (imgType) {
                            case TYPE_IMG_OUTLINE:
                                item.setImg_outline1("");
                                item.setToDelete(POSITION_OUTLINE, false);
                                item.setLocal(POSITION_OUTLINE, true);
                                break;
                            case TYPE_IMG_NAMEPLATE:
                                item.setImg_nameplate("");
                                item.setToDelete(POSITION_NAMEPLATE, false);
                                item.setLocal(POSITION_NAMEPLATE, true);
                                break;
                        }
                    }
                    // Redraws from listMap without re-merging and updates the pending count on the
                    // submit button.
                    refreshEquipment(false);
                    updateSubmit();
                }
            }
        });

        gridAdapter.setOnImageClickListener(new AssetsInputEquipmentGridAdapter.OnImageClickListener() {
            @Override
            public void onImageClick(int position) {
                processImage(position, item);
            }
        });

        return gridAdapter;
    }


    /**
     * 从本地数据库中查找同大类型以及同当前trans_code下的照片记录
     */
    private List<AssetsInputEquipmentBean.Item> getAssetsEquipmentLocalList(String type) {
        // Queries by the type column, then keeps only keys for this trans code, with parent equal
        // to the trans code, and this screen's type.
        final List<AssetsInputLocalBean> list = new Select().from(AssetsInputLocalBean.class).where("type=?", type).execute();
        final HashMap<String, AssetsInputEquipmentBean.Item> itemHashMap = new HashMap<>();
        AssetsInputEquipmentBean.Item newItem;
        String[] splits;
        for (AssetsInputLocalBean bean : list) {
            Log.d(TAG, "Local: " + bean);
            String key = bean.getKey();
            splits = key.split(SEPARATOR);
            // The same key filter is used by submit and updateSubmit.
            if (splits[1].equals(trans_code) && splits[2].equals(trans_code) && splits[3].equals(typeList.get(0))) {
                // Both slot records of one item share the id, code and parent segments, so they
                // are folded into a single Item.
                key = splits[0] + SEPARATOR + splits[4] + SEPARATOR + splits[2];
                if (itemHashMap.containsKey(key)) {
                    newItem = itemHashMap.get(key);
                } else {
                    newItem = new AssetsInputEquipmentBean.Item();
                    // Local-only records carry id 0 and records for uploaded items carry the
                    // server id, so the rebuilt Item keeps that distinction for the delete and
                    // name handlers.
                    newItem.setId(Integer.parseInt(splits[0]));
                    newItem.setCode(splits[4]);
                    newItem.setParent_code(splits[2]);
                    newItem.setName(bean.getName());
                    newItem.setType(type);
                    itemHashMap.put(key, newItem);
                }
                // key: id&trans&parent&type&code&imgType, 图片类型在第5位
                if (splits[5].equals(TYPE_IMG_OUTLINE)) {
                    // The avatar is either a file path or DELETE_MARK; mergeList decides what a
                    // DELETE_MARK value means for display.
                    newItem.setImg_outline1(bean.getAvatar());
                    newItem.setLocal(POSITION_OUTLINE, true);
                } else if (splits[5].equals(TYPE_IMG_NAMEPLATE)) {
                    newItem.setImg_nameplate(bean.getAvatar());
                    newItem.setLocal(POSITION_NAMEPLATE, true);
                }
            }
        }
        // HashMap order is arbitrary; mergeList sorts the result by code.
        return new ArrayList<>(itemHashMap.values());

    }

    /**
     * 将本地和云端数据进行合并
     */
    private List<AssetsInputEquipmentBean.Item> mergeList(List<AssetsInputEquipmentBean.Item> cloudList,
                                                          List<AssetsInputEquipmentBean.Item> localList,
                                                          boolean firstEntry) {
        final List<AssetsInputEquipmentBean.Item> result;
        final int csize, lsize;
        AssetsInputEquipmentBean.Item ci, li;
        String cCode, lCode;
        String cImg1, lImg1;
        String cImg2, lImg2;
        String cName, lName;
        // 升序
        Collections.sort(cloudList, comparator);
        Collections.sort(localList, comparator);

        // If either side is empty the other list is returned as is, skipping the DELETE_MARK
        // clearing and empty-item filtering done inside the loop.
        if (cloudList.size() == 0) {
            return localList;
        } else if (localList.size() == 0) {
            return cloudList;
        } else {
            result = new ArrayList<>();
        }
        // Items are paired by code alone; the local Item's id is used only to build keys for
        // cleanup.
        csize = cloudList.size();
        lsize = localList.size();
        int cIndex = 0;
        int lIndex = 0;
        // merge
        while (cIndex < csize && lIndex < lsize) {
            //云端
            ci = cloudList.get(cIndex);
            //本地
            li = localList.get(lIndex);
            cCode = ci.getCode();
            lCode = li.getCode();
            // Three cases: code only on the server, code only local, or the same code on both
            // sides, where the two are merged into the server Item.
            if (cCode.compareTo(lCode) < 0) {
                //仅云端有记录
                result.add(ci);
                //数量+1
                cIndex++;
            } else if (cCode.compareTo(lCode) > 0) {
                // A local-only code whose slots are both DELETE_MARK or empty is dropped. Example:
                // outline DELETE_MARK and nameplate a path becomes outline empty and is kept.
                lImg1 = li.getImg_outline1();
                lImg2 = li.getImg_nameplate();
                // When it is equal to --, update the bean for local logic
                if (lImg1.equals(DELETE_MARK)) {
                    li.setImg_outline1("");
                }
                if (lImg2.equals(DELETE_MARK)) {
                    li.setImg_nameplate("");
                }
                // It is possible that outline is marked for deletion, but nameplate has a new image
                // Don't insert unnecessary placeholder if both of two images are empty
                if (!TextUtils.isEmpty(li.getImg_outline1()) || !TextUtils.isEmpty(li.getImg_nameplate())) {
                    result.add(li);
                }
                lIndex++;
            } else {
                // equal, merge
                cImg1 = ci.getImg_outline1();
                lImg1 = li.getImg_outline1();
                cImg2 = ci.getImg_nameplate();
                lImg2 = li.getImg_nameplate();
                cName = ci.getName();
                lName = li.getName();
                // On first entry a slot the server already fills has its matching local record
                // deleted, and a slot the server lacks takes the local path; a local DELETE_MARK
                // here would be taken as a path, but showEquipments already removed those records.
                if (firstEntry) {
                    // Merging during first time PreLoading
                    if (!TextUtils.isEmpty(cImg1)) {
                        // Found in database, but the record is from cloud when firstEntry is true
                        // So it is not supposed to have same key in cloud and local database
                        // Remove it directly
                        final String key = AssetsInputLocalBean.makeKey(String.valueOf(li.getId()),
                                trans_code, li.getParent_code(), li.getType(),
                                li.getCode(), TYPE_IMG_OUTLINE);
                        // The delete key uses the local Item's id, which is the id segment the
                        // record was saved with.
                        final List result1 = new Delete().from(AssetsInputLocalBean.class).where("key = ?", key).execute();
                        if (result1 != null && result1.size() > 0) {
                            Log.d(TAG, "Duplicated item in local is removed: " + result1.get(0));
                        }
                    } else if (!TextUtils.isEmpty(lImg1)) {
                        // Found nothing in cloud
                        // Use local version
                        ci.setImg_outline1(lImg1);
                        ci.setLocal(POSITION_OUTLINE, true);
                    }
                    if (!TextUtils.isEmpty(cImg2)) {
                        final String key = AssetsInputLocalBean.makeKey(String.valueOf(li.getId()),
                                trans_code, li.getParent_code(), li.getType(),
                                li.getCode(), TYPE_IMG_NAMEPLATE);
                        final List result2 = new Delete().from(AssetsInputLocalBean.class).where("key = ?", key).execute();
                        if (result2 != null && result2.size() > 0) {
                            Log.d(TAG, "Duplicated item in local is removed: " + result2.get(0));
                        }
                    } else if (!TextUtils.isEmpty(lImg2)) {
                        // Found nothing in cloud
                        // Use local version
                        ci.setImg_nameplate(lImg2);
                        ci.setLocal(POSITION_NAMEPLATE, true);
                    }
                    // On first entry the server Item is always kept, whatever the local slots
                    // held.
                    result.add(ci);
                } else {
                    // Merging during refreshing
                    // Delete action or other editing exists
                    if (!lImg1.equals(DELETE_MARK) || !lImg2.equals(DELETE_MARK)) {
                        // Fill image to ci
                        if (!TextUtils.isEmpty(lImg1)) {
                            if (lImg1.equals(DELETE_MARK)) {
                                ci.setImg_outline1("");
                            } else {
                                // Local has higher priority
                                ci.setImg_outline1(lImg1);
                                ci.setLocal(POSITION_OUTLINE, true);
                            }
                        }
                        if (!TextUtils.isEmpty(lImg2)) {
                            if (lImg2.equals(DELETE_MARK)) {
                                ci.setImg_nameplate("");
                            } else {
                                ci.setImg_nameplate(lImg2);
                                ci.setLocal(POSITION_NAMEPLATE, true);
                            }
                        }
                        // A name edited locally replaces the server name.
                        if (!cName.equals(lName)) {
                            // Change local name correspondingly
                            ci.setName(lName);
                        }
                        // Reached only when at least one slot is not DELETE_MARK; with both slots
                        // marked the item is left out, which hides an uploaded item deleted as a
                        // whole until it is submitted.
                        result.add(ci);
                    }
                }
                cIndex++;
                lIndex++;
            }
        }
        // Leftover items from either list are appended as they are, without the DELETE_MARK
        // clearing or empty-item check applied in the loop.
        if (cIndex == csize) {
            if (lIndex < lsize) {
                while (lIndex < lsize) {
                    result.add(localList.get(lIndex));
                    lIndex++;
                }
            }
        } else {
            if (lIndex == lsize && cIndex < csize) {
                while (cIndex < csize) {
                    result.add(cloudList.get(cIndex));
                    cIndex++;
                }
            }
        }

        return result;
    }

    private AssetsInputEquipmentBean.Item generateBlankEquipmentItem(List<AssetsInputEquipmentBean.Item> list, String type) {
        // Generate the code autometically
        final int last = list.isEmpty() ? 1 : Integer.parseInt(list.get(list.size() - 1).getCode()) + 1;
        // Zero padding keeps codes at three digits so string comparison in the comparator sorts
        // them numerically up to 999.
        final String code = String.format("%03d", last);
        AssetsInputEquipmentBean.Item blank = new AssetsInputEquipmentBean.Item();
        blank.setId(ID_BLANK);
        blank.setCode(code);
        blank.setParent_code(trans_code);
        blank.setType(type);
        // Both slots are flagged local, and the id ID_BLANK keeps the template out of delete
        // handling and component input until a photo is taken.
        blank.setLocal(POSITION_OUTLINE, true);
        blank.setLocal(POSITION_NAMEPLATE, true);
        return blank;
    }

    private void processImage(int position, AssetsInputEquipmentBean.Item item) {
        String path = null;
        // Picks the photo for the tapped cell and records which request code a new capture would
        // use.
        switch (position) {
            case POSITION_OUTLINE:
                path = AssetsInputUtil.getImageFullPath(item.getImg_outline1());
                requestCode = REQUEST_CODE_OUTLINE;
                break;
            case POSITION_NAMEPLATE:
                path = AssetsInputUtil.getImageFullPath(item.getImg_nameplate());
                requestCode = REQUEST_CODE_NAMEPLATE;
                break;
        }
        // A slot with a path opens the full-size viewer; an empty slot starts a capture for this
        // Item instead.
        if (!TextUtils.isEmpty(path)) {
            // Show image from local record or cloud
            Log.d(TAG, "Show image " + path);
            Bundle bundle = new Bundle();
            bundle.putInt("POSITION", 0);
            final ArrayList<String> list = new ArrayList<>();
            list.add(path);
            bundle.putStringArrayList("URLS", list);
            bundle.putInt("TRANSFORM", BigImageActivity.FIT_CENTER);
            bundle.putBoolean("CACHE", true);
            readyGo(BigImageActivity.class, bundle);
        } else {
            // Capture a new image
            itemOfShooting = item;
            // itemOfShooting is set before the permission check so onActivityResult knows which
            // Item the capture belongs to, whether the picker opens now or after the grant.
            if (PermisionUtils.Permision(this, AssetsInputEquipmentActivity.this, Manifest.permission.CAMERA)) {
                getImage(requestCode);
            } else {
                // 必要权限的申请目的说明
                PermisionAlert.showPermissionExplanationDialog(this, "权限使用提示", "电安心巡视端需要访问您的相机、相册以及本地文件，用于报修、工单执行时的图片/视频录制选择功能", new PermisionAlert.PermissionCallback() {
                    @Override
                    public void onPermissionAcknowledged() {
                        // 用户确认了解权限用途 申请权限
                        RxPermissions rxPermissions = new RxPermissions(AssetsInputEquipmentActivity.this);
                        // Each permission reports separately, and only a granted camera permission
                        // opens the picker; a storage result never does.
                        rxPermissions.requestEach(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Action1<Permission>() {
                                    @Override
                                    public void call(Permission permission) {
                                        if (permission.granted) {
                                            // 用户已经同意该权限
                                            if (Manifest.permission.CAMERA.equals(permission.name)) {
                                                getImage(requestCode);
                                            }
                                        } else if (permission.shouldShowRequestPermissionRationale) {
                                            // 用户拒绝了该权限
                                            ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                                        } else {
                                            // 用户拒绝了该权限并且选中『不再询问』提示用户手动打开权限
                                            ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                                        }
                                    }
                                });
                    }
                });
            }
        }

    }

    private void getImage(int requestCode) {
        // Opens the Matisse picker for a single image with in-app camera capture via the file
        // provider authority; the result comes back to onActivityResult with the given request
        // code.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.teldavia.worker.fileprovider"))
                .maxSelectable(1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the two photo request codes are handled; itemOfShooting is cleared after either,
        // even when the picker was cancelled.
        if (requestCode == REQUEST_CODE_OUTLINE || requestCode == REQUEST_CODE_NAMEPLATE) {
            if (resultCode == RESULT_OK) {
                // With maxSelectable set to 1, the first path is the chosen or captured image.
                List<String> mSelected = Matisse.obtainPathResult(data);
                String path = mSelected.get(0);
                Log.d("AssetsInputEquipment", "Image path: " + path);
                String imgType = null;
                switch (requestCode) {
                    case REQUEST_CODE_OUTLINE:
                        imgType = TYPE_IMG_OUTLINE;
                        break;
                    case REQUEST_CODE_NAMEPLATE:
                        imgType = TYPE_IMG_NAMEPLATE;
                        break;
                }
                // 更新列表的逻辑
                if (itemOfShooting.getId() == ID_BLANK) {
                    // 原本是空记录，下一个位置添加一个空模板
                    itemOfShooting.setId(ID_LOCAL);
                    switch (imgType) {
                        case TYPE_IMG_OUTLINE:
                            itemOfShooting.setImg_outline1(path);
                            itemOfShooting.setLocal(POSITION_OUTLINE, true);
                            break;
                        case TYPE_IMG_NAMEPLATE:
                            itemOfShooting.setImg_nameplate(path);
                            itemOfShooting.setLocal(POSITION_NAMEPLATE, true);
                            break;
                    }
                    // A blank template turned into a local Item leaves the list without an empty
                    // slot, so a new blank with the next code is appended to the same listMap
                    // list.
                    final String type = itemOfShooting.getType();
                    final List<AssetsInputEquipmentBean.Item> currentList = listMap.get(type);
                    // The new blank's code is computed from the list including the just-used
                    // template. Example: the template was "003", so the new blank becomes "004".
                    final AssetsInputEquipmentBean.Item blank = generateBlankEquipmentItem(currentList, type);
                    currentList.add(blank);
                } else {
                    // 已经有记录，根据图片类型更新对应图片
                    switch (imgType) {
                        case TYPE_IMG_OUTLINE:
                            itemOfShooting.setImg_outline1(path);
                            itemOfShooting.setLocal(POSITION_OUTLINE, true);
                            break;
                        case TYPE_IMG_NAMEPLATE:
                            itemOfShooting.setImg_nameplate(path);
                            itemOfShooting.setLocal(POSITION_NAMEPLATE, true);
                            break;
                    }
                }
                // The in-memory Item already holds the new path, so a non-reload refresh shows it
                // before the record is saved.
                refreshEquipment(false);
                // 保存本地记录到数据库中
                final String key = AssetsInputLocalBean.makeKey(String.valueOf(itemOfShooting.getId()),
                        trans_code,
                        itemOfShooting.getParent_code(), itemOfShooting.getType(),
                        itemOfShooting.getCode(), imgType);
                // The key is built after the id change, so a former blank is saved with id 0, the
                // same id getAssetsEquipmentLocalList restores for local-only Items.
                final List<AssetsInputLocalBean> list = new Select().from(AssetsInputLocalBean.class)
                        .where("key=?", key)
                        .execute();
                // An existing record for the slot, for instance one holding DELETE_MARK, is
                // overwritten with the new path, turning a pending deletion into an upload.
                if (list != null && list.size() > 0) {
                    // 已存在，更新记录
                    new Update(AssetsInputLocalBean.class)
                            .set("avatar = ?", path)
                            .where("key=?", key)
                            .execute();
                } else {
                    new AssetsInputLocalBean(String.valueOf(itemOfShooting.getId()),
                            trans_code, itemOfShooting.getParent_code(),
                            itemOfShooting.getCode(), imgType,
                            itemOfShooting.getName(), itemOfShooting.getType(), null, path)
                            .save();
                }
                updateSubmit();
            }
            // Cleared so a later picker result cannot reach an Item other than the one that
            // started the capture.
            itemOfShooting = null;
        }
    }
}
