/*
 * Shows the details of a work order that has been taken. The order id comes from the launching
 * intent's extras, and initEventAndData asks the presenter for that order's details. The presenter
 * answers through showInfo, which copies each bean value into its labelled text view. The back
 * view just finishes the activity.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.neworder.OrderInfoAllBean;
import com.teldavia.worker.presenter.contract.neworder.TakeOrderContract;
import com.teldavia.worker.presenter.neworder.TakeOrderPresenter;

public class TakeOrderActivity extends PresenterActivity<TakeOrderPresenter> implements TakeOrderContract.View {

    @BindView(R.id.take_order_title)
    TextView title;
    @BindView(R.id.scene_charge_person)
    TextView sceneChargePerson;
    @BindView(R.id.charge_person_phone)
    TextView chargePersonPhone;
    @BindView(R.id.order_take_person)
    TextView orderTakePerson;
    @BindView(R.id.order_taked_company)
    TextView orderTakedCompany;
    @BindView(R.id.order_taked_time)
    TextView orderTakedTime;
    @BindView(R.id.order_arrive_time)
    TextView orderArriveTime;
    @BindView(R.id.order_note)
    TextView orderNote;
    private int id;
    private int stateId;
    private int typeId;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Bundle.getInt returns 0 for a missing key, so an intent without "work_order_id" requests
        // order 0 instead of failing.
        id = extras.getInt("work_order_id");
        stateId = extras.getInt("work_order_stateid");
        typeId = extras.getInt("work_order_typeid");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_take_order;
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void initEventAndData() {
        // Relies on getBundleExtras having filled id before this call; otherwise the request is
        // made for 0. The reply arrives later through showInfo, not as a return value.
        mPresenter.takeOrderDetail(id);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick(R.id.back)
    public void OnViewClicked(View view) {
        // Only the back id is handled; any other view passed in falls through the switch with no
        // effect.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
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
    public void showInfo(OrderInfoAllBean.OrderReceivingBean bean) {
        // Each getter's value is set as it is, with no formatting; a null string shows as empty
        // text, because TextView.setText treats null as empty.
        title.setText(bean.getTitle());
        sceneChargePerson.setText(bean.getSiteLeader());
        chargePersonPhone.setText(bean.getSiteLeaderPhone());
        orderTakePerson.setText(bean.getReceiveUserName());
        orderTakedCompany.setText(bean.getCompanyName());
        orderTakedTime.setText(bean.getReceiveTime());
        orderArriveTime.setText(bean.getExpectArriveTime());
        orderNote.setText(bean.getComment());
    }
}
