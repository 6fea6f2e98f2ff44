/*
 * Shows the before-work and in-progress photo grids for one repair ticket, and while the ticket's
 * status is 0 lets the worker add photos and a conclusion and submit them. newInstance puts the
 * ticket in the arguments, initEventAndData reads it back, and initComponents picks one of two
 * modes. One mode has editable AddPicAdapter2 grids and a submit button. The other has read-only
 * ShowPicAdapter grids filled from the ticket's comma-separated picture strings. In edit mode,
 * tapping the add tile requests permissions if needed and opens the Matisse picker through
 * getImage, and onActivityResult routes the picked paths to the grid that matches the request
 * code. commitOnclick hands both grids' paths and the conclusion text to the host
 * OrderInfoActivity.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseFragment;
import com.teldavia.worker.model.bean.RepairTicketBean;
import com.teldavia.worker.ui.activity.BigImageActivity;
import com.teldavia.worker.ui.activity.OrderInfoActivity;
import com.teldavia.worker.ui.adapter.AddPicAdapter2;
import com.teldavia.worker.ui.adapter.ShowPicAdapter;
import com.teldavia.worker.util.PermisionUtils;
import com.teldavia.worker.util.ToastUtil;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

public class OrderInfoProgressFragment extends BaseFragment {
    /**
     * These view fields are assigned by OrderInfoProgressFragment_ViewBinding from the layout
     * views with these ids, and its unbind sets them back to null.
     */
    @BindView(R.id.gv_before_picture)
    GridView gvBeforePicture;
    @BindView(R.id.gv_ongoing_picture)
    GridView gvOngoingPicture;
    @BindView(R.id.et_conclusion)
    EditText etConclusion;
    @BindView(R.id.tv_conclusion)
    TextView tvConclusion;
    @BindView(R.id.btn_update_pic)
    Button btnUpdatePic;
    @BindView(R.id.ll_before_picture)
    LinearLayout llBeforePicture;
    @BindView(R.id.ll_ongoing_picture)
    LinearLayout llOngoingPicture;

    /**
     * Argument key shared by newInstance and initEventAndData; the ticket travels as a
     * Serializable, so RepairTicketBean must stay serializable.
     */
    public static final String ORDER_INFO = "OrderInfo";

    /**
     * The ticket being shown; it is null until the arguments are read and is replaced by
     * refreshFragment.
     */
    private RepairTicketBean orderInfo;

    public static OrderInfoProgressFragment newInstance(RepairTicketBean data) {
        OrderInfoProgressFragment fragment = new OrderInfoProgressFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ORDER_INFO, data);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Most pictures one grid may hold; it is passed to each AddPicAdapter2 and used by getImage to
     * cap how many more the picker allows.
     */
    private static final int IMAGE_NUM = 3;
    /**
     * Request codes that tell onActivityResult which grid the picked images belong to.
     */
    private static final int REQUEST_CODE_IMAGE_BEFORE = 24;
    private static final int REQUEST_CODE_IMAGE_ONGOING = 25;

    /**
     * Edit-mode adapters, set only when initComponents sees status 0; commitOnclick and
     * onActivityResult read them.
     */
    private AddPicAdapter2 addBeforePicAdapter;
    private AddPicAdapter2 addOngoingPicAdapter;
    /**
     * Read-only adapters, used for every other status.
     */
    private ShowPicAdapter showBeforePicAdapter;
    private ShowPicAdapter showOngoingPicAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_info_progress;
    }

    /**
     * Without arguments or a ticket nothing is configured, and the views keep their layout
     * defaults.
     */
    @Override
    protected void initEventAndData() {
        // 获取数据
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderInfo = (RepairTicketBean) bundle.getSerializable(ORDER_INFO);
        }

        if (orderInfo != null) {
            initComponents();
        }
    }

    /**
     * Status 0 builds the editable mode and any other status builds the read-only mode. Each call
     * installs new adapters and listeners on both grids, which is what lets refreshFragment run it
     * again.
     */
    private void initComponents() {
        if (orderInfo.getOrderStatus() == 0) {
            addBeforePicAdapter = new AddPicAdapter2(getActivity(), IMAGE_NUM, R.mipmap.ic_add_pic_3);
            gvBeforePicture.setAdapter(addBeforePicAdapter);

            // A tile whose URL is "add_pic" is the add button, and any other tile is a picture.
            // size is captured at tap time so the picker limit counts the tiles present then.
            gvBeforePicture.setOnItemClickListener((parent, v, position, id) -> {
                List<AddPicAdapter2.AddPicItem> list = addBeforePicAdapter.getList();
                final int size = list.size();
                if (list.get(position).getURL().equals("add_pic")) {
                    // If PermisionUtils reports the camera permission as held, the picker opens at
                    // once; otherwise camera and storage are both requested first.
                    if (PermisionUtils.Permision(getActivity(), getActivity(), Manifest.permission.CAMERA)) {
                        getImage(size, REQUEST_CODE_IMAGE_BEFORE);
                    }else {
                        // requestEach emits one result per permission, so only the camera grant
                        // opens the picker and it does not open twice when both are granted. Each
                        // denied permission shows the same toast, whether or not a rationale
                        // should be shown.
                        new RxPermissions(getActivity())
                                .requestEach(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(permission -> { // will emit 2 Permission objects
                                    if (permission.granted) {
                                        if (Manifest.permission.CAMERA.equals(permission.name)) {
                                            getImage(size, REQUEST_CODE_IMAGE_BEFORE);
                                        }
                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                        ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                                    } else {
                                        ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                                    }
                                });
                    }
                } else {
                    // Opens the full-screen viewer at the tapped index over the grid's URL list.
                    Bundle b = new Bundle();
                    b.putInt("POSITION", position);
                    KLog.d("position: " + position + ", size: " + addBeforePicAdapter.getList().size());
                    b.putStringArrayList("URLS", addBeforePicAdapter.getURLList());
                    readyGo(BigImageActivity.class, b);
                }
            });

            // Returning true consumes the long press, so the grid does not also handle the release
            // as a click.
            gvBeforePicture.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    addBeforePicAdapter.showDeleteButton(position);
                    return true;
                }
            });

            // The in-progress grid repeats the same add, view and long-press handling, with its
            // own adapter and request code.
            addOngoingPicAdapter = new AddPicAdapter2(getActivity(), IMAGE_NUM, R.mipmap.ic_add_pic_3);
            gvOngoingPicture.setAdapter(addOngoingPicAdapter);

            gvOngoingPicture.setOnItemClickListener((parent, v, position, id) -> {
                List<AddPicAdapter2.AddPicItem> list = addOngoingPicAdapter.getList();
                final int size = list.size();
                if (list.get(position).getURL().equals("add_pic")) {
                    if (PermisionUtils.Permision(getActivity(), getActivity(), Manifest.permission.CAMERA)) {
                        getImage(size, REQUEST_CODE_IMAGE_ONGOING);
                    }else{
                        new RxPermissions(getActivity())
                                .requestEach(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(permission -> { // will emit 2 Permission objects
                                    if (permission.granted) {
                                        if (Manifest.permission.CAMERA.equals(permission.name)) {
                                            getImage(size, REQUEST_CODE_IMAGE_ONGOING);
                                        }
                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                        ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                                    } else {
                                        ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                                    }
                                });
                    }

                } else {
                    Bundle b = new Bundle();
                    b.putInt("POSITION", position);
                    KLog.d("position: " + position + ", size: " + addOngoingPicAdapter.getList().size());
                    b.putStringArrayList("URLS", addOngoingPicAdapter.getURLList());
                    readyGo(BigImageActivity.class, b);
                }
            });

            gvOngoingPicture.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    addOngoingPicAdapter.showDeleteButton(position);
                    return true;
                }
            });

            // Edit mode makes the conclusion editable, hides the read-only text and shows the
            // submit button.
            etConclusion.setFocusable(true);
            etConclusion.setFocusableInTouchMode(true);
            etConclusion.setVisibility(View.VISIBLE);
            tvConclusion.setVisibility(View.GONE);
            btnUpdatePic.setVisibility(View.VISIBLE);

        } else {
            // In read-only mode a tap only opens the viewer, and no long-press handler is set.
            showBeforePicAdapter = new ShowPicAdapter(getActivity());
            gvBeforePicture.setAdapter(showBeforePicAdapter);

            gvBeforePicture.setOnItemClickListener((parent, v, position, id) -> {
                Bundle b = new Bundle();
                b.putInt("POSITION", position);
                KLog.d("position: " + position + ", size: " + showBeforePicAdapter.getList().size());
                b.putStringArrayList("URLS", showBeforePicAdapter.getURLList());
                readyGo(BigImageActivity.class, b);
            });

            // The ticket stores paths as one comma-separated string. For example, "a.jpg,b.jpg"
            // gives two tiles. A null or empty value hides the whole section.
            String picBefore = orderInfo.getPicture();
            ArrayList<String> beforeList = new ArrayList<>();
            if (picBefore != null && !picBefore.isEmpty()){
                // split drops trailing empty pieces, so "a.jpg," still gives one tile. An empty
                // piece between two commas is kept and becomes a tile.
                String[] images = picBefore.split(",");
                for (int i = 0; i < images.length; i++) {
                    beforeList.add(images[i]);
                }

                showBeforePicAdapter.clear();
                showBeforePicAdapter.addItems(beforeList);
                showBeforePicAdapter.notifyDataSetChanged();
                llBeforePicture.setVisibility(View.VISIBLE);
            } else {
                llBeforePicture.setVisibility(View.GONE);
            }

            showOngoingPicAdapter = new ShowPicAdapter(getActivity());
            gvOngoingPicture.setAdapter(showOngoingPicAdapter);

            gvOngoingPicture.setOnItemClickListener((parent, v, position, id) -> {
                Bundle b = new Bundle();
                b.putInt("POSITION", position);
                KLog.d("position: " + position + ", size: " + showOngoingPicAdapter.getList().size());
                b.putStringArrayList("URLS", showOngoingPicAdapter.getURLList());
                readyGo(BigImageActivity.class, b);
            });

            // The in-progress section reads getFinshPicture with the same splitting and hiding
            // rules.
            String picOngoing = orderInfo.getFinshPicture();
            ArrayList<String> ongoingList = new ArrayList<>();
            if (picOngoing != null && !picOngoing.isEmpty()){
                String[] images2 = picOngoing.split(",");
                for (int i = 0; i < images2.length; i++) {
                    ongoingList.add(images2[i]);
                }

                showOngoingPicAdapter.clear();
                showOngoingPicAdapter.addItems(ongoingList);
                showOngoingPicAdapter.notifyDataSetChanged();
                llOngoingPicture.setVisibility(View.VISIBLE);
            } else {
                llOngoingPicture.setVisibility(View.GONE);
            }


            // Read-only mode shows the stored conclusion as text, empty when null, and hides the
            // submit button.
            etConclusion.setVisibility(View.GONE);
            tvConclusion.setVisibility(View.VISIBLE);
            tvConclusion.setText(orderInfo.getContent() == null ? "" : orderInfo.getContent());
            btnUpdatePic.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the Matisse picker with camera capture through the app's file provider, limited to
     * portrait. size includes the add tile: with one picture plus the add tile, size is 2, so 3 -
     * (2 - 1) = 2 more may be picked, and with only the add tile all 3 may be picked. The results
     * come back to onActivityResult under requestCode.
     */
    private void getImage(int size, int requestCode) {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.teldavia.worker.fileprovider"))
                .maxSelectable(IMAGE_NUM-(size-1)) // 选择图片的最大数
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(requestCode);
    }

    /**
     * A null ticket is ignored. Otherwise the grids get new adapters and listeners for the new
     * status, so earlier picks are no longer shown or submitted.
     */
    public void refreshFragment(RepairTicketBean data) {
        if (data != null) {
            orderInfo = data;
            initComponents();
        }
    }

    /**
     * Nothing is bound here; the grid listeners depend on the ticket status and are set in
     * initComponents.
     */
    @Override
    protected void bindListener() {

    }

    /**
     * Both grids must show a picture before submitting. The host must be OrderInfoActivity, or
     * the cast fails.
     */
    @OnClick(R.id.btn_update_pic)
    public void commitOnclick() {
        // These adapters exist only in status 0, which is also the only mode in which
        // initComponents makes the submit button visible.
        List<String> beforeImageList = addBeforePicAdapter.getURLList();
        List<String> ongoingImageList = addOngoingPicAdapter.getURLList();
        if (!beforeImageList.isEmpty() && !ongoingImageList.isEmpty()) {
            ((OrderInfoActivity)getActivity()).updateProgress(beforeImageList, ongoingImageList,
                    etConclusion.getText().toString());
        } else {
            showToast("请选择图片");
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the tiles as they were.
        if (resultCode == Activity.RESULT_OK) {
            // The request code picks the grid, and other codes are ignored.
            switch (requestCode) {
                case REQUEST_CODE_IMAGE_BEFORE:
                    List<String> mSelected = Matisse.obtainPathResult(data);
                    // Each pick is added to the grid, and commitOnclick submits all the grid
                    // shows.
                    if (mSelected != null) {
                        addBeforePicAdapter.refreshItems(mSelected);
                    }
                    break;
                case REQUEST_CODE_IMAGE_ONGOING:
                    List<String> mSelected2 = Matisse.obtainPathResult(data);
                    if (mSelected2 != null) {
                        addOngoingPicAdapter.refreshItems(mSelected2);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
