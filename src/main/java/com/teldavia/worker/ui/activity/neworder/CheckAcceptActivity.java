/*
 * Shows the details of one acceptance check for a work order. The id and title arrive in the
 * launching Bundle. The title is shown at once, and the id goes to the presenter. The presenter
 * later calls showInfo with the loaded CheckAcceptBean, which fills the other seven text views.
 * submitSuccess and bindListener are empty, and the back view closes the screen with a cancel
 * result.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.neworder.CheckAcceptBean;
import com.teldavia.worker.presenter.contract.neworder.CheckAcceptContract;
import com.teldavia.worker.presenter.neworder.CheckAcceptPresenter;

public class CheckAcceptActivity extends PresenterActivity<CheckAcceptPresenter> implements CheckAcceptContract.View {

    @BindView(R.id.order_check_accept_title)
    TextView checkAcceptTitle;
    @BindView(R.id.order_check_accept_trans_name)
    TextView transName;
    @BindView(R.id.order_check_accept_impl)
    TextView checkAcceptImpl;
    @BindView(R.id.order_check_accept_time)
    TextView checkAcceptTime;
    @BindView(R.id.order_check_accept_assess)
    TextView checkAcceptAssess;
    @BindView(R.id.order_deliver_time)
    TextView deliverTime;
    @BindView(R.id.order_check_accept_person)
    TextView checkAcceptPerson;
    @BindView(R.id.order_check_accept_class)
    TextView checkAcceptClass;

    /**
     * Work order id taken from the extras. Bundle.getInt yields 0 when the key is absent, and that
     * 0 is then what getAccept receives.
     */
    private int id ;
    private int stateId;
    private int typeId;
    private String title;


    @Override
    protected int getLayout() {
        return R.layout.activity_check_accept;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        id = extras.getInt("work_order_id");
        stateId = extras.getInt("work_order_stateid");
        typeId = extras.getInt("work_order_typeid");
        title = extras.getString("work_order_title");
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);

    }

    @Override
    protected void initEventAndData() {
        // title is null when its extra was missing, and setText(null) leaves the header empty
        // instead of failing.
        checkAcceptTitle.setText(title);
        // Relies on mPresenter having been set by the injection in initInject before this runs.
        // The data comes back asynchronously through showInfo, not as a return value.
        mPresenter.getAccept(id);
    }

    @Override
    protected void bindListener() {

    }


    @Override
    public void submitSuccess(CommanBean commanBean) {

    }

    @Override
    public void showInfo(CheckAcceptBean checkAcceptBean) {

        // Copies bean fields one-to-one into the bound views with no formatting, so both times
        // appear exactly as the bean holds them.
        transName.setText(checkAcceptBean.getTransName());
        checkAcceptImpl.setText(checkAcceptBean.getImplementerTeamUser());
        checkAcceptTime.setText(checkAcceptBean.getAcceptTime());
        deliverTime.setText(checkAcceptBean.getDeliverTime());
        checkAcceptAssess.setText(checkAcceptBean.getAcceptSuggestion());
        checkAcceptPerson.setText(checkAcceptBean.getAcceptUserName());
        checkAcceptClass.setText(checkAcceptBean.getDepartment());
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    /**
     * Only the back view is bound to this handler, so the default branch is never reached through
     * the binding.
     */
    @OnClick({R.id.back})
    public void OnViewClicked(View view){
        switch (view.getId()){
            case R.id.back:
                // The caller sees a cancel when leaving through the back button.
                setResult(RESULT_CANCELED,new Intent());
                finish();
                break;
            default:
                break;
        }
    }

}
