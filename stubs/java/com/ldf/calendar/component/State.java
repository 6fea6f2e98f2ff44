// Stand-in for ldf CalendarView's State (library not served by any registry): how a day cell relates to the shown month.
package com.ldf.calendar.component;

public enum State {
    CURRENT_MONTH, PAST_MONTH, NEXT_MONTH, SELECT
}
