/*
 * Turns an AppCompatAutoCompleteTextView into a read-only dropdown. The key listener and focus are
 * removed, a click toggles the popup, and enoughToFilter returns true so the list opens with no
 * typed text. onItemClick records the chosen position and forwards the click to the optional
 * listener.
 */
package com.teldavia.worker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * 下拉选择框:不能输入,点击展开全部选项,选中项显示为文字;
 * getPosition返回选中位置,未选时为-1
 */
public class BetterSpinner extends AppCompatAutoCompleteTextView implements AdapterView.OnItemClickListener {

    public interface OnBetterItemClickListener {
        void onBetterItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    /**
     * Stays -1 until the first item click; setting the text or the adapter doesn't reset it.
     */
    private int position = -1;
    private OnBetterItemClickListener listener;

    public BetterSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without a key listener the field accepts no typing, while code and item selection can
        // still set its text.
        setKeyListener(null);
        setFocusable(false);
        setOnItemClickListener(this);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPopupShowing()) {
                    dismissDropDown();
                } else {
                    // 以空串过滤,列表恢复全部选项
                    performFiltering("", 0);
                    showDropDown();
                }
            }
        });
    }

    @Override
    public boolean enoughToFilter() {
        // Lets showDropDown open even with empty text, which the default threshold would block.
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.position = position;
        if (listener != null) {
            listener.onBetterItemClick(parent, view, position, id);
        }
    }

    public void setOnBetterItemClickListener(OnBetterItemClickListener listener) {
        this.listener = listener;
    }

    public int getPosition() {
        return position;
    }
}
