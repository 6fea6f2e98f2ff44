package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class OperationRecordActivity_ViewBinding implements Unbinder {
  private OperationRecordActivity target;

  public OperationRecordActivity_ViewBinding(OperationRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OperationRecordActivity_ViewBinding(OperationRecordActivity target, View source) {
    this.target = target;

    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    OperationRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;
  }
}
