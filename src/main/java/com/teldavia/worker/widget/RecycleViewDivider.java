/*
 * Draws a divider after each list child. getItemOffsets reserves size pixels below each item
 * (vertical) or to its right (horizontal), and onDraw paints a rectangle of the same thickness
 * into that gap. Both steps branch on the same orientation value, which must match the layout
 * manager's direction for the bars to land in the reserved space.
 */
package com.teldavia.worker.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线:orientation为列表方向,size为粗细(px),color为颜色(0即透明,只留间距)
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int size;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecycleViewDivider(int orientation, int size, int color) {
        this.orientation = orientation;
        this.size = size;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Every item gets the gap, the last one included, so with size 2 a list of 3 rows
            // grows by 6 pixels.
            outRect.set(0, 0, 0, size);
        } else {
            // Any orientation value other than VERTICAL is treated as horizontal.
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The bar spans the list's width minus its left and right padding, from the
                // child's bottom edge down by size.
                c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                        child.getBottom() + size, paint);
            } else {
                c.drawRect(child.getRight(), parent.getPaddingTop(), child.getRight() + size,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
