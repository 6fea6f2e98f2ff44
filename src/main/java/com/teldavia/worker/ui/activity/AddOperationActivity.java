/*
 * Screen for adding a run operation. The user picks a distribution room and an operation item from
 * two spinners that the presenter fills, chooses start and end times in a date-time picker, adds
 * an optional remark and submits from the menu. initEventAndData asks the presenter for the
 * spinner lists, which come back through showRoomList and showContentList. Those lists are kept so
 * a chosen spinner position can be mapped back to a code. Both time buttons share one onDateSet
 * callback, and timeTag tells it which button opened the picker.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.TransRoomBean;
import com.teldavia.worker.model.bean.WorkItemBean;
import com.teldavia.worker.presenter.AddOperationPresenter;
import com.teldavia.worker.presenter.contract.AddOperationContract;
import com.teldavia.worker.util.ToolString;
import com.teldavia.worker.widget.BetterSpinner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 添加运行操作
 */
public class AddOperationActivity extends PresenterActivity<AddOperationPresenter> implements AddOperationContract.View,
        OnDateSetListener{

    @BindView(R.id.bs_switch_room)
    BetterSpinner bsSwitchRoom;
    @BindView(R.id.bs_content)
    BetterSpinner bsContent;
    @BindView(R.id.btn_start_time)
    Button btnStartTime;
    @BindView(R.id.btn_end_time)
    Button btnEndTime;
    @BindView(R.id.et_remark)
    EditText etRemark;

    /**
     * Selects the target of onDateSet: 0 writes the start time and any other value writes the end
     * time. Each click handler sets it just before showing its dialog.
     */
    private int timeTag = 0;//0开始
    private List<TransRoomBean> roomList;
    private List<WorkItemBean> itemList;
    /**
     * Epoch milliseconds of the last chosen start. It is passed as the minimum of the end picker
     * and stays 0 until a start is picked.
     */
    private long startMill;
    /**
     * Epoch milliseconds of the last chosen end, compared in onDateSet to decide whether a new
     * start clears the end text. It stays 0 until an end is picked.
     */
    private long endMill;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_operation;
    }

    @Override
    protected void beforeOnCreate() {
    }

    @Override
    protected void initEventAndData() {
        setTitle("添加运行操作");

        // The presenter answers through showRoomList and showContentList. commit indexes roomList
        // and itemList, so it needs both to have arrived.
        mPresenter.getBetterSpinerList();
    }

    @Override
    protected void bindListener() {
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }


    @Override
    public void showRoomList(List<TransRoomBean> roomBeanList) {
        // The list is kept in the same order as the adapter's names, so a spinner position is also
        // an index into roomList.
        this.roomList = roomBeanList;
        String[] roomNames = new String[roomBeanList.size()];
        for(int i=0;i<roomBeanList.size();i++){
            roomNames[i] = roomBeanList.get(i).getName();
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line,roomNames);
        bsSwitchRoom.setAdapter(adapter);
    }

    @Override
    public void showContentList(List<WorkItemBean> itemBeanList) {
        // Uses the same index mapping as the room list: commit takes the spinner position to fetch
        // the item code.
        this.itemList = itemBeanList;
        String[] itemNames = new String[itemBeanList.size()];
        for (int i=0;i<itemBeanList.size();i++){
            itemNames[i] = itemBeanList.get(i).getName();
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line,itemNames);
        bsContent.setAdapter(adapter);
    }

    @Override
    public void commitSucess() {
        showToast("提交成功");
        finish();
    }

    @OnClick(R.id.btn_start_time)
    public void onStartTimeClick() {
        timeTag =0;
        // The minimum is the current time, so a start in the past cannot be picked. The result
        // arrives in onDateSet with timeTag 0.
        TimePickerDialog start = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("请选择开始时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("点")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(ContextCompat.getColor(this, R.color.timepicker_dialog_bg))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(ContextCompat.getColor(this, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(this, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
        start.show(getSupportFragmentManager(), "Start");
    }

    @OnClick(R.id.btn_end_time)
    public void onEndTimeClick() {
        // The end picker is bounded by the start, so the click is refused while the start button
        // has no text. timeTag is changed only after this check passes.
        if(TextUtils.isEmpty(ToolString.getText(btnStartTime))){
            showToast("请先选择开始时间");
            return;
        }
        timeTag =1;
        // Built like the start picker, with startMill also passed as a minimum so the end is
        // bounded by the chosen start.
        TimePickerDialog dialog = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("请选择结束时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("点")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(ContextCompat.getColor(this, R.color.timepicker_dialog_bg))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(ContextCompat.getColor(this, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(this, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .setMinMillseconds(startMill)
                .build();
        dialog.show(getSupportFragmentManager(), "End");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_operation, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only action_commit starts a submit, and every item is reported as handled by returning
        // true.
        if(item.getItemId() == R.id.action_commit){
            commit();
        }
        return true;
    }

    private void commit(){
        // Fields are checked in screen order, and the first missing one stops the submit with a
        // toast. A position of -1 is treated as nothing chosen.
        int position = bsSwitchRoom.getPosition();
        if(-1==position){
            showToast("请选择配电室");
            return;
        }
        int contentPosition = bsContent.getPosition();
        if(-1==contentPosition){
            showToast("请选择运行操作内容");
            return;
        }
        // The times are sent as the button texts that onDateSet wrote in the yyyy-MM-dd HH:mm:ss
        // form, not as the stored milliseconds.
        String startTime = btnStartTime.getText().toString();
        if(ToolString.isEmpty(startTime)){
            showToast("请选择开始时间");
            return;
        }
        String endTime = btnEndTime.getText().toString();
        if(ToolString.isEmpty(endTime)){
            showToast("请选择结束时间");
            return;
        }
        // The remark is not checked, so it is passed on even when empty.
        String remark = ToolString.getText(etRemark);

        // Positions become codes through the lists kept by showRoomList and showContentList.
        // Success comes back through commitSucess.
        mPresenter.commitOperation(roomList.get(position).getCode(),itemList.get(contentPosition).getCode(),
                startTime,endTime,remark);
    }

    /**
     * 时间选择回调
     * @param timePickerView
     * @param millseconds
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // Formats the picked moment with the default locale and time zone into the same yyyy-MM-dd
        // HH:mm:ss text that commit later sends.
        String text = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millseconds));
        if(timeTag == 0){
            startMill = millseconds;
            btnStartTime.setText(text);
            // A start later than the stored end clears the end button, so commit will ask for a
            // new end. For example, with the end at 11:00, a start of 12:00 clears it while a
            // start of 10:00 keeps it; endMill itself keeps its old value.
            if(millseconds > endMill){
                btnEndTime.setText("");
            }
        }else {
            endMill = millseconds;
            btnEndTime.setText(text);
        }
    }
}
