/*
 * Binds ComplainActivity's spinners, text fields and image grid by id. It routes grid item taps to
 * onAddPicClick with the tapped position, and taps on the audio view to onViewClicked. unbind
 * clears the fields and both listeners, and throws if called a second time.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.BetterSpinner;

public class ComplainActivity_ViewBinding implements Unbinder {
  private ComplainActivity target;

  private View gvAddPicView;

  /**
   * The audio view has no field in the activity, so this reference is the only handle unbind has
   * for removing its listener.
   */
  private View tvAudioView;

  @UiThread
  public ComplainActivity_ViewBinding(ComplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplainActivity_ViewBinding(final ComplainActivity target, View source) {
    this.target = target;

    View view;
    target.spinnerRoom = Utils.findRequiredViewAsType(source, R.id.spinner_room, "field 'spinnerRoom'", BetterSpinner.class);
    target.spinnerLevel = Utils.findRequiredViewAsType(source, R.id.spinner_level, "field 'spinnerLevel'", BetterSpinner.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.gv_add_pic, "field 'gvAddPic' and method 'onAddPicClick'");
    target.gvAddPic = Utils.castView(view, R.id.gv_add_pic, "field 'gvAddPic'", GridView.class);
    gvAddPicView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onAddPicClick(p2);
      }
    });
    // The description names only the method because no field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_audio, "method 'onViewClicked'");
    tvAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplainActivity target = this.target;
    // A second unbind is rejected before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerRoom = null;
    target.spinnerLevel = null;
    target.etTitle = null;
    target.etDesc = null;
    target.gvAddPic = null;

    ((AdapterView<?>) gvAddPicView).setOnItemClickListener(null);
    gvAddPicView = null;
    tvAudioView.setOnClickListener(null);
    tvAudioView = null;
  }
}
