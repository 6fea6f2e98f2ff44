/*
 * Shows the people attached to a work order in one vertically stacked list built from vlayout
 * sub-adapters. initEventAndData pulls two person lists from the hosting WorkDetailActivity's
 * presenter. It builds a titled grid for the initiator-and-principal list, and only when the
 * associated-user list is non-empty, a second titled grid below it. bindListener then makes a tap
 * on a person in either grid dial that person's phone number.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseFragment;
import com.teldavia.worker.model.bean.WorkOrderDetailBean;
import com.teldavia.worker.ui.activity.WorkDetailActivity;
import com.teldavia.worker.ui.adapter.HomePlanSingleAdapter;
import com.teldavia.worker.ui.adapter.WorkDetailPersonGridAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 工单详情 碎片关联工单关联人员
 */

public class WorkDetailPersonFragment extends BaseFragment {

    @BindView(R.id.rv_person)
    RecyclerView rvPerson;

    private DelegateAdapter delegateAdapter;
    /**
     * Initiator and principal entries; it stays the empty default when the presenter returns null.
     */
    private List orderList = new ArrayList<>();
    private List<WorkOrderDetailBean.AuthUsersListBean> groupList = new ArrayList<>();
    private HomePlanSingleAdapter titleAdapter1;
    private HomePlanSingleAdapter titleAdapter2;
    private WorkDetailPersonGridAdapter personGridAdapter1;
    private WorkDetailPersonGridAdapter personGridAdapter2;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_detail_person;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // The cast assumes the host is WorkDetailActivity, and any other host throws
        // ClassCastException. A null list keeps the empty default, so the adapters below are never
        // given null.
        List<WorkOrderDetailBean.AuthUsersListBean> authUsersList = ((WorkDetailActivity) getActivity()).getPresenter().getAuthUsersList();
        if (authUsersList != null){
            groupList = authUsersList;
        }
        List<WorkOrderDetailBean.AuthUsersListBean> initiatorAndPrincipal = ((WorkDetailActivity) getActivity()).getPresenter().getInitiatorAndPrincipal();
        if (initiatorAndPrincipal != null) {
            orderList = initiatorAndPrincipal;
        }
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        rvPerson.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        rvPerson.setRecycledViewPool(viewPool);
        // Caps how many recycled views of each view type, 0 to 3, the pool keeps: 1, 4, 1 and 20.
        viewPool.setMaxRecycledViews(0, 1);
        viewPool.setMaxRecycledViews(1, 4);
        viewPool.setMaxRecycledViews(2, 1);
        viewPool.setMaxRecycledViews(3, 20);

        delegateAdapter = new DelegateAdapter(layoutManager, false);
        rvPerson.setAdapter(delegateAdapter);
        titleAdapter1 = new HomePlanSingleAdapter();
        titleAdapter2 = new HomePlanSingleAdapter();
        personGridAdapter1 = new WorkDetailPersonGridAdapter(orderList,1);
        // orderList.size()+2 counts the first title row, the order people and the second title
        // row; with 3 order people it passes 5.
        personGridAdapter2 = new WorkDetailPersonGridAdapter(groupList,orderList.size()+2);
        titleAdapter1.setBackground(R.drawable.background_5081e0_corner);
        titleAdapter1.setTitleText("工单人员");
        delegateAdapter.addAdapter(titleAdapter1);
        delegateAdapter.addAdapter(personGridAdapter1);
        // The second grid adapter is built in every case so bindListener can attach to it, but its
        // title and grid are only added when there are associated users.
        if (!groupList.isEmpty()) {
            titleAdapter2.setBackground(R.drawable.background_5081e0_corner);
            titleAdapter2.setTitleText("关联人员");
            delegateAdapter.addAdapter(titleAdapter2);
            delegateAdapter.addAdapter(personGridAdapter2);
        }
    }

    @Override
    protected void bindListener() {
        // Relies on initEventAndData having created both grid adapters, otherwise this throws
        // NullPointerException; tapping a person with no phone number does nothing.
        personGridAdapter2.setOnItemClickListener(new WorkDetailPersonGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(WorkOrderDetailBean.AuthUsersListBean bean) {
                if (bean.getPhone() != null) {
                    callPhone(bean.getPhone());
                }
            }
        });
        personGridAdapter1.setOnItemClickListener(new WorkDetailPersonGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(WorkOrderDetailBean.AuthUsersListBean bean) {
                if (bean.getPhone() != null) {
                    callPhone(bean.getPhone());
                }
            }
        });
    }
}
