/*
 * RecyclerView that turns nested scrolling off in its constructor, so it does not pass its
 * scrolling to a nested-scrolling parent.
 */
package com.teldavia.worker.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 嵌在可滚动页面里的列表,不参与嵌套滚动,随页面一起滚
 */
public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }
}
