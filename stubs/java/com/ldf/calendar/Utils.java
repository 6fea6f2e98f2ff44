// Stand-in for ldf CalendarView's Utils (library not served by any registry): the shared store of day marks.
package com.ldf.calendar;

import java.util.HashMap;

public class Utils {

    private static HashMap<String, String> markData = new HashMap<>();

    /** Marks keyed by CalendarDate.toString(); the map last given to CalendarViewAdapter.setMarkData. */
    public static HashMap<String, String> loadMarkData() {
        return markData;
    }

    public static void saveMarkData(HashMap<String, String> data) {
        markData = data == null ? new HashMap<String, String>() : data;
    }
}
