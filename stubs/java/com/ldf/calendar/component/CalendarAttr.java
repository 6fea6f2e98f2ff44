// Stand-in for ldf CalendarView's CalendarAttr (library not served by any registry): the first day of the week.
package com.ldf.calendar.component;

public class CalendarAttr {

    public enum WeekArrayType { Sunday, Monday }
}
