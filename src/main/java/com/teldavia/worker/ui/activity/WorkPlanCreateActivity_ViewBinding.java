/*
 * Connects WorkPlanCreateActivity's annotated fields to the views in its layout and routes clicks
 * to its handler methods, then undoes all of it in unbind. The constructor looks up every view,
 * fails at once if one is missing or of the wrong type, and keeps each clickable view so unbind
 * can remove its listener. unbind may run only once per binding.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class WorkPlanCreateActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which treats null as the sign that bindings are
     * already cleared.
     */
    private WorkPlanCreateActivity target;

    /**
     * Each of these six holds a view that received a click listener, so unbind can detach it; only
     * unbind reads them.
     */
    private View view2131298773;
    private View view2131298731;
    private View view2131298602;
    private View view2131298556;
    private View view2131298601;
    private View view2131300675;

    /**
     * Binds against the activity's whole window decor view, so every view in its content can be
     * found.
     */
    public WorkPlanCreateActivity_ViewBinding(WorkPlanCreateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WorkPlanCreateActivity_ViewBinding(final WorkPlanCreateActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is not under source or
        // the view is not of the given class; the quoted string is the description used in that
        // message.
        target.tvDateStart = Utils.findRequiredViewAsType(source, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
        target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
        // ll_startTime has two handlers, called in this order on each click: onLlStartTimeClicked,
        // then setStart, which opens the start picker.
        view = Utils.findRequiredView(source, R.id.ll_startTime, "field 'llStartTime', method 'onLlStartTimeClicked', and method 'setStart'");
        target.llStartTime = Utils.castView(view, R.id.ll_startTime, "field 'llStartTime'", LinearLayout.class);
        view2131298773 = view;
        // DebouncingOnClickListener ignores clicks that arrive before the main thread has finished
        // with the previous one, so a quick double tap runs the handlers once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLlStartTimeClicked();
                target.setStart();
            }
        });
        target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
        target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
        // The end row follows the same two-handler pattern: onLlEndTimeClicked, then setEnd.
        view = Utils.findRequiredView(source, R.id.ll_endTime, "field 'llEndTime', method 'onLlEndTimeClicked', and method 'setEnd'");
        target.llEndTime = Utils.castView(view, R.id.ll_endTime, "field 'llEndTime'", LinearLayout.class);
        view2131298731 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLlEndTimeClicked();
                target.setEnd();
            }
        });
        // Views without click handlers are only looked up and cast, and are not kept for unbind.
        target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        target.llTransName = Utils.findRequiredViewAsType(source, R.id.ll_trans_name, "field 'llTransName'", LinearLayout.class);
        target.etTransName = Utils.findRequiredViewAsType(source, R.id.et_trans_name, "field 'etTransName'", EditText.class);
        target.tvTransCountNumber = Utils.findRequiredViewAsType(source, R.id.tv_trans_count_n, "field 'tvTransCountNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_trans_n, "field 'ivTransNumber' and method 'onIvTransNumberClicked'");
        target.ivTransNumber = Utils.castView(view, R.id.iv_trans_n, "field 'ivTransNumber'", ImageView.class);
        view2131298602 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIvTransNumberClicked();
            }
        });
        target.llTN = Utils.findRequiredViewAsType(source, R.id.ll_t_n, "field 'llTN'", LinearLayout.class);
        target.tvPersonCount = Utils.findRequiredViewAsType(source, R.id.tv_person_count, "field 'tvPersonCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_person, "field 'ivPerson' and method 'onIvPersonClicked'");
        target.ivPerson = Utils.castView(view, R.id.iv_person, "field 'ivPerson'", ImageView.class);
        view2131298556 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIvPersonClicked();
            }
        });
        target.llP = Utils.findRequiredViewAsType(source, R.id.ll_p, "field 'llP'", LinearLayout.class);
        target.tvTransCount = Utils.findRequiredViewAsType(source, R.id.tv_trans_count, "field 'tvTransCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_trans, "field 'ivTrans' and method 'onIvTransClicked'");
        target.ivTrans = Utils.castView(view, R.id.iv_trans, "field 'ivTrans'", ImageView.class);
        view2131298601 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIvTransClicked();
            }
        });
        target.llT = Utils.findRequiredViewAsType(source, R.id.ll_t, "field 'llT'", LinearLayout.class);
        target.llPT = Utils.findRequiredViewAsType(source, R.id.ll_p_t, "field 'llPT'", LinearLayout.class);
        target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
        // The submit button routes to onTvCommitClicked, which decides between creating and
        // updating.
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onTvCommitClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        view2131300675 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvCommitClicked();
            }
        });
    }

    @Override
    public void unbind() {
        WorkPlanCreateActivity target = this.target;
        // A second call throws, since the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to the views; any use of these fields after unbind
        // throws NullPointerException.
        target.tvDateStart = null;
        target.tvTimeStart = null;
        target.llStartTime = null;
        target.tvDateEnd = null;
        target.tvTimeEnd = null;
        target.llEndTime = null;
        target.llTime = null;
        target.llTransName = null;
        target.etTransName = null;
        target.tvTransCountNumber = null;
        target.ivTransNumber = null;
        target.llTN = null;
        target.tvPersonCount = null;
        target.ivPerson = null;
        target.llP = null;
        target.tvTransCount = null;
        target.ivTrans = null;
        target.llT = null;
        target.llPT = null;
        target.etComment = null;
        target.tvCommit = null;

        // Removing the listeners stops the views holding the anonymous listeners, each of which
        // refers to the activity.
        view2131298773.setOnClickListener(null);
        view2131298773 = null;
        view2131298731.setOnClickListener(null);
        view2131298731 = null;
        view2131298602.setOnClickListener(null);
        view2131298602 = null;
        view2131298556.setOnClickListener(null);
        view2131298556 = null;
        view2131298601.setOnClickListener(null);
        view2131298601 = null;
        view2131300675.setOnClickListener(null);
        view2131300675 = null;
    }
}
