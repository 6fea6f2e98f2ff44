/*
 * Shows a paged list of system messages with pull-to-refresh and load-more on scroll. A tapped
 * message opens a screen chosen by its mtype, and for mtype "2" also by its wtype. Page 1 is
 * requested by onRefresh, which also runs on every onResume. Later pages come from the scroll
 * listener using index, which starts at 2 and grows by one after each non-empty page. The
 * isLoading flag tells showMessageList whether a result is a further page to append or a first
 * page that replaces the list.
 */
package com.teldavia.worker.ui.fragment;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterFragment;
import com.teldavia.worker.model.bean.MessageBean;
import com.teldavia.worker.presenter.MessageListPresenter;
import com.teldavia.worker.presenter.contract.MessageListContract;
import com.teldavia.worker.ui.activity.ExceptionHandlingActivity;
import com.teldavia.worker.ui.activity.NoticeDetailActivity;
import com.teldavia.worker.ui.activity.OnlineMessageDetailActivity;
import com.teldavia.worker.ui.activity.OrderDetailActivity;
import com.teldavia.worker.ui.activity.OrderInfoActivity;
import com.teldavia.worker.ui.activity.TipsDetailActivity;
import com.teldavia.worker.ui.activity.WebchartActivity;
import com.teldavia.worker.ui.adapter.MessageListAdapter;
import com.teldavia.worker.util.ToolDensity;
import com.teldavia.worker.widget.RecycleViewDivider;
import com.socks.library.KLog;

import java.util.List;

/**
 * des:系统消息
 */
public class SystemMsgFragment extends PresenterFragment<MessageListPresenter>
        implements MessageListContract.View,SwipeRefreshLayout.OnRefreshListener{

    private static final String TAG = "SystemMsgFragment";

    @BindView(R.id.llyt)
    LinearLayout llyt;
    @BindView(R.id.srl_message)
    SwipeRefreshLayout srlMessage;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;

    private MessageListAdapter messageListAdapter;
    /**
     * Holds the rows shown: set to the first-page result on refresh, then appended to by later
     * pages.
     */
    private List<MessageBean.ListBean> mMessageList;
    /**
     * Footer row with a progress bar and a text, shown only while a further page is loading.
     */
    private View footView;
    /**
     * True from the moment a further page is requested until its result arrives or a refresh runs.
     * While true, it blocks duplicate requests triggered by continued scrolling.
     */
    private boolean isLoading = false;
    /**
     * Next page to request. Page 1 always comes from onRefresh, so after a refresh the first
     * load-more asks for page 2.
     */
    private int index = 2;
    private ProgressBar progressBar;
    private TextView tvLoad;
    /**
     * Self reference set in initEventAndData; refresh() does nothing until it is set.
     */
    private SystemMsgFragment systemMsgFragment;
    private LinearLayoutManager linearLayoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_list;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected View getLoadingTargetView() {
        return llyt;
    }

    @Override
    protected void initEventAndData() {
        systemMsgFragment = this;
        messageListAdapter = new MessageListAdapter();
        linearLayoutManager = new LinearLayoutManager(getActivity());
        rvMessage.setLayoutManager(linearLayoutManager);
        // The divider height here is zero dp.
        rvMessage.addItemDecoration(new RecycleViewDivider(LinearLayoutManager.VERTICAL,
                ToolDensity.dip2px(getActivity(), 0f), Color.parseColor("#e5e5e5")));
        footView = View.inflate(getActivity(), R.layout.item_recycler_foot, null);
        progressBar = (ProgressBar) footView.findViewById(R.id.progressBar);
        tvLoad = (TextView) footView.findViewById(R.id.tv_load);
        // The footer is added once and from then on only toggled. INVISIBLE keeps its space in the
        // layout.
        messageListAdapter.addFooterView(footView);
        footView.setVisibility(View.INVISIBLE);
        rvMessage.setAdapter(messageListAdapter);
    }

    @Override
    protected void bindListener() {
        //下拉刷新
        srlMessage.setOnRefreshListener(this);
        rvMessage.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                MessageBean.ListBean infoBean = (MessageBean.ListBean) adapter.getItem(position);
                //在线消息
                if ("4".equals(infoBean.getMtype()) || "1".equals(infoBean.getMtype())) {
                    Bundle bundle=new Bundle();
                    bundle.putString("CODE",infoBean.getCode());
                    readyGo(OnlineMessageDetailActivity.class,bundle);
                }else if ("3".equals(infoBean.getMtype())){//预警详情
                    Bundle bundle=new Bundle();
                    bundle.putString("CODE",infoBean.getCode());
                    bundle.putString("warnCode",infoBean.getWorkCode());
                    readyGo(NoticeDetailActivity.class,bundle);

                }else if ("5".equals(infoBean.getMtype())){//异常申请
                    Bundle bundle=new Bundle();
                    bundle.putString("code",infoBean.getWorkCode());
                    readyGo(ExceptionHandlingActivity.class,bundle);
                }else if ("2".equals(infoBean.getMtype())){
                    /*
                     *派工
                     */
                    if ("6".equals(infoBean.getWtype())){
                        Bundle bundle=new Bundle();
                        bundle.putInt("chatType",2);
                        bundle.putString("userId",infoBean.getEmGroupId());
                        bundle.putString("orderCode",infoBean.getWorkCode());
                        bundle.putString("orderPower","0");
                        bundle.putString("orderTitle",infoBean.getContext());
                        bundle.putInt("type", 6);
                        readyGo(OrderDetailActivity.class,bundle);
                    }else if("9".equals(infoBean.getWtype()) || (infoBean.getWtype() == null)){
                        Bundle bundle = new Bundle();
                        bundle.putString("workcode", infoBean.getWorkCode());
                        readyGo(OrderInfoActivity.class, bundle);
                    }
                }
                else if ("6".equals(infoBean.getMtype())) { //健康报备网页
                    String messageType = infoBean.getMessageType();
                    // The address carries the app's two tokens, the message's begin time, the end
                    // time (only when messageType is "1") and the messageType. Each value goes
                    // through Uri.encode so reserved characters survive as query values.
                    String url = "http://health-report.example/app/other/healthStatement/index.html?acs_token="
                            + Uri.encode(App.getInstance().getAcsToken());
                    url += "&access_token=" + Uri.encode(App.getInstance().getToken());
                    url +="&beginTime=" + Uri.encode(infoBean.getBeginTime());
                    if("1".equals(messageType)){
                        url +=  "&endTime=" + Uri.encode(infoBean.getEndTime());
                    }
                    url += "&messageType="+Uri.encode(messageType);
                    Log.d(TAG,"Health report messageType: " + messageType);
                    Bundle bundle=new Bundle();
                    bundle.putString("webTitle",infoBean.getTitle());
                    bundle.putString("webUrl",url);
                    bundle.putString("type", "nochoose");
                    readyGo(WebchartActivity.class,bundle);

                } else if ("7".equals(infoBean.getMtype())) {//重点关注详情
                    Bundle bundle = new Bundle();
                    bundle.putString("code", infoBean.getCode());
                    readyGo(TipsDetailActivity.class, bundle);
                }
                //系统消息更新已读
                if ("0".equals(infoBean.getType())) {
                    mPresenter.updateReadStatus(infoBean.getMucode());//更新已读
                }
            }
        });

        rvMessage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The adapter count includes the footer, so subtracting one gives the number of
                // messages, which is also the footer's position. Example: 20 messages give
                // getItemCount 21 and itemCount 20, and loading starts once position 20, the
                // footer, is fully visible.
                int itemCount = messageListAdapter.getItemCount();
                itemCount = itemCount - 1;
                KLog.e("itemCount : " + itemCount);
                // With no messages there is nothing to page past.
                if (itemCount == 0) {
                    return;
                }
                // Stops once the shown count equals the presenter's total, so nothing is requested
                // beyond the last page.
                if (itemCount == mPresenter.getTotalNum()){
                    return;
                }
                int lastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                KLog.e("lastPosition : " + lastPosition);
                if (lastPosition == itemCount) {
                    // A running pull-to-refresh takes precedence, because its first page would
                    // replace whatever a load-more appended.
                    if (srlMessage.isRefreshing()) {
                        return;
                    }
                    if (!isLoading) {
                        isLoading = true;
                        KLog.e("isloading");
                        footView.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.VISIBLE);
                        tvLoad.setText("正在加载中...");
                        mPresenter.getMessageList(index);
                    }
                }
            }
        });

    }

    @Override
    public void onRefresh() {
        // Resets paging and clears isLoading, so the coming page-1 result is treated as a
        // replacement and the next load-more asks for page 2.
        index = 2;//重置分页下标
        isLoading = false;
        footView.setVisibility(View.INVISIBLE);
        mPresenter.getMessageList(1);
    }
    public void refresh() {
        // Before initEventAndData the self reference is null and the call is skipped.
        if (systemMsgFragment != null) {
            systemMsgFragment.onRefresh();
        }
    }

    /**
     * 是否第一次刷新
     */
    @Override
    public boolean isFirstRefresh() {
        // Reports true while the adapter holds no messages.
        return messageListAdapter.getData().isEmpty();
    }

    @Override
    public void stopRefresh() {
        // The null check covers calls arriving after the views were unbound.
        if (srlMessage != null) {
            srlMessage.setRefreshing(false);//停止刷新
        }
    }

    //显示消息数据
    @Override
    public void showMessageList(List<MessageBean.ListBean> list) {
        // A load-more result hides the footer. An empty or null page leaves index unchanged, so
        // the same page is requested again on the next scroll to the end.
        if (isLoading) {
            isLoading = false;
            footView.setVisibility(View.INVISIBLE);
            if (list != null && list.size() > 0) {
                index++;
                mMessageList.addAll(list);
                messageListAdapter.setNewData(mMessageList);
            }
        } else {
            // A first-page result ends the refresh spinner and takes over the list reference
            // directly.
            stopRefresh();
            mMessageList = list;
            messageListAdapter.setNewData(list);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1, which discards any pages loaded by scrolling.
        onRefresh();//重新获取消息
    }
}
