/*
 * Finds the views of a TipsActivity under a root view, fills seven of its fields, and attaches
 * debouncing click listeners to five views. Every listener forwards to onViewClicked, which
 * chooses its action by the clicked view's id. Every view with a listener is kept here so that
 * unbind can detach it. unbind works exactly once: it clears the fields and listeners, and any
 * later call throws because the target is already null.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class TipsActivity_ViewBinding implements Unbinder {
  private TipsActivity target;

  /**
   * The three rl_ row views have no field in the activity, so these references are the only way
   * unbind can reach them.
   */
  private View tvAnnounceView;

  private View addPicView;

  private View customerView;

  private View transView;

  private View roleView;

  public TipsActivity_ViewBinding(TipsActivity target) {
    // Uses the decor view as the root, so the layout must already be set; each required lookup
    // throws when an id is missing.
    this(target, target.getWindow().getDecorView());
  }

  public TipsActivity_ViewBinding(final TipsActivity target, View source) {
    this.target = target;

    View view;
    // tv_announce is both a field and a click target, so it is looked up once, cast to TextView,
    // and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_announce, "field 'tvAnnounce' and method 'onViewClicked'");
    target.tvAnnounce = Utils.castView(view, R.id.tv_announce, "field 'tvAnnounce'", TextView.class);
    tvAnnounceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along, because one handler serves five ids and branches on
        // getId.
        target.onViewClicked(p0);
      }
    });
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    target.tvTrans = Utils.findRequiredViewAsType(source, R.id.tv_trans, "field 'tvTrans'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_pic, "field 'ivAddPic' and method 'onViewClicked'");
    target.ivAddPic = Utils.castView(view, R.id.add_pic, "field 'ivAddPic'", ImageView.class);
    addPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.tips_announce_title, "field 'title'", EditText.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.tips_announce_content, "field 'content'", EditText.class);
    // Only a listener is bound here; the row has no field, hence the message naming just the
    // method.
    view = Utils.findRequiredView(source, R.id.rl_customer, "method 'onViewClicked'");
    customerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_trans, "method 'onViewClicked'");
    transView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_role, "method 'onViewClicked'");
    roleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TipsActivity target = this.target;
    // A null target marks an object that was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAnnounce = null;
    target.tvCustomer = null;
    target.tvTrans = null;
    target.tvRole = null;
    target.ivAddPic = null;
    target.title = null;
    target.content = null;

    // Detaching listeners drops the anonymous classes that hold the activity, after the fields
    // have already been cleared.
    tvAnnounceView.setOnClickListener(null);
    tvAnnounceView = null;
    addPicView.setOnClickListener(null);
    addPicView = null;
    customerView.setOnClickListener(null);
    customerView = null;
    transView.setOnClickListener(null);
    transView = null;
    roleView.setOnClickListener(null);
    roleView = null;
  }
}
