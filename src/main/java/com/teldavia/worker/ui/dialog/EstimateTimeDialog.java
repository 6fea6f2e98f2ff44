/*
 * Lets the user pick one entry from a string array with a NumberPicker and hands the chosen string
 * to the host activity. newInstance stores the array and the unit text in the arguments, and
 * onCreate reads them back. onActivityCreated runs after onCreateView has bound the views, and it
 * fills the picker and the unit label. The confirm button casts the activity to Listener, reports
 * the picked entry and then dismisses; the close button only dismisses.
 */
package com.teldavia.worker.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.teldavia.worker.R;

public class EstimateTimeDialog extends DialogFragment {

    private static final String TIME_ARRAY = "timeArray";
    private static final String UNIT = "unit";
    @BindView(R.id.num_picker)
    NumberPicker numPicker;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    Unbinder unbinder;
    private String[] arrays;
    private String unit;

    /**
     * Putting the values in the arguments bundle lets them survive fragment recreation, which
     * plain fields would not.
     */
    public static EstimateTimeDialog newInstance(String[] timeArray, String unit) {
        EstimateTimeDialog fragment = new EstimateTimeDialog();
        Bundle args = new Bundle();
        args.putStringArray(TIME_ARRAY, timeArray);
        args.putString(UNIT, unit);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.dialog_extimate_time, container);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The style must be set before the dialog is built in onCreateDialog, which runs after
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            arrays = getArguments().getStringArray(TIME_ARRAY);
            unit = getArguments().getString(UNIT);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tvUnit.setText(unit);
        // Picker values 0 to length-1 map one-to-one onto the array. For example, three entries
        // give values 0, 1 and 2, and onIvSureClicked uses getValue() to index the same array.
        numPicker.setDisplayedValues(arrays);
        numPicker.setMinValue(0);
        numPicker.setMaxValue(arrays.length - 1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick(R.id.tv_close)
    public void onIvCloseClicked() {
        dismiss();
    }

    @OnClick(R.id.tv_sure)
    public void onIvSureClicked() {
        // The host activity must implement Listener, or this cast throws ClassCastException.
        // getActivity() returns null once the fragment is detached, and then nothing happens.
        Listener listener = (Listener) getActivity();
        if (listener != null) {
            listener.onComplete(arrays[numPicker.getValue()]);
            dismiss();
        }
    }

    public interface Listener {
        void onComplete(String time);
    }
}
