/*
 * Shows one person's detail screen, with a header for name, avatar and score, two tabs in a
 * ViewPager, and a way to submit a star rating. The extras supply the user code and trans code.
 * initEventAndData builds both tab fragments, ties the pager to the tab strip, and asks the
 * presenter for the detail and the user info. The presenter answers through setPersonDetail, which
 * fills the header, and showUserInfo, which hands the data to the second tab. A rating goes from a
 * dialog built on first use to saveStarRating, and a successful save refetches the detail so the
 * header and evaluate button show the new count.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.PersonDetailBean;
import com.teldavia.worker.model.bean.UserInfoNewBean;
import com.teldavia.worker.presenter.PersonDetailPresenter;
import com.teldavia.worker.presenter.contract.PersonDetailContract;
import com.teldavia.worker.ui.fragment.PersonDetailCalendarFragment;
import com.teldavia.worker.ui.fragment.PersonDetailInfoFragment;
import com.teldavia.worker.widget.CustomDialog;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class PersonDetailActivity extends PresenterActivity<PersonDetailPresenter> implements PersonDetailContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_icon)
    RoundedImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.stl_person)
    SlidingTabLayout stlPerson;
    @BindView(R.id.vp_person)
    ViewPager vpPerson;
    @BindView(R.id.rb_evaluation)
    MaterialRatingBar rbEvaluation;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.tv_level)
    TextView tvLevel;

    /**
     * Rating dialog, built on first use by showDialog and reused after that; null until then.
     */
    private CustomDialog dialog;
    public static final String USER_NAME = "userName";
    private String userName;
    private String userCode;
    private String transCode;
    /**
     * Pages for the pager, with index 0 the calendar tab and index 1 the info tab; showUserInfo
     * casts index 1, so this order must match titleArray.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private PersonPagerAdapter personPagerAdapter;
    private PersonDetailBean.AuthUserBean mPersonDetail;
    /**
     * Latest detail from the presenter, whose count decides whether rating is offered; null until
     * setPersonDetail runs.
     */
    private PersonDetailBean mBean;
    /**
     * Name and logo of the last loaded person, also used to fill the rating dialog's header.
     */
    private String name;
    private String logo;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        userName = extras.getString(USER_NAME);
        // These lowercase keys must match the keys the launching screen puts in the extras, or the
        // values come back null.
        userCode = extras.getString("usercode");
        transCode = extras.getString("transcode");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_persondetail;
    }

    @Override
    protected void initEventAndData() {
        setTitle("当值人员详情");
        // Cleared first so a repeated call does not leave old fragments ahead of the two new ones,
        // which would shift the indices the adapter and showUserInfo depend on.
        fragments.clear();
        fragments.add(PersonDetailCalendarFragment.newInstance(transCode, userCode));
        fragments.add(PersonDetailInfoFragment.newInstance());
        personPagerAdapter = new PersonPagerAdapter(getSupportFragmentManager());
        vpPerson.setAdapter(personPagerAdapter);
        stlPerson.setViewPager(vpPerson);
        // The detail request feeds the header through setPersonDetail, and the user info request
        // feeds the second tab through showUserInfo.
        mPresenter.getPersonDetail(userCode);
        mPresenter.getUserInfo(userCode);

    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    public void setPersonDetail(PersonDetailBean bean) {
        mBean = bean;
        mPersonDetail = bean.authUser;
        setInfo();
    }

    @Override
    public void showUserInfo(UserInfoNewBean userInfoNewBean) {
        // Index 1 is the info fragment; once the pager has built its pages, the adapter has
        // swapped in the instance the FragmentManager actually holds.
        PersonDetailInfoFragment fragment = (PersonDetailInfoFragment) fragments.get(1);
        fragment.setNewData(userInfoNewBean);
    }

    @Override
    public void showSaveResult(boolean isSuccess) {
        if (isSuccess) {
            showToast("评价成功");
            dismissDialog();
            // Refetching runs setInfo again, so the new score and count update the header and hide
            // the evaluate button when the count becomes 1.
            mPresenter.getPersonDetail(userCode);
        } else {
            showToast("评价失败");
            dismissDialog();
        }
    }

    private void setInfo() {
        name = mPersonDetail.getName();
        logo = mPersonDetail.getLogo();
        tvName.setText(name);
        Glide.with(this).load(logo).into(ivIcon);
        // The score drives both the stars and the label, so a score of 4 gives four stars and the
        // text "4分".
        rbEvaluation.setRating(mPersonDetail.getScoreCount());
        tvLevel.setText(mPersonDetail.getScoreCount() + "分");
        // A count of 1 hides the evaluate button and 0 shows it; any other count leaves its
        // visibility as it was.
        if (mBean.getCount() == 1) {
            tvEvaluate.setVisibility(View.GONE);
        } else if (mBean.getCount() == 0) {
            tvEvaluate.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_evaluate)
    public void onEvaluateClicked() {
        // Only a count of 0 opens the dialog, and any other count shows a toast instead; needs
        // setPersonDetail to have run so mBean is set.
        if (mBean.getCount() == 0) {
            showDialog();
        } else {
            showToast("您已评过分请明天再来");
        }

    }

    private void showDialog() {
        // Built once, so the header name and avatar come from the values present at that moment
        // and are not refreshed on later shows.
        if (dialog == null) {
            dialog = new CustomDialog.Builder(this)
                    .cancelTouchout(true)
                    .view(R.layout.dialog_evaluate)
                    .heightdp(300)
                    .widthdp(260)
                    .build();
            View button = dialog.getView(R.id.tv_commit);
            TextView tvname = (TextView) dialog.getView(R.id.tv_nam);
            tvname.setText(name);
            RoundedImageView iv = (RoundedImageView) dialog.getView(R.id.iv_ico);
            Glide.with(this).load(logo).into(iv);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the dialog's own rating bar, not the activity's rbEvaluation, which
                    // uses the same id in a different layout.
                    MaterialRatingBar rb = (MaterialRatingBar) dialog.getView(R.id.rb_evaluation);
                    float rating = rb.getRating();
                    // The cast truncates, so a rating of 3.5 is sent as 3; the reply arrives in
                    // showSaveResult.
                    mPresenter.saveStarRating((int) rating, userCode);
                }
            });
        }
        dialog.show();
    }

    private void dismissDialog() {
        // Does nothing when the dialog was never built or is already hidden.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Serves pages from fragments and titles from titleArray; getCount uses the title count, so
     * both must keep two entries.
     */
    private class PersonPagerAdapter extends FragmentPagerAdapter {
        String[] titleArray = new String[]{"值班信息", "个人简介"};

        public PersonPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After recreation the FragmentManager can return a fragment it already added instead
            // of the one getItem holds; storing it keeps fragments pointing at the attached
            // instance.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return titleArray.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleArray[position];
        }

    }
}
