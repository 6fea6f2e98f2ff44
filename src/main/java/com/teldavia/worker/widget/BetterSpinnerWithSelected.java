/*
 * A BetterSpinner whose item click first calls MyArrayAdapter's four-argument getView for the
 * clicked position, then records the position and calls the listener as usual. Other adapters skip
 * the extra step.
 */
package com.teldavia.worker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import com.teldavia.worker.ui.adapter.MyArrayAdapter;

/**
 * 下拉选择框,下拉列表里标出上次选中的一项(适配器为MyArrayAdapter时)
 */
public class BetterSpinnerWithSelected extends BetterSpinner {

    /**
     * Only re-exports the parent's listener type and adds no methods.
     */
    public interface OnBetterItemClickListener extends BetterSpinner.OnBetterItemClickListener {
    }

    public BetterSpinnerWithSelected(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (getAdapter() instanceof MyArrayAdapter) {
            ((MyArrayAdapter) getAdapter()).getView(position, null, parent, true);
        }
        super.onItemClick(parent, view, position, id);
    }
}
