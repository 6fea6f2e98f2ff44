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

  private View viewRivHeadPhoto;

  private View viewLlCertificate;

  private View viewDelete;

  private View viewRlLogo;

  private View viewRlName;

  private View viewRlFunctionType;

  private View viewRlSex;

  private View viewRlEmail;

  private View viewRlPersonTitle;

  private View viewRlYears;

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
    viewRivHeadPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_certificate, "field 'llCertificate' and method 'onViewClicked'");
    target.llCertificate = Utils.castView(view, R.id.ll_certificate, "field 'llCertificate'", LinearLayout.class);
    viewLlCertificate = view;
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
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_logo, "method 'onViewClicked'");
    viewRlLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_name, "method 'onViewClicked'");
    viewRlName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_function_type, "method 'onViewClicked'");
    viewRlFunctionType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sex, "method 'onViewClicked'");
    viewRlSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_email, "method 'onViewClicked'");
    viewRlEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_person_title, "method 'onViewClicked'");
    viewRlPersonTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_years, "method 'onViewClicked'");
    viewRlYears = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    viewRivHeadPhoto.setOnClickListener(null);
    viewRivHeadPhoto = null;
    viewLlCertificate.setOnClickListener(null);
    viewLlCertificate = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewRlLogo.setOnClickListener(null);
    viewRlLogo = null;
    viewRlName.setOnClickListener(null);
    viewRlName = null;
    viewRlFunctionType.setOnClickListener(null);
    viewRlFunctionType = null;
    viewRlSex.setOnClickListener(null);
    viewRlSex = null;
    viewRlEmail.setOnClickListener(null);
    viewRlEmail = null;
    viewRlPersonTitle.setOnClickListener(null);
    viewRlPersonTitle = null;
    viewRlYears.setOnClickListener(null);
    viewRlYears = null;
  }
}
