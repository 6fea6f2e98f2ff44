/*
 * Two-tab screen that shows a work-plan page and an order-count page in a ViewPager, with a
 * sliding tab strip above it. The launch extras supply code, which the plan tab receives together
 * with the previous day's date. The title bar hides its list and date icons and shows a back
 * button that closes the screen. DutyPagerAdapter builds both fragments once, when it is created
 * in initEventAndData, so code must already be read from the extras by then.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;
import com.teldavia.worker.ui.fragment.HomePlanFragment1;
import com.teldavia.worker.ui.fragment.OrdersNumFragment;
import com.teldavia.worker.util.DataTools;

import java.util.Arrays;
import java.util.List;

public class OverdutyActivity extends BaseActivity {
    private static final String TAG = "OverdutyActivity";
    @BindView(R.id.stl_duty_log)
    SlidingTabLayout stlDutyLog;
    @BindView(R.id.vp_duty_log)
    ViewPager        vpDutyLog;
    @BindView(R.id.iv_list)
    ImageView        ivList;
    @BindView(R.id.iv_date)
    ImageView        ivDate;
    @BindView(R.id.tv_select_date)
    TextView         tvSelectDate;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    private DutyPagerAdapter adapter;
    private String code;
    private int timeType;

    @Override
    protected void beforeOnCreate() {
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        timeType = bundle.getInt("timeType");
        // code is read again only when the adapter builds the plan fragment.
        code = bundle.getString("code");
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected boolean hideBackButton() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_duty_log;
    }

    @Override
    protected void initEventAndData() {
        // Building the adapter reads code, so this must come after getBundleExtras. The strip is
        // attached only after the pager has an adapter, since it takes the page count and titles
        // from it.
        adapter = new DutyPagerAdapter(getSupportFragmentManager());
        vpDutyLog.setAdapter(adapter);
        stlDutyLog.setViewPager(vpDutyLog);
        ivDate.setVisibility(View.GONE);
        ivList.setVisibility(View.GONE);
        ivBack.setVisibility(View.VISIBLE);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @OnClick(R.id.iv_back)
    public void tofinish(){
        finish();
    }

    /**
     * Fixed two-page adapter. The titles list and the fragment array are index-aligned, and
     * getCount uses the titles size, so a new page must be added to both. getItem returns the same
     * fragment instance for a position each time it is asked.
     */
    private class DutyPagerAdapter extends FragmentPagerAdapter {
        boolean isFirst = true;
        List<String> titleList =
                Arrays.asList("工作计划", "工单信息");
        /**
         * Built together with the adapter: the plan fragment gets code and the current time minus
         * 86,400,000 ms, which is one day. A screen opened at noon therefore asks for the previous
         * day.
         */
        Fragment[] fragmentList = new Fragment[]{
                HomePlanFragment1.newInstanse(code,DataTools.getDayTime(System.currentTimeMillis()-86400000L),0),
                new OrdersNumFragment()};


        public DutyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragmentList[i];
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
}
