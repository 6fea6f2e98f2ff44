/*
 * Shows the equipment items of one type under a parent for photo-based asset entry, combining the
 * list loaded through the presenter with photos still kept in a local ActiveAndroid table.
 * initEventAndData wires the adapter's click callbacks and asks the presenter for the list, and
 * showTypeBomList merges server and local data into dataList, pads it with blank photo slots and
 * refreshes the submit counter. Taking a photo saves a local row and updates dataList in place.
 * Deletes and submits go through the presenter, and the deleteBom and editBom callbacks remove
 * local rows, empty dataList and reload it. The tapped slot is remembered in imgPosition and
 * dataPosition so that onActivityResult knows which slot the picked image fills.
 */
package com.teldavia.worker.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.activeandroid.query.Update;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.AssetsInputLocalBomBean;
import com.teldavia.worker.model.bean.EquipmentTypeAssetsBean;
import com.teldavia.worker.presenter.AssetsInputTypeBomPresenter;
import com.teldavia.worker.presenter.contract.AssetsInputTypeBomContract;
import com.teldavia.worker.ui.adapter.AssetsInputTypeBomAapter;
import com.teldavia.worker.ui.adapter.AssetsInputTypeEquipmentAapter;
import com.teldavia.worker.ui.dialog.ConfirmDialog;
import com.teldavia.worker.util.PermisionAlert;
import com.teldavia.worker.util.PermisionUtils;
import com.teldavia.worker.util.ToastUtil;
import com.teldavia.worker.widget.MyRecyclerView;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import rx.functions.Action1;

public class AssetsInputTypeBomActivity extends PresenterActivity<AssetsInputTypeBomPresenter> implements AssetsInputTypeBomContract.View {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.assets_input_type_bom_type)
    TextView assetsInputTypeBomType;
    @BindView(R.id.assets_input_type_bom_rv)
    MyRecyclerView assetsInputTypeBomRv;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Item type from the intent. In initEventAndData the values "1", "2" and "3" choose the label
     * prefix, and the value must equal the third '&' field of a local row's key for that row to
     * belong to this list.
     */
    private String type_code;
    private String trans_code;
    private String trans_name;
    /**
     * Parent code of the list. It is sent when loading, compared with the fourth key field, and
     * used as the grand_parent_code filter in updateSubmit and deleteBom.
     */
    private String parent_code;
    /**
     * When true, the submit button stays hidden, no blank item or blank slots are added, and the
     * adapter receives the flag at construction.
     */
    private boolean inventoried;
    private AssetsInputTypeBomAapter assetsInputTypeBomAapter;
    /**
     * Rows shown by the adapter. Each item's img_list holds photo slots, and a slot with an empty
     * img_url is a blank the user can tap to take a photo. When the local table is empty, merge
     * replaces this reference with the presenter's list.
     */
    private List<EquipmentTypeAssetsBean.DataBean> dataList = new ArrayList<>();
    private ImageView imageView;
    /**
     * Slot index and item index of the last tapped image. onActivityResult writes the picked photo
     * there, so both must still point at the same slot when the picker returns.
     */
    private int imgPosition;
    private int dataPosition;
    /**
     * Request codes passed to the picker. Slot 0 uses REQUEST_CODE_NAME and every other slot uses
     * REQUEST_CODE_NOTNAMEPLATE. Only REQUEST_CODE_NAME makes onActivityResult call generateBlank.
     */
    public static final int REQUEST_CODE_NOTNAMEPLATE = 22;
    public static final int REQUEST_CODE_NAME = 23;
    public static final int REQUEST_CODE_NAMEPLATE = 24;
    /**
     * Request code chosen in processImage. It is kept in a field because the permission callback
     * may open the picker later.
     */
    int requestCode = -1;

    @Override
    protected int getLayout() {
        return R.layout.activity_assets_input_type_bom;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The string extras are read from getIntent(), while the inventory flag is read from the
        // extras bundle passed in.
        trans_code = getIntent().getStringExtra("trans_code");
        trans_name = getIntent().getStringExtra("trans_name");
        parent_code = getIntent().getStringExtra("parent_code");
        type_code = getIntent().getStringExtra("type_code");
        type_code = getIntent().getStringExtra("type_code");
        inventoried = extras.getBoolean("work_order_inventory");
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void bindListener() {
        // Submit hands every local row that matches this list to the presenter, one at a time. The
        // editBom callback then deletes the row that was sent and reloads the list.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ConfirmDialog confirmDialog = new ConfirmDialog();
                confirmDialog.setContent("确定提交吗？")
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
                                // Reads the whole local table and filters it in memory by key.
                                // Fields 1, 2 and 3 of the '&'-separated key must equal
                                // trans_code, type_code and parent_code, so each key needs at
                                // least four parts.
                                List<AssetsInputLocalBomBean> localBomBeanList = new Select().from(AssetsInputLocalBomBean.class).execute();
                                List<AssetsInputLocalBomBean> temp = new ArrayList<>();
                                for (AssetsInputLocalBomBean item : localBomBeanList) {
                                    String key = item.getKey();
                                    String[] split = key.split("&");
                                    if (split[1].equals(trans_code) && split[2].equals(type_code) && split[3].equals(parent_code)) {
                                        temp.add(item);
                                    }
                                }
                                // With no matching rows, nothing is sent and no progress is shown.
                                if (temp.size() > 0) {
                                    showProgress();
                                    for (AssetsInputLocalBomBean bomBean : temp) {
                                        mPresenter.editBom(bomBean);
                                    }
                                    dismissProgress();
                                }
                            }
                        }).show(getSupportFragmentManager(), "AssetsInputTypeEquipmentActivity");
            }
        });
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void initEventAndData() {
        toolbarTitle.setText(R.string.assets_input);
        // Submit is made visible only for lists that are not yet inventoried.
        if (!inventoried) {
            btnSubmit.setVisibility(View.VISIBLE);
        }
        // type_code selects the label prefix placed before trans_name. Any other value leaves the
        // label as the layout set it.
        if (type_code.equals("1")) assetsInputTypeBomType.setText("推车(" + trans_name + ")");
        if (type_code.equals("2")) assetsInputTypeBomType.setText("抽屉(" + trans_name + ")");
        if (type_code.equals("3")) assetsInputTypeBomType.setText("温度器(" + trans_name + ")");
        assetsInputTypeBomAapter = new AssetsInputTypeBomAapter(this, inventoried);
        assetsInputTypeBomRv.setAdapter(assetsInputTypeBomAapter);
        // Tapping an image stores the view and its slot and item indexes, then processImage either
        // shows the photo or opens the picker.
        assetsInputTypeBomAapter.setClickListener(new AssetsInputTypeEquipmentAapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i, int j) {
                imageView = (ImageView) view;
                imgPosition = i;
                dataPosition = j;
                processImage(i, j);
            }
        });
        assetsInputTypeBomAapter.setDeletePicClickListener(new AssetsInputTypeEquipmentAapter.OnDeletePicClickListener() {
            @Override
            public void onDeletePicClick(View view, final int imgPosition, final int dataPosition) {
                final ConfirmDialog confirmDialog = new ConfirmDialog();
                confirmDialog.setContent("您确定要删除此项吗？")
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
                                // img_name identifies the photo. For photos merged from the
                                // database it is the local row's code.
                                String img_name_part = dataList.get(dataPosition).getImg_list().get(imgPosition).getImg_name();
                                // Images whose URL starts with "http" are handed to the presenter
                                // instead of being removed from dataList here.
                                if (dataList.get(dataPosition).getImg_list().get(imgPosition).getImg_url().startsWith("http")) {
                                    // Deleting the first photo while slot 1 is blank means the
                                    // item has no other photo, so the whole item is deleted
                                    // instead of the picture alone. This check reads slot 1, so
                                    // the item must have at least two slots.
                                    if (imgPosition == 0 && TextUtils.isEmpty(dataList.get(dataPosition).getImg_list().get(imgPosition + 1).getImg_url())) {
                                        mPresenter.deleteBom(trans_code, parent_code, dataList.get(dataPosition).getCode());
                                    } else {
                                        mPresenter.deletePic(img_name_part);
                                    }
                                } else {
                                    // Local photos are deleted from the table by trans_code, the
                                    // item's code as parent_code and the image name as code. The
                                    // slot is then changed in dataList directly.
                                    new Delete().from(AssetsInputLocalBomBean.class).where("trans_code = ? and parent_code = ? and code = ?", trans_code, dataList.get(dataPosition).getCode(), img_name_part).execute();
                                    if (imgPosition == 0 && TextUtils.isEmpty(dataList.get(dataPosition).getImg_list().get(imgPosition + 1).getImg_url())) {
                                        dataList.get(dataPosition).getImg_list().remove(imgPosition);
                                    } else {
                                        // If slot 0 held a photo with dispatch "1", a fresh blank
                                        // is put back at index 0 so that position can be refilled.
                                        // Example: [A(dispatch "1"), B, blank] becomes [blank, B,
                                        // blank].
                                        if (imgPosition == 0 && "1".equals(dataList.get(dataPosition).getImg_list().get(imgPosition).getImg_dispatch())) {
                                            dataList.get(dataPosition).getImg_list().remove(imgPosition);
                                            EquipmentTypeAssetsBean.DataBean.ImgListBean imgListBean = new EquipmentTypeAssetsBean.DataBean.ImgListBean();
                                            dataList.get(dataPosition).getImg_list().add(0, imgListBean);
                                        } else {
                                            dataList.get(dataPosition).getImg_list().remove(imgPosition);
                                        }
                                        // Pads back to three slots. Example: removing B from [A,
                                        // B, blank] leaves [A, blank], which becomes [A, blank,
                                        // blank].
                                        if (dataList.get(dataPosition).getImg_list().size() < 3) {
                                            EquipmentTypeAssetsBean.DataBean.ImgListBean blankBean = new EquipmentTypeAssetsBean.DataBean.ImgListBean();
                                            dataList.get(dataPosition).getImg_list().add(blankBean);
                                        }
                                    }
                                    // The counter and the adapter are refreshed only in the local
                                    // branch, because only here was dataList changed in place.
                                    updateSubmit();
                                    assetsInputTypeBomAapter.setData(dataList);
                                    assetsInputTypeBomAapter.notifyDataSetChanged();
                                }
                            }
                        }).show(getSupportFragmentManager(), "DeletePic");
            }
        });
        // The nameplate flag follows the view's selected state: "1" when selected, "0" otherwise.
        // It is written to the slot and to the local row whose code is the image name and whose
        // parent_code is the item code.
        assetsInputTypeBomAapter.setNameplateClickListener(new AssetsInputTypeEquipmentAapter.OnNameplateClickListener() {
            @Override
            public void onNameplateClick(View view, int imgPosition, int dataPosition) {
                String imgName = dataList.get(dataPosition).getImg_list().get(imgPosition).getImg_name();
                String isSelected = "0";
                if (view.isSelected()) isSelected = "1";
                dataList.get(dataPosition).getImg_list().get(imgPosition).setImg_nameplate(isSelected);
                String parentCode = dataList.get(dataPosition).getCode();
                new Update(AssetsInputLocalBomBean.class).set("is_nameplate = ?", isSelected).where("trans_code = ? and parent_code = ? and code = ?", trans_code, parentCode, imgName).execute();
                updateSubmit();
            }
        });
        // Deleting a whole item always goes through the presenter with the item's code, whether
        // its photos are local or on the server.
        assetsInputTypeBomAapter.setDeleteClickListener(new AssetsInputTypeEquipmentAapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(View view, final int dataPosition) {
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
                                mPresenter.deleteBom(trans_code, parent_code, dataList.get(dataPosition).getCode());
                            }
                        }).show(getSupportFragmentManager(), "DeleteItem");
            }
        });
        assetsInputTypeBomRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Loading starts only after every listener is set. The result arrives in showTypeBomList.
        mPresenter.getTypeBomList(parent_code, trans_code);
    }

    @Override
    public void showTypeBomList(List<EquipmentTypeAssetsBean.DataBean> typeBomList) {
        // When local rows exist, merge adds to the existing dataList, so a reload must empty
        // dataList first, as deleteBom and editBom do.
        merge(typeBomList);
        assetsInputTypeBomAapter.setData(dataList);
        assetsInputTypeBomAapter.notifyDataSetChanged();
        updateSubmit();
    }

    @Override
    public void deleteBom(String trans_code, String parent_code, String code) {
        // Removes every local photo of the deleted item. grand_parent_code is the list's parent
        // code and parent_code is the item code. The parameters hide the fields, so the reload
        // below reads them through this.
        new Delete().from(AssetsInputLocalBomBean.class).where("trans_code = ? and grand_parent_code = ? and parent_code = ?", trans_code, parent_code, code).execute();
        // removeAll with itself as argument empties dataList before the reload fills it again
        // through merge.
        dataList.removeAll(dataList);
        mPresenter.getTypeBomList(this.parent_code, this.trans_code);
    }

    @Override
    public void editBom(AssetsInputLocalBomBean bomBean) {
        // A null bean skips the delete, but the list is still emptied and reloaded.
        if (null != bomBean)
            new Delete().from(AssetsInputLocalBomBean.class).where("code = ? and parent_code = ?", bomBean.getCode(), bomBean.getParent_code()).execute();
        dataList.removeAll(dataList);
        mPresenter.getTypeBomList(AssetsInputTypeBomActivity.this.parent_code, AssetsInputTypeBomActivity.this.trans_code);
    }

    /**
     * Builds dataList from the server items plus photos still stored locally for this trans_code,
     * type_code and parent_code. Each matching local row becomes an image slot on the item whose
     * code equals the row's parent_code, or on a new item if none matches. Matched local rows are removed
     * from the in-memory list, not from the database.
     */
    private void merge(List<EquipmentTypeAssetsBean.DataBean> onlineBomBeanList) {
        // When the local table is empty, the presenter's list becomes dataList as it is, and only
        // the blanks are added.
        List<AssetsInputLocalBomBean> offlineBomBeanList = new Select().from(AssetsInputLocalBomBean.class).execute();
        if (offlineBomBeanList.size() == 0) {
            dataList = onlineBomBeanList;
            generateBlank();
            addBlankItem();
            return;
        }
        AssetsInputLocalBomBean offlineBomBean;
        Iterator iterator = offlineBomBeanList.iterator();
        Iterator iterator1;
        // The first pass attaches matching local rows to server items with the same code and
        // removes those rows from the in-memory list. iterator1 is created once, before the loop,
        // so each row's search continues where the previous row's search stopped.
        if (onlineBomBeanList != null && onlineBomBeanList.size() != 0) {
            // 1、遍历OfflineBom，找到与OnlineBom对应的(trans_code&&type_code&&parent_code一致)
            // 2、查找OnlineBom中是否存在对应的item，存在把OfflineBom对应的bom插入OnlineItem,从OfflineBom中删除
            iterator1 = onlineBomBeanList.iterator();
            while (iterator.hasNext()) {
                offlineBomBean = (AssetsInputLocalBomBean) iterator.next();
                String key = offlineBomBean.getKey();
                String[] split = key.split("&");
                if (split[1].equals(trans_code) && split[2].equals(type_code) && split[3].equals(parent_code)) {
                    while (iterator1.hasNext()) {
                        EquipmentTypeAssetsBean.DataBean onlineBomBean = (EquipmentTypeAssetsBean.DataBean) iterator1.next();
                        String code = onlineBomBean.getCode();
                        if (offlineBomBean.getParent_code().equals(code)) {
                            List<EquipmentTypeAssetsBean.DataBean.ImgListBean> imgList = onlineBomBean.getImg_list();
                            EquipmentTypeAssetsBean.DataBean.ImgListBean imgListBean = new EquipmentTypeAssetsBean.DataBean.ImgListBean();
                            imgListBean.setImg_dispatch(offlineBomBean.getIs_dispatch());
                            imgListBean.setImg_nameplate(offlineBomBean.getIs_nameplate());
                            imgListBean.setImg_url(offlineBomBean.getAvatar());
                            imgListBean.setImg_name(offlineBomBean.getCode());
                            // Example: a local row with parent_code "A" and code "2" adds a slot
                            // named "2" with the local path as URL to server item "A". If "A" had
                            // one server photo, it now has two slots, and addBlankItem later pads
                            // it to three.
                            imgList.add(imgListBean);
                            onlineBomBean.setImg_list(imgList);
                            iterator.remove();
                            break;
                        }
                    }
                }
            }
            // 将OnlineBom加入dataList，剩余的OfflineBom归入dataList中对应的item，没有则新建item
            Iterator<EquipmentTypeAssetsBean.DataBean> iterator2 = onlineBomBeanList.listIterator();
            // All server items enter dataList, in their original order, before the leftover local
            // rows are placed.
            while (iterator2.hasNext()) {
                dataList.add(iterator2.next());
            }
            // The second pass places the rows still left. Each row searches dataList from the
            // start, so it also finds items created by earlier rows in this pass. A row with no
            // matching item starts a new item whose code is the row's parent_code.
            iterator = offlineBomBeanList.iterator();
            List<EquipmentTypeAssetsBean.DataBean.ImgListBean> imgList = null;
            EquipmentTypeAssetsBean.DataBean dataBean = null;
            while (iterator.hasNext()) {
                offlineBomBean = (AssetsInputLocalBomBean) iterator.next();
                String key = offlineBomBean.getKey();
                String[] split = key.split("&");
                if (split[1].equals(trans_code) && split[2].equals(type_code) && split[3].equals(parent_code)) {
                    int flag = 0;
                    iterator1 = dataList.iterator();
                    while (iterator1.hasNext()) {
                        EquipmentTypeAssetsBean.DataBean parentBom = (EquipmentTypeAssetsBean.DataBean) iterator1.next();
                        if (parentBom.getCode().equals(offlineBomBean.getParent_code())) {
                            imgList = parentBom.getImg_list();
                            dataBean = parentBom;
                            flag = 1;
                            break;
                        }
                    }
                    if (flag == 0) {
                        dataBean = new EquipmentTypeAssetsBean.DataBean();
                        imgList = new ArrayList<>();
                    }
                    // For an item that was found, this sets the same code it already has.
                    dataBean.setCode(offlineBomBean.getParent_code());
                    EquipmentTypeAssetsBean.DataBean.ImgListBean imgListBean = new EquipmentTypeAssetsBean.DataBean.ImgListBean();
                    imgListBean.setImg_dispatch(offlineBomBean.getIs_dispatch());
                    imgListBean.setImg_nameplate(offlineBomBean.getIs_nameplate());
                    imgListBean.setImg_url(offlineBomBean.getAvatar());
                    imgListBean.setImg_name(offlineBomBean.getCode());
                    imgList.add(imgListBean);
                    dataBean.setImg_list(imgList);
                    if (flag == 0) dataList.add(dataBean);
                    iterator.remove();
                }
            }
        } else {
            // With no server items, dataList is built from local rows alone, grouped by
            // parent_code in the same way as the second pass above.
            List<EquipmentTypeAssetsBean.DataBean.ImgListBean> imgList = null;
            EquipmentTypeAssetsBean.DataBean dataBean = null;
            while (iterator.hasNext()) {
                AssetsInputLocalBomBean offlineBean = (AssetsInputLocalBomBean) iterator.next();
                String key = offlineBean.getKey();
                String[] split = key.split("&");
                if (split[1].equals(trans_code) && split[2].equals(type_code) && split[3].equals(parent_code)) {
                    int flag = 0;
                    iterator1 = dataList.iterator();
                    while (iterator1 != null && iterator1.hasNext()) {
                        EquipmentTypeAssetsBean.DataBean parentBom = (EquipmentTypeAssetsBean.DataBean) iterator1.next();
                        if (parentBom.getCode().equals(offlineBean.getParent_code())) {
                            imgList = parentBom.getImg_list();
                            dataBean = parentBom;
                            flag = 1;
                            break;
                        }
                    }
                    if (flag == 0) {
                        dataBean = new EquipmentTypeAssetsBean.DataBean();
                        imgList = new ArrayList<>();
                    }
                    dataBean.setCode(offlineBean.getParent_code());
                    EquipmentTypeAssetsBean.DataBean.ImgListBean imgListBean = new EquipmentTypeAssetsBean.DataBean.ImgListBean();
                    imgListBean.setImg_dispatch(offlineBean.getIs_dispatch());
                    imgListBean.setImg_nameplate(offlineBean.getIs_nameplate());
                    imgListBean.setImg_url(offlineBean.getAvatar());
                    imgListBean.setImg_name(offlineBean.getCode());
                    imgList.add(imgListBean);
                    dataBean.setImg_list(imgList);
                    if (flag == 0) dataList.add(dataBean);
                    iterator.remove();
                }
            }
        }
        // generateBlank runs before addBlankItem, so the new item's three empty slots stay as they
        // are: its last slot has no URL.
        generateBlank();
        addBlankItem();
    }

    /**
     * Pads each item so it ends with an empty slot and has at least three slots. Items with no
     * slots are dropped, one slot gets two blanks, two slots get one, and a longer list gets one
     * more only when its last slot has a URL. Example: three photos give four slots, while [A, B,
     * blank] is left unchanged.
     */
    private void addBlankItem() {
        if (inventoried) return;
        Iterator<EquipmentTypeAssetsBean.DataBean> iterator = dataList.iterator();
        EquipmentTypeAssetsBean.DataBean.ImgListBean imgListBean;
        List<EquipmentTypeAssetsBean.DataBean.ImgListBean> imgList;
        while (iterator.hasNext()) {
            imgListBean = new EquipmentTypeAssetsBean.DataBean.ImgListBean();
            EquipmentTypeAssetsBean.DataBean dataBean = iterator.next();
            imgList = dataBean.getImg_list();
            if (imgList.size() == 0) {
                iterator.remove();
                continue;
            }
            if (imgList.size() == 1) {
                imgList.add(imgListBean);
                imgList.add(new EquipmentTypeAssetsBean.DataBean.ImgListBean());
                continue;
            }

            if (imgList.size() == 2) {
                imgList.add(imgListBean);
                continue;
            }
            if (TextUtils.isEmpty(imgList.get(imgList.size() - 1).getImg_url())) {
                continue;
            }
            imgList.add(imgListBean);
        }
    }

    /**
     * Appends a new item of three empty slots with a random UUID code, so a fresh item can be
     * photographed. The guard needs more than one item, so a list holding one item still gets a
     * new one. The guard tests img_url for null, where other checks use isEmpty.
     */
    private void generateBlank() {
        // 最后一项尚未拍照时不再追加空白项
        if (dataList.size() > 1 && !dataList.get(dataList.size() - 1).getImg_list().isEmpty() && dataList.get(dataList.size() - 1).getImg_list().get(0).getImg_url() == null)
            return;
        if (!inventoried) {
            EquipmentTypeAssetsBean.DataBean dataBean = new EquipmentTypeAssetsBean.DataBean();
            EquipmentTypeAssetsBean.DataBean.ImgListBean imgListBean = new EquipmentTypeAssetsBean.DataBean.ImgListBean();
            EquipmentTypeAssetsBean.DataBean.ImgListBean addBlank1 = new EquipmentTypeAssetsBean.DataBean.ImgListBean();
            EquipmentTypeAssetsBean.DataBean.ImgListBean addBlank2 = new EquipmentTypeAssetsBean.DataBean.ImgListBean();
            List<EquipmentTypeAssetsBean.DataBean.ImgListBean> list = new ArrayList<>();
            list.add(imgListBean);
            list.add(addBlank1);
            list.add(addBlank2);
            dataBean.setImg_list(list);
            // The random code gives local rows saved for this item a parent_code to refer to.
            dataBean.setCode(UUID.randomUUID().toString());
            dataList.add(dataBean);
        }
    }

    private void updateSubmit() {
        // Counts the local rows for this list: trans_code equal and grand_parent_code equal to
        // parent_code. Example: two rows enable the button and put 2 in its text, and no rows
        // disable it and restore the plain text.
        List<AssetsInputLocalBomBean> list = new Select().from(AssetsInputLocalBomBean.class).where("trans_code = ? and grand_parent_code = ?", trans_code, parent_code).execute();
        List<AssetsInputLocalBomBean> temp = new ArrayList<>();
        for (AssetsInputLocalBomBean item : list) {
            temp.add(item);
        }
        if (temp.size() > 0) {
            btnSubmit.setEnabled(true);
            btnSubmit.setText(String.format("提交(%d)", temp.size()));
        } else {
            btnSubmit.setEnabled(false);
            btnSubmit.setText("提交");
        }
    }

    /**
     * i is the slot index and j the item index. A slot with a URL opens that single image in
     * BigImageActivity at position 0, and an empty slot opens the picker, asking for camera
     * permission first if needed.
     */
    private void processImage(int i, int j) {
        String img_url = dataList.get(j).getImg_list().get(i).getImg_url();
        if (!TextUtils.isEmpty(img_url)) {
            Intent intent = new Intent(this, BigImageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("POSITION", 0);
            ArrayList<String> list = new ArrayList<>();
            list.add(img_url);
            bundle.putStringArrayList("URLS", list);
            bundle.putInt("TRANSFORM", BigImageActivity.FIT_CENTER);
            bundle.putBoolean("CACHE", true);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            // Slot 0 uses REQUEST_CODE_NAME so that a new blank item follows once the first photo
            // of an item is taken.
            if (i == 0) {
                requestCode = REQUEST_CODE_NAME;
            } else {
                requestCode = REQUEST_CODE_NOTNAMEPLATE;
            }
            // If permission is missing, an explanation dialog comes first, then CAMERA and
            // WRITE_EXTERNAL_STORAGE are requested. requestEach emits one result per permission,
            // and only the CAMERA grant opens the picker.
            if (PermisionUtils.Permision(AssetsInputTypeBomActivity.this, this, "android.permission.CAMERA")) {
                getImage(requestCode);
            } else {
                PermisionAlert.showPermissionExplanationDialog(this, "权限使用提示", "电安心巡视端需要访问您的相机、相册以及本地文件，用于报修、工单执行时的图片/视频录制选择功能", new PermisionAlert.PermissionCallback() {
                    @Override
                    public void onPermissionAcknowledged() {
                        RxPermissions rxPermission = new RxPermissions(AssetsInputTypeBomActivity.this);
                        rxPermission
                                .requestEach("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
                                .subscribe(new Action1<Permission>() {
                                    @Override
                                    public void call(Permission permission) {
                                        if (permission.granted) {
                                            if ("android.permission.CAMERA".equals(permission.name)) getImage(requestCode);
                                        } else if (permission.shouldShowRequestPermissionRationale) {
                                            // Both denial branches show the same toast.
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

    /**
     * Opens Matisse for images only, with camera capture through the app's FileProvider and at
     * most one selection. type comes back as the request code in onActivityResult.
     */
    private void getImage(int type) {
        // 打开图片选择器，支持拍照，只选一张
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.teldavia.worker.fileprovider"))
                .maxSelectable(1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(type);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            List<String> pathList = Matisse.obtainPathResult(data);
            // maxSelectable(1) in getImage means the first path is the only one.
            String localPath = pathList.get(0);
            StringBuilder stringBuilder = new StringBuilder();
            // uTime is the current time in milliseconds as text and is saved with the row.
            stringBuilder.append(System.currentTimeMillis());
            String uTime = stringBuilder.toString();
            String dispatch = dataList.get(dataPosition).getImg_list().get(imgPosition).getImg_dispatch();
            // A slot without a dispatch value gets "1" at slot 0 and "0" elsewhere. Example: the
            // first photo of a new item is saved with dispatch "1".
            if (TextUtils.isEmpty(dispatch)) {
                if (imgPosition == 0) dispatch = "1";
                else dispatch = "0";
            }
            String is_nameplate = "0";
            if (dataList.get(dataPosition).getImg_list().get(imgPosition).getImg_nameplate() != null) {
                is_nameplate = "1";
            }
            String code = dataList.get(dataPosition).getCode();
            // An item without a code gets a random UUID, so the local row can name it as its
            // parent.
            if (TextUtils.isEmpty(code)) {
                code = UUID.randomUUID().toString();
                dataList.get(dataPosition).setCode(code);
            }
            dataList.get(dataPosition).getImg_list().get(imgPosition).setImg_url(localPath);
            String img_name = dataList.get(dataPosition).getImg_list().get(imgPosition).getImg_name();
            // A slot without a name is named after its index, so slot 2 becomes "2". That name is
            // the local row's code, which the nameplate update and the local delete later match
            // on.
            if (img_name == null) img_name = "" + imgPosition;
            dataList.get(dataPosition).getImg_list().get(imgPosition).setImg_name(img_name);
            dataList.get(dataPosition).getImg_list().get(imgPosition).setImg_dispatch(dispatch);
            dataList.get(dataPosition).getImg_list().get(imgPosition).setImg_nameplate(is_nameplate);
            AssetsInputLocalBomBean localBomBean = new AssetsInputLocalBomBean("0", trans_code, type_code, parent_code, code, img_name, String.valueOf(dispatch), is_nameplate, localPath, uTime);
            // The row is saved before updateSubmit runs, so the submit count already includes this
            // photo.
            localBomBean.save();
            updateSubmit();
            // Here requestCode is the parameter, the code that was passed to forResult, and it
            // hides the field of the same name.
            if (requestCode == REQUEST_CODE_NAME) {
                generateBlank();
            }
            // Filling the last slot appends a blank so the item still ends with an empty slot.
            // Example: filling slot 2 of [A, B, blank] gives four slots.
            if (dataList.get(dataPosition).getImg_list().size() - 1 == imgPosition) {
                EquipmentTypeAssetsBean.DataBean.ImgListBean imgListBean = new EquipmentTypeAssetsBean.DataBean.ImgListBean();
                dataList.get(dataPosition).getImg_list().add(imgListBean);
            }
            assetsInputTypeBomAapter.setData(dataList);
            assetsInputTypeBomAapter.notifyDataSetChanged();
        }
    }
}
