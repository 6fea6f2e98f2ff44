/*
 * Locks a ViewPager against swipe paging while still reporting leftward swipes. The scrollble flag
 * is read by all three touch overrides. When it is false, dispatchTouchEvent records the down x
 * and, on up, fires the listener if the finger moved left by more than the touch slop.
 * onInterceptTouchEvent then never takes touches from children, and onTouchEvent consumes events
 * without paging.
 */
package com.teldavia.worker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

/**
 * 可锁定滑动的ViewPager:锁定时手势不翻页,向左滑(往下一页)时回调onLeftScroller;
 * setCurrentItem不受影响
 */
public class CanotSlidingViewpager extends ViewPager {

    public interface OnLeftScrollerListener {
        void onLeftScroller();
    }

    private boolean scrollble = true;
    private float downX;
    private OnLeftScrollerListener onLeftScrollerListener;

    public CanotSlidingViewpager(Context context) {
        super(context);
    }

    public CanotSlidingViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!scrollble) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // Only the down position is kept. The check on up compares it with the up x, so a
                // swipe from x=300 to x=200 gives 100, which fires the listener when the slop is
                // below 100 pixels.
                downX = ev.getX();
            } else if (ev.getActionMasked() == MotionEvent.ACTION_UP
                    && downX - ev.getX() > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                    && onLeftScrollerListener != null) {
                onLeftScrollerListener.onLeftScroller();
            }
        }
        // The event still reaches ViewPager's dispatch while locked, so child views keep getting
        // their touches.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When locked this returns false without calling the superclass, so a drag over a child
        // never becomes a page drag.
        return scrollble && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // 锁定时也消费事件,这样后续的抬起事件仍会经过dispatchTouchEvent
        return scrollble ? super.onTouchEvent(ev) : true;
    }

    public void setScrollble(boolean scrollble) {
        this.scrollble = scrollble;
    }

    public boolean isScrollble() {
        return scrollble;
    }

    public void setOnLeftScrollerListener(OnLeftScrollerListener listener) {
        onLeftScrollerListener = listener;
    }
}
