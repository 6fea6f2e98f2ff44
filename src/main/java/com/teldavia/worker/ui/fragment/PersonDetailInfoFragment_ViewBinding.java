/*
 * Binds the profile text views and the certificate row from the inflated root by id, and sends
 * clicks on the row to the fragment's OnClick. Unbind clears every field, then detaches the row's
 * listener through the separately kept reference, and throws if it is called a second time.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class PersonDetailInfoFragment_ViewBinding implements Unbinder {
  private PersonDetailInfoFragment target;

  /**
   * Held apart from the fragment field so the listener can still be removed after
   * target.certificate is nulled.
   */
  private View certificateView;

  public PersonDetailInfoFragment_ViewBinding(final PersonDetailInfoFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvQualification = Utils.findRequiredViewAsType(source, R.id.tv_qualification, "field 'tvQualification'", TextView.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // Throws at bind time when the id is missing from source, and the string names the field and
    // the method in that error.
    view = Utils.findRequiredView(source, R.id.rl_certificate, "field 'certificate' and method 'OnClick'");
    target.certificate = Utils.castView(view, R.id.rl_certificate, "field 'certificate'", LinearLayout.class);
    certificateView = view;
    // Debounced, so rapid repeated taps reach OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick();
      }
    });
  }

  @Override
  public void unbind() {
    PersonDetailInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvTitle = null;
    target.tvQualification = null;
    target.tvLimit = null;
    target.tvPhone = null;
    target.certificate = null;

    // Clearing the listener releases the view's reference to the fragment.
    certificateView.setOnClickListener(null);
    certificateView = null;
  }
}
