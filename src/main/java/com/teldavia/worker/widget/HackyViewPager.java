/*
 * ViewPager whose intercept step catches the IllegalArgumentException the superclass can throw,
 * and reports no interception for that event.
 */
package com.teldavia.worker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 放可缩放图片的ViewPager:多点触控时ViewPager偶尔抛IllegalArgumentException,这里吞掉
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false leaves the event to the child view, so the touch stream goes on
            // instead of the exception reaching the caller.
            return false;
        }
    }
}
