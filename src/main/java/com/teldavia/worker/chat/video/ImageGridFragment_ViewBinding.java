/*
 * Binds ImageGridFragment.grid to R.id.grid in the constructor, which throws if the layout has no
 * such GridView. unbind clears the field again; a second unbind throws because the target is
 * already cleared.
 */
package com.teldavia.worker.chat.video;

import android.view.View;
import android.widget.GridView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.teldavia.worker.R;

public class ImageGridFragment_ViewBinding implements Unbinder {
  private ImageGridFragment target;

  @UiThread
  public ImageGridFragment_ViewBinding(ImageGridFragment target, View source) {
    this.target = target;

    target.grid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageGridFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grid = null;
  }
}
