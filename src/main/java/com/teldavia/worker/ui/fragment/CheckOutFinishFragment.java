/*
 * Final page of a day-check flow, which shows the inspection summary. Selecting any page after the
 * first asks the presenter to update the day check. The showUpdateSuccess callback then requests
 * the report, and showDayCheckReport writes the inspector, start time, fault list and meter
 * readings into the bound views. The host must be a DaycheckActivity because getCode casts to it,
 * and the finish view just closes that host.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterFragment;
import com.teldavia.worker.model.bean.WorkPlanInfoBean;
import com.teldavia.worker.presenter.DayCheckFinishPresenter;
import com.teldavia.worker.presenter.contract.DayCheckFinsishContract;
import com.teldavia.worker.ui.activity.DaycheckActivity;
import com.teldavia.worker.ui.activity.RepairRecordActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CheckOutFinishFragment extends PresenterFragment<DayCheckFinishPresenter> implements DayCheckFinsishContract.View {
    @BindView(R.id.riv_head_photo)
    RoundedImageView rivHeadPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    /**
     * Holds only the fault section of the last rendered report, captured before the meter readings
     * are appended.
     */
    private String faultDesc;
    private boolean hasError=false;

    public static CheckOutFinishFragment newInstanse() {
        return new CheckOutFinishFragment();
    }

    @OnClick(R.id.tv_finish)
    public void onFinishClick(){
        getActivity().finish();
    }

    /**
     * Sends the captured fault text as a repair request of type 3; until showDayCheckReport has
     * run, that text is null.
     */
    private void commit(){
        // 提交报修，工单类型3
        mPresenter.repair(3,"巡检工单",getFaultDesc(),0,"");
    }

    private String getFaultDesc() {
        return faultDesc;
    }

    private void setFaultDesc(String faultDesc) {
        this.faultDesc = faultDesc;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checkout_finish;
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    public boolean isFirstRefresh() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void showUpdateSuccess() {
        mPresenter.getDayCheckReport();
    }

    @Override
    public void showDayCheckReport(List<WorkPlanInfoBean> list) {
        // A null or empty list leaves every view unchanged.
        if(list==null || list.size()<=0) return;
        WorkPlanInfoBean first = list.get(0);
        // The first entry's begin time is read as epoch milliseconds and formatted in the default
        // time zone; the inspector name and avatar also come from that entry.
        Long begin = Long.valueOf(first.getBeginTime());
        Date date = new Date(begin);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        tvStartTime.setText("巡检开始时间：" + format.format(date));
        tvName.setText("巡检员：" + first.getUserName());
        Glide.with(this).load(first.getUserLogo()).into(rivHeadPhoto);
        StringBuilder sb = new StringBuilder("异常：\n");
        StringBuilder chaobiao = new StringBuilder("巡检抄表：\n");
        // LinkedHashMap keeps equipment groups in the order they first appear, and a null
        // equipment name forms a group of its own.
        Map<String,List<WorkPlanInfoBean>> equipMap = new LinkedHashMap<>();
        // 异常条目序号
        int index=1;
        for(int i=0;i<list.size();i++){
            WorkPlanInfoBean infoBean = list.get(i);
            if(infoBean.getStatus()==0){
                hasError = true;
                if(infoBean.getEquipmentName()!=null && infoBean.getPointName()!=null){
                    sb.append(index+"、"+infoBean.getEquipmentName()+infoBean.getPointName()+"异常\n");
                    index++;
                }
            }
            else if(infoBean.getStatus()==1){
                // 按照设备名称归类
                String equipmentName = infoBean.getEquipmentName();
                List<WorkPlanInfoBean> workPlanInfoBeans = equipMap.get(equipmentName);
                if(workPlanInfoBeans == null){
                    workPlanInfoBeans=new ArrayList<>();
                    equipMap.put(equipmentName,workPlanInfoBeans);
                }
                workPlanInfoBeans.add(infoBean);
            }
            else if(!(infoBean.getStatus()==1 || infoBean.getStatus() == 0)){
                sb.append("无\n");
            }
        }
        // Captured before the readings and the trailing none line are added, so the repair
        // description carries only the fault section.
        setFaultDesc(sb.toString());
        for(Map.Entry<String,List<WorkPlanInfoBean>> entry: equipMap.entrySet()){
            chaobiao.append("\n");
            // Numbering restarts for each equipment group. Example: points x=5 and y=7 under one
            // device and z=3 under another give a blank line, "1、x 5度", "2、y 7度", a blank line,
            // then "1、z 3度".
            int i =1;
            for(WorkPlanInfoBean workPlanInfoBean: entry.getValue()){
                chaobiao.append(i+"、"+workPlanInfoBean.getPointName()+" "+workPlanInfoBean.getRealValue()+"度 \n");
                i++;
            }
        }
        // An index still at 1 means no fault with both names was listed, so a none line closes the
        // fault section before the readings.
        if(index==1){
            sb.append("无\n");
        }
        sb.append(chaobiao.toString());
        tvResult.setText(sb.toString());
    }

    @Override
    public String getCode() {
        // Throws ClassCastException if the fragment is hosted by any other activity.
        return ((DaycheckActivity)getActivity()).getCode();
    }

    @Override
    public void success() {
        readyGoThenKill(RepairRecordActivity.class);
    }

    @Override
    public void onPageSelect(int position) {
        // Position 0 triggers nothing; any later page starts the update that leads to the report.
        if(position>0)  mPresenter.updateDayCheck();
    }
}
