/*
 * Builds a month calendar from plain LinearLayouts: an optional header with previous and next
 * arrows, a fixed Sunday-first weekday row, and day rows that render rebuilds whenever the month,
 * marks or selection change. month always holds the first day of the displayed month. Days are
 * keyed as yyyy-MM-dd, so marks and selected compare by date only. Tapping a day selects it
 * through setSelect, a long press reports a copy of the day, and the arrows shift the month by one
 * and notify the listener after re-rendering.
 */
package com.teldavia.worker.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldavia.worker.util.ToolDensity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * 月历:星期行和当月日期格,标记的日期画圆圈,选中的日期填充;
 * 月份标题和左右翻月按钮在showDateTitle(true)后显示
 */
public class CalendarView extends LinearLayout {

    public interface RobotoCalendarListener {
        void onDayClick(Calendar date);

        void onDayLongClick(Calendar date);

        void onRightButtonClick();

        void onLeftButtonClick();
    }

    private static final int COLOR = Color.parseColor("#5081e0");
    /**
     * The same formatter builds and looks up the keys in marks and selected, so they always match.
     */
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Kept on day 1 so that DAY_OF_WEEK in render gives the weekday of the month's first day.
     */
    private final Calendar month = Calendar.getInstance();
    private final Set<String> marks = new HashSet<>();
    /**
     * The key of the selected day; null until setSelect runs.
     */
    private String selected;
    private RobotoCalendarListener listener;
    private final LinearLayout header;
    private final TextView tvTitle;
    private final LinearLayout days;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Must happen before render, which needs the first of the month to compute the weekday
        // offset.
        month.set(Calendar.DAY_OF_MONTH, 1);

        header = new LinearLayout(context);
        header.addView(arrow("<", -1));
        tvTitle = cell("");
        header.addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(arrow(">", 1));
        // Hidden until showDateTitle(true) is called.
        header.setVisibility(GONE);
        addView(header);

        LinearLayout week = new LinearLayout(context);
        for (String w : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            week.addView(cell(w), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(week);

        days = new LinearLayout(context);
        days.setOrientation(VERTICAL);
        addView(days);
        render();
    }

    private TextView cell(String text) {
        TextView tv = new TextView(getContext());
        int padding = ToolDensity.dip2px(getContext(), 8);
        tv.setPadding(0, padding, 0, padding);
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        return tv;
    }

    private TextView arrow(String text, final int step) {
        TextView tv = cell(text);
        int side = ToolDensity.dip2px(getContext(), 16);
        tv.setPadding(side, tv.getPaddingTop(), side, tv.getPaddingBottom());
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                month.add(Calendar.MONTH, step);
                render();
                if (listener != null) {
                    if (step > 0) {
                        listener.onRightButtonClick();
                    } else {
                        listener.onLeftButtonClick();
                    }
                }
            }
        });
        return tv;
    }

    /**
     * 按当前月份重建日期格
     */
    private void render() {
        tvTitle.setText(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月");
        days.removeAllViews();
        // In the Sunday-first grid, DAY_OF_WEEK is 1 for Sunday, so offset counts the blank cells
        // before day 1.
        int offset = month.get(Calendar.DAY_OF_WEEK) - 1;
        int count = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int i = 0; i < 42; i++) {
            if (i % 7 == 0) {
                // A new row starts only while some day of the month remains. For example, a 31-day
                // month starting on Saturday (offset 6) needs six rows, while a 28-day month
                // starting on Sunday fills exactly four.
                if (i - offset >= count) {
                    break;
                }
                row = new LinearLayout(getContext());
                days.addView(row);
            }
            int day = i - offset + 1;
            // Cells outside 1..count stay blank to keep the columns aligned, and they get no
            // listeners.
            TextView tv = cell(day >= 1 && day <= count ? String.valueOf(day) : "");
            if (day >= 1 && day <= count) {
                bindDay(tv, day);
            }
            row.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private void bindDay(TextView tv, int day) {
        // Each cell gets its own clone, so its listeners keep their date when month changes later.
        final Calendar date = (Calendar) month.clone();
        date.set(Calendar.DAY_OF_MONTH, day);
        String key = dayFormat.format(date.getTime());
        // Selection takes precedence: a selected day that is also marked is drawn filled, not
        // outlined.
        boolean isSelected = key.equals(selected);
        if (isSelected || marks.contains(key)) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            if (isSelected) {
                circle.setColor(COLOR);
                // Text color is set only here; no reset is needed because render recreates every
                // cell.
                tv.setTextColor(Color.WHITE);
            } else {
                circle.setStroke(ToolDensity.dip2px(getContext(), 1), COLOR);
            }
            tv.setBackground(circle);
        }
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting re-renders the grid, which replaces this very cell.
                setSelect(date);
            }
        });
        tv.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    // A clone is passed so the listener can't change the date this cell holds.
                    listener.onDayLongClick((Calendar) date.clone());
                }
                return true;
            }
        });
    }

    public void showDateTitle(boolean show) {
        header.setVisibility(show ? VISIBLE : GONE);
    }

    public void setRobotoCalendarListener(RobotoCalendarListener listener) {
        this.listener = listener;
    }

    /**
     * 当前显示的月份,格式yyyy-MM
     */
    public String getCurrentMonthWithYear() {
        return new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(month.getTime());
    }

    /**
     * 标记一天(只记日期,可重复使用同一个Calendar)
     */
    public void markCircleImage1(Calendar date) {
        // Duplicate marks collapse in the set, and each call re-renders the whole grid once.
        marks.add(dayFormat.format(date.getTime()));
        render();
    }

    /**
     * 选中一天并翻到它所在的月份,回调onDayClick
     */
    public void setSelect(Calendar date) {
        selected = dayFormat.format(date.getTime());
        // Jumps to the selected day's month, then resets to day 1 so render's offset stays
        // correct.
        month.setTime(date.getTime());
        month.set(Calendar.DAY_OF_MONTH, 1);
        render();
        if (listener != null) {
            // The listener receives a clone, so it shares no Calendar object with the caller's
            // date.
            listener.onDayClick((Calendar) date.clone());
        }
    }
}
