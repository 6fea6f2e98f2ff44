/*
 * Plain ScrollView subclass with only the XML constructor and no changed behavior.
 */
package com.teldavia.worker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 页面外层的ScrollView
 */
public class MyScrollView extends ScrollView {

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
