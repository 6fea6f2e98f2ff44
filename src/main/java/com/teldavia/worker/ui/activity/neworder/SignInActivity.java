/*
 * Shows a work order's sign-in records as a flow of tags. getBundleExtras reads the order id and
 * title, and initEventAndData shows the title, prepares an inflater and asks
 * SignInPresenter.signRecord for that id. showSignInfo takes a list of SignRecordBean and gives
 * TagFlowLayout an adapter that inflates one row per record with the signer's name, the time part
 * of the sign time and an arrived or not-arrived icon.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.LocationClient;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.neworder.SignRecordBean;
import com.teldavia.worker.presenter.contract.neworder.SignInContract;
import com.teldavia.worker.presenter.neworder.SignInPresenter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class SignInActivity extends PresenterActivity<SignInPresenter> implements SignInContract.View {

    private int id;
    private int stateId;
    private int typeId;
    private String title;
    @BindView(R.id.sign_in_title)
    TextView signInTitle;
    @BindView(R.id.sign_in_record)
    TagFlowLayout signInRecord;
    /**
     * Set in initEventAndData and used in showSignInfo, so records must be shown only after
     * initialization.
     */
    private LayoutInflater mInflater;
    public LocationClient mLocationClient;



    @Override
    protected int getLayout() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        id = bundle.getInt("work_order_id");
        stateId = bundle.getInt("work_order_stateid");
        typeId = bundle.getInt("work_order_typeid");
        title = bundle.getString("work_order_title");
    }

    @Override
    protected void bindListener() {
    }

    @Override
    protected void initEventAndData() {
        signInTitle.setText(title);
        mInflater = LayoutInflater.from(this);
        // The presenter is called only after the title and inflater are ready.
        mPresenter.signRecord(id);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.back})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // The back view is the only click handled and always reports RESULT_CANCELED.
                setResult(RESULT_CANCELED, new Intent());
                finish();
                break;
        }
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
    public void showSignInfo(final List<SignRecordBean> list) {
        signInRecord.setAdapter(new TagAdapter<SignRecordBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, SignRecordBean signRecordBean) {
                // Rows are inflated without attaching so TagFlowLayout can lay them out. The time
                // text uses substring from index 11, so a sign time shorter than 11 characters
                // throws StringIndexOutOfBoundsException.
                LinearLayout linearLayout = (LinearLayout) mInflater.inflate(R.layout.item_sign_in_record, signInRecord, false);
                ((TextView) linearLayout.findViewById(R.id.sign_in_record_name)).setText(signRecordBean.getSignUserName());
                // show only the time part after the date
                ((TextView) linearLayout.findViewById(R.id.sign_in_record_time)).setText(signRecordBean.getSignTime().substring(11, signRecordBean.getSignTime().length()));
                // Only the exact string "1" picks the arrived icon; any other value, including
                // null, shows the not-arrived icon.
                if ("1".equals(signRecordBean.getSignState())) {
                    linearLayout.findViewById(R.id.sign_in_record_iv).setBackground(getResources().getDrawable(R.mipmap.sign_in_address_arrive));
                } else {
                    linearLayout.findViewById(R.id.sign_in_record_iv).setBackground(getResources().getDrawable(R.mipmap.sign_in_address_unarrive));
                }
                return linearLayout;
            }
        });
    }

}
