/*
 * Shows a paged, filterable list of repair work orders, fetched through the injected presenter and
 * shown in a RecyclerView with a load-state footer. Every query goes through
 * mPresenter.getOrderList with the shared page index, the page size and the current filters
 * (createTime, type, stateID, keyword). Filter changes, pull-to-refresh and confirmed searches
 * reset index to 1, while scrolling to the bottom requests the next page. showOrderList then
 * either appends or replaces rows depending on the isLoading flag set by the scroll listener.
 * Tapping a row opens OrderInfoNewActivity for a result, and onActivityResult writes the returned
 * state back into the remembered row.
 */
package com.teldavia.worker.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.RepairRecordListNewBean;
import com.teldavia.worker.model.bean.RepairTypeBean;
import com.teldavia.worker.presenter.RepairRecordNewPresenter;
import com.teldavia.worker.presenter.contract.RepairRecordNewContract;
import com.teldavia.worker.ui.adapter.RepairRecordNewAdapter;
import com.teldavia.worker.util.TicketResourceNew;
import com.teldavia.worker.util.ToolDensity;
import com.teldavia.worker.widget.BetterSpinner;
import com.socks.library.KLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RepairRecordNewActivity extends PresenterActivity<RepairRecordNewPresenter> implements RepairRecordNewContract.View, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, TextWatcher {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_search_bar)
    LinearLayout llSearchBar;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_search_ll)
    LinearLayout ivSearchLl;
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
     * Request code for the detail screen; onActivityResult acts only on this code.
     */
    private static final int REQUEST_CODE = 10;
    /**
     * Footer row holding progressBar and tvLoad. It shows a spinner while a page loads and an
     * end-of-list label once every row has been loaded.
     */
    private View footView;
    private ProgressBar progressBar;
    private TextView tvLoad;


    private RepairRecordNewAdapter adapter;
    /**
     * Rows currently shown. Each first-page response replaces this list, each load-more page
     * extends it, and onActivityResult changes its rows in place.
     */
    private List<RepairRecordListNewBean.DataBean.ListBean> mOrderList;
    private LinearLayoutManager linearLayoutManager;
    /**
     * True between a load-more request and its response. The scroll listener uses it to send only
     * one request at a time, and showOrderList uses it to append instead of replace.
     */
    private boolean isLoading = false;
    /**
     * Page number of the next request, counted from 1. It is reset to 1 for a new query and
     * advanced by one after each response is shown, so it is 2 once the first page is on screen.
     */
    private int index = 1;
    private int size = 10;
    /**
     * Adapter position of the last tapped row, used by onActivityResult to find the row to update.
     */
    private int position = -1;
    /**
     * Type filter sent with every query. It starts at 1 and is replaced by the order value of the
     * chosen type, with 0 for the all-types entry.
     */
    private Integer type = 1;
    /**
     * Stays null until the date picker is used; after that it holds a four-digit year or a yyyy-MM
     * month.
     */
    private String createTime = null;
    /**
     * Stays null until a status is picked; after that it is 0 for the all-statuses entry,
     * otherwise the spinner position.
     */
    private Integer stateID = null;
    /**
     * Search keyword; it is set only when the search button is confirmed.
     */
    private String keyword = null;
    /**
     * Entry 0 is the all-statuses label, and entries 1 to 6 are status texts 1 to 6, so a spinner
     * position equals the status id it selects.
     */
    public static final String[] statusArray = {"全部状态",
            TicketResourceNew.statusText.get(1), TicketResourceNew.statusText.get(2),
            TicketResourceNew.statusText.get(3), TicketResourceNew.statusText.get(4),
            TicketResourceNew.statusText.get(5), TicketResourceNew.statusText.get(6)};

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initInject() {
        // Injection fills mPresenter, which every query below uses.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_history_order_new;
    }

    @Override
    protected View getLoadingTargetView() {
        return findViewById(R.id.llyt);
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void bindListener() {
        // adapter is dereferenced here, so initEventAndData must have created it before listeners
        // are bound.
        adapter.setOnItemClickListener(this);
        srlHistory.setOnRefreshListener(this);//下拉刷新
        etSearch.addTextChangedListener(this);//搜索文本监听
        //上拉加载
        mSearchResultsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With the single footer view, the item count is the number of rows plus one, so
                // lastPosition equals the number of loaded rows; for example, 10 rows give 11
                // items and a lastPosition of 10.
                int lastPosition = adapter.getItemCount() - 1;
                // A value of 0 means only the footer exists and no rows have arrived yet.
                if (lastPosition == 0) {//第一次加载不会回调，监听初始化状态
                    return;
                }
                // The loaded rows equal the presenter's total, so the footer switches to the
                // end-of-list text instead of requesting more.
                if (lastPosition == mPresenter.getTotalNum()) { //已加载全部数据
                    footView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    tvLoad.setText("没有更多");
                } else if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == lastPosition) {
                    // A pull-to-refresh is already fetching page 1, so no page is appended on top
                    // of it.
                    if (srlHistory.isRefreshing()) {
                        return;
                    }
                    if (!isLoading) { //仍有数据未加载且不在刷新状态是
                        isLoading = true;
                        KLog.e("isloading");
                        footView.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.VISIBLE);
                        tvLoad.setText("正在加载中...");
                        // index still points at the next page; showOrderList advances it once that
                        // page arrives.
                        mPresenter.getOrderList(index, size, createTime, type, stateID, keyword);
                    }
                }

            }
        });
        //状态选择点击查询监听
        spinnerStatus.setOnBetterItemClickListener(new BetterSpinner.OnBetterItemClickListener() {
            @Override
            public void onBetterItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position maps straight to the status id through statusArray's order, and
                // position 0 yields 0 for all statuses.
                if (position == 0) {
                    stateID = 0;
                } else {
                    stateID = position;
                }
                // Marks the picked entry with the check icon and the highlight colour. setBounds
                // is needed because setCompoundDrawables draws a drawable using the bounds it
                // already has.
                Drawable checkedIcon = getResources().getDrawable(R.mipmap.better_spinner_checked);
                checkedIcon.setBounds(0, 0, checkedIcon.getMinimumWidth(), checkedIcon.getMinimumHeight());
                TextView textView = (TextView) view;
                textView.setCompoundDrawables(null, null, checkedIcon, null);
                textView.setTextColor(getResources().getColor(R.color.Cr_fb2929));
                //查询
                index = 1;
                mPresenter.getOrderList(index, size, createTime, type, stateID, keyword);
            }
        });

        //类型选择点击查询监听
        spinnerType.setOnBetterItemClickListener(new BetterSpinner.OnBetterItemClickListener() {
            @Override
            public void onBetterItemClick(AdapterView<?> parent, View view, int position, long id) {
                // typeOrderList is index-aligned with the type spinner's names, so the position
                // picks the order value; the list is filled only when showRepairType sets the
                // adapter.
                type = typeOrderList.get(position);//传入排序对应type
                //查询
                index = 1;
                mPresenter.getOrderList(index, size, createTime, type, stateID, keyword);
            }
        });
    }

    @Override
    protected void initEventAndData() {
        setTitle("工单列表");
        // Kept in a field so the scroll listener can ask for the last completely visible position.
        linearLayoutManager = new LinearLayoutManager(this);
        mSearchResultsList.setLayoutManager(linearLayoutManager);
        adapter = new RepairRecordNewAdapter();
        //加载更多的底部视图
        footView = View.inflate(RepairRecordNewActivity.this, R.layout.item_recycler_foot, null);
        progressBar = (ProgressBar) footView.findViewById(R.id.progressBar);
        tvLoad = (TextView) footView.findViewById(R.id.tv_load);
        // Added before the adapter is attached. INVISIBLE keeps the footer's space reserved while
        // it is hidden.
        adapter.addFooterView(footView);
        footView.setVisibility(View.INVISIBLE);
        mSearchResultsList.setAdapter(adapter);

        spinnerStatus.setDropDownVerticalOffset(0);
        // Each dropdown is half the display width.
        spinnerStatus.setDropDownWidth(ToolDensity.getDisplayWidth(this) / 2);
        ArrayAdapter statusAdapter = new ArrayAdapter<>(this, R.layout.item_pop_warn, statusArray);
        spinnerStatus.setAdapter(statusAdapter);

        spinnerType.setDropDownVerticalOffset(0);
        spinnerType.setDropDownWidth(ToolDensity.getDisplayWidth(this) / 2);
        // The type spinner gets its adapter only when showRepairType receives the types, while the
        // status spinner's entries are fixed.
        mPresenter.getRepairType();
        // Requests the first page with the default filters: type 1 and no date, status or keyword.
        mPresenter.getOrderList(index, size, createTime, type, stateID, keyword);


    }


    @OnClick(R.id.tv_month)
    public void chooseMonth() {
        // The picker stops at the current time, so no future month can be chosen. The callback
        // stores the choice in createTime and runs the query again.
        TimePickerDialog dialog = new TimePickerDialog.Builder().
                setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds, boolean isYear) {
                        // A new date is a new query, so paging restarts from page 1.
                        index = 1;
                        // Whole-year choice. A picked year Y is shown as "Y-整年" and sent as
                        // createTime "Y". Month choice sends "yyyy-MM".
                        if (isYear) {
                            SimpleDateFormat sdfMonth = new SimpleDateFormat("yyyy-MM");
                            String selectData = sdfMonth.format(new Date(millseconds));
                            // The first four characters of the yyyy-MM text are the year.
                            String year = selectData.substring(0, 4);
                            createTime = year;
                            tvMonth.setText(year + "-整年");
                            mPresenter.getOrderList(index, size, createTime, type, stateID, keyword);

                        } else {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                            createTime = sdf.format(new Date(millseconds));
                            tvMonth.setText(sdf.format(new Date(millseconds)));
                            mPresenter.getOrderList(index, size, createTime, type, stateID, keyword);
                        }
                    }
                })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("请选择时间")
                .setYearText("年")
                .setFullYear(true)
                .setMonthText("月")
                .setCyclic(false)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(ContextCompat.getColor(this, R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH).setWheelItemTextNormalColor(ContextCompat.getColor(this, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(this, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
        dialog.show(getSupportFragmentManager(), "All");
    }

    /**
     * Parallel lists filled by showRepairType. Entry 0 is the all-types label with order 0,
     * followed by each type's name and its order at the same index.
     */
    ArrayList<String> typeNameList = new ArrayList<>();
    ArrayList<Integer> typeOrderList = new ArrayList<>();
    //订单展示
    @Override
    public void showOrderList(List<RepairRecordListNewBean.DataBean.ListBean> list) {
        // isLoading tells a load-more response apart from a first-page response.
        if (isLoading) {
            isLoading = false;
            footView.setVisibility(View.INVISIBLE);
            // An empty page leaves the rows and index unchanged, so the next scroll asks for the
            // same page again.
            if (list != null && list.size() > 0) {
                index = index + 1;
                //添加
                mOrderList.addAll(list);
                adapter.setNewData(mOrderList);
            }
        } else {
            //刷新
            stopRefresh();
            // The first-page request was sent with index 1, so this makes the next load-more
            // request ask for page 2.
            index = index + 1;
            // The response list itself becomes mOrderList, so later appends and changes made by
            // onActivityResult go into it.
            mOrderList = list;
            adapter.setNewData(mOrderList);
        }

    }

    //类型加载
    @Override
    public void showRepairType(List<RepairTypeBean> typeList) {
        // On a null or empty result, the type spinner gets no adapter and a toast asks the user to
        // retry.
        if (typeList == null || typeList.size() == 0) {
            showToast("无法获取报修类型，请检查网络后重试");
        } else {
            typeNameList.add("全部类型");
            typeOrderList.add(0);
            for (RepairTypeBean bean : typeList) {
                typeNameList.add(bean.getName());
                typeOrderList.add(bean.getOrders());
            }
            ArrayAdapter typeAdapter = new ArrayAdapter<String>(this, R.layout.item_pop_warn, typeNameList);
            spinnerType.setAdapter(typeAdapter);

        }
    }

    @Override
    public void stopRefresh() {
        // srlHistory is null after the bindings are cleared, so a late response must not touch it.
        if (srlHistory != null) {
            srlHistory.setRefreshing(false);
        }
    }

    @Override
    public boolean isFirstRefresh() {
        // True while the adapter holds no rows.
        return adapter.getData().isEmpty();
    }

    /**
     * Filters the loaded rows locally: a row matches when its title, description or code contains
     * seq. An empty or null seq gives an empty list rather than all rows.
     */
    private List<RepairRecordListNewBean.DataBean.ListBean> searchRecordList(CharSequence seq) {
        List<RepairRecordListNewBean.DataBean.ListBean> matches = new ArrayList<>();
        if (!TextUtils.isEmpty(seq)) {//非空才筛选
            for (RepairRecordListNewBean.DataBean.ListBean bean : mOrderList) {
                if (bean.getTitle().contains(seq) || bean.getDescription().contains(seq)
                        || bean.getCode().contains(seq)) {
                    matches.add(bean);
                }
            }
        }
        return matches;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Saved so onActivityResult can update this row when the detail screen returns.
        this.position = position;
        RepairRecordListNewBean.DataBean.ListBean bean = (RepairRecordListNewBean.DataBean.ListBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("workcode", bean.getCode());
        bundle.putString("distributionCode", bean.getDistributionCode());
        bundle.putString("title", bean.getTitle());
        bundle.putInt("stateID", bean.getStateID());
        // The bundle carries the code, distribution code, title and state id of the tapped row;
        // REQUEST_CODE routes the detail screen's result back to onActivityResult.
        readyGoForResult(OrderInfoNewActivity.class, REQUEST_CODE, bundle);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads page 1 with the current filters.
        index = 1;
        mPresenter.getOrderList(index, size, createTime, type, stateID, keyword);
    }


    @OnClick({R.id.iv_clear, R.id.tv_cancel, R.id.iv_search_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                etSearch.setText("");
                // An empty field turns the button back into cancel.
                tvCancel.setText("取消");
                break;
            case R.id.tv_cancel:
                // The button label, which onTextChanged keeps up to date, tells a search from a
                // cancel; only a search takes the trimmed text as the keyword.
                if ("搜索".equals(tvCancel.getText())) {
                    keyword = etSearch.getText().toString().trim();//条件加载
                }
                llSearchBar.setVisibility(View.INVISIBLE);
                mSearchResultsList.setVisibility(View.VISIBLE);
                // Any non-empty keyword, including one kept from an earlier search, runs the query
                // again from page 1; with no keyword, the list is only shown again.
                if (!TextUtils.isEmpty(keyword)) {
                    index = 1;
                    mPresenter.getOrderList(index, size, createTime, type, stateID, keyword);
                }
                break;
            case R.id.iv_search_ll:
                llSearchBar.setVisibility(View.VISIBLE);
                mSearchResultsList.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Whitespace-only text counts as empty, so the clear icon hides and the button offers
        // cancel.
        if (!TextUtils.isEmpty(s.toString().trim())) {
            ivClear.setVisibility(View.VISIBLE);
            tvCancel.setText("搜索");
        } else {
            ivClear.setVisibility(View.INVISIBLE);
            tvCancel.setText("取消");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE: {
                // progress defaults to 0, which leaves the list untouched. Values 1 to 6 set that
                // status id and its matching name on the tapped row; for example, 3 sets stateID
                // 3.
                int proCode = data.getIntExtra("progress", 0);
                if (proCode > 0) {
                    if (proCode == 1) {
                        mOrderList.get(position).setStateName("新工单");
                        mOrderList.get(position).setStateID(1);
                    }
                    if (proCode == 2) {
                        mOrderList.get(position).setStateName("已接单");
                        mOrderList.get(position).setStateID(2);
                    }
                    if (proCode == 3) {
                        mOrderList.get(position).setStateName("已工勘");
                        mOrderList.get(position).setStateID(3);
                    }
                    if (proCode == 4) {
                        mOrderList.get(position).setStateName("已签到");
                        mOrderList.get(position).setStateID(4);
                    }
                    if (proCode == 5) {
                        mOrderList.get(position).setStateName("已试验");
                        mOrderList.get(position).setStateID(5);
                    }
                    if (proCode == 6) {
                        mOrderList.get(position).setStateName("已完成");
                        mOrderList.get(position).setStateID(6);
                    }
                    // Rebinding the same list redraws the changed row.
                    adapter.setNewData(mOrderList);
                }
            }
            break;
        }
    }
}
