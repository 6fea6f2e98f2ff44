/*
 * Collects a free-text suggestion and passes it to FeedbackPresenter. The presenter is injected in
 * initInject before any click can reach mPresenter. The presenter reports back through
 * commitSuccess, which shows a toast and closes the screen.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.presenter.FeedbackPresenter;
import com.teldavia.worker.presenter.contract.FeedbackContract;
import com.teldavia.worker.util.ToolString;

public class FeedbackActivity extends PresenterActivity<FeedbackPresenter> implements FeedbackContract.View{

    @BindView(R.id.et_suggest)
    EditText etSuggest;

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initEventAndData() {
        setTitle(R.string.feedback);
    }

    @Override
    public void commitSuccess() {
        // Called by the presenter once the submission succeeds, so the screen closes only after
        // the server accepts the feedback.
        showToast("反馈提交成功");
        finish();
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @OnClick(R.id.btn_commit)
    public void onCommitClick(){
        // Blank input is stopped here with a toast and is never sent to the presenter.
        String suggestion = ToolString.getText(etSuggest);
        if(ToolString.isEmpty(suggestion)){
            showToast("请输入您的宝贵意见");
            return;
        }
        mPresenter.commitSuggest(suggestion);
    }
}
