/*
 * Connects OrderInfoProgressFragment's view fields to the views in its layout and routes taps on
 * the submit button to commitOnclick. The constructor finds and casts each required view, and
 * throws if one is missing or of the wrong type. unbind nulls every field, removes the click
 * listener and throws if it is called a second time.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class OrderInfoProgressFragment_ViewBinding implements Unbinder {
  private OrderInfoProgressFragment target;

  private View btnUpdatePicView;

  public OrderInfoProgressFragment_ViewBinding(final OrderInfoProgressFragment target, View source) {
    this.target = target;

    View view;
    target.gvBeforePicture = Utils.findRequiredViewAsType(source, R.id.gv_before_picture, "field 'gvBeforePicture'", GridView.class);
    target.gvOngoingPicture = Utils.findRequiredViewAsType(source, R.id.gv_ongoing_picture, "field 'gvOngoingPicture'", GridView.class);
    target.etConclusion = Utils.findRequiredViewAsType(source, R.id.et_conclusion, "field 'etConclusion'", EditText.class);
    target.tvConclusion = Utils.findRequiredViewAsType(source, R.id.tv_conclusion, "field 'tvConclusion'", TextView.class);
    // The button view is kept in btnUpdatePicView so that unbind can remove the click listener
    // attached here.
    view = Utils.findRequiredView(source, R.id.btn_update_pic, "field 'btnUpdatePic' and method 'commitOnclick'");
    target.btnUpdatePic = Utils.castView(view, R.id.btn_update_pic, "field 'btnUpdatePic'", Button.class);
    btnUpdatePicView = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous one has been
    // handled, so a quick double tap calls commitOnclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitOnclick();
      }
    });
    target.llBeforePicture = Utils.findRequiredViewAsType(source, R.id.ll_before_picture, "field 'llBeforePicture'", LinearLayout.class);
    target.llOngoingPicture = Utils.findRequiredViewAsType(source, R.id.ll_ongoing_picture, "field 'llOngoingPicture'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderInfoProgressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvBeforePicture = null;
    target.gvOngoingPicture = null;
    target.etConclusion = null;
    target.tvConclusion = null;
    target.btnUpdatePic = null;
    target.llBeforePicture = null;
    target.llOngoingPicture = null;

    btnUpdatePicView.setOnClickListener(null);
    btnUpdatePicView = null;
  }
}
