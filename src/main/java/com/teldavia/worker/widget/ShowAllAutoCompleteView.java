/*
 * Autocomplete field that filters at any text length. When it gains focus and has an adapter, it
 * runs the filter on the current text and opens the dropdown.
 */
package com.teldavia.worker.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * 自动补全输入框:获得焦点时就按已输入内容(可为空)列出候选项
 */
public class ShowAllAutoCompleteView extends AppCompatAutoCompleteTextView {

    public ShowAllAutoCompleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean enoughToFilter() {
        // Always true, so even empty text counts as enough to filter.
        return true;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused && getAdapter() != null) {
            // Key code 0 is passed because no key press triggered this filtering.
            performFiltering(getText(), 0);
            showDropDown();
        }
    }
}
