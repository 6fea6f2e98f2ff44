/*
 * Shows the delivery summary of one work order and lets the worker submit an overall assessment.
 * getDeliver is requested with the order id, and showDeliverInfo fills the text views and the
 * three-column picture grid; tapping a picture opens it full-size in BigImageActivity. submit
 * sends the trimmed assessment text, and the presenter answers with showDeliverSuccess or
 * showDeliverFailed, each of which hides the form's ScrollView and shows its own panel. The result
 * code handed back on leaving depends on update, which only a successful delivery sets.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.neworder.DeliverBean;
import com.teldavia.worker.presenter.contract.neworder.OrderDeliverContract;
import com.teldavia.worker.presenter.neworder.OrderDeliverPresenter;
import com.teldavia.worker.ui.activity.BigImageActivity;
import com.teldavia.worker.ui.adapter.neworder.ItemImageCommanAapter;
import com.teldavia.worker.util.ToastUtil;

import java.util.ArrayList;

public class ToOrderDeliverActivity extends PresenterActivity<OrderDeliverPresenter> implements OrderDeliverContract.View {

    private static final int REQUEST_CODE = 10;

    @BindView(R.id.order_deliver_title)
    TextView orderDeliverTitle;
    @BindView(R.id.order_deliver_trans_name)
    TextView orderDeliverTransName;
    @BindView(R.id.order_deliver_impl_name)
    TextView orderDeliverImplName;
    @BindView(R.id.order_deliver_assess)
    EditText orderDeliverAssess;
    @BindView(R.id.order_deliver_rv)
    RecyclerView orderDeliverRv;
    @BindView(R.id.order_deliver_feedback)
    TextView orderDeliverFeedback;
    @BindView(R.id.order_deliver_deal_tv)
    TextView orderDeliverDealTv;
    @BindView(R.id.order_deliver_self_check)
    TextView orderDeliverSelfCheck;
    @BindView(R.id.order_deliver_sv)
    ScrollView orderDeliverSv;
    @BindView(R.id.order_deliver_success)
    LinearLayout deliverSuccess;
    @BindView(R.id.order_deliver_failed)
    LinearLayout deliverFailed;

    /**
     * Mirror of the adapter's URLs so a tapped position can be turned back into a URL;
     * showDeliverInfo refills it each time data arrives.
     */
    private ArrayList<String> images = new ArrayList<>();

    private ItemImageCommanAapter orderDeliverAdapter;
    private int typeId;
    private int stateId;
    private int id;
    private String title;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // work_order_id is the id used for getDeliver and submit; work_order_title fills the title
        // view.
        id = extras.getInt("work_order_id");
        stateId = extras.getInt("work_order_stateid");
        typeId = extras.getInt("work_order_typeid");
        title = extras.getString("work_order_title");
    }

    @Override
    protected void initEventAndData() {

        orderDeliverTitle.setText(title);

        // bindListener registers its click listener on this adapter, so the adapter must exist
        // before that runs.
        orderDeliverAdapter = new ItemImageCommanAapter(this);
        orderDeliverRv.setAdapter(orderDeliverAdapter);
        orderDeliverRv.setLayoutManager(new GridLayoutManager(this, 3));

        mPresenter.getDeliver(id);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void bindListener() {

        orderDeliverAdapter.setClickListener(new ItemImageCommanAapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // position indexes images, which showDeliverInfo fills from the same list the
                // adapter shows.
                processImage(images.get(position));
            }
        });
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @OnClick({R.id.back, R.id.button, R.id.submit_again, R.id.return_order_info_all})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Intent backIntent = new Intent();
                // Reports RESULT_OK only after a successful delivery in this activity, otherwise
                // RESULT_CANCELED.
                if (!update) {
                    setResult(Activity.RESULT_CANCELED, backIntent);
                }
                if (update) {
                    setResult(Activity.RESULT_OK, backIntent);
                }
                finish();
                break;
            case R.id.button:
                submit();
                break;
            // submit_again takes the same path, including the empty-text check.
            case R.id.submit_again:
                submit();
                break;
            case R.id.return_order_info_all:
                // Always returns RESULT_OK, whether or not update was set.
                setResult(Activity.RESULT_OK, new Intent());
                finish();
                break;
        }
    }

    /**
     * Set only in showDeliverSuccess and never cleared.
     */
    private boolean update;

    @Override
    public void onBackPressed() {
        Intent backIntent = new Intent();
        if (!update) {
            setResult(Activity.RESULT_CANCELED, backIntent);
        }
        if (update) {
            setResult(Activity.RESULT_OK, backIntent);
        }
        finish();
    }

    private void submit() {
        // Whitespace-only text counts as empty: "   " shows the toast, while " good " is sent as
        // "good".
        if (TextUtils.isEmpty(orderDeliverAssess.getText().toString().trim())) {
            ToastUtil.getInstance().showToast("请填写综合评估");
        } else {
            mPresenter.submit(id, orderDeliverAssess.getText().toString().trim());
        }
    }

    private void processImage(String url) {
        Intent intent = new Intent(this, BigImageActivity.class);
        Bundle bundle = new Bundle();
        // The list passed as URLS holds only this one URL, so position 0 selects it.
        bundle.putInt("POSITION", 0);

        ArrayList<String> imageArrayList = new ArrayList<>();
        imageArrayList.add(url);
        bundle.putStringArrayList("URLS", imageArrayList);
        bundle.putInt("TRANSFORM", 1);
        bundle.putBoolean("CACHE", true);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showDeliverInfo(DeliverBean deliverBean) {

        orderDeliverTransName.setText(deliverBean.getTransName());
        orderDeliverImplName.setText(deliverBean.getImplementerTeamUser());
        orderDeliverSelfCheck.setText(deliverBean.getLeaveCheck());
        // getProblemGather() is read five times without a check, so it must be non-null here.
        orderDeliverFeedback.setText(deliverBean.getProblemGather().getDescription());
        orderDeliverDealTv.setText(deliverBean.getProblemGather().getManageScheme());

        // keep the clicked image list in sync with the adapter data
        images.clear();
        // When the URL list is null, images stays empty while the adapter still receives null.
        if (deliverBean.getProblemGather().getPictureUrls() != null) {
            images.addAll(deliverBean.getProblemGather().getPictureUrls());
        }

        orderDeliverAdapter.setData(deliverBean.getProblemGather().getPictureUrls());
        orderDeliverAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDeliverSuccess(CommanBean result) {
        orderDeliverSv.setVisibility(View.GONE);
        // Marks success so that leaving this screen reports RESULT_OK.
        update = true;
        deliverFailed.setVisibility(View.GONE);
        deliverSuccess.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDeliverFailed() {
        orderDeliverSv.setVisibility(View.GONE);
        // update is left unchanged, so backing out after a failure reports RESULT_CANCELED unless
        // an earlier submit succeeded.
        deliverFailed.setVisibility(View.VISIBLE);
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_to_deliver;
    }
}
