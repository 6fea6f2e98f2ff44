/*
 * Shows the completion section of a repair ticket. While the ticket's status is 0, it lets the
 * worker attach pictures and a written conclusion and submit them. The ticket arrives through the
 * argument bundle built by newInstance and is read in initEventAndData, or it is replaced later
 * through refreshFragment. Both paths run initComponents, which picks an editable or a read-only
 * layout from the status. In editable mode, the add tile checks camera permission and opens the
 * picker in getImage; onActivityResult adds the picked paths to the grid; and the submit button
 * hands the grid's URLs and the conclusion to the host OrderInfoActivity. In read-only mode the
 * ticket's fields and its comma-separated picture list fill the views.
 */
package com.teldavia.worker.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseFragment;
import com.teldavia.worker.model.bean.RepairTicketBean;
import com.teldavia.worker.ui.activity.BigImageActivity;
import com.teldavia.worker.ui.activity.OrderInfoActivity;
import com.teldavia.worker.ui.adapter.AddPicAdapter2;
import com.teldavia.worker.ui.adapter.ShowPicAdapter;
import com.teldavia.worker.util.PermisionUtils;
import com.teldavia.worker.util.ToastUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class OrderInfoFinishFragment extends BaseFragment {

    /**
     * The same key is written by newInstance and read by initEventAndData.
     */
    public static final String ORDER_INFO = "OrderInfoNew";
    @BindView(R.id.tv_baoxiu)
    TextView tvBaoxiu;
    @BindView(R.id.rl_describe)
    RelativeLayout rlDescribe;
    @BindView(R.id.ll_note)
    LinearLayout llNote;
    @BindView(R.id.ll_final)
    LinearLayout llFinal;
    @BindView(R.id.btn_update_pic)
    Button btnUpdatePic;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_text1)
    TextView tvText1;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_deadline)
    TextView tvDeadline;
    @BindView(R.id.tv_equip_name)
    TextView tvEquipName;
    @BindView(R.id.tv_text_scheme)
    TextView tvTextScheme;
    @BindView(R.id.tv_scheme)
    TextView tvScheme;
    @BindView(R.id.iv_baoxiu)
    RoundedImageView ivBaoxiu;
    @BindView(R.id.tv_zeren)
    TextView tvZeren;
    @BindView(R.id.iv_zeren)
    RoundedImageView ivZeren;
    @BindView(R.id.gv_finish_picture)
    GridView gvFinishPicture;
    @BindView(R.id.ll_finish_picture)
    LinearLayout llFinishPicture;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.tv_switch_name)
    TextView tvSwitchName;
    @BindView(R.id.et_conclusion)
    EditText etConclusion;

    /**
     * Null until the arguments are read. initComponents runs only when this is set, because it
     * dereferences it at once.
     */
    private RepairTicketBean orderInfo;
    private ShowPicAdapter showFinishPicAdapter;
    private AddPicAdapter2 addFinishPicAdapter;

    /**
     * onActivityResult uses this code to recognise the picker's result among other results.
     */
    private static final int REQUEST_CODE_IMAGE = 24;
    /**
     * Caps the pictures in edit mode. It is given to the add adapter and is also the base for the
     * picker's selection limit in getImage.
     */
    private static final int IMAGE_NUM = 3;


    /**
     * The ticket goes through the arguments as a Serializable, so a fragment that the system
     * recreates gets the same ticket back in initEventAndData.
     */
    public static OrderInfoFinishFragment newInstance(RepairTicketBean orderInfo) {
        OrderInfoFinishFragment orderInfoFragment = new OrderInfoFinishFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ORDER_INFO, orderInfo);
        orderInfoFragment.setArguments(bundle);
        return orderInfoFragment;
    }

    @Override
    protected void initEventAndData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderInfo = (RepairTicketBean) bundle.getSerializable(ORDER_INFO);
        }
        if (orderInfo != null) {
            initComponents();
        }

    }

    @Override
    protected void bindListener() {

    }

    /**
     * Each run replaces the grid's adapter and listeners, so calling it again after a status
     * change switches modes cleanly. In status 0 it also builds a fresh add adapter, so pictures
     * picked before the call are no longer shown.
     */
    private void initComponents() {
        if (orderInfo.getOrderStatus() == 0) {//状态为0时可以填写工作总结，添加照片，然后提交
            llFinal.setVisibility(View.GONE);
            llNote.setVisibility(View.VISIBLE);
            btnUpdatePic.setVisibility(View.VISIBLE);
            etConclusion.setFocusable(true);
            etConclusion.setFocusableInTouchMode(true);

            // The add tile is the item whose URL is "add_pic".
            addFinishPicAdapter = new AddPicAdapter2(getActivity(), IMAGE_NUM, R.mipmap.ic_add_pic_3);
            gvFinishPicture.setAdapter(addFinishPicAdapter);
            gvFinishPicture.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // size counts the add tile as well as the pictures. getImage subtracts one for
                    // it when it works out how many more can be picked.
                    List<AddPicAdapter2.AddPicItem> addPicItemList = addFinishPicAdapter.getList();
                    final int size = addPicItemList.size();
                    // The tile is recognised by its URL text alone, so a picture path equal to
                    // that text would also be treated as the add tile.
                    if (addPicItemList.get(position).getURL().equals("add_pic")) {//点击添加图片的item，选择图片
                        // Only CAMERA is checked up front, but storage is requested too.
                        // requestEach emits one result per permission, so call runs once for each
                        // of the two; only the camera grant calls getImage.
                        if (PermisionUtils.Permision(getActivity(), getActivity(), Manifest.permission.CAMERA)) {
                            getImage(size);
                        } else {
                            RxPermissions rxPermissions = new RxPermissions(getActivity());
                            rxPermissions.requestEach(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(new Action1<Permission>() {
                                        @Override
                                        public void call(Permission permission) {
                                            if (permission.granted) {
                                                if (Manifest.permission.CAMERA.equals(permission.name)) {
                                                    getImage(size);
                                                }
                                            } else if (permission.shouldShowRequestPermissionRationale) {
                                                // Both denial branches show the same toast; the
                                                // rationale flag does not change what the user sees.
                                                ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                                            } else {
                                                ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                                            }
                                        }
                                    });
                        }
                    } else {//点击已添加的图片的item，跳至大图显示页
                        // position is the index of the tapped cell, and the URL list is passed
                        // along with it so the big image screen can open at that picture.
                        Bundle bundle = new Bundle();
                        bundle.putInt("POSITION", position);
                        KLog.d("position: " + position + ", size: " + addFinishPicAdapter.getList().size());
                        bundle.putStringArrayList("URLS", addFinishPicAdapter.getURLList());
                        readyGo(BigImageActivity.class, bundle);
                    }
                }
            });
            gvFinishPicture.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    // Returning true consumes the long press, so the item click listener above does
                    // not also fire on release.
                    addFinishPicAdapter.showDeleteButton(position);
                    return true;
                }
            });
        } else {//当处于除此以外的状态的时候，此fragment只用来显示订单的信息即可
            llFinal.setVisibility(View.VISIBLE);
            llNote.setVisibility(View.GONE);
            btnUpdatePic.setVisibility(View.GONE);
            // Null ticket fields are shown as empty text.
            tvNumber.setText(orderInfo.getShowCode() == null ? "" : orderInfo.getShowCode());
            tvDescription.setText(orderInfo.getDescription() == null ? "" : orderInfo.getDescription());
            tvSwitchName.setText(orderInfo.getTransName() == null ? "" : orderInfo.getTransName());
            tvScheme.setText(orderInfo.getContent() == null ? "" : orderInfo.getContent());
            // The label prefix is added only when a name is present; a null name leaves the whole
            // line empty.
            tvBaoxiu.setText(orderInfo.getMangeName() == null ? "" : ("工单报修人：" + orderInfo.getMangeName()));
            tvZeren.setText(orderInfo.getLeadName() == null ? "" : ("工单责任人：" + orderInfo.getLeadName()));
            // If loading the avatar fails, Glide puts the default head image in its place.
            Glide.with(getActivity()).load(orderInfo.getMangeLogo()).error(R.mipmap.ic_head).into(ivBaoxiu);
            Glide.with(getActivity()).load(orderInfo.getLeadLogo()).error(R.mipmap.ic_head).into(ivZeren);
            if (orderInfo.getDescription() == null || "".equals(orderInfo.getDescription())) {
                rlDescribe.setVisibility(View.GONE);
            } else {
                rlDescribe.setVisibility(View.VISIBLE);
            }
            // getLevel must not be null here. Any value other than "1", "2" or "3" leaves
            // tvLevel's text and colour as they were before.
            if (orderInfo.getLevel().equals("1")) {
                tvLevel.setText("严重");
                tvLevel.setTextColor(App.getInstance().getResources().getColor(R.color.Cr_fb2929));
            } else if (orderInfo.getLevel().equals("2")) {
                tvLevel.setText("紧急");
                tvLevel.setTextColor(App.getInstance().getResources().getColor(R.color.Cr_8828a8));
            } else if (orderInfo.getLevel().equals("3")) {
                tvLevel.setText("一般");
                tvLevel.setTextColor(App.getInstance().getResources().getColor(R.color.Cr_666666));
            }

            showFinishPicAdapter = new ShowPicAdapter(getActivity());
            gvFinishPicture.setAdapter(showFinishPicAdapter);
            gvFinishPicture.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("POSITION", position);
                    KLog.d("position: " + position + ", size: " + showFinishPicAdapter.getList().size());
                    bundle.putStringArrayList("URLS", showFinishPicAdapter.getURLList());
                    readyGo(BigImageActivity.class, bundle);
                }
            });
            //如果图片不为空的话显示图片
            String pictureInfo = orderInfo.getPicture();
            ArrayList<String> pictureList = new ArrayList<>();
            // The picture field is a comma-separated list. Each piece becomes one grid cell, in
            // order, so "a,b" gives two cells. A null or empty field hides the picture block.
            if (pictureInfo != null && !pictureInfo.isEmpty()) {
                // String.split drops trailing empty pieces, so "a,b," gives two cells, while
                // "a,,b" keeps an empty middle piece as its own cell.
                String[] picArray = pictureInfo.split(",");
                for (int i = 0; i < picArray.length; i++) {
                    pictureList.add(picArray[i]);
                }
                showFinishPicAdapter.clear();
                showFinishPicAdapter.addItems(pictureList);
                showFinishPicAdapter.notifyDataSetChanged();
                llFinishPicture.setVisibility(View.VISIBLE);
            } else {
                llFinishPicture.setVisibility(View.GONE);
            }


        }
    }

    /**
     * The selection limit is IMAGE_NUM minus the pictures already in the grid. For example, one
     * picture plus the add tile gives size 2, so 3 - (2 - 1) = 2 more may be picked. Captured
     * photos are shared through the named file provider authority, and the result returns to
     * onActivityResult under REQUEST_CODE_IMAGE.
     */
    private void getImage(int size) {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.teldavia.worker.fileprovider"))
                .maxSelectable(IMAGE_NUM - (size - 1))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_IMAGE);
    }

    /**
     * A null ticket is ignored, which keeps the current one; otherwise the whole screen is rebuilt
     * from the new ticket.
     */
    public void refreshFragment(RepairTicketBean ticketBean) {
        if (ticketBean != null) {
            this.orderInfo = ticketBean;
            initComponents();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_info_finish;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * addFinishPicAdapter is created only in the status-0 branch, which is also the only branch
     * that shows this button. The cast requires the host to be OrderInfoActivity. The conclusion
     * is sent as typed and may be empty.
     */
    @OnClick(R.id.btn_update_pic)
    public void commitOnclick() {
        // The pictures the grid shows are submitted, so submitting with none is blocked with a
        // toast.
        List<String> imageList = addFinishPicAdapter.getURLList();
        if (imageList.isEmpty()) {
            showToast("请选择图片");
            return;
        }
        ((OrderInfoActivity) getActivity()).finishTicket(imageList, etConclusion.getText().toString());
    }

    //添加到了选择的adapter上
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked pictures are added to the grid; commitOnclick submits all the grid shows.
        // addFinishPicAdapter exists here because the picker is launched only from the status-0
        // branch that creates it.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_IMAGE) {
            addFinishPicAdapter.refreshItems(Matisse.obtainPathResult(data));
        }
    }
}
