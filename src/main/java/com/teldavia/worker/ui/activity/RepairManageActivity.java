/*
 * Lists repair tickets page by page, with pull-to-refresh and load-more when scrolled to the
 * bottom, and opens RepairDetailActivity for a tapped ticket. Every page request goes through
 * mPresenter.selectTicketList and every response comes back through showList, where the isLoading
 * flag decides whether the page is added to the list or replaces it. index holds the last page
 * added, totalNum the server's total, and the footer shows loading or end-of-data. A RESULT_OK
 * from the detail screen reloads page one.
 */
package com.teldavia.worker.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.RepairManageBean;
import com.teldavia.worker.presenter.RepairManagePresenter;
import com.teldavia.worker.presenter.contract.RepairManageContract;
import com.teldavia.worker.ui.adapter.RepairManageAdapter;
import com.socks.library.KLog;

import java.util.List;

public class RepairManageActivity extends PresenterActivity<RepairManagePresenter> implements SwipeRefreshLayout.OnRefreshListener,
        RepairManageContract.View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.repair_manage_list)           //列表
    RecyclerView repairManageList;

    @BindView(R.id.srl_repair_namage)
    SwipeRefreshLayout srlRepairManage;

    private View footView;

    private ProgressBar progressBar;

    private TextView tvLoad;

    private LinearLayoutManager linearLayoutManager;

    /**
     * True from the moment a load-more request is sent until showList or showNetworkError clears
     * it; while true it blocks another load-more and pull-to-refresh.
     */
    private boolean isLoading = false;

    /**
     * Total from the latest response; the scroll listener compares it with the number of rows
     * shown to stop load-more.
     */
    private int totalNum = 0;

    private RepairManageAdapter repairManageAdapter;

    /**
     * The rows shown; a refresh takes the response's list itself, and each load-more adds to it.
     */
    private List<RepairManageBean.ListBean> mRepairManageList;

    private int index = 1;  //初始为第一页

    /**
     * Request code for opening a ticket; onActivityResult reloads only for this code.
     */
    private int SEND_ORDER = 10;
    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected View getLoadingTargetView() {
        return findViewById(R.id.llyt);
    }

    @Override
    protected void bindListener() {
        srlRepairManage.setOnRefreshListener(this);
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    @Override
    protected void initEventAndData() {
        setTitle("报修列表");
        mPresenter.selectTicketList(index);
        linearLayoutManager = new LinearLayoutManager(this);
        repairManageList.setLayoutManager(linearLayoutManager);
        repairManageAdapter = new RepairManageAdapter();
        //脚布局
        footView = View.inflate(this, R.layout.item_recycler_foot, null);
        progressBar = (ProgressBar) footView.findViewById(R.id.progressBar);
        tvLoad = (TextView) footView.findViewById(R.id.tv_load);
        repairManageAdapter.addFooterView(footView);
        repairManageAdapter.setOnItemClickListener(this);
        // The footer stays hidden until the scroll listener needs it for the loading or no-more
        // message.
        footView.setVisibility(View.INVISIBLE);
        repairManageList.setAdapter(repairManageAdapter);
        repairManageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //数量
                int lastIndex = repairManageAdapter.getItemCount() - 1;
                // The adapter count includes the footer, so lastIndex equals the number of rows:
                // 10 rows give 10, and 0 means only the footer exists.
                if (lastIndex == 0) return;
                // 所有数据都展示， 不会触发加载更多
                if (lastIndex == totalNum) {
                    // With totalNum 10 and 10 rows shown, the footer says there is no more and no
                    // request is sent.
                    footView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    tvLoad.setText("没有更多");
                    return;
                }
                //判断是否滑倒了最后一个
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == lastIndex) {//如果最后一个完全可见
                    //判断是否在下拉刷新中，下拉刷新和加载更多不能同时进行
                    if (srlRepairManage.isRefreshing()) {
                        return;
                    }
                    //判断是否正在加载中，防止重复加载,如果正在加载中就直接return掉
                    if (isLoading) {
                        return;
                    }
                    //表示正在加载
                    isLoading = true;
                    KLog.e("isloading");
                    // The next page is index + 1; index only moves in showList once that page
                    // brings rows, so a failed or empty page is asked for again on a later scroll.
                    footView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    tvLoad.setText("正在加载中...");
                    //加载更多数据
                    mPresenter.selectTicketList(index + 1);
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_repair_manage;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onRefresh() {
        //下拉刷新，加载第一页数据，刷新数据
        //下拉刷新和加载更多不能同时进行
        if (isLoading) {
            // Stops the spinner at once so it does not stay up while a load-more is pending.
            stopRefresh();
            return;
        }
        // With isLoading false, this response takes the replace branch of showList, which sets
        // index back to 1.
        mPresenter.selectTicketList(1);
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    public boolean isFirstRefresh() {
        return false;
    }

    @Override
    public void showList(RepairManageBean repairManageBean) {
        // totalNum is set before the branch, so either kind of response updates the end-of-data
        // check.
        totalNum = repairManageBean.getTotal();
        if (isLoading) {
            //正在加载中
            isLoading = false;
            footView.setVisibility(View.INVISIBLE);
            //页码自动增加
            if (repairManageBean.getList() != null && repairManageBean.getList().size() > 0) {
                // An empty load-more page neither moves index nor changes the list.
                index++;
                mRepairManageList.addAll(repairManageBean.getList());
                repairManageAdapter.setNewData(mRepairManageList);
            }
        } else {
            stopRefresh();
            index = 1;
            // After a refresh the list object comes from the response, so later load-more pages
            // are added to that same object.
            mRepairManageList = repairManageBean.getList();
            repairManageAdapter.setNewData(mRepairManageList);
        }
    }

    @Override
    public void showNetworkError() {
        // A failed load-more must not keep blocking refresh and load-more.
        isLoading = false;
        super.showNetworkError();
    }

    @Override
    public void stopRefresh() {
        if (null != srlRepairManage)
            srlRepairManage.setRefreshing(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes mRepairManageList, which is the adapter's data after every setNewData.
        bundle.putString("code", mRepairManageList.get(position).getCode());
        readyGoForResult(RepairDetailActivity.class, SEND_ORDER, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen returns RESULT_OK after both a send and a close, so either reloads
        // page one; a back press returns no OK and changes nothing.
        if (requestCode == SEND_ORDER && resultCode == RESULT_OK) {
            mPresenter.selectTicketList(1);
        }
    }
}
