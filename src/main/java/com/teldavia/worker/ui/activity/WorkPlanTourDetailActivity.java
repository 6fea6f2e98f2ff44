/*
 * Shows one patrol work plan, fetched through the presenter, and lets the user delete or edit it
 * from a menu. The launch extras supply the plan code, type, status and patrol code. The presenter
 * reads the plan code through getWorkPlanCode and delivers the plan to showWorkPlanDetail. When
 * that plan's status is 1, the screen shows who ran it, when it finished, and a link to the patrol
 * record. The menu dialog is built on first use and reused after that. Deleting needs a
 * confirmation, and deleteSuccess closes the screen.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.WorkPlanDetailBean;
import com.teldavia.worker.presenter.WorkPlanDetailPresenter;
import com.teldavia.worker.presenter.contract.WorkPlanDetailContract;
import com.teldavia.worker.ui.dialog.NormalAlertDialog;
import com.teldavia.worker.ui.dialog.WorkPlanDetailDialog;

public class WorkPlanTourDetailActivity extends PresenterActivity<WorkPlanDetailPresenter> implements WorkPlanDetailContract.View {

    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_item)
    TextView tvItem;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_to_detail)
    LinearLayout llTodetail;

    private WorkPlanDetailDialog dialog;
    private String workPlanCode;
    private String workType;
    /**
     * Status passed at launch; 1 hides the menu button, so such plans offer no delete or edit.
     */
    private int status;
    private WorkPlanDetailBean mWorkPlanDetailBean;
    /**
     * Patrol record code, passed on when the user opens the patrol record.
     */
    private String tourcode;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        workPlanCode = extras.getString("code");
        workType = extras.getString("type");
        status = extras.getInt("status");
        tourcode = extras.getString("tourcode");
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("巡视详情");
        if (1 == status) {
            ivMore.setVisibility(View.GONE);
        }
        // The plan arrives through showWorkPlanDetail, and the presenter asks for the code through
        // getWorkPlanCode.
        mPresenter.getWorkPlanDetail();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_work_plan_detail;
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
    public void showWorkPlanDetail(WorkPlanDetailBean workPlanDetailBean) {
        // A null result is replaced by an empty bean, so the field reads below go to a real
        // object.
        if (workPlanDetailBean == null) {
            workPlanDetailBean = new WorkPlanDetailBean();
        }
        this.mWorkPlanDetailBean = workPlanDetailBean;
        String startTime = mWorkPlanDetailBean.getStartTime();
        String closeTime = mWorkPlanDetailBean.getCloseTime();
        // Times are split at the space into date and time parts; a start of "D T1" and a close of
        // "D T2" show date D and time "T1~T2".
        String[] startTimes = startTime.split(" ");
        String[] closeTimes = closeTime.split(" ");
        tvItem.setText(mWorkPlanDetailBean.getTransName() + "巡视工作");
        tvDate.setText(startTimes[0]);
        tvTime.setText(startTimes[1] + "~" + closeTimes[1]);
        tvDetail.setText(mWorkPlanDetailBean.getCommon());

        // For a plan with status 1, the record link appears and the time line is overwritten with
        // just the time part of the real finish time.
        if (1 == mWorkPlanDetailBean.getStatus()) {
            llTodetail.setVisibility(View.VISIBLE);
            tvPerson.setText(mWorkPlanDetailBean.getExecuteUserName());
            String finishTime = mWorkPlanDetailBean.getRealFinishTime();
            String[] finishTimes = finishTime.split(" ");
            tvTime.setText(finishTimes[1]);
        } else {
            tvPerson.setText(mWorkPlanDetailBean.getExecuteUserName());
        }
    }

    @Override
    public void deleteSuccess() {
        // Once the presenter reports a successful delete, a toast confirms it and the screen
        // closes.
        showToast("删除成功");
        finish();
    }

    @Override
    public String getWorkPlanCode() {
        // The presenter reads the plan code through this method when loading or deleting.
        return workPlanCode;
    }

    @OnClick(R.id.iv_more)
    public void onViewClicked() {
        showDialog();
    }

    @OnClick(R.id.ll_to_detail)
    public void toTourdetail() {
        // Opens the patrol record in mode 2 under the key "CODE".
        Bundle extras = new Bundle();
        extras.putString("CODE", tourcode);
        extras.putInt("type", 2);
        readyGo(TourActivity2.class, extras);
    }

    private void showDialog() {
        // The dialog and its three listeners are created once; later calls only show the same
        // instance again.
        if (dialog == null) {
            dialog = new WorkPlanDetailDialog();
            dialog.setOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDialog();
                }
            });
            dialog.setOnDeleteClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delete first asks for confirmation; the left button only closes the prompt,
                    // and the right one asks the presenter to delete the plan of this type.
                    NormalAlertDialog alertDialog = new NormalAlertDialog();
                    alertDialog.setContent("是否确认删除此计划？")
                            .setLeftButtonText("取消")
                            .setRightButtonText("确认")
                            .setOnLeftButtonClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                }
                            })
                            .setOnRightButtonClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mPresenter.deletePlan(workType);
                                }
                            })
                            .show(getSupportFragmentManager(),"Alert");
                }
            });
            dialog.setOnUpdateClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Edit opens the create screen with this plan's code and type plus a
                    // from-detail flag, then closes this screen.
                    Bundle extras = new Bundle();
                    extras.putString("plancode", workPlanCode);
                    extras.putString("plantype", workType);
                    extras.putString("fromdetail", "yes");
                    readyGoThenKill(WorkPlanCreateActivity.class, extras);
                }
            });
        }
        dialog.show(getSupportFragmentManager(), "Dialog");
    }

    private void dismissDialog() {
        // Does nothing if the menu has never been opened.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
