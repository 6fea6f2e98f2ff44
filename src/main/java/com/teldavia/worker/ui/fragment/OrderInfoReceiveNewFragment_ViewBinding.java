/*
 * Binds the fragment's annotated fields to views in a layout and routes their clicks. The
 * constructor looks up each view by id in source, casts it to the field's type and stores it on
 * the fragment. The four clickable views also get a debouncing listener that forwards to
 * OnClicked, and they are kept here so unbind can detach them. unbind clears every field and
 * listener and can succeed only once per binding.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class OrderInfoReceiveNewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a second call.
   */
  private OrderInfoReceiveNewFragment target;

  /**
   * Kept so unbind can remove the click listener, because unbind nulls the fragment's own fields
   * before it reaches the listeners.
   */
  private View safeTechnicalActiveIvView;

  private View safeTechnicalActiveTvView;

  private View safeTechnicalShowTvView;

  private View receivetSubmitView;

  public OrderInfoReceiveNewFragment_ViewBinding(final OrderInfoReceiveNewFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing from source. The
    // description string names the field and method for that message.
    view = Utils.findRequiredView(source, R.id.safe_technical_active_iv, "field 'safeTechnicalActiveIv' and method 'OnClicked'");
    target.safeTechnicalActiveIv = Utils.castView(view, R.id.safe_technical_active_iv, "field 'safeTechnicalActiveIv'", ImageView.class);
    safeTechnicalActiveIvView = view;
    // The debouncing listener collapses rapid repeat taps before they reach OnClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.safe_technical_active_tv, "field 'safeTechnicalActiveTv' and method 'OnClicked'");
    target.safeTechnicalActiveTv = Utils.castView(view, R.id.safe_technical_active_tv, "field 'safeTechnicalActiveTv'", TextView.class);
    safeTechnicalActiveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.receivetUnit = Utils.findRequiredViewAsType(source, R.id.order_info_receive_unit, "field 'receivetUnit'", TextView.class);
    target.receivetPerson = Utils.findRequiredViewAsType(source, R.id.order_info_receive_person, "field 'receivetPerson'", TextView.class);
    target.receivetTime = Utils.findRequiredViewAsType(source, R.id.order_info_receive_time, "field 'receivetTime'", TextView.class);
    target.receivetNoteEdit = Utils.findRequiredViewAsType(source, R.id.order_info_receive_note_edit, "field 'receivetNoteEdit'", EditText.class);
    target.safeTechnicalShowIv = Utils.findRequiredViewAsType(source, R.id.safe_technical_show_iv, "field 'safeTechnicalShowIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.safe_technical_show_tv, "field 'safeTechnicalShowTv' and method 'OnClicked'");
    target.safeTechnicalShowTv = Utils.castView(view, R.id.safe_technical_show_tv, "field 'safeTechnicalShowTv'", TextView.class);
    safeTechnicalShowTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    target.receivetNoteShow = Utils.findRequiredViewAsType(source, R.id.order_info_receive_note_show, "field 'receivetNoteShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_info_receive_submit, "field 'receivetSubmit' and method 'OnClicked'");
    target.receivetSubmit = Utils.castView(view, R.id.order_info_receive_submit, "field 'receivetSubmit'", TextView.class);
    receivetSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    // The two scroll panels that initEventAndData switches between are required too, so a layout
    // missing either fails at bind time.
    target.receiveActive = Utils.findRequiredViewAsType(source, R.id.order_info_receive_active, "field 'receiveActive'", ScrollView.class);
    target.receiveShow = Utils.findRequiredViewAsType(source, R.id.order_info_receive_show, "field 'receiveShow'", ScrollView.class);
  }

  @Override
  public void unbind() {
    OrderInfoReceiveNewFragment target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.safeTechnicalActiveIv = null;
    target.safeTechnicalActiveTv = null;
    target.receivetUnit = null;
    target.receivetPerson = null;
    target.receivetTime = null;
    target.receivetNoteEdit = null;
    target.safeTechnicalShowIv = null;
    target.safeTechnicalShowTv = null;
    target.receivetNoteShow = null;
    target.receivetSubmit = null;
    target.receiveActive = null;
    target.receiveShow = null;

    // Removing the listeners drops the views' references back to the fragment through the
    // forwarding listeners.
    safeTechnicalActiveIvView.setOnClickListener(null);
    safeTechnicalActiveIvView = null;
    safeTechnicalActiveTvView.setOnClickListener(null);
    safeTechnicalActiveTvView = null;
    safeTechnicalShowTvView.setOnClickListener(null);
    safeTechnicalShowTvView = null;
    receivetSubmitView.setOnClickListener(null);
    receivetSubmitView = null;
  }
}
