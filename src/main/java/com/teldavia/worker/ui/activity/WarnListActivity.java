/*
 * Shows a paged list of warning messages that can be filtered by distribution room, level and
 * type, and opens a detail screen for a tapped entry. The first start, every filter change,
 * pull-to-refresh and onRestart ask the presenter for page 1. Scrolling to the footer asks for
 * page index. Every answer comes back through showMessageList, which uses the isLoading flag to
 * tell a load-more answer from a page-1 answer. A page-1 reload asked for during a load-more is
 * therefore deferred through reloadPending until that load-more answer arrives.
 */
package com.teldavia.worker.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.MessageBean;
import com.teldavia.worker.model.bean.TransBean;
import com.teldavia.worker.presenter.WarnListPresenter;
import com.teldavia.worker.presenter.contract.WarnListContract;
import com.teldavia.worker.ui.adapter.WarnListAdapter;
import com.teldavia.worker.util.ToolDensity;
import com.teldavia.worker.widget.BetterSpinner;
import com.teldavia.worker.widget.RecycleViewDivider;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class WarnListActivity extends PresenterActivity<WarnListPresenter> implements WarnListContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Positions 1 to 3 are sent to the presenter as the text "1" to "3", and position 0 clears the
     * level filter.
     */
    public static final String[] levelArray = {"全部级别", "告警", "预警","超额定"};
    /**
     * Positions 1 to 5 are sent as "1" to "5", and position 0 clears the type filter.
     */
    public static final String[] typeArray = {"全部类型", "电流", "电压","温度","开关","环境指数"};

    @BindView(R.id.spinner_switch)
    BetterSpinner spinnerSwitch;

    @BindView(R.id.spinner_level)
    BetterSpinner spinnerLevel;

    @BindView(R.id.spinner_type)
    BetterSpinner spinnerType;

    @BindView(R.id.rcy_warn_list)
    RecyclerView rcyWarnList;

    @BindView(R.id.srl_warn)
    SwipeRefreshLayout srlWarn;

    @BindView(R.id.llyt)
    LinearLayout llyt;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    private WarnListAdapter warnListAdapter;
    private LinearLayoutManager linearLayoutManager;
    private View footView;
    private ProgressBar progressBar;
    private TextView tvLoad;

    /**
     * checkStatus and selectTime are set only from the launching extras and are passed unchanged
     * with every list request.
     */
    private int checkStatus;
    private String selectTime;
    /**
     * An empty string means no filter for room code, level and type, so the first request is
     * unfiltered.
     */
    private String selectTransCode = "";
    private String warnLevel = "";
    private String warnType = "";
    private boolean isLoading = false;  //是否正在上拉加载
    // A page-1 query asked for while a load-more is pending; it is sent once that load-more returns.
    private boolean reloadPending = false;
    /**
     * Page number the next load-more will request. Reloads always fetch page 1, so this resets to
     * 2, and it grows by one for each non-empty page that is appended.
     */
    private int index = 2;

    private List<TransBean> transList;
    private List<MessageBean.ListBean> mOrderList;

    public static final String CHECK_STATUS = "CHECK_STATUS";
    public static final String SELECT_TIME = "SELECT_TIME";

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_warn_list;
    }

    @Override
    protected View getLoadingTargetView() {
        return llyt;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // getInt gives 0 when the key is absent, and getString gives null.
        checkStatus = extras.getInt(CHECK_STATUS);
        selectTime = extras.getString(SELECT_TIME);
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void bindListener() {
        srlWarn.setOnRefreshListener(this);
        spinnerSwitch.setOnBetterItemClickListener(new BetterSpinner.OnBetterItemClickListener() {
            @Override
            public void onBetterItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "all" entry, so position n maps to transList entry n - 1; for
                // example, position 3 selects transList.get(2).
                if(position == 0) selectTransCode = "";
                else selectTransCode = transList.get(position - 1).getCode();
                reloadFirstPage();
            }
        });

        spinnerLevel.setOnBetterItemClickListener(new BetterSpinner.OnBetterItemClickListener() {
            @Override
            public void onBetterItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The level value is the spinner position as text; for example, position 2 sends
                // "2".
                if(position == 0) warnLevel = "";
                else warnLevel = position + "";
                reloadFirstPage();
            }
        });

        spinnerType.setOnBetterItemClickListener(new BetterSpinner.OnBetterItemClickListener() {
            @Override
            public void onBetterItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(position == 0) warnType = "";
                else warnType = position + "";
                reloadFirstPage();
            }
        });

        rcyWarnList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped entry's code and warn history code are passed to NoticeDetailActivity
                // under the keys CODE and warnCode.
                MessageBean.ListBean item = (MessageBean.ListBean) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("CODE",item.getCode());
                bundle.putString("warnCode",item.getWarnHistoryCode());
                readyGo(NoticeDetailActivity.class,bundle);
            }
        });

        rcyWarnList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //判断是否滚动到底部
                int itemCount = warnListAdapter.getItemCount() - 1;
                KLog.e ("itemCount : " + itemCount);
                // With no messages loaded there is nothing to page after.
                if (itemCount == 0) {
                    return;
                }

                // Once the loaded count equals the presenter's reported total, the footer shows
                // the no-more text and no request is made.
                if(itemCount == mPresenter.getTotalNum()){
                    footView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    tvLoad.setText("没有更多");
                    return;
                }

                int lastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                KLog.e("lastPosition : " + lastPosition);
                // A fully visible footer triggers a load-more. A running pull-to-refresh or an
                // outstanding load-more blocks it, so only one next-page request is out at a time.
                if (lastPosition == itemCount) {
                    if (srlWarn.isRefreshing()) return;
                    if(!isLoading) {   //没有开启加载
                        isLoading = true;
                        KLog.e ("isloading");
                        footView.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.VISIBLE);
                        tvLoad.setText("正在加载中...");
                        // Requests page index with the current filters, and the answer arrives in
                        // showMessageList while isLoading is still true.
                        mPresenter.getWarnList(checkStatus,selectTime,selectTransCode,warnLevel,warnType,index);
                    }
                }
            }
        });
    }

    @Override
    protected void initEventAndData() {
        setTitle("告警列表");

        warnListAdapter = new WarnListAdapter();
        linearLayoutManager = new LinearLayoutManager(this);
        rcyWarnList.setLayoutManager(linearLayoutManager);
        rcyWarnList.addItemDecoration(new RecycleViewDivider(LinearLayoutManager.VERTICAL,
                ToolDensity.dip2px(this, 0.5f), Color.parseColor("#e5e5e5")));

        // The footer is built once and attached to the adapter, then hidden with INVISIBLE, which
        // keeps its space. It stays hidden until a load-more or the end of the list shows it.
        footView = View.inflate(this, R.layout.item_recycler_foot, null);
        progressBar = (ProgressBar) footView.findViewById(R.id.progressBar);
        tvLoad = (TextView) footView.findViewById(R.id.tv_load);
        warnListAdapter.addFooterView(footView);
        footView.setVisibility(View.INVISIBLE);

        rcyWarnList.setAdapter(warnListAdapter);

        spinnerSwitch.setDropDownVerticalOffset(0);
        spinnerSwitch.setDropDownWidth(ToolDensity.getDisplayWidth(this));
        // The room spinner gets its "all" entry only when there are rooms; with none, its list
        // stays empty.
        transList = mPresenter.getTransList();
        List<String> list = new ArrayList<>();
        if(transList != null && transList.size() > 0){
            list.add("全部配电室");
            for (int i = 0 ;i < transList.size() ;i++){
                list.add(transList.get(i).getName());
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_pop_warn, list);
        spinnerSwitch.setAdapter(adapter);

        spinnerLevel.setDropDownVerticalOffset(0);
        ArrayAdapter<String> levelAdapter = new ArrayAdapter<String>(this, R.layout.item_pop_warn, levelArray);
        spinnerLevel.setAdapter(levelAdapter);

        spinnerType.setDropDownVerticalOffset(0);
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<String>(this, R.layout.item_pop_warn, typeArray);
        spinnerType.setAdapter(typeAdapter);

        // First request at start uses the extras and empty filters.
        mPresenter.getWarnList(checkStatus,selectTime,selectTransCode,warnLevel,warnType,1);
    }

    @Override
    public boolean isFirstRefresh() {
        return false;
    }

    @Override
    public void showMessageList(List<MessageBean.ListBean> list) {
        // This is a load-more answer, so the footer is hidden again. If a reload was deferred
        // meanwhile, this page is discarded and page 1 is requested instead.
        if(isLoading){
            isLoading = false;
            footView.setVisibility(View.INVISIBLE);
            if(reloadPending){
                reloadPending = false;
                // isLoading is already false here, so reloadFirstPage sends the request instead of
                // deferring it again.
                reloadFirstPage();
                return;
            }
            // A null or empty page adds nothing and leaves index unchanged, so the next scroll to
            // the footer asks for the same page again.
            if(list != null && list.size() > 0){
                index ++;
                mOrderList.addAll(list);
                warnListAdapter.setNewData(mOrderList);
            }
        }else{
            stopRefresh();
            // A page-1 answer replaces the whole list and ends the refresh spinner. The new list
            // becomes mOrderList, which later load-more pages are appended to.
            mOrderList = list;
            warnListAdapter.setNewData(list);
        }
    }

    @Override
    public void stopRefresh() {
        // The view binding's unbind sets srlWarn to null, so a later call does nothing here.
        if(srlWarn != null) srlWarn.setRefreshing(false);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen fetches page 1 again with the current filters.
        mPresenter.getWarnList(checkStatus,selectTime,selectTransCode,warnLevel,warnType,1);
    }

    @Override
    public void onRefresh() {
        reloadFirstPage();
    }

    private void reloadFirstPage() {
        // After a fresh page 1, the next load-more must ask for page 2.
        index = 2;
        // While a load-more is outstanding, isLoading is true, so a page-1 answer would be taken
        // for a load-more answer. The request is therefore only marked pending.
        if (isLoading) {
            reloadPending = true;
            return;
        }
        mPresenter.getWarnList(checkStatus,selectTime,selectTransCode,warnLevel,warnType,1);
    }
}
