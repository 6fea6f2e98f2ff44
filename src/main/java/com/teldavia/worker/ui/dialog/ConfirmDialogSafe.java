/*
 * Shows a dialog from the dialog_confirm_safe layout that has one readed view, which dismisses the
 * dialog by default. ButterKnife binds readed in onCreateView and attaches the dismissing handler.
 * onViewCreated then swaps in any listener stored by setOnRightButtonClickListener, and
 * onDestroyView releases the bindings. A view holds only one click listener, so a caller's
 * listener replaces the automatic dismiss and must close the dialog itself if that is wanted.
 */
package com.teldavia.worker.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.teldavia.worker.R;

public class ConfirmDialogSafe extends DialogFragment {

    @BindView(R.id.readed)
    TextView readed;
    private Unbinder unbinder;
    private String contentMsg;
    private String subContentMsg;
    private int subContentMsgColor;
    private String leftText;
    private String rightText;
    private View.OnClickListener leftButtonClickListener;
    private View.OnClickListener rightButtonClickListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.dialog_confirm_safe, container);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after binding, so a listener stored before the view existed replaces the
        // dismissing handler here.
        if (rightButtonClickListener != null) {
            readed.setOnClickListener(rightButtonClickListener);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls readed, so setter calls after this point only store the listener for the
        // next view.
        unbinder.unbind();
    }

    @OnClick({R.id.readed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.readed:
                dismiss();
                break;
        }
    }

    //设置右边按钮监听
    public ConfirmDialogSafe setOnRightButtonClickListener(View.OnClickListener rightButtonClickListener) {
        // readed is null before onCreateView and after onDestroyView. In those cases the listener
        // is only stored and is applied later by onViewCreated.
        if (readed != null) {
            readed.setOnClickListener(rightButtonClickListener);
        }
        this.rightButtonClickListener = rightButtonClickListener;
        return this;
    }
}
