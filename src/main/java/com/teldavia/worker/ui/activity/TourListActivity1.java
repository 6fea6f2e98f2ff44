/*
 * Shows the periodic tour list: it reads its starting filters from the launching Bundle, asks the
 * presenter for page 1, and receives results through showTourList. Filters from the month picker,
 * the two spinners, the search box and the bottom-sheet dialog each rewrite one field and request
 * page 1 again. Scrolling to the footer requests page index, and the isLoading and reloadPending
 * flags decide whether a result is appended or replaces the list. Taps on a row open a read-only
 * or editable detail screen depending on its state and creator.
 */
package com.teldavia.worker.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.TourCheckDetailBean;
import com.teldavia.worker.model.bean.TransBean;
import com.teldavia.worker.presenter.TourListPresenter1;
import com.teldavia.worker.presenter.contract.TourListContract1;
import com.teldavia.worker.ui.adapter.TourListAdapter1;
import com.teldavia.worker.ui.dialog.TourListBottomSheetDialog;
import com.teldavia.worker.widget.BetterSpinner;
import com.socks.library.KLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 定期巡视的列表页
 */
public class TourListActivity1 extends PresenterActivity<TourListPresenter1>
        implements TourListContract1.View, SwipeRefreshLayout.OnRefreshListener ,
        TourListBottomSheetDialog.OnDataSelectedListener{

    private static final String TAG = "TourListActivity1";

    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.rcy_tour_list)
    RecyclerView rcyTourList;
    @BindView(R.id.llyt)
    LinearLayout llyt;
    @BindView(R.id.spinner_switch)
    BetterSpinner spinnerSwitch;
    @BindView(R.id.spinner_type)
    BetterSpinner spinnerType;
    @BindView(R.id.srl_tour)
    SwipeRefreshLayout srlTour;
    @BindView(R.id.rl_titlebar)
    RelativeLayout rlTitlebar;
    @BindView(R.id.alert_search)
    LinearLayout alertSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ic_clear)
    ImageView icClear;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.ll_choose)
    LinearLayout choose;
    //月份
    private String selectTime;
    //配电室或者箱变代码
    private String transCode;
    // 跳转来源
    private String mType;
    // 状态
    private String stateID;
    // 巡视类型
    private String genre;
    // 巡视结果
    private String tourResult;
    // 是否正在加载
    private boolean isLoading = false;
    // A page-1 reload asked for while a scroll load is pending; sent once that load returns.
    private boolean reloadPending = false;
    // 上拉加载的位置
    private int index = 2;
    private int mPosition = -1;

    private ProgressBar progressBar;
    private TextView tvLoad;


    private LinearLayoutManager linearLayoutManager;
    private TourListAdapter1 tourListAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected View getLoadingTargetView() {
        return llyt;
    }

    // 巡视类型
    public static final int GENRE_TRANS_PERIOD = 1;
    public static final int GENRE_TRANS_DAILY = 2;
    public static final int GENRE_BOX_PERIOD = 3;
    public static final int GENRE_BOX_DAILY = 4;

    // 巡视状态
    public static final String TOUR_NORMAL = "1";
    public static final String TOUR_ABNORMAL_UNFINISHED = "2";
    public static final String TOUR_ABNORMAL_FINISHED = "3";

    // 状态
    public static final int STATE_CREATED = 1;
    public static final int STATE_HANDLED = 2;
    public static final int STATE_DONE = 3;
    public static final int STATE_CONFIRMED = 4;
    public static final int STATE_EVALUATED = 5;

    public static final String SELECT_TIME = "SELECT_TIME";
    /**
     * Index n of this array is the label for state code n, so spinner position 3 becomes stateID
     * "3", which equals STATE_DONE; index 0 stands for no state filter.
     */
    private static final String[] stateStrs = new String[]{"状态-全部", "新建中", "已处理", "已完成", "已确认","已评价"};
    /**
     * Positions line up with the GENRE_ constants in the same way: position 2 gives genre "2",
     * which equals GENRE_TRANS_DAILY, and position 0 clears the filter.
     */
    private static final String[] GenreStrs = new String[]{
            "巡视类型-全部", "配电室定期巡视", "配电室日常巡视", "箱变定期巡视", "箱变日常巡视"};

    /**
     * Labels after index 0 follow the order of TOUR_NORMAL, TOUR_ABNORMAL_UNFINISHED and
     * TOUR_ABNORMAL_FINISHED; the array is handed to the bottom-sheet dialog, which reports the
     * chosen code back through onResultSelected.
     */
    private static final String[] resultStrs = new String[]{"巡视结果-全部", "正常", "异常未处理", "异常已处理"};

    // 检查状态
    public static final String CHECK_STATUS = "CHECK_STATUS";

    // View for Recycler Foot
    private View footView;

    private List<TransBean> transList; // 配电室列表，传给dialog，用于筛选


    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing key leaves its field null, and that null is passed to the presenter as the
        // filter value; spinner and dialog choices overwrite these later.
        selectTime = extras.getString(SELECT_TIME);
        transCode = extras.getString("code");
        mType = extras.getString("type");
        stateID = extras.getString("stateID");
        genre = extras.getString("genre");
        tourResult = extras.getString("tourResult");
    }

    @Override
    protected void beforeOnCreate() {
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_tourlist_1;
    }

    @Override
    protected void bindListener() {
        srlTour.setOnRefreshListener(this);

        // Whole-row tap: states 3, 4 and 5 (done, confirmed, evaluated) open the detail screen
        // read-only with type 2. Any other state opens it editable with type 1, but only for a
        // matching creator, and only that editable path waits for a result.
        rcyTourList.addOnItemTouchListener(
                new OnItemClickListener() {
                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                        mPosition = -1;
                        TourCheckDetailBean tourCheckDetailBean =
                                (TourCheckDetailBean) baseQuickAdapter.getItem(position);
                        String lastUpdateTime =
                                tourCheckDetailBean.getLastUpdateTime();
                        Bundle bundle = new Bundle();
                        bundle.putString("CODE", tourCheckDetailBean.getCode());
                        bundle.putString("name", tourCheckDetailBean.getCreatorName());
                        bundle.putString("transname", tourCheckDetailBean.getTransName());
                        bundle.putString("transcode", tourCheckDetailBean.getTransCode());
                        bundle.putString("date", lastUpdateTime);
                        int stateID = tourCheckDetailBean.getStateID();
                        if (stateID == STATE_DONE || stateID == STATE_CONFIRMED || stateID  == STATE_EVALUATED) {
                            // 此状态已结束
                            bundle.putInt("type", 2);// 无法编辑
                            readyGo(TourActivity2.class, bundle);// 已完成的才能查看详情
                        } else {
                            // 此状态未结束
                            String creatorCode = tourCheckDetailBean.getCreatorCode();
                            String code = App.getInstance().getCode();
                            // The editable path needs both codes non-null and non-empty, and it
                            // passes when the row's creator code contains the app-wide code from
                            // App; every other case only shows a toast.
                            if (creatorCode != null && code != null && !creatorCode.isEmpty() && !code.isEmpty() && creatorCode.contains(code)) {
                                bundle.putInt("type", 1);// 可编辑
                                // Started with REQUEST_CODE, so onActivityResult reloads page 1
                                // when this screen returns RESULT_OK.
                                readyGoForResult(TourActivity2.class, REQUEST_CODE, bundle);
                            } else {
                                showToast("您不可处理此巡视工单");
                            }
                        }
                    }
                }
        );

        rcyTourList.addOnItemTouchListener(
                new OnItemChildClickListener() {
                    @Override
                    public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                        TourCheckDetailBean tourCheckDetailBean = (TourCheckDetailBean) baseQuickAdapter.getItem(position);
                        // Child-view taps: the status text opens the linked work order only when
                        // depend is non-empty, and the evaluation area opens the evaluation detail
                        // only when evaluation content exists.
                        switch (view.getId()) {
                            case R.id.tv_status: //如果有工单，则显示工单详情
                                String depend = tourCheckDetailBean.getDepend();
                                if (depend != null && !depend.isEmpty()) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("workcode", depend);
                                    readyGo(OrderInfoActivity.class, bundle);
                                }
                                break;
                            case R.id.rl_evaluation: //显示评价详情
                                if (tourCheckDetailBean.getEvaluateContent() == null){
                                    showToast("此巡视暂无评价");
                                }else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("name", tourCheckDetailBean.getCreatorName());
                                    bundle.putString("trans", tourCheckDetailBean.getTransName());
                                    bundle.putString("content", tourCheckDetailBean.getEvaluateContent());
                                    // The evaluate string is parsed into a float star rating for
                                    // the detail screen.
                                    bundle.putFloat("star", Float.parseFloat(tourCheckDetailBean.getEvaluate()));
                                    bundle.putString("type", "tour");
                                    readyGo(EvaluateDetailActivity.class, bundle);
                                }
                                break;
                        }
                    }
                }
        );

        rcyTourList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The footer added in initEventAndData is counted as an item, so itemCount - 1 is
                // the number of data rows; for example 20 rows plus the footer give 21 items and
                // lastPosition 20.
                int lastPosition = tourListAdapter.getItemCount() - 1;
                // Zero means only the footer exists, so an empty list never triggers a scroll
                // load.
                if (lastPosition == 0) {
                    return; // 切换状态时，如果列表为空，则禁用上拉加载更多
                }
                // Once the row count equals the presenter's total, the footer switches to its
                // no-more text instead of loading another page.
                if (lastPosition == mPresenter.getTotalNum()) {
                    // 没有更多
                    footView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    tvLoad.setText("没有更多");
                } else {
                    // A load is considered only when the footer, the last adapter position, is
                    // fully on screen.
                    lastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    KLog.e("lastPosition : " + lastPosition);
                    if (lastPosition == (tourListAdapter.getItemCount() - 1)) {
                        // A running pull-to-refresh already fetches page 1, so no page is
                        // requested while it spins.
                        if (srlTour.isRefreshing()) {
                            return;
                        }
                        // isLoading marks the next showTourList call as an append; it stays true
                        // until that result arrives, so repeated scroll events send only one
                        // request.
                        if (!isLoading) {
                            isLoading = true;
                            // 显示加载动画
                            footView.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.VISIBLE);
                            tvLoad.setText("正在加载中...");

                            // index is the page to fetch; it starts at 2 because page 1 comes from
                            // the initial load, and showTourList increments it only when a page
                            // returns rows.
                            mPresenter.getTourList(selectTime, index, genre, stateID, transCode, tourResult, etSearch.getText().toString());// 每次加载一页
                            if ("fromhome".equals(mType)) {
                                choose.setVisibility(View.GONE);
                            }
                        }
                    }
                }

            }
        });


//---------顶部 Spinner----------

        // 未完成/新建中/已确认/已评价
        spinnerSwitch.setOnBetterItemClickListener(new BetterSpinner.OnBetterItemClickListener() {
            @Override
            public void onBetterItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the all entry and clears the filter with an empty string; other
                // positions are used directly as the state code.
                if (position == 0) {
                    stateID = ""; // 全部
                } else {
                    stateID = String.valueOf(position);
                }
                reloadFirstPage();
            }
        });

        // 配电室巡视/箱变巡视 按钮
        spinnerType.setOnBetterItemClickListener(new BetterSpinner.OnBetterItemClickListener() {
            @Override
            public void onBetterItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same mapping as the state spinner, with position used as the genre code.
                if (position == 0) {
                    genre = ""; // 全部
                } else {
                    genre = String.valueOf(position);
                }
                reloadFirstPage();
            }
        });
    }

    /**
     * Sent only with the editable detail screen and checked again in onActivityResult.
     */
    private static final int REQUEST_CODE = 1;// 请求码

    @Override
    public boolean isFirstRefresh() {
        return false;
    }

    @Override
    protected void initEventAndData() {

        setTitle("定期巡视");

//---------顶部 Spinner----------
        // 状态
        spinnerSwitch.setDropDownVerticalOffset(0);// dropdown居于 EditText正下方 ,顶部的下拉
        // Both spinners share the item_pop_warn row layout; their label arrays decide how
        // positions become filter codes.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_pop_warn, stateStrs);
        spinnerSwitch.setAdapter(adapter);

        // 巡视类型
        spinnerType.setDropDownVerticalOffset(0);// dropdown居于 EditText正下方 ,顶部的下拉
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(this, R.layout.item_pop_warn, GenreStrs);
        spinnerType.setAdapter(typeAdapter);

//-------巡视列表------------
        linearLayoutManager = new LinearLayoutManager(this);
        rcyTourList.setLayoutManager(linearLayoutManager);

        // The adapter starts empty; rows arrive through showTourList.
        tourListAdapter = new TourListAdapter1();

        footView = View.inflate(this, R.layout.item_recycler_foot, null);
        progressBar = footView.findViewById(R.id.progressBar);
        tvLoad = footView.findViewById(R.id.tv_load);

        // The footer must be added before any scroll check runs, because the scroll listener
        // counts it as the last item.
        tourListAdapter.addFooterView(footView);
        // INVISIBLE rather than GONE keeps the footer's space, so it can still become the last
        // completely visible item.
        footView.setVisibility(View.INVISIBLE); // 不可见

        rcyTourList.setAdapter(tourListAdapter);
        // 获取全部配电室数据，筛选使用
        transList = mPresenter.getTransList();

        // 查询巡视列表
        mPresenter.getTourList(selectTime, 1, genre, stateID, transCode, tourResult, etSearch.getText().toString());

        // Screens launched with type fromhome hide the filter bar; onRefresh, onRestart and scroll
        // loads hide it again.
        if ("fromhome".equals(mType)) {
            choose.setVisibility(View.GONE);
        }
    }


    @OnClick(R.id.tv_month)
    public void chooseMonth() {
        // Year-and-month picker capped at the current time; its callback stores the choice in
        // selectTime and requests page 1.
        TimePickerDialog mDialogYearMonth = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds, boolean isYearAll) {
                        // With full year chosen, selectTime becomes just the four-digit year cut
                        // from the formatted text, so the query covers the whole year; the label
                        // shows the year followed by 整年.
                        if (isYearAll) {  // 选择的时整年
                            String date =new SimpleDateFormat("yyyy-MM").format(new Date(millseconds));
                            int year = Integer.valueOf(date.substring(0, 4));
                            String yearDate = year + "";
                            tvMonth.setText(yearDate+"-"+"整年");
                            selectTime = year+"";
                            reloadFirstPage();
                        }else {
                            // Otherwise selectTime is the yyyy-MM text shown in tvMonth, read back
                            // from the view after trimming.
                            tvMonth.setText(new SimpleDateFormat("yyyy-MM").format(new Date(millseconds)));
                            selectTime = tvMonth.getText().toString().trim();
                            reloadFirstPage();
                        }
                    }
                })
                .setCancelStringId("取消") //cancel text
                .setSureStringId("确定") //ok text
                .setTitleStringId("请选择时间") //title text
                .setYearText("年") //year unit text
                .setFullYear(true)
                .setMonthText("月") //month unit text
                .setCyclic(false)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(ContextCompat.getColor(this, R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH)
                .setWheelItemTextNormalColor(ContextCompat.getColor(this, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(this, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();

        mDialogYearMonth.show(getSupportFragmentManager(), "All");
    }

    @OnClick(R.id.iv_more)
    public void onMoreClicked() {
        // The dialog gets the station list fetched in initEventAndData plus the result labels, and
        // reports choices back to this activity through onSwitchSelected and onResultSelected.
        TourListBottomSheetDialog tourListBottomSheetDialog = new TourListBottomSheetDialog(this, transList, resultStrs);
        tourListBottomSheetDialog.setOnDataSelectedListener(this);

        View rootView = getLayoutInflater().inflate(R.layout.dialog_bottom_sheet_tour_list, null);
        tourListBottomSheetDialog.setContentView(rootView);

        // 初始化行为参数并设置底部弹窗的弹出高度 peekHeight
        View parent = (View) rootView.getParent();
        // parent is the sheet container that setContentView placed the view in, and the behavior
        // is taken from it.
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(parent);
        // A measure spec of 0 is UNSPECIFIED, so the measured height is the content's natural
        // height, and using it as the peek height opens the sheet at full size.
        rootView.measure(0, 0);
        behavior.setPeekHeight(rootView.getMeasuredHeight());

        // 弹窗置顶并水平居中
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        // The container sits in a CoordinatorLayout, which is why its params can be cast; changing
        // gravity moves the sheet to the top, centred horizontally.
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        parent.setLayoutParams(layoutParams);

        tourListBottomSheetDialog.show();
        // 设置点击外部可以消失
        tourListBottomSheetDialog.setCanceledOnTouchOutside(true);
    }


    @OnClick({R.id.iv_search, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opening search swaps the title bar for the search bar without clearing any text.
            case R.id.iv_search:
                rlTitlebar.setVisibility(View.GONE);
                alertSearch.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_cancel:
                // Clearing only non-empty text avoids a reload, because setText fires
                // afterTextChanged and that requests page 1.
                if (!"".equals(etSearch.getText().toString())) {
                    etSearch.setText("");
                }
                rlTitlebar.setVisibility(View.VISIBLE);
                alertSearch.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick(R.id.ic_clear)
    public void onClearClicked() {
        // This clear also goes through afterTextChanged, so it reloads page 1 with no keyword.
        etSearch.setText("");
    }

    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        // Each edit of the search text, typed or set in code, requests page 1 with the current
        // keyword.
        reloadFirstPage();
    }

    @Override
    public void showTourList(List<TourCheckDetailBean> tourCheckDetailBeans) {
        // isLoading is true only after a scroll load, so this branch handles the appended page and
        // everything else goes to the replace branch.
        if (isLoading) {
            isLoading = false;
            footView.setVisibility(View.INVISIBLE); // 不可见
            // A filter change made during the scroll load was deferred; this page belongs to the
            // old filters, so it is dropped and page 1 is requested instead, and with isLoading
            // now false that result replaces the list.
            if (reloadPending) {
                reloadPending = false;
                reloadFirstPage();
                return;
            }

            // An empty or null page leaves index and the list unchanged, so the next scroll asks
            // for the same page again.
            if (tourCheckDetailBeans != null && tourCheckDetailBeans.size() > 0) {
                index++;
                this.tourCheckDetailBeans.addAll(tourCheckDetailBeans);
                tourListAdapter.setNewData(this.tourCheckDetailBeans);
            }
        } else {
            // Any other load (first load, refresh or filter change) replaces the kept list with
            // the new one, and the next scroll load asks for page 2.
            stopRefresh();
            index = 2;
            this.tourCheckDetailBeans = tourCheckDetailBeans;
            tourListAdapter.setNewData(tourCheckDetailBeans);
        }
    }

    /**
     * Requests page 1 with every current filter; while a scroll load is pending it only sets
     * reloadPending, so that load's result is not appended to a list already filtered differently.
     */
    private void reloadFirstPage() {
        if (isLoading) {
            reloadPending = true;
            return;
        }
        mPresenter.getTourList(selectTime, 1, genre, stateID, transCode, tourResult, etSearch.getText().toString());
    }

    @Override
    public void stopRefresh() {
        // Null-checked because the presenter can call this through the View contract, which may
        // happen before the views are bound or after they are released.
        if (srlTour != null) {
            srlTour.setRefreshing(false);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only screens launched from home reload page 1 when the activity becomes visible again.
        if ("fromhome".equals(mType)) {
            mPresenter.getTourList(selectTime, 1, genre, stateID, transCode, tourResult, etSearch.getText().toString());
            choose.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        // Resetting index here makes the next scroll load after the refresh ask for page 2.
        index = 2;
        mPresenter.getTourList(selectTime, 1, genre, stateID, transCode, tourResult, etSearch.getText().toString());
        if("fromhome".equals(mType)){
            choose.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the rows shown so far; page-1 results replace it with the presenter's list, and scroll
     * pages are appended into that same list before it goes back to the adapter.
     */
    private List<TourCheckDetailBean> tourCheckDetailBeans; // 完整的list

    @Override
    public void onSwitchSelected(String code) {
        // The station code chosen in the bottom sheet becomes the transCode filter, and page 1 is
        // requested.
        transCode = code;
        reloadFirstPage();
    }

    @Override
    public void onResultSelected(String code) {
        // The result code chosen in the bottom sheet becomes the tourResult filter, and page 1 is
        // requested.
        tourResult = code;
        reloadFirstPage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reload happens only when the editable tour screen reports success.
        if (resultCode == RESULT_OK) {
            // Only the editable detail screen is started with REQUEST_CODE, so a read-only visit
            // never reloads here.
            if (requestCode == REQUEST_CODE) { // 刷新
                mPresenter.getTourList(selectTime, 1, genre, stateID, transCode, tourResult, etSearch.getText().toString());
            }
        }
    }
}
