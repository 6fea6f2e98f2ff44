/*
 * Locked pager: it calls setScrollble(false) at construction, so swipes never page unless code
 * unlocks it later.
 */
package com.teldavia.worker.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 不能手势翻页的ViewPager,只能setCurrentItem切换
 */
public class NoScrollViewPager extends CanotSlidingViewpager {

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScrollble(false);
    }
}
