/*
 * Subclass of CustomOtherDayView that adds nothing beyond passing the context and layout resource
 * up.
 */
package com.teldavia.worker.widget.mwcalendar;

import android.content.Context;

/**
 * 工作计划月历的日期格,绘制同CustomOtherDayView
 */
public class CustomDayView extends CustomOtherDayView {

    public CustomDayView(Context context, int layoutResource) {
        super(context, layoutResource);
    }
}
