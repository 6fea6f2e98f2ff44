/*
 * Shows an acceptance check for a work order and lets the worker submit an assessment. The order
 * id and title come from intent extras. initEventAndData shows the title at once and asks the
 * presenter for the acceptance details, which come back through showInfo. The button sends the
 * trimmed assessment text through the presenter. submitSuccess reports RESULT_OK to the caller and
 * closes the screen, while back reports RESULT_CANCELED.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.neworder.CheckAcceptBean;
import com.teldavia.worker.presenter.contract.neworder.CheckAcceptContract;
import com.teldavia.worker.presenter.neworder.CheckAcceptPresenter;
import com.teldavia.worker.ui.adapter.ItemImageCommanAapter;

import java.util.ArrayList;

public class ToCheckAcceptActivity extends PresenterActivity<CheckAcceptPresenter> implements CheckAcceptContract.View {
    @BindView(R.id.order_check_accept_title)
    TextView checkAcceptTitle;
    @BindView(R.id.order_check_accept_trans_name)
    TextView transName;
    @BindView(R.id.order_check_accept_impl)
    TextView impl;
    @BindView(R.id.order_check_accept_time)
    TextView time;
    @BindView(R.id.order_check_accept_assess)
    EditText assess;
    private int id;
    private int stateId;
    private int typeId;
    private String title;


    private static final int REQUEST_CODE = 10;
    private ArrayList<String> images = new ArrayList<>();
    private ItemImageCommanAapter orderDeliverAdapter;


    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        id = extras.getInt("work_order_id");
        stateId = extras.getInt("work_order_stateid");
        typeId = extras.getInt("work_order_typeid");
        // getString returns null for a missing key, and setText then shows an empty title.
        title = extras.getString("work_order_title");
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_to_check_accept;
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void initEventAndData() {
        checkAcceptTitle.setText(title);
        // The title is set from the extras before the request, so it appears without waiting for
        // the presenter's reply.
        mPresenter.getAccept(id);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.back, R.id.button})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // An explicit RESULT_CANCELED lets a caller that started this screen for a result
                // tell a back press apart from a successful submit.
                setResult(Activity.RESULT_CANCELED, new Intent());
                finish();
                break;
            case R.id.button:
                submit();
                break;
        }
    }

    private void submit() {
        // The text is trimmed, so leading and trailing whitespace is not sent; an empty field is
        // passed on as an empty string with no check here.
        mPresenter.submit(id, assess.getText().toString().trim());
    }

    /**
     * 是否隐藏返回键
     */
    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void showInfo(CheckAcceptBean bean) {
        transName.setText(bean.getTransName());
        impl.setText(bean.getImplementerTeamUser());
        time.setText(bean.getDeliverTime());
    }

    @Override
    public void submitSuccess(CommanBean bean) {
        // The caller gets RESULT_OK only through this path, which runs when the presenter reports
        // a successful submit.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }
}
