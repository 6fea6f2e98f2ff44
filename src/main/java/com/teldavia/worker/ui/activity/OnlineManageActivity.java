/*
 * Menu screen whose rows open other screens: messages, a statistics web page and tips. On start it
 * asks OnlineManagePresenter for permission. The presenter answers through havePermission or
 * noPermission, which show or hide the rlTrans row. Clicks arrive through the @OnClick methods;
 * rlSet and rlXunjian are bound as fields but have no click handler in this class.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.presenter.OnlineManagePresenter;
import com.teldavia.worker.presenter.contract.OnlineManageContract;

public class OnlineManageActivity extends PresenterActivity<OnlineManagePresenter> implements OnlineManageContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.rl_count)
    RelativeLayout rlCount;
    @BindView(R.id.rl_set)
    RelativeLayout rlSet;
    @BindView(R.id.rl_trans)
    RelativeLayout rlTrans;
    @BindView(R.id.rl_xunjian)
    RelativeLayout rlXunjian;
    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_onlinemanage;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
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
    protected void bindListener() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("平台管理");
        // Until the presenter answers, rlTrans keeps whatever visibility the layout gives it.
        mPresenter.getPermission();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @OnClick(R.id.rl_message)
    public void toMessage(){
        readyGo(NoticeActivity.class);
    }

    /**
     * Opens RuleDetailActivity with a title and a page link. The link is a fixed base with the
     * current token from App appended as the uid query value.
     */
    @OnClick(R.id.rl_count)
    public void toCount(){
        Bundle bundle=new Bundle();
        bundle.putString("webTitle","数据统计");
        bundle.putString("webUrl","http://portal.example/app/other/query/index.html?uid="+App.getInstance().getToken());
        readyGo(RuleDetailActivity.class,bundle);
    }

    /**
     * rl_tips has no field in this class; the click is wired by id alone.
     */
    @OnClick(R.id.rl_tips)
    public void toTips(){
        readyGo(TipsActivity.class);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * GONE in noPermission also frees the row's space in the layout, unlike INVISIBLE.
     */
    @Override
    public void havePermission() {
        rlTrans.setVisibility(View.VISIBLE);
    }

    @Override
    public void noPermission() {
        rlTrans.setVisibility(View.GONE);
    }
}
