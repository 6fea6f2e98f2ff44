/*
 * Binds the exception-handling screen's views into the activity's fields by id and routes item
 * taps on the two photo grids to onPicClick2 and onPicClick. unbind undoes both steps. The grids
 * are also kept in their own fields because unbind nulls the activity's references first and still
 * needs the views to remove their item listeners. After one unbind the target is null, so a second
 * call throws.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ExceptionHandlingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, and that null marks the binding as released.
   */
  private ExceptionHandlingActivity target;

  /**
   * These keep the grids reachable for detaching listeners after the activity's grid fields are
   * cleared.
   */
  private View gvPicPreView;
  private View gvPicAfterView;

  public ExceptionHandlingActivity_ViewBinding(ExceptionHandlingActivity target) {
    // Uses the window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  public ExceptionHandlingActivity_ViewBinding(final ExceptionHandlingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or its view has a different type, and the
    // message names the field.
    target.rivTourPerson = Utils.findRequiredViewAsType(source, R.id.riv_tour_person, "field 'rivTourPerson'", RoundedImageView.class);
    target.tvTourPerson = Utils.findRequiredViewAsType(source, R.id.tv_tour_person, "field 'tvTourPerson'", TextView.class);
    target.rivHandlePerson = Utils.findRequiredViewAsType(source, R.id.riv_handle_person, "field 'rivHandlePerson'", RoundedImageView.class);
    target.tvHandlePerson = Utils.findRequiredViewAsType(source, R.id.tv_handle_person, "field 'tvHandlePerson'", TextView.class);
    target.tvRequiredTime = Utils.findRequiredViewAsType(source, R.id.tv_required_time, "field 'tvRequiredTime'", TextView.class);
    target.tvHandleTime = Utils.findRequiredViewAsType(source, R.id.tv_handle_time, "field 'tvHandleTime'", TextView.class);
    target.rcvAbnormal = Utils.findRequiredViewAsType(source, R.id.rcv_abnormal, "field 'rcvAbnormal'", RecyclerView.class);
    target.tvConclusion = Utils.findRequiredViewAsType(source, R.id.tv_conclusion, "field 'tvConclusion'", TextView.class);
    target.tvHandleConclusion = Utils.findRequiredViewAsType(source, R.id.tv_handle_conclusion, "field 'tvHandleConclusion'", TextView.class);
    // The pre grid is found as a plain View, so the same object can be cast to GridView for the
    // field and to AdapterView for the listener.
    view = Utils.findRequiredView(source, R.id.gv_pic_pre, "field 'gvPicPre' and method 'onPicClick2'");
    target.gvPicPre = Utils.castView(view, R.id.gv_pic_pre, "field 'gvPicPre'", GridView.class);
    gvPicPreView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Taps on the abnormal-photo grid go to onPicClick2, which opens beforeUrls.
        target.onPicClick2(parent, itemView, position, id);
      }
    });
    view = Utils.findRequiredView(source, R.id.gv_pic_after, "field 'gvPicAfter' and method 'onPicClick'");
    target.gvPicAfter = Utils.castView(view, R.id.gv_pic_after, "field 'gvPicAfter'", GridView.class);
    gvPicAfterView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Taps on the after-handling grid go to onPicClick, which uses afterUrls.
        target.onPicClick(parent, itemView, position, id);
      }
    });
    target.tvTransname = Utils.findRequiredViewAsType(source, R.id.tv_transname, "field 'tvTransname'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTogo = Utils.findRequiredViewAsType(source, R.id.tv_togo, "field 'tvTogo'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvHandle = Utils.findRequiredViewAsType(source, R.id.tv_handle, "field 'tvHandle'", TextView.class);
    target.llHandle = Utils.findRequiredViewAsType(source, R.id.ll_handle, "field 'llHandle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExceptionHandlingActivity target = this.target;
    // Stops a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity keeps no view reference after unbind.
    target.rivTourPerson = null;
    target.tvTourPerson = null;
    target.rivHandlePerson = null;
    target.tvHandlePerson = null;
    target.tvRequiredTime = null;
    target.tvHandleTime = null;
    target.rcvAbnormal = null;
    target.tvConclusion = null;
    target.tvHandleConclusion = null;
    target.gvPicPre = null;
    target.gvPicAfter = null;
    target.tvTransname = null;
    target.tvTime = null;
    target.tvTogo = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.tvHandle = null;
    target.llHandle = null;

    ((AdapterView<?>) gvPicPreView).setOnItemClickListener(null);
    // Once its listener is removed, the saved pre grid is dropped, and the after grid goes through
    // the same two steps.
    gvPicPreView = null;
    ((AdapterView<?>) gvPicAfterView).setOnItemClickListener(null);
    gvPicAfterView = null;
  }
}
