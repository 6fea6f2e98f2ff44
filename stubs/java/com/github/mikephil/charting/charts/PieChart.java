// Stand-in for MPAndroidChart 3.1 PieChart (library not served by any registry): a View that draws its pie, centre text and legend with Canvas.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.Locale;

public class PieChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Legend legend = new Legend();
    private final RectF oval = new RectF();
    private PieData data;
    private Description description;
    private String noDataText = "No chart data available.";
    private CharSequence centerText = "";
    private int centerTextColor = Color.BLACK;
    private float centerTextSize = 12f, holeRadius = 50f, transparentCircleRadius = 55f;
    private boolean usePercent, drawEntryLabels = true, highlightPerTap = true;
    private float phase = 1f;
    private int highlighted = -1;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
        highlighted = -1;
    }

    public PieData getData() {
        return data;
    }

    public void clear() {
        data = null;
        highlighted = -1;
        invalidate();
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercent = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    /** The pie never rotates here. */
    public void setRotationEnabled(boolean enabled) {
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    public void setCenterTextSize(float sp) {
        centerTextSize = sp;
    }

    public Legend getLegend() {
        return legend;
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private float px(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    private boolean hasData() {
        return data != null && data.getDataSet() != null && !data.getDataSet().getValues().isEmpty();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (!hasData()) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(px(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        PieDataSet set = data.getDataSet();
        float legendHeight = legend.isEnabled() ? drawLegend(null, set, w, 0) : 0;
        float radius = Math.max(0, Math.min(w, h - legendHeight) / 2f - px(8));
        float cx = getPaddingLeft() + w / 2f, cy = getPaddingTop() + (h - legendHeight) / 2f;
        float sum = data.getYValueSum();
        float start = 270f;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getValues().size(); i++) {
            float sweep = sum == 0 ? 0 : set.getValues().get(i).getValue() / sum * 360f * phase;
            // Shifts the highlighted slice outward by a fixed 6dp, while the library draws it with
            // a larger radius set by the data set's selection shift.
            float shift = i == highlighted ? px(6) : 0;
            double mid = Math.toRadians(start + sweep / 2);
            float dx = (float) Math.cos(mid) * shift, dy = (float) Math.sin(mid) * shift;
            oval.set(cx - radius + dx, cy - radius + dy, cx + radius + dx, cy + radius + dy);
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
        if (transparentCircleRadius > holeRadius) {
            paint.setColor(Color.argb(100, 255, 255, 255));
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
        }
        float hole = radius * holeRadius / 100f;
        if (hole > 0) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, hole, paint);
        }
        // Values (and labels, when enabled) sit in the middle of each ring segment.
        paint.setTextAlign(Paint.Align.CENTER);
        float labelRadius = (radius + hole) / 2f;
        start = 270f;
        for (int i = 0; i < set.getValues().size(); i++) {
            PieEntry e = set.getValues().get(i);
            float sweep = sum == 0 ? 0 : e.getValue() / sum * 360f * phase;
            double mid = Math.toRadians(start + sweep / 2);
            float x = cx + (float) Math.cos(mid) * labelRadius, y = cy + (float) Math.sin(mid) * labelRadius;
            start += sweep;
            if (sweep == 0) continue;
            paint.setTextSize(px(set.getValueTextSize()));
            if (data.isDrawValuesEnabled()) {
                paint.setColor(set.getValueTextColor());
                String v = usePercent ? String.format(Locale.US, "%.1f %%", e.getValue() / sum * 100f)
                        : String.format(Locale.US, "%.1f", e.getValue());
                canvas.drawText(v, x, y, paint);
            }
            if (drawEntryLabels && e.getLabel() != null) {
                paint.setColor(Color.WHITE);
                canvas.drawText(e.getLabel(), x, y + paint.getTextSize(), paint);
            }
        }
        paint.setColor(centerTextColor);
        paint.setTextSize(px(centerTextSize));
        // A single drawText line, so spans and line breaks are lost, while the library lays the
        // centre text out with a StaticLayout inside the hole.
        canvas.drawText(centerText.toString(), cx, cy + paint.getTextSize() / 3f, paint);
        if (description != null && description.getText() != null) {
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setColor(Color.BLACK);
            paint.setTextSize(px(8));
            canvas.drawText(description.getText(), getWidth() - getPaddingRight(), cy + radius, paint);
        }
        if (legend.isEnabled()) drawLegend(canvas, set, w, getPaddingTop() + h - legendHeight);
    }

    /** Lays the legend rows out from top (wrapping them when word wrap is on) and returns their height; a null canvas only measures. */
    private float drawLegend(Canvas canvas, PieDataSet set, float w, float top) {
        paint.setTextSize(px(legend.getTextSize()));
        paint.setTextAlign(Paint.Align.LEFT);
        float form = px(legend.getFormSize()), gap = px(legend.getFormToTextSpace());
        float line = Math.max(form, paint.getTextSize()) + px(legend.getYEntrySpace());
        float x = 0, rows = 1;
        for (int i = 0; i < set.getValues().size(); i++) {
            String label = set.getValues().get(i).getLabel() == null ? "" : set.getValues().get(i).getLabel();
            float width = form + gap + paint.measureText(label);
            if (x > 0 && legend.isWordWrapEnabled() && x + width > w) {
                x = 0;
                rows++;
            }
            if (canvas != null) {
                float left = getPaddingLeft() + x, base = top + (rows - 1) * line + line / 2f;
                paint.setColor(set.getColor(i));
                if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                    canvas.drawCircle(left + form / 2f, base, form / 2f, paint);
                } else {
                    canvas.drawRect(left, base - form / 2f, left + form, base + form / 2f, paint);
                }
                paint.setColor(legend.getTextColor());
                canvas.drawText(label, left + form + gap, base + paint.getTextSize() / 3f, paint);
            }
            x += width + px(legend.getXEntrySpace());
        }
        return rows * line;
    }

    /** A tap on a slice highlights it (pulls it out); a second tap or a tap outside clears it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!highlightPerTap || !hasData()) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float cx = getWidth() / 2f, cy = oval.centerY();
            double angle = (Math.toDegrees(Math.atan2(event.getY() - cy, event.getX() - cx)) + 90 + 360) % 360;
            float sum = data.getYValueSum(), acc = 0;
            int hit = -1;
            for (int i = 0; i < data.getDataSet().getValues().size() && sum > 0; i++) {
                acc += data.getDataSet().getValues().get(i).getValue() / sum * 360f;
                if (angle < acc) {
                    hit = i;
                    break;
                }
            }
            boolean inside = Math.hypot(event.getX() - cx, event.getY() - cy) <= oval.width() / 2f;
            highlighted = !inside || hit == highlighted ? -1 : hit;
            invalidate();
        }
        return true;
    }
}
