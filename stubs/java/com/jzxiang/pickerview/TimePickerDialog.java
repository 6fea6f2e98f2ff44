// Stand-in for jzxiang TimePickerDialog (not served by any registry), written from the app's calls.
package com.jzxiang.pickerview;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * Date/time wheels in a dialog, built in code. "Sure" hands the chosen time, kept within the
 * min/max bounds, to the callback as epoch milliseconds; unshown fields are the first of their
 * range. With setFullYear(true) the month wheel starts with a whole-year entry, delivered as
 * January 1 of the chosen year with wholeYear true.
 */
public class TimePickerDialog extends DialogFragment {
    private Builder mConfig = new Builder();
    private NumberPicker mYear, mMonth, mDay, mHour, mMinute;

    public static class Builder {
        private OnDateSetListener callBack;
        private String cancel = "Cancel", sure = "Sure", title = "";
        private String yearText = "", monthText = "", dayText = "", hourText = "", minuteText = "";
        private boolean fullYear, cyclic = true;
        private long minMillseconds, maxMillseconds, currentMillseconds;
        private int themeColor = Color.DKGRAY;
        private Type type = Type.ALL;

        public Builder setCallBack(OnDateSetListener listener) {
            callBack = listener;
            return this;
        }

        public Builder setCancelStringId(String left) {
            cancel = left;
            return this;
        }

        public Builder setSureStringId(String right) {
            sure = right;
            return this;
        }

        public Builder setTitleStringId(String title) {
            this.title = title;
            return this;
        }

        public Builder setYearText(String year) {
            yearText = year;
            return this;
        }

        public Builder setMonthText(String month) {
            monthText = month;
            return this;
        }

        public Builder setDayText(String day) {
            dayText = day;
            return this;
        }

        public Builder setHourText(String hour) {
            hourText = hour;
            return this;
        }

        public Builder setMinuteText(String minute) {
            minuteText = minute;
            return this;
        }

        public Builder setFullYear(boolean fullYear) {
            this.fullYear = fullYear;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            minMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            maxMillseconds = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            currentMillseconds = millseconds;
            return this;
        }

        public Builder setThemeColor(int color) {
            themeColor = color;
            return this;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        /**
         * The colour is ignored here, unlike the jzxiang dialog, which paints the unselected wheel
         * items with it.
         */
        public Builder setWheelItemTextNormalColor(int color) {
            return this;
        }

        /**
         * The colour is ignored here, unlike the jzxiang dialog, which paints the selected wheel
         * item with it.
         */
        public Builder setWheelItemTextSelectorColor(int color) {
            return this;
        }

        /**
         * The size is ignored here, unlike the jzxiang dialog, which sets the wheel item text size
         * with it.
         */
        public Builder setWheelItemTextSize(int size) {
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.mConfig = this;
            return dialog;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Builder c = mConfig;
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(getContext());
        bar.setBackgroundColor(c.themeColor);
        TextView cancel = text(c.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView sure = text(c.sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure();
            }
        });
        bar.addView(cancel);
        bar.addView(text(c.title), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sure);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(getContext());
        wheels.setGravity(Gravity.CENTER);
        root.addView(wheels);
        Calendar now = Calendar.getInstance();
        Calendar cur = Calendar.getInstance();
        if (c.currentMillseconds > 0) {
            cur.setTimeInMillis(c.currentMillseconds);
        }
        int minYear = 1970, maxYear = now.get(Calendar.YEAR) + 30;
        if (c.minMillseconds > 0) {
            now.setTimeInMillis(c.minMillseconds);
            minYear = now.get(Calendar.YEAR);
        }
        if (c.maxMillseconds > 0) {
            now.setTimeInMillis(c.maxMillseconds);
            maxYear = now.get(Calendar.YEAR);
        }
        mYear = wheel(wheels, minYear, Math.max(minYear, maxYear), c.yearText, cur.get(Calendar.YEAR));
        mMonth = wheel(wheels, c.fullYear ? 0 : 1, 12, c.monthText, cur.get(Calendar.MONTH) + 1);
        if (c.fullYear) {
            String[] labels = mMonth.getDisplayedValues();
            labels[0] = "整年";
            mMonth.setDisplayedValues(labels);
        }
        if (c.type != Type.YEAR_MONTH) {
            mDay = wheel(wheels, 1, cur.getActualMaximum(Calendar.DAY_OF_MONTH), c.dayText, cur.get(Calendar.DAY_OF_MONTH));
            NumberPicker.OnValueChangeListener days = new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    Calendar month = Calendar.getInstance();
                    month.set(mYear.getValue(), Math.max(1, mMonth.getValue()) - 1, 1);
                    setRange(mDay, 1, month.getActualMaximum(Calendar.DAY_OF_MONTH), c.dayText);
                }
            };
            mYear.setOnValueChangedListener(days);
            mMonth.setOnValueChangedListener(days);
        }
        if (c.type == Type.ALL) {
            mHour = wheel(wheels, 0, 23, c.hourText, cur.get(Calendar.HOUR_OF_DAY));
            mMinute = wheel(wheels, 0, 59, c.minuteText, cur.get(Calendar.MINUTE));
        }
        return root;
    }

    private TextView text(String s) {
        TextView view = new TextView(getContext());
        view.setText(s);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setPadding(30, 30, 30, 30);
        return view;
    }

    private NumberPicker wheel(LinearLayout parent, int min, int max, String unit, int value) {
        NumberPicker picker = new NumberPicker(getContext());
        setRange(picker, min, max, unit);
        picker.setValue(value);
        picker.setWrapSelectorWheel(mConfig.cyclic);
        parent.addView(picker);
        return picker;
    }

    private static void setRange(NumberPicker picker, int min, int max, String unit) {
        picker.setDisplayedValues(null);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        String[] labels = new String[max - min + 1];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = (min + i) + unit;
        }
        picker.setDisplayedValues(labels);
    }

    private void sure() {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        boolean wholeYear = mConfig.fullYear && mMonth.getValue() == 0;
        if (wholeYear) {
            cal.set(mYear.getValue(), Calendar.JANUARY, 1);
        } else {
            cal.set(mYear.getValue(), mMonth.getValue() - 1, mDay == null ? 1 : mDay.getValue(),
                    mHour == null ? 0 : mHour.getValue(), mMinute == null ? 0 : mMinute.getValue());
        }
        long millis = cal.getTimeInMillis();
        if (!wholeYear && mConfig.maxMillseconds > 0) {
            millis = Math.min(millis, mConfig.maxMillseconds);
        }
        if (!wholeYear && mConfig.minMillseconds > 0) {
            millis = Math.max(millis, mConfig.minMillseconds);
        }
        if (mConfig.callBack != null) {
            mConfig.callBack.onDateSet(this, millis, wholeYear);
        }
        dismiss();
    }
}
