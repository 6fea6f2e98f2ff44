// Stand-in for SingleDateAndTimePicker (not served by any registry), written from the app's calls.
package com.github.florent37.singledateandtimepicker.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/**
 * A dialog of wheels for the displayed fields (years, month, day of month, hours, minutes); the
 * others keep the default date's values. OK hands the date to the listener.
 */
public class SingleDateAndTimePickerDialog {
    private final Builder mBuilder;
    private boolean mMonthNumbers;

    public interface Listener {
        void onDateSelected(Date date);
    }

    private SingleDateAndTimePickerDialog(Builder builder) {
        mBuilder = builder;
    }

    public SingleDateAndTimePickerDialog setDisplayMonthNumbers(boolean displayMonthNumbers) {
        mMonthNumbers = displayMonthNumbers;
        return this;
    }

    public void display() {
        final Builder b = mBuilder;
        final Calendar cal = Calendar.getInstance();
        if (b.defaultDate != null) {
            cal.setTime(b.defaultDate);
        }
        LinearLayout wheels = new LinearLayout(b.context);
        wheels.setGravity(Gravity.CENTER);
        int year = cal.get(Calendar.YEAR);
        final NumberPicker years = b.years ? wheel(wheels, year - 10, year + 10, year, null) : null;
        final NumberPicker month = b.month ? wheel(wheels, 1, 12, cal.get(Calendar.MONTH) + 1,
                mMonthNumbers ? null : new DateFormatSymbols().getShortMonths()) : null;
        final NumberPicker day = b.daysOfMonth ? wheel(wheels, 1, 31, cal.get(Calendar.DAY_OF_MONTH), null) : null;
        final NumberPicker hours = b.hours ? wheel(wheels, 0, 23, cal.get(Calendar.HOUR_OF_DAY), null) : null;
        final NumberPicker minutes = b.minutes ? wheel(wheels, 0, 59, cal.get(Calendar.MINUTE), null) : null;
        new AlertDialog.Builder(b.context)
                .setTitle(b.title)
                .setView(wheels)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (years != null) {
                            cal.set(Calendar.YEAR, years.getValue());
                        }
                        if (month != null) {
                            cal.set(Calendar.DAY_OF_MONTH, 1);
                            cal.set(Calendar.MONTH, month.getValue() - 1);
                        }
                        int days = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
                        if (day != null) {
                            cal.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), days));
                        }
                        if (hours != null) {
                            cal.set(Calendar.HOUR_OF_DAY, hours.getValue());
                        }
                        if (minutes != null) {
                            cal.set(Calendar.MINUTE, minutes.getValue());
                        }
                        if (b.listener != null) {
                            b.listener.onDateSelected(cal.getTime());
                        }
                    }
                })
                .show();
    }

    private static NumberPicker wheel(LinearLayout parent, int min, int max, int value, String[] labels) {
        NumberPicker picker = new NumberPicker(parent.getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        if (labels != null) {
            picker.setDisplayedValues(Arrays.copyOf(labels, max - min + 1));
        }
        picker.setValue(value);
        parent.addView(picker);
        return picker;
    }

    public static class Builder {
        private final Context context;
        private boolean minutes = true, hours = true, month, years, daysOfMonth;
        private Date defaultDate;
        private String title;
        private Listener listener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Does nothing here: the wheels always open in an AlertDialog, where the library shows
         * them in a bottom sheet.
         */
        public Builder bottomSheet() {
            return this;
        }

        public Builder displayMinutes(boolean displayMinutes) {
            minutes = displayMinutes;
            return this;
        }

        public Builder displayHours(boolean displayHours) {
            hours = displayHours;
            return this;
        }

        /** The weekday wheel is not offered. */
        public Builder displayDays(boolean displayDays) {
            return this;
        }

        public Builder displayMonth(boolean displayMonth) {
            month = displayMonth;
            return this;
        }

        public Builder displayYears(boolean displayYears) {
            years = displayYears;
            return this;
        }

        public Builder displayDaysOfMonth(boolean displayDaysOfMonth) {
            daysOfMonth = displayDaysOfMonth;
            return this;
        }

        /**
         * Ignored, so the hours wheel always runs 0 to 23, unlike the library's optional AM/PM
         * wheel.
         */
        public Builder displayAmPm(boolean displayAmPm) {
            return this;
        }

        public Builder defaultDate(Date date) {
            defaultDate = date;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * The colour is dropped here, while the library tints the picker with it.
         */
        public Builder mainColor(int color) {
            return this;
        }

        public Builder listener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public SingleDateAndTimePickerDialog build() {
            return new SingleDateAndTimePickerDialog(this);
        }
    }
}
