/*
 * Lists tracked exceptions for a selected time and opens either a fill-in form or an exception
 * screen for a tapped item. initEventAndData sets up the RecyclerView and its adapter and asks the
 * injected presenter for the list, which comes back through showTrackList. onRestart repeats that
 * request, so the list is reloaded whenever the user comes back to this screen. An item tap
 * compares the item's assignee code with the stored user's code and checks the item's status to
 * choose the target activity, passing the item code under the key "code".
 */
package com.teldavia.worker.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.TrackListBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.presenter.TrackListPresenter;
import com.teldavia.worker.presenter.contract.TrackListContract;
import com.teldavia.worker.ui.adapter.TrackListAdapter;
import com.teldavia.worker.util.ToolDensity;
import com.teldavia.worker.widget.RecycleViewDivider;

import java.util.List;

public class TrackListActivity extends PresenterActivity<TrackListPresenter> implements TrackListContract.View {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rcy_track_list)
    RecyclerView rcyTrackList;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    public static final String CHECK_STATUS = "CHECK_STATUS";

    /**
     * Key for the time extra. Its value is passed unchanged as the second argument of every
     * getTrackList request.
     */
    public static final String SELECT_TIME="SELECT_TIME";

    private int checkStatus;
    private String selectTime;

    private TrackListAdapter adapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        selectTime = extras.getString(SELECT_TIME);

    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void bindListener() {
        // Clicks are caught by a touch listener on the RecyclerView, so the tapped item is read
        // from the adapter handed to the callback.
        rcyTrackList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                TrackListBean trackListBean= (TrackListBean) adapter.getItem(position);
                String assignCode = trackListBean.getAssignCode();//存的userid  之前的人员编号
                int status = trackListBean.getStatus();
                // Only items assigned to the current user can be filled in or submitted; all other
                // items open in view-only exception detail.
                String userId = new RealmHelper().getUserInfoBean().getCode();
                if (userId.equals(assignCode)){//自己 提交
                    // Status 1 opens the info form and status 2 the exception-handling screen. Any
                    // other status on the user's own item does nothing.
                    if (status ==1){
                        //直接填写
                        Bundle bundle = new Bundle();
                        bundle.putString("code",trackListBean.getCode());
                        readyGo(SaveIncepctionInfoActivity.class,bundle);
                    }else if (status == 2){
                        Bundle bundle = new Bundle();
                        bundle.putString("code",trackListBean.getCode());
                        //提交异常
                        readyGo(ExceptionHandlingActivity.class,bundle);
                    }
                }else {//仅可查看，不能提交
                    Bundle bundle = new Bundle();
                    bundle.putString("code",trackListBean.getCode());
                    //查看异常详情
                    readyGo(ExceptionHandlingActivity.class,bundle);
                }

            }
        });
    }

    @Override
    protected void initEventAndData() {
        setTitle("异常追踪列表");
        adapter = new TrackListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyTrackList.setLayoutManager(layoutManager);
        rcyTrackList.addItemDecoration(new RecycleViewDivider(
                LinearLayoutManager.VERTICAL, ToolDensity.dip2px(this,0.5f),
                Color.parseColor("#e5e5e5")));
        rcyTrackList.setAdapter(adapter);
        // The first argument is always an empty string. The second is the selected time, which is
        // null when the extra was missing, since Bundle.getString returns null for an absent key.
        mPresenter.getTrackList("",selectTime);

    }

    @Override
    public void showTrackList(List<TrackListBean> data) {
        // Replaces the adapter's data and toggles the empty-state text: zero items makes tvEmpty
        // VISIBLE, while three items makes it GONE.
        adapter.setNewData(data);
        if (data.size()==0){
            tvEmpty.setVisibility(View.VISIBLE);
        }else {
            tvEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads each time the activity restarts, so changes made on the detail screens appear in
        // the list.
        mPresenter.getTrackList("",selectTime);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_tracklist;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
    @Override
    protected boolean hideBackButton() {
        return false;
    }

}
