/*
 * Connects ChangeToolInfoActivity to its layout. The constructor looks up each annotated view by
 * id and stores it in the activity's field, and gives eight of those views click listeners that
 * call the matching handler. The views that carry listeners are also kept here, so unbind can null
 * the activity's fields, detach every listener and drop its own references. The one-argument
 * constructor binds against the window's decor view, so it must run after the activity's content
 * view is set.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class ChangeToolInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private ChangeToolInfoActivity target;

  /**
   * Views that received click listeners, kept so unbind can remove those listeners after the
   * activity's fields are already nulled.
   */
  private View tvSaveView;
  private View rlCountView;
  private View etCountView;
  private View rlPersonView;
  private View etPersonView;
  private View rlLaunchView;
  private View rlTestView;
  private View rlNextTestView;

  public ChangeToolInfoActivity_ViewBinding(ChangeToolInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeToolInfoActivity_ViewBinding(final ChangeToolInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method if the layout lacks the
    // id, so a renamed id surfaces at binding time rather than as a null field later.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onTvSaveClicked'");
    // castView checks that the found view is a TextView before it is stored in the field.
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // The debounced listener ignores further clicks on bound views until the main thread has
    // handled the current one, so a rapid double tap does not call onTvSaveClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSaveClicked();
      }
    });
    // Views without a click handler are found and cast in one step and are not kept here, since
    // unbind has no listener to remove from them.
    target.tvToolName = Utils.findRequiredViewAsType(source, R.id.tv_tool_name, "field 'tvToolName'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.rlPic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'rlPic'", RelativeLayout.class);
    // The count field and its row both get listeners, so tapping either one runs the same focus
    // switch.
    view = Utils.findRequiredView(source, R.id.et_count, "field 'etCount' and method 'onEtCountClicked'");
    target.etCount = Utils.castView(view, R.id.et_count, "field 'etCount'", EditText.class);
    etCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEtCountClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_count, "field 'rlCount' and method 'onRlCountClicked'");
    target.rlCount = Utils.castView(view, R.id.rl_count, "field 'rlCount'", RelativeLayout.class);
    rlCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlCountClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_person, "field 'etPerson' and method 'onEtPersonClicked'");
    target.etPerson = Utils.castView(view, R.id.et_person, "field 'etPerson'", EditText.class);
    etPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEtPersonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_person, "field 'rlPerson' and method 'onRlPersonClicked'");
    target.rlPerson = Utils.castView(view, R.id.rl_person, "field 'rlPerson'", RelativeLayout.class);
    rlPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlPersonClicked();
      }
    });
    target.tvLaunchTime = Utils.findRequiredViewAsType(source, R.id.tv_launch_time, "field 'tvLaunchTime'", TextView.class);
    // Each date row gets a listener that opens its picker; the label inside it is bound only as a
    // field.
    view = Utils.findRequiredView(source, R.id.rl_launch, "field 'rlLaunch' and method 'onRlLaunchClicked'");
    target.rlLaunch = Utils.castView(view, R.id.rl_launch, "field 'rlLaunch'", RelativeLayout.class);
    rlLaunchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlLaunchClicked();
      }
    });
    target.tvTestTime = Utils.findRequiredViewAsType(source, R.id.tv_test_time, "field 'tvTestTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_test, "field 'rlTest' and method 'onRlTestClicked'");
    target.rlTest = Utils.castView(view, R.id.rl_test, "field 'rlTest'", RelativeLayout.class);
    rlTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlTestClicked();
      }
    });
    target.tvNextTestTime = Utils.findRequiredViewAsType(source, R.id.tv_next_test_time, "field 'tvNextTestTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_next_test, "field 'rlNextTest' and method 'onRlNextTestClicked'");
    target.rlNextTest = Utils.castView(view, R.id.rl_next_test, "field 'rlNextTest'", RelativeLayout.class);
    rlNextTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlNextTestClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeToolInfoActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its views; they must not be touched after this.
    target.tvSave = null;
    target.tvToolName = null;
    target.ivPic = null;
    target.rlPic = null;
    target.etCount = null;
    target.rlCount = null;
    target.etPerson = null;
    target.rlPerson = null;
    target.tvLaunchTime = null;
    target.rlLaunch = null;
    target.tvTestTime = null;
    target.rlTest = null;
    target.tvNextTestTime = null;
    target.rlNextTest = null;

    // Listeners are removed from the kept views so no click can reach the activity after
    // unbinding.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    etCountView.setOnClickListener(null);
    etCountView = null;
    rlCountView.setOnClickListener(null);
    rlCountView = null;
    etPersonView.setOnClickListener(null);
    etPersonView = null;
    rlPersonView.setOnClickListener(null);
    rlPersonView = null;
    rlLaunchView.setOnClickListener(null);
    rlLaunchView = null;
    rlTestView.setOnClickListener(null);
    rlTestView = null;
    rlNextTestView.setOnClickListener(null);
    rlNextTestView = null;
  }
}
