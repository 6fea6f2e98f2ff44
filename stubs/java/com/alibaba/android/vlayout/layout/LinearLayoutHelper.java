// Stand-in for vlayout's LinearLayoutHelper (every served vlayout is built on the old support RecyclerView): full-width items one under another.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class LinearLayoutHelper extends LayoutHelper {

    /** Space between two items. */
    public void setDividerHeight(int height) {
        vGap = height;
    }
}
