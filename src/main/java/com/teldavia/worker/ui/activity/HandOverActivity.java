/*
 * Shows the tools being handed over, passed in through the extras, next to work-order and plan
 * counts fetched by the presenter. getBundleExtras reads the code and the hand-over list, and
 * initEventAndData fills the list and requests both counts. The presenter's replies land in
 * showWorkCount and showPlanCount. The duty code taken from the first hand-over row is what
 * getCode returns to the presenter. Confirming leads to the clock-in screen and disputing leads to
 * the objection screen.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.GoodsBean;
import com.teldavia.worker.model.bean.HandOversBean;
import com.teldavia.worker.model.bean.PlanCountBean;
import com.teldavia.worker.model.bean.WorkCountBean;
import com.teldavia.worker.presenter.HandoverGoodsPresenter;
import com.teldavia.worker.presenter.contract.HandoverGoodsContract;
import com.teldavia.worker.ui.adapter.HandoverGoodsAdapter;

import java.io.Serializable;
import java.util.ArrayList;

import rx.Subscription;

public class HandOverActivity extends PresenterActivity<HandoverGoodsPresenter>
        implements HandoverGoodsContract.View {

    /**
     * Extras key under which callers put a serializable ArrayList of HandOversListBean.
     */
    public static final String HAND_OVERS_BEAN = "HAND_OVERS_BEAN";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_goodsupdate)
    RecyclerView rvGoodsupdate;
    @BindView(R.id.tv_common)
    TextView tvCommon;
    @BindView(R.id.btn_dissent)
    Button btnDissent;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_worksum)
    TextView tvWorksum;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_ing)
    TextView tvIng;
    @BindView(R.id.tv_untreat)
    TextView tvUntreat;
    @BindView(R.id.tv_sump)
    TextView tvSump;
    @BindView(R.id.tv_finishp)
    TextView tvFinishp;
    @BindView(R.id.tv_ingp)
    TextView tvIngp;
    @BindView(R.id.tv_untreatp)
    TextView tvUntreatp;
    @BindView(R.id.rl_plan)
    RelativeLayout rlPlan;
    @BindView(R.id.rl_work)
    RelativeLayout rlWork;
    private HandoverGoodsAdapter adapter;

    private WorkCountBean mWorkCountBean;
    private PlanCountBean mPlanCountBean;

    private static final long BACK_DURATION = 2;
    private boolean doubleBackToExitPressedOnce = false;
    private Subscription subscription;


    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        code = extras.getString("code");
        // The cast is unchecked, so the extra must be an ArrayList of HandOversListBean or a
        // ClassCastException follows. When the key is absent, the field stays null.
        Serializable hand = extras.getSerializable(HAND_OVERS_BEAN);
        if (hand != null) {
            mHandoversList = (ArrayList<HandOversBean.HandoversListBean>) hand;
        }
    }

    private String code;

    private GoodsBean mGoodsBean;
    private ArrayList<HandOversBean.HandoversListBean> mHandoversList;

    @Override
    protected void initEventAndData() {
        setTitle("工器具确认");
        adapter = new HandoverGoodsAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvGoodsupdate.setLayoutManager(manager);
        rvGoodsupdate.setAdapter(adapter);
        mPresenter.getWorkCount();
        mPresenter.getPlanCount();
        // Callers must pass at least one hand-over row, because get(0) below throws on a null or
        // empty list.
        adapter.addData(mHandoversList);
        // The first row's code is taken as the duty code for the whole hand-over and later served
        // by getCode.
        dutycode = mHandoversList.get(0).getCode();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void bindListener() {
        // Both the plan row and the work row open OverdutyActivity with timeType 1 and the code
        // from the extras, not the duty code.
        rlPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("timeType", 1);
                bundle.putString("code", code);
                readyGo(OverdutyActivity.class, bundle);
            }
        });
        rlWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("timeType", 1);
                bundle.putString("code", code);
                readyGo(OverdutyActivity.class, bundle);
            }
        });
    }



    @Override
    protected int getLayout() {
        return R.layout.activity_handover;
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
    public void showWorkCount(WorkCountBean workCountBean) {
        mWorkCountBean = workCountBean;
        if (mWorkCountBean != null) {
            tvWorksum.setText("" + workCountBean.getSum());
            tvFinish.setText("" + workCountBean.getHandWorkOrder());
            tvIng.setText("" + workCountBean.getProcessedWorkOrder());
            tvUntreat.setText("" + workCountBean.getUntreatedWorkOrder());
        }
    }

    @Override
    public void showPlanCount(PlanCountBean planCountBean) {
        mPlanCountBean = planCountBean;
        if (mPlanCountBean != null) {
            // Only the outer bean is null-checked, so getWorkplanJob and getWorkplans must both
            // return non-null here.
            int jobTreated = mPlanCountBean.getWorkplanJob().getTreated();
            int jobTreateding = mPlanCountBean.getWorkplanJob().getTreateding();
            int jobUntreated = mPlanCountBean.getWorkplanJob().getUntreated();
            int planOldTreated = mPlanCountBean.getWorkplans().getPoldtreated();
            int planTreated = mPlanCountBean.getWorkplans().getPtreated();
            int planTreateding = mPlanCountBean.getWorkplans().getPtreateding();
            int planUntreated = mPlanCountBean.getWorkplans().getPuntreated();
            // The total also counts planOldTreated, which none of the three shown buckets include,
            // so the total can exceed their sum. For example, jobs 1/2/3 with plans old 4 and
            // 5/6/7 show 6, 8 and 10, with a total of 28.
            int sum = jobTreated + jobTreateding + jobUntreated + planOldTreated + planTreated + planTreateding + planUntreated;
            // Adding the int sums to an empty string turns them into text, whereas setText(int)
            // would look up a string resource id.
            tvFinishp.setText("" + (jobTreated + planTreated));
            tvIngp.setText("" + (jobTreateding + planTreateding));
            tvUntreatp.setText("" + (jobUntreated + planUntreated));
            tvSump.setText("" + (sum));
        }
    }

    @Override
    public void setSuccess() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        readyGoThenKill(ClockInActivity.class, bundle);
    }

    @Override
    public String getCode() {
        // Returns null until initEventAndData sets the duty code.
        return dutycode;
    }


    private String dutycode;

    @OnClick(R.id.btn_confirm)
    public void onConfirmClick() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        readyGoThenKill(ClockInActivity.class, bundle);
    }

    @OnClick(R.id.btn_dissent)
    public void toObj() {
        // Opens ObjectionActivity without extras and closes this screen.
        readyGoThenKill(ObjectionActivity.class);
    }
}
