/*
 * Runs a paged daily inspection in which the check items from the presenter are grouped by their
 * numeric menu value, with one DaycheckNewFragment per group. The pages sit in a ViewPager whose
 * swiping is locked after every page change. The list fs, currentPosition and lastPosition are
 * shared by the page listener, the submit button and the left-scroll callback. Going forward needs
 * the current page to pass noZeroValue; on the last page this opens a dialog that saves the page
 * and calls updateDayCheck. Each forward page change saves the page just left.
 */
package com.teldavia.worker.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.DayCheckBean;
import com.teldavia.worker.presenter.DayCheckNewPresenter;
import com.teldavia.worker.presenter.contract.DayCheckNewContract;
import com.teldavia.worker.ui.fragment.DaycheckNewFragment;
import com.teldavia.worker.widget.CanotSlidingViewpager;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 日常巡检页面
 */

public class DaycheckNewActivity extends PresenterActivity<DayCheckNewPresenter> implements DayCheckNewContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_lastpage)
    TextView tvLastpage;
    @BindView(R.id.tv_pre_page)
    TextView tvPrePage;
    @BindView(R.id.vp_check)
    CanotSlidingViewpager vpCheck;
    DaycheckNewFragment fragment = null;

    private AlertDialog alertDialog;
    private CheckAdapter checkAdapter;
    private String code;
    /**
     * SparseArray keeps its keys in ascending order, so the pages follow the numeric order of the
     * menu values.
     */
    private SparseArray<ArrayList<DayCheckBean>> menuArray = new SparseArray<>();
    private int currentPosition = 0;
    private int lastPosition = 0;
    /**
     * The page fragments; CheckAdapter reads this list directly, so it must only change together
     * with notifyDataSetChanged.
     */
    private List<DaycheckNewFragment> fs = new ArrayList<>();

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        code = extras.getString("CODE");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_daycheck_new;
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
    protected void bindListener() {
        vpCheck.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // currentPosition is updated first, so the check compares the new page with the
                // previous one: moving from page 1 to 2 saves fs[1], while going back from 2 to 1
                // saves nothing.
                currentPosition = position;
                KLog.e(currentPosition);
                if (position > 0 && currentPosition - lastPosition > 0) {
                    fs.get(lastPosition).saveValues();
                }
                lastPosition = currentPosition;
                KLog.e(lastPosition);
                // The two paging text views show only after the first page.
                if (currentPosition > 0) {
                    tvLastpage.setVisibility(View.VISIBLE);
                    tvPrePage.setVisibility(View.VISIBLE);
                } else {
                    tvPrePage.setVisibility(View.GONE);
                    tvLastpage.setVisibility(View.GONE);
                }
                // Swiping is locked again after every page change, so each forward swipe has to be
                // unlocked by the left-scroll check.
                vpCheck.setScrollble(false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vpCheck.setOnLeftScrollerListener(new CanotSlidingViewpager.OnLeftScrollerListener() {
            @Override
            public void onLeftScroller() {
                if (fs.isEmpty()) {
                    return;
                }
                // On the last page a swipe with no zero values asks to end the inspection instead
                // of unlocking the pager.
                if (currentPosition == fs.size() - 1 && fs.get(currentPosition).noZeroValue()) {
                    showDialog();
                    return;
                }
                if (fs.get(currentPosition).noZeroValue()) {
                    vpCheck.setScrollble(true);
                } else {
                    showToast("填写数值不能为0，您有0值");
                }
            }
        });
    }

    /**
     * The dialog is built once and reused; confirming saves the current page and sends the update,
     * while cancelling only closes it.
     */
    private void showDialog() {
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("是否结束巡检")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            fs.get(currentPosition).saveValues();
                            mPresenter.updateDayCheck();
                        }
                    }).create();
        }
        alertDialog.show();
    }

    @Override
    protected void initEventAndData() {
        checkAdapter = new CheckAdapter(getSupportFragmentManager());
        vpCheck.setAdapter(checkAdapter);
        vpCheck.setScrollble(false);
        tvPrePage.setVisibility(View.GONE);
        tvLastpage.setVisibility(View.GONE);
        // Both requests answer through the view callbacks below; the page list is built in
        // showDayCheckList.
        mPresenter.getDayCheckList();
        mPresenter.updateDayCheck1();
    }

    @Override
    public void showUpdateSuccess() {
        //do nothing
    }

    @Override
    public void saveSuccess() {
        //do nothing
    }

    @Override
    public void showUpdateSuccess1() {
        //do nothing
    }

    @Override
    public String getCheckCode() {
        return code;
    }

    @Override
    public void showDayCheckList(List<DayCheckBean> dayCheckBeanList) {
        // A null or empty list only shows a network error toast and keeps any pages that already
        // exist.
        if (dayCheckBeanList == null) {
            showToast("网络有误 请稍候再进行巡检");
            return;
        } else if (dayCheckBeanList.size() == 0) {
            showToast("网络有误 请稍候再进行巡检");
            return;
        }
        if (dayCheckBeanList != null && dayCheckBeanList.size() > 0) {
            menuArray.clear();
            for (DayCheckBean dayCheckBean : dayCheckBeanList) {
                Integer key = null;
                try {
                    // A menu that is not an integer leaves key null, so that bean is dropped: menu
                    // "2" joins group 2, while "a" appears on no page.
                    key = Integer.valueOf(dayCheckBean.getMenu());
                } catch (NumberFormatException e) {

                }
                if (key != null) {
                    if (menuArray.indexOfKey(key) < 0) {
                        menuArray.put(key, new ArrayList<DayCheckBean>());
                    }
                    menuArray.get(key).add(dayCheckBean);
                }
            }
            fs.clear();
            // One fragment per menu key, in ascending key order; every page gets the first bean's
            // column code under "111", and only the final page gets IS_LAST.
            for (int i = 0; i < menuArray.size(); i++) {
                DaycheckNewFragment fragment = new DaycheckNewFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("DATA", menuArray.valueAt(i));
                bundle.putString("CHECK_CODE", getCheckCode());
                bundle.putString("111", dayCheckBeanList.get(0).getColumnCode());
                if (i == menuArray.size() - 1) {
                    bundle.putBoolean("IS_LAST", true);
                }
                fragment.setArguments(bundle);
                fs.add(fragment);
            }
            checkAdapter.notifyDataSetChanged();
            // After a reload the pager returns to the page that was open, which is 0 on the first
            // load.
            vpCheck.setCurrentItem(currentPosition);
        }

    }

    @OnClick(R.id.tv_tip)
    public void onTipClick() {

    }

    /**
     * Runs the same checks as the left-scroll callback, but moves with setCurrentItem, whose
     * onPageSelected then saves the page just left.
     */
    @OnClick(R.id.tv_submit)
    public void onsubmitClick() {
        if (fs.isEmpty()) {
            return;
        }
        if (currentPosition == fs.size() - 1 && fs.get(currentPosition).noZeroValue()) {
            showDialog();
            return;
        }
        if (fs.get(currentPosition).noZeroValue()) {
            vpCheck.setCurrentItem(currentPosition + 1);
        } else {
            showToast("填写数值不能为0，您有0值");
        }
    }

    @OnClick(R.id.tv_lastpage)
    public void onLastPageClick() {
        // Goes one page back; this text view is hidden on page 0.
        vpCheck.setCurrentItem(currentPosition - 1);
    }

    /**
     * The back image finishes at once, without the confirmation that the system back key shows.
     */
    @OnClick(R.id.iv_back)
    public void toFinish() {
        finish();
    }

    /**
     * The system back key asks first; only the positive button finishes the activity.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("巡检进行中，是否确认退出")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).create().show();
    }

    /**
     * Pages come straight from fs, so the page count follows that list after each
     * notifyDataSetChanged.
     */
    private class CheckAdapter extends FragmentStatePagerAdapter {
        public CheckAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public DaycheckNewFragment getItem(int position) {
            return fs.get(position);
        }

        @Override
        public int getCount() {
            return fs.size();
        }
    }

}
