/*
 * Copies three views from the activity's view tree into its fields and nulls them on unbind; the
 * one-argument constructor searches from the window's decor view.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.util.scrawl.DrawingBoardView;

public class GraffitiActivity_ViewBinding implements Unbinder {
  private GraffitiActivity target;

  public GraffitiActivity_ViewBinding(GraffitiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GraffitiActivity_ViewBinding(GraffitiActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.drawView = Utils.findRequiredViewAsType(source, R.id.drawView, "field 'drawView'", DrawingBoardView.class);
    target.drawLayout = Utils.findRequiredViewAsType(source, R.id.drawLayout, "field 'drawLayout'", LinearLayout.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    GraffitiActivity target = this.target;
    // A second unbind fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawView = null;
    target.drawLayout = null;
    target.rg = null;
  }
}
