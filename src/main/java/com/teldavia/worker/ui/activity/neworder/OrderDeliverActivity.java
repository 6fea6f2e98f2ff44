/*
 * Shows the handover details of one finished work order, read-only. Extras give the order id and
 * title, the presenter is asked for the delivery data, and showDeliverInfo fills the text fields
 * and a three-column photo grid. The grid's adapter and the images list are both filled from the
 * same picture URL list, so a tapped position maps to one URL, which opens alone in
 * BigImageActivity. Back returns RESULT_CANCELED to the caller.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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

import java.util.ArrayList;

public class OrderDeliverActivity extends PresenterActivity<OrderDeliverPresenter> implements OrderDeliverContract.View {


    @BindView(R.id.order_deliver_title)
    TextView orderDeliverTitle;
    @BindView(R.id.order_deliver_trans_name)
    TextView orderDeliverTransName;
    @BindView(R.id.order_deliver_impl_name)
    TextView orderDeliverImplName;
    @BindView(R.id.order_deliver_assess)
    TextView orderDeliverAssess;
    @BindView(R.id.order_deliver_rv)
    RecyclerView orderDeliverRv;
    @BindView(R.id.order_deliver_feedback)
    TextView orderDeliverFeedback;
    @BindView(R.id.order_deliver_deal_tv)
    TextView orderDeliverDealTv;
    @BindView(R.id.order_deliver_self_check)
    TextView orderDeliverSelfCheck;

    /**
     * Created in initEventAndData; bindListener dereferences it, so it must run after that.
     */
    private ItemImageCommanAapter orderDeliverAdapter;

    /**
     * Kept in step with the adapter's rows so that a click position indexes the same URL;
     * showDeliverInfo only appends to it.
     */
    private ArrayList<String> images = new ArrayList<>();

    private int id;
    private int stateId;
    private int typeId;
    private String title;
    private static final int REQUEST_CODE = 10;


    @Override
    protected void beforeOnCreate() {
    }

    @Override
    protected void bindListener() {
        orderDeliverAdapter.setClickListener(new ItemImageCommanAapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                processImage(images.get(position));
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_deliver;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Missing int keys read as 0, and a missing title reads as null.
        id = extras.getInt("work_order_id");
        stateId = extras.getInt("work_order_stateid");
        typeId = extras.getInt("work_order_typeid");
        title = extras.getString("work_order_title");
    }

    @Override
    protected void initEventAndData() {
        orderDeliverAdapter = new ItemImageCommanAapter(OrderDeliverActivity.this);
        orderDeliverRv.setAdapter(orderDeliverAdapter);
        // Three photo tiles per row.
        orderDeliverRv.setLayoutManager(new GridLayoutManager(OrderDeliverActivity.this, 3));

        // The title below is set without waiting for this request; the rest of the screen fills in
        // when the presenter calls showDeliverInfo.
        mPresenter.getDeliver(id);

        orderDeliverTitle.setText(title);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @OnClick({R.id.back})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // The empty intent with RESULT_CANCELED tells the caller that nothing was changed
                // here.
                setResult(RESULT_CANCELED, new Intent());
                finish();

        }

    }

    /**
     * 显示大图片
     *
     * @param path 图片路径
     */
    private void processImage(String path) {
        // Only the tapped URL goes into the list, so the viewer opens on one image at index 0 and
        // cannot page to the others.
        Intent _intent = new Intent(OrderDeliverActivity.this, BigImageActivity.class);
        Bundle _bundle = new Bundle();
        // 当前显示第几个图片
        _bundle.putInt("POSITION", 0);
        // 将相应的图片路径集合，传递到下一个界面
        ArrayList<String> _imgUrls = new ArrayList<>();
        _imgUrls.add(path);
        _bundle.putStringArrayList("URLS", _imgUrls);
        _bundle.putInt("TRANSFORM", 1);
        _bundle.putBoolean("CACHE", true);
        _intent.putExtras(_bundle);
        startActivity(_intent);
    }

    @Override
    public void showDeliverInfo(DeliverBean bean) {
        // Each text view takes its bean field directly, and getProblemGather() is read four times
        // without a check, so it must be non-null here.
        orderDeliverTransName.setText(bean.getTransName());
        orderDeliverImplName.setText(bean.getImplementerTeamUser());
        orderDeliverSelfCheck.setText(bean.getLeaveCheck());
        orderDeliverAssess.setText(bean.getComprehensiveEvaluation());
        orderDeliverFeedback.setText(bean.getProblemGather().getDescription());
        orderDeliverDealTv.setText(bean.getProblemGather().getManageScheme());

        // a tapped photo is looked up in images
        if (bean.getProblemGather().getPictureUrls() != null) {
            images.addAll(bean.getProblemGather().getPictureUrls());
        }
        // The adapter receives the list as returned, null included, while images above only takes
        // a non-null list.
        orderDeliverAdapter.setData(bean.getProblemGather().getPictureUrls());
        orderDeliverAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDeliverSuccess(CommanBean bean) {

    }

    @Override
    public void showDeliverFailed() {

    }
}
