/*
 * ButterKnife binding for WorkDetailInfoFragment that implements Unbinder directly, so it calls no
 * base binding. The constructor finds and casts each view by id and assigns it to the fragment's
 * fields. It also wires the photo grid's item clicks to onPicItemClick. unbind nulls every field
 * and then detaches the click listener through the grid reference kept here.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.makeramen.roundedimageview.RoundedImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class WorkDetailInfoFragment_ViewBinding implements Unbinder {
  private WorkDetailInfoFragment target;

  /**
   * The grid is kept separately so that unbind can clear its listener after target.gvWorkpic has
   * been nulled.
   */
  private View gvWorkPicView;

  /**
   * If any of the 16 ids is missing from the layout, or a view has the wrong type, Utils throws
   * with the field's name in the message. The layout must therefore contain every one of these
   * views.
   */
  public WorkDetailInfoFragment_ViewBinding(final WorkDetailInfoFragment target, View source) {
    this.target = target;

    View view;
    target.tvInitiator = Utils.findRequiredViewAsType(source, R.id.tv_initiator, "field 'tvInitiator'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.authlogo = Utils.findRequiredViewAsType(source, R.id.iv_authlogo, "field 'authlogo'", RoundedImageView.class);
    target.padlogo = Utils.findRequiredViewAsType(source, R.id.iv_padlogo, "field 'padlogo'", RoundedImageView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_workdes1, "field 'tvDes'", TextView.class);
    target.tvSolution = Utils.findRequiredViewAsType(source, R.id.tv_worksolotion, "field 'tvSolution'", TextView.class);
    target.tvAuthname = Utils.findRequiredViewAsType(source, R.id.tv_authName, "field 'tvAuthname'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Finding and casting in two steps keeps the raw view, which receives the listener and is
    // stored for unbind.
    view = Utils.findRequiredView(source, R.id.gv_work_pic, "field 'gvWorkpic' and method 'onPicItemClick'");
    target.gvWorkpic = Utils.castView(view, R.id.gv_work_pic, "field 'gvWorkpic'", GridView.class);
    gvWorkPicView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // The arguments are forwarded unchanged. p2 is the clicked position, which onPicItemClick
        // uses as the index into its URL list.
        target.onPicItemClick(p0, p1, p2, p3);
      }
    });
    target.addpic = Utils.findRequiredViewAsType(source, R.id.rl_addpic, "field 'addpic'", RelativeLayout.class);
    target.llytEvaluate = Utils.findRequiredViewAsType(source, R.id.llyt_evaluate, "field 'llytEvaluate'", LinearLayout.class);
    target.rbEvaluation = Utils.findRequiredViewAsType(source, R.id.rb_evaluation, "field 'rbEvaluation'", MaterialRatingBar.class);
    target.tvEvaluationContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_content, "field 'tvEvaluationContent'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkDetailInfoFragment target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled first. The grid listener is then removed through gvWorkPicView, which
    // still refers to the grid.
    target.tvInitiator = null;
    target.textView = null;
    target.authlogo = null;
    target.padlogo = null;
    target.tvCode = null;
    target.tvLevel = null;
    target.tvPlace = null;
    target.tvDes = null;
    target.tvSolution = null;
    target.tvAuthname = null;
    target.tvTime = null;
    target.gvWorkpic = null;
    target.addpic = null;
    target.llytEvaluate = null;
    target.rbEvaluation = null;
    target.tvEvaluationContent = null;

    ((AdapterView<?>) gvWorkPicView).setOnItemClickListener(null);
    gvWorkPicView = null;
  }
}
