/*
 * Shows the readers of one notice on two swipeable tabs, read and unread. Each tab is a
 * RecipientListFragment built from the notice code passed in as CODE and a read-state type. The
 * adapter creates the fragments and supplies the tab titles, and the sliding tab strip is attached
 * to the pager once the adapter is set.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;
import com.teldavia.worker.ui.fragment.RecipientListFragment;

/**
 * 收件人列表: the recipients of one notice, read and unread on two tabs.
 */
public class RecipientListActivity extends BaseActivity {

    public static final String CODE = "CODE";
    @BindView(R.id.stl_recipien_list)
    SlidingTabLayout stlRecipienList;
    @BindView(R.id.vp_recipien_list)
    ViewPager vpRecipienList;

    private String code;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing CODE leaves code null, and that null is passed on to both fragments.
        code = extras.getString(CODE);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_recipient_list;
    }

    @Override
    protected void initEventAndData() {
        setTitle("收件人列表");
        vpRecipienList.setAdapter(new RecipientPagerAdapter(getSupportFragmentManager()));
        // The tab strip reads the page count and titles from the pager's adapter, so the adapter
        // has to be set first.
        stlRecipienList.setViewPager(vpRecipienList);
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

    /**
     * userType "1" lists the recipients who have read the notice, "0" those who have not.
     */
    private class RecipientPagerAdapter extends FragmentPagerAdapter {
        /**
         * titleArray and typeArray are paired by index, and getCount uses titleArray, so both must
         * keep the same length.
         */
        String[] titleArray = new String[]{"已读", "未读"};
        String[] typeArray = new String[]{"1", "0"};

        public RecipientPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Called only when a page's fragment does not exist yet; position 0 gives type "1"
            // (read) and position 1 gives "0" (unread).
            return RecipientListFragment.newInstance(code, typeArray[position]);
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
