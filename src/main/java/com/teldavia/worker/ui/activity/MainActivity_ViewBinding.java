package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.teldavia.worker.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewBtnTransSelect;
  private View viewBtnMenu;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_trans_select, "field 'btnTransSelect' and method 'onTransSelectClick'");
    target.btnTransSelect = Utils.castView(view, R.id.btn_trans_select, "field 'btnTransSelect'", TextView.class);
    viewBtnTransSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTransSelectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_menu, "field 'btnMenu' and method 'onMenuClick'");
    target.btnMenu = Utils.castView(view, R.id.btn_menu, "field 'btnMenu'", TextView.class);
    viewBtnMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick();
      }
    });
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rgTab'", RadioGroup.class);
    target.rbMessage = Utils.findRequiredViewAsType(source, R.id.rb_message, "field 'rbMessage'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTransSelect = null;
    target.btnMenu = null;
    target.rgTab = null;
    target.rbMessage = null;

    viewBtnTransSelect.setOnClickListener(null);
    viewBtnTransSelect = null;
    viewBtnMenu.setOnClickListener(null);
    viewBtnMenu = null;
  }
}
