/*
 * Profile screen that asks the presenter for the current user's info when it is created and each
 * time it starts. When the presenter calls back, it shows the avatar and the user's name with
 * roles. Menu taps open the repair record, personal info, feedback and settings screens. About us,
 * user agreement and privacy policy open RuleDetailActivity with a title and web address in a
 * bundle. The two save callbacks of the shared contract are left empty because this screen saves
 * nothing.
 */
package com.teldavia.worker.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterFragment;
import com.teldavia.worker.model.bean.UserInfoNewBean;
import com.teldavia.worker.presenter.MyPresenter;
import com.teldavia.worker.presenter.contract.PersonalInfoContract;
import com.teldavia.worker.ui.activity.FeedbackActivity;
import com.teldavia.worker.ui.activity.PersonalInfoActivity;
import com.teldavia.worker.ui.activity.RepairRecordActivity;
import com.teldavia.worker.ui.activity.RuleDetailActivity;
import com.teldavia.worker.ui.activity.SettingActivity;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyFragment extends PresenterFragment<MyPresenter> implements PersonalInfoContract.View {

    //头像
    @BindView(R.id.civ_head_photo)
    RoundedImageView civHeadPhoto;
    //用户名
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    //用户协议
    @BindView(R.id.user_agreement)
    TextView userAgreement;
    //隐私政策
    @BindView(R.id.privacy_policy)
    TextView privacyPolicy;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void initEventAndData() {
        // Together with onStart, user info can be requested twice when the fragment first appears;
        // each reply simply redraws the header.
        mPresenter.getUserInfo();
    }

    @OnClick(R.id.tv_my_repair)
    public void onMyRepairClick() {
        readyGo(RepairRecordActivity.class);
    }

    @OnClick(R.id.tv_personal_info)
    public void onInfoClick() {
        readyGo(PersonalInfoActivity.class);
    }

    @OnClick(R.id.tv_feedback)
    public void onFeedbackClick() {
        readyGo(FeedbackActivity.class);
    }

    @OnClick(R.id.tv_setting)
    public void onSettingClick() {
        readyGo(SettingActivity.class);

    }

    @OnClick(R.id.tv_about_us)
    public void onAboutUsClick() {
        // RuleDetailActivity receives the page title under "webTitle" and the address to load
        // under "webUrl"; the two policy handlers below build the same bundle.
        Bundle bundle = new Bundle();
        bundle.putString("webTitle", "关于我们");
        bundle.putString("webUrl", "http://portal.example/site/other/introduction/about.html");
        readyGo(RuleDetailActivity.class, bundle);
    }


    //用户协议
    @OnClick(R.id.user_agreement)
    public void onUserAgreementClick() {
        Bundle bundle = new Bundle();
        bundle.putString("webTitle", "用户协议");
        bundle.putString("webUrl", "http://portal.example/site/other/userAgreement/index.html");
        readyGo(RuleDetailActivity.class, bundle);
    }


    @OnClick(R.id.privacy_policy)
    public void onPrivacyPolicyClick() {
        Bundle bundle = new Bundle();
        bundle.putString("webTitle", "隐私政策");
        bundle.putString("webUrl", "http://portal.example/site/other/privacyPolicy/tour.html");
        readyGo(RuleDetailActivity.class, bundle);
    }


    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void showUserInfo(UserInfoNewBean bean) {
        String logo = bean.getLogo();
        String name = bean.getName();
        // If the logo cannot be loaded, Glide shows the default head icon in its place.
        Glide.with(getContext()).load(logo).error(R.mipmap.ic_head).into(civHeadPhoto);
        // For example, name "Worker" with roles "Admin" shows "Worker  (Admin)" with two spaces; a
        // null name or roles value appears as the text "null" through string concatenation.
        tvUserName.setText(name + "  (" + bean.getRoleNames() + ")");
    }

    @Override
    public void showSaveResult(UserInfoNewBean bean) {
    }

    @Override
    public void showSaveResult(String msg) {
    }


    @Override
    public void onStart() {
        super.onStart();
        // 页面每次启动时重新获取用户信息
        mPresenter.getUserInfo();
    }

}
