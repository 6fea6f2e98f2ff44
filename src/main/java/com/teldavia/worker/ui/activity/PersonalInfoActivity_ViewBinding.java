package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.teldavia.worker.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  private View rlLogoView;
  private View rlNameView;
  private View rlFunctionTypeView;
  private View rlSexView;
  private View rlEmailView;
  private View rlPersonTitleView;
  private View rlYearsView;
  private View deleteView;
  private View llCertificateView;
  private View rivHeadPhotoView;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.riv_head_photo, "field 'rivHeadPhoto' and method 'onViewClicked'");
    target.rivHeadPhoto = Utils.castView(view, R.id.riv_head_photo, "field 'rivHeadPhoto'", RoundedImageView.class);
    rivHeadPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_certificate, "field 'llCertificate' and method 'onViewClicked'");
    target.llCertificate = Utils.castView(view, R.id.ll_certificate, "field 'llCertificate'", LinearLayout.class);
    llCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvFunctionType = Utils.findRequiredViewAsType(source, R.id.tv_function_type, "field 'tvFunctionType'", TextView.class);
    target.tvPersonTitle = Utils.findRequiredViewAsType(source, R.id.tv_person_title, "field 'tvPersonTitle'", TextView.class);
    target.tvYears = Utils.findRequiredViewAsType(source, R.id.tv_years, "field 'tvYears'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", Button.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_logo, "method 'onViewClicked'");
    rlLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_name, "method 'onViewClicked'");
    rlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_function_type, "method 'onViewClicked'");
    rlFunctionTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sex, "method 'onViewClicked'");
    rlSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_email, "method 'onViewClicked'");
    rlEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_person_title, "method 'onViewClicked'");
    rlPersonTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_years, "method 'onViewClicked'");
    rlYearsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rivHeadPhoto = null;
    target.llCertificate = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvEmail = null;
    target.tvFunctionType = null;
    target.tvPersonTitle = null;
    target.tvYears = null;
    target.delete = null;

    rlLogoView.setOnClickListener(null);
    rlLogoView = null;
    rlNameView.setOnClickListener(null);
    rlNameView = null;
    rlFunctionTypeView.setOnClickListener(null);
    rlFunctionTypeView = null;
    rlSexView.setOnClickListener(null);
    rlSexView = null;
    rlEmailView.setOnClickListener(null);
    rlEmailView = null;
    rlPersonTitleView.setOnClickListener(null);
    rlPersonTitleView = null;
    rlYearsView.setOnClickListener(null);
    rlYearsView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    llCertificateView.setOnClickListener(null);
    llCertificateView = null;
    rivHeadPhotoView.setOnClickListener(null);
    rivHeadPhotoView = null;
  }
}
