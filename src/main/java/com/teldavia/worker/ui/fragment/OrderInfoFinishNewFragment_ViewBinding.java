/*
 * Connects OrderInfoFinishNewFragment's @BindView fields to views under source and routes clicks
 * on order_info_finish_submit to OnClicked through a debouncing listener. The constructor fails
 * with ButterKnife's missing-view error, naming the field, if a required view is absent or of the
 * wrong type. unbind may run once: it nulls every field, detaches the submit listener and marks
 * the binding cleared; a second call throws.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.SimpleRatingBar;

public class OrderInfoFinishNewFragment_ViewBinding implements Unbinder {
    /**
     * Fragment receiving the bindings; unbind sets it to null, and a later unbind detects that.
     */
    private OrderInfoFinishNewFragment target;

    /**
     * Kept so unbind can detach the listener after the fragment's fields are nulled.
     */
    private View testFinishSubmitView;

    public OrderInfoFinishNewFragment_ViewBinding(final OrderInfoFinishNewFragment target, View source) {
        this.target = target;

        View view;
        target.testFinishRv = Utils.findRequiredViewAsType(source, R.id.order_info_test_finish_rv, "field 'testFinishRv'", RecyclerView.class);
        // Looked up untyped because the same view serves both the field and the click listener.
        view = Utils.findRequiredView(source, R.id.order_info_finish_submit, "field 'testFinishSubmit' and method 'OnClicked'");
        target.testFinishSubmit = Utils.castView(view, R.id.order_info_finish_submit, "field 'testFinishSubmit'", TextView.class);
        testFinishSubmitView = view;
        // Debouncing drops repeat clicks before the next main-thread pass, so a double tap cannot
        // submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view through, so OnClicked can switch on its id.
                target.OnClicked(p0);
            }
        });
        target.testFinishEt = Utils.findRequiredViewAsType(source, R.id.order_info_test_finish_et, "field 'testFinishEt'", EditText.class);
        target.work_order_comment_ll = Utils.findRequiredViewAsType(source, R.id.work_order_comment_ll, "field 'work_order_comment_ll'", LinearLayout.class);
        target.work_order_comment_profile = Utils.findRequiredViewAsType(source, R.id.work_order_comment_profile, "field 'work_order_comment_profile'", ImageView.class);
        target.work_order_comment_name = Utils.findRequiredViewAsType(source, R.id.work_order_comment_name, "field 'work_order_comment_name'", TextView.class);
        target.work_order_comment_time = Utils.findRequiredViewAsType(source, R.id.work_order_comment_time, "field 'work_order_comment_time'", TextView.class);
        target.work_order_comment_mark = Utils.findRequiredViewAsType(source, R.id.work_order_comment_mark, "field 'work_order_comment_mark'", TextView.class);
        target.work_order_comment_ratingbar = Utils.findRequiredViewAsType(source, R.id.work_order_comment_ratingbar, "field 'work_order_comment_ratingbar'", SimpleRatingBar.class);
        target.work_order_comment_content = Utils.findRequiredViewAsType(source, R.id.work_order_comment_content, "field 'work_order_comment_content'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderInfoFinishNewFragment target = this.target;
        // A repeated unbind throws here rather than touching an already cleared fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


            target.testFinishRv = null;
            target.testFinishSubmit = null;
            target.testFinishEt = null;
            target.work_order_comment_ll = null;
            target.work_order_comment_profile = null;
            target.work_order_comment_name = null;
            target.work_order_comment_time = null;
            target.work_order_comment_mark = null;
            target.work_order_comment_ratingbar = null;
            target.work_order_comment_content = null;

        // The listener captures the fragment, so removing it stops the view from keeping that
        // fragment reachable.
        testFinishSubmitView.setOnClickListener(null);
        testFinishSubmitView = null;

    }
}
