/*
 * Shows one person's duty schedule on a month calendar, together with a count of scheduled days.
 * Start-up reads the trans and user codes from the arguments and requests the current month only
 * when both are present. The calendar's month buttons request whichever month the calendar then
 * shows. Each response writes the count and marks each listed day, building full dates from the
 * month field last set, so the stored month and the requested month must stay in step.
 */
package com.teldavia.worker.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterFragment;
import com.teldavia.worker.model.bean.DutyPersonDetailBean;
import com.teldavia.worker.presenter.DutyPersonDetailPresenter;
import com.teldavia.worker.presenter.contract.DutyPersonDetailContract;
import com.teldavia.worker.util.DataTools;
import com.teldavia.worker.widget.CalendarView;
import com.socks.library.KLog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PersonDetailCalendarFragment extends PresenterFragment<DutyPersonDetailPresenter> implements DutyPersonDetailContract.View, CalendarView.RobotoCalendarListener {

    Unbinder unbinder;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.tv_workcount)
    TextView tvWorkcount;
    private String transCode;
    private String userCode;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Stores both codes as string arguments, which initEventAndData reads back.
     */
    public static PersonDetailCalendarFragment newInstance(String transCode, String userCode) {
        PersonDetailCalendarFragment fragment = new PersonDetailCalendarFragment();
        Bundle args = new Bundle();
        args.putString("transCode", transCode);
        args.putString("userCode", userCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_persondetailcalendar;
    }

    /**
     * Month last requested, in yyyy-MM form. showDutyDetail puts it in front of each returned day
     * entry.
     */
    private String month;
    private String currentMonth;

    @Override
    protected void initEventAndData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            transCode = bundle.getString("transCode");
            userCode = bundle.getString("userCode");
        }
        calendarView.showDateTitle(true);
        if (transCode != null && userCode != null) {
            // Formats the current time with the default locale, giving the year and the two-digit
            // month.
            month = new SimpleDateFormat("yyyy-MM").format(new Date());
            KLog.e(month);
            mPresenter.getDutyDetailList(month);
        }
    }

    @Override
    protected void bindListener() {
        calendarView.setRobotoCalendarListener(this);
    }

    @Override
    public void showDutyDetail(DutyPersonDetailBean bean) {
        // Appends a fixed unit suffix to the count.
        tvWorkcount.setText(bean.getCount() + "天");
        List<String> dateList = bean.getSchedulingList();
        if (dateList != null) {
            for (String date : dateList) {
                // Entries must be day-of-month strings: adding "-" and the entry to the yyyy-MM
                // month yields the yyyy-MM-dd text that markCalendar parses.
                markCalendar(month + "-" + date);
            }

        }
    }

    /**
     * The codes reach the presenter side through the contract's view methods, not as arguments to
     * getDutyDetailList.
     */
    @Override
    public String getTransCode() {
        return transCode;
    }

    @Override
    public String getUserCode() {
        return userCode;
    }

    @Override
    public void onDayClick(Calendar dateClicked) {
    }

    @Override
    public void onDayLongClick(Calendar date) {

    }

    @Override
    public void onRightButtonClick() {
        // Reads the month the calendar shows after moving and stores it for showDutyDetail before
        // requesting it. The left button does the same.
        month = calendarView.getCurrentMonthWithYear();
        mPresenter.getDutyDetailList(month);
    }

    @Override
    public void onLeftButtonClick() {
        month = calendarView.getCurrentMonthWithYear();
        mPresenter.getDutyDetailList(month);
    }

    private void markCalendar(String date1) {
        Calendar date = Calendar.getInstance();
        // Parses with the pattern yyyy-MM-dd, which matches the strings built in showDutyDetail.
        date.setTime(DataTools.stringToDate("yyyy-MM-dd", date1));
        calendarView.markCircleImage1(date);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
}
