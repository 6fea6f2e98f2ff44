/*
 * Runs the safety-measure step of a work ticket in one of two layouts: an editable form where the
 * user picks times, enters allowed devices and submits, and a read-only view filled from the
 * server. The type argument picks the layout, and the work code comes from the hosting
 * OrderInfoNewActivity. Each onStart asks whether safety measures exist, and the answer toggles
 * the safe-measure row; that row then decides the break-range mode and whether submit is allowed.
 * A successful submit reloads the info, switches to the read-only view and moves the activity's
 * progress to 3.
 */
package com.teldavia.worker.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterFragment;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.OrderCheckBean;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.presenter.OrderInfoCheckPresenter;
import com.teldavia.worker.presenter.contract.OrderInfoCheckContract;
import com.teldavia.worker.ui.activity.BreakRangeActivity;
import com.teldavia.worker.ui.activity.OrderInfoNewActivity;
import com.teldavia.worker.ui.activity.SafeMeasureActivity;
import com.teldavia.worker.ui.dialog.ConfirmDialogMustPutin;
import com.teldavia.worker.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 工作票板块（安全措施执行）
 *
 */

public class OrderInfoCheckFragment extends PresenterFragment<OrderInfoCheckPresenter> implements OrderInfoCheckContract.View {

    /**
     * Type 0 opens the editable form; any other value opens the read-only view and loads the saved
     * data at once.
     */
    public static OrderInfoCheckFragment newInstance(int type) {
        OrderInfoCheckFragment ordersFragment = new OrderInfoCheckFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        ordersFragment.setArguments(args);
        return ordersFragment;
    }

    @Override
    protected void bindListener() {

    }

    @BindView(R.id.order_info_receive_team)
    TextView receiveTeam;
    @BindView(R.id.order_info_receive_company)
    TextView orderInfoReceiveCompany;
    @BindView(R.id.order_info_receive_person)
    TextView orderInfoReceivePerson;
    @BindView(R.id.order_info_receive_time)
    TextView orderInfoReceiveTime;

    @BindView(R.id.order_info_receive_start_time)
    TextView receiveStartTime;
    @BindView(R.id.order_info_receive_end_time)
    TextView receiveEndTime;
    @BindView(R.id.ordre_info_receive_allow_device)
    EditText receiveAllowDevice;
    @BindView(R.id.order_info_receive_other_person)
    EditText receiveOtherPerson;
    @BindView(R.id.ordre_info_check_break_range_active)
    LinearLayout breakRangeActive;
    @BindView(R.id.ordre_info_check_break_range_show)
    LinearLayout breakRangeShow;
    @BindView(R.id.ordre_info_check_safe_measure_active)
    LinearLayout ordreInfoCheckSafeMeasureActive;

    @BindView(R.id.order_info_receive_team_show)
    TextView receiveTeamShow;
    @BindView(R.id.order_info_receive_company_show)
    TextView orderInfoReceiveCompanyShow;
    @BindView(R.id.order_info_receive_person_show)
    TextView orderInfoReceivePersonShow;
    @BindView(R.id.order_info_receive_time_show)
    TextView orderInfoReceiveTimeShow;
    @BindView(R.id.order_info_receive_start_time_show)
    TextView receiveStartTimeShow;
    @BindView(R.id.order_info_receive_end_time_show)
    TextView receiveEndTimeShow;
    @BindView(R.id.ordre_info_receive_allow_device_show)
    TextView receiveAllowDeviceShow;
    @BindView(R.id.order_info_receive_other_person_show)
    EditText receiveOtherPersonShow;

    @BindView(R.id.order_info_check_show)
    ScrollView oederInfoCheckShow;
    @BindView(R.id.order_info_check_active)
    ScrollView oederInfoCheckActive;

    @BindView(R.id.order_info_power_room_contact)
    TextView powerRoomContact;
    @BindView(R.id.order_info_power_room_contact_num)
    TextView powerRoomContactNum;
    @BindView(R.id.order_info_power_room_contact_show)
    TextView powerRoomContactShow;
    @BindView(R.id.order_info_power_room_contact_num_show)
    TextView powerRoomContactNumShow;

    private int type;
    /**
     * A fixed step id sent with every load and submit from this fragment.
     */
    private int stateID = 3;
    private String mWorkCode;

    @Override
    protected void initEventAndData() {
        // Read from the hosting activity at setup; all presenter calls and both launched screens
        // depend on it.
        mWorkCode = ((OrderInfoNewActivity) getActivity()).mWorkCode;
        Bundle bundld = getArguments();
        if (null != bundld) {
            type = bundld.getInt("type");
        }

        // A non-zero type shows the read-only view and requests the saved values. Type 0 shows the
        // form and loads nothing until a submit succeeds.
        if (type != 0) {
            oederInfoCheckShow.setVisibility(View.VISIBLE);
            oederInfoCheckActive.setVisibility(View.GONE);
            mPresenter.getWorkOrderInfo(mWorkCode, stateID);
        } else {
            oederInfoCheckShow.setVisibility(View.GONE);
            oederInfoCheckActive.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ordre_info_check_break_range_show_tv,
            R.id.ordre_info_check_break_range_show,
            R.id.order_info_check_submit,
            R.id.order_info_receive_start_time,
            R.id.order_info_receive_end_time,
            R.id.ordre_info_check_break_range_active,
            R.id.ordre_info_check_safe_measure_show_tv,
            R.id.ordre_info_check_safe_measure_active_tv

    })
    public void OnClicked(View view) {
        switch (view.getId()) {
            case R.id.ordre_info_check_break_range_active:
                // Once safety measures exist, the break-range screen opens in show mode, so the
                // range can be viewed but not edited again.
                if (ordreInfoCheckSafeMeasureActive.getVisibility() == View.VISIBLE) {
                    intentToBreakRange("show");
                } else {
                    intentToBreakRange("active");
                }
                break;
            case R.id.ordre_info_check_break_range_show_tv:
                intentToBreakRange("show");
                break;
            case R.id.ordre_info_check_break_range_show:
                intentToBreakRange("show");
                break;
            case R.id.ordre_info_check_safe_measure_show_tv:
                intentToSafeMeasure();
                break;
            case R.id.ordre_info_check_safe_measure_active_tv:
                intentToSafeMeasure();
                break;
            case R.id.order_info_check_submit:
                // All three fields must hold text, otherwise the must-fill dialog opens. The start
                // and end fields are filled only by the time picker.
                if (TextUtils.isEmpty(receiveStartTime.getText()) || TextUtils.isEmpty(receiveEndTime.getText())
                        || TextUtils.isEmpty(receiveAllowDevice.getText())) {
                    mustPutin();
                } else {
                    // Submitting also requires the safe-measure row to be visible, which happens
                    // only after isAlreadyWorkOrderBom succeeds. Otherwise a toast asks the user
                    // to choose the break range first.
                    if (ordreInfoCheckSafeMeasureActive.getVisibility() == View.VISIBLE) {
                        mPresenter.handleWorkOrder(mWorkCode, stateID, receiveStartTime.getText().toString().trim(),
                                receiveEndTime.getText().toString().trim(), receiveAllowDevice.getText().toString().trim());
                    } else {
                        ToastUtil.getInstance().showToast("请选择断电范围并生成安全措施");
                    }
                }
                break;
            case R.id.order_info_receive_start_time:
                // The clicked view is the TextView the picker writes into, so one picker method
                // serves both the start and end fields.
                pickTime((TextView) view);
                break;
            case R.id.order_info_receive_end_time:
                pickTime((TextView) view);
                break;
        }
    }

    /**
     * Opens the break-range screen with the distribution code, the work code and the mode string,
     * which is either show or active.
     */
    private void intentToBreakRange(String str) {
        Intent intent = new Intent(getActivity(), BreakRangeActivity.class);
        intent.putExtra("distributionCode", ((OrderInfoNewActivity) getActivity()).distributionCode);
        intent.putExtra("workOrderCode", ((OrderInfoNewActivity) getActivity()).mWorkCode);
        intent.putExtra("type", str);
        startActivity(intent);
    }

    /**
     * Opens the safety-measure screen for the same work code; the next onStart then rechecks
     * whether measures exist.
     */
    private void intentToSafeMeasure() {
        Intent intent = new Intent(getActivity(), SafeMeasureActivity.class);
        intent.putExtra("workOrderCode", ((OrderInfoNewActivity) getActivity()).mWorkCode);
        startActivity(intent);
    }


    /**
     * Shows a one-button dialog whose button only closes it; the form keeps its entered values.
     */
    private void mustPutin() {
        final ConfirmDialogMustPutin confirmDialog = new ConfirmDialogMustPutin();
        confirmDialog.setOnRightButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        })
                .show(getActivity().getSupportFragmentManager(), "CloseTicket");
    }

    private void pickTime(final TextView textView) {
        // Opens a full date-and-time wheel starting at the current moment, with earlier times not
        // selectable. The chosen moment is written into the given view using the device's default
        // locale and time zone.
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds, boolean flag) {
                        textView.setText(new SimpleDateFormat("yyyy-MM-dd HH-mm").format(new Date(millseconds)));
                    }
                })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("请选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(ContextCompat.getColor(mContext, R.color.timepicker_dialog_bg))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(ContextCompat.getColor(mContext, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(mContext, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
        mDialogAll.show(getActivity().getSupportFragmentManager(), "All");
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_info_check_new;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void handleWorkOrderSuccess(CommanBean bean) {
        // Reloading the saved info leads to getWorkOrderInfoSuccess, which swaps to the read-only
        // view. The activity's progress bar is moved to step 3 as well.
        mPresenter.getWorkOrderInfo(mWorkCode, stateID);
        ((OrderInfoNewActivity) getActivity()).orderProcess.setProgress(3, true);
    }

    @Override
    public void getWorkOrderInfoSuccess(OrderCheckBean bean) {
        // Switches layouts whatever the initial type was, so a fresh submit ends in the read-only
        // view. Only the times and the comment are filled in; the other read-only views are not
        // set here.
        oederInfoCheckActive.setVisibility(View.GONE);
        oederInfoCheckShow.setVisibility(View.VISIBLE);
        receiveStartTimeShow.setText(bean.getBeginTime());
        receiveEndTimeShow.setText(bean.getEndTime());
        receiveAllowDeviceShow.setText(bean.getComment());
    }

    @Override
    public void isAlreadyWorkOrderBomSuccess(JsonDataResponse bean) {
        // Showing this row switches the break-range click to show mode and allows a submit.
        ordreInfoCheckSafeMeasureActive.setVisibility(View.VISIBLE);
    }

    @Override
    public void isAlreadyWorkOrderBomFailed() {
        // Hiding the row keeps the break range editable and blocks the submit with a toast.
        ordreInfoCheckSafeMeasureActive.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        // Runs on every start, including a return from the break-range or safety-measure screens,
        // so the row always reflects the server's latest answer.
        mPresenter.isAlreadyWorkOrderBom(mWorkCode);
        super.onStart();
    }
}
