/*
 * Binds PersonDetailActivity's layout views to its annotated fields and routes clicks on the
 * evaluate text to onEvaluateClicked, and unbind undoes both. The one-argument constructor binds
 * against the window's decor view, so the content view must already be set. Each lookup throws
 * with the field named in the message when the id is missing or the view has the wrong type.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.teldavia.worker.R;
import com.makeramen.roundedimageview.RoundedImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class PersonDetailActivity_ViewBinding implements Unbinder {
  private PersonDetailActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's field is cleared.
   */
  private View tvEvaluateView;

  public PersonDetailActivity_ViewBinding(PersonDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonDetailActivity_ViewBinding(final PersonDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.stlPerson = Utils.findRequiredViewAsType(source, R.id.stl_person, "field 'stlPerson'", SlidingTabLayout.class);
    target.vpPerson = Utils.findRequiredViewAsType(source, R.id.vp_person, "field 'vpPerson'", ViewPager.class);
    target.rbEvaluation = Utils.findRequiredViewAsType(source, R.id.rb_evaluation, "field 'rbEvaluation'", MaterialRatingBar.class);
    // Looked up once and used both for the field and for the click handler; the description names
    // both for the error message.
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onEvaluateClicked'");
    target.tvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    tvEvaluateView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap calls onEvaluateClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEvaluateClicked();
      }
    });
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonDetailActivity target = this.target;
    // A second unbind throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.ivIcon = null;
    target.tvName = null;
    target.stlPerson = null;
    target.vpPerson = null;
    target.rbEvaluation = null;
    target.tvEvaluate = null;
    target.tvLevel = null;

    tvEvaluateView.setOnClickListener(null);
    tvEvaluateView = null;
  }
}
