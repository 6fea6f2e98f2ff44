// Stand-in for zhy FlowLayout (not served by any registry), written from the app's calls.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.widget.FrameLayout;

/** Holds one tag's view; it is the view that tag clicks report. */
public class TagView extends FrameLayout {

    public TagView(Context context) {
        super(context);
    }
}
