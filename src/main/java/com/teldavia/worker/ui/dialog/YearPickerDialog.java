/*
 * Shows a dialog with a year wheel and reports the chosen year and a month to the hosting
 * activity. newInstance stores the initial year in the arguments, and onCreate reads it back.
 * onCreateView inflates and binds the layout, then onActivityCreated sets the wheel's range and
 * starting value, which needs the picker bound first. On confirm, the host activity gets the
 * result through Listener, and the dialog closes.
 */
package com.teldavia.worker.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.teldavia.worker.R;

import java.util.Calendar;

public class YearPickerDialog extends DialogFragment {

    /**
     * Lower bound of the year wheel. The upper bound is the current year, set in
     * onActivityCreated.
     */
    private static final int MIN_YEAR = 2017;

    private static final String SELECT_YEAR = "selectYear";

    @BindView(R.id.np_year)
    NumberPicker npYear;

    Unbinder unbinder;

    private int mYear;
    private int mMonth;

    /**
     * Year to preselect, read from the arguments. It stays 0 when no arguments were set.
     */
    private int selectYear;

    public static YearPickerDialog newInstance(int selectYear) {
        YearPickerDialog dialog = new YearPickerDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(SELECT_YEAR, selectYear);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // A transparent window background lets only the inflated layout's own drawing show around
        // the content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View rootView = inflater.inflate(R.layout.dialog_year_picker, container);

        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The style is set here because it has to be in place before the dialog is built later in
        // the lifecycle.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            selectYear = getArguments().getInt(SELECT_YEAR);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12. For example, January gives 0 +
        // 1 = 1.
        mMonth = calendar.get(Calendar.MONTH) + 1;

        npYear.setMaxValue(mYear);
        npYear.setMinValue(MIN_YEAR);
        npYear.setValue(selectYear);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the bound views when the view is destroyed. The unbinder throws if it is
        // unbound twice.
        unbinder.unbind();
    }

    @OnClick(R.id.tv_cancle)
    public void onCancle() {
        dismiss();
    }

    @OnClick(R.id.tv_sure)
    public void onSure() {
        // The cast throws ClassCastException if the host does not implement Listener. A null
        // activity skips the callback, but the dialog is still dismissed.
        Listener activity = (Listener) getActivity();
        if (activity != null) {
            // 获取到选中的年份
            int year = npYear.getValue();
            // 所选年份不是当前年份时，月份取12月
            if (year != mYear) {
                // Suppose the current month is 5. Picking the current year reports month 5, and
                // picking any earlier year reports month 12.
                mMonth = 12;
            }
            activity.onComplete(year, mMonth);
        }
        dismiss();
    }

    public interface Listener {
        void onComplete(int year, int month);
    }
}
