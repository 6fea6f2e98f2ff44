/*
 * Builds a row of a minus button, a numeric EditText and a plus button, and keeps amount in sync
 * with the text through a TextWatcher. Every change goes through setText or typing and then
 * afterTextChanged, which parses the text into amount. The setting flag marks programmatic
 * updates, so only changes from the buttons or typing reach the listener.
 */
package com.teldavia.worker.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldavia.worker.util.ToolDensity;

/**
 * 数量加减控件:减号、数量输入框、加号,数量不小于0;
 * 用户改动(按钮或输入)时回调onAmountChange,setAmount不回调
 */
public class AmountView extends LinearLayout {

    public interface OnAmountChangeListener {
        void onAmountChange();
    }

    /**
     * Always holds the last parsed text; empty or unparseable text counts as 0.
     */
    private int amount;
    /**
     * True only while setAmount is writing the text, which keeps the callback from firing.
     */
    private boolean setting;
    private OnAmountChangeListener listener;
    private final EditText etAmount;

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        addView(button("-", -1));
        etAmount = new EditText(context);
        // The number class without the signed flag gives a digit keyboard with no minus sign.
        etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
        etAmount.setGravity(Gravity.CENTER);
        etAmount.setMinWidth(ToolDensity.dip2px(context, 48));
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Digits beyond the int range also throw NumberFormatException, so an
                    // over-long entry reads as 0.
                    amount = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    amount = 0;
                }
                if (!setting && listener != null) {
                    listener.onAmountChange();
                }
            }
        });
        addView(etAmount);
        addView(button("+", 1));
        // Runs after etAmount exists and before any listener can be set, so the initial 0 triggers
        // no callback.
        setAmount(0);
    }

    private TextView button(String text, final int step) {
        TextView tv = new TextView(getContext());
        int padding = ToolDensity.dip2px(getContext(), 10);
        tv.setPadding(padding, padding / 2, padding, padding / 2);
        tv.setText(text);
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamps at 0, so minus at 0 stays 0. The resulting setText fires the watcher
                // while setting is false, so the listener is called.
                etAmount.setText(String.valueOf(Math.max(0, amount + step)));
            }
        });
        return tv;
    }

    public void setAmount(int amount) {
        setting = true;
        // Negative values are shown as 0.
        etAmount.setText(String.valueOf(Math.max(0, amount)));
        setting = false;
    }

    public int getAmount() {
        return amount;
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }

    public boolean hasOnAmountChangeListener() {
        return listener != null;
    }
}
