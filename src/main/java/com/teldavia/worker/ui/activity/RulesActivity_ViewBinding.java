/*
 * Connects RulesActivity's annotated fields and handlers to its layout. It looks up the search
 * box, clear icon, result list and back icon, and assigns the fields. It forwards the box's
 * after-change event to afterTextChanged and each icon's clicks to its handler. The views that
 * carry listeners are kept in fields, so unbind can detach the listeners and clear every reference
 * to the activity; a second unbind throws.
 */
package com.teldavia.worker.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class RulesActivity_ViewBinding implements Unbinder {
    private RulesActivity target;

    private View view7f0906ea;
    private TextWatcher view7f0906eaTextWatcher;
    private View view7f090809;
    private View view7f090808;

    public RulesActivity_ViewBinding(RulesActivity target) {
        // Uses the window's decor view as the root, so the ids are looked up across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public RulesActivity_ViewBinding(final RulesActivity target, View source) {
        this.target = target;

        View view;
        // Throws, naming the field and method, if the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.et_search, "field 'mSearchView' and method 'afterTextChanged'");
        target.mSearchView = Utils.castView(view, R.id.et_search, "field 'mSearchView'", EditText.class);
        view7f0906ea = view;
        // Only the after-change callback is forwarded; the other two are left empty.
        view7f0906eaTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.afterTextChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(view7f0906eaTextWatcher);
        view = Utils.findRequiredView(source, R.id.ic_clear, "field 'icClear' and method 'onClearClicked'");
        target.icClear = Utils.castView(view, R.id.ic_clear, "field 'icClear'", ImageView.class);
        view7f090809 = view;
        // The debouncing listener ignores repeat clicks that arrive before the first has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearClicked();
            }
        });
        target.mSearchResultsList = Utils.findRequiredViewAsType(source, R.id.search_results_list, "field 'mSearchResultsList'", RecyclerView.class);
        // The back icon has no field, only a click handler, so only its view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.ic_back, "method 'onBackClick'");
        view7f090808 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        RulesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail on the check above.
        this.target = null;

        target.mSearchView = null;
        target.icClear = null;
        target.mSearchResultsList = null;

        ((TextView) view7f0906ea).removeTextChangedListener(view7f0906eaTextWatcher);
        view7f0906eaTextWatcher = null;
        view7f0906ea = null;
        view7f090809.setOnClickListener(null);
        view7f090809 = null;
        view7f090808.setOnClickListener(null);
        view7f090808 = null;
    }
}
