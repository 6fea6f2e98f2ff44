/*
 * Wires the sign-in fragment's layout to its fields and click handler: the constructor looks up
 * each required view in the source view, assigns it to the matching field of the target fragment,
 * and attaches a debouncing click listener to the three clickable containers. All three listeners
 * call the fragment's single OnClicked method. unbind must be called once, after binding, to drop
 * the fragment and view references and detach those listeners.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

/**
 * @description 签到视图绑定
 */
public class OrderInfoSignFragment_ViewBinding implements Unbinder
{
    /**
     * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private OrderInfoSignFragment target;

    /**
     * The clickable views are kept here only so unbind can remove their listeners after the
     * fragment's own fields are cleared.
     */
    private View unsignLlView;

    private View signLlView;

    private View signInJoinView;

    public OrderInfoSignFragment_ViewBinding(final OrderInfoSignFragment target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view is not the
        // given type, with the quoted field name in the message, so a layout change fails at bind
        // time rather than as a later null.
        target.unarriveLL = Utils.findRequiredViewAsType(source, R.id.sign_in_unarrive_ll, "field 'unarriveLL'",
                LinearLayout.class);
        target.arriveLL = Utils
                .findRequiredViewAsType(source, R.id.sign_in_arrive_ll, "field 'arriveLL'", LinearLayout.class);
        View view;
        // Views that are both fields and click targets are looked up once, then cast, stored for
        // unbind and given a listener; the description names both uses so a failure message points
        // at either.
        view = Utils.findRequiredView(source, R.id.order_info_unsign_ll, "field 'unsignLL' and method 'OnClicked'");
        target.unsignLL = Utils.castView(view, R.id.order_info_unsign_ll, "field 'unsignLL'", LinearLayout.class);
        unsignLlView = view;
        // The debouncing listener forwards the clicked view, so OnClicked can tell the three
        // containers apart by id.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.OnClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_info_sign_ll, "field 'signLL' and method 'OnClicked'");
        target.signLL = Utils.castView(view, R.id.order_info_sign_ll, "field 'signLL'", LinearLayout.class);
        signLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.OnClicked(p0);
            }
        });
        target.signInSuccessLl = Utils.findRequiredViewAsType(source, R.id.sign_in_success_ll, "field 'signInSuccessLl'",
                LinearLayout.class);
        target.signInRv = Utils
                .findRequiredViewAsType(source, R.id.sign_in_rv, "field 'signInRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.sign_in_join, "field 'signInJoin' and method 'OnClicked'");
        target.signInJoin = Utils.castView(view, R.id.sign_in_join, "field 'signInJoin'", LinearLayout.class);
        signInJoinView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.OnClicked(p0);
            }
        });
        target.signInCompany = Utils
                .findRequiredViewAsType(source, R.id.sign_in_company, "field 'signInCompany'", TextView.class);
        target.signInDate = Utils.findRequiredViewAsType(source, R.id.sign_in_date, "field 'signInDate'", TextView.class);
        target.signInSafeTipsTv = Utils
                .findRequiredViewAsType(source, R.id.sign_in_safe_tips_tv, "field 'signInSafeTipsTv'", TextView.class);
        target.signInSafeUnarrivalTipsTv = Utils
                .findRequiredViewAsType(source, R.id.sign_in_safe_unarrival_tips_tv, "field 'signInSafeUnarrivalTipsTv'",
                        TextView.class);
        target.signInSuccSafeTipsTv = Utils
                .findRequiredViewAsType(source, R.id.sign_in_succ_safe_tips_tv, "field 'signInSuccSafeTipsTv'",
                        TextView.class);
    }

    @Override
    public void unbind()
    {
        OrderInfoSignFragment target = this.target;
        // A second unbind finds target already null and throws instead of silently repeating the
        // work.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.unarriveLL = null;
        target.arriveLL = null;
        target.unsignLL = null;
        target.signLL = null;
        target.signInSuccessLl = null;
        target.signInRv = null;
        target.signInJoin = null;
        target.signInCompany = null;
        target.signInDate = null;
        target.signInSafeTipsTv = null;
        target.signInSafeUnarrivalTipsTv = null;
        target.signInSuccSafeTipsTv = null;


        // Listeners are detached so the views no longer hold anonymous listeners that reference
        // the fragment.
        unsignLlView.setOnClickListener(null);
        this.unsignLlView = null;
        signLlView.setOnClickListener(null);
        this.signLlView = null;
        signInJoinView.setOnClickListener(null);
        this.signInJoinView = null;
    }
}
