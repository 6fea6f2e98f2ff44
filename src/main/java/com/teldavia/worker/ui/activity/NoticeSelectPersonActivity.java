/*
 * Lets the user pick one of four recipient groups and returns the choice as an integer result. The
 * screen starts with "all" checked and personType set to match. Each radio tap updates personType
 * through onRadioButtonClicked. Tapping complete puts the value into the launching intent under
 * PERSON_TYPE, sets RESULT_OK and finishes. Leaving without tapping complete sets no result here.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.presenter.NoticeSelectPersonPresenter;
import com.teldavia.worker.presenter.contract.NoticeSelectPersonContract;

public class NoticeSelectPersonActivity extends PresenterActivity<NoticeSelectPersonPresenter>
        implements NoticeSelectPersonContract.View {
    /**
     * Result extra key; the value is one of the PERSON_TYPE_ constants.
     */
    public static final String PERSON_TYPE = "PERSON_TYPE";
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_duty)
    RadioButton rbDuty;
    @BindView(R.id.rb_repair)
    RadioButton rbRepair;
    @BindView(R.id.rb_tour)
    RadioButton rbTour;
    @BindView(R.id.rg_people)
    RadioGroup rgPeople;
    /**
     * 1-全部联系人，2-仅值班领导，3-仅排水管养，4-仅道路巡查
     */
    public static final int PERSON_TYPE_ALL = 1;
    public static final int PERSON_TYPE_DUTY = 2;
    public static final int PERSON_TYPE_REPAIR = 3;
    public static final int PERSON_TYPE_TOUR = 4;
    /**
     * Mirrors the checked radio button; it changes only through clicks, so it stays between 1 and
     * 4.
     */
    private int personType;

    @Override
    protected int getLayout() {
        return R.layout.activity_notice_select_person;
    }

    @Override
    protected void initEventAndData() {
        setTitle("选择发送人");
        // Both the check and the field assignment are needed, because a programmatic check does
        // not fire the click handler that normally updates personType.
        rgPeople.check(R.id.rb_all);
        personType = PERSON_TYPE_ALL;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }


    @OnClick(R.id.tv_complete)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_complete:
                // putExtra returns the same launching intent, so the caller gets back its own
                // intent with the choice added.
                setResult(RESULT_OK, getIntent().putExtra(PERSON_TYPE, personType));
                finish();
                break;
        }
    }

    @OnClick({R.id.rb_all, R.id.rb_duty, R.id.rb_repair, R.id.rb_tour})
    public void onRadioButtonClicked(View view) {
        // An id outside the four buttons leaves personType unchanged.
        switch (view.getId()) {
            case R.id.rb_all:
                //全部联系人
                personType = PERSON_TYPE_ALL;
                break;
            case R.id.rb_duty:
                //仅值班领导
                personType = PERSON_TYPE_DUTY;
                break;
            case R.id.rb_repair:
                //仅排水管养
                personType = PERSON_TYPE_REPAIR;
                break;
            case R.id.rb_tour:
                //仅道路巡查
                personType = PERSON_TYPE_TOUR;
                break;
        }
    }
}
