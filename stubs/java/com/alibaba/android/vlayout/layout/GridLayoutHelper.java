// Stand-in for vlayout's GridLayoutHelper (every served vlayout is built on the old support RecyclerView): items in rows of spanCount columns.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class GridLayoutHelper extends LayoutHelper {

    public GridLayoutHelper(int spanCount) {
        this.spanCount = Math.max(1, spanCount);
    }

    /** Space between columns and between rows. */
    public void setGap(int gap) {
        hGap = gap;
        vGap = gap;
    }

    public void setMarginLeft(int margin) {
        marginLeft = margin;
    }

    public void setMarginRight(int margin) {
        marginRight = margin;
    }

    /** Whether the last item of an unfilled row stretches over the empty columns. */
    public void setAutoExpand(boolean autoExpand) {
        this.autoExpand = autoExpand;
    }
}
