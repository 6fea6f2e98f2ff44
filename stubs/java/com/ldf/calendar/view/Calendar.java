// Stand-in for ldf CalendarView's Calendar page (library not served by any registry): one month as 6 rows of 7 day cells.
package com.ldf.calendar.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.component.State;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.model.Day;

public class Calendar extends LinearLayout {

    private final CalendarViewAdapter adapter;
    private final CalendarAttr.WeekArrayType weekType;
    private final DayView[] cells = new DayView[42];
    private CalendarDate seedDate;

    public Calendar(Context context, CalendarViewAdapter adapter, CalendarAttr.WeekArrayType weekType, IDayRenderer renderer) {
        super(context);
        this.adapter = adapter;
        this.weekType = weekType;
        setOrientation(VERTICAL);
        for (int r = 0; r < 6; r++) {
            LinearLayout row = new LinearLayout(context);
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
            for (int c = 0; c < 7; c++) {
                final DayView cell = (DayView) renderer.copy();
                cells[r * 7 + c] = cell;
                row.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        State s = cell.getDay().getState();
                        Calendar.this.adapter.onDayClicked(cell.getDay().getDate(),
                                s == State.PAST_MONTH ? -1 : s == State.NEXT_MONTH ? 1 : 0);
                    }
                });
            }
        }
    }

    /** The selected day when it lies in this page's month, else the month's first day. */
    public CalendarDate getSeedDate() {
        return seedDate;
    }

    /** Shows the month of the given date and marks the selected day. */
    public void showMonth(CalendarDate month, CalendarDate selected) {
        boolean here = selected != null && selected.year == month.year && selected.month == month.month;
        seedDate = here ? selected : new CalendarDate(month.year, month.month, 1);
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(month.year, month.month - 1, 1);
        int first = weekType == CalendarAttr.WeekArrayType.Monday ? java.util.Calendar.MONDAY : java.util.Calendar.SUNDAY;
        c.add(java.util.Calendar.DAY_OF_MONTH, -((c.get(java.util.Calendar.DAY_OF_WEEK) - first + 7) % 7));
        for (DayView cell : cells) {
            CalendarDate d = new CalendarDate(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH));
            int cmp = (d.year * 12 + d.month) - (month.year * 12 + month.month);
            State s = cmp < 0 ? State.PAST_MONTH : cmp > 0 ? State.NEXT_MONTH
                    : d.equals(selected) ? State.SELECT : State.CURRENT_MONTH;
            cell.setDay(new Day(d, s));
            cell.refreshContent();
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }
}
