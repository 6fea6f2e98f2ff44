// Stand-in for ldf CalendarView's IDayRenderer (library not served by any registry): a day cell that can copy itself.
package com.ldf.calendar.interf;

public interface IDayRenderer {

    void refreshContent();

    IDayRenderer copy();
}
