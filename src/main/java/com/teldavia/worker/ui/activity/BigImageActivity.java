/*
 * Shows a swipeable gallery of zoomable images, given as URLs, that opens at a chosen index.
 * getBundleExtras reads the URL list and the start index from the launching Intent.
 * initEventAndData then hands the list to the inner pager adapter and jumps to that index. Each
 * page selection rewrites the counter label. The adapter builds one ImageViewTouch per page and
 * has Glide load that page's URL into it, and tapping the back icon finishes the activity.
 */
package com.teldavia.worker.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;
import com.teldavia.worker.widget.HackyViewPager;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import java.util.List;

/**
 * 图片查看
 */

public class BigImageActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.iv_back)
    ImageView back;
    @BindView(R.id.hack_view_pager)
    HackyViewPager hackViewPager;

    public static final int CENTER_CROP = 0;
    public static final int FIT_CENTER = 1;

    /**
     * Extra keys: TRANSFORM carries CENTER_CROP or FIT_CENTER, and CACHE carries a boolean;
     * getBundleExtras reads both into the fields below.
     */
    public static final String TRANSFORM = "TRANSFORM";
    public static final String CACHE = "CACHE";


    public static final String URLS = "URLS";
    public static final String POSITION = "POSITION";

    private List<String> urls;
    private SamplePagerAdapter adapter;

    private int position;
    private int transform = CENTER_CROP;

    private boolean cache = true;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }


    @Override
    protected void getBundleExtras(Bundle extras) {
        urls = extras.getStringArrayList(URLS);
        // When POSITION is absent, getInt returns 0, so the gallery opens on the first image.
        position = extras.getInt(POSITION);
        transform = extras.getInt(TRANSFORM);
        cache = extras.getBoolean(CACHE);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_big_image;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void bindListener() {
        hackViewPager.addOnPageChangeListener(this);
    }

    @Override
    protected void initEventAndData() {
        // The label is set here for the starting page rather than left to a page-change callback.
        setNum(position);
        adapter = new SamplePagerAdapter(this, urls);
        hackViewPager.setAdapter(adapter);
        hackViewPager.setCurrentItem(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        setNum(position);
    }

    private void setNum(int position) {
        // The integer addition runs before the concatenation, so position 2 with 5 URLs shows
        // "3/5".
        tvNum.setText(String.valueOf(position + 1 + "/" + urls.size()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick(R.id.iv_back)
    public void toFinish() {
        finish();
    }

    private class SamplePagerAdapter extends PagerAdapter {
        private Context mContext;

        private List<String> mList;

        SamplePagerAdapter(Context mContext, List<String> mList) {
            this.mContext = mContext;
            this.mList = mList;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // Each page gets a fresh zoomable view, and Glide loads the URL into it
            // asynchronously. The returned view is the page's key: isViewFromObject matches it by
            // identity and destroyItem removes it from the container.
            final ImageViewTouch imageView = new ImageViewTouch(container.getContext(), null);
            Glide.with(mContext)
                    .load(mList.get(position))
                    .into(imageView);
            container.addView(imageView, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
