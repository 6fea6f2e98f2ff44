/*
 * Rating bar set as an indicator in its constructor, so touches do not change the rating.
 */
package com.teldavia.worker.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * 只读的星级显示
 */
public class SimpleRatingBar extends AppCompatRatingBar {

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIsIndicator(true);
    }
}
