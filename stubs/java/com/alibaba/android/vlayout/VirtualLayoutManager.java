// Stand-in for vlayout's VirtualLayoutManager (every served vlayout is built on the old support RecyclerView): a grid manager whose spans DelegateAdapter sets.
package com.alibaba.android.vlayout;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class VirtualLayoutManager extends GridLayoutManager {

    public VirtualLayoutManager(Context context) {
        super(context, 1);
    }
}
