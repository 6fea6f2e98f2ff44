package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class AdvanceCloseActivity_ViewBinding implements Unbinder {
  private AdvanceCloseActivity target;

  private View view2131297606;

  public AdvanceCloseActivity_ViewBinding(AdvanceCloseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdvanceCloseActivity_ViewBinding(final AdvanceCloseActivity target, View source) {
    this.target = target;

    View view;
    target.etCloseContent = Utils.findRequiredViewAsType(source, R.id.et_close_content, "field 'etCloseContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    view2131297606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AdvanceCloseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCloseContent = null;

    view2131297606.setOnClickListener(null);
    view2131297606 = null;
  }
}
