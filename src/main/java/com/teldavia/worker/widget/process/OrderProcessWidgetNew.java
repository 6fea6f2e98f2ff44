/*
 * Shows a six-step work-order progress bar built the same way as the five-step version: one
 * inflated item per step, laid out in equal slots, with onDraw painting connector bitmaps and
 * setting each item's icon and label. mProgress counts reached steps. The finished flag decides
 * whether the last reached step looks done (blue icon, finish label) or still in progress (grey
 * icon, plain label). setProgress sets the flag and the count together, and onMeasure must precede
 * onLayout and onDraw to supply the spacing.
 */
package com.teldavia.worker.widget.process;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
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

public class OrderProcessWidgetNew extends ViewGroup {

    /**
     * Used as the loop bound for children, layout and drawing, so it must not exceed the six
     * entries initView adds to viewItems.
     */
    private int mMaxProgress = 6;//最多进度
    private int mProgress;//现在进度
    private int iconPadding;
    private int iconWidth;
    private int itemHeight;
    private int itemWidth;
    private int iconTop;
    private int lineheight;
    private List<ViewItemData> viewItems = new ArrayList<>();
    private OnProgressClickListener onProgressClickListener;

    public OrderProcessWidgetNew(Context context) {
        super(context);
        initView();
    }

    public OrderProcessWidgetNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OrderProcessWidgetNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // A ViewGroup skips onDraw unless told otherwise, and onDraw draws the lines and icons.
        setWillNotDraw(false);
        // The first step passes the same icon for both states, so its picture never changes; only
        // its label differs between the two name fields.
        viewItems.add(new ViewItemData(R.mipmap.order_new_p,R.mipmap.order_new_p,"新工单","新工单"));
        viewItems.add(new ViewItemData(R.mipmap.order_receive_n,R.mipmap.order_receive_p,"接单","已接单"));
        viewItems.add(new ViewItemData(R.mipmap.order_check_n,R.mipmap.order_check_p,"工勘","已工勘"));
        viewItems.add(new ViewItemData(R.mipmap.order_signin_n,R.mipmap.order_signin_p,"签到","已签到"));
        viewItems.add(new ViewItemData(R.mipmap.order_test_n,R.mipmap.order_test_p,"试验","已试验"));
        viewItems.add(new ViewItemData(R.mipmap.order_finish_n,R.mipmap.order_finish_p,"完成","已完成"));

        // Labels are not set here; onDraw writes each item's text on every pass, choosing between
        // the step name and the finish name.
        for (int i=0;i<mMaxProgress;i++){
            View view = View.inflate(getContext(), R.layout.item_process, null);
            final int finalI = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onProgressClickListener!=null){
                        // Clicks report a 1-based position. Any step up to and including index
                        // mProgress responds, which includes the next step not yet reached.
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
        itemWidth = (measuredWidth - iconPadding) / mMaxProgress;
        for(int i=0; i<this.getChildCount(); i++){
            View child = this.getChildAt(i);
            child.setLayoutParams(new LayoutParams(itemWidth,ToolDensity.dip2px(getContext(),64)));
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
        }
    }
    /**
     * Read only by onDraw. It stays false until setProgress passes true, and nextProgress does not
     * change it.
     */
    private boolean finished = false;//是否完结
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(ToolDensity.dip2px(getContext(), 1.5f));

        for (int i=0;i<mProgress;i++){
            if (i < mMaxProgress-1){//第六个不画线
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.order_line_p);
                // The connector bitmap is centred inside the gap after icon slot i. With a 171px
                // slot pitch, a 51px gap and a 31px bitmap, the line after step 0 starts at 171 +
                // 10 = 181.
                int startX = (iconWidth+iconPadding)*(i+1) + (iconPadding-bitmap.getWidth())/2;//开始位置 = （icon宽 + 间距）* (i+1) + 偏移的位置
                int startY = lineheight;
                canvas.drawBitmap(bitmap,startX,startY,paint);
            }
            View item = getChildAt(i);
            // Until the order is finished, the most recent reached step keeps the grey icon and
            // plain label; every earlier reached step shows the blue icon and finish label. For
            // example, with progress 3 and finished false, steps 0 and 1 look done and step 2
            // looks pending.
            if (i == mProgress-1 && !finished) {
                //未完结时当前进度显示为灰色
                ImageView imageView = (ImageView) item.findViewById(R.id.iv_icon);
                imageView.setImageResource(viewItems.get(i).getIconGray());
                TextView tv_name = (TextView) item.findViewById(R.id.tv_name);
                tv_name.setText(viewItems.get(i).getProgressName());
            }else{
                ImageView imageView = (ImageView) item.findViewById(R.id.iv_icon);
                imageView.setImageResource(viewItems.get(i).getIconBlue());
                TextView tv_name = (TextView) item.findViewById(R.id.tv_name);
                tv_name.setText(viewItems.get(i).getFinishName());
            }
        }
        // Steps not yet reached always get the grey connector, grey icon and plain label, whatever
        // the finished flag says.
        for (int i=mProgress;i<mMaxProgress;i++){
           if (i < mMaxProgress-1) {
               Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.order_line_n);
               int startX = (iconWidth + iconPadding) * (i + 1)+ (iconPadding-bitmap.getWidth())/2;//开始位置 = （icon宽 + 间距）* (i+1) + 偏移的位置
               int startY = lineheight;
               canvas.drawBitmap(bitmap, startX, startY, paint);
           }

            View item = getChildAt(i);
            ImageView imageView = (ImageView)item.findViewById(R.id.iv_icon);
            imageView.setImageResource(viewItems.get(i).getIconGray());
            TextView tv_name = (TextView) item.findViewById(R.id.tv_name);
            tv_name.setText(viewItems.get(i).getProgressName());
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for(int i=0; i<this.getChildCount(); i++){
            View child = this.getChildAt(i);
            // Same half-gap offset as the connectors, so item i spans i*itemWidth + iconPadding/2
            // to one itemWidth further.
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
        if (mProgress<mMaxProgress) {
            mProgress++;
            invalidate();
        }
    }

    /**
     * 设置进度
     */
    public void setProgress(int progress,boolean finished){
        // Both values are stored before invalidate, so the next draw sees the count and the flag
        // together.
        this.finished = finished;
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
        private String finishName;

        public ViewItemData(){}

        /**
         * Label shown for a step once it counts as done; onDraw shows progressName instead for
         * pending steps.
         */
        public String getFinishName() {
            return finishName;
        }

        public void setFinishName(String finishName) {
            this.finishName = finishName;
        }

        public ViewItemData(int iconGray, int iconBlue, String progressName, String finishName) {
            this.iconGray = iconGray;
            this.iconBlue = iconBlue;
            this.progressName = progressName;
            this.finishName = finishName;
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
