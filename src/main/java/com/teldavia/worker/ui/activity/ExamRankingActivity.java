/*
 * Shows the exam ranking list for one month. The year and month come in through the YEAR and MONTH
 * extras, which ExamMonthActivity fills. The screen loads the list on start and again on each
 * pull-to-refresh, and it shows the presenter's result through showRankingList. The presenter can
 * call isFirstRefresh to tell a first load, when the list is still empty, from a reload.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.ExamRankingBean;
import com.teldavia.worker.presenter.ExamRankingPresenter;
import com.teldavia.worker.presenter.contract.ExamRankingContract;
import com.teldavia.worker.ui.adapter.ExamRankingAdapter;
import com.teldavia.worker.widget.RecycleViewDivider;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 考试认证月份名次排行
 */
public class ExamRankingActivity extends PresenterActivity<ExamRankingPresenter> implements ExamRankingContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Bundle keys shared with ExamMonthActivity, which writes the year and month under these
     * names.
     */
    public static final String YEAR = "year";
    public static final String MONTH = "month";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_ranking)
    RecyclerView rvRanking;
    @BindView(R.id.fl_refresh)
    FrameLayout flRefresh;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

    private int mYear;
    private int mMonth;

    private ExamRankingAdapter adapter;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // getInt returns 0 when a key is absent, so a missing month shows as "0月份" and gets
        // requested as "00".
        mYear = extras.getInt(YEAR);
        mMonth = extras.getInt(MONTH);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_exam_ranking;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        // Uses the refresh container as the view that the base class's loading states target.
        return flRefresh;
    }

    @Override
    protected void bindListener() {
        srl.setOnRefreshListener(this);
    }

    @Override
    protected void initEventAndData() {
        setTitle("考试认证");
        tvTitle.setText(mMonth + "月份名次排行榜");
        rvRanking.setLayoutManager(new LinearLayoutManager(this));
        int color = ContextCompat.getColor(this, R.color.alpha_10_black);
        RecycleViewDivider divider = new RecycleViewDivider(RecyclerView.VERTICAL, 1, color);
        rvRanking.addItemDecoration(divider);
        adapter = new ExamRankingAdapter();
        rvRanking.setAdapter(adapter);
        onRefresh();
    }

    @Override
    public boolean isFirstRefresh() {
        return adapter.getData().isEmpty();
    }

    @Override
    public void stopRefresh() {
        // Tolerates a null srl.
        if (srl != null)
            srl.setRefreshing(false);
    }

    @Override
    public void showRankingList(List<ExamRankingBean> list) {
        stopRefresh();
        adapter.setNewData(list);
    }

    @Override
    public void onRefresh() {
        // Pads the month to two digits and joins it to the year with a dash, so month 3 of year Y
        // is requested as "Y-03".
        mPresenter.getRankingList(mYear + "-" + new DecimalFormat("00").format(mMonth));
    }
}
