/*
 * Shows and edits the rows beneath one parent asset, each with a name, a count and up to three
 * photos, and keeps unsent edits as records in a local ActiveAndroid table until the user submits
 * them. The presenter's getBoms answers through showBoms, where the cloud list is merged with rows
 * rebuilt from local records; refreshBom and setupList then render a header plus a title adapter
 * and a grid adapter per row. Listeners on those adapters and onActivityResult write local records
 * keyed by row id, transaction, parent, type, code and image type, and updateSubmit recounts them
 * after each change. Submitting sends uploads and deletions through the presenter, and once every
 * callback has reported, the list is fetched again, so the cycle starts over. The fields itemList,
 * itemOfShooting and requestCode are shared between the row listeners, the picker launch and its
 * result.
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
import com.teldavia.worker.model.bean.AssetsInputLocalBean;
import com.teldavia.worker.presenter.AssetsInputBomPresenter;
import com.teldavia.worker.presenter.contract.AssetsInputBomContract;
import com.teldavia.worker.ui.adapter.AssetsInputBomGridAdapter;
import com.teldavia.worker.ui.adapter.AssetsInputBomTitleAdapter;
import com.teldavia.worker.ui.adapter.AssetsInputEquipmentHeaderAdapter;
import com.teldavia.worker.ui.dialog.ConfirmDialog;
import com.teldavia.worker.ui.dialog.InformationDialog;
import com.teldavia.worker.util.AssetsInputUtil;
import com.teldavia.worker.util.PermisionAlert;
import com.teldavia.worker.util.PermisionUtils;
import com.teldavia.worker.util.ToastUtil;
import com.teldavia.worker.util.ToolDensity;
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

/**
 * Implements the view side of the contract: the presenter answers with showBoms and the three
 * result callbacks, while the activity itself reads and writes the local records.
 */
public class AssetsInputBomActivity extends PresenterActivity<AssetsInputBomPresenter> implements AssetsInputBomContract.View {

    private static final String TAG = AssetsInputBomActivity.class.getSimpleName();
    /**
     * Keys of the string extras read in getBundleExtras; parentId and assetsName are later
     * compared with equals, so the launching screen must supply them.
     */
    public static final String PARENT_ID = "parentId";

    public static final String HAS_NEXT_LEVEL = "has_next_level";
    public static final String PARENT_CODE = "parent";
    public static final String PARENT_TYPE = "type";
    public static final String TRANS_CODE = "trans";
    public static final String ASSETS_NAME = "assets_name";
    public static final String FAKE_TYPE = "0";

    /**
     * Joins the fields of a local record key; keys are split on it and read by index: 0 row id, 1
     * transaction, 2 parent, 3 type, 4 row code, 5 image type.
     */
    public static final String SEPARATOR = "&";
    /**
     * Image type codes stored in the last key field. The nameplate is "2" and the second outline
     * photo "3", while the grid positions below number these two the other way round, so convert
     * through the switch statements rather than by arithmetic.
     */
    private static final String TYPE_IMG_OUTLINE_1 = "1";
    private static final String TYPE_IMG_NAMEPLATE = "2";
    private static final String TYPE_IMG_OUTLINE_2 = "3";
    /**
     * Order in which a local-only row's three records are removed on a whole-row delete; each type
     * is deleted by its own key, so the order has no effect on the result.
     */
    private static final ArrayList<String> imageTypeList = new ArrayList<String>() {
        {
            add(TYPE_IMG_OUTLINE_1);
            add(TYPE_IMG_OUTLINE_2);
            add(TYPE_IMG_NAMEPLATE);
        }
    };

    /**
     * Shown when a name or count change on a saved row finds no local image record to carry the
     * new value.
     */
    private static final String NameChangeRefusal = "没有图片新增或修改操作时，不能修改名称";

    private static final String CountChangeRefusal = "没有图片新增或修改操作时，不能修改数量";

    /**
     * Avatar value that marks a record as a pending deletion instead of a photo path; merging
     * treats it as an emptied slot, and submitting sends it as a delete request.
     */
    public static final String DELETE_MARK = "--";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.rv_bom)
    RecyclerView rvBom;

    private VirtualLayoutManager layoutManager;
    private DelegateAdapter assetsInputBomAdapter;

    /**
     * Copy of the last list delivered by the presenter; refreshBom merges it with the local
     * records again whenever it refreshes from the cloud.
     */
    private List<AssetsInputBomBean> cloudList = null;

    /**
     * Parent values passed in; field 2 of a local key may hold either parentCode or parentId, and
     * every key filter accepts both.
     */
    private String parentCode;
    private String parentId;
    private String parentType;
    private String transCode;
    /**
     * Passed unchanged to each title adapter.
     */
    private String has_next_level;
    /**
     * Chooses the header title in setupList.
     */
    private String assetsName;
    /**
     * True until the first showBoms has merged; that merge deletes local images the server already
     * has, and pending deletion marks are dropped just before it.
     */
    private boolean firstEntry = true;

    /**
     * Picker request codes, one per photo slot; the code used is kept in requestCode so
     * onActivityResult can tell which slot the chosen photo fills.
     */
    private final static int REQUEST_CODE_OUTLINE_1 = 24;
    private final static int REQUEST_CODE_OUTLINE_2 = 25;
    private final static int REQUEST_CODE_NAMEPLATE = 26;

    /**
     * Cell positions reported by the grid adapter for the three photos.
     */
    private static final int POSITION_OUTLINE_1 = 0;
    private static final int POSITION_OUTLINE_2 = 1;
    private static final int POSITION_NAMEPLATE = 2;

    /**
     * Next view type handed to a title or grid adapter. It starts at 2, grows by one per adapter
     * and is never reset, so each adapter built by any refresh gets a type no earlier adapter
     * used.
     */
    private int itemViewType = POSITION_NAMEPLATE;

    /**
     * Row whose empty photo slot was tapped, kept across the trip to the picker; onActivityResult
     * writes the photo into it and then clears it.
     */
    private AssetsInputBomBean itemOfShooting = null;

    /**
     * Rows currently shown, in display order. A cloud refresh replaces it, and the listeners add
     * or remove rows in place before redrawing.
     */
    private List<AssetsInputBomBean> itemList;

    /**
     * Adapter position of the last row's title, set by setupList and used to scroll to a newly
     * added blank row.
     */
    private int lastTitlePosition = 0;

    /**
     * ID_BLANK marks the placeholder row that has no stored record; ID_LOCAL marks a row that
     * exists only as local records, which all share id 0 and differ by code. Any other id is
     * handled as a row from the cloud list.
     */
    public static final int ID_BLANK = -1;
    public static final int ID_LOCAL = 0;

    /**
     * Progress of one submit: taskCount is the number of matching local records, and each
     * presenter callback adds the records it settled; checkTask ends the submit when the sum
     * reaches taskCount.
     */
    private int uploadCount = 0;
    private int deleteCount = 0;
    private int taskCount = 0;


    /**
     * Header text chosen in setupList; it keeps its previous value, initially empty, when
     * assetsName matches none of the three cases.
     */
    String title = "";

    /**
     * Orders rows by code as text, so numeric order holds only while codes have equal width;
     * generateBlankBomItem pads to three digits, so row 9 is "009" and sorts before "010".
     */
    private Comparator<AssetsInputBomBean> comparator = new Comparator<AssetsInputBomBean>() {
        @Override
        public int compare(AssetsInputBomBean o1, AssetsInputBomBean o2) {
            return o1.getCode().compareTo(o2.getCode());
        }
    };

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Every value is read as a string, and a missing key gives null.
        transCode = extras.getString(TRANS_CODE);
        parentCode = extras.getString(PARENT_CODE);
        parentType = extras.getString(PARENT_TYPE);
        parentId = extras.getString(PARENT_ID);
        has_next_level = extras.getString(HAS_NEXT_LEVEL);
        assetsName = extras.getString(ASSETS_NAME);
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
    protected int getLayout() {
        return R.layout.activity_assets_input_bom;
    }

    @Override
    protected void bindListener() {
        btnSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                //获取数据库中的图片集合
                if(parentId.equals("0"))
                {
                    // A parent id of "0" means the parent asset is not yet saved on the server, so
                    // nothing beneath it can be sent.
                    ToastUtil.getInstance().showToast("请先提交上层资产" );
                }else{
                    // Collects this screen's records with the same filter as updateSubmit, so the
                    // number on the button equals the number of tasks started here.
                    List<AssetsInputLocalBean> allLocalList = new Select().from(AssetsInputLocalBean.class).execute();

                    ArrayList<AssetsInputLocalBean> uploadList = new ArrayList<>();

                    for (AssetsInputLocalBean shootBean : allLocalList) {
                        String key = shootBean.getKey();
                        String[] split = key.split(SEPARATOR);
                        // Field 2 may hold parentCode or parentId, because rows built from
                        // different sources carry different parent values.
                        if (split[1].equals(transCode) && (split[2].equals(parentCode) || split[2].equals(parentId)) && split[3].equals(parentType)) {
                            uploadList.add(shootBean);
                        }
                    }

                    // Deletion marks are grouped per row first, because a removed row with all
                    // three marks is sent as one delete-item request rather than three image
                    // deletions.
                    HashMap<String, ArrayList<AssetsInputLocalBean>> deleteGroup = new HashMap<>();

                    if (!uploadList.isEmpty()) {
                        showProgress();
                        uploadCount = 0;
                        deleteCount = 0;
                        // Counts every record, uploads and deletion marks alike; each callback
                        // later adds back what it settled.
                        taskCount = uploadList.size();
                        for (AssetsInputLocalBean bean : uploadList) {
                            if (bean.getAvatar().equals(DELETE_MARK)) {
                                String key = bean.getKey();
                                // Cutting off the last field groups the marks of one row: for key
                                // 12&T&P&A&003&2 the group key is 12&T&P&A&003 and the type is 2.
                                int sepIndex = key.lastIndexOf(SEPARATOR);
                                String mark = key.substring(0, sepIndex);
                                String type = key.substring(sepIndex + 1);
                                ArrayList<AssetsInputLocalBean> deleteList;
                                if (deleteGroup.containsKey(mark)) {
                                    deleteList = deleteGroup.get(mark);
                                } else {
                                    deleteList = new ArrayList<>();
                                    deleteGroup.put(mark, deleteList);
                                }
                                deleteList.add(bean);
                            } else {
                                // Each record holding a photo path is uploaded on its own, with
                                // parentId passed alongside.
                                mPresenter.uploadImage(bean,parentId);
                            }
                        }

                        for (Map.Entry<String, ArrayList<AssetsInputLocalBean>> entry : deleteGroup.entrySet()) {
                            // The first field of the group key is the row id, 12 in the example
                            // above, which is compared with the ids in itemList below.
                            String uploadMark = entry.getKey().split(SEPARATOR)[0];
                            ArrayList<AssetsInputLocalBean> deleteList = entry.getValue();
                            // Three marks for a row no longer in itemList is what the whole-item
                            // delete writes, so the row is deleted as a whole. Fewer marks, or
                            // three on a row still shown, are sent as single image deletions.
                            boolean listed = false;
                            for (int i = 0; itemList != null && i < itemList.size(); i++) {
                                listed |= String.valueOf(itemList.get(i).getId()).equals(uploadMark);
                            }
                            if (deleteList.size() == 3 && !listed) {
                                mPresenter.deleteItem(uploadMark, deleteList);
                            } else {
                                for (AssetsInputLocalBean bean : deleteList) {
                                    // Each mark sent here settles one task through
                                    // deleteImageResult.
                                    mPresenter.deleteImage(bean);
                                }
                            }
                        }


                    } else {
                        ToastUtil.getInstance().showToast("没有内容需要上传");
                    }
                }
            }
        });
    }

    @Override
    protected void initEventAndData() {
        setTitle("资产录入");

        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        layoutManager = new VirtualLayoutManager(this);
        rvBom.setLayoutManager(layoutManager);
        // A vlayout DelegateAdapter holds one sub-adapter per section; refreshBom clears and
        // refills it rather than updating rows in place.
        assetsInputBomAdapter = new DelegateAdapter(layoutManager);
        rvBom.setAdapter(assetsInputBomAdapter);

        // The answer arrives in showBoms, which performs the first render.
        mPresenter.getBoms(transCode, parentId);
    }

    @Override
    public void showBoms(List<AssetsInputBomBean> result) {

        // Copied, so the in-place sort inside mergeList reorders the copy and not the presenter's
        // list.
        cloudList = new ArrayList<>(result);

        if (firstEntry) {
            // The delete is filtered only by avatar, so every deletion mark in the table is
            // removed, whichever screen wrote it.
            List<AssetsInputLocalBean> deleteList = new Delete().from(AssetsInputLocalBean.class).where("avatar=?", DELETE_MARK).execute();
            if (deleteList != null) {
                Log.d(TAG, String.format("%d deletion action is removed before merging", deleteList.size()));
            }
        }
        // Runs while firstEntry is still true, so mergeList applies its first-entry rules; the
        // flag is cleared only afterwards.
        refreshBom(true, false);
        updateSubmit();
        firstEntry = false;
    }

    private void updateSubmit() {
        // Counts this screen's records, deletion marks included, and shows the total on the submit
        // button, which is disabled at zero; it is called after each change to the table.
        List<AssetsInputLocalBean> allLocalList = new Select().from(AssetsInputLocalBean.class).execute();

        ArrayList<AssetsInputLocalBean> uploadList = new ArrayList<>();

        for (AssetsInputLocalBean shootBean : allLocalList) {
            String key = shootBean.getKey();
            String[] split = key.split(SEPARATOR);
            if (split[1].equals(transCode) && (split[2].equals(parentCode)|| split[2].equals(parentId)) && split[3].equals(parentType)) {
                uploadList.add(shootBean);
            }
        }
        if (uploadList.size() > 0) {
            btnSubmit.setEnabled(true);
            btnSubmit.setText(String.format("提交(%d)", uploadList.size()));

        } else {
            btnSubmit.setEnabled(false);
            btnSubmit.setText("提交");
        }
    }

    private void refreshBom(boolean refreshCloud, boolean addNew) {
        Log.d(TAG, "Refresh bom list");
        // Every call removes all sub-adapters and builds new ones from the row list.
        assetsInputBomAdapter.clear();
        if (refreshCloud) { // Merge local and cloud list, update view
            // Rows are rebuilt from cloudList and the stored records only, so a blank row's
            // in-memory name and count are not carried over.
            List<AssetsInputBomBean> mergeList = mergeList(cloudList, getAssetsBomLocalList(), firstEntry);
            if (mergeList.size() == 0 || addNew) { // If it is empty after merging, append a blank row at once for extra input
                mergeList.add(generateBlankBomItem(mergeList));
            }
            setupList(mergeList, 0);
            itemList = mergeList;
        } else { // User interaction, update view only
            if (addNew) {
                // Appends a placeholder numbered one past the last row's code.
                itemList.add(generateBlankBomItem(itemList));
            }
            setupList(itemList, 0);
            if (addNew) {
                // Posted so the scroll runs after the rebuilt adapters are laid out. The offset is
                // 40% of the display width plus 50 dp; on a 1080 px wide screen that is 432 px
                // plus 50 dp. The title of the new row is placed that far past the top
                // edge.
                rvBom.post(new Runnable() {
                    @Override
                    public void run() {
                        int offset = (int) (ToolDensity.getDisplayWidth(mContext) * 0.4 + ToolDensity.dip2px(mContext, 50.0F));
                        layoutManager.scrollToPositionWithOffset(lastTitlePosition, -offset);
                    }
                });
            }
        }
        // One notify after the rebuild redraws the whole list.
        assetsInputBomAdapter.notifyDataSetChanged();
    }

    @Override
    public void uploadResult(boolean success, AssetsInputLocalBean bean) {
        // The counter moves before the record is touched, and only a successful upload removes the
        // record, so a failed one stays counted on the button and is sent again on the next
        // submit.
        uploadCount++;
        checkTask();
        if (success) {
            Log.d(TAG, "Upload done: " + bean.getKey());
            AssetsInputLocalBean.delete(AssetsInputLocalBean.class, bean.getId());
        } else {
            Log.e(TAG, "Upload failed: " + bean.getKey());
        }
    }

    @Override
    public void deleteImageResult(boolean success, AssetsInputLocalBean bean) {
        // Same bookkeeping as uploadResult, for a single deletion mark.
        deleteCount++;
        checkTask();
        if (success) {
            Log.d(TAG, "Delete image done: " + bean.getKey());
            AssetsInputLocalBean.delete(AssetsInputLocalBean.class, bean.getId());
        } else {
            Log.e(TAG, "Delete image failed: " + bean.getKey());
        }
    }

    @Override
    public void deleteItemResult(boolean success, String code, ArrayList<AssetsInputLocalBean> deleteList) {
        // A delete-item request stands for all of its marks, so the counter grows by the group
        // size, three from the submit handler, keeping the sum comparable with taskCount.
        deleteCount += deleteList.size();
        checkTask();
        if (success) {
            Log.d(TAG, "Delete item done: " + code);
            for (AssetsInputLocalBean bean : deleteList) {
                AssetsInputLocalBean.delete(AssetsInputLocalBean.class, bean.getId());
            }
        } else {
            Log.e(TAG, "Delete item failed: " + code);
        }
    }

    private void checkTask() {
            // Once every started task has reported, the progress dialog is hidden and the list
            // reloaded; showBoms then merges with firstEntry false.
            if (uploadCount + deleteCount >= taskCount) {
                hideProgressDialog();
                mPresenter.getBoms(transCode, parentId);
            }
    }

    private int setupList(List<AssetsInputBomBean> itemList, int nextPos) {

        if(assetsName.equals("高压柜")){
            title = "推车";
        }else if(assetsName.equals("低压柜")){
            title = "抽屉";
        }else if(assetsName.equals("变压器")){
            title = "温度器";
        }

        // The header takes position nextPos, so the first title follows at nextPos + 1.
        AssetsInputEquipmentHeaderAdapter adapter = new AssetsInputEquipmentHeaderAdapter(title);
        assetsInputBomAdapter.addAdapter( adapter);

        // Worked positions from nextPos 0 with grids of three cells: header 0, first title 1, its
        // grid 2 to 4, next title 5. lastTitlePosition ends at the last row's title, and the
        // return value is the first free position.
        int offset = 1;
        for (AssetsInputBomBean bom : itemList) {
            AssetsInputBomTitleAdapter bomTitleAdapter = getTitleAdapter(bom, itemList);
            assetsInputBomAdapter.addAdapter( bomTitleAdapter);
            lastTitlePosition = nextPos + offset;
            offset++;
            AssetsInputBomGridAdapter bomGridAdapter = getGridAdapter(bom, itemList, nextPos + offset,title);
            assetsInputBomAdapter.addAdapter(bomGridAdapter);
            offset += bomGridAdapter.getItemCount();
        }
        return nextPos + offset;

    }

    private AssetsInputBomTitleAdapter getTitleAdapter(AssetsInputBomBean itemBean, List<AssetsInputBomBean> itemList) {
        // Each title adapter takes the next view type; the listeners below capture this row's
        // itemBean and this adapter.
        AssetsInputBomTitleAdapter itemAdapter = new AssetsInputBomTitleAdapter(this, itemBean, itemViewType++,has_next_level);
        itemAdapter.setOnCountClickListener(new AssetsInputBomTitleAdapter.OnCountClickListener() {
            @Override
            public void onCountClick(int count) {
                // A saved row can change its count only through its local image records: each
                // existing record of the three types gets the new count. With no record to update
                // the change is refused with a dialog; a blank row changes only in memory.
                boolean refused = false;
                if (itemBean.getId() != ID_BLANK) {
                    String key;
                    List<AssetsInputLocalBean> recordList;
                    boolean updateDone = false;
                    // makeKey takes id, transaction, parent, type, code and image type, the same
                    // order the split indices read elsewhere.
                    key = AssetsInputLocalBean.makeKey(String.valueOf(itemBean.getId()), transCode, itemBean.getParent_code() , parentType, itemBean.getCode(), TYPE_IMG_OUTLINE_1);
                    recordList = new Select().from(AssetsInputLocalBean.class).where("key=?", key).execute();
                    if (recordList != null && recordList.size() > 0) {
                        new Update(AssetsInputLocalBean.class).set("count=?", String.valueOf(count)).where("key=?", key).execute();
                        updateDone = true;
                    }
                    key = AssetsInputLocalBean.makeKey(String.valueOf(itemBean.getId()), transCode, itemBean.getParent_code() , parentType, itemBean.getCode(), TYPE_IMG_OUTLINE_2);
                    recordList = new Select().from(AssetsInputLocalBean.class).where("key=?", key).execute();
                    if (recordList != null && recordList.size() > 0) {
                        new Update(AssetsInputLocalBean.class).set("count=?", String.valueOf(count)).where("key=?", key).execute();
                        updateDone = true;
                    }
                    key = AssetsInputLocalBean.makeKey(String.valueOf(itemBean.getId()), transCode, itemBean.getParent_code() , parentType, itemBean.getCode(), TYPE_IMG_NAMEPLATE);
                    recordList = new Select().from(AssetsInputLocalBean.class).where("key=?", key).execute();
                    if (recordList != null && recordList.size() > 0) {
                        new Update(AssetsInputLocalBean.class).set("count=?", String.valueOf(count)).where("key=?", key).execute();
                        updateDone = true;
                    }
                    if (updateDone) {
                        itemBean.setCount(count);
                        itemAdapter.notifyDataSetChanged();
                    } else {
                        refused = true;
                    }
                } else {
                    itemBean.setCount(count);
                    itemAdapter.notifyDataSetChanged();
                }
                if (refused) {
                    // 弹窗拒绝修改
                    InformationDialog informationDialog = new InformationDialog();
                    informationDialog.setContent(CountChangeRefusal)
                            .setOnRightButtonClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    informationDialog.dismiss();
                                }
                            }).show(AssetsInputBomActivity.this.getSupportFragmentManager(), "CountChangeRefusal");
                }
                // Also runs after a refusal, where the count of records is unchanged.
                updateSubmit();
            }
        });
        itemAdapter.setOnDeleteClickListener(new AssetsInputBomTitleAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick() {
                // The row is changed only after the right-hand button confirms.
                ConfirmDialog confirmDialog = new ConfirmDialog();
                confirmDialog.setContent("您确定要删除此项吗？")
                        .setLeftButtonText("取消")
                        .setRightButtonText("确认")
                        .setOnLeftButtonClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                confirmDialog.dismiss();
                            }
                        }).setOnRightButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                        int bomId = itemBean.getId();
                        Log.d(TAG, "Delete whole item: " + bomId);
                        String key;
                        List<AssetsInputLocalBean> deleteList;
                        // A blank placeholder has nothing stored, so it is not removed.
                        if (bomId == ID_BLANK) {
                            ToastUtil.getInstance().showToast("无法删除");
                        } else if (bomId == ID_LOCAL) {
                            for (String imageType : imageTypeList) {
                                key = AssetsInputLocalBean.makeKey(String.valueOf(itemBean.getId()), transCode, itemBean.getParent_code() , parentType, itemBean.getCode(), imageType);
                                deleteList = new Delete().from(AssetsInputLocalBean.class).where("key = ?", key).execute();
                                if (deleteList != null) {
                                    Log.d(TAG, String.format("%d local image(s) deleted", deleteList.size()));
                                }
                            }
                            itemList.remove(itemBean);
                        } else {
                            // A cloud row gets a deletion mark for each of the three image types,
                            // reusing a record when one exists and inserting one otherwise; an id
                            // with three marks that is missing from itemList is what the submit
                            // handler sends as one delete-item request.
                            key = AssetsInputLocalBean.makeKey(String.valueOf(itemBean.getId()), transCode, itemBean.getParent_code() , parentType, itemBean.getCode(), TYPE_IMG_OUTLINE_1);
                            deleteList = new Select().from(AssetsInputLocalBean.class).where("key=?", key).execute();
                            if (deleteList != null && deleteList.size() > 0) {
                                Log.d(TAG, "Mark delete to existing record in database");
                                new Update(AssetsInputLocalBean.class).set("avatar = ?", DELETE_MARK).where("key=?", key).execute();
                            } else {
                                Log.d(TAG, "New delete record in database");
                                // The new mark copies the row's current name and count.
                                AssetsInputLocalBean deleteBean = new AssetsInputLocalBean(String.valueOf(itemBean.getId()), transCode, itemBean.getParent_code() , itemBean.getCode(), TYPE_IMG_OUTLINE_1, itemBean.getName(), parentType, String.valueOf(itemBean.getCount()), DELETE_MARK);
                                deleteBean.save();
                            }
                            key = AssetsInputLocalBean.makeKey(String.valueOf(itemBean.getId()), transCode, itemBean.getParent_code() , parentType, itemBean.getCode(), TYPE_IMG_OUTLINE_2);
                            deleteList = new Select().from(AssetsInputLocalBean.class).where("key=?", key).execute();
                            if (deleteList != null && deleteList.size() > 0) {
                                Log.d(TAG, "Mark delete to existing record in database");
                                new Update(AssetsInputLocalBean.class).set("avatar = ?", DELETE_MARK).where("key=?", key).execute();
                            } else {
                                Log.d(TAG, "New delete record in database");
                                AssetsInputLocalBean deleteBean = new AssetsInputLocalBean(String.valueOf(itemBean.getId()), transCode, itemBean.getParent_code() , itemBean.getCode(), TYPE_IMG_OUTLINE_2, itemBean.getName(), parentType, String.valueOf(itemBean.getCount()), DELETE_MARK);
                                deleteBean.save();
                            }
                            key = AssetsInputLocalBean.makeKey(String.valueOf(itemBean.getId()), transCode, itemBean.getParent_code() , parentType, itemBean.getCode(), TYPE_IMG_NAMEPLATE);
                            deleteList = new Select().from(AssetsInputLocalBean.class).where("key=?", key).execute();
                            if (deleteList != null && deleteList.size() > 0) {
                                Log.d(TAG, "Mark delete to existing record in database");
                                new Update(AssetsInputLocalBean.class).set("avatar = ?", DELETE_MARK).where("key=?", key).execute();
                            } else {
                                Log.d(TAG, "New delete record in database");
                                AssetsInputLocalBean deleteBean = new AssetsInputLocalBean(String.valueOf(itemBean.getId()), transCode, itemBean.getParent_code() , itemBean.getCode(), TYPE_IMG_NAMEPLATE, itemBean.getName(), parentType, String.valueOf(itemBean.getCount()), DELETE_MARK);
                                deleteBean.save();
                            }
                            // Removing the row from itemList now is what later lets the submit
                            // handler treat its three marks as a whole-item delete.
                            itemList.remove(itemBean);
                        }

                        // Redraws from itemList without a cloud merge.
                        refreshBom(false, false);
                        updateSubmit();
                    }
                }).show(AssetsInputBomActivity.this.getSupportFragmentManager(), "DeleteItem");
            }
        });
        itemAdapter.setOnAddClickListener(new AssetsInputBomTitleAdapter.OnAddClickListener() {
            @Override
            public void onAddClick() {
                // A new blank row is added only when the last row is not already blank; with an
                // empty itemList the click does nothing.
                if (itemList.size() > 0) {
                    AssetsInputBomBean lastItem = itemList.get(itemList.size() - 1);
                    if (lastItem.getId() == ID_BLANK) {
                        ToastUtil.getInstance().showToast("已有未添加的项，不能添加新项");
                    } else {
                        refreshBom(false, true);
                    }
                }
            }
        });
        itemAdapter.setOnNameChangedListener(new AssetsInputBomTitleAdapter.OnNameChangedListener() {
            @Override
            public void onNameChanged(String newName) {
                // Same rule as count changes: the new name is written into each existing image
                // record of a saved row, or refused if there is none.
                boolean refused = false;
                if (itemBean.getId() != ID_BLANK) {
                    String key;
                    boolean updateDone = false;
                    key = AssetsInputLocalBean.makeKey(String.valueOf(itemBean.getId()), transCode, itemBean.getParent_code() , parentType, itemBean.getCode(), TYPE_IMG_OUTLINE_1);
                    List<AssetsInputLocalBean> outline1List = new Select().from(AssetsInputLocalBean.class).where("key=?", key).execute();
                    if (outline1List != null && outline1List.size() > 0) {
                        new Update(AssetsInputLocalBean.class).set("name=?", newName).where("key=?", key).execute();
                        updateDone = true;
                    }

                    key = AssetsInputLocalBean.makeKey(String.valueOf(itemBean.getId()), transCode, itemBean.getParent_code() , parentType, itemBean.getCode(), TYPE_IMG_OUTLINE_2);
                    List<AssetsInputLocalBean> outline2List = new Select().from(AssetsInputLocalBean.class).where("key=?", key).execute();
                    if (outline2List != null && outline2List.size() > 0) {
                        new Update(AssetsInputLocalBean.class).set("name=?", newName).where("key=?", key).execute();
                        updateDone = true;
                    }

                    key = AssetsInputLocalBean.makeKey(String.valueOf(itemBean.getId()), transCode, itemBean.getParent_code() , parentType, itemBean.getCode(), TYPE_IMG_NAMEPLATE);
                    List<AssetsInputLocalBean> nameplateList = new Select().from(AssetsInputLocalBean.class).where("key=?", key).execute();
                    if (nameplateList != null && nameplateList.size() > 0) {
                        new Update(AssetsInputLocalBean.class).set("name=?", newName).where("key=?", key).execute();
                        updateDone = true;
                    }

                    if (updateDone) {
                        itemBean.setName(newName);
                        itemAdapter.notifyDataSetChanged();
                    } else {
                        refused = true;
                    }
                } else {
                    itemBean.setName(newName);
                    itemAdapter.notifyDataSetChanged();
                }
                if (refused) {
                    // 弹窗拒绝修改
                    InformationDialog informationDialog = new InformationDialog();
                    informationDialog.setContent(NameChangeRefusal)
                            .setOnRightButtonClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    informationDialog.dismiss();
                                }
                            }).show(AssetsInputBomActivity.this.getSupportFragmentManager(), "NameChangeRefusal");
                }
                updateSubmit();
            }
        });
        return itemAdapter;
    }

    /**
     * Request code of the last picker launch, set in processImage and read again by the permission
     * callback, which may run later.
     */
    int requestCode = REQUEST_CODE_OUTLINE_1;

    private AssetsInputBomGridAdapter getGridAdapter(AssetsInputBomBean itemBean, List<AssetsInputBomBean> itemList, int nextPos,String titleTxt) {
        // The grid adapter gets nextPos, its own first position in the outer list, and the header
        // title.
        AssetsInputBomGridAdapter itemAdapter = new AssetsInputBomGridAdapter(this, itemBean, nextPos, itemViewType++,titleTxt);
        itemAdapter.setOnDeleteClickListener(new AssetsInputBomGridAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(int position) {
                Log.d(TAG, "onDeleteClick grid " + position);
                int bomId = itemBean.getId();
                String type = null;
                // Maps the tapped cell to its image type; any other position leaves type null and
                // nothing happens.
                if (position == POSITION_OUTLINE_1) {
                    type = TYPE_IMG_OUTLINE_1;
                } else if (position == POSITION_OUTLINE_2) {
                    type = TYPE_IMG_OUTLINE_2;
                } else if (position == POSITION_NAMEPLATE) {
                    type = TYPE_IMG_NAMEPLATE;
                }
                if (type != null) {
                    String key;
                    List<AssetsInputLocalBean> deleteList;
                    // A blank row has no stored record, so the table is left alone.
                    if (bomId == ID_BLANK) {
                    } else if (bomId == ID_LOCAL) {
                        // For a local-only row the record itself is removed, since nothing needs
                        // deleting on the server.
                        key = AssetsInputLocalBean.makeKey(String.valueOf(itemBean.getId()), transCode, itemBean.getParent_code() , parentType, itemBean.getCode(), type);
                        deleteList = new Delete().from(AssetsInputLocalBean.class).where("key = ?", key).execute();
                        if (deleteList != null) {
                            Log.d(TAG, String.format("%d local image(s) deleted", deleteList.size()));
                        }
                    } else {
                        // For a cloud row the record is turned into a deletion mark, or a mark is
                        // inserted, so the next submit sends a delete-image request.
                        key = AssetsInputLocalBean.makeKey(String.valueOf(itemBean.getId()), transCode, itemBean.getParent_code() , parentType, itemBean.getCode(), type);
                        deleteList = new Select().from(AssetsInputLocalBean.class).where("key=?", key).execute();
                        if (deleteList != null && deleteList.size() > 0) {
                            new Update(AssetsInputLocalBean.class).set("avatar=?", DELETE_MARK).where("key=?", key).execute();
                        } else {
                            AssetsInputLocalBean deleteBean = new AssetsInputLocalBean(String.valueOf(itemBean.getId()), transCode, itemBean.getParent_code() , itemBean.getCode(), type, itemBean.getName(), parentType, String.valueOf(itemBean.getCount()), DELETE_MARK);
                            deleteBean.save();
                        }
                    }
                    // The slot is emptied in memory and flagged with setToDelete false and
                    // setLocal true, so the grid redraws it empty before any reload.
                    if (bomId != ID_BLANK) {
                        switch (type) {
                            case TYPE_IMG_OUTLINE_1:
                                itemBean.setImg_outline1("");
                                itemBean.setToDelete(POSITION_OUTLINE_1, false);
                                itemBean.setLocal(POSITION_OUTLINE_1, true);
                                break;
                            case TYPE_IMG_NAMEPLATE:
                                itemBean.setImg_nameplate("");
                                itemBean.setToDelete(POSITION_NAMEPLATE, false);
                                itemBean.setLocal(POSITION_NAMEPLATE, true);
                                break;
                            case TYPE_IMG_OUTLINE_2:
                                itemBean.setImg_outline2("");
                                itemBean.setToDelete(POSITION_OUTLINE_2, false);
                                itemBean.setLocal(POSITION_OUTLINE_2, true);
                                break;
                        }
                    }

                    refreshBom(false, false);
                    updateSubmit();
                }
            }
        });
        itemAdapter.setOnImageClickListener(new AssetsInputBomGridAdapter.OnImageClickListener() {
            @Override
            public void onImageClick(int position) {
                // A tap either opens the stored photo or starts the picker; see processImage.
                AssetsInputBomActivity.this.processImage(position, itemBean);
            }
        });
        return itemAdapter;
    }


    /**
     * Rebuilds rows from the local records of this screen's transaction, parent and type. Records
     * are grouped by id and code, so the up to three image records of one row form one bean. Name
     * and count come from the first record seen, and the parent code is taken from the record key.
     */
    private List<AssetsInputBomBean> getAssetsBomLocalList() {

        // Only the type column is filtered in the query; transaction and parent are checked on the
        // split key below.
        List<AssetsInputLocalBean> allLocalList = new Select().from(AssetsInputLocalBean.class).where("type = ?", parentType).execute();

        HashMap<String, AssetsInputBomBean> idToLocalBomMap = new HashMap<>();

        for (AssetsInputLocalBean shootBean : allLocalList) {
            Log.d(TAG, "Local: " + shootBean);
            String key = shootBean.getKey();
            String[] split = key.split(SEPARATOR);
            // key => id + "&" + trans + "&" + parent + "&" + type + "&" + code + "&" + img_1; img_3;img_2
            if (split[1].equals(transCode) && (split[2].equals(parentCode)|| split[2].equals(parentId)) && split[3].equals(parentType)) {
                // Records of one row share id and code; local-only rows all have id 0, so 0&004
                // and 0&005 stay apart by code.
                String mapKey = split[0] + SEPARATOR + split[4];
                AssetsInputBomBean idToLocalBom;
                if (idToLocalBomMap.containsKey(mapKey)) {
                    idToLocalBom = idToLocalBomMap.get(mapKey);
                    // The parent value comes from the stored key, so keys rebuilt from this bean
                    // match the saved records whichever parent value they hold.
                    idToLocalBom.setParent_code(split[2]);
                } else {

                    idToLocalBom = new AssetsInputBomBean();
                    idToLocalBom.setId(Integer.parseInt(split[0]));
                    idToLocalBom.setCode(split[4]);
                    idToLocalBom.setTrans_code(split[1]);
                    idToLocalBom.setParent_code(split[2]);
                    // A null count becomes 0; a non-numeric one makes parseInt throw.
                    idToLocalBom.setCount(shootBean.getCount() == null ? 0 : Integer.parseInt(shootBean.getCount()));
                    idToLocalBom.setName(shootBean.getName());
                    idToLocalBomMap.put(mapKey, idToLocalBom);
                }
                // The record's avatar, a photo path or the deletion mark, fills the slot of its
                // image type.
                if (split[5].equals(TYPE_IMG_OUTLINE_1)) {
                    idToLocalBom.setImg_outline1(shootBean.getAvatar());
                    idToLocalBom.setLocal(POSITION_OUTLINE_1, true);
                } else if (split[5].equals(TYPE_IMG_OUTLINE_2)) {
                    idToLocalBom.setImg_outline2(shootBean.getAvatar());
                    idToLocalBom.setLocal(POSITION_OUTLINE_2, true);
                } else if (split[5].equals(TYPE_IMG_NAMEPLATE)) {
                    idToLocalBom.setImg_nameplate(shootBean.getAvatar());
                    idToLocalBom.setLocal(POSITION_NAMEPLATE, true);
                }
            }
        }
        // Map order is not kept; mergeList sorts the result by code.
        return new ArrayList<>(idToLocalBomMap.values());
    }

    private List<AssetsInputBomBean> mergeList(List<AssetsInputBomBean> cloud, List<AssetsInputBomBean> local, boolean firstEntry) {
        ArrayList<AssetsInputBomBean> merge = new ArrayList<>();
        // Both lists are sorted in place by code so they can be walked together like the merge
        // step of a merge sort.
        Collections.sort(cloud, comparator);
        Collections.sort(local, comparator);

        int totalCloud = cloud.size();
        int totalLocal = local.size();
        // If either list is empty the other is returned as it is, without the per-row checks
        // below, so marks in a local-only list are not blanked here.
        if (totalCloud == 0) {
            return local;
        } else if (totalLocal == 0) {
            return cloud;
        }
        int pCloud = 0;
        int pLocal = 0;
        while (pCloud < totalCloud && pLocal < totalLocal) {
            AssetsInputBomBean nowCloud = cloud.get(pCloud);
            AssetsInputBomBean nowLocal = local.get(pLocal);

            String codeCloud = nowCloud.getCode();
            String codeLocal = nowLocal.getCode();

            // A cloud row with no local counterpart is shown unchanged.
            if (codeCloud.compareTo(codeLocal) < 0) {
                merge.add(nowCloud);
                pCloud++;
            } else if (codeCloud.compareTo(codeLocal) > 0) {
                // A row only in the local table: its marked slots are blanked, and it is kept only
                // if some image remains, so a row marked on all three slots is dropped.
                String outline1 = nowLocal.getImg_outline1();
                String outline2 = nowLocal.getImg_outline2();
                String nameplate = nowLocal.getImg_nameplate();
                if (outline1.equals(DELETE_MARK)) {
                    nowLocal.setImg_outline1("");
                }
                if (outline2.equals(DELETE_MARK)) {
                    nowLocal.setImg_outline2("");
                }
                if (nameplate.equals(DELETE_MARK)) {
                    nowLocal.setImg_nameplate("");
                }
                if (!((TextUtils.isEmpty(nowLocal.getImg_outline1()) && TextUtils.isEmpty(nowLocal.getImg_outline2())) && TextUtils.isEmpty(nowLocal.getImg_nameplate()))) {
                    merge.add(nowLocal);
                }
                pLocal++;
            } else {
                String outline1Cloud = nowCloud.getImg_outline1();
                String outline1Local = nowLocal.getImg_outline1();
                String outline2Cloud = nowCloud.getImg_outline2();
                String outline2Local = nowLocal.getImg_outline2();
                String nameplateCloud = nowCloud.getImg_nameplate();
                String nameplateLocal = nowLocal.getImg_nameplate();
                String name_cloud = nowCloud.getName();
                String name_local = nowLocal.getName();
                int countCloud = nowCloud.getCount();
                int countLocal = nowLocal.getCount();
                // On first entry cloud images win: each slot the server already fills has its
                // local record deleted, and empty cloud slots take the local image. No deletion
                // marks reach this branch, as showBoms removed them just before.
                if (firstEntry) {
                    List<AssetsInputLocalBean> deleteList;
                    // First time in, compare images and delete records in database if cloud already has this image
                    if (!TextUtils.isEmpty(outline1Cloud)) {
                        // The key is rebuilt from the local row, whose parent code was taken
                        // from the stored key when it was read, so this matches the stored
                        // records.
                        String key = AssetsInputLocalBean.makeKey(String.valueOf(nowLocal.getId()), nowLocal.getTrans_code(), nowLocal.getParent_code() , parentType, nowLocal.getCode(), TYPE_IMG_OUTLINE_1);
                        deleteList = new Delete().from(AssetsInputLocalBean.class).where("key = ?", key).execute();
                        if (deleteList != null && deleteList.size() > 0) {
                            Log.d(TAG, "Duplicated item in local is removed: " + deleteList.get(0));
                        }
                    } else if (!TextUtils.isEmpty(outline1Local)) {
                        nowCloud.setImg_outline1(outline1Local);
                        nowCloud.setLocal(POSITION_OUTLINE_1, true);
                    }
                    if (!TextUtils.isEmpty(outline2Cloud)) {
                        String key = AssetsInputLocalBean.makeKey(String.valueOf(nowLocal.getId()), nowLocal.getTrans_code(), nowLocal.getParent_code() , parentType, nowLocal.getCode(), TYPE_IMG_OUTLINE_2);
                        deleteList = new Delete().from(AssetsInputLocalBean.class).where("key = ?", key).execute();
                        if (deleteList != null && deleteList.size() > 0) {
                            Log.d(TAG, "Duplicated item in local is removed: " + deleteList.get(0));
                        }
                    } else if (!TextUtils.isEmpty(outline2Local)) {
                        nowCloud.setImg_outline2(outline2Local);
                        nowCloud.setLocal(POSITION_OUTLINE_2, true);
                    }
                    if (!TextUtils.isEmpty(nameplateCloud)) {
                        String key = AssetsInputLocalBean.makeKey(String.valueOf(nowLocal.getId()), nowLocal.getTrans_code(), nowLocal.getParent_code() , parentType, nowLocal.getCode(), TYPE_IMG_NAMEPLATE);
                        deleteList = new Delete().from(AssetsInputLocalBean.class).where("key = ?", key).execute();
                        if (deleteList != null && deleteList.size() > 0) {
                            Log.d(TAG, "Duplicated item in local is removed: " + deleteList.get(0));
                        }
                    } else if (!TextUtils.isEmpty(nameplateLocal)) {
                        nowCloud.setImg_nameplate(nameplateLocal);
                        nowCloud.setLocal(POSITION_NAMEPLATE, true);
                    }
                    merge.add(nowCloud);
                } else {
                    // Compare cloud to local record, apply local changes & added files
                    if (!(outline1Local.equals(DELETE_MARK) && outline2Local.equals(DELETE_MARK) && nameplateLocal.equals(DELETE_MARK))) {
                        if (!TextUtils.isEmpty(outline1Local)) {
                            if (outline1Local.equals(DELETE_MARK)) {
                                nowCloud.setImg_outline1("");
                            } else {
                                nowCloud.setImg_outline1(outline1Local);
                                nowCloud.setLocal(POSITION_OUTLINE_1, true);
                            }
                        }
                        if (!TextUtils.isEmpty(outline2Local)) {
                            if (outline2Local.equals(DELETE_MARK)) {
                                nowCloud.setImg_outline2("");
                            } else {
                                nowCloud.setImg_outline2(outline2Local);
                                nowCloud.setLocal(POSITION_OUTLINE_2, true);
                            }
                        }
                        if (!TextUtils.isEmpty(nameplateLocal)) {
                            if (nameplateLocal.equals(DELETE_MARK)) {
                                nowCloud.setImg_nameplate("");
                            } else {
                                nowCloud.setImg_nameplate(nameplateLocal);
                                nowCloud.setLocal(POSITION_NAMEPLATE, true);
                            }
                        }
                        if (!name_cloud.equals(name_local)) {
                            nowCloud.setName(name_local);
                        }
                        if (countCloud != countLocal) {
                            nowCloud.setCount(countLocal);
                        }
                        merge.add(nowCloud);
                    }
                }
                // Both pointers advance after a matched pair.
                pCloud++;
                pLocal++;
            }
        }
        // Whatever remains in one list is appended as is; leftover local rows skip the mark
        // blanking done in the loop.
        if (pCloud == totalCloud) {
            if (pLocal < totalLocal) { // cloud over
                for (int i = pLocal; i < totalLocal; i++) {
                    merge.add(local.get(i));
                }
            }
        } else if (pLocal == totalLocal) {
            if (pCloud < totalCloud) { // local over
                for (int i = pCloud; i < totalCloud; i++) {
                    merge.add(cloud.get(i));
                }
            }
        }
        return merge;
    }

    private AssetsInputBomBean generateBlankBomItem(List<AssetsInputBomBean> itemList) {
        String code;
        // Codes continue from the last row: after "007" the blank row gets "008", and an empty
        // list starts at "001". The last code must be a plain integer, or parseInt throws.
        if (itemList.isEmpty()) {
            code = "001";
        } else {
            AssetsInputBomBean lastItem = itemList.get(itemList.size() - 1);
            int lastCode = Integer.parseInt(lastItem.getCode());
            code = String.format("%03d", lastCode + 1);
        }
        AssetsInputBomBean newItem = new AssetsInputBomBean();
        newItem.setId(ID_BLANK);
        newItem.setCode(code);
        // The placeholder carries parentCode, while rows read back from the database carry
        // the parent stored in their keys. The key filters accept either value in the parent field, so records saved from
        // both kinds of row are found.
        newItem.setParent_code(parentCode);
        newItem.setTrans_code(transCode);
        // All three slots start flagged local, as nothing is on the server yet.
        newItem.setLocal(POSITION_OUTLINE_1, true);
        newItem.setLocal(POSITION_OUTLINE_2, true);
        newItem.setLocal(POSITION_NAMEPLATE, true);
        newItem.setCount(0);
        return newItem;
    }

    private void processImage(int position, AssetsInputBomBean itemBean) {

        //0: 外形照1； 1：外形照2；2:铭牌
        String imgFullPath = null;
        // Picks the slot's stored path and the request code the picker will answer with.
        switch (position) {
            case POSITION_OUTLINE_1:
                imgFullPath = AssetsInputUtil.getImageFullPath(itemBean.getImg_outline1());
                requestCode = REQUEST_CODE_OUTLINE_1;
                break;
            case POSITION_OUTLINE_2:
                imgFullPath = AssetsInputUtil.getImageFullPath(itemBean.getImg_outline2());
                requestCode = REQUEST_CODE_OUTLINE_2;
                break;
            case POSITION_NAMEPLATE:
                imgFullPath = AssetsInputUtil.getImageFullPath(itemBean.getImg_nameplate());
                requestCode = REQUEST_CODE_NAMEPLATE;
                break;
        }

        // A slot with a stored path opens it full screen in BigImageActivity, as a one-item list
        // starting at index 0.
        if (!TextUtils.isEmpty(imgFullPath)) { // show exist big image
            Log.d(TAG, "Show image " + imgFullPath);
            Bundle bundle = new Bundle();
            bundle.putInt("POSITION", 0);
            ArrayList<String> urlList = new ArrayList<>();
            urlList.add(imgFullPath);
            bundle.putStringArrayList("URLS", urlList);
            bundle.putInt("TRANSFORM", BigImageActivity.FIT_CENTER);
            bundle.putBoolean("CACHE", true);
            readyGo(BigImageActivity.class, bundle);

        } else { // No image saved yet, take a new or select one
            // Remembered for onActivityResult, which receives the picker's answer.
            itemOfShooting = itemBean;
            // With the camera already granted the picker opens at once; otherwise an explanation
            // dialog comes first, then camera and storage are requested together.
            if (PermisionUtils.Permision(AssetsInputBomActivity.this, this, Manifest.permission.CAMERA)) {
                getImage(requestCode);
            } else {
                PermisionAlert.showPermissionExplanationDialog(AssetsInputBomActivity.this,"权限使用提示","电安心巡视端需要访问您的相机、相册以及本地文件，用于报修、工单执行时的图片/视频录制选择功能",new PermisionAlert.PermissionCallback() {
                    @Override
                    public void onPermissionAcknowledged() {
                        new RxPermissions(AssetsInputBomActivity.this)
                                .requestEach(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Action1<Permission>() {
                                    @Override
                                    public void call(Permission permission) {
                                        // requestEach reports each permission on its own; only the
                                        // camera grant opens the picker, using the requestCode
                                        // field set above.
                                        if (permission.granted) {
                                            if (Manifest.permission.CAMERA.equals(permission.name)) {
                                                getImage(requestCode);
                                            }
                                        } else if (permission.shouldShowRequestPermissionRationale) {
                                            ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                                        } else {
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
        // Matisse picker for a single image with in-app capture through a file provider; the
        // chosen path comes back in onActivityResult under requestCode.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)//true:显示数字  false ：对号
                .capture(true)
                .captureStrategy(new CaptureStrategy(true,"com.teldavia.worker.fileprovider"))
                .maxSelectable(1)//可选的最大数
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the three picker codes are handled here; other results go to the superclass alone.
        if (requestCode == REQUEST_CODE_OUTLINE_1 || requestCode == REQUEST_CODE_OUTLINE_2 || requestCode == REQUEST_CODE_NAMEPLATE) {
            if (resultCode == RESULT_OK) {

                // Only the first path is used, and maxSelectable(1) in getImage limits the picker
                // to one.
                List<String> mSelected = Matisse.obtainPathResult(data);

                String mImgPath = mSelected.get(0);

                Log.d("AssetsInputEquipment", "Image path: " + mImgPath);

                String type = null;

                switch (requestCode) {
                    case REQUEST_CODE_OUTLINE_1:
                        type = TYPE_IMG_OUTLINE_1;
                        break;
                    case REQUEST_CODE_OUTLINE_2:
                        type = TYPE_IMG_OUTLINE_2;
                        break;
                    case REQUEST_CODE_NAMEPLATE:
                        type = TYPE_IMG_NAMEPLATE;
                        break;
                }

                // A blank row becomes local-only by taking id 0 before the key is built below, so
                // its record is stored under 0 and the row no longer counts as a blank
                // placeholder.
                if (itemOfShooting.getId() == ID_BLANK) {
                    itemOfShooting.setId(ID_LOCAL);
                    switch (type) {
                        case TYPE_IMG_OUTLINE_1:
                            itemOfShooting.setImg_outline1(mImgPath);
                            itemOfShooting.setLocal(POSITION_OUTLINE_1, true);
                            break;
                        case TYPE_IMG_NAMEPLATE:
                            itemOfShooting.setImg_nameplate(mImgPath);
                            itemOfShooting.setLocal(POSITION_NAMEPLATE, true);
                            break;
                        case TYPE_IMG_OUTLINE_2:
                            itemOfShooting.setImg_outline2(mImgPath);
                            itemOfShooting.setLocal(POSITION_OUTLINE_2, true);
                            break;
                    }
                } else {
                    switch (type) {
                        case TYPE_IMG_OUTLINE_1:
                            itemOfShooting.setImg_outline1(mImgPath);
                            itemOfShooting.setLocal(POSITION_OUTLINE_1, true);
                            break;
                        case TYPE_IMG_NAMEPLATE:
                            itemOfShooting.setImg_nameplate(mImgPath);
                            itemOfShooting.setLocal(POSITION_NAMEPLATE, true);
                            break;
                        case TYPE_IMG_OUTLINE_2:
                            itemOfShooting.setImg_outline2(mImgPath);
                            itemOfShooting.setLocal(POSITION_OUTLINE_2, true);
                            break;
                    }
                }

                // Save db
                refreshBom(false, false);

                // The view was redrawn from the updated bean first; the key then uses the row's
                // current id, parent and code. An existing record has its avatar replaced,
                // otherwise a new one is saved with the row's name and count.
                String key = AssetsInputLocalBean.makeKey(String.valueOf(itemOfShooting.getId()), transCode, itemOfShooting.getParent_code() , parentType, itemOfShooting.getCode(), type);
                List<AssetsInputLocalBean> recordList = new Select().from(AssetsInputLocalBean.class).where("key=?", key).execute();
                if (recordList != null && recordList.size() > 0) {
                    new Update(AssetsInputLocalBean.class).set("avatar = ?", mImgPath).where("key=?", key).execute();
                } else {
                    AssetsInputLocalBean newShootBean = new AssetsInputLocalBean(String.valueOf(itemOfShooting.getId()), transCode, itemOfShooting.getParent_code() , itemOfShooting.getCode(), type, itemOfShooting.getName(), parentType, String.valueOf(itemOfShooting.getCount()), mImgPath);
                    newShootBean.save();
                }
                updateSubmit();
            }
            // Cleared after any result code for the three picker requests, so a cancelled pick
            // leaves no stale row behind.
            itemOfShooting = null;
        }
    }
}
