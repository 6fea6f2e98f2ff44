/*
 * Shows an end-of-exam result dialog from a number passed through newInstanse. onCreate reads that
 * number from the arguments. onActivityCreated runs after onCreateView has bound the views, and it
 * writes the number and a count derived from it into two labels. The check-answer button dismisses
 * the dialog and then notifies the host activity through its Listener.
 */
package com.teldavia.worker.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.teldavia.worker.R;

public class ExamOverDialog extends DialogFragment {

    private static final String SIZE = "size";
    @BindView(R.id.tv_fraction)
    TextView tvFraction;
    @BindView(R.id.tv_error_num)
    TextView tvErrorNum;
    @BindView(R.id.btn_check_answer)
    Button btnCheckAnswer;
    Unbinder unbinder;
    private int size;

    /**
     * Putting the value in the arguments bundle lets it survive fragment recreation. If no
     * arguments are set, size stays 0.
     */
    public static ExamOverDialog newInstanse(int size) {
        ExamOverDialog fragment = new ExamOverDialog();
        Bundle args = new Bundle();
        args.putInt(SIZE, size);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.dialog_exam_over, container);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            size = getArguments().getInt(SIZE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The second label is 100 minus size. For example, size 85 shows 85 and 15, each followed
        // by its own suffix.
        tvFraction.setText(size + "分");
        tvErrorNum.setText((100 - size) + "题");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick(R.id.btn_check_answer)
    public void onViewClicked() {
        // Here dismiss runs before onComplete, the reverse of EstimateTimeDialog. The host must
        // implement Listener, or the cast throws ClassCastException.
        Listener listener = (Listener) getActivity();
        if (listener != null) {
            dismiss();
            listener.onComplete();
        }
    }

    public interface Listener {
        void onComplete();
    }
}
