/*
 * Connects WorkDetailActivity's annotated fields and click methods to its views through
 * ButterKnife. The constructor looks up each view by id and stores it in the activity. Four of
 * these views also get a debouncing listener that forwards taps to to3d, toPic, toNavi and toCall,
 * and are kept so their listeners can be removed later. unbind clears the fields and listeners,
 * and it may be called only once.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.teldavia.worker.R;

public class WorkDetailActivity_ViewBinding implements Unbinder {
  private WorkDetailActivity target;

  /**
   * These four fields hold the clickable views, so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View view2131298593;

  private View view2131298621;

  private View view2131300801;

  private View view2131300971;

  public WorkDetailActivity_ViewBinding(WorkDetailActivity target) {
    // Binding against the window's decor view requires the activity's layout to be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public WorkDetailActivity_ViewBinding(final WorkDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.stlWorkdetail = Utils.findRequiredViewAsType(source, R.id.stl_workdetail, "field 'stlWorkdetail'", SlidingTabLayout.class);
    target.vpWorkdetail = Utils.findRequiredViewAsType(source, R.id.vp_workdetail, "field 'vpWorkdetail'", ViewPager.class);
    // The lookup and the cast are separate steps, so the same view can be stored, cast for the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_workpic, "field 'ivWorkpic' and method 'to3d'");
    target.ivWorkpic = Utils.castView(view, R.id.iv_workpic, "field 'ivWorkpic'", ImageView.class);
    view2131298621 = view;
    // DebouncingOnClickListener filters rapid repeated taps before forwarding to the activity's
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.to3d();
      }
    });
    target.tvSwitchname = Utils.findRequiredViewAsType(source, R.id.tv_switchname, "field 'tvSwitchname'", TextView.class);
    target.tvSwitchdate = Utils.findRequiredViewAsType(source, R.id.tv_switchdate, "field 'tvSwitchdate'", TextView.class);
    target.tvSwitchsafe = Utils.findRequiredViewAsType(source, R.id.tv_switchsafe, "field 'tvSwitchsafe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_topic, "field 'tvTopic' and method 'toPic'");
    target.tvTopic = Utils.castView(view, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    view2131300971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPic();
      }
    });
    target.rlSwitchinfo = Utils.findRequiredViewAsType(source, R.id.rl_switchinfo, "field 'rlSwitchinfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'toNavi'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view2131300801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNavi();
      }
    });
    target.tvLocation1 = Utils.findRequiredViewAsType(source, R.id.tv_location1, "field 'tvLocation1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_switchphone, "field 'ivSwitchphone' and method 'toCall'");
    target.ivSwitchphone = Utils.castView(view, R.id.iv_switchphone, "field 'ivSwitchphone'", ImageView.class);
    view2131298593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCall();
      }
    });
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WorkDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes any later call hit the check above.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.stlWorkdetail = null;
    target.vpWorkdetail = null;
    target.ivWorkpic = null;
    target.tvSwitchname = null;
    target.tvSwitchdate = null;
    target.tvSwitchsafe = null;
    target.tvTopic = null;
    target.rlSwitchinfo = null;
    target.tvLocation = null;
    target.tvLocation1 = null;
    target.ivSwitchphone = null;
    target.rlAddress = null;

    // Removing the listeners stops the views from calling back into an activity whose fields are
    // now null.
    view2131298621.setOnClickListener(null);
    view2131298621 = null;
    view2131300971.setOnClickListener(null);
    view2131300971 = null;
    view2131300801.setOnClickListener(null);
    view2131300801 = null;
    view2131298593.setOnClickListener(null);
    view2131298593 = null;
  }
}
