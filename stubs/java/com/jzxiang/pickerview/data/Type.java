// Stand-in for jzxiang TimePickerDialog (not served by any registry), written from the app's calls.
package com.jzxiang.pickerview.data;

/** Which wheels the dialog shows: ALL adds hour and minute to year, month and day. */
public enum Type {
    ALL, YEAR_MONTH_DAY, YEAR_MONTH
}
