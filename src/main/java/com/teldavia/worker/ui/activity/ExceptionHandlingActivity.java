/*
 * Shows the details of one patrol exception. The code from the launch extras goes to the
 * presenter, and its result arrives in showExceptionHandlingDetail. That result fills the
 * inspector and handler labels, avatars, the abnormal-item list and two photo grids. The record
 * code from the result is saved for the handle button, which opens SaveIncepctionInfoActivity and
 * is shown only to the assigned user while status is 1. Tapping a photo opens BigImageActivity
 * with the same URL list that backs the tapped grid.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.bumptech.glide.Glide;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.ExceptionHandlingBean;
import com.teldavia.worker.model.bean.TourBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.presenter.ExceptionHandlingPresenter;
import com.teldavia.worker.presenter.contract.ExceptionHandlingContract;
import com.teldavia.worker.ui.adapter.ShowPicAdapter;
import com.teldavia.worker.ui.adapter.TourCheckOnAdapter;
import com.teldavia.worker.widget.AutoLinearLayoutManager;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Name: ExceptionHandlingActivity
 * @Description: 异常处理
 */

public class ExceptionHandlingActivity extends PresenterActivity<ExceptionHandlingPresenter>
    implements ExceptionHandlingContract.View{

  @BindView(R.id.riv_tour_person) RoundedImageView rivTourPerson;
  @BindView(R.id.tv_tour_person) TextView tvTourPerson;
  @BindView(R.id.riv_handle_person) RoundedImageView rivHandlePerson;
  @BindView(R.id.tv_handle_person) TextView tvHandlePerson;
  @BindView(R.id.tv_required_time) TextView tvRequiredTime;
  @BindView(R.id.tv_handle_time) TextView tvHandleTime;
  @BindView(R.id.rcv_abnormal) RecyclerView rcvAbnormal;
  @BindView(R.id.tv_conclusion) TextView tvConclusion;
  @BindView(R.id.tv_handle_conclusion) TextView tvHandleConclusion;
  @BindView(R.id.gv_pic_pre) GridView gvPicPre;
  @BindView(R.id.gv_pic_after) GridView gvPicAfter;
  @BindView(R.id.tv_transname) TextView tvTransname;
  @BindView(R.id.tv_time) TextView tvTime;
  @BindView(R.id.tv_togo) TextView tvTogo;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.toolbar_title) TextView toolbarTitle;
  @BindView(R.id.tv_handle) TextView tvHandle;
  @BindView(R.id.ll_handle) LinearLayout llHandle;
  /**
   * preAdapter shows the abnormalPhoto URLs and afterAdapter shows the checkPhoto URLs.
   */
  private ShowPicAdapter preAdapter;
  private ShowPicAdapter afterAdapter;
  /**
   * These lists are both the adapters' contents and the lists sent to the big-image viewer, so a
   * grid position indexes the same entry here.
   */
  private ArrayList<String> afterUrls=new ArrayList<>();
  private ArrayList<String> beforeUrls=new ArrayList<>();
  private TourCheckOnAdapter tourAdapter;
  /**
   * code, type and status come from the launch extras. piCode and assigncode come from the loaded
   * detail, so they stay null until it arrives.
   */
  private String code;
  private int type;
  private String piCode;
  private int status;
  private String assigncode;

  @Override
  protected void beforeOnCreate() {
  }

  @Override
  protected void initInject() {
    getActivityComponent().inject(this);
  }

  @Override
  protected void getBundleExtras(Bundle extras) {
    // Bundle.getInt returns 0 for a missing key, so a launch without status keeps the handle
    // button hidden.
    code = extras.getString("code");
    type = extras.getInt("type");
    status = extras.getInt("status");
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_exception_handling;
  }

  @Override
  protected View getLoadingTargetView() {
    return null;
  }

  @Override
  protected boolean hideBackButton() {
    return false;
  }

  @Override
  protected void bindListener() {
    // piCode is set only in showExceptionHandlingDetail, so a click before the detail loads would
    // pass a null code.
    llHandle.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Bundle bundle=new Bundle();
        bundle.putString("code",piCode);
        readyGoThenKill(SaveIncepctionInfoActivity.class,bundle);
      }
    });
  }

  @Override
  protected void initEventAndData() {
    setTitle("异常处理");
    Log.e("tag",""+type);
    tourAdapter = new TourCheckOnAdapter();
    LinearLayoutManager manager = new AutoLinearLayoutManager(this);
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    rcvAbnormal.setLayoutManager(manager);
    //禁止RecyclerView滑动
    rcvAbnormal.setNestedScrollingEnabled(false);
    rcvAbnormal.setAdapter(tourAdapter);

    preAdapter = new ShowPicAdapter(this);
    gvPicPre.setAdapter(preAdapter);

    afterAdapter = new ShowPicAdapter(this);
    gvPicAfter.setAdapter(afterAdapter);

    // The request is made last so that every adapter the result fills already exists.
    mPresenter.getExceptionHandlingDetail();
  }

  @Override
  public String getCode() {
    return code;
  }

  @Override public void showExceptionHandlingDetail(ExceptionHandlingBean data) {
    // Null data leaves the screen unchanged.
    if (data!=null){
      List<TourBean> patrolInfo = data.getPatrolInfo();
      // A null or empty patrol list leaves the abnormal-item list as it was instead of clearing
      // it.
      if (patrolInfo!=null&&patrolInfo.size()>0){
        tourAdapter.setNewData(patrolInfo);
      }
      ExceptionHandlingBean.PatrolLogsListBean patrolLogsList = data.getPatrolLogsList();
      if (patrolLogsList!=null){
        // When a value is null, each label shows only its prefix, so the caption stays visible.
        tvTourPerson.setText(patrolLogsList.getPatrolName()!=null?"巡视人员："+patrolLogsList.getPatrolName():"巡视人员：");
        tvHandlePerson.setText(patrolLogsList.getAssignName()!=null?"处理人员："+patrolLogsList.getAssignName():"处理人员：");
        tvRequiredTime.setText(patrolLogsList.getExpectTime()!=null?"要求处理完成时间："+patrolLogsList.getExpectTime():"要求处理完成时间：");
        tvHandleTime.setText(patrolLogsList.getLastUpdateTime()!=null?"实际处理完成时间："+patrolLogsList.getLastUpdateTime():"实际处理完成时间：");
        tvConclusion.setText(patrolLogsList.getContent()==null?"":patrolLogsList.getContent());
        tvHandleConclusion.setText(patrolLogsList.getCheckDescription()!=null?patrolLogsList.getCheckDescription():"");
        tvTransname.setText(patrolLogsList.getTransName()!=null?"配电室名称："+patrolLogsList.getTransName():"配电室名称：");
        tvTime.setText(patrolLogsList.getPatrolTime()!=null?"巡视时间："+patrolLogsList.getPatrolTime():"巡视时间：");
        Glide.with(this).load(patrolLogsList.getPatrolLogo()).into(rivTourPerson);
        Glide.with(this).load(patrolLogsList.getAssignLogo()).into(rivHandlePerson);
        piCode = patrolLogsList.getCode();
        assigncode = patrolLogsList.getAssignCode();
        // The button is visible only when the logged-in user's code equals assigncode and status
        // is 1. For example, user "U1" with assigned "U1" and status 1 gives VISIBLE, while status
        // 0 gives GONE. A null assigncode makes equals false.
        if (new RealmHelper().getUserInfoBean().getCode().equals(assigncode)&&status==1){
          llHandle.setVisibility(View.VISIBLE);
        }else {
          llHandle.setVisibility(View.GONE);
        }
        String checkPhoto = patrolLogsList.getCheckPhoto();
        // Photos arrive as one comma-separated string. split drops trailing empty pieces, so
        // "a.jpg,b.jpg," gives two URLs. The pieces are appended to afterUrls, and the adapter is
        // reloaded from that whole list.
        if (checkPhoto!=null && !checkPhoto.isEmpty()){
          String[] photoUrls = checkPhoto.split(",");
          for (int i=0;i<photoUrls.length;i++){
            afterUrls.add(photoUrls[i]);
          }
          afterAdapter.clear();
          afterAdapter.addItems(afterUrls);
          afterAdapter.notifyDataSetChanged();
        }
        String abnormalPhoto = patrolLogsList.getAbnormalPhoto();
        // The abnormal photos are parsed the same way, kept in beforeUrls and shown in the pre
        // grid.
        if (abnormalPhoto!=null && !abnormalPhoto.isEmpty()){
          String[] photoUrls = abnormalPhoto.split(",");
          for (int i=0;i<photoUrls.length;i++){
            beforeUrls.add(photoUrls[i]);
          }
          preAdapter.clear();
          preAdapter.addItems(beforeUrls);
          preAdapter.notifyDataSetChanged();
        }
      }
    }
  }

  @OnItemClick(R.id.gv_pic_after)
  public void onPicClick(AdapterView<?> parent, View view, int position, long id) {
    Bundle bundle=new Bundle();
    bundle.putInt("POSITION",position);
    bundle.putStringArrayList("URLS",afterUrls);
    readyGo(BigImageActivity.class,bundle);
  }
  @OnItemClick(R.id.gv_pic_pre)
  public void onPicClick2(AdapterView<?> parent, View view, int position, long id) {
    Bundle bundle=new Bundle();
    bundle.putInt("POSITION",position);
    bundle.putStringArrayList("URLS",beforeUrls);
    readyGo(BigImageActivity.class,bundle);
  }
}
