/*
 * Records finger strokes as Paths and redraws all of them on every invalidate, each in the color
 * chosen when that stroke began. paths and colors are parallel lists that onTouchEvent keeps the
 * same length, and onDraw reads them by shared index. A color change affects only strokes started
 * afterwards.
 */
package com.teldavia.worker.util.scrawl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 涂鸦画板:在背景(照片)上画出手指的笔迹,每一笔用当时的画笔颜色;draw到Bitmap即得带笔迹的图片
 */
public class DrawingBoardView extends View {

    private final List<Path> paths = new ArrayList<>();
    private final List<Integer> colors = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int paintColor = Color.RED;

    public DrawingBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // The stroke width is 4 dp converted to pixels, for example 8 px at density 2.
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 4);
    }

    public void setPaintColor(int color) {
        paintColor = color;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Path path = new Path();
            path.moveTo(event.getX(), event.getY());
            paths.add(path);
            // The color is captured on ACTION_DOWN, so later setPaintColor calls leave this stroke
            // unchanged.
            colors.add(paintColor);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !paths.isEmpty()) {
            // A move extends the latest stroke. The emptiness check skips a move that arrives with
            // no stroke begun.
            paths.get(paths.size() - 1).lineTo(event.getX(), event.getY());
        }
        invalidate();
        // Returning true claims the gesture, so the view keeps receiving the move events.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < paths.size(); i++) {
            paint.setColor(colors.get(i));
            canvas.drawPath(paths.get(i), paint);
        }
    }
}
