/*
 * Builds a dialog whose content is an inflated layout. Builder collects the layout id, a width and
 * height given in dp and converted to pixels, and whether an outside touch cancels the dialog.
 * build() hands the builder to the private constructor, which inflates the layout, sizes the
 * window and keeps the inflated root so getView can find its children by id. view() should be
 * called before build(), since layoutId otherwise stays 0.
 */
package com.teldavia.worker.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.teldavia.worker.util.ToolDensity;

/**
 * 以布局为内容的对话框,由Builder设定布局、宽高(dp)和点外部是否关闭;getView按id取布局里的控件
 */
public class CustomDialog extends Dialog {

    private final View view;

    private CustomDialog(Builder builder) {
        super(builder.context);
        // The no-title feature has to be requested before setContentView, which the platform
        // requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = View.inflate(builder.context, builder.layoutId, null);
        setContentView(view);
        setCanceledOnTouchOutside(builder.cancelTouchout);
        Window window = getWindow();
        // Width and height are written into the window attributes after the content is set. Both
        // stay WRAP_CONTENT unless widthdp or heightdp was called.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = builder.width;
        params.height = builder.height;
        window.setAttributes(params);
    }

    public View getView(int viewId) {
        return view.findViewById(viewId);
    }

    public static class Builder {
        private final Context context;
        private int layoutId;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private boolean cancelTouchout;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder view(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder widthdp(int dp) {
            // The value is converted here with the builder's context, so the pixel size is fixed
            // when this method runs.
            width = ToolDensity.dip2px(context, dp);
            return this;
        }

        public Builder heightdp(int dp) {
            height = ToolDensity.dip2px(context, dp);
            return this;
        }

        public Builder cancelTouchout(boolean cancelTouchout) {
            this.cancelTouchout = cancelTouchout;
            return this;
        }

        public CustomDialog build() {
            return new CustomDialog(this);
        }
    }
}
