/*
 * Shows a month calendar with status marks and, below it, the work plans for the selected day,
 * plus a floating menu for creating new plans. For the month in currentDate, the presenter is
 * asked for plans and for day statuses on onStart and again on each month-page change. Results
 * return through showWorkPlanList, which groups plans by day into workPlanMap, and through
 * showWorkPlanStatusList, which fills markData for the calendar marks. refreshList rebuilds the
 * list from the cache for the selected day, so picking a day in the loaded month needs no new
 * request. Tapping a list row opens a detail screen chosen by the plan's type code, and each menu
 * entry opens the create screen with a numeric TYPE.
 */
package com.teldavia.worker.ui.activity;

import android.animation.Animator;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.WorkPlanBean;
import com.teldavia.worker.model.bean.WorkPlanStatusBean;
import com.teldavia.worker.presenter.WorkPlanCalendarPresenter;
import com.teldavia.worker.presenter.contract.WorkPlanCalendarContract;
import com.teldavia.worker.ui.adapter.WorkPlanCalendarAdapter;
import com.teldavia.worker.util.ToolDensity;
import com.teldavia.worker.widget.mwcalendar.CustomDayView;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view side of the calendar contract: the injected mPresenter fetches data, and this
 * screen only caches and renders what comes back.
 */
public class WorkPlanActivity extends PresenterActivity<WorkPlanCalendarPresenter> implements WorkPlanCalendarContract.View {
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.calendar_view)
    MonthPager monthPager;   // 日历控件
    @BindView(R.id.list)
    RecyclerView rcvWorkPlan;   // 日历列表控件
    @BindView(R.id.ll_menu)
    LinearLayout llMenu;
    @BindView(R.id.v_shade)
    View vShade;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.iv_tour)
    ImageView ivTour;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_low_base)
    ImageView ivLowBase;
    @BindView(R.id.iv_construction)
    ImageView ivConstruction;
    @BindView(R.id.tv_construction)
    TextView tvConstruction;
    @BindView(R.id.tv_low_base)
    TextView tvLowBase;
    @BindView(R.id.tv_tour)
    TextView tvTour;
    @BindView(R.id.tv_clean)
    TextView tvClean;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.ll_menu_tour)
    LinearLayout llMenuTour;
    @BindView(R.id.ll_menu_clean)
    LinearLayout llMenuClean;
    @BindView(R.id.ll_menu_more)
    LinearLayout llMenuMore;
    @BindView(R.id.ll_menu_low_base)
    LinearLayout llMenuLowBase;
    @BindView(R.id.ll_menu_construction)
    LinearLayout llMenuConstruction;
    @BindView(R.id.content)
    CoordinatorLayout content;

    /**
     * True from the start of openMenu until closeMenu runs; the menu button and the back key both
     * read it to decide whether to open, close or leave.
     */
    private boolean isFabOpened = false;
    private boolean initiated=false;
    private boolean isFirst=true;
    private CalendarViewAdapter calendarAdapter;   // 日历控件的适配器
    /**
     * The selected date shared by every step: its year and month drive the requests, and its full
     * date picks which plans the list shows.
     */
    private CalendarDate currentDate;
    private WorkPlanCalendarAdapter workPlanCalendarAdapter;  // 列表适配器
    /**
     * A single list instance that refreshList clears, refills and passes to the adapter each time.
     */
    private List<MultiItemEntity> mData=new ArrayList<>();
    /**
     * Keys are the text of startTime before the first space, e.g. "2018-08-01 09:00:00" gives
     * "2018-08-01". Lookups in refreshList use the zero-padded form from getCurrentDateString, so
     * a day's plans show only when the server writes dates in that same form.
     */
    private Map<String, List<WorkPlanBean>> workPlanMap = new HashMap<>();   // 列表数据
    /**
     * Keys are start times with "-0" removed, e.g. "2018-8-1". Values are the status number turned
     * into text.
     */
    HashMap<String, String> markData = new HashMap<>();   // 标记数据

    /**
     * Format selectors for getCurrentDateString: DATE_WITH_DAY gives yyyy-MM-dd and
     * DATE_WITHOUT_DAY gives yyyy-MM.
     */
    private static final String DATE_WITH_DAY = "DATE_WITH_DAY";
    private static final String DATE_WITHOUT_DAY = "DATE_WITHOUT_DAY";
    
    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_work_plan;
    }

    @Override
    protected void bindListener() {
        // On each month swipe, the page's seed date becomes currentDate, the header is updated,
        // and both requests are re-sent for the new month.
        monthPager.addOnPageChangeListener(new MonthPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                KLog.e();
                ArrayList<Calendar> pagers = calendarAdapter.getPagers();
                // The position is wrapped by the pager count to index the adapter's reused
                // Calendar pages, e.g. position 1000 with 3 pages reads page 1000 % 3 = 1. A null
                // page is skipped, so no request is sent for it.
                if(pagers.get(position % pagers.size())!=null){
                    currentDate = pagers.get(position % pagers.size()).getSeedDate();
                    KLog.e(currentDate);
                    tvDate.setText(currentDate.getYear() + "年" + currentDate.getMonth() + "月");
                    // The list is not rebuilt here; it refreshes only when showWorkPlanList
                    // delivers the new month's plans.
                    mPresenter.getWorkPlanList(getCurrentDateString(DATE_WITHOUT_DAY));
                    mPresenter.getWorkPlanStatusList(getCurrentDateString(DATE_WITHOUT_DAY));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Tapping the shaded backdrop collapses the menu.
        vShade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        // Rows after the header are WorkPlanBean items. Their code, status, work-order type, type
        // and patrol code travel in the bundle to the detail screen.
        rcvWorkPlan.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 第 0 项是日期标题
                if(position>0){
                    WorkPlanBean item = (WorkPlanBean) workPlanCalendarAdapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("code",item.getCode());
                    bundle.putInt("status",item.getStatus());
                    bundle.putString("worktype",item.getWorkorderType());
                    bundle.putString("type",item.getType());
                    bundle.putString("tourcode",item.getPatrolCode());
                    // Type codes "1" to "6" each open their own detail screen; any other value
                    // opens nothing.
                    switch (item.getType()) {
                        case "1":   // 巡检
                            readyGo(WorkPlanTourDetailActivity.class, bundle);
                            break;
                        case "2":   // 保洁
                            readyGo(WorkPlanCleanDetailActivity.class, bundle);
                            break;
                        case "3":   // 其他
                            readyGo(WorkPlanOtherDetailActivity.class, bundle);
                            break;
                        case "4":
                            readyGo(WorkPlanWorkDetailActivity.class, bundle);
                            break;
                        case "5":   // 低值
                            readyGo(WorkPlanLowBaseDetailActivity.class, bundle);
                            break;
                        case "6":   // 施工
                            readyGo(WorkPlanConstructionDetailActivity.class, bundle);
                            break;
                    }
                }

            }
        });
    }

    @Override
    protected void initEventAndData() {
        setTitle("工作计划");
        // Gives getCurrentDateString and the header a date before the user picks one. The header
        // shows the month unpadded, e.g. "2018年8月".
        currentDate = new CalendarDate();
        tvDate.setText(currentDate.getYear() + "年" + currentDate.getMonth() + "月");

        // 设置日历显示
        CustomDayView customDayView = new CustomDayView(this, R.layout.custom_day);
        // Selecting a day updates currentDate and the header, then rebuilds the list from the
        // cached workPlanMap. Tapping a day outside the shown month pages the MonthPager instead,
        // and onPageSelected then fetches that month.
        calendarAdapter = new CalendarViewAdapter(
                this,
                new OnSelectDateListener() {
                    @Override
                    public void onSelectDate(CalendarDate date) {
                        KLog.e();
                        refreshClickDate(date);
                        currentDate = date;
                        refreshList();
                    }

                    @Override
                    public void onSelectOtherMonth(int offset) {
                        monthPager.selectOtherMonth(offset);
                        KLog.e(getCurrentDateString(DATE_WITHOUT_DAY));
                    }
                },
                CalendarAttr.WeekArrayType.Monday,
                customDayView);
        // The calendar height is fixed at 270dp, converted to pixels for the current screen
        // density.
        monthPager.setViewHeight(ToolDensity.dip2px(this, 270));
        monthPager.setAdapter(calendarAdapter);
        // Starts on the pager's CURRENT_DAY_INDEX page.
        monthPager.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);

        // 设置列表显示
        workPlanCalendarAdapter = new WorkPlanCalendarAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvWorkPlan.setLayoutManager(layoutManager);
        rcvWorkPlan.setAdapter(workPlanCalendarAdapter);
    }


    // 更新当前所选日期
    private void refreshClickDate(CalendarDate date) {
        // Keeps currentDate and the header text together so the header shows the year and month of
        // the tapped day.
        currentDate = date;
        tvDate.setText(currentDate.getYear() + "年" + currentDate.getMonth() + "月");
    }

    // 更新日历显示
    private void refreshMonthPager() {
        // The adapter is refreshed with a new CalendarDate, while the header still reflects
        // currentDate.
        CalendarDate today = new CalendarDate();
        calendarAdapter.notifyDataChanged(today);
        tvDate.setText(currentDate.getYear() + "年" + currentDate.getMonth() + "月");
    }

    /**
     * Turns the month's plans into the per-day cache. A null list counts as empty. The map is
     * cleared first so the previous month's days do not linger, and plans with no startTime are
     * dropped.
     */
    @Override
    public void showWorkPlanList(List<WorkPlanBean> list) {
        if(list==null) list=new ArrayList<WorkPlanBean>();
        workPlanMap.clear();
        for(WorkPlanBean vb:list){
            String date=vb.getStartTime();
            if(date!=null){
                String dateDate=date.split(" ")[0];
                if(!workPlanMap.containsKey(dateDate)) workPlanMap.put(dateDate,new ArrayList<WorkPlanBean>());
                workPlanMap.get(dateDate).add(vb);
            }
        }
        refreshList();
    }

    @Override
    public void showWorkPlanStatusList(List<WorkPlanStatusBean> list) {
        if(list==null) list=new ArrayList<>();
        markData.clear();
        for(WorkPlanStatusBean vb:list){
            String date=vb.getStartTime();
            if(date!=null){
                date= transformDateStringWithoutZero(date);
                KLog.e(date);
                markData.put(date, vb.getStatus()+"");
            }
        }
        // The whole map is handed to the calendar adapter at once, after it is fully rebuilt.
        markCalendar();
    }

    /**
     * The first row is always a header carrying the selected date, even when that day has no
     * plans. This is why the click handler skips position 0 and casts only later rows.
     */
    private void refreshList() {
        mData.clear();
        WorkPlanCalendarAdapter.DateTitle head=new WorkPlanCalendarAdapter.DateTitle(getCurrentDateString(DATE_WITH_DAY));
        mData.add(head);
        List<WorkPlanBean> thisdate=workPlanMap.get(getCurrentDateString(DATE_WITH_DAY));
        if(thisdate!=null){
            mData.addAll(thisdate);
        }
        workPlanCalendarAdapter.setNewData(mData);
    }

    // 给日历加标记
    private void markCalendar(){
        // Passes the shared markData map itself, so it must be fully rebuilt before this is
        // called, as showWorkPlanStatusList does.
        calendarAdapter.setMarkData(markData);
    }

    // 展开菜单
    private void openMenu(){
        // The backdrop is unclickable and the menu button disabled for the 300ms animation, so a
        // tap mid-transition cannot toggle again. Both are re-enabled in the onAnimationEnd
        // callbacks.
        isFabOpened=true;
        vShade.setClickable(false);
        ivMenu.setEnabled(false);
        llMenu.setVisibility(View.VISIBLE);
        vShade.setVisibility(View.VISIBLE);

        // The backdrop starts fully transparent and fades to opaque.
        vShade.setAlpha(0f);
        vShade.animate()
                .alpha(1f)
                .setDuration(300L)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        vShade.setVisibility(View.VISIBLE);
                        vShade.setClickable(true);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                })
                .start();

        ivMenu.animate()
                .rotation(-45.0F)
                .setDuration(300L)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        ivMenu.setEnabled(true);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                })
                .start();

        // The tour, clean and more icons grow from their current scale to full size. The low-value
        // and construction icons are not animated here.
        ivTour.animate()
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setDuration(300)
                .start();

        ivClean.animate()
                .scaleX(1)
                .scaleY(1)
                .setDuration(300)
                .start();

        ivMore.animate()
                .scaleX(1)
                .scaleY(1)
                .setDuration(300)
                .start();

        // 准备TextView的动画效果
        tvLowBase.setTranslationX(ToolDensity.dip2px(this, 22.5f));
        tvLowBase.animate()
                .translationX(0)
                .alpha(1.0f)
                .setDuration(300)
                .start();

        tvConstruction.setTranslationX(ToolDensity.dip2px(this, 22.5f));
        tvConstruction.animate()
                .translationX(0)
                .alpha(1.0f)
                .setDuration(300)
                .start();

        tvTour.setTranslationX(ToolDensity.dip2px(this, 22.5f));
        tvTour.animate()
                .translationX(0)
                .alpha(1.0f)
                .setDuration(300)
                .start();

        tvClean.setTranslationX(ToolDensity.dip2px(this, 22.5f));
        tvClean.animate()
                .translationX(0)
                .alpha(1.0f)
                .setDuration(300)
                .start();

        tvMore.setTranslationX(ToolDensity.dip2px(this, 22.5f));
        tvMore.animate()
                .translationX(0)
                .alpha(1.0f)
                .setDuration(300)
                .start();

    }

    // 关闭菜单
    private void closeMenu(){
        // Reverses openMenu with the same 300ms timing and locks the button and backdrop until the
        // animations end.
        isFabOpened=false;
        ivMenu.setEnabled(false);
        vShade.setClickable(false);
        vShade.animate()
                .alpha(0f)
                .setDuration(300L)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // The backdrop is only removed from layout after its fade ends, so it
                        // stays visible while fading out.
                        vShade.setVisibility(View.GONE);
                        vShade.setClickable(true);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                })
                .start();

        ivMenu.animate()
                .rotation(0.0F)
                .setDuration(300L)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        ivMenu.setEnabled(true);
                        // The menu container is hidden when the button's rotation ends, so the
                        // shrinking icons and sliding labels stay visible until then.
                        llMenu.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                })
                .start();

        ivTour.animate()
                .scaleX(0.0f)
                .scaleY(0.0f)
                .setDuration(300)
                .start();

        ivClean.animate()
                .scaleX(0)
                .scaleY(0)
                .setDuration(300)
                .start();

        ivMore.animate()
                .scaleX(0)
                .scaleY(0)
                .setDuration(300)
                .start();

        // Labels slide 22.5dp right while fading out, which leaves them at the offset openMenu
        // starts from.
        tvLowBase.animate()
                .translationX(ToolDensity.dip2px(this, 22.5f))
                .alpha(0)
                .setDuration(300)
                .start();

        tvConstruction.animate()
                .translationX(ToolDensity.dip2px(this, 22.5f))
                .alpha(0)
                .setDuration(300)
                .start();

        tvTour.animate()
                .translationX(ToolDensity.dip2px(this, 22.5f))
                .alpha(0)
                .setDuration(300)
                .start();

        tvClean.animate()
                .translationX(ToolDensity.dip2px(this, 22.5f))
                .alpha(0)
                .setDuration(300)
                .start();

        tvMore.animate()
                .translationX(ToolDensity.dip2px(this, 22.5f))
                .alpha(0)
                .setDuration(300)
                .start();
    }

    @OnClick(R.id.iv_menu)
    public void onIvMenuClicked() {
        // One button toggles the menu, using isFabOpened to choose the direction.
        if(isFabOpened) closeMenu();
        else openMenu();
    }

    // 低值品
    @OnClick(R.id.ll_menu_low_base)
    public void onLlMenuLowBaseClicked() {
        // Each menu entry opens the create screen with TYPE set to the same code as the list's
        // type routing: 5 low value, 6 construction, 1 tour, 2 clean, 3 other. No entry creates
        // type 4.
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", 5);
        readyGo(WorkPlanCreateActivity.class, bundle);
    }

    // 工程施工
    @OnClick(R.id.ll_menu_construction)
    public void onLlMenuConstructionClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", 6);
        readyGo(WorkPlanCreateActivity.class, bundle);
    }

    // 巡检
    @OnClick(R.id.ll_menu_tour)
    public void onLlMenuTourClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", 1);
        readyGo(WorkPlanCreateActivity.class, bundle);
    }

    // 保洁
    @OnClick(R.id.ll_menu_clean)
    public void onLlMenuCleanClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", 2);
        readyGo(WorkPlanCreateActivity.class, bundle);
    }

    //其他
    @OnClick(R.id.ll_menu_more)
    public void onLlMenuMoreClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", 3);
        readyGo(WorkPlanCreateActivity.class, bundle);
    }

    /**
     * 获取所选日期 yyyy-MM-dd 或 yyyy-MM
     */
    private String getCurrentDateString(String type){
        // Month and day below 10 get a leading zero, e.g. 2018, 8, 1 gives "2018-08" or
        // "2018-08-01". It returns null when currentDate is null or the type matches neither
        // constant, and callers pass that null on to the presenter.
        if(currentDate!=null){
            int month=currentDate.getMonth();
            String monthString=month<10?"0"+month:""+month;
            int day=currentDate.getDay();
            String dayString=day<10?"0"+day:""+day;
            String year=""+currentDate.getYear();
            switch (type){
                case DATE_WITHOUT_DAY:
                    return year+"-"+monthString;
                case DATE_WITH_DAY:
                    return year+"-"+monthString+"-"+dayString;
            }
        }
        return null;
    }

    /**
     * 将年月日格式中的前导0去掉，如 2018-08-01 变为 2018-8-1
     */
    private String transformDateStringWithoutZero(String data){
        // Every "-0" becomes "-", so "2018-08-01" becomes "2018-8-1" and "2018-10-05" becomes
        // "2018-10-5"; the 0 in "10" is kept because no dash comes before it. A null input is
        // returned as null.
        return data == null ? data : data.replace("-0", "-");
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible, so plans and marks are fetched again after
        // returning from a create or detail screen.
        mPresenter.getWorkPlanList(getCurrentDateString(DATE_WITHOUT_DAY));
        mPresenter.getWorkPlanStatusList(getCurrentDateString(DATE_WITHOUT_DAY));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Collapses the menu when the screen leaves view, so it is shut when the user returns. The
        // close animations run even if the menu was already closed.
        closeMenu();
    }

    @Override
    public void onBackPressed() {
        // With the menu open, back only closes it; a second press leaves the screen.
        if(isFabOpened){
            closeMenu();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

}
