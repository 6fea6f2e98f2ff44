/*
 * Two-button confirmation dialog that holds its text, sub-text, button labels and click listeners
 * in fields and pushes them onto the bound views in refresh. Each setter stores its value and then
 * calls refresh, which does nothing until ButterKnife has bound the views in onCreateView.
 * onViewCreated calls refresh again, so values set before the dialog is shown still appear. Both
 * buttons dismiss through onViewClicked unless a caller sets a listener. Setting one replaces that
 * click handler, so the caller's listener runs instead and must dismiss the dialog itself if
 * needed.
 */
package com.teldavia.worker.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

/**
 * 两个按钮的确认对话框。setter先保存再刷新已绑定的视图,显示前后都可调用;
 * 按钮默认关闭对话框,调用方设置的监听取代默认行为
 */
public class ConfirmDialog extends DialogFragment {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_sub_content)
    TextView tvSubContent;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;

    private Unbinder unbinder;
    private String contentMsg;
    private String subContentMsg;
    private Integer subContentColor;
    private String leftText;
    private String rightText;
    private View.OnClickListener leftButtonClickListener;
    private View.OnClickListener rightButtonClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The transparent window background leaves only the inflated layout visible. Touches
        // outside the dialog do not close it.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.dialog_confirm, container);
        // The Unbinder is kept so onDestroyView can null the bound fields. refresh reads those
        // null fields as the sign that no views are bound.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        dismiss();
    }

    /**
     * 把保存的值放到视图上;未绑定时什么也不做。副内容为空时隐藏,按钮默认"取消""确定"
     */
    private void refresh() {
        // tvContent stands in for all the bound views: it is null before onCreateView and after
        // unbind.
        if (tvContent == null) {
            return;
        }
        tvContent.setText(contentMsg);
        tvSubContent.setText(subContentMsg);
        // A null sub-text hides the line, but an empty string still shows it.
        tvSubContent.setVisibility(subContentMsg == null ? View.GONE : View.VISIBLE);
        // The color is applied only after one has been set, so otherwise the layout's color stays.
        // Once set, it is never reset.
        if (subContentColor != null) {
            tvSubContent.setTextColor(subContentColor);
        }
        tvLeft.setText(leftText == null ? "取消" : leftText);
        tvRight.setText(rightText == null ? "确定" : rightText);
        // Only a non-null listener is installed. Passing null keeps whatever handler the button
        // already has.
        if (leftButtonClickListener != null) {
            tvLeft.setOnClickListener(leftButtonClickListener);
        }
        if (rightButtonClickListener != null) {
            tvRight.setOnClickListener(rightButtonClickListener);
        }
    }

    public ConfirmDialog setContent(String contentMsg) {
        this.contentMsg = contentMsg;
        refresh();
        return this;
    }

    public ConfirmDialog setSubContent(String subContentMsg) {
        this.subContentMsg = subContentMsg;
        refresh();
        return this;
    }

    public ConfirmDialog setSubContent(String subContentMsg, int color) {
        // The color is stored first so that the refresh inside setSubContent applies both the
        // color and the text.
        this.subContentColor = color;
        return setSubContent(subContentMsg);
    }

    public ConfirmDialog setLeftButtonText(String leftText) {
        this.leftText = leftText;
        refresh();
        return this;
    }

    public ConfirmDialog setRightButtonText(String rightText) {
        this.rightText = rightText;
        refresh();
        return this;
    }

    public ConfirmDialog setOnLeftButtonClickListener(View.OnClickListener leftButtonClickListener) {
        this.leftButtonClickListener = leftButtonClickListener;
        refresh();
        return this;
    }

    public ConfirmDialog setOnRightButtonClickListener(View.OnClickListener rightButtonClickListener) {
        this.rightButtonClickListener = rightButtonClickListener;
        refresh();
        return this;
    }
}
