/*
 * Connects OrderDetailActivity's layout to its fields and handlers. Each view is found in the
 * source view, and the one-argument constructor uses the window's decor view. Three views also get
 * listeners: iv_voice_and_keyboard calls keyboardClick, iv_retract calls onRetractClick, and each
 * edit in et_input calls onTextChanged. The remaining views are only assigned to fields. unbind
 * nulls every field, detaches the three listeners and drops the saved references, and a second
 * call throws IllegalStateException.
 */
package com.teldavia.worker.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.menu.ExtendMenu;
import com.teldavia.worker.widget.process.ProcessWidget;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  private View viewa244;

  /**
   * The watcher instance is kept because removeTextChangedListener in unbind needs the same object
   * that was added.
   */
  private TextWatcher viewa244TextWatcher;

  private View viewb55f;

  private View view090c;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.process = Utils.findRequiredViewAsType(source, R.id.process, "field 'process'", ProcessWidget.class);
    // A single lookup serves both the field and the click listener, and castView then checks that
    // the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_voice_and_keyboard, "field 'ivVoiceAndKeyboard' and method 'keyboardClick'");
    target.ivVoiceAndKeyboard = Utils.castView(view, R.id.iv_voice_and_keyboard, "field 'ivVoiceAndKeyboard'", ImageView.class);
    viewb55f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.keyboardClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_input, "field 'etInput' and method 'onTextChanged'");
    target.etInput = Utils.castView(view, R.id.et_input, "field 'etInput'", EditText.class);
    viewa244 = view;
    viewa244TextWatcher = new TextWatcher() {
      // Only afterTextChanged forwards anything; the other two callbacks are empty.
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Receives the whole Editable after each change, so typing three characters makes three
        // calls, each with the full current text.
        target.onTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewa244TextWatcher);
    // These views have no handlers, so they are only assigned and cleared again in unbind.
    target.btnVoice = Utils.findRequiredViewAsType(source, R.id.btn_voice, "field 'btnVoice'", Button.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.ivSend = Utils.findRequiredViewAsType(source, R.id.iv_send, "field 'ivSend'", ImageView.class);
    target.panelRoot = Utils.findRequiredViewAsType(source, R.id.panel_root, "field 'panelRoot'", KPSwitchPanelLinearLayout.class);
    target.llytInfo = Utils.findRequiredViewAsType(source, R.id.llyt_info, "field 'llytInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_retract, "field 'ivRetract' and method 'onRetractClick'");
    target.ivRetract = Utils.castView(view, R.id.iv_retract, "field 'ivRetract'", ImageView.class);
    view090c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetractClick();
      }
    });
    target.sendBar = Utils.findRequiredViewAsType(source, R.id.send_bar, "field 'sendBar'", LinearLayout.class);
    target.extendMenu = Utils.findRequiredViewAsType(source, R.id.extend_menu, "field 'extendMenu'", ExtendMenu.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Guards against a second unbind, because the fields and saved views are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.process = null;
    target.ivVoiceAndKeyboard = null;
    target.etInput = null;
    target.btnVoice = null;
    target.ivMore = null;
    target.ivSend = null;
    target.panelRoot = null;
    target.llytInfo = null;
    target.ivRetract = null;
    target.sendBar = null;
    target.extendMenu = null;

    // Listeners are detached before the saved views are nulled, so views that outlive the activity
    // stop calling into it.
    viewb55f.setOnClickListener(null);
    viewb55f = null;
    ((TextView) viewa244).removeTextChangedListener(viewa244TextWatcher);
    viewa244TextWatcher = null;
    viewa244 = null;
    view090c.setOnClickListener(null);
    view090c = null;
  }
}
