/*
 * Shows a five-step work-order progress bar: one inflated item view per step, laid out side by
 * side, with connecting lines drawn between them in onDraw. mProgress counts completed steps.
 * onDraw paints the first mProgress lines and icons blue and the rest grey, and nextProgress and
 * setProgress change the count and request a redraw. Taps are reported to the listener as a
 * 1-based position. onMeasure has to run before onLayout and onDraw, because it computes the
 * widths and spacing both of them use.
 */
package com.teldavia.worker.widget.process;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldavia.worker.R;
import com.teldavia.worker.util.ToolDensity;

import java.util.ArrayList;
import java.util.List;

public class OrderProcessWidget extends ViewGroup {

    /**
     * Used as the loop bound for children, layout and drawing. initView indexes viewItems up to
     * this value, so it must not exceed the five entries added there.
     */
    private int mMaxProgress = 5;//最多进度
    private int mProgress;//现在进度
    private int iconPadding;
    private int iconWidth;
    private int itemHeight;
    private int itemWidth;
    private int iconTop;
    private int lineheight;
    /**
     * Entries are kept in step order, so index i here describes the same step as child view i.
     */
    private List<ViewItemData> viewItems = new ArrayList<>();
    private OnProgressClickListener onProgressClickListener;

    public OrderProcessWidget(Context context) {
        super(context);
        initView();
    }

    public OrderProcessWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OrderProcessWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // A ViewGroup skips onDraw unless told otherwise, and onDraw draws the lines and icons.
        setWillNotDraw(false);
        viewItems.add(new ViewItemData(R.mipmap.ic_new_order_n,R.mipmap.ic_new_order_p,"新工单"));
        viewItems.add(new ViewItemData(R.mipmap.ic_orders_n,R.mipmap.ic_orders_p,"已接单"));
        viewItems.add(new ViewItemData(R.mipmap.ic_arrived_n,R.mipmap.ic_arrived_p,"已到达"));
        viewItems.add(new ViewItemData(R.mipmap.ic_in_process_n,R.mipmap.ic_in_process_p,"处理中"));
        viewItems.add(new ViewItemData(R.mipmap.ic_order_finish_n,R.mipmap.ic_order_finish_p,"已完毕"));
        // Children are added in step order, which is what lets onDraw pair getChildAt(i) with
        // viewItems.get(i).
        for (int i=0;i<mMaxProgress;i++){
            View view = View.inflate(getContext(), R.layout.item_process, null);
            String progressName = viewItems.get(i).getProgressName();
            TextView tvName = (TextView) view.findViewById(R.id.tv_name);
            tvName.setText(progressName);
            final int finalI = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onProgressClickListener!=null){
                        // With mProgress 2, steps 0 to 2 respond and report positions 1 to 3, so
                        // the first unfinished step can be tapped as well as the completed ones.
                        if (finalI<=mProgress){//不大于当前进度才可以点击
                            onProgressClickListener.onProgressClick(finalI+1);
                        }
                    }
                }
            });

            addView(view);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = this.getMeasuredWidth();
        itemHeight = this.getMeasuredHeight();
        iconWidth = ToolDensity.dip2px(getContext(),40);
        iconTop = ToolDensity.dip2px(getContext(),15);
        //均分宽度
        iconPadding = (measuredWidth - mMaxProgress * iconWidth) / (mMaxProgress+1);
        lineheight = iconTop + iconWidth / 2;
        // Each item gets one icon plus one gap; the example gives (1080-80)/5 = 200, and integer
        // division drops any remainder.
        itemWidth = (measuredWidth - iconPadding) / mMaxProgress;
        for(int i=0; i<this.getChildCount(); i++){
            View child = this.getChildAt(i);
            // Every child is forced to itemWidth by a fixed 64dp, replacing whatever layout params
            // it was inflated with.
            child.setLayoutParams(new LayoutParams(itemWidth,ToolDensity.dip2px(getContext(),64)));
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
        }
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(ToolDensity.dip2px(getContext(), 1.5f));

        paint.setColor(Color.parseColor("#5081e0"));
        // The first mProgress connectors and icons are blue and the remaining ones are grey, so
        // the two loops together cover each step exactly once.
        for (int i=0;i<mProgress;i++){
            if (i < mMaxProgress-1){//最后一个不画线
                // In the even spacing, icon slot i ends at (iconWidth+iconPadding)*(i+1), so the
                // line fills the following gap. In the example, the line after step 0 runs from
                // x=200 to x=280.
                int startX = (iconWidth+iconPadding)*(i+1);//开始位置 = （icon宽 + 间距）* (i+1)
                int startY = lineheight;
                int endX = startX + iconPadding;//结束位置
                int endY = lineheight;
                canvas.drawLine(startX,startY,endX,endY,paint);
            }
            ImageView imageView = (ImageView) getChildAt(i).findViewById(R.id.iv_icon);
            imageView.setImageResource(viewItems.get(i).getIconBlue());
        }

        paint.setColor(Color.parseColor("#999999"));
        for (int i=mProgress;i<mMaxProgress;i++){
           if (i < mMaxProgress-1){
               int startX = (iconWidth+iconPadding)*(i+1);
               int startY = lineheight;
               int endX = startX + iconPadding;
               int endY = lineheight;
               canvas.drawLine(startX,startY,endX,endY,paint);
           }
            ImageView imageView = (ImageView) getChildAt(i).findViewById(R.id.iv_icon);
            imageView.setImageResource(viewItems.get(i).getIconGray());
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for(int i=0; i<this.getChildCount(); i++){
            View child = this.getChildAt(i);
            // Children are shifted right by half a gap. In the example, child 0 spans 40 to 240
            // and child 1 spans 240 to 440, with each top inset by iconTop.
            child.layout(i * itemWidth + iconPadding/2,
                    iconTop,
                    (i + 1) * itemWidth + iconPadding/2,
                    b-t-iconTop );
        }
    }

    /**
     * 工单进度++
     */
    public void nextProgress(){
        // Stops at mMaxProgress, so repeated calls after the last step leave the bar unchanged.
        if (mProgress<mMaxProgress) {
            mProgress++;
            invalidate();
        }
    }

    /**
     * 设置进度
     */
    public void setProgress(int progress){
        // Because onDraw uses this value as a loop bound over child views, callers should keep it
        // between 0 and mMaxProgress.
        mProgress = progress ;
        invalidate();
    }

    public int getProgress(){
        return mProgress;
    }

    public interface OnProgressClickListener{
        void onProgressClick(int position);
    }

    public void setOnProgressClickListener(OnProgressClickListener
                                                   onProgressClickListener){
        this.onProgressClickListener = onProgressClickListener;
    }
    static class ViewItemData{
        private int iconGray;
        private int iconBlue;
        private String progressName;

        public ViewItemData(){}

        public ViewItemData(int iconGray, int iconBlue, String progressName) {
            this.iconGray = iconGray;
            this.iconBlue = iconBlue;
            this.progressName = progressName;
        }

        public int getIconGray() {
            return iconGray;
        }

        public void setIconGray(int iconGray) {
            this.iconGray = iconGray;
        }

        public int getIconBlue() {
            return iconBlue;
        }

        public void setIconBlue(int iconBlue) {
            this.iconBlue = iconBlue;
        }

        public String getProgressName() {
            return progressName;
        }

        public void setProgressName(String progressName) {
            this.progressName = progressName;
        }
    }
}
