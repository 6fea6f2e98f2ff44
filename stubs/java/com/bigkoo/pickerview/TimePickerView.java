// Stand-in for Android-PickerView 2.x (not served by any registry), written from the app's calls.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/** Year, month and day wheels in a dialog; OK hands the chosen day to the listener. */
public class TimePickerView {
    public enum Type {
        YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final Context mContext;
    private int mStartYear = 1990, mEndYear = 2100;
    private final Calendar mTime = Calendar.getInstance();
    private boolean mCyclic = true, mCancelable = true;
    private OnTimeSelectListener mListener;

    public TimePickerView(Context context, Type type) {
        mContext = context;
    }

    public void setRange(int startYear, int endYear) {
        mStartYear = startYear;
        mEndYear = endYear;
    }

    public void setTime(Date date) {
        mTime.setTime(date == null ? new Date() : date);
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    public void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        mListener = listener;
    }

    public void show() {
        LinearLayout wheels = new LinearLayout(mContext);
        wheels.setGravity(Gravity.CENTER);
        int year = Math.max(mStartYear, Math.min(mEndYear, mTime.get(Calendar.YEAR)));
        final NumberPicker y = wheel(wheels, mStartYear, mEndYear, year);
        final NumberPicker m = wheel(wheels, 1, 12, mTime.get(Calendar.MONTH) + 1);
        // The day wheel here always runs from 1 to 31, and OK clamps an impossible day, so day 31
        // in February of a non-leap year gives day 28; Android-PickerView instead resizes its day
        // wheel to fit the chosen month.
        final NumberPicker d = wheel(wheels, 1, 31, mTime.get(Calendar.DAY_OF_MONTH));
        new AlertDialog.Builder(mContext)
                .setView(wheels)
                .setCancelable(mCancelable)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Calendar cal = Calendar.getInstance();
                        cal.clear();
                        cal.set(y.getValue(), m.getValue() - 1, 1);
                        cal.set(Calendar.DAY_OF_MONTH, Math.min(d.getValue(), cal.getActualMaximum(Calendar.DAY_OF_MONTH)));
                        if (mListener != null) {
                            mListener.onTimeSelect(cal.getTime());
                        }
                    }
                })
                .show();
    }

    private NumberPicker wheel(LinearLayout parent, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(mContext);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setWrapSelectorWheel(mCyclic);
        parent.addView(picker);
        return picker;
    }
}
