/*
 * Shows the finish step of a work order: a horizontal strip of images, a read-only text field and,
 * when the host activity's state is 7, a customer comment block. The type argument picks the mode.
 * With 0 the list starts with one empty placeholder entry that opens an image picker (after camera
 * permission) and lets the user submit; otherwise images and text are fetched through the
 * presenter. dataList is the shared state: the adapter displays it, clicks and deletes index into
 * it, onActivityResult inserts picked paths at the stored position, and presenter callbacks
 * replace its contents. A successful submit refetches, advances the activity's progress and hides
 * the button.
 */
package com.teldavia.worker.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterFragment;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.OrderInfoCommentBean;
import com.teldavia.worker.model.bean.OrderInfoFinishBean;
import com.teldavia.worker.model.bean.UserInfoNewBean;
import com.teldavia.worker.presenter.OrderInfoFinishNewPresenter;
import com.teldavia.worker.presenter.contract.OrderInfoFinishNewContract;
import com.teldavia.worker.ui.activity.BigImageActivity;
import com.teldavia.worker.ui.activity.OrderInfoNewActivity;
import com.teldavia.worker.ui.adapter.OrderInfoTestFinishAdapter;
import com.teldavia.worker.util.PermisionUtils;
import com.teldavia.worker.util.ToastUtil;
import com.teldavia.worker.widget.SimpleRatingBar;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Action1;

public class OrderInfoFinishNewFragment extends PresenterFragment<OrderInfoFinishNewPresenter> implements OrderInfoFinishNewContract.View {

    public OrderInfoFinishNewFragment() {
    }

    /**
     * The type goes into the fragment arguments rather than a field, and initEventAndData reads it
     * back from there; fragments recreated by the system keep their arguments.
     */
    public static OrderInfoFinishNewFragment newInstance(int type) {
        OrderInfoFinishNewFragment fragment = new OrderInfoFinishNewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Image entries: an empty string is the pick-image slot, entries starting with "http" come
     * from the server, and anything else is a local path from the picker.
     */
    private ArrayList<String> dataList = new ArrayList<>();
    private OrderInfoTestFinishAdapter orderInfoTestFinishAdapter;
    private String workOrderCode;

    private static ArrayList<UserInfoNewBean.UserCertificate> tempList;
    public static final int REQUEST_CODE = 23;
    /**
     * 这里的type为0表示未提交，1表示已提交
     */
    private int type;
    /**
     * Work order state used both to fetch this step's data and to submit it.
     */
    private int stateID = 6;

    /**
     * Index of the last clicked or deleted item; onActivityResult inserts the picked image at this
     * index.
     */
    private int position;

    @Override
    protected void initEventAndData() {
        // Requires the host to be OrderInfoNewActivity; any other activity makes this cast throw
        // ClassCastException.
        workOrderCode = ((OrderInfoNewActivity) getActivity()).mWorkCode;
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments type stays 0, so the fragment opens in the unsubmitted mode.
            type = bundle.getInt("type");
        }
        orderInfoTestFinishAdapter = new OrderInfoTestFinishAdapter(getActivity());
        if (type == 0) {
            /**
             * 未提交
             */
            dataList.add("");
            testFinishSubmit.setVisibility(View.VISIBLE);
            work_order_comment_ll.setVisibility(View.GONE);
        } else {
            /**
             * 已提交
             */
            testFinishSubmit.setVisibility(View.GONE);
            mPresenter.getWorkOrderInfo(workOrderCode, stateID);
            // This is the host activity's own stateID, separate from this fragment's stateID of 6.
            if (((OrderInfoNewActivity) getActivity()).stateID == 7) {
                //状态为7时显示评价布局
                work_order_comment_ll.setVisibility(View.VISIBLE);
                // A second fetch with state 7 is issued in addition to the state-6 fetch above.
                mPresenter.getWorkOrderInfo(workOrderCode, 7);
            }
        }
        // The adapter is handed dataList itself; later code mutates dataList and then calls
        // notifyDataSetChanged.
        orderInfoTestFinishAdapter.setDataList(dataList);
        testFinishRv.setAdapter(orderInfoTestFinishAdapter);
        testFinishRv.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL, false));

    }

    private void initComponents() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_info_finish_new;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @BindView(R.id.order_info_test_finish_rv)
    RecyclerView testFinishRv;
    @BindView(R.id.order_info_finish_submit)
    TextView testFinishSubmit;
    @BindView(R.id.order_info_test_finish_et)
    EditText testFinishEt;

    @BindView(R.id.work_order_comment_ll)
    LinearLayout work_order_comment_ll;
    @BindView(R.id.work_order_comment_profile)
    ImageView work_order_comment_profile;
    @BindView(R.id.work_order_comment_name)
    TextView work_order_comment_name;
    @BindView(R.id.work_order_comment_time)
    TextView work_order_comment_time;
    @BindView(R.id.work_order_comment_mark)
    TextView work_order_comment_mark;
    @BindView(R.id.work_order_comment_ratingbar)
    SimpleRatingBar work_order_comment_ratingbar;
    @BindView(R.id.work_order_comment_content)
    TextView work_order_comment_content;

    @Override
    protected void bindListener() {
        // Needs orderInfoTestFinishAdapter to exist already, so initEventAndData must have run
        // before this.
        orderInfoTestFinishAdapter.setOnItemClickListener(new OrderInfoTestFinishAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                // Stored for onActivityResult, which inserts the picked image at this index.
                OrderInfoFinishNewFragment.this.position=position;
                processImage(position);
            }

        });
        orderInfoTestFinishAdapter.setOnDeleteClickListener(new OrderInfoTestFinishAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(int position) {
                OrderInfoFinishNewFragment.this.position = position;
                //非「服务端」图片才可以删除，避免服务端图片被删
                if (TextUtils.isEmpty(dataList.get(position))
                        || !dataList.get(position).startsWith("http")) {
                    // Example: [local path, ""] with a delete on 0 becomes [""]; an "http" entry
                    // at 0 stays in place and the list is unchanged.
                    dataList.remove(position);
                    orderInfoTestFinishAdapter.notifyDataSetChanged();
                }
            }

        });
    }

    /**
     * A non-empty entry opens BigImageActivity with a one-element URL list, so POSITION is always
     * 0. An empty entry starts image selection: directly if camera permission is already held,
     * otherwise after requesting camera and storage permission.
     */
    private void processImage(int position) {
        String imageUrl = dataList.get(position);
        if (!TextUtils.isEmpty(imageUrl)) {
            Intent intent = new Intent(getActivity(), BigImageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("POSITION", 0);
            ArrayList<String> imageUrls = new ArrayList<>();
            imageUrls.add(imageUrl);
            bundle.putStringArrayList("URLS", imageUrls);
            bundle.putInt("TRANSFORM", 1);
            bundle.putBoolean("CACHE", true);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            if (PermisionUtils.Permision(getActivity(), getActivity(), Manifest.permission.CAMERA)) {
                getIamge(REQUEST_CODE);
            } else {
                // requestEach emits one Permission per requested permission, so call() runs once
                // for camera and once for storage; only the camera grant opens the picker.
                new RxPermissions(getActivity()).requestEach(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Permission>() {
                    @Override
                    public void call(Permission permission) {
                        if (permission.granted) {
                            if (Manifest.permission.CAMERA.equals(permission.name)) {
                                getIamge(REQUEST_CODE);
                            }
                        } else {
                            if (permission.shouldShowRequestPermissionRationale) {
                                ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                            } else {
                                ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                            }
                        }

                    }
                });
            }
        }
    }

    /**
     * Opens Matisse with camera capture enabled; captured photos go through the FileProvider with
     * the authority given to CaptureStrategy.
     */
    private void getIamge(int requestCode) {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.teldavia.worker.fileprovider"))
                .maxSelectable(1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(requestCode);
    }

    @OnClick({R.id.order_info_finish_submit})
    public void OnClicked(View view) {
        switch (view.getId()) {
            case R.id.order_info_finish_submit:
                // Only index 0 is checked. After a pick, [path, ""] has the image at 0 and submit
                // proceeds; a lone [""] shows the toast asking for a picture.
                if (dataList.get(0).equals("")) {
                    ToastUtil.getInstance().showToast("请选择图片");
                } else {
                    // Submits the whole dataList, including the trailing empty placeholder if it
                    // is still present.
                    mPresenter.handleWorkOrder(workOrderCode, stateID, "", "", "", dataList);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is read as a Matisse pick. Example: dataList [""] with position 0 becomes
        // ["/path/img.jpg", ""], which pushes the placeholder right.
        if (resultCode == Activity.RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            dataList.add(position, mSelected.get(0));
            orderInfoTestFinishAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void handleWorkOrderSuccess(CommanBean base) {
        // Refetches the state-6 data, then moves the host activity's progress to step 6 and hides
        // submit so it cannot be sent again.
        mPresenter.getWorkOrderInfo(workOrderCode, stateID);
        ((OrderInfoNewActivity) getActivity()).orderProcess.setProgress(6,true);
        testFinishSubmit.setVisibility(View.GONE);
    }

    @Override
    public void getWorkOrderInfoSuccess(OrderInfoFinishBean orderInfoFinishBean) {
        // The text field shows the company name and is locked against editing and focus.
        testFinishEt.setText(orderInfoFinishBean.getCompanyName());
        testFinishEt.setEnabled(false);
        testFinishEt.setFocusable(false);
        // Empties the list in place, so the adapter and the click handlers keep working on the
        // same instance.
        dataList.removeAll(dataList);
        // Picture is a comma-separated string: "a.jpg,b.jpg" becomes two entries, and no
        // placeholder is added, so no pick slot remains.
        Collections.addAll(dataList, orderInfoFinishBean.getPicture().split(","));
        orderInfoTestFinishAdapter.setDataList(dataList);
        orderInfoTestFinishAdapter.notifyDataSetChanged();
    }

    @Override
    public void getWorkOrderInfoCommentSuccess(OrderInfoCommentBean orderInfoCommentBean) {
        work_order_comment_name.setText(orderInfoCommentBean.getUserName());
        // Keeps only the part before the first space and swaps '-' for '.', so "YYYY-MM-DD hh:mm"
        // shows as "YYYY.MM.DD".
        work_order_comment_time.setText(orderInfoCommentBean.getCreateTime().split(" ")[0].replace("-", "."));
        work_order_comment_mark.setText(orderInfoCommentBean.getStars() + "星");
        // The same star count feeds both the text label with its star suffix above and this rating
        // bar.
        work_order_comment_ratingbar.setRating(new Float(orderInfoCommentBean.getStars()));
        work_order_comment_content.setText(orderInfoCommentBean.getComment());
    }

}
