/*
 * Shows the arrived stage of a repair ticket: the lead name, receive time, estimated and actual
 * arrival times, and an add-person icon. The ticket comes from the fragment arguments at setup, or
 * later through refreshFragment. Both paths call initComponents, which reads the progress and
 * ticket list from the hosting OrderInfoActivity, so the fragment works only inside that activity.
 * Tapping the icon starts the QR scanner for a result delivered to the activity.
 */
package com.teldavia.worker.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseFragment;
import com.teldavia.worker.model.bean.RepairTicketBean;
import com.teldavia.worker.ui.activity.OrderInfoActivity;
import com.teldavia.worker.ui.activity.ScanQRCodeActivity;

/**
 * @Description: 已到达界面
 */

public class OrderInfoArrivedFragment extends BaseFragment {

    public static final String ORDER_INFO = "OrderInfoNew";
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_receive_time)
    TextView tvReceiveTime;
    @BindView(R.id.tv_estimated_arrived_time)
    TextView tvEstimatedArrivedTime;
    @BindView(R.id.tv_actual_arrived_time)
    TextView tvActualArrivedTime;
    @BindView(R.id.iv_add_person)
    ImageView ivAddPerson;
    private RepairTicketBean orderInfo;

    /**
     * 刷新订单信息界面
     *
     * @param orderInfo 订单信息参数
     */
    public void refreshFragment(RepairTicketBean orderInfo) {
        // A null ticket is ignored and the current one stays shown. initComponents writes to bound
        // views, so this call must come after the view is created.
        if (orderInfo != null) {
            this.orderInfo = orderInfo;
            initComponents();
        }
    }


    /**
     * Stores the ticket in the arguments under ORDER_INFO so it survives fragment recreation and
     * is read back in initEventAndData.
     */
    public static OrderInfoArrivedFragment newInstance(RepairTicketBean ticketBean) {
        OrderInfoArrivedFragment ordersFragment = new OrderInfoArrivedFragment();
        Bundle args = new Bundle();
        args.putSerializable(ORDER_INFO, ticketBean);
        ordersFragment.setArguments(args);
        return ordersFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_info_arrived;
    }

    @Override
    protected void initEventAndData() {

        Bundle arguments = getArguments();
        if (arguments != null) {
            orderInfo = (RepairTicketBean) arguments.getSerializable(ORDER_INFO);
        }

        if (orderInfo != null) {
            initComponents();
        }
    }

    @Override
    protected void bindListener() {

    }

    private void initComponents() {
        String receiveTime = null;
        int progress = ((OrderInfoActivity) getActivity()).progress;
        // The receive time is the submit time of the list entry two places before the current
        // progress; for example, progress 4 reads index 2. At progress 2 or below, it stays empty.
        if (progress > 2) {
            receiveTime = ((OrderInfoActivity) getActivity()).mOrderInfoList.get(((OrderInfoActivity) getActivity()).progress - 2).getSubmitTime();
        }

        tvName.setText(orderInfo.getLeadName() == null ? "" : orderInfo.getLeadName());
        tvReceiveTime.setText(receiveTime == null ? "" : receiveTime);
        tvEstimatedArrivedTime.setText(orderInfo.getArriveTime() == null ? "" : orderInfo.getArriveTime());

        // Status 0 hides the actual arrival time and leaves the add-person icon with whatever
        // visibility it already had.
        if (orderInfo.getOrderStatus() == 0) {
            tvActualArrivedTime.setVisibility(View.GONE);
        } else {
            tvActualArrivedTime.setVisibility(View.VISIBLE);
            tvActualArrivedTime.setText(orderInfo.getSubmitTime() == null ? "" : orderInfo.getSubmitTime());
            int progress1 = ((OrderInfoActivity) getActivity()).getProgress();
            // The add-person icon appears only at progress 3 or 4.
            if (progress1 == 3 || progress1 == 4) {
                ivAddPerson.setVisibility(View.VISIBLE);
            } else {
                ivAddPerson.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.iv_add_person)
    public void onAddPersonClick() {
        Intent intent = new Intent(getActivity(), ScanQRCodeActivity.class);
        // The scanner is started from the activity, so the activity's onActivityResult receives
        // the result under REQUEST_CODE_ADD_PERSON.
        getActivity().startActivityForResult(intent, OrderInfoActivity.REQUEST_CODE_ADD_PERSON);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
}
