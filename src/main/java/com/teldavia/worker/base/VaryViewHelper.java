/*
 * Swaps views in place inside the target's parent. showLoading and showEmpty build a ProgressBar
 * or a centred TextView and put it where the current view sits, and showContent puts the original
 * target back.
 */
package com.teldavia.worker.base;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 在getLoadingTargetView()的位置切换加载中、空数据和内容
 */
public class VaryViewHelper {
    private final View target;
    /**
     * The view now sitting in the parent, starting as the target.
     */
    private View current;

    public VaryViewHelper(View target) {
        this.target = target;
        this.current = target;
    }

    public void showLoading() {
        show(new ProgressBar(target.getContext()));
    }

    public void showEmpty(String msg) {
        TextView empty = new TextView(target.getContext());
        empty.setGravity(Gravity.CENTER);
        // A null or empty message shows the default text.
        empty.setText(TextUtils.isEmpty(msg) ? "暂无数据" : msg);
        show(empty);
    }

    public void showContent() {
        show(target);
    }

    private void show(View view) {
        ViewGroup parent = (ViewGroup) current.getParent();
        // Nothing happens when the view is already shown or the current view has no parent.
        if (view == current || parent == null) {
            return;
        }
        int index = parent.indexOfChild(current);
        parent.removeViewAt(index);
        // Keeps the same index and the target's layout params. For example, a target at child 2 is
        // replaced by a ProgressBar at 2, and showContent restores the target at 2.
        parent.addView(view, index, target.getLayoutParams());
        current = view;
    }
}
