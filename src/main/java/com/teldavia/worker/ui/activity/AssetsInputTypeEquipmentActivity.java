/*
 * Shows the equipment items recorded under one transaction and type pair, each item with a row of
 * photo slots. It builds that list from two sources: the server list that the presenter delivers
 * through showTypeEquipmentList, and photos cached locally as AssetsInputLocalEquipmentBean rows
 * through ActiveAndroid. Tapping an empty slot opens the Matisse picker, and onActivityResult
 * writes the chosen path into that slot and saves a cached row. Submitting hands every cached row
 * to the presenter; the editEquipment and deleteEquipment callbacks then prune the cache, empty
 * dataList and request a reload. The slot indices stored on a tap are read back when the picker
 * returns, so the result always lands in the slot tapped last.
 */
package com.teldavia.worker.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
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
import com.teldavia.worker.model.bean.AssetsInputLocalEquipmentBean;
import com.teldavia.worker.model.bean.EquipmentTypeAssetsBean;
import com.teldavia.worker.presenter.AssetsInputTypeEquipmentPresenter;
import com.teldavia.worker.presenter.contract.AssetsInputTypeEquipmentContract;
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

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import rx.functions.Action1;

/**
 * Works as the View half of the contract: the presenter's results come back through
 * showTypeEquipmentList, editEquipment and deleteEquipment, and each of these ends by refreshing
 * dataList.
 */
public class AssetsInputTypeEquipmentActivity extends PresenterActivity<AssetsInputTypeEquipmentPresenter> implements
        AssetsInputTypeEquipmentContract.View {
    /**
     * Request code passed to the picker for any slot except the first; processImage chooses
     * between this and REQUEST_CODE_NAME by slot index.
     */
    public static final int REQUEST_CODE_NOTNAMEPLATE = 22;
    /**
     * Request code for slot 0. When a result arrives with this code, onActivityResult also appends
     * a new blank item template.
     */
    public static final int REQUEST_CODE_NAME = 23;
    public static final int REQUEST_CODE_NAMEPLATE = 24;
    @BindView(R.id.assets_input_type_equipment_rv)
    MyRecyclerView assetsInputTypeEquipmentRv;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.assets_input_type_equipment_type)
    TextView assetsInputTypeEquipmentType;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    private String trans_code;
    private String type_code;
    private String has_next_level;
    private String trans_name;
    private String parent_name;
    /**
     * Rows bound to the adapter. When the cache is empty, merge replaces this with the server list
     * itself; otherwise merge appends to it. Reload callbacks empty it in place before requesting
     * the list again.
     */
    private List<EquipmentTypeAssetsBean.DataBean> dataList = new ArrayList<>();
    private AssetsInputTypeEquipmentAapter assetsInputTypeEquipmentAapter;
    private ImageView imageView;
    /**
     * Slot and item indices from the last tap. onActivityResult reads them, not the result intent,
     * to decide which slot receives the picked image.
     */
    private int imgPosition;
    private int dataPosition;
    /**
     * Chosen in processImage and read later inside the permission callback. onActivityResult has a
     * parameter with the same name that hides this field.
     */
    int requestCode = -1;

    /**
     * When true, the submit button is never made visible, no blank slots or item templates are
     * added, and the flag is passed on to the adapter and to the BOM screen.
     */
    private boolean inventoried;

    @Override
    protected int getLayout() {
        return R.layout.activity_assets_input_type_equipment;
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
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
    protected void getBundleExtras(Bundle extras) {
        //获取传过来的参数

        trans_code = getIntent().getStringExtra("trans_code");
        // type_code is filled from the "parent_code" extra. Every cache query below uses it as the
        // type_code column.
        type_code = getIntent().getStringExtra("parent_code");
        parent_name = getIntent().getStringExtra("parent_name");
        trans_name = getIntent().getStringExtra("trans_name");
        has_next_level = getIntent().getStringExtra("has_next_level");
        // A missing extra counts as not inventoried, which enables editing.
        inventoried = getIntent().getBooleanExtra("work_order_inventory", false);
    }

    @Override
    protected void bindListener() {
        // Submit re-reads every cached row for this trans_code/type_code pair and calls
        // editEquipment once per row. Each editEquipment callback deletes its row and triggers a
        // reload.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmDialog confirmDialog = new ConfirmDialog();
                confirmDialog.setContent("确定提交吗？").setLeftButtonText("取消").setRightButtonText("确认").setOnLeftButtonClickListener(new
                        View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                    }
                }).setOnRightButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                        List<AssetsInputLocalEquipmentBean> itemList = new Select().from(AssetsInputLocalEquipmentBean.class).where("trans_code = ? and type_code = ?",
                                trans_code, type_code).execute();
                        ArrayList<AssetsInputLocalEquipmentBean> uploadList = new ArrayList<>();
                        for (AssetsInputLocalEquipmentBean item : itemList) {
                            uploadList.add(item);
                        }
                        // With no cached rows, confirming does nothing, and no progress indicator
                        // is shown.
                        if (uploadList.size() > 0) {
                            showProgress();
                            for (AssetsInputLocalEquipmentBean localBean : uploadList) {
                                mPresenter.editEquipment(localBean);
                            }
                            dismissProgress();
                        }

                    }
                }).show(getSupportFragmentManager(), "AssetsInputTypeEquipmentActivity");
            }
        });
    }

    @Override
    protected void initEventAndData() {
        toolbarTitle.setText(R.string.assets_input);
        // The button is only ever switched to visible here. Its state when inventoried comes from
        // the layout.
        if (!inventoried) {
            btnSubmit.setVisibility(View.VISIBLE);
        }
        // Header text joins the two names, so parent "Pump" with trans "Room 1" reads "Pump(Room
        // 1)".
        assetsInputTypeEquipmentType.setText(parent_name + "(" + trans_name + ")");

        assetsInputTypeEquipmentAapter = new AssetsInputTypeEquipmentAapter(this, has_next_level, inventoried);
        assetsInputTypeEquipmentAapter.setClickListener(new AssetsInputTypeEquipmentAapter.OnItemClickListener() {


            @Override
            public void onItemClick(View view, final int imgPosition, final int dataPosition) {
                imageView = (ImageView) view;
                AssetsInputTypeEquipmentActivity.this.imgPosition = imgPosition;
                AssetsInputTypeEquipmentActivity.this.dataPosition = dataPosition;
                processImage(imgPosition, dataPosition);
            }
        });
        assetsInputTypeEquipmentAapter.setDeletePicClickListener(new AssetsInputTypeEquipmentAapter.OnDeletePicClickListener() {
            @Override
            public void onDeletePicClick(View view, final int imgPosition, final int dataPosition) {
                ConfirmDialog confirmDialog = new ConfirmDialog();
                confirmDialog.setContent("您确定要删除此项吗？").setLeftButtonText("取消").setRightButtonText("确认")
                        .setOnLeftButtonClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                confirmDialog.dismiss();
                            }
                        }).setOnRightButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                        // Image URLs starting with "http" are treated as server-side images. Any
                        // other value is a local file path that onActivityResult wrote.
                        String imgName = dataList.get(dataPosition).getImg_list().get(imgPosition).getImg_name();
                        if (dataList.get(dataPosition).getImg_list().get(imgPosition).getImg_url().startsWith("http")) {
                            // For a server image, deleting slot 0 while slot 1 is empty removes
                            // the whole item through the presenter. In every other case only the
                            // picture, by name, is deleted. The check reads slot 1, so it relies
                            // on the padding from addBlankItem or generateBlank.
                            if (imgPosition == 0 && TextUtils.isEmpty(dataList.get(dataPosition).getImg_list().get(imgPosition + 1).getImg_url())) {
                                mPresenter.deleteEquipment(trans_code, type_code, dataList.get(dataPosition).getCode());
                            } else {
                                mPresenter.deletePic(imgName);
                            }
                        } else {
                            // For a local image, the cached row is matched by trans_code,
                            // parent_code set to the item code, and code set to the image name.
                            // The same triple is used by the nameplate update.
                            new Delete().from(AssetsInputLocalEquipmentBean.class)
                                    .where("trans_code = ? and parent_code = ? and code = ?", trans_code, dataList.get(dataPosition).getCode(), imgName).execute();
                            if (imgPosition == 0 && TextUtils.isEmpty(dataList.get(dataPosition).getImg_list().get(imgPosition + 1).getImg_url())) {

                                dataList.get(dataPosition).getImg_list().remove(imgPosition);
                            } else {
                                // Slot 0 with dispatch "1" is swapped for an empty placeholder at
                                // index 0 rather than removed outright. This keeps later images
                                // from shifting into the first slot.
                                if(imgPosition == 0 && "1".equals(dataList.get(dataPosition).getImg_list().get(imgPosition).getImg_dispatch())){
                                    dataList.get(dataPosition).getImg_list().remove(imgPosition);
                                    EquipmentTypeAssetsBean.DataBean.ImgListBean imgListBean = new EquipmentTypeAssetsBean.DataBean.ImgListBean();
                                    dataList.get(dataPosition).getImg_list().add(0, imgListBean);
                                }else
                                    dataList.get(dataPosition).getImg_list().remove(imgPosition);
                                // Pads the item back to three slots. For example, three slots
                                // minus one removed is two, and a blank is appended to make three
                                // again.
                                if (dataList.get(dataPosition).getImg_list().size() < 3) {
                                    EquipmentTypeAssetsBean.DataBean.ImgListBean imgListBean = new EquipmentTypeAssetsBean.DataBean.ImgListBean();
                                    dataList.get(dataPosition).getImg_list().add(imgListBean);
                                }
                            }
                            // Recounts the cached rows so the submit label drops by one after a
                            // local delete.
                            updateSubmit();
                            assetsInputTypeEquipmentAapter.setData(dataList);
                            assetsInputTypeEquipmentAapter.notifyDataSetChanged();
                        }

                    }
                }).show(getSupportFragmentManager(), "DeletePic");
            }
        });
        // Opens the component (BOM) screen for the tapped item, passing its code as parent_code
        // along with the trans and type codes and the inventoried flag.
        assetsInputTypeEquipmentAapter.setComponentClickListener(new AssetsInputTypeEquipmentAapter.OnComponentClickListener() {
            @Override
            public void onComponentClick(View view, int position) {
                Intent intent = new Intent(AssetsInputTypeEquipmentActivity.this, AssetsInputTypeBomActivity.class);
                intent.putExtra("trans_code", trans_code);
                intent.putExtra("trans_name", trans_name);
                intent.putExtra("type_code", type_code);
                intent.putExtra("parent_code", dataList.get(position).getCode());
                intent.putExtra("work_order_inventory", inventoried);
                startActivity(intent);
            }
        });
        assetsInputTypeEquipmentAapter.setNameplateClickListener(new AssetsInputTypeEquipmentAapter.OnNameplateClickListener() {
            @Override
            public void onNameplateClick(View view, int imgPosition, int dataPosition) {
                String imgName = dataList.get(dataPosition).getImg_list().get(imgPosition).getImg_name();
                view.setClickable(true);
                // The view's selected state decides the value: selected gives "1", otherwise "0".
                // The value is written both to the in-memory slot and to any cached row that
                // matches trans_code, item code and image name.
                String isNameplate = view.isSelected() ? "1" : "0";
                dataList.get(dataPosition).getImg_list().get(imgPosition).setImg_nameplate(isNameplate);
                String parent_code = dataList.get(dataPosition).getCode();
                new Update(AssetsInputLocalEquipmentBean.class).set("is_nameplate = ?", isNameplate)
                        .where("trans_code = ? and parent_code = ? and code = ?", trans_code, parent_code, imgName).execute();

            }
        });
        // Deleting a whole item always goes through the presenter, whatever the image source. The
        // sub-text advises deleting the item's components first.
        assetsInputTypeEquipmentAapter.setDeleteClickListener(new AssetsInputTypeEquipmentAapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(View view, final int dataPosition) {
                ConfirmDialog confirmDialog = new ConfirmDialog();
                confirmDialog.setContent("您确定要删除此项吗？").setSubContent("建议手动删除元器件后再进行删除操作", getResources().getColor(R.color.Cr_c01414))
                        .setLeftButtonText("取消").setRightButtonText("确认")
                        .setOnLeftButtonClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                confirmDialog.dismiss();
                            }
                        }).setOnRightButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                        mPresenter.deleteEquipment(trans_code, type_code, dataList.get(dataPosition).getCode());
                    }
                }).show(getSupportFragmentManager(), "DeleteItem");
            }
        });
        assetsInputTypeEquipmentRv.setAdapter(assetsInputTypeEquipmentAapter);

        assetsInputTypeEquipmentRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Starts the first load. The result arrives in showTypeEquipmentList, which merges it and
        // fills the adapter.
        mPresenter.getTypeEquipmentList(type_code, trans_code);
    }

    @Override
    public void showTypeEquipmentList(List<EquipmentTypeAssetsBean.DataBean> data, AssetsInputLocalEquipmentBean equipmentBean) {
        // merge rebuilds dataList from the server data plus the cache. The adapter is refreshed
        // afterwards, and updateSubmit recounts the cache for the button label.
        merge(data);
        assetsInputTypeEquipmentAapter.setData(dataList);
        assetsInputTypeEquipmentAapter.notifyDataSetChanged();
        updateSubmit();
    }

    @Override
    public void editEquipment(AssetsInputLocalEquipmentBean bean) {
        if (bean != null)
            new Delete().from(AssetsInputLocalEquipmentBean.class).where("code = ? and parent_code = ?", bean.getCode(), bean.getParent_code()).execute();

        // Empties the list in place, so the appends in merge start from nothing.
        dataList.removeAll(dataList);
        mPresenter.getTypeEquipmentList(type_code, trans_code);
    }

    /**
     * Attaches each cached row, as one image slot, to the item whose code equals the fourth
     * "&"-separated field of the row's key. Rows are only used when the second and third fields
     * equal trans_code and type_code. The method then adds the blank template item and pads the
     * slots.
     */
    private void merge(List<EquipmentTypeAssetsBean.DataBean> beans) {
        List<AssetsInputLocalEquipmentBean> list = new Select().from(AssetsInputLocalEquipmentBean.class).
                where("trans_code = ? and type_code = ?", trans_code, type_code).execute();
        /*若本地无缓存，直接使用服务端数据*/
        if (list.size() == 0) {
            // With nothing cached, dataList becomes the server list object itself. The later
            // padding therefore edits that list directly.
            dataList = beans;
            generateBlank();
            addBlankItem();
            return;
        }
        List<EquipmentTypeAssetsBean.DataBean.ImgListBean> dataBeans = null;
        EquipmentTypeAssetsBean.DataBean dataBean = null;
        boolean flag = false;
        // No server items: every item is built from the cache. For example, two rows whose fourth
        // field is E1 and one whose fourth field is E2 give two items: E1 with two image slots and
        // E2 with one.
        if (beans == null || beans.size() == 0) {
            for (Iterator<AssetsInputLocalEquipmentBean> localIterator = list.iterator(); localIterator.hasNext(); ) {
                AssetsInputLocalEquipmentBean localBean = localIterator.next();
                // The key must have at least four "&"-separated fields. Fewer fields would make
                // codes[3] throw ArrayIndexOutOfBoundsException.
                String[] codes = localBean.getKey().split("&");
                if (codes[1].equals(trans_code) && codes[2].equals(type_code)) {
                    flag = false;
                    for (EquipmentTypeAssetsBean.DataBean data : dataList) {
                        if (data.getCode().equals(codes[3])) {
                            flag = true;
                            dataBean = data;
                            dataBeans = data.getImg_list();
                            break;
                        }
                    }
                    if (!flag) {
                        dataBean = new EquipmentTypeAssetsBean.DataBean();
                        dataBeans = new ArrayList<>();
                    }
                    dataBean.setCode(codes[3]);
                    EquipmentTypeAssetsBean.DataBean.ImgListBean imgListBean = new EquipmentTypeAssetsBean.DataBean.ImgListBean();
                    imgListBean.setImg_dispatch(localBean.getIs_dispatch());
                    imgListBean.setImg_nameplate(localBean.getIs_nameplate());
                    imgListBean.setImg_url(localBean.getAvatar());
                    imgListBean.setImg_name(localBean.getCode());
                    dataBeans.add(imgListBean);
                    dataBean.setImg_list(dataBeans);
                    if (!flag) {
                        dataList.add(dataBean);
                    }
                    // Removes the row only from the in-memory query result, not from the database.
                    localIterator.remove();
                }
            }
        } else {
            //遍历本地缓存的key以判断localBean归属于哪个beans的bean的imglist，并同时创建相应imgItem添加进对应的imglist中
            //beans的迭代器在整个遍历中共用，不会为每条缓存重新开始
            Iterator<EquipmentTypeAssetsBean.DataBean> beanIterator = beans.iterator();
            for (Iterator<AssetsInputLocalEquipmentBean> localIterator = list.iterator(); localIterator.hasNext(); ) {
                AssetsInputLocalEquipmentBean localBean = localIterator.next();
                String[] codes = localBean.getKey().split("&");
                if (codes[1].equals(trans_code) && codes[2].equals(type_code)) {
                    // Because the iterator only moves forward, a row matches only if its item is
                    // at or after the item matched for the previous row. With server items [A, B]
                    // and cached rows for B and then A, B matches but A's row stays in the list
                    // for the final pass.
                    while (beanIterator.hasNext()) {
                        EquipmentTypeAssetsBean.DataBean bean = beanIterator.next();
                        String beanBeanCode = bean.getCode();
                        if (codes[3].equals(beanBeanCode)) {
                            List<EquipmentTypeAssetsBean.DataBean.ImgListBean> imgListBeans1 = bean.getImg_list();
                            EquipmentTypeAssetsBean.DataBean.ImgListBean imgListBean1 = new EquipmentTypeAssetsBean.DataBean.ImgListBean();
                            imgListBean1.setImg_dispatch(localBean.getIs_dispatch());
                            imgListBean1.setImg_nameplate(localBean.getIs_nameplate());
                            imgListBean1.setImg_url(localBean.getAvatar());
                            imgListBean1.setImg_name(localBean.getCode());
                            imgListBeans1.add(imgListBean1);
                            bean.setImg_list(imgListBeans1);
                            localIterator.remove();
                            break;
                        }
                    }
                }
            }
            //先将经上步操作后的beans刷进dataList
            for (Iterator iterator = beans.listIterator(); iterator.hasNext(); ) {
                dataList.add((EquipmentTypeAssetsBean.DataBean) iterator.next());
            }
            //将本地缓存中剩下的item迁至dataList中
            for (Iterator<AssetsInputLocalEquipmentBean> localIterator = list.iterator(); localIterator.hasNext(); ) {
                AssetsInputLocalEquipmentBean localBean = localIterator.next();
                String[] codes = localBean.getKey().split("&");
                if (codes[1].equals(trans_code) && codes[2].equals(type_code)) {
                    flag = false;
                    for (EquipmentTypeAssetsBean.DataBean bean : dataList) {
                        if (bean.getCode().equals(codes[3])) {
                            flag = true;
                            dataBean = bean;
                            dataBeans = bean.getImg_list();
                            break;
                        }
                    }
                    if (!flag) {
                        dataBean = new EquipmentTypeAssetsBean.DataBean();
                        dataBeans = new ArrayList<>();
                    }
                    dataBean.setCode(codes[3]);
                    EquipmentTypeAssetsBean.DataBean.ImgListBean imgListBean = new EquipmentTypeAssetsBean.DataBean.ImgListBean();
                    imgListBean.setImg_dispatch(localBean.getIs_dispatch());
                    imgListBean.setImg_nameplate(localBean.getIs_nameplate());
                    imgListBean.setImg_url(localBean.getAvatar());
                    imgListBean.setImg_name(localBean.getCode());
                    dataBeans.add(imgListBean);
                    dataBean.setImg_list(dataBeans);
                    if (!flag) {
                        dataList.add(dataBean);
                    }
                    localIterator.remove();
                }
            }
        }
        // The order matters. The template's three empty slots are added first, so addBlankItem
        // then sees three slots with an empty last one and adds nothing to the template.
        generateBlank();
        addBlankItem();
    }

    /**
     * 在每个item的imgList中添加空白项
     */
    private void addBlankItem() {
        // Skipped when inventoried, so read-only lists show only real images.
        if (inventoried) return;
        for (Iterator<EquipmentTypeAssetsBean.DataBean> iterator = dataList.listIterator(); iterator.hasNext(); ) {
            EquipmentTypeAssetsBean.DataBean.ImgListBean addNameplateImg = new EquipmentTypeAssetsBean.DataBean.ImgListBean();
            EquipmentTypeAssetsBean.DataBean data = iterator.next();
            List<EquipmentTypeAssetsBean.DataBean.ImgListBean> imgLists = data.getImg_list();
            // Items with no image slots at all are dropped from the list.
            if (imgLists.size() == 0) {
                iterator.remove();
                continue;
            }
            // A single image is padded to three slots. Two images get one extra slot. Longer lists
            // gain one blank only when the last slot already holds an image: three filled slots
            // become four, with the last one blank.
            if (imgLists.size() == 1) {
                imgLists.add(addNameplateImg);
                imgLists.add(new EquipmentTypeAssetsBean.DataBean.ImgListBean());
                continue;
            }
            if (imgLists.size() == 2) {
                imgLists.add(addNameplateImg);
                continue;
            }
            if (!TextUtils.isEmpty(imgLists.get(imgLists.size() - 1).getImg_url()))
                imgLists.add(addNameplateImg);
        }
    }

    /**
     * 依照具体需求生成条目模版
     */
    private void generateBlank() {
        // With more than one item, no template is added if the last item's first slot has a null
        // URL, meaning an empty template is already at the end. With zero or one item this check
        // is skipped.
        if (dataList.size() > 1)
            if (dataList.get(dataList.size() - 1).getImg_list().size() > 0)
                if (dataList.get(dataList.size() - 1).getImg_list().get(0).getImg_url() == null) return;
        if (!inventoried) {
            EquipmentTypeAssetsBean.DataBean dataBean = new EquipmentTypeAssetsBean.DataBean();
            EquipmentTypeAssetsBean.DataBean.ImgListBean imgListBean1 = new EquipmentTypeAssetsBean.DataBean.ImgListBean();
            EquipmentTypeAssetsBean.DataBean.ImgListBean imgListBean2 = new EquipmentTypeAssetsBean.DataBean.ImgListBean();
            EquipmentTypeAssetsBean.DataBean.ImgListBean imgListBean3 = new EquipmentTypeAssetsBean.DataBean.ImgListBean();
            List<EquipmentTypeAssetsBean.DataBean.ImgListBean> imgListBeans = new ArrayList<>();
            imgListBeans.add(imgListBean1);
            imgListBeans.add(imgListBean2);
            imgListBeans.add(imgListBean3);
            dataBean.setImg_list(imgListBeans);
            // The template gets a random code. onActivityResult reuses it as parent_code when the
            // first photo is saved into the template.
            dataBean.setCode(UUID.randomUUID().toString());
            dataList.add(dataBean);
        }
    }

    @Override
    public void deleteEquipment(String trans_code, String type_code, String parent_code) {
        new Delete().from(AssetsInputLocalEquipmentBean.class).where("trans_code = ? and type_code = ? and parent_code = ?", trans_code, type_code, parent_code).execute();
        dataList.removeAll(dataList);
        mPresenter.getTypeEquipmentList(this.type_code, this.trans_code);
    }

    private void processImage(int imgPosition, int dataPosition) {

        String picName = dataList.get(dataPosition).getImg_list().get(imgPosition).getImg_url();
        // A filled slot opens the full-size viewer on a single-URL list at position 0. An empty
        // slot starts the picker instead.
        if (!TextUtils.isEmpty(picName)) {
            Intent intent = new Intent(this, BigImageActivity.class);

            //这里通过Bundle把图片url传到下一页面
            Bundle bundle = new Bundle();
            bundle.putInt("POSITION", 0);
            ArrayList<String> urls = new ArrayList<>();
            urls.add(picName);
            bundle.putStringArrayList("URLS", urls);
            bundle.putInt("TRANSFORM", BigImageActivity.FIT_CENTER);
            bundle.putBoolean("CACHE", true);
            intent.putExtras(bundle);

            startActivity(intent);
        } else {
            if (imgPosition == 0) {
                requestCode = REQUEST_CODE_NAME;
            } else {
                requestCode = REQUEST_CODE_NOTNAMEPLATE;
            }
            // If camera permission is already available, the picker opens at once. Otherwise an
            // explanation dialog is shown first, and then camera and storage permissions are
            // requested.
            if (PermisionUtils.Permision(this, this, Manifest.permission.CAMERA)) {
                getImage(requestCode);
            } else {
                PermisionAlert.showPermissionExplanationDialog(this, "权限使用提示", "电安心巡视端需要访问您的相机、相册以及本地文件，用于报修、工单执行时的图片/视频录制选择功能",
                        new PermisionAlert.PermissionCallback() {
                            @Override
                            public void onPermissionAcknowledged() {
                                // 用户确认提示后再请求权限
                                new RxPermissions(AssetsInputTypeEquipmentActivity.this)
                                        .requestEach(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(new Action1<Permission>() {
                                            @Override
                                            public void call(Permission permission) {
                                                // requestEach emits once per permission. Only the
                                                // camera grant opens the picker, and any denial
                                                // shows a toast, even when the other permission was
                                                // granted.
                                                if (permission.granted) {
                                                    if (Manifest.permission.CAMERA.equals(permission.name)) {
                                                        getImage(requestCode);
                                                    }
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
     * Opens the picker for one image with camera capture enabled, using the app's FileProvider
     * authority. The result comes back to onActivityResult under the given request code.
     */
    private void getImage(int requestCode) {
        //选择图片
        Matisse.from(this)
                .choose(MimeType.ofImage())  //图片类型
                .countable(true)   //true:选中后显示数字;false:选中后显示对号
                .capture(true)//选择照相时，true为可照相，false则屏蔽
                .captureStrategy(new CaptureStrategy(true, "com.teldavia.worker.fileprovider"))//参数1：true为可照相,参数2：FileProvider的authority
                .maxSelectable(1) //可选择图片数量
                .thumbnailScale(0.85f)//缩略图比例
                .imageEngine(new GlideEngine())//图片加载方式，这里使用的Glide
                .forResult(requestCode);//图片选择回调
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, and only the first selected path and URI are used,
        // since maxSelectable is 1.
        if (resultCode == RESULT_OK) {
            String path = Matisse.obtainPathResult(data).get(0);
            Uri uri = Matisse.obtainResult(data).get(0);
            // A URI that contains the FileProvider authority comes from a camera capture. The
            // media-scan broadcast makes that file visible in the gallery.
            if (uri.toString().contains("com.teldavia.worker.fileprovider")) {//用照相机拍的图片保存到相册的工具
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path)));
                sendBroadcast(intent);
            }
            String currentTime = System.currentTimeMillis() + "";
            String img_dispatch = dataList.get(dataPosition).getImg_list().get(imgPosition).getImg_dispatch();
            // A slot with no dispatch value gets "1" at slot 0 and "0" elsewhere. An existing
            // value is kept.
            if (TextUtils.isEmpty(img_dispatch)) {
                if (imgPosition == 0) {
                    img_dispatch = "1";
                } else {
                    img_dispatch = "0";
                }
            }
            // Any non-null nameplate value on the slot, including "0", becomes "1". A null value
            // becomes "0".
            String img_nameplate = dataList.get(dataPosition).getImg_list().get(imgPosition).getImg_nameplate() == null ? "0" : "1";
            String parent_code = dataList.get(dataPosition).getCode();
            // An item with no code is given a random UUID. That UUID becomes the parent_code of
            // its cached rows.
            if (TextUtils.isEmpty(parent_code)) {
                parent_code = UUID.randomUUID().toString();
                dataList.get(dataPosition).setCode(parent_code);
            }
            dataList.get(dataPosition).getImg_list().get(imgPosition).setImg_url(path);
            String img_name = dataList.get(dataPosition).getImg_list().get(imgPosition).getImg_name();
            // A slot without a name is named after its index, so slot 2 becomes "2". This name
            // becomes the cached row's code, which the delete and nameplate handlers match on.
            if (img_name == null) {
                StringBuffer stringBuffer = new StringBuffer();
                img_name = stringBuffer.append(imgPosition).toString();
            }
            dataList.get(dataPosition).getImg_list().get(imgPosition).setImg_name(img_name);
            dataList.get(dataPosition).getImg_list().get(imgPosition).setImg_dispatch(img_dispatch);
            dataList.get(dataPosition).getImg_list().get(imgPosition).setImg_nameplate(img_nameplate);
            // The saved row is what submit uploads later and what updateSubmit counts.
            AssetsInputLocalEquipmentBean bean = new AssetsInputLocalEquipmentBean("0", trans_code, type_code, parent_code, img_name, img_dispatch, img_nameplate, path, currentTime);
            bean.save();
            updateSubmit();
            // Uses the method parameter, not the field. Filling the first slot of an item appends
            // a new template item, subject to the check in generateBlank.
            if (requestCode == REQUEST_CODE_NAME)
                generateBlank();
            // Filling the last slot appends a blank, so there is always an empty slot at the end.
            // For example, filling index 2 of three slots grows the list to four.
            if ((dataList.get(dataPosition).getImg_list().size() - 1) == imgPosition) {
                EquipmentTypeAssetsBean.DataBean.ImgListBean img = new EquipmentTypeAssetsBean.DataBean.ImgListBean();
                dataList.get(dataPosition).getImg_list().add(img);
            }
            assetsInputTypeEquipmentAapter.setData(dataList);
            assetsInputTypeEquipmentAapter.notifyDataSetChanged();


        }
    }

    /**
     * Counts the cached rows for this trans_code/type_code pair. Three rows enable the button with
     * the label "提交(3)"; zero rows disable it with the plain label.
     */
    private void updateSubmit() {
        List<AssetsInputLocalEquipmentBean> list = new Select().from(AssetsInputLocalEquipmentBean.class)
                .where("trans_code = ? and type_code = ?", trans_code, type_code).execute();
        ArrayList<AssetsInputLocalEquipmentBean> assetsInputLocalEquipmentBeans = new ArrayList<>();
        for (AssetsInputLocalEquipmentBean bean : list) {
            assetsInputLocalEquipmentBeans.add(bean);
        }
        if (assetsInputLocalEquipmentBeans.size() > 0) {
            btnSubmit.setEnabled(true);
            btnSubmit.setText(String.format("提交(%d)", assetsInputLocalEquipmentBeans.size()));
        } else {
            btnSubmit.setEnabled(false);
            btnSubmit.setText("提交");
        }
    }
}
