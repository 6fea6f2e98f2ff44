// Stand-in for vlayout's SingleLayoutHelper (every served vlayout is built on the old support RecyclerView): one full-width item.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class SingleLayoutHelper extends LayoutHelper {
}
