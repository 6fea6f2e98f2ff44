// Stand-in for vlayout's LayoutHelper (every served vlayout is built on the old support RecyclerView): how one sub-adapter's items are laid out.
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {

    protected int marginLeft, marginTop, marginRight, marginBottom;
    protected int paddingLeft, paddingTop, paddingRight, paddingBottom;
    protected int bgColor;
    /** Columns; 1 for single and linear sections. */
    protected int spanCount = 1;
    protected int hGap, vGap;
    protected boolean autoExpand = true;

    public void setMargin(int left, int top, int right, int bottom) {
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    public void setBgColor(int color) {
        bgColor = color;
    }
}
