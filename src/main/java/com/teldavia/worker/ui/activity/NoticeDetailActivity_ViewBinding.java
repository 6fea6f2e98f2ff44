/*
 * Connects NoticeDetailActivity's annotated fields to views found by id under a root view, and
 * sends clicks on four views to the activity's handlers. Each lookup goes through Butter Knife's
 * Utils, which throws if a required view is missing or has the wrong type. The four view fields
 * hold the clickable views only so that unbind can detach their listeners. unbind nulls every
 * bound field on the activity, and a second call throws because the target is already cleared.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target is what makes a repeated unbind fail.
   */
  private NoticeDetailActivity target;

  /**
   * This and the next three fields each hold one clickable view, kept so unbind can remove its
   * listener.
   */
  private View view7f0909fa;

  private View view7f0909b9;

  private View view7f0909ba;

  private View view7f0909fe;

  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
    // Searches the whole window by using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeDetailActivity_ViewBinding(final NoticeDetailActivity target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click source.
    View view;
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvMsgType = Utils.findRequiredViewAsType(source, R.id.tv_msg_type, "field 'tvMsgType'", TextView.class);
    target.msgTime = Utils.findRequiredViewAsType(source, R.id.msg_time, "field 'msgTime'", TextView.class);
    target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tvMsgContent'", TextView.class);
    target.rvRecipient = Utils.findRequiredViewAsType(source, R.id.rv_recipient, "field 'rvRecipient'", RecyclerView.class);
    // Looks the view up once, then casts it into the field and keeps it for the listener. The
    // description string appears in the error message if the lookup fails.
    view = Utils.findRequiredView(source, R.id.llyt_notice_recipient_list, "field 'llytNoticeRecipientList' and method 'onRecipientListClick'");
    target.llytNoticeRecipientList = Utils.castView(view, R.id.llyt_notice_recipient_list, "field 'llytNoticeRecipientList'", LinearLayout.class);
    view7f0909fa = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks before forwarding to the
    // activity handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecipientListClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_measure, "field 'llMeasure' and method 'showMeasure'");
    target.llMeasure = Utils.castView(view, R.id.ll_measure, "field 'llMeasure'", LinearLayout.class);
    view7f0909b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMeasure();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_measure1, "field 'llMeasure1' and method 'showMeasure1'");
    target.llMeasure1 = Utils.castView(view, R.id.ll_measure1, "field 'llMeasure1'", LinearLayout.class);
    view7f0909ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMeasure1();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.llyt = Utils.findRequiredViewAsType(source, R.id.llyt, "field 'llyt'", LinearLayout.class);
    target.tvIssolve = Utils.findRequiredViewAsType(source, R.id.tv_issolve, "field 'tvIssolve'", TextView.class);
    // toSolve is wired here even though the activity ignores the tap until a work code is known.
    view = Utils.findRequiredView(source, R.id.llyt_solve, "field 'llytSolve' and method 'toSolve'");
    target.llytSolve = Utils.castView(view, R.id.llyt_solve, "field 'llytSolve'", RelativeLayout.class);
    view7f0909fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSolve();
      }
    });
    target.tvExpert = Utils.findRequiredViewAsType(source, R.id.tv_expert, "field 'tvExpert'", TextView.class);
    // The activity nulls this field itself in onDestroy after destroying the WebView.
    target.web = Utils.findRequiredViewAsType(source, R.id.webchart, "field 'web'", WebView.class);
    target.rlLine = Utils.findRequiredViewAsType(source, R.id.rl_line, "field 'rlLine'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NoticeDetailActivity target = this.target;
    // Guards against a second unbind after the target was released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so they no longer point at the layout.
    target.ivIcon = null;
    target.tvMsgType = null;
    target.msgTime = null;
    target.tvMsgContent = null;
    target.rvRecipient = null;
    target.llytNoticeRecipientList = null;
    target.llMeasure = null;
    target.llMeasure1 = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.llyt = null;
    target.tvIssolve = null;
    target.llytSolve = null;
    target.tvExpert = null;
    target.web = null;
    target.rlLine = null;

    // Removes each listener, since every listener captures the activity through target.
    view7f0909fa.setOnClickListener(null);
    view7f0909fa = null;
    view7f0909b9.setOnClickListener(null);
    view7f0909b9 = null;
    view7f0909ba.setOnClickListener(null);
    view7f0909ba = null;
    view7f0909fe.setOnClickListener(null);
    view7f0909fe = null;
  }
}
