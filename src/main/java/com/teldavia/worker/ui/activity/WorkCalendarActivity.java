/*
 * Shows a month calendar of the user's check-ins beside their name and avatar. The presenter's
 * answer arrives in setCalendarData, which stores the entries and marks each entry's day on the
 * calendar. Tapping a day runs onDayClick, which looks that day up in the stored entries and fills
 * in the check-in and check-out times. Until data arrives the stored list is empty, so a tapped
 * day shows no times.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.UserInfoBean;
import com.teldavia.worker.model.bean.WorkCalendarBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.presenter.WorkCalendarPresenter;
import com.teldavia.worker.presenter.contract.WorkCalendarContract;
import com.teldavia.worker.util.DataTools;
import com.teldavia.worker.widget.CalendarView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WorkCalendarActivity extends PresenterActivity<WorkCalendarPresenter>
        implements WorkCalendarContract.View, CalendarView.RobotoCalendarListener {

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @BindView(R.id.calendarView)
    CalendarView calendarView;

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.v_line)
    View vLine;

    @BindView(R.id.ll_time_info)
    LinearLayout llTimeInfo;

    @BindView(R.id.ll_go_work)
    LinearLayout llGoWork;

    @BindView(R.id.tv_time1_go)
    TextView tvTime1Go;

    @BindView(R.id.ll_off_work)
    LinearLayout llOffWork;

    @BindView(R.id.tv_time1_off)
    TextView tvTime1Off;

    @BindView(R.id.civ_head_photo)
    RoundedImageView civHeadPhoto;

    @BindView(R.id.tv_name)
    TextView tvName;

    private List<WorkCalendarBean> calendarList = new ArrayList<>();
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one; Calendar.SUNDAY is 1, so Sunday maps to index 0.
     */
    private static final String[] weekdays = {"日", "一", "二", "三", "四", "五", "六"};

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_work_calendar;
    }

    @Override
    protected void bindListener() {
        calendarView.setRobotoCalendarListener(this);
    }

    @Override
    protected void initEventAndData() {
        setTitle("工作月历");
        mPresenter.getWorkCalendarAll();
        setCalendar();

        // The user's name and avatar come from the local Realm store.
        UserInfoBean userInfoBean = new RealmHelper().getUserInfoBean();
        tvName.setText(userInfoBean.getName());
        Glide.with(this).load(userInfoBean.getLogo()).into(civHeadPhoto);
    }

    @Override
    public void onDayClick(Calendar date) {
        // The header date uses an unpadded month and day, with a trailing space before the
        // weekday. The matching below uses the padded yyyy-MM-dd form instead.
        String dateTemp = date.get(Calendar.YEAR) + "-" + (date.get(Calendar.MONTH) + 1) + "-" + date.get(Calendar.DAY_OF_MONTH) + " ";
        String dateText = dateTemp + getDayOfWeek(date.get(Calendar.DAY_OF_WEEK));
        tvDate.setText(dateText);
        tvTime1Go.setText("");
        tvTime1Off.setText("");
        // Every entry for the same day is applied, so a day with both a type "1" and a type "2"
        // entry fills both times. A later entry of the same type overwrites the earlier one.
        boolean isHasData = false;
        for (int i = 0 ;i < calendarList.size() ;i ++){
            WorkCalendarBean workCalendarBean = calendarList.get(i);
            if(DataTools.formatDate("yyyy-MM-dd",date.getTime()).equals(workCalendarBean.getDay())){
                isHasData = true;
                llTimeInfo.setVisibility(View.VISIBLE);
                if("1".equals(workCalendarBean.getCheckinType())){
                    tvTime1Go.setText(workCalendarBean.getCheckinTime());
                }else if("2".equals(workCalendarBean.getCheckinType())){
                    tvTime1Off.setText(workCalendarBean.getCheckinTime());
                }
            }
        }
        // INVISIBLE rather than GONE keeps the panel's space, so the layout does not shift between
        // days.
        if(!isHasData) llTimeInfo.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDayLongClick(Calendar calendar) {

    }

    @Override
    public void onRightButtonClick() {

    }

    @Override
    public void onLeftButtonClick() {

    }

    private String getDayOfWeek(int w){
        // w comes from Calendar.DAY_OF_WEEK, which runs from 1 to 7; for example, 7 (Saturday)
        // picks weekdays[6].
        return "星期" + weekdays[w - 1];
    }

    @Override
    public void setCalendarData(List<WorkCalendarBean> list) {
        calendarList = list;
        Calendar time = Calendar.getInstance();
        // One Calendar instance is reused for every entry, and each day is marked before the next
        // entry overwrites its time.
        for (WorkCalendarBean workCalendarBean : list){
            time.setTime(DataTools.stringToDate("yyyy-MM-dd",workCalendarBean.getDay()));
            calendarView.markCircleImage1(time);
        }
        // Today is selected after all the days are marked.
        calendarView.setSelect(Calendar.getInstance());
    }

    private void setCalendar(){
    }
}
