/*
 * Draws one day cell of a month calendar. refreshContent restyles the cell from the day's date and
 * state in a fixed order: the today text and background, then the selection colours, then the mark
 * dot, before handing off to the parent class. The reference "today" date is built once per cell,
 * and copy produces a new cell from the same context and layout.
 */
package com.teldavia.worker.widget.mwcalendar;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ldf.calendar.Utils;
import com.ldf.calendar.component.State;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.DayView;
import com.teldavia.worker.R;

public class CustomOtherDayView extends DayView {
	private final CalendarDate today;
	
	private TextView dateTv ;
	private ImageView marker ;
	private View selectedBackground ;
	private View todayBackground ;
	
	public CustomOtherDayView(Context context, int layoutResource) {
		super(context, layoutResource);
		
		// Built once per instance, and every later today comparison in this cell uses this value.
		today = new CalendarDate();
		
		dateTv = (TextView) findViewById(R.id.date);
		marker = (ImageView) findViewById(R.id.maker);
		selectedBackground = findViewById(R.id.selected_background);
		todayBackground = findViewById(R.id.today_background);
	}
	
	@Override
	public void refreshContent() {
		// The today check runs first so the date text is set before the selection branch colours
		// it.
		renderToday(day.getDate());
		renderSelect(day.getState());
		renderMarker(day.getDate(), day.getState());

		super.refreshContent();
	}

	private void renderMarker(CalendarDate date, State state) {
		// Dates are looked up by their toString form, and a date missing from the mark map hides
		// the dot.
		if(!Utils.loadMarkData().containsKey(date.toString())){
			marker.setVisibility(View.GONE);
		} else{
			// Selected or today cells sit on a coloured background, so they get the white circle.
			// Every other marked day gets the blue circle, which is enabled only when its stored
			// value is exactly "0".
			if(!(state == State.SELECT || date.toString().equals(today.toString().toString()))){
				marker.setBackgroundResource(R.drawable.background_circle_5081e0);
				if(Utils.loadMarkData().get(date.toString()).equals("0")){
					marker.setEnabled(true);
				} else{
					marker.setEnabled(false);
				}
			} else{
				marker.setBackgroundResource(R.drawable.background_circle_white);
			}
		}
	}

	private  void renderSelect(State state){
		if(state == State.SELECT){
			selectedBackground.setVisibility(View.VISIBLE);
			dateTv.setTextColor(Color.WHITE);
		} else if(state == State.NEXT_MONTH || state == State.PAST_MONTH){
			selectedBackground.setVisibility(View.GONE);
			dateTv.setTextColor(Color.parseColor("#d5d5d5"));
		}else{
			selectedBackground.setVisibility(View.GONE);
			dateTv.setTextColor(Color.parseColor("#333333"));
		}
	}
	private void renderToday( CalendarDate date){
		// A null date leaves the text and today background from the previous render as they were.
		if(date != null){
			if(date.equals(today)){
				dateTv.setText("今");
				todayBackground.setVisibility(View.VISIBLE);
			}else{
				dateTv.setText(date.day + "");
				todayBackground.setVisibility(View.GONE);
			}
		}
	}
	

	@Override
	public IDayRenderer copy() {
		return new CustomOtherDayView(context, layoutResource);
	}
}
