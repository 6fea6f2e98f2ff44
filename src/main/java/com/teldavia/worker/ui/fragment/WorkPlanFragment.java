/*
 * Lists the diary work plans for one day in a vertical list with dividers. newInstance stores a
 * time type in the arguments, and onCreate copies it into mTimeType. Each onStart asks the
 * presenter for that day's plans, and the presenter answers through showWorkPlanList, which
 * replaces the adapter's data.
 */
package com.teldavia.worker.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterFragment;
import com.teldavia.worker.model.bean.DiaryPlanListBean;
import com.teldavia.worker.presenter.WorkPlanPresenter;
import com.teldavia.worker.presenter.contract.WorkPlanContract;
import com.teldavia.worker.ui.adapter.WorkPlanAdapter;
import com.teldavia.worker.util.DataTools;
import com.teldavia.worker.util.ToolDensity;
import com.teldavia.worker.widget.RecycleViewDivider;

import java.util.Date;
import java.util.List;

public class WorkPlanFragment extends PresenterFragment<WorkPlanPresenter> implements WorkPlanContract.View {
    @BindView(R.id.rv_work_plan)
    RecyclerView rvWorkPlan;
    @BindView(R.id.flyt_state)
    FrameLayout flytState;


    private WorkPlanAdapter adapter;
    /**
     * 2 requests today and 1 requests yesterday; it stays 0 when no arguments were set, and then
     * no list is requested.
     */
    private int mTimeType;


    public static WorkPlanFragment newInstance(int timeType) {
        WorkPlanFragment fragment = new WorkPlanFragment();
        Bundle args = new Bundle();
        args.putInt("timeType", timeType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mTimeType = getArguments().getInt("timeType");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_plan;
    }

    @Override
    protected void initInject() {
        // Fills mPresenter through the fragment component; onStart calls through it.
        getFragmentComponent().inject(this);
    }

    @Override
    protected View getLoadingTargetView() {
        return flytState;
    }

    @Override
    protected void initEventAndData() {
        adapter = new WorkPlanAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvWorkPlan.setLayoutManager(layoutManager);
        // Half-dp divider lines in light grey between plan rows.
        rvWorkPlan.addItemDecoration(new RecycleViewDivider(LinearLayoutManager.VERTICAL
                , ToolDensity.dip2px(getActivity(), 0.5f)
                , Color.parseColor("#e5e5e5")));
        rvWorkPlan.setAdapter(adapter);
    }

    @Override
    protected void bindListener() {

    }

    @Override
    public void showWorkPlanList(List<DiaryPlanListBean> planList) {
        // Replaces the whole list rather than appending, so each reload shows only the newest
        // result.
        adapter.setNewData(planList);
    }

    @Override
    public void onStart() {
        // Runs on every start, so returning to this fragment requests the list again.
        super.onStart();
        Date date = new Date();
        if (mTimeType == 2) {
            mPresenter.getWorkPlanList(DataTools.formatDate("yyyy-MM-dd", date));
        } else if (mTimeType == 1) {
            long time = date.getTime();
            // Subtracts 24*60*60*1000 = 86,400,000 ms from now and formats the result as
            // yyyy-MM-dd, giving the previous day; the product still fits in an int before it is
            // subtracted from the long.
            mPresenter.getWorkPlanList(DataTools.formatData("yyyy-MM-dd", time - 24 * 60 * 60 * 1000));
        }

    }

}
