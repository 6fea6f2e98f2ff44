// Stand-in for jzxiang TimePickerDialog (not served by any registry), written from the app's calls.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

/**
 * The chosen date. The dialog calls the three-argument form; wholeYear is true when the whole-year
 * entry of setFullYear(true) was chosen. Callers override either form.
 */
public interface OnDateSetListener {
    default void onDateSet(TimePickerDialog timePickerView, long millseconds, boolean wholeYear) {
        onDateSet(timePickerView, millseconds);
    }

    default void onDateSet(TimePickerDialog timePickerView, long millseconds) {
    }
}
