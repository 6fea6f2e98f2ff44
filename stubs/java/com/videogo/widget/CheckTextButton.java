// Stand-in for EZVIZ open SDK's CheckTextButton (SDK not served; its player is native): a checkable text button.
package com.videogo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

public class CheckTextButton extends CheckedTextView {

    public CheckTextButton(Context context) {
        super(context);
    }

    public CheckTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
