/*
 * Shows tour records page by page from TourlistPresenter, filtered by month and by three
 * dropdowns, with swipe-to-refresh and scroll-driven loading of further pages. initEventAndData
 * sets up the spinners, the list and its footer, then asks for page 1. onScrolled asks for page
 * index when the footer comes fully into view. showTourList receives every reply and uses
 * isLoading to decide whether to append a page or replace the list. When mType is "fromhome",
 * requests also carry transCode, patrolStatus and patrolType, and the filter row is hidden.
 */
package com.teldavia.worker.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.TourlistBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.presenter.TourlistPresenter;
import com.teldavia.worker.presenter.contract.TourlistContract;
import com.teldavia.worker.ui.adapter.TourlistAdapter;
import com.teldavia.worker.util.ToolDensity;
import com.teldavia.worker.widget.BetterSpinner;
import com.teldavia.worker.widget.RecycleViewDivider;
import com.socks.library.KLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TourlistActivity extends PresenterActivity<TourlistPresenter> implements TourlistContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.srl_tour)
    SwipeRefreshLayout srlTour;
    public static final String CHECK_STATUS = "CHECK_STATUS";
    /**
     * Bundle key for the month filter read in getBundleExtras.
     */
    public static final String SELECT_TIME = "SELECT_TIME";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rcy_tour_list)
    RecyclerView rcyTourList;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.spinner_switch)
    BetterSpinner spinnerSwitch;
    @BindView(R.id.spinner_type)
    BetterSpinner spinnerType;
    @BindView(R.id.spinner_sign)
    BetterSpinner spinnerSign;
    @BindView(R.id.llyt)
    LinearLayout llyt;
    @BindView(R.id.ll_choose)
    LinearLayout choose;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * Month filter in yyyy-MM form once the picker sets it; until then it holds the value passed
     * in the extras, or null when none was given.
     */
    private String selectTime = null;
    /**
     * Labels shown by the three spinners; the selected position, not the text, is what gets stored
     * in status, type and signstatus.
     */
    private String[] statusStrs = {"状态-全部", "正常", "异常已处理", "异常未处理",};
    private String[] statusType = {"巡视类型-全部", "配电室定期巡视", "配电室日常巡视", "箱变定期巡视", "箱变日常巡视", "外电源"};
    private String[] statusSign = {"状态-全部", "已签字", "未签字",};
    private int status;
    private int type;
    private int signstatus;
    /**
     * Next page number to request on scroll. Page 1 comes from the initial load or a refresh, so
     * this restarts at 2 and advances only when a load-more reply brings items.
     */
    private int index = 2;
    private RecyclerView.LayoutManager linearLayoutManager;
    private List<TourlistBean.ListBean> mOrderList;
    private TourlistAdapter tourlistAdapter;
    private View footView;
    /**
     * True from the moment a load-more request is sent until showTourList receives its reply; it
     * also tells showTourList whether to append or replace.
     */
    private boolean isLoading = false;
    /**
     * Set when a filter changes during a load-more, so the page-1 reload runs after that reply
     * instead of racing it.
     */
    private boolean reloadPending = false;
    private ProgressBar progressBar;
    private TextView tvLoad;
    private String transCode;
    private String mType;
    private String patrolStatus;
    private String patrolType;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void beforeOnCreate() {
    }

    @Override
    protected View getLoadingTargetView() {
        return llyt;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // getString yields null for any key not supplied, so an intent without these extras leaves
        // the fields null and mType null, which selects the non-home request path.
        selectTime = extras.getString(SELECT_TIME);
        transCode = extras.getString("code");
        mType = extras.getString("type");
        patrolStatus = extras.getString("patrolStatus");
        patrolType = extras.getString("patrolType");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_tourlist;
    }

    @Override
    protected void bindListener() {
        srlTour.setOnRefreshListener(this);
        // Item taps open TourActivity2 in one of two modes, chosen by the record's status.
        rcyTourList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                TourlistBean.ListBean item = (TourlistBean.ListBean) adapter.getItem(position);
                int status = item.getStatus();
                RealmHelper realmHelper = new RealmHelper();
                // Reads the user code held in RealmHelper's user info on every tap, to compare it
                // with the record's user code.
                String userCode = realmHelper.getUserInfoBean().getCode();

                // Status 0 with a matching user code opens mode 1 with names, codes and creation
                // time. Status 0 for another user only shows a toast. Any other status opens mode
                // 2 with just the record code.
                if (status == 0) {
                    if (userCode.equals(item.getUserCode())) {
                        String createTime = item.getCreateTime();
                        Bundle bud = new Bundle();
                        bud.putString("CODE", item.getCode());
                        bud.putString("name", item.getPatrolName());
                        bud.putString("transname", item.getTransformerName());
                        bud.putString("transcode", item.getTransCode());
                        bud.putString("date", createTime);
                        bud.putInt("type", 1);
                        bud.putString("transcode",item.getTransCode());
                        readyGo(TourActivity2.class, bud);
                    } else {
                        showToast("巡视暂未完成");
                    }
                } else {
                    Bundle bud = new Bundle();
                    bud.putString("CODE", item.getCode());
                    bud.putInt("type", 2);
                    readyGo(TourActivity2.class, bud);
                }
            }

        });
        // Child taps are dispatched by view id, for the evaluation area and the status area of a
        // row.
        rcyTourList.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TourlistBean.ListBean item = (TourlistBean.ListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.rl_evaluatestatus:
                        // A null evaluation content means there is nothing to show; otherwise the
                        // names, content and star value are passed on with type "tour".
                        if (item.getEvaluationContent() == null) {
                            showToast("此巡视暂无评价");
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("name", item.getPatrolName());
                            bundle.putString("trans", item.getTransformerName());
                            bundle.putString("content", item.getEvaluationContent());
                            bundle.putFloat("star", item.getEvaluate());
                            bundle.putString("type", "tour");
                            readyGo(EvaluateDetailActivity.class, bundle);
                        }
                        break;
                    case R.id.rl_status:
                        // A count of 0 makes the status area do nothing; otherwise a non-null
                        // patrol code opens ExceptionHandlingActivity and a null one shows a
                        // toast.
                        if (item.getCount()==0){
                            return;
                        }
                        if (item.getPatrolCode()!=null){
                            Bundle bundle = new Bundle();
                            bundle.putString("code",item.getPatrolCode());
                            bundle.putInt("status",item.getPatrolStatus());
                            readyGo(ExceptionHandlingActivity.class, bundle);
                        }else {
                            showToast("此次异常处理须巡视人员发起");
                        }
                        break;
                }
            }
        });
        rcyTourList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Subtracting one leaves out the footer added in initEventAndData, so itemCount is
                // the number of records; with no records it is 0 and the method returns.
                int itemCount = tourlistAdapter.getItemCount()-1;
                KLog.e("itemCount : " + itemCount);
                if (itemCount==0){
                    return;
                }
                // When the records shown equal the presenter's total, for example 20 of 20, the
                // footer switches to its no-more text with the progress bar hidden, and no request
                // is sent.
                if (itemCount == mPresenter.getTotalNum()) {
                    footView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    tvLoad.setText("没有更多");
                    return;
                }
                // The footer sits at position itemCount, so a last completely visible position
                // equal to itemCount means the footer is fully on screen; with 10 records the
                // footer is at 10.
                int lastPosition = ((LinearLayoutManager) linearLayoutManager).findLastCompletelyVisibleItemPosition();
                KLog.e("lastPosition : " + lastPosition);
                if (lastPosition == itemCount) {
                    // A pull-to-refresh in progress is already reloading page 1, so no further
                    // page is requested.
                    if (srlTour.isRefreshing()) {
                        return;
                    }
                    // onScrolled fires many times while the footer stays visible, so isLoading
                    // keeps it to one outstanding request.
                    if (!isLoading) {
                        isLoading = true;
                        KLog.e("isloading");
                        footView.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.VISIBLE);
                        tvLoad.setText("正在加载中...");
                        // The home path repeats transCode, patrolStatus and patrolType so that
                        // later pages use the same filters as the first one.
                        if ("fromhome".equals(mType)) {
                            mPresenter.getTourList(selectTime, index, transCode, patrolStatus, patrolType);
                            choose.setVisibility(View.GONE);
                        } else {
                            mPresenter.getTourList(selectTime, index);
                        }
                    }
                }
            }
        });
        spinnerSwitch.setOnBetterItemClickListener(new BetterSpinner.OnBetterItemClickListener() {
            @Override
            public void onBetterItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The spinner position becomes the value returned by getStatus; type and
                // signstatus below work the same way, and each change is followed by a page-1
                // reload.
                status = position;
                reloadFirstPage();
            }
        });
        spinnerType.setOnBetterItemClickListener(new BetterSpinner.OnBetterItemClickListener() {
            @Override
            public void onBetterItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                type = position;
                reloadFirstPage();
            }
        });
        spinnerSign.setOnBetterItemClickListener(new BetterSpinner.OnBetterItemClickListener() {
            @Override
            public void onBetterItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                signstatus = position;
                reloadFirstPage();
            }
        });
    }

    @Override
    protected void initEventAndData() {
        setTitle("巡视列表");

        spinnerSwitch.setDropDownVerticalOffset(0);
        ArrayAdapter statusAdapter = new ArrayAdapter(this, R.layout.item_pop_warn, statusStrs);
        spinnerSwitch.setAdapter(statusAdapter);

        spinnerType.setDropDownVerticalOffset(0);
        ArrayAdapter typeAdapter = new ArrayAdapter(this, R.layout.item_pop_warn, statusType);
        spinnerType.setAdapter(typeAdapter);

        spinnerSign.setDropDownVerticalOffset(0);
        ArrayAdapter signAdapter = new ArrayAdapter(this, R.layout.item_pop_warn, statusSign);
        spinnerSign.setAdapter(signAdapter);

        Drawable drawable;
        // mutate gives this drawable its own state, so setting alpha 0x80 (half opacity) does not
        // change other uses of the same resource.
        drawable = ContextCompat.getDrawable(this, R.mipmap.ic_expand_more_black_18dp);
        if (drawable != null) {
            drawable.mutate().setAlpha(0x80);
        }
        tvMonth.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

        linearLayoutManager = new LinearLayoutManager(this);
        rcyTourList.setLayoutManager(linearLayoutManager);
        tourlistAdapter = new TourlistAdapter();
        // The divider is half a dip tall, converted to pixels for this screen.
        rcyTourList.addItemDecoration(new RecycleViewDivider(LinearLayoutManager.VERTICAL, ToolDensity.dip2px(this, .5f), Color.parseColor("#e5e5e5")));
        footView = View.inflate(this, R.layout.item_recycler_foot, null);
        progressBar = (ProgressBar) footView.findViewById(R.id.progressBar);
        tvLoad = (TextView) footView.findViewById(R.id.tv_load);
        // The footer is added once and kept hidden with INVISIBLE, which still takes up its slot
        // at the end of the list, so the scroll check can find it.
        tourlistAdapter.addFooterView(footView);
        footView.setVisibility(View.INVISIBLE);
        rcyTourList.setAdapter(tourlistAdapter);

        // The first load asks for page 1, either with the home filters or with the general
        // request.
        if ("fromhome".equals(mType)) {
            mPresenter.getTourList(selectTime, 1, transCode, patrolStatus, patrolType);
            choose.setVisibility(View.GONE);
        } else {
            mPresenter.getTourList(selectTime, 1);
        }
    }

    @OnClick(R.id.tv_month)
    public void chooseMonth() {
        TimePickerDialog dialog = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        tvMonth.setText(getDateToString(millseconds));
                        selectTime = tvMonth.getText().toString().trim();
                        reloadFirstPage();
                    }
                })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("请选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setCyclic(false)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(ContextCompat.getColor(this, R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH)
                .setWheelItemTextNormalColor(ContextCompat.getColor(this, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(this, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
        dialog.show(getSupportFragmentManager(), "All");
    }

    /**
     * Every filter change comes through here and asks for page 1 with selectTime; because
     * isLoading is false, showTourList then replaces the list.
     */
    private void reloadFirstPage() {
        // While a load-more page is outstanding, the page-1 reload waits for its reply.
        if (isLoading) {
            reloadPending = true;
            return;
        }
        mPresenter.getTourList(selectTime, 1);
    }

    private String getDateToString(long time) {
        // A new formatter is created on each call and uses the default locale; its output is the
        // four-digit year and two-digit month joined by a hyphen.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        Date d = new Date(time);
        return format.format(d);
    }

    /**
     * Every list reply lands here; isLoading tells whether it answers a load-more or a page-1
     * request.
     */
    @Override
    public void showTourList(List<TourlistBean.ListBean> mOrderList) {
        if (isLoading) {
            isLoading = false;
            footView.setVisibility(View.INVISIBLE);
            // A filter changed during the load-more, so this now-stale page is dropped and page 1
            // is requested with the new filters.
            if (reloadPending) {
                reloadPending = false;
                reloadFirstPage();
                return;
            }
            // A null or empty page leaves the list and index unchanged, so the next scroll asks
            // for the same page again.
            if (mOrderList != null && mOrderList.size() > 0) {
                index++;
                this.mOrderList.addAll(mOrderList);
                tourlistAdapter.setNewData(this.mOrderList);
            }
        } else {
            // A page-1 reply ends any refresh animation, resets paging to 2 and replaces the list,
            // keeping the received list as the one later pages are appended to.
            stopRefresh();
            index = 2;
            this.mOrderList = mOrderList;
            tourlistAdapter.setNewData(mOrderList);
        }
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public int getSignStatus() {
        return signstatus;
    }

    @Override
    public void stopRefresh() {
        // The null check lets this run even when the refresh layout is not bound.
        if (srlTour != null) {
            srlTour.setRefreshing(false);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen reloads page 1 only on the home path; other paths keep the list
        // they already show.
        if ("fromhome".equals(mType)) {
            mPresenter.getTourList(selectTime, 1, transCode, patrolStatus, patrolType);
            choose.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        // Paging restarts at 2 because this request fetches page 1 again.
        index=2;
        if ("fromhome".equals(mType)) {
            mPresenter.getTourList(selectTime, 1, transCode, patrolStatus, patrolType);
            choose.setVisibility(View.GONE);
        } else {
            mPresenter.getTourList(selectTime, 1);
        }
    }

    @Override
    public boolean isFirstRefresh() {
        return false;
    }
}
