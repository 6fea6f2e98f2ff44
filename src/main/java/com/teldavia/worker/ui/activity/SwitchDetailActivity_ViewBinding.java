/*
 * Connects SwitchDetailActivity to its layout through ButterKnife, following the same scheme as
 * the binder for SwitchDetailActivity1 but for other views. The constructor finds thirteen views
 * and sets them on the activity. Eight of them get click listeners that call to3d, toPic, toNavi,
 * toCall, date, selectDate, toFinish and toWorkimg. unbind clears all thirteen fields and removes
 * those eight listeners. The activity's fields and handler methods are reached directly, so they
 * must stay non-private, and a rename there must be matched here.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.teldavia.worker.R;

@SuppressWarnings("unchecked")
public class SwitchDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a second unbind finds it null and throws.
     */
    private SwitchDetailActivity target;

    /**
     * One reference per clickable view, kept so unbind can detach its listener. Views without a
     * listener have no entry here.
     */
    private View viewIvSwitchpic;
    private View viewTvTopic;
    private View viewTvLocation;
    private View viewIvSwitchphone;
    private View viewIvDate;
    private View viewTvSelectDate;
    private View viewIvBack;
    private View viewTvWorkimg;

    public SwitchDetailActivity_ViewBinding(SwitchDetailActivity target) {
        // Searches the whole window through its decor view, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public SwitchDetailActivity_ViewBinding(final SwitchDetailActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the click method. It is the message of the
        // exception findRequiredView throws when the id is absent, and castView throws if the view
        // is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_switchpic, "field 'ivSwitchpic' and method 'to3d'");
        target.ivSwitchpic = Utils.castView(view, R.id.iv_switchpic, "field 'ivSwitchpic'", ImageView.class);
        viewIvSwitchpic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.to3d();
            }
        });
        // Text views without a handler are looked up and cast to TextView in one call.
        target.tvSwitchname = Utils.findRequiredViewAsType(source, R.id.tv_switchname, "field 'tvSwitchname'", TextView.class);
        target.tvSwitchdate = Utils.findRequiredViewAsType(source, R.id.tv_switchdate, "field 'tvSwitchdate'", TextView.class);
        target.tvSwitchsafe = Utils.findRequiredViewAsType(source, R.id.tv_switchsafe, "field 'tvSwitchsafe'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_topic, "field 'tvTopic' and method 'toPic'");
        target.tvTopic = Utils.castView(view, R.id.tv_topic, "field 'tvTopic'", TextView.class);
        viewTvTopic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toPic();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'toNavi'");
        target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
        viewTvLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toNavi();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_switchphone, "field 'ivSwitchphone' and method 'toCall'");
        target.ivSwitchphone = Utils.castView(view, R.id.iv_switchphone, "field 'ivSwitchphone'", ImageView.class);
        viewIvSwitchphone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toCall();
            }
        });
        // The tab strip is a flyco SlidingTabLayout and the pager an androidx ViewPager. Both are
        // bound only as fields, with no listener here.
        target.stlswitchdetail = Utils.findRequiredViewAsType(source, R.id.stl_switchdetail, "field 'stlswitchdetail'", SlidingTabLayout.class);
        target.vpswitchdetail = Utils.findRequiredViewAsType(source, R.id.vp_switchdetail, "field 'vpswitchdetail'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_date, "field 'ivDate' and method 'date'");
        target.ivDate = Utils.castView(view, R.id.iv_date, "field 'ivDate'", ImageView.class);
        viewIvDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.date();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_date, "field 'tvSelectDate' and method 'selectDate'");
        target.tvSelectDate = Utils.castView(view, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
        viewTvSelectDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectDate();
            }
        });
        // Here the view with id iv_back goes into a field named back and calls toFinish. This
        // differs from the ivBack and onIvBackClicked pair in SwitchDetailActivity1.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'back' and method 'toFinish'");
        target.back = Utils.castView(view, R.id.iv_back, "field 'back'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toFinish();
            }
        });
        // This layout id is spelled tv_workImg, with a capital I, and must match the layout
        // exactly.
        view = Utils.findRequiredView(source, R.id.tv_workImg, "field 'tvWorkimg' and method 'toWorkimg'");
        target.tvWorkimg = Utils.castView(view, R.id.tv_workImg, "field 'tvWorkimg'", TextView.class);
        viewTvWorkimg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toWorkimg();
            }
        });
    }

    @Override
    public void unbind() {
        SwitchDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared right after the check, so calling unbind a second time throws
        // IllegalStateException.
        this.target = null;

        // All thirteen fields are nulled, including stlswitchdetail and vpswitchdetail, which have
        // no listener.
        target.ivSwitchpic = null;
        target.tvSwitchname = null;
        target.tvSwitchdate = null;
        target.tvSwitchsafe = null;
        target.tvTopic = null;
        target.tvLocation = null;
        target.ivSwitchphone = null;
        target.stlswitchdetail = null;
        target.vpswitchdetail = null;
        target.ivDate = null;
        target.tvSelectDate = null;
        target.back = null;
        target.tvWorkimg = null;

        // Each kept view loses its listener and is then dropped, which breaks the link from these
        // views back to the activity through the captured target.
        viewIvSwitchpic.setOnClickListener(null);
        viewIvSwitchpic = null;
        viewTvTopic.setOnClickListener(null);
        viewTvTopic = null;
        viewTvLocation.setOnClickListener(null);
        viewTvLocation = null;
        viewIvSwitchphone.setOnClickListener(null);
        viewIvSwitchphone = null;
        viewIvDate.setOnClickListener(null);
        viewIvDate = null;
        viewTvSelectDate.setOnClickListener(null);
        viewTvSelectDate = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvWorkimg.setOnClickListener(null);
        viewTvWorkimg = null;
    }
}
