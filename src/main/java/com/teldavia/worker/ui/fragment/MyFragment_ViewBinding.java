/*
 * Connects MyFragment's layout to its fields and click handlers. It fills four view fields:
 * avatar, user name, agreement link and policy link. It attaches a debounced click listener to
 * seven views, each calling one handler of the fragment. Two of the clickable views are also
 * fields, while the other five are only click targets. Every clicked view is kept in a private
 * field so unbind can remove its listener. unbind clears the fragment's fields first and then the
 * listeners, and it may be called only once.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  private View view2131298124;

  private View view2131299655;

  private View view2131300817;

  private View view2131300852;

  private View view2131300754;

  private View view2131300911;

  private View view2131300617;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id and casts it in one step, throwing with the given
    // description if the view is missing or of the wrong type.
    target.civHeadPhoto = Utils.findRequiredViewAsType(source, R.id.civ_head_photo, "field 'civHeadPhoto'", RoundedImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, then
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.user_agreement, "field 'userAgreement' and method 'onUserAgreementClick'");
    target.userAgreement = Utils.castView(view, R.id.user_agreement, "field 'userAgreement'", TextView.class);
    view2131298124 = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap calls
    // the handler once instead of opening two pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserAgreementClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy, "field 'privacyPolicy' and method 'onPrivacyPolicyClick'");
    target.privacyPolicy = Utils.castView(view, R.id.privacy_policy, "field 'privacyPolicy'", TextView.class);
    view2131299655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyPolicyClick();
      }
    });
    // These five rows have no field in the fragment, so only the listener is attached and the view
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_my_repair, "method 'onMyRepairClick'");
    view2131300817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyRepairClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_info, "method 'onInfoClick'");
    view2131300852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onFeedbackClick'");
    view2131300754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedbackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onSettingClick'");
    view2131300911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "method 'onAboutUsClick'");
    view2131300617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutUsClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // Calling unbind twice throws here rather than failing later on the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civHeadPhoto = null;
    target.tvUserName = null;
    target.userAgreement = null;
    target.privacyPolicy = null;

    // Detaching each listener drops the anonymous listener's reference to the fragment, so the
    // views no longer keep it reachable.
    view2131298124.setOnClickListener(null);
    view2131298124 = null;
    view2131299655.setOnClickListener(null);
    view2131299655 = null;
    view2131300817.setOnClickListener(null);
    view2131300817 = null;
    view2131300852.setOnClickListener(null);
    view2131300852 = null;
    view2131300754.setOnClickListener(null);
    view2131300754 = null;
    view2131300911.setOnClickListener(null);
    view2131300911 = null;
    view2131300617.setOnClickListener(null);
    view2131300617 = null;
  }
}
