/*
 * Binds the calendar and the work-count text from the inflated root by id. Each lookup fails at
 * bind time if the id is missing or the view has another type. Unbind clears both fields and
 * throws if the bindings were already cleared.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.CalendarView;

public class PersonDetailCalendarFragment_ViewBinding implements Unbinder {
  private PersonDetailCalendarFragment target;

  public PersonDetailCalendarFragment_ViewBinding(PersonDetailCalendarFragment target,
      View source) {
    this.target = target;

    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.tvWorkcount = Utils.findRequiredViewAsType(source, R.id.tv_workcount, "field 'tvWorkcount'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonDetailCalendarFragment target = this.target;
    // Stops a repeated unbind before it touches the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;
    target.tvWorkcount = null;
  }
}
