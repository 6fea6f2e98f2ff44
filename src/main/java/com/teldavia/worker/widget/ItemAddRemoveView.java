/*
 * Builds a horizontal row in code: an EditText that takes all spare width, followed by "+" and "-"
 * text buttons. Both buttons forward clicks to one OnAddOrRemoveListener, and every text change is
 * forwarded to an OnTextChangedListener. Both listeners are optional and are read when the event
 * happens, so they can be set or replaced after construction. The row never adds or removes rows
 * itself; that is left to whoever holds the listener.
 */
package com.teldavia.worker.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldavia.worker.util.ToolDensity;

/**
 * 可编辑的一行:输入框加"+"(在下面插入一行)和"-"(删除本行)按钮
 */
public class ItemAddRemoveView extends LinearLayout {

    public interface OnAddOrRemoveListener {
        void onAddClick();

        void onRemoveClick();
    }

    public interface OnTextChangedListener {
        void onTextChanged(CharSequence s);
    }

    private final EditText editText;
    private OnAddOrRemoveListener onAddOrRemoveListener;
    private OnTextChangedListener onTextChangedListener;

    public ItemAddRemoveView(Context context) {
        // Passes null attributes, so a row created in code gets no XML styling.
        this(context, null);
    }

    public ItemAddRemoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The listener is checked on each change, so text set through setText before a
                // listener is attached is not reported.
                if (onTextChangedListener != null) {
                    onTextChangedListener.onTextChanged(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Zero width with weight 1 makes the input take whatever width the two buttons leave.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(button("+", true));
        addView(button("-", false));
    }

    /**
     * One factory makes both buttons; the add flag decides which listener method a click calls.
     */
    private TextView button(String text, final boolean add) {
        TextView tv = new TextView(getContext());
        // 10 dp of padding on every side enlarges the touch area around the one-character label.
        int padding = ToolDensity.dip2px(getContext(), 10);
        tv.setPadding(padding, padding, padding, padding);
        tv.setText(text);
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks made before a listener is set are ignored.
                if (onAddOrRemoveListener == null) {
                    return;
                }
                if (add) {
                    onAddOrRemoveListener.onAddClick();
                } else {
                    onAddOrRemoveListener.onRemoveClick();
                }
            }
        });
        return tv;
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void requestTextFocus() {
        editText.requestFocus();
    }

    public void setOnAddOrRemoveListener(OnAddOrRemoveListener listener) {
        onAddOrRemoveListener = listener;
    }

    public void setOnTextChangedListener(OnTextChangedListener listener) {
        onTextChangedListener = listener;
    }
}
