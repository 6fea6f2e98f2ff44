/*
 * Grid that adds nothing to ScrollGridView's full-height measuring and exposes only the XML
 * constructor.
 */
package com.teldavia.worker.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 展开全部内容的图片网格,同ScrollGridView
 */
public class CustomGridView extends ScrollGridView {

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
