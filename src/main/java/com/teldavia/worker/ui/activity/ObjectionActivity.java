/*
 * Screen where the user types objection text and submits it through the injected
 * ObjectionPresenter. The activity only checks that the trimmed text is not empty before asking
 * the presenter to save. The presenter reads the text back through getContent and answers through
 * setError or setSuccess. On success the screen hands off to ClockInActivity with a type of 1.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.presenter.ObjectionPresenter;
import com.teldavia.worker.presenter.contract.ObjectionContract;

public class ObjectionActivity extends PresenterActivity<ObjectionPresenter> implements ObjectionContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_obj)
    EditText etObj;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_objection;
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
        setTitle("异议");
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    /**
     * Bound to the confirm button. getContent trims before the emptiness check, so whitespace-only
     * input such as "   " shows a toast and never reaches the presenter.
     */
    @OnClick(R.id.btn_confirm)
    public void update(){
        if(TextUtils.isEmpty(getContent())){
            showToast("请输入异议内容");
        }else{
            mPresenter.saveObject();
        }

    }

    @Override
    public void setError(String msg) {
        showToast(msg);
    }

    /**
     * The presenter also reads the content through this method, so it gets the same trimmed text
     * that update validated.
     */
    @Override
    public String getContent() {
        return etObj.getText().toString().trim();
    }

    @Override
    public void setSuccess() {
        // ClockInActivity receives the "type" key set to 1. The success toast is shown after the
        // readyGoThenKill call.
        Bundle bundle=new Bundle();
        bundle.putInt("type",1);
        readyGoThenKill(ClockInActivity.class,bundle);
        showToast("提交成功");
    }
}
