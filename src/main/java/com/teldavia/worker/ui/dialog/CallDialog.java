/*
 * A two-button dialog whose content, sub content with optional color, button texts and button
 * listeners are set through chained setters. Each setter stores its value in a field and also
 * applies it directly when the views are already bound. onViewCreated applies the stored values
 * after inflation, so the setters work before or after the dialog is shown. Both buttons dismiss
 * through onViewClicked unless a custom listener replaces the bound one.
 */
package com.teldavia.worker.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.teldavia.worker.R;

public class CallDialog extends DialogFragment {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_sub_content)
    TextView tvSubContent;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;

    private String contentMsg;
    private String subContentMsg;
    private String leftText;
    private String rightText;
    private int subContentMsgColor;
    /**
     * Tells no color apart from a set color, since any int, including 0, is a valid color value.
     */
    private boolean subContentMsgColorSet;
    private View.OnClickListener rightButtonClickListener;
    private View.OnClickListener leftButtonClickListener;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // An outside tap does not close the dialog.
        getDialog().setCanceledOnTouchOutside(false);
        View contentView = inflater.inflate(R.layout.dialog_call, container);
        // Binding here fills the view fields before onViewCreated reads them; the unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only this path applies the black and blue split; setContent on a shown dialog sets plain
        // text.
        if (null != contentMsg) {
            ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#000000"));
            ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#5081e0"));
            SpannableStringBuilder style = new SpannableStringBuilder(contentMsg);
            // The first 20 characters are black and the rest blue. A shorter contentMsg is all
            // black.
            int split = Math.min(20, contentMsg.length());
            style.setSpan(span1, 0, split, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(span2, split, contentMsg.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvContent.setText(style);
        }
        // A null subContentMsg skips both the text and the color.
        if (null != subContentMsg) {
            tvSubContent.setText(subContentMsg);
            // If only the one-argument setSubContent was used, the layout color is kept.
            if (subContentMsgColorSet)
                tvSubContent.setTextColor(subContentMsgColor);
        }
        if (null != leftText)
            tvLeft.setText(leftText);
        if (null != rightText)
            tvRight.setText(rightText);
        // setOnClickListener replaces the click listener the binding attached, so this button no
        // longer runs onViewClicked and no longer dismisses on its own.
        if (null != leftButtonClickListener)
            tvLeft.setOnClickListener(leftButtonClickListener);
        if (null != rightButtonClickListener)
            tvRight.setOnClickListener(rightButtonClickListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the view fields are null, so later setter calls only update the stored
        // fields.
        unbinder.unbind();
    }

    /**
     * set content msg
     *
     * @param contentMsg
     * @return
     */
    public CallDialog setContent(String contentMsg) {
        if (null != tvContent)
            tvContent.setText(contentMsg);
        this.contentMsg = contentMsg;
        return this;
    }

    /**
     * set sub content msg
     *
     * @param subContentMsg
     * @return
     */
    public CallDialog setSubContent(String subContentMsg) {
        if (null != tvSubContent) {
            // null shows as an empty string while the field keeps null, so a later onViewCreated
            // leaves the text untouched.
            tvSubContent.setText(null == subContentMsg ? "" : subContentMsg);
        }
        this.subContentMsg = subContentMsg;
        return this;
    }

    /**
     * set sub content msg
     *
     * @param subContentMsg
     * @param color
     * @return
     */
    public CallDialog setSubContent(String subContentMsg, int color) {
        if (null != tvSubContent) {
            tvSubContent.setText(null == subContentMsg ? "" : subContentMsg);
            tvSubContent.setTextColor(color);
        }
        this.subContentMsg = subContentMsg;
        this.subContentMsgColor = color;
        // Makes onViewCreated apply the color. The one-argument setter never clears this flag, so
        // an earlier color stays in effect.
        this.subContentMsgColorSet = true;
        return this;
    }

    /**
     * set left button text
     *
     * @param leftText
     * @return
     */
    public CallDialog setLeftButtonText(String leftText) {
        if (null != tvLeft) {
            // null shows as an empty string; the stored null makes onViewCreated keep the layout
            // text.
            tvLeft.setText(null == leftText ? "" : leftText);
        }
        this.leftText = leftText;
        return this;
    }

    /**
     * set right button text
     *
     * @param rightText
     * @return
     */
    public CallDialog setRightButtonText(String rightText) {
        if (null != tvRight) {
            tvRight.setText(null == rightText ? "" : rightText);
        }
        this.rightText = rightText;
        return this;
    }

    /**
     * set left button click listener
     *
     * @param leftButtonClickListener
     * @return
     */
    public CallDialog setOnLeftButtonClickListener(View.OnClickListener leftButtonClickListener) {
        // On a bound dialog the new listener replaces the one the binding set, so a tap no longer
        // dismisses.
        if (null != tvLeft)
            tvLeft.setOnClickListener(leftButtonClickListener);
        this.leftButtonClickListener = leftButtonClickListener;
        return this;
    }

    /**
     * set right button click listener
     *
     * @param rightButtonClickListener
     * @return
     */
    public CallDialog setOnRightButtonClickListener(View.OnClickListener rightButtonClickListener) {
        if (null != tvRight)
            tvRight.setOnClickListener(rightButtonClickListener);
        this.rightButtonClickListener = rightButtonClickListener;
        return this;
    }

    /**
     * Both buttons just dismiss, as long as the binding's listener is still attached.
     */
    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                dismiss();
                break;
            case R.id.tv_right:
                dismiss();
                break;
        }
    }

}
