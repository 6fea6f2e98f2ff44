/*
 * Shows a vertical list of order entries and opens an order's detail screen when one is tapped.
 * After injection provides the presenter, initEventAndData sets up the list with its adapter and
 * divider, then asks the presenter for orders. The presenter answers through showOrderList, which
 * appends rows to the adapter. The click handler reads the tapped row back from that same adapter,
 * so a click position always maps to the row shown there.
 */
package com.teldavia.worker.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterFragment;
import com.teldavia.worker.model.bean.DiaryWorkBean;
import com.teldavia.worker.presenter.OrdersNumPresenter;
import com.teldavia.worker.presenter.contract.OrdersNumContract;
import com.teldavia.worker.ui.activity.OrderDetailActivity;
import com.teldavia.worker.ui.adapter.HomeWorkAdapter;
import com.teldavia.worker.util.ToolDensity;
import com.teldavia.worker.util.ToolString;
import com.teldavia.worker.widget.RecycleViewDivider;

import java.util.List;

public class OrdersNumFragment extends PresenterFragment<OrdersNumPresenter> implements OrdersNumContract.View {

    @BindView(R.id.rv_orders_list)
    RecyclerView rvOrdersList;

    @BindView(R.id.llyt_state)
    LinearLayout llytState;

    /**
     * Shared by the list setup, showOrderList and the click handler. It is created in
     * initEventAndData, so delivered results and clicks rely on that method having run first.
     */
    private HomeWorkAdapter mAdapter;

    private DiaryWorkBean diaryWorkBean;


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }
    @Override
    protected View getLoadingTargetView() {
        return llytState;
    }

    @Override
    protected void initEventAndData() {
        mAdapter = new HomeWorkAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrdersList.setLayoutManager(layoutManager);
        // The divider thickness is half a density-independent pixel converted to pixels, for
        // example about 1 px on a screen with density 2.
        rvOrdersList.addItemDecoration(new RecycleViewDivider(LinearLayoutManager.VERTICAL,
                ToolDensity.dip2px(getActivity(), .5f), Color.parseColor("#e5e5e5")));
        rvOrdersList.setAdapter(mAdapter);
        // Requested only after the adapter is attached, so the rows passed to showOrderList have a
        // list to land in.
        mPresenter.getOrderList();
    }

    @Override
    protected void bindListener() {
        rvOrdersList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                DiaryWorkBean.ListBean workBean = mAdapter.getItem(position);
                String groupId = workBean.getEmGroupId();
                // Orders without a chat group cannot be opened
                if (null == groupId || ToolString.isEmpty(groupId)) {
                    return;
                }
                // These keys and values are what OrderDetailActivity is opened with. chatType 2
                // and type "6" are fixed, and the group id is passed under userId.
                Bundle bundle = new Bundle();
                bundle.putInt("chatType", 2);
                bundle.putString("userId", groupId);
                bundle.putString("orderCode",workBean.getWorkPlanJob().getCode());
                bundle.putString("orderPower",workBean.getPower());
                bundle.putString("type", "6");

                readyGo(OrderDetailActivity.class, bundle);

            }
        });
    }


    @Override
    public void showOrderList(List<DiaryWorkBean.ListBean> data) {
        // addData appends rather than replaces, so each delivery adds to the rows already shown.
        mAdapter.addData(data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_orders_num;
    }


}
