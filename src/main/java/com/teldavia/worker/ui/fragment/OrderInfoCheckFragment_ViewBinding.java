/*
 * Binds the views of an order check screen's layout to fields of an OrderInfoCheckFragment and
 * sends their clicks to one handler. The constructor looks up each view by id under the given
 * root, casts it to the widget type the field expects and stores it on the fragment. Eight of the
 * views also get a debouncing click listener that forwards to target.OnClicked, and those eight
 * are kept in this object's own fields. unbind later uses these fields to remove the listeners and
 * clears every fragment field. unbind works once per binding; a second call throws.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

/**
 * Holds the link between one fragment instance and the views it was bound to, from the constructor
 * until unbind.
 */
public class OrderInfoCheckFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is how unbind detects that bindings
   * were already released.
   */
  private OrderInfoCheckFragment target;

  /**
   * These eight fields keep the clickable views so that unbind can detach their listeners without
   * searching the layout again.
   */
  private View receiveStartTimeView;
  private View receiveEndTimeView;
  private View breakRangeActiveView;
  private View breakRangeShowView;
  private View submitView;
  private View breakRangeShowTvView;
  private View safeMeasureShowTvView;
  private View safeMeasureActiveTvView;

  /**
   * source is the root view that is searched. Every lookup is required, so a layout missing any of
   * these ids fails here, with the quoted field or method name in the error, rather than leaving a
   * null field.
   */
  public OrderInfoCheckFragment_ViewBinding(final OrderInfoCheckFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found first, then the same reference is cast
    // into a field, kept for unbind and given a listener.
    View view;
    target.powerRoomContact = Utils.findRequiredViewAsType(source, R.id.order_info_power_room_contact, "field 'powerRoomContact'", TextView.class);
    target.powerRoomContactNum = Utils.findRequiredViewAsType(source, R.id.order_info_power_room_contact_num, "field 'powerRoomContactNum'", TextView.class);
    target.orderInfoReceiveCompany = Utils.findRequiredViewAsType(source, R.id.order_info_receive_company, "field 'orderInfoReceiveCompany'", TextView.class);
    target.orderInfoReceivePerson = Utils.findRequiredViewAsType(source, R.id.order_info_receive_person, "field 'orderInfoReceivePerson'", TextView.class);
    target.orderInfoReceiveTime = Utils.findRequiredViewAsType(source, R.id.order_info_receive_time, "field 'orderInfoReceiveTime'", TextView.class);
    // For a view that is both a field and a click source, findRequiredView and castView run as two
    // steps, and the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.order_info_receive_start_time, "field 'receiveStartTime' and method 'OnClicked'");
    target.receiveStartTime = Utils.castView(view, R.id.order_info_receive_start_time, "field 'receiveStartTime'", TextView.class);
    receiveStartTimeView = view;
    // The debouncing listener drops a click that follows another in quick succession. All eight
    // listeners call the same OnClicked, so that method has to tell the views apart by the id of
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_info_receive_end_time, "field 'receiveEndTime' and method 'OnClicked'");
    target.receiveEndTime = Utils.castView(view, R.id.order_info_receive_end_time, "field 'receiveEndTime'", TextView.class);
    receiveEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    target.receiveTeam = Utils.findRequiredViewAsType(source, R.id.order_info_receive_team, "field 'receiveTeam'", TextView.class);
    target.receiveOtherPerson = Utils.findRequiredViewAsType(source, R.id.order_info_receive_other_person, "field 'receiveOtherPerson'", EditText.class);
    target.receiveAllowDevice = Utils.findRequiredViewAsType(source, R.id.ordre_info_receive_allow_device, "field 'receiveAllowDevice'", EditText.class);
    target.oederInfoCheckActive = Utils.findRequiredViewAsType(source, R.id.order_info_check_active, "field 'oederInfoCheckActive'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.ordre_info_check_break_range_active, "field 'breakRangeActive' and method 'OnClicked'");
    target.breakRangeActive = Utils.castView(view, R.id.ordre_info_check_break_range_active, "field 'breakRangeActive'", LinearLayout.class);
    breakRangeActiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    target.powerRoomContactShow = Utils.findRequiredViewAsType(source, R.id.order_info_power_room_contact_show, "field 'powerRoomContactShow'", TextView.class);
    target.powerRoomContactNumShow = Utils.findRequiredViewAsType(source, R.id.order_info_power_room_contact_num_show, "field 'powerRoomContactNumShow'", TextView.class);
    target.orderInfoReceiveCompanyShow = Utils.findRequiredViewAsType(source, R.id.order_info_receive_company_show, "field 'orderInfoReceiveCompanyShow'", TextView.class);
    target.orderInfoReceivePersonShow = Utils.findRequiredViewAsType(source, R.id.order_info_receive_person_show, "field 'orderInfoReceivePersonShow'", TextView.class);
    target.orderInfoReceiveTimeShow = Utils.findRequiredViewAsType(source, R.id.order_info_receive_time_show, "field 'orderInfoReceiveTimeShow'", TextView.class);
    target.receiveStartTimeShow = Utils.findRequiredViewAsType(source, R.id.order_info_receive_start_time_show, "field 'receiveStartTimeShow'", TextView.class);
    target.receiveEndTimeShow = Utils.findRequiredViewAsType(source, R.id.order_info_receive_end_time_show, "field 'receiveEndTimeShow'", TextView.class);
    target.receiveTeamShow = Utils.findRequiredViewAsType(source, R.id.order_info_receive_team_show, "field 'receiveTeamShow'", TextView.class);
    // This id is cast to EditText, unlike most of the other show fields, so the layout must
    // declare an EditText there or the cast fails during binding.
    target.receiveOtherPersonShow = Utils.findRequiredViewAsType(source, R.id.order_info_receive_other_person_show, "field 'receiveOtherPersonShow'", EditText.class);
    target.receiveAllowDeviceShow = Utils.findRequiredViewAsType(source, R.id.ordre_info_receive_allow_device_show, "field 'receiveAllowDeviceShow'", TextView.class);
    target.oederInfoCheckShow = Utils.findRequiredViewAsType(source, R.id.order_info_check_show, "field 'oederInfoCheckShow'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.ordre_info_check_break_range_show, "field 'breakRangeShow' and method 'OnClicked'");
    target.breakRangeShow = Utils.castView(view, R.id.ordre_info_check_break_range_show, "field 'breakRangeShow'", LinearLayout.class);
    breakRangeShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    target.ordreInfoCheckSafeMeasureActive = Utils.findRequiredViewAsType(source, R.id.ordre_info_check_safe_measure_active, "field 'ordreInfoCheckSafeMeasureActive'", LinearLayout.class);
    // The submit view is bound only for its click and has no field on the fragment, so this
    // object's submitView is the only reference that unbind can use.
    view = Utils.findRequiredView(source, R.id.order_info_check_submit, "method 'OnClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    // Like submit, these three text views exist here only as click sources.
    view = Utils.findRequiredView(source, R.id.ordre_info_check_break_range_show_tv, "method 'OnClicked'");
    breakRangeShowTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ordre_info_check_safe_measure_show_tv, "method 'OnClicked'");
    safeMeasureShowTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ordre_info_check_safe_measure_active_tv, "method 'OnClicked'");
    safeMeasureActiveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and nulled before any other work, so a repeated unbind
    // reaches the exception instead of clearing things twice.
    OrderInfoCheckFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no view references from this binding, and any access to these
    // fields after unbind sees null.
    target.powerRoomContact = null;
    target.powerRoomContactNum = null;
    target.orderInfoReceiveCompany = null;
    target.orderInfoReceivePerson = null;
    target.orderInfoReceiveTime = null;
    target.receiveStartTime = null;
    target.receiveEndTime = null;
    target.receiveTeam = null;
    target.receiveOtherPerson = null;
    target.receiveAllowDevice = null;
    target.oederInfoCheckActive = null;
    target.breakRangeActive = null;
    target.powerRoomContactShow = null;
    target.powerRoomContactNumShow = null;
    target.orderInfoReceiveCompanyShow = null;
    target.orderInfoReceivePersonShow = null;
    target.orderInfoReceiveTimeShow = null;
    target.receiveStartTimeShow = null;
    target.receiveEndTimeShow = null;
    target.receiveTeamShow = null;
    target.receiveOtherPersonShow = null;
    target.receiveAllowDeviceShow = null;
    target.oederInfoCheckShow = null;
    target.breakRangeShow = null;
    target.ordreInfoCheckSafeMeasureActive = null;

    // The anonymous listeners capture target. Removing each one before dropping the view reference
    // means the views no longer keep the fragment reachable.
    receiveStartTimeView.setOnClickListener(null);
    receiveStartTimeView = null;
    receiveEndTimeView.setOnClickListener(null);
    receiveEndTimeView = null;
    breakRangeActiveView.setOnClickListener(null);
    breakRangeActiveView = null;
    breakRangeShowView.setOnClickListener(null);
    breakRangeShowView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    breakRangeShowTvView.setOnClickListener(null);
    breakRangeShowTvView = null;
    safeMeasureShowTvView.setOnClickListener(null);
    safeMeasureShowTvView = null;
    safeMeasureActiveTvView.setOnClickListener(null);
    safeMeasureActiveTvView = null;
  }
}
