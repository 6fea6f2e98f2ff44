/*
 * Builds a dialog in code with a title, one input field, and cancel and confirm buttons, filled
 * from values given through the chained setters. The setters only store fields, so they must be
 * called before the view is created. Changes made after that do not reach the views on screen.
 * Either button first dismisses the dialog and then tells the listener. Confirm passes the field's
 * text with surrounding spaces trimmed.
 */
package com.teldavia.worker.ui.dialog;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.teldavia.worker.util.ToolDensity;

/**
 * 单行输入对话框:标题、输入框(提示、初始内容、输入类型)、取消和确定;确定时把输入交给监听
 */
public class InputDialog extends DialogFragment {

    public interface OnClickListener {
        void onConfirm(String content);

        void onCancel();
    }

    private String title;
    private String hint;
    private String content;
    /**
     * Plain text unless setInputType supplies an InputType value, such as TYPE_CLASS_NUMBER for
     * digits.
     */
    private int inputType = InputType.TYPE_CLASS_TEXT;
    private OnClickListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int padding = ToolDensity.dip2px(getContext(), 16);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView tvTitle = new TextView(getContext());
        tvTitle.setText(title);
        root.addView(tvTitle);
        // Declared final so the confirm handler can read the field's text at click time.
        final EditText etContent = new EditText(getContext());
        etContent.setInputType(inputType);
        etContent.setHint(hint);
        etContent.setText(content);
        root.addView(etContent);
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.addView(button("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        }));
        buttons.addView(button("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    // For example, input "  42 " reaches onConfirm as "42", and blank input
                    // arrives as an empty string.
                    listener.onConfirm(etContent.getText().toString().trim());
                }
            }
        }));
        root.addView(buttons);
        return root;
    }

    private TextView button(String text, View.OnClickListener l) {
        TextView tv = new TextView(getContext());
        int padding = ToolDensity.dip2px(getContext(), 12);
        tv.setPadding(padding, padding, padding, padding);
        tv.setGravity(android.view.Gravity.CENTER);
        tv.setText(text);
        tv.setOnClickListener(l);
        // Width 0 with weight 1 makes the two buttons split the row equally.
        tv.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return tv;
    }

    public InputDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public InputDialog setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public InputDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public InputDialog setInputType(int inputType) {
        this.inputType = inputType;
        return this;
    }

    public InputDialog setListener(OnClickListener listener) {
        this.listener = listener;
        return this;
    }
}
