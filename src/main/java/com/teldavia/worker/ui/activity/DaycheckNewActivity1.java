/*
 * Runs a paged check form: the presenter delivers DayCheckBean items, showDayCheckList groups them
 * by numeric menu value and builds one DaycheckNewFragment1 per group into fs, and CheckAdapter
 * serves fs to the pager. currentPosition is kept current by the page listener and selects which
 * fragment the submit, previous and next actions work on. Submitting a page rejects zero values,
 * skips saving when nothing changed and moves on through toNextPage, and otherwise asks the
 * fragment to save. On the last page toNextPage asks for confirmation and calls the presenter's
 * updateDayCheck, and showUpdateSuccess closes the activity.
 */
package com.teldavia.worker.ui.activity;

import android.app.AlertDialog;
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
import com.teldavia.worker.ui.dialog.NormalAlertDialog;
import com.teldavia.worker.ui.fragment.DaycheckNewFragment1;
import com.teldavia.worker.util.ToastUtil;
import com.teldavia.worker.widget.NoScrollViewPager;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 例行巡检
 */
public class DaycheckNewActivity1 extends PresenterActivity<DayCheckNewPresenter> implements DayCheckNewContract.View{

    /**
     * These views are assigned by DaycheckNewActivity1_ViewBinding and set back to null by its
     * unbind, so they are only valid between binding and unbind.
     */
    @BindView(R.id.vp_check)
    NoScrollViewPager vpCheck;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_lastpage)
    TextView tvLastpage;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_pre_page)
    TextView tvPrePage;

    private AlertDialog alertDialog;

    DaycheckNewFragment1 fragment = null;

    /**
     * Check items keyed by their menu number; SparseArray keeps its keys in ascending order, so
     * page order follows menu number rather than the order the items arrived in.
     */
    private SparseArray<ArrayList<DayCheckBean>> menuArray = new SparseArray<>();

    private CheckAdapter checkAdapter;

    /**
     * Index of the page now shown; the submit, previous and next actions all index fs with it, so
     * it must stay below fs.size().
     */
    private int currentPosition = 0;
    private int lastPosition = 0;
    private String code;

    /**
     * Page fragments in pager order; CheckAdapter reads this list directly, so it must be refilled
     * before notifyDataSetChanged is called.
     */
    private List<DaycheckNewFragment1> fs = new ArrayList<>();

    @Override
    protected void initInject() {
        getActivityComponent().inject(DaycheckNewActivity1.this);
    }

    @Override
    protected void beforeOnCreate() {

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
    protected int getLayout() {
        return R.layout.activity_daycheck_new1;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Bundle.getString yields null when CODE is absent, and getCheckCode then hands null to
        // the presenter and to every page.
        code = extras.getString("CODE");
    }

    @Override
    protected void bindListener() {
        vpCheck.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The previous-page views appear only past the first page, so a previous-page
                // click never targets index -1.
                currentPosition = position;
                KLog.e(currentPosition);
                if (currentPosition > 0){
                    tvLastpage.setVisibility(View.VISIBLE);
                    tvPrePage.setVisibility(View.VISIBLE);
                }else {
                    tvPrePage.setVisibility(View.GONE);
                    tvLastpage.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initEventAndData() {
        // The adapter is attached while fs is still empty, so the pager shows no pages until
        // showDayCheckList fills fs.
        checkAdapter = new CheckAdapter(getSupportFragmentManager());
        vpCheck.setAdapter(checkAdapter);

        // Page 0 is shown first, so the previous-page views start hidden; after this the page
        // listener controls them.
        tvPrePage.setVisibility(View.GONE);
        tvLastpage.setVisibility(View.GONE);

        mPresenter.getDayCheckList();
        mPresenter.updateDayCheck1();
    }


    @Override
    public String getCheckCode() {
        return code;
    }

    @Override
    public void showDayCheckList(List<DayCheckBean> list) {
        // A null or empty list leaves menuArray, fs and the shown pages as they were.
        if (list != null && list.size() > 0) {
            menuArray.clear();
            // group items by their numeric menu value; one page per menu
            for (DayCheckBean dayCheckBean : list) {
                Integer key = null;
                try {
                    // A menu value that is not a decimal integer, including null, throws
                    // NumberFormatException here and leaves key null, so that item appears on no
                    // page.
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
            // For example, menus "3", "1", "3" give keys 1 and 3: page 0 holds the one item with
            // menu 1, page 1 holds the two with menu 3, and only page 1 gets IS_LAST.
            for (int i = 0; i < menuArray.size(); i++) {
                DaycheckNewFragment1 fragment = new DaycheckNewFragment1();
                Bundle bundle = new Bundle();
                bundle.putSerializable("DATA", menuArray.valueAt(i));
                bundle.putString("CHECK_CODE", getCheckCode());
                // Every page gets the column code of the whole list's first item, not of its own
                // group.
                bundle.putString("111", list.get(0).getColumnCode());
                if (i == menuArray.size() - 1){
                    bundle.putBoolean("IS_LAST", true);
                }
                fragment.setArguments(bundle);
                fs.add(fragment);
            }
            checkAdapter.notifyDataSetChanged();
            // Keeps the user on the page they were on when the list is reloaded.
            vpCheck.setCurrentItem(currentPosition);
        }
    }

    @Override
    public void showUpdateSuccess() {
        finish();
    }

    @Override
    public void showUpdateSuccess1() {
    }

    @Override
    public void saveSuccess() {
    }



    @OnClick({R.id.tv_status})
    public void onsubmitClick(){
        // When no pages exist, nothing is checked or saved and the user only gets a toast.
        if (fs.size()>0){
            if (fs.size()>0){
                // A page holding any zero value is blocked with a toast and is neither saved nor
                // left.
                if (!fs.get(currentPosition).noZeroValue()){
                    showToast("填写数值不能为0，您有0值");
                    return;
                }
            }

            // An unchanged page is not saved again; the flow goes straight to toNextPage, which on
            // the last page asks to finish the check.
            if (!fs.get(currentPosition).isValuesChange()){
                KLog.e("valuesNoChange");
                toNextPage();
                return;
            }

            // Changed values are handed to the fragment to save; this method does not advance the
            // page itself.
            fs.get(currentPosition).saveValues();
        }else {
            ToastUtil.getInstance().showToast("没有要提交的数据");
        }
    }

    @OnClick({R.id.tv_lastpage})
    public void onLastPageClick(){
        vpCheck.setCurrentItem(currentPosition - 1);
    }

    @OnClick({R.id.tv_tip})
    public void onTipClick(){
    }

    @OnClick({R.id.iv_back})
    public void toFinish(){
        final NormalAlertDialog normalAlertDialog = new NormalAlertDialog();
        normalAlertDialog.setContent("巡检进行中 是否确认退出")
                .setLeftButtonText("取消")
                .setRightButtonText("确认")
                .setOnLeftButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        normalAlertDialog.dismiss();
                    }
                })
                .setOnRightButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .show(getSupportFragmentManager(), "Alert");
    }

    private void showDialog(){

    }

    /**
     * Replaces the default back behaviour with the same confirm-to-exit dialog as the back icon;
     * only the confirm button finishes the activity.
     */
    @Override
    public void onBackPressed() {
        final NormalAlertDialog normalAlertDialog = new NormalAlertDialog();
        normalAlertDialog.setContent("巡检进行中 是否确认退出")
                .setLeftButtonText("取消")
                .setRightButtonText("确认")
                .setOnLeftButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        normalAlertDialog.dismiss();
                    }
                })
                .setOnRightButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .show(getSupportFragmentManager(), "Alert");
    }

    /**
     * Serves pages straight from fs, so the page count and the fragments follow fs as soon as it
     * is refilled.
     */
    private class CheckAdapter extends FragmentStatePagerAdapter {
        public CheckAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public DaycheckNewFragment1 getItem(int position) {
            return fs.get(position);
        }

        @Override
        public int getCount() {
            return fs.size();
        }
    }

    public void toNextPage(){
        // With 3 pages, index 2 opens the finish dialog and indices 0 and 1 step forward; with no
        // pages the last index is -1, neither branch matches, and nothing happens.
        if (currentPosition == fs.size() - 1){
            final NormalAlertDialog normalAlertDialog = new NormalAlertDialog();
            normalAlertDialog.setContent("确认结束本次巡检？")
                    .setLeftButtonText("取消")
                    .setRightButtonText("确认")
                    .setOnLeftButtonClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            normalAlertDialog.dismiss();
                        }
                    })
                    .setOnRightButtonClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirming sends the final update through the presenter; the
                            // activity closes only when showUpdateSuccess is called back.
                            mPresenter.updateDayCheck();
                        }
                    })
                    .show(getSupportFragmentManager(), "Alert");
        }else if(currentPosition < fs.size() - 1){
            KLog.e(currentPosition);
            KLog.e();
            vpCheck.setCurrentItem(currentPosition + 1);
        }
    }
}
