/*
 * Lists the change log of a work order's team. The order id comes in as an extra, initEventAndData
 * sends it to the presenter, and the reply arrives in showInfo. showInfo renders each entry as a
 * tag with its action and time, and hides entries that have no action.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.neworder.BuildTeamLogBean;
import com.teldavia.worker.presenter.contract.neworder.BuildTeamLogContract;
import com.teldavia.worker.presenter.neworder.BuildTeamLogPresenter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class BuildTeamLogActivity extends PresenterActivity<BuildTeamLogPresenter> implements BuildTeamLogContract.View{
    @BindView(R.id.build_team_log_flow)
    TagFlowLayout mTagFlowlayout;
    /**
     * Set in initEventAndData before the presenter call, so showInfo can inflate log tags.
     */
    private LayoutInflater mInflater;
    private int id;
    @Override
    protected void getBundleExtras(Bundle extras) {
        id = extras.getInt("work_order_id");
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_build_team_log;
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mInflater = LayoutInflater.from(this);
        mPresenter.teamLog(id);
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    public void showInfo(List<BuildTeamLogBean> list) {
        mTagFlowlayout.setAdapter(new TagAdapter<BuildTeamLogBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, BuildTeamLogBean o) {
                LinearLayout itemView = (LinearLayout) mInflater.inflate(R.layout.item_build_team_log,
                        mTagFlowlayout, false);
                // Each text is set only when non-null, so a missing value leaves the layout's own
                // text in place.
                if(o.getAction()!=null){
                   TextView action = itemView.findViewById(R.id.build_team_log_name);
                    action.setText(o.getAction());
                }
                if(o.getCreateTime()!=null){
                    TextView createTime = itemView.findViewById(R.id.build_team_log_time);
                    createTime.setText(o.getCreateTime());
                }

                // An entry without an action is hidden even when it has a time.
                if(o.getAction()==null){
                    itemView.setVisibility(View.GONE);
                }else{
                    itemView.setVisibility(View.VISIBLE);
                }
                return itemView;
            }
        });
    }

    @OnClick(R.id.back)
    public void OnViewClicked(View view){
        switch(view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
