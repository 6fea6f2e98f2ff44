/*
 * Shows a worker's repair tickets as a paged, pull-to-refresh list that can be narrowed by status,
 * repair type, month or whole year, and by search text. Each filter change, refresh, search edit
 * or reported update asks the presenter for page 1 with the current selectTime, ticketType,
 * ticketStatus and search text. Scrolling to the last fully visible row asks for page index
 * instead. The isLoading flag tells showOrderList whether an answer is a next page to append or a
 * full replacement. Tapping a row opens the ticket details, and tapping a row's child views opens
 * its evaluation when the row has one.
 */
package com.teldavia.worker.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.RepairRecordItemBean;
import com.teldavia.worker.model.bean.RepairTypeBean;
import com.teldavia.worker.presenter.RepairRecordPresenter;
import com.teldavia.worker.presenter.contract.RepairRecordContract;
import com.teldavia.worker.ui.adapter.RepairRecordAdapter;
import com.teldavia.worker.util.TicketResource;
import com.teldavia.worker.util.ToolDensity;
import com.teldavia.worker.widget.BetterSpinner;
import com.socks.library.KLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RepairRecordActivity extends PresenterActivity<RepairRecordPresenter> implements RepairRecordContract.View, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    private RepairRecordAdapter adapter;
    private List<RepairRecordItemBean> mOrderList;
    /**
     * Request code that pairs the details screen opened in onItemClick with the reload check in
     * onActivityResult.
     */
    private static final int REQUEST_CODE = 10;
    /**
     * Footer row added to the adapter. It is INVISIBLE at rest so it keeps its space, VISIBLE with
     * the progress bar during a next-page load, and VISIBLE with only the text once every record
     * is loaded.
     */
    private View footView;
    private LinearLayoutManager linearLayoutManager;
    private TextView tvLoad;
    private ProgressBar progressBar;
    //当前RecyclerView是否处于加载中...
    private boolean isLoading = false;
    /**
     * Page number the next load-more asks for. It starts at 2 because the first load is page 1.
     * showOrderList resets it to 2 on each full replacement and raises it by one only when a next
     * page brings rows, e.g. 2 becomes 3 after page 2 arrives.
     */
    private int index = 2;

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ic_clear)
    ImageView icClear;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rl_titlebar)
    RelativeLayout rlTitlebar;
    @BindView(R.id.alert_search)
    LinearLayout alertSearch;
    @BindView(R.id.search_results_list)
    RecyclerView mSearchResultsList;
    @BindView(R.id.spinner_status)
    BetterSpinner spinnerStatus;
    @BindView(R.id.spinner_type)
    BetterSpinner spinnerType;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.srl_history)
    SwipeRefreshLayout srlHistory;

    /**
     * Status choices for spinnerStatus. Position 0 means no status filter, and positions 1 to 6
     * hold the texts stored under keys 1 to 6 in TicketResource.statusText, so the chosen position
     * doubles as that key.
     */
    public final static String[] statusArray = new String[]{"全部状态", TicketResource.statusText.get(1), TicketResource.statusText.get(2), TicketResource.statusText.get(3), TicketResource.statusText.get(4), TicketResource.statusText.get(5), TicketResource.statusText.get(6)};
    /**
     * Parallel lists filled by showRepairType: a name in typeNameList belongs to the order value
     * at the same index in typeOrderList, and index 0 is the no-filter entry.
     */
    ArrayList<String> typeNameList = new ArrayList<>();
    ArrayList<Integer> typeOrderList = new ArrayList<>();
    /**
     * Filter values passed to the presenter. All three stay null until the user picks one;
     * ticketType and ticketStatus use an empty string for the all entry.
     */
    private String ticketType;
    private String ticketStatus;
    private String selectTime;

    @Override
    protected void beforeOnCreate() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_history_order;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected View getLoadingTargetView() {
        return findViewById(R.id.llyt);
    }

    /**
     * Uses adapter, footView, progressBar, tvLoad and linearLayoutManager, which initEventAndData
     * creates, so it must run after that method.
     */
    @Override
    protected void bindListener() {
        adapter.setOnItemClickListener(this);

        srlHistory.setOnRefreshListener(this);

        mSearchResultsList.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RepairRecordItemBean itemBean = (RepairRecordItemBean) adapter.getItem(position);
                // Rows without evaluation text get a toast instead of the evaluation screen.
                // Float.parseFloat throws if the evaluate value is null or not a number, so an
                // evaluated row needs a numeric score.
                if (itemBean.getEvaluateContent() == null) {
                    showToast("此工单暂无评价");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", itemBean.getTitle());
                    bundle.putString("trans", itemBean.getTransName());
                    bundle.putString("content", itemBean.getEvaluateContent());
                    bundle.putFloat("star", Float.parseFloat(itemBean.getEvaluate()));
                    bundle.putString("type", "work");
                    readyGo(EvaluateDetailActivity.class, bundle);
                }
            }
        });

        mSearchResultsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The adapter count includes the footer view, so with the footer as the only extra
                // row lastPosition equals the number of loaded records, and 0 means the list is
                // empty.
                int lastPosition = adapter.getItemCount() - 1;
                if (lastPosition != 0) {
                    // When the loaded rows match the presenter's total there is nothing left to
                    // ask for: e.g. 20 rows out of 20 shows the no-more footer without sending any
                    // request.
                    if (lastPosition == mPresenter.getTotalNum()) {
                        footView.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        tvLoad.setText("没有更多");
                    } else {
                        int lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                        //最后一个可见的View的Adapter Position等于 最后一个item 的position时，即为滑动到最后了
                        if (lastVisibleItem == lastPosition) {
                            // Skips a load-more while a pull-to-refresh is running, so a next-page
                            // request is not sent while page 1 is being awaited.
                            if (srlHistory.isRefreshing()) {
                                return;
                            }
                            // onScrolled fires repeatedly while the list sits at the bottom. This
                            // flag keeps it to one request per page and is cleared in
                            // showOrderList or by a page-1 request.
                            if (!isLoading) {
                                isLoading = true;
                                KLog.e("isloading");
                                footView.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.VISIBLE);
                                tvLoad.setText("正在加载中...");
                                mPresenter.getOrderList(selectTime, ticketType, ticketStatus, index, etSearch.getText().toString());
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        spinnerStatus.setOnBetterItemClickListener(new BetterSpinner.OnBetterItemClickListener() {
            @Override
            public void onBetterItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 3 sends ticketStatus "3"; position 0 sends an empty string for no
                // filter.
                if (position == 0) {
                    ticketStatus = "";
                } else {
                    ticketStatus = "" + position;
                }
                // Cleared before each page-1 request so that showOrderList handles the answer as a
                // full replacement rather than appending it.
                isLoading = false;
                mPresenter.getOrderList(selectTime, ticketType, ticketStatus, 1, etSearch.getText().toString());
            }
        });

        spinnerType.setOnBetterItemClickListener(new BetterSpinner.OnBetterItemClickListener() {
            @Override
            public void onBetterItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    ticketType = "";
                } else {
                    // Maps the spinner position to a repair type's order value through the
                    // parallel list, e.g. position 2 sends the order of the second type received
                    // in showRepairType.
                    ticketType = typeOrderList.get(position) + "";
                }
                isLoading = false;
                mPresenter.getOrderList(selectTime, ticketType, ticketStatus, 1, etSearch.getText().toString());
            }
        });
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        setTitle("工单列表");
        linearLayoutManager = new LinearLayoutManager(this);

        mSearchResultsList.setLayoutManager(linearLayoutManager);
        adapter = new RepairRecordAdapter();

        // The footer is inflated without a parent and added to the adapter before the adapter is
        // set on the list; its progress bar and text are kept for the scroll listener to switch.
        footView = View.inflate(this, R.layout.item_recycler_foot, null);
        progressBar = footView.findViewById(R.id.progressBar);
        tvLoad = footView.findViewById(R.id.tv_load);

        adapter.addFooterView(footView);

        footView.setVisibility(View.INVISIBLE);
        mSearchResultsList.setAdapter(adapter);

        spinnerStatus.setDropDownVerticalOffset(0);
        ArrayAdapter<String> arrayAdapterStatus = new ArrayAdapter<>(this, R.layout.item_pop_warn, statusArray);
        spinnerStatus.setAdapter(arrayAdapterStatus);

        spinnerType.setDropDownVerticalOffset(0);
        // The type drop-down spans half the screen width.
        spinnerType.setDropDownWidth(ToolDensity.getDisplayWidth(this) / 2);

        // Type names arrive later through showRepairType, which gives spinnerType its adapter.
        mPresenter.getRepairType();
        // The first page is requested through the two-argument overload. selectTime is still null
        // here, and no type, status or search text is passed.
        mPresenter.getOrderList(selectTime, 1);
    }

    /**
     * The picker is limited to year and month, up to the current time, so no future month can be
     * chosen. A confirmed choice reloads page 1 with the new time and the other current filters.
     */
    @OnClick(R.id.tv_month)
    public void chooseMonth() {
        TimePickerDialog dialog = new TimePickerDialog.Builder().setCallBack(new OnDateSetListener() {
            @Override
            public void onDateSet(TimePickerDialog timePickerView, long millseconds, boolean nextYear) {
                // A whole-year choice takes the first four characters of "yyyy-MM" as the year, so
                // a picked year Y sends just "Y" as selectTime.
                if (nextYear) {
                    int year = Integer.valueOf(new SimpleDateFormat("yyyy-MM").format(new Date(millseconds)).substring(0, 4));
                    String format = year + "";
                    tvMonth.setText(format + "-整年");
                    selectTime = format;
                    isLoading = false;
                    mPresenter.getOrderList(selectTime, ticketType, ticketStatus, 1, etSearch.getText().toString());
                } else {
                    String format = new SimpleDateFormat("yyyy-MM").format(new Date(millseconds));
                    tvMonth.setText(format);
                    // selectTime is read back from the label, which at this point holds only the
                    // "yyyy-MM" text.
                    selectTime = tvMonth.getText().toString().trim();
                    isLoading = false;
                    mPresenter.getOrderList(selectTime, ticketType, ticketStatus, 1, etSearch.getText().toString());
                }
            }
        }).setCancelStringId("取消").setSureStringId("确定").setTitleStringId("请选择时间").setYearText("年").setFullYear(true).setMonthText("月").setCyclic(false).setMaxMillseconds(System.currentTimeMillis()).setCurrentMillseconds(System.currentTimeMillis()).setThemeColor(ContextCompat.getColor(this, R.color.timepicker_dialog_bg)).setType(Type.YEAR_MONTH).setWheelItemTextNormalColor(ContextCompat.getColor(this, R.color.timetimepicker_default_text_color)).setWheelItemTextSelectorColor(ContextCompat.getColor(this, R.color.timepicker_toolbar_bg)).setWheelItemTextSize(12).build();
        dialog.show(getSupportFragmentManager(), "All");
    }

    /**
     * The search icon swaps the title bar for the search bar; cancel empties the box and swaps
     * back.
     */
    @OnClick({R.id.iv_search, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                rlTitlebar.setVisibility(View.GONE);
                alertSearch.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_cancel:
                // Only clears a non-empty box, because setText fires afterTextChanged and would
                // send another page-1 request even when the text stays empty.
                if (!"".equals(etSearch.getText().toString())) {
                    etSearch.setText("");
                }
                rlTitlebar.setVisibility(View.VISIBLE);
                alertSearch.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Runs after every edit, including setText from code, and always sends a page-1 request with
     * the new text. An empty box first puts the last full list back on screen while that request
     * is pending.
     */
    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        if (editable.length() == 0) {
            icClear.setVisibility(View.INVISIBLE);
            adapter.setNewData(mOrderList);
        } else {
            icClear.setVisibility(View.VISIBLE);
        }
        isLoading = false;
        mPresenter.getOrderList(selectTime, ticketType, ticketStatus, 1, etSearch.getText().toString());
    }

    @OnClick(R.id.ic_clear)
    public void onClearClicked() {
        etSearch.setText("");
    }

    @Override
    public void showOrderList(List<RepairRecordItemBean> list) {
        // When a load-more is pending, this result is the next page and is appended. Otherwise it
        // replaces the whole list, ends the refresh spinner and makes page 2 the next one asked for.
        // An empty next page leaves index unchanged, so the next scroll asks for the same page again.
        if (isLoading) {
            //加载更多
            isLoading = false;
            footView.setVisibility(View.INVISIBLE);
            if (list != null && list.size() > 0) {
                // 初始页为1，所以下次在点击加载更多，由于做了分页模型，是需要在刚加载过或者初始化的时候自加，所以这里下一页即为2
                index++;
                mOrderList.addAll(list);
                adapter.setNewData(mOrderList);
            }
        } else {
            stopRefresh();
            index = 2;
            // mOrderList is the list that later pages are appended to, and the one restored when
            // the search box is emptied.
            mOrderList = list;
            adapter.setNewData(list);
        }
    }

    /**
     * Each non-empty answer appends a no-filter entry with order 0 and then one entry per type, so
     * both lists keep the same length. A null or empty answer shows a toast and leaves spinnerType
     * without an adapter.
     */
    @Override
    public void showRepairType(List<RepairTypeBean> list) {
        if (list == null || list.size() == 0) {
            showToast("无法获取报修类型，请检查网络后重试");
        } else {
            typeNameList.add("全部类型");
            typeOrderList.add(0);
            for (RepairTypeBean bean : list) {
                typeNameList.add(bean.getName());
                typeOrderList.add(bean.getOrders());
            }
            ArrayAdapter<String> arrayAdapterType = new ArrayAdapter<>(this, R.layout.item_pop_warn, typeNameList);
            spinnerType.setAdapter(arrayAdapterType);
        }
    }

    @Override
    public void stopRefresh() {
        // srlHistory is null once the binding's unbind has run, so a late call after the views are
        // released does nothing.
        if (srlHistory != null) {
            srlHistory.setRefreshing(false);
        }
    }

    /**
     * Reports whether nothing is shown yet, judged only by the adapter's current data.
     */
    @Override
    public boolean isFirstRefresh() {
        return adapter.getData().isEmpty();
    }

    /**
     * Keeps the rows of mOrderList whose title, description or code contains the text. A null or
     * empty text returns an empty list, not the full one.
     */
    private List<RepairRecordItemBean> searchRecordList(CharSequence constraint) {
        List<RepairRecordItemBean> newValues = new ArrayList<>();
        if (constraint == null || constraint.length() == 0) {
        } else {
            for (RepairRecordItemBean value : mOrderList) {
                if (value.getTitle().contains(constraint) || value.getDescription().contains(constraint) || value.getCode().contains(constraint)) {
                    newValues.add(value);
                }
            }
        }
        return newValues;
    }

    /**
     * Opens the ticket details with the row's code and expects a result under REQUEST_CODE.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RepairRecordItemBean itemBean = (RepairRecordItemBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("workcode", itemBean.getCode());
        readyGoForResult(OrderInfoActivity.class, REQUEST_CODE, bundle);
    }

    /**
     * Pull-to-refresh reloads page 1 with all current filters; showOrderList stops the spinner
     * when the answer arrives.
     */
    @Override
    public void onRefresh() {
        isLoading = false;
        mPresenter.getOrderList(selectTime, ticketType, ticketStatus, 1, etSearch.getText().toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Both OK and cancelled results are checked, so the details screen can report a change
        // even when the user backs out. The list reloads only when the result carries the updated
        // extra set to true.
        if ((resultCode == RESULT_OK || resultCode == RESULT_CANCELED) && intent != null) {
            boolean updated = intent.getBooleanExtra("updated", false);
            if (requestCode == REQUEST_CODE && updated) {
                isLoading = false;
                mPresenter.getOrderList(selectTime, ticketType, ticketStatus, 1, etSearch.getText().toString());
            }
        }
    }
}
