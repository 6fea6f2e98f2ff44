/*
 * Shows the receiving details of one repair ticket: lead name, submit time, arrival time and
 * conclusion. newInstance stores the ticket in the arguments, and initEventAndData reads it back
 * before initComponents sets the views. When the status is 0, the arrival time becomes a tappable
 * prompt in another color and the conclusion is editable. Otherwise the stored arrival time and
 * conclusion are shown as plain text. In status 0, bindListener makes the arrival-time tap open a
 * date-and-time picker. Confirming it sends the formatted time and the typed conclusion to the
 * host OrderInfoActivity.
 */
package com.teldavia.worker.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseFragment;
import com.teldavia.worker.model.bean.RepairTicketBean;
import com.teldavia.worker.ui.activity.OrderInfoActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OrderInfoReceiveFragment extends BaseFragment {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_receive_time)
    TextView tvReceiveTime;
    @BindView(R.id.et_conclusion)
    EditText etConclusion;
    @BindView(R.id.tv_conclusion)
    TextView tvConclusion;
    @BindView(R.id.tv_arrived_time)
    TextView tvArrivedTime;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;

    /**
     * Key under which newInstance stores the ticket and initEventAndData reads it back.
     */
    public static final String ORDER_INFO = "OrderInfoNew";

    private RepairTicketBean orderInfo;

    public static OrderInfoReceiveFragment newInstance(RepairTicketBean data) {
        OrderInfoReceiveFragment fragment = new OrderInfoReceiveFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ORDER_INFO, data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_info_receive;
    }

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
     * Name and submit time are shown in both modes and are empty when null. A rerun from
     * refreshFragment updates only the views set here.
     */
    private void initComponents() {
        tvName.setText(orderInfo.getLeadName() == null ? "" : orderInfo.getLeadName());
        tvReceiveTime.setText(orderInfo.getSubmitTime() == null ? "" : orderInfo.getSubmitTime());

        // The detail block stays hidden while the status is 0 and is shown for every other status.
        if (orderInfo.getOrderStatus() == 0) {
            llDetail.setVisibility(View.GONE);
            tvArrivedTime.setText("选择时间");
            tvArrivedTime.setTextColor(App.getInstance().getResources().getColor(R.color.Cr_5081e0));
            tvArrivedTime.setClickable(true);
            etConclusion.setFocusable(true);
            etConclusion.setFocusableInTouchMode(true);
            etConclusion.setVisibility(View.VISIBLE);
            tvConclusion.setVisibility(View.GONE);
        } else {
            llDetail.setVisibility(View.VISIBLE);

            tvArrivedTime.setText(orderInfo.getArriveTime() == null ? "" : orderInfo.getArriveTime());
            tvArrivedTime.setTextColor(App.getInstance().getResources().getColor(R.color.Cr_333333));
            tvArrivedTime.setClickable(false);
            etConclusion.setVisibility(View.GONE);
            tvConclusion.setVisibility(View.VISIBLE);
            tvConclusion.setText(orderInfo.getContent() == null ? "" : orderInfo.getContent());
        }
    }

    public void refreshFragment(RepairTicketBean data) {
        if (data != null) {
            orderInfo = data;
            initComponents();
        }
    }

    /**
     * Reads orderInfo without a null check, so the ticket must already be loaded from the
     * arguments when this runs. The listener is chosen from the status at that moment.
     * refreshFragment does not call this again, though initComponents still updates the clickable
     * flag.
     */
    @Override
    protected void bindListener() {
        if (orderInfo.getOrderStatus() == 0) {
            tvArrivedTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker's minimum is the current time, so a past arrival time cannot be
                    // chosen. The chosen instant is formatted with this pattern in the device's
                    // default time zone.
                    final String DATE_PATTERN = "yyyy-MM-dd HH:mm";
                    TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                            .setCallBack(new OnDateSetListener() {
                                @Override
                                public void onDateSet(TimePickerDialog timePickerView, long millseconds, boolean isCancel) {
                                    // The host must be an OrderInfoActivity or the cast fails. The
                                    // conclusion is read when the time is confirmed, so any text
                                    // typed before that is sent with it.
                                    String text = new SimpleDateFormat(DATE_PATTERN).format(new Date(millseconds));
                                    ((OrderInfoActivity)getActivity()).updateReceive(text, etConclusion.getText().toString());
                                }
                            })
                            .setCancelStringId("取消")
                            .setSureStringId("确定")
                            .setTitleStringId("请选择时间")
                            .setYearText("年")
                            .setMonthText("月")
                            .setDayText("日")
                            .setHourText("点")
                            .setMinuteText("分")
                            .setCyclic(false)
                            .setMinMillseconds(System.currentTimeMillis())
                            .setCurrentMillseconds(System.currentTimeMillis())
                            .setThemeColor(ContextCompat.getColor(getContext(), R.color.timepicker_dialog_bg))
                            .setType(Type.ALL)
                            .setWheelItemTextNormalColor(ContextCompat.getColor(getContext(), R.color.timetimepicker_default_text_color))
                            .setWheelItemTextSelectorColor(ContextCompat.getColor(getContext(), R.color.timepicker_toolbar_bg))
                            .setWheelItemTextSize(12)
                            .build();
                    mDialogAll.show(getFragmentManager(), "All");
                }
            });
        } else {
            tvArrivedTime.setClickable(false);
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
}
