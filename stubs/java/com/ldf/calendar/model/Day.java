// Stand-in for ldf CalendarView's Day (library not served by any registry): one calendar cell's date and state.
package com.ldf.calendar.model;

import com.ldf.calendar.component.State;

public class Day {

    private final CalendarDate date;
    private final State state;

    public Day(CalendarDate date, State state) {
        this.date = date;
        this.state = state;
    }

    public CalendarDate getDate() {
        return date;
    }

    public State getState() {
        return state;
    }
}
