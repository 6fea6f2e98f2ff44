/*
 * Connects LightActivity's annotated fields and click methods to the views of its layout, and
 * later undoes that link. The constructor finds each required view by id and casts it to the
 * field's type. For the six clickable views, it installs a DebouncingOnClickListener that forwards
 * to the matching activity method, and it keeps the view in a private field so unbind can detach
 * its listener. unbind nulls the activity's view fields and those private references, and can
 * succeed only once.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class LightActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; this is what makes a second unbind throw.
   */
  private LightActivity target;

  /**
   * Kept so unbind can detach each listener after the activity's own fields have been nulled.
   */
  private View ivLight1View;
  private View ivLight2View;
  private View ivLight3View;
  private View tvLastpageView;
  private View tvStatusView;
  private View tvTipView;

  @UiThread
  public LightActivity_ViewBinding(LightActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LightActivity_ViewBinding(final LightActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout or
    // the view has another type; the quoted text names the field in that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvEquipname = Utils.findRequiredViewAsType(source, R.id.tv_equipname, "field 'tvEquipname'", TextView.class);
    // Clickable views are first looked up as plain View; castView then fills the typed field, and
    // the same View object gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_light1, "field 'ivLight1' and method 'changeLight1'");
    target.ivLight1 = Utils.castView(view, R.id.iv_light1, "field 'ivLight1'", ImageView.class);
    ivLight1View = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been handled, so a fast double tap on a light toggles it only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight1();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_light2, "field 'ivLight2' and method 'changeLight2'");
    target.ivLight2 = Utils.castView(view, R.id.iv_light2, "field 'ivLight2'", ImageView.class);
    ivLight2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight2();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_light3, "field 'ivLight3' and method 'changeLight3'");
    target.ivLight3 = Utils.castView(view, R.id.iv_light3, "field 'ivLight3'", ImageView.class);
    ivLight3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLight3();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lastpage, "field 'tvLastpage' and method 'toLast'");
    target.tvLastpage = Utils.castView(view, R.id.tv_lastpage, "field 'tvLastpage'", TextView.class);
    tvLastpageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLast();
      }
    });
    // tv_status is both a bound field that changeStatus writes to and the click target for toNext.
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'toNext'");
    target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
    tvStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'showTip'");
    target.tvTip = Utils.castView(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
    tvTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LightActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before anything else means a repeated unbind stops at the check above
    // instead of nulling everything again.
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.tvEquipname = null;
    target.ivLight1 = null;
    target.ivLight2 = null;
    target.ivLight3 = null;
    target.tvLastpage = null;
    target.tvStatus = null;
    target.tvTip = null;

    // Detaching listeners stops these views from holding anonymous handlers that reference the
    // activity.
    ivLight1View.setOnClickListener(null);
    ivLight1View = null;
    ivLight2View.setOnClickListener(null);
    ivLight2View = null;
    ivLight3View.setOnClickListener(null);
    ivLight3View = null;
    tvLastpageView.setOnClickListener(null);
    tvLastpageView = null;
    tvStatusView.setOnClickListener(null);
    tvStatusView = null;
    tvTipView.setOnClickListener(null);
    tvTipView = null;
  }
}
