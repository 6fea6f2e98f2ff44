/*
 * A LinearLayoutManager that always reports auto-measure as enabled, so a wrap_content
 * RecyclerView sizes itself to its laid-out children.
 */
package com.teldavia.worker.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 自动测量的LinearLayoutManager:wrap_content的列表在ScrollView里按全部行的高度显示
 */
public class AutoLinearLayoutManager extends LinearLayoutManager {

    public AutoLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
