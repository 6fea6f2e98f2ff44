/*
 * ButterKnife binder for the personal-info screen. The constructor looks up each view under
 * source, stores it in the activity's fields and wires the photo and save clicks to the activity's
 * methods. unbind undoes all of this once: it clears the fields, then detaches both click
 * listeners. It must run on the UI thread, after the activity's content view exists, and before
 * the activity is discarded.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.teldavia.worker.R;

public class ChangePersonInfoActivity_ViewBinding implements Unbinder {
  private ChangePersonInfoActivity target;

  private View viewIvPhoto;
  private View viewTvSave;

  @UiThread
  public ChangePersonInfoActivity_ViewBinding(ChangePersonInfoActivity target) {
    // The window's decor view is the search root, so the activity's content must already be set;
    // otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePersonInfoActivity_ViewBinding(final ChangePersonInfoActivity target, View source) {
    this.target = target;

    View view;
    // One view serves both the ivPhoto field and the photo click. The description string appears
    // in the exception that findRequiredView throws when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onPhotoClick'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    viewIvPhoto = view;
    // The debouncing listener ignores taps that come in quick succession. Because it captures
    // target, it keeps the activity reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhotoClick();
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etSex = Utils.findRequiredViewAsType(source, R.id.et_sex, "field 'etSex'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etFunctionType = Utils.findRequiredViewAsType(source, R.id.et_function_type, "field 'etFunctionType'", EditText.class);
    target.etTitleName = Utils.findRequiredViewAsType(source, R.id.et_title_name, "field 'etTitleName'", EditText.class);
    target.etWorkYear = Utils.findRequiredViewAsType(source, R.id.et_work_year, "field 'etWorkYear'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onSaveClick'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePersonInfoActivity target = this.target;
    // A second unbind throws, because target is cleared to null before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.etName = null;
    target.etSex = null;
    target.etEmail = null;
    target.etFunctionType = null;
    target.etTitleName = null;
    target.etWorkYear = null;

    // The listeners are reached through the kept view references because the activity's own fields
    // have already been set to null.
    viewIvPhoto.setOnClickListener(null);
    viewIvPhoto = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
