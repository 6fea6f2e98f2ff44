/*
 * Lists live video feeds in a RecyclerView and opens the full-screen player for a tapped entry.
 * initEventAndData sets up a LinearLayoutManager and a LiveListAdapter, then asks the injected
 * LiveListPresenter for the list. The presenter answers through showLiveList and stopRefresh from
 * LiveListContract.View. The same request is repeated on pull-to-refresh and whenever the activity
 * restarts, and each answer replaces the adapter data outright. mPresenter is filled by
 * getActivityComponent().inject in initInject.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.LiveBean;
import com.teldavia.worker.model.bean.VideoListBean;
import com.teldavia.worker.presenter.LiveListPresenter;
import com.teldavia.worker.presenter.contract.LiveListContract;
import com.teldavia.worker.ui.adapter.LiveListAdapter;

import java.util.ArrayList;

public class LiveListActivity extends PresenterActivity<LiveListPresenter> implements LiveListContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rcy_live_list)
    RecyclerView rcyLiveList;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.srl_live)
    SwipeRefreshLayout srlLive;
    @BindView(R.id.llyt)
    LinearLayout llyt;
    private LiveListAdapter liveListAdapter;
    private boolean isLoading = false;
    private int index = 2;
    private LinearLayoutManager linearLayoutManager;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_live_list;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        // The list's container is given to the base class as the loading target view.
        return llyt;
    }

    @Override
    protected void initEventAndData() {
        setTitle("直播列表");
        linearLayoutManager=new LinearLayoutManager(this);
        rcyLiveList.setLayoutManager(linearLayoutManager);
        liveListAdapter = new LiveListAdapter(this);
        rcyLiveList.setAdapter(liveListAdapter);
        // Every request made in this class passes null as the argument.
        mPresenter.getLiveList(null);
    }

    @Override
    protected void bindListener() {
        srlLive.setOnRefreshListener(this);
        // Builds a one-element list of VideoListBean from the tapped LiveItem and starts
        // FullPlayerActivity with position 0 and is_live true, so the player opens exactly that
        // feed. Integer.parseInt throws NumberFormatException if the item's channel number is not
        // a decimal integer string, and the tap then ends in that exception.
        rcyLiveList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                LiveBean.LiveItem liveItem = (LiveBean.LiveItem) adapter.getItem(position);
                // Declared as ArrayList rather than List because putSerializable needs a
                // Serializable type.
                ArrayList<VideoListBean> list = new ArrayList<>();
                VideoListBean videoListBean = new VideoListBean();
                videoListBean.setDeviceSerial(liveItem.getDeviceSerial());
                videoListBean.setToken(liveItem.getToken());
                videoListBean.setChannelNo(Integer.parseInt(liveItem.getChannelNo()));
                list.add(videoListBean);
                Bundle bundle = new Bundle();
                bundle.putSerializable("videoList", list);
                bundle.putInt("position", 0);
                bundle.putBoolean("is_live", true);
                readyGo(FullPlayerActivity.class, bundle);
            }
        });

        rcyLiveList.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

    }

    @Override
    public void showLiveList(LiveBean liveBean) {
        // setNewData installs the bean's list as the whole data set; nothing is appended.
        liveListAdapter.setNewData(liveBean.getList());
    }

    @Override
    public void stopRefresh() {
        // The null check covers a callback that arrives after the views have been unbound.
        if (srlLive != null) {
            srlLive.setRefreshing(false);
        }
    }

    @Override
    public boolean isFirstRefresh() {
        return false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mPresenter.getLiveList(null);
    }

    @Override
    public void onRefresh() {
        // The refresh spinner stays on until the presenter calls stopRefresh.
        index = 2;
        mPresenter.getLiveList(null);
    }
}
