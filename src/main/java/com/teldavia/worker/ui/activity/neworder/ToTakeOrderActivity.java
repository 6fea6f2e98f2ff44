/*
 * Lets the worker take a work order by choosing an expected arrival time and adding an optional
 * note. Extras give the order id, type and title. Tapping the time row opens a date-time picker,
 * whose callback stores a formatted string in arriveTime and displays it. The button refuses to
 * proceed until arriveTime is set, then calls receiveOrder. Success returns RESULT_OK and closes,
 * while back returns RESULT_CANCELED.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.presenter.contract.neworder.ToTakeOrderContract;
import com.teldavia.worker.presenter.neworder.ToTakeOrderPresenter;
import com.teldavia.worker.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 接单: takes the order with the expected arrival time and a note.
 */
public class ToTakeOrderActivity extends PresenterActivity<ToTakeOrderPresenter> implements ToTakeOrderContract.View {

    @BindView(R.id.take_order_title)
    TextView title;
    @BindView(R.id.order_arrive_time)
    TextView orderArriveTime;
    @BindView(R.id.order_note)
    EditText orderNote;

    private int id;
    private int stateId;
    private int typeId;
    private String orderTitle;
    /**
     * "yyyy-MM-dd HH:mm", e.g. 2018-12-10 00:00
     */
    private String arriveTime;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        id = extras.getInt("work_order_id");
        stateId = extras.getInt("work_order_stateid");
        typeId = extras.getInt("work_order_typeid");
        orderTitle = extras.getString("work_order_title");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_to_take_order;
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void initEventAndData() {
        title.setText(orderTitle);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.back, R.id.order_arrive_time, R.id.button})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                setResult(RESULT_CANCELED, new Intent());
                finish();
                break;
            case R.id.order_arrive_time:
                showTimePicker();
                break;
            case R.id.button:
                // isEmpty also covers null, which is arriveTime's value before any date is picked.
                if (TextUtils.isEmpty(arriveTime)) {
                    ToastUtil.getInstance().showToast("请选择预计到达时间");
                } else {
                    // ToTakeOrderPresenter sends its 2nd and 3rd arguments as expectArriveTime and
                    // comment.
                    mPresenter.receiveOrder(id, arriveTime, orderNote.getText().toString().trim(), typeId);
                }
                break;
        }
    }

    private void showTimePicker() {
        // The minimum is the moment the dialog is built, so past times cannot be chosen. Type.ALL
        // shows year, month, day, hour and minute columns.
        TimePickerDialog dialog = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds, boolean isUp) {
                        // Formats the picked milliseconds in the device's default time zone.
                        // Seconds are dropped, so two picks within the same minute give the same
                        // string.
                        arriveTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millseconds));
                        orderArriveTime.setText(arriveTime);
                    }
                })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("预计到达时间")
                .setMinMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(System.currentTimeMillis())
                .setType(Type.ALL)
                .build();
        // Shown as a DialogFragment through the support fragment manager under the tag "All".
        dialog.show(getSupportFragmentManager(), "All");
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void success() {
        ToastUtil.getInstance().showToast("接单成功");
        // RESULT_OK lets the caller tell a taken order apart from a screen left through back.
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
