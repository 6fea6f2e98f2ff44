// Stand-in for ldf CalendarView's CalendarViewAdapter (library not served by any registry): month pages around today for a MonthPager.
package com.ldf.calendar.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.ldf.calendar.Utils;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;

import java.util.ArrayList;
import java.util.HashMap;

public class CalendarViewAdapter extends PagerAdapter {

    private final ArrayList<Calendar> pagers = new ArrayList<>();
    private final OnSelectDateListener listener;
    private final CalendarDate base = new CalendarDate();
    private final int[] positions = new int[3];
    private CalendarDate selected = new CalendarDate();

    public CalendarViewAdapter(Context context, OnSelectDateListener listener, CalendarAttr.WeekArrayType weekType,
                               IDayRenderer renderer) {
        this.listener = listener;
        for (int i = 0; i < 3; i++) {
            pagers.add(new Calendar(context, this, weekType, renderer));
        }
        // Pages are reused by position % 3; seed the three around the start page.
        for (int p = MonthPager.CURRENT_DAY_INDEX - 1; p <= MonthPager.CURRENT_DAY_INDEX + 1; p++) {
            positions[p % 3] = p;
        }
        refresh();
    }

    /** The pages, indexed by pager position % size. */
    public ArrayList<Calendar> getPagers() {
        return pagers;
    }

    /** Selects the date and redraws the pages. */
    public void notifyDataChanged(CalendarDate date) {
        selected = date;
        refresh();
    }

    public void setMarkData(HashMap<String, String> markData) {
        Utils.saveMarkData(markData);
        refresh();
    }

    public void onDayClicked(CalendarDate date, int monthOffset) {
        selected = date;
        if (monthOffset != 0) listener.onSelectOtherMonth(monthOffset);
        refresh();
        listener.onSelectDate(date);
    }

    private void refresh() {
        for (int i = 0; i < 3; i++) {
            pagers.get(i).showMonth(base.modifyMonth(positions[i] - MonthPager.CURRENT_DAY_INDEX), selected);
        }
    }

    @Override
    public int getCount() {
        return MonthPager.CURRENT_DAY_INDEX * 2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Calendar page = pagers.get(position % 3);
        if (page.getParent() != null) ((ViewGroup) page.getParent()).removeView(page);
        positions[position % 3] = position;
        page.showMonth(base.modifyMonth(position - MonthPager.CURRENT_DAY_INDEX), selected);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // A page already reused for another position stays.
        if (positions[position % 3] == position) container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
