/*
 * A one-button message dialog. Chainable setters set the content text, the sub-content text with
 * an optional color, the button text and a button listener, and they work both before and after
 * the view exists. Each setter writes to its TextView when one is bound and always stores the
 * value. onViewCreated replays the stored values after ButterKnife binds the views, so values set
 * before showing still appear. By default the right button dismisses through onViewClicked; a
 * listener passed to setOnRightButtonClickListener replaces that handler, because a view holds one
 * click listener.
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

public class ConfirmOnlyDialog extends DialogFragment {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_sub_content)
    TextView tvSubContent;
    @BindView(R.id.tv_right)
    TextView tvRight;
    private Unbinder unbinder;
    private String contentMsg;
    private String subContentMsg;
    private int subContentMsgColor;
    /**
     * An int color has no unset value, and 0 is a valid color (Color.TRANSPARENT), so a separate
     * flag records whether a color was given.
     */
    private boolean subContentMsgColorSet;
    private String rightText;
    private View.OnClickListener rightButtonClickListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.dialog_confirm_only, container);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null field means the value was never set, so the layout's own text stays. The setters
        // instead turn null into an empty string on a live view.
        if (contentMsg != null) {
            tvContent.setText(contentMsg);
        }
        if (subContentMsg != null) {
            tvSubContent.setText(subContentMsg);
            // The stored color is applied only once the two-argument setter has set one;
            // otherwise the layout's default color stays.
            if (subContentMsgColorSet) {
                tvSubContent.setTextColor(subContentMsgColor);
            }
        }
        if (rightText != null) {
            tvRight.setText(rightText);
        }
        // This runs after binding, so it replaces the dismissing handler that ButterKnife just
        // attached.
        if (rightButtonClickListener != null) {
            tvRight.setOnClickListener(rightButtonClickListener);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls all three views, so setters called after this only store their values.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                dismiss();
                break;
        }
    }

    public ConfirmOnlyDialog setContent(String msg) {
        if (tvContent != null) {
            // On a live view, null becomes empty text. The stored null keeps onViewCreated from
            // touching the view on a later rebuild.
            tvContent.setText(msg == null ? "" : msg);
        }
        this.contentMsg = msg;
        return this;
    }

    public ConfirmOnlyDialog setSubContent(String subMsg) {
        if (tvSubContent != null) {
            tvSubContent.setText(subMsg == null ? "" : subMsg);
        }
        this.subContentMsg = subMsg;
        return this;
    }

    /**
     * For example, setSubContent("x", Color.RED) before showing stores both values and sets the
     * flag, so onViewCreated later shows x in red. A later one-argument call keeps that color
     * because it never clears the flag.
     */
    public ConfirmOnlyDialog setSubContent(String subMsg, int subMsgColor) {
        if (tvSubContent != null) {
            tvSubContent.setText(subMsg == null ? "" : subMsg);
            tvSubContent.setTextColor(subMsgColor);
        }
        this.subContentMsg = subMsg;
        this.subContentMsgColor = subMsgColor;
        this.subContentMsgColorSet = true;
        return this;
    }

    public ConfirmOnlyDialog setRightButtonText(String rightText) {
        if (tvRight != null) {
            tvRight.setText(rightText == null ? "" : rightText);
        }
        this.rightText = rightText;
        return this;
    }

    //设置右边按钮监听
    public ConfirmOnlyDialog setOnRightButtonClickListener(View.OnClickListener rightButtonClickListener) {
        if (tvRight != null) {
            tvRight.setOnClickListener(rightButtonClickListener);
        }
        this.rightButtonClickListener = rightButtonClickListener;
        return this;
    }
}
