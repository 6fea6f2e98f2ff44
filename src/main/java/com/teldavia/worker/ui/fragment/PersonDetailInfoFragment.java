/*
 * Displays a person's profile fields from a UserInfoNewBean that the host supplies through
 * setNewData. Tapping the certificate row opens a certificate screen. Nothing loads at start-up,
 * so the views stay as laid out until data arrives.
 */
package com.teldavia.worker.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseFragment;
import com.teldavia.worker.model.bean.UserInfoNewBean;
import com.teldavia.worker.ui.activity.CertificateShowActivity;

public class PersonDetailInfoFragment extends BaseFragment {


    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_qualification)
    TextView tvQualification;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_certificate)
    LinearLayout certificate;
    private UserInfoNewBean userInfoNewBean;

    public static PersonDetailInfoFragment newInstance() {
        return new PersonDetailInfoFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_persondetailinfo;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * Does nothing without a bean, and each null field shows as empty text.
     */
    private void setInfo() {
        if (userInfoNewBean != null) {
            tvType.setText(userInfoNewBean.getFunctionType() == null ? "" : userInfoNewBean.getFunctionType());
            tvTitle.setText(userInfoNewBean.getTitleName() == null ? "" : userInfoNewBean.getTitleName());
            tvPhone.setText(userInfoNewBean.getPhone() == null ? "" : userInfoNewBean.getPhone());
            // The suffix is added only when a work year is present.
            tvLimit.setText(userInfoNewBean.getWorkYear() == null ? "" : userInfoNewBean.getWorkYear() + "年");
        }

    }

    /**
     * The views must already be bound, because setInfo writes to them straight away.
     */
    public void setNewData(UserInfoNewBean userInfoNewBean) {
        this.userInfoNewBean = userInfoNewBean;
        setInfo();
    }

    /**
     * A tap before any data has been set is ignored.
     */
    @OnClick(R.id.rl_certificate)
    public void OnClick(){
        //证书点击事件
        if (userInfoNewBean == null) {
            return;
        }
        Bundle bundle=new Bundle();
        // Passes the certificate list under the "Certificate" key to CertificateShowActivity
        // through the base class's readyGo.
        bundle.putParcelableArrayList("Certificate",userInfoNewBean.getUserCertificate());
        readyGo(CertificateShowActivity.class,bundle);
    }
}
