/*
 * Duty log screen with a title bar, a popup list of TransBean entries, a date picker and a two-tab
 * pager of daily inspection and handover goods fragments. onStart asks HomePresenter for the list,
 * and showTransList fills the popup. Picking a list entry or a date is posted on RxBus under
 * TRANS_CODE or LOG_DATE rather than handled here. The popup and picker are created in
 * initEventAndData and then reused. isFirstSelect swaps the date icon for the date text after the
 * first pick.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.tablayout.SlidingTabLayout;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.PlanCountBean;
import com.teldavia.worker.model.bean.TransBean;
import com.teldavia.worker.model.bean.WorkCountBean;
import com.teldavia.worker.presenter.HomePresenter;
import com.teldavia.worker.presenter.contract.HomeContract;
import com.teldavia.worker.rx.RxBus;
import com.teldavia.worker.rx.RxTag;
import com.teldavia.worker.ui.adapter.HomeTransListAdapter;
import com.teldavia.worker.ui.fragment.HandoverGoodsFragment;
import com.teldavia.worker.ui.fragment.HomePlanFragment1;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DutyLogActvity extends PresenterActivity<HomePresenter> implements HomeContract.View {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_list)
    ImageView ivList;
    @BindView(R.id.tv_select_date)
    TextView tvSelectDate;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    /**
     * This view is not bound from the activity layout; creatPopup takes it from the popup's
     * inflated content view.
     */
    RecyclerView rvTrans;

    private PopupWindow transPopupWindow;
    private HomeTransListAdapter transListAdapter;
    private List<TransBean> transBeanList = new ArrayList<>();
    private TimePickerView pvTime;

    @BindView(R.id.stl_duty_log)
    SlidingTabLayout stlDutyLog;
    @BindView(R.id.vp_duty_log)
    ViewPager vpDutyLog;

    /**
     * Read from the launching bundle's timeType int. Bundle.getInt yields 0 when the key is
     * absent.
     */
    private int timeType;
    /**
     * True until the first date pick. That pick hides ivDate and shows tvSelectDate, and later
     * picks only update the text.
     */
    private boolean isFirstSelect = true;

    private DutyPagerAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_duty_log;
    }

    @Override
    protected void beforeOnCreate() {
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        timeType = bundle.getInt("timeType");
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean hideBackButton() {
        return true;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void bindListener() {
        // Toggles the popup: it shows under the title bar when hidden and is dismissed when
        // showing. Nothing happens before creatPopup has run.
        ivList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (transPopupWindow != null && !transPopupWindow.isShowing()) {
                    showTransPopup();
                } else if (transPopupWindow != null && transPopupWindow.isShowing()) {
                    dismissTransPopup();
                }
            }
        });
    }

    @Override
    protected void initEventAndData() {
        // creatPopup must run before showTransList, which calls setNewData on the adapter created
        // there.
        creatPopup();
        setDate();
    }

    @Override
    public void showTransList(List<TransBean> mTransBeen) {
        // Runs on every delivery. Because onStart requests the list, this runs on each return to
        // the screen; the pager adapter and tab fragments are built only on the first delivery.
        transBeanList = mTransBeen;
        transListAdapter.setNewData(transBeanList);

        if (adapter == null) {
            adapter = new DutyPagerAdapter(getSupportFragmentManager());

            vpDutyLog.setAdapter(adapter);
            stlDutyLog.setViewPager(vpDutyLog);
        }
    }

    @Override
    public void showWorkCount(WorkCountBean bean) {

    }

    @Override
    public void showPlanCount(PlanCountBean bean) {

    }

    /**
     * Holds two fixed tabs. getItem and getPageTitle share the position, and getCount comes from
     * titleList, so both must keep the same length. Both fragments are created with the adapter,
     * using the trans code current at that moment.
     */
    private class DutyPagerAdapter extends FragmentPagerAdapter {
        List<String> titleList = Arrays.asList("日常巡检", "交接物品");
        Fragment[] fragmentList = {HomePlanFragment1.newInstanse(App.getInstance().getCurrrentTransCode(), null, 1),
                HandoverGoodsFragment.newInstanse(App.getInstance().getCurrrentTransCode())};

        public DutyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList[position];
        }

        @Override
        public int getCount() {
            return titleList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }
    }

    private void setDate() {
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Years run from 2017 to the current year, and the picker starts on today.
        pvTime.setRange(2017, year);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);

        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                // This branch runs once: after the first pick the date text replaces the calendar
                // icon.
                if (isFirstSelect) {
                    isFirstSelect = false;
                    ivDate.setVisibility(View.GONE);
                    tvSelectDate.setVisibility(View.VISIBLE);
                }
                tvSelectDate.setText(getTime(date));
                // The chosen day is posted as yyyy-MM-dd text under RxTag.LOG_DATE.
                RxBus.get().post(RxTag.LOG_DATE, getTime(date));
            }
        });
    }

    /**
     * Formats as yyyy-MM-dd in the default time zone. The same string is shown in tvSelectDate and
     * posted on RxBus.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private void showTransPopup() {
        if (transPopupWindow != null) {
            transPopupWindow.showAsDropDown(rlTitle);
        }
    }

    private void dismissTransPopup() {
        if (transPopupWindow != null) {
            transPopupWindow.dismiss();
        }
    }

    private void creatPopup() {
        // The popup is built only once; later calls keep the existing popup and adapter.
        if (transPopupWindow == null) {
            View contentView = View.inflate(this, R.layout.popup_home_trans_list, null);
            // The popup is full width, as tall as its content, and focusable so it takes input
            // while shown.
            transPopupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT, true);
            rvTrans = (RecyclerView) contentView.findViewById(R.id.rv_trans);
            transListAdapter = new HomeTransListAdapter();
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvTrans.setLayoutManager(layoutManager);
            rvTrans.setAdapter(transListAdapter);
            rvTrans.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    dismissTransPopup();
                    // The code is read from the adapter's data and the toast name from
                    // transBeanList. Both hold the list last given to showTransList, so the same
                    // position matches.
                    String code = ((HomeTransListAdapter) adapter).getData().get(position).getCode();
                    RxBus.get().post(RxTag.TRANS_CODE, code);
                    showToast(transBeanList.get(position).getName());

                    // A new trans resets the date text and the picker to today without posting
                    // LOG_DATE. If no date was picked yet, the text view is still hidden.
                    tvSelectDate.setText(getTime(new Date()));
                    if (pvTime != null) {
                        pvTime.setTime(new Date());
                    }
                }
            });
        }
    }


    /**
     * Runs on every start, including returns from other screens, so the trans list in the popup is
     * refreshed each time.
     */
    @Override
    public void onStart() {
        super.onStart();
        mPresenter.getTransList();
    }

    /**
     * The date text and the icon both open the same picker. Only one of them is visible at a time,
     * decided by isFirstSelect.
     */
    @OnClick(R.id.tv_select_date)
    public void selectDate() {
        pvTime.show();
    }

    @OnClick(R.id.iv_date)
    public void date() {
        pvTime.show();
    }

}
