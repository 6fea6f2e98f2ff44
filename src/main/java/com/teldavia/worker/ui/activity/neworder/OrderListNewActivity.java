/*
 * Shows a paged list of work orders that can be narrowed by type, status, month, search text and
 * an all/mine menu, and opens an order's detail screen on tap. Filter and page state live in
 * fields. Each filter change, refresh, or return with RESULT_OK resets index to 1 and calls
 * getData. Scrolling to the end calls getData without a reset, to fetch the next page. The
 * presenter answers through showOrderList, showRepairType and showRepairNode, and showOrderList
 * replaces or appends depending on isLoading.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.neworder.OrderListNewBean;
import com.teldavia.worker.model.bean.neworder.OrderNodeBean;
import com.teldavia.worker.model.bean.neworder.OrderTypeBean;
import com.teldavia.worker.presenter.contract.neworder.OrderListNewContract;
import com.teldavia.worker.presenter.neworder.OrderListNewPresenter;
import com.teldavia.worker.ui.adapter.neworder.OrderListNewAdapter;
import com.teldavia.worker.util.ToastUtil;
import com.teldavia.worker.util.ToolDensity;
import com.teldavia.worker.widget.BetterSpinner;
import com.socks.library.KLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 新版工单列表
 */
public class OrderListNewActivity extends PresenterActivity<OrderListNewPresenter> implements OrderListNewContract.View, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.spinner_status)
    BetterSpinner spinnerStatus;
    @BindView(R.id.spinner_type)
    BetterSpinner spinnerType;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.spinner_screen)
    BetterSpinner spinnerScreen;
    @BindView(R.id.srl_history)
    SwipeRefreshLayout srlHistory;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ic_clear)
    ImageView icClear;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rl_titlebar)
    RelativeLayout rlTitlebar;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.alert_search)
    LinearLayout alertSearch;
    @BindView(R.id.search_results_list)
    RecyclerView mSearchResultsList;

    /**
     * Type filter sent with each request. It is null until a type is picked, and position 0 of the
     * type spinner sets it back to null.
     */
    private Integer ticketType = null;
    /**
     * Month filter as "yyyy-MM" text, copied from tvMonth after an accepted pick. It is null until
     * then.
     */
    private String selectime;
    /**
     * Status filter taken from nodeOrderList. It is null at start and for the leading 全部状态 entry.
     */
    private String nodeCode;
    private Date selectedDate;
    /**
     * Page number of the next request. It is reset to 1 by each filter change or refresh, and
     * showOrderList increments it after each page arrives, so after the first page it is 2.
     */
    private int index = 1;
    private int size = 10;
    /**
     * Item count reported by the last response. The scroll listener compares it with the loaded
     * count to decide whether to show 没有更多.
     */
    private int total;
    /**
     * Set by the scroll listener before a next-page request and cleared by showOrderList or
     * stopRefresh. While it is true, showOrderList appends instead of replacing, and further
     * scroll triggers are ignored.
     */
    private boolean isLoading = false;//是否正在加载中

    private PopupWindow menuPopupWindow;//菜单
    private View menuPopupView;//菜单下拉
    private TextView all;//  全部
    private TextView mine;//  我的

    /**
     * Parallel lists: index i of a name list is the label shown at spinner position i, and index i
     * of the matching id list is the filter value sent for it.
     */
    ArrayList<String> typeNameList = new ArrayList<>();
    ArrayList<String> nodeNameList = new ArrayList<>();
    ArrayList<Integer> typeOrderList = new ArrayList<>();
    ArrayList<String> nodeOrderList = new ArrayList<>();
    /**
     * Both start at -1, so the first pick, even of position 0, always triggers a request.
     */
    private int lastTypePosition = -1;//上次工单类型选中的位置
    private int lastStatePosition = -1;//上次工单状态选中的位置

    private OrderListNewAdapter adapter;
    private List<OrderListNewBean.ListBean> list;
    private LinearLayoutManager linearLayoutManager;
    private View footView;
    private ProgressBar progressBar;
    private TextView tvLoad;
    /**
     * Request code for the detail screen. onActivityResult reloads only when a result comes back
     * with this code and RESULT_OK.
     */
    private static final int REQUEST_CODE = 10;


    @Override
    protected int getLayout() {
        return R.layout.activity_order_list_new;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void bindListener() {
        // Requires adapter, which initEventAndData creates, to exist already.
        srlHistory.setOnRefreshListener(this);
        adapter.setOnItemClickListener(this);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit reloads from page 1 with the new search text, including the setText
                // calls from the clear and cancel buttons.
                index = 1;
                getData();
            }
        });
        mSearchResultsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Position of the last adapter item. The adapter's count includes the footer added
                // in initEventAndData, so with 10 orders loaded this is 10, equal to the number of
                // orders.
                int lastVisibleItem = adapter.getItemCount() - 1;
                // 0 means only the footer is present, that is, no orders are loaded, so there is
                // nothing to page.
                if (lastVisibleItem == 0) return;
                // Example: with total 10 and 10 orders loaded, 10 == 10, so the footer reads 没有更多
                // and no request is made.
                if (lastVisibleItem == total) {//等于总数,提示没有更多
                    footView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    tvLoad.setText("没有更多");
                    return;
                }
                // The next page is requested only when the footer itself is fully visible, e.g.
                // position 10 with 10 orders and total 25. A running pull-to-refresh or a pending
                // page request blocks a second request.
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == lastVisibleItem) {//显示到最后一条
                    if (srlHistory.isRefreshing()) return;
                    if (isLoading == false) {
                        isLoading = true;
                        KLog.e("isloading");
                        footView.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.VISIBLE);
                        tvLoad.setText("正在加载中...");
                        getData();
                    }
                }

            }
        });
        spinnerStatus.setOnBetterItemClickListener(new BetterSpinner.OnBetterItemClickListener() {
            @Override
            public void onBetterItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (lastStatePosition == position) return;//同一选项不再请求
                index = 1;
                lastStatePosition = position;
                // Position 0 maps to the null entry added first in showRepairNode, which clears
                // the status filter.
                nodeCode = nodeOrderList.get(position);
                getData();
            }
        });
        spinnerType.setOnBetterItemClickListener(new BetterSpinner.OnBetterItemClickListener() {
            @Override
            public void onBetterItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (lastTypePosition == position) return;//同一选项不再请求
                index = 1;
                lastTypePosition = position;
                // Position 0 maps to the null entry added first in showRepairType, which clears
                // the type filter.
                ticketType = typeOrderList.get(position);
                getData();
            }
        });

        spinnerScreen.setOnBetterItemClickListener(new BetterSpinner.OnBetterItemClickListener() {
            @Override
            public void onBetterItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    @Override
    public boolean isFirstRefresh() {
        return false;
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void initEventAndData() {
        // The first request uses the initial state: no type, month or status, page 1, the current
        // search text, and no owner code, as in the 全部 branch of getData.
        mPresenter.getOrderList(ticketType, selectime, etSearch.getText().toString(), index, size, nodeCode, null);

        linearLayoutManager = new LinearLayoutManager(this);
        mSearchResultsList.setLayoutManager(linearLayoutManager);
        adapter = new OrderListNewAdapter();
        footView = View.inflate(this, R.layout.item_recycler_foot, null);
        progressBar = footView.findViewById(R.id.progressBar);
        tvLoad = footView.findViewById(R.id.tv_load);
        adapter.addFooterView(footView);
        // The footer is always part of the adapter but kept INVISIBLE, so it still takes space,
        // until the scroll listener shows it.
        footView.setVisibility(View.INVISIBLE);
        mSearchResultsList.setAdapter(adapter);

        spinnerStatus.setDropDownVerticalOffset(0);
        // Empty placeholder until showRepairNode supplies the status names.
        ArrayAdapter<String> sadapter = new ArrayAdapter<>(this, R.layout.item_pop_warn);
        spinnerStatus.setAdapter(sadapter);
        spinnerType.setDropDownVerticalOffset(0);
        // The type drop-down is half the screen width, e.g. 540 px on a 1080 px wide display.
        spinnerType.setDropDownWidth(ToolDensity.getDisplayWidth(this) / 2);
        mPresenter.getOrderType();
        mPresenter.getOrderNode();

        // The window is built once; later calls keep the existing window and its listeners.
        if (menuPopupWindow == null) {
            menuPopupView = View.inflate(this, R.layout.popup_order_list_more, null);
            menuPopupWindow = new PopupWindow(menuPopupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            menuPopupWindow.setTouchable(true);
            menuPopupWindow.setOutsideTouchable(true);
            menuPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            all = menuPopupView.findViewById(R.id.all);
            mine = menuPopupView.findViewById(R.id.mine);
            // 全部 starts selected. getData reads this to decide whether to pass the owner code, so
            // getData must not run before this block.
            all.setSelected(true);
            all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both menu choices reload from page 1 and keep exactly one of the two entries
                    // selected.
                    index = 1;
                    dismissMenuPopup();
                    all.setSelected(true);
                    mine.setSelected(false);
                    getData();

                }
            });

            mine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    index = 1;
                    dismissMenuPopup();
                    all.setSelected(false);
                    mine.setSelected(true);
                    getData();
                }
            });
        }

    }

    @Override
    public void stopRefresh() {
        // Also reached when a page request fails, so the next scroll asks for that page again.
        isLoading = false;
        // srlHistory is nulled by the view binding's unbind, so a late presenter callback must not
        // touch it.
        if (srlHistory != null) srlHistory.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        index = 1;
        getData();
    }

    private void showMenuPopup() {
        if (menuPopupWindow != null) {
            Resources resources = getResources();
            int menuWidth = (int) resources.getDimension(R.dimen.pop_alert_statistic_menu_width);
            // Example: on a 1080 px wide display with a 300 px menu, offsetX is 750. With the
            // toolbar at the left edge, the menu's right edge then sits 30 px from the screen
            // edge, and the -30 y offset lifts it 30 px over the toolbar's bottom.
            int offsetX = ToolDensity.getDisplayWidth(this) - (menuWidth + 30);
            menuPopupWindow.showAsDropDown(mToolBar, offsetX, -30);
        }
    }

    /**
     * 隐藏更多菜单窗口
     */
    private void dismissMenuPopup() {
        if (menuPopupWindow != null) {
            menuPopupWindow.dismiss();
        }
    }

    private void getData() {
        // 全部 passes null as the last argument, while 我的 passes the code from App instead. Every
        // other filter is the same in both calls.
        if (all.isSelected()) {
            mPresenter.getOrderList(ticketType, selectime, etSearch.getText().toString(), index, size, nodeCode, null);
        } else {
            mPresenter.getOrderList(ticketType, selectime, etSearch.getText().toString(), index, size, nodeCode, App.getInstance().getCode());
        }

    }

    @OnClick({R.id.tv_month, R.id.ic_clear, R.id.tv_cancel, R.id.back, R.id.iv_search, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_month:
                //选择时间
                initTimePicker();
                break;
            case R.id.ic_clear:
                //清空文本
                etSearch.setText("");
                break;
            case R.id.tv_cancel:
                // Skips setText when the text is already empty, so the watcher does not send one
                // more page-1 request.
                if (!"".equals(etSearch.getText().toString())) {
                    etSearch.setText("");
                }
                rlTitlebar.setVisibility(View.VISIBLE);
                alertSearch.setVisibility(View.GONE);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.iv_more:
                //更多
                if (menuPopupWindow != null) {
                    if (menuPopupWindow.isShowing()) {
                        dismissMenuPopup();
                    } else {
                        showMenuPopup();
                    }
                }
                break;
            case R.id.iv_search:
                rlTitlebar.setVisibility(View.GONE);
                alertSearch.setVisibility(View.VISIBLE);

                break;
        }
    }

    private void initTimePicker() {
        new SingleDateAndTimePickerDialog.Builder(this)
                .bottomSheet()
                .displayMinutes(false)
                .displayHours(false)
                .displayDays(false)
                .displayMonth(true)
                .displayYears(true)
                .displayDaysOfMonth(false)
                .displayAmPm(false)
                .defaultDate(selectedDate)
                .title("请选择时间")
                .mainColor(getResources().getColor(R.color.Cr_464646))
                .listener(new SingleDateAndTimePickerDialog.Listener() {
                    @Override
                    public void onDateSelected(Date date) {
                        // Stored before the month check, so a rejected month still becomes the
                        // picker's default next time.
                        selectedDate = date;
                        // Both dates are formatted to yyyy-MM and parsed back, which drops the day
                        // and time so the comparison is by month only. Any day of the current
                        // month is accepted, and any day of a later month is rejected with a
                        // toast.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                        try {
                            Date nowMonth = sdf.parse(sdf.format(new Date(System.currentTimeMillis())));
                            Date beginDate = sdf.parse(sdf.format(date));
                            if (beginDate.after(nowMonth)) {
                                ToastUtil.getInstance().showToast("请选择早于当前的时间");
                            } else {
                                tvMonth.setText(sdf.format(date));
                                // selectime is read back from the label, so it holds the same
                                // yyyy-MM text that is shown.
                                selectime = tvMonth.getText().toString();
                                index = 1;
                                getData();
                            }
                        } catch (Exception e) {

                        }
                    }
                }).build()
                .setDisplayMonthNumbers(true)
                .display();
    }


    @Override
    public void showRepairType(List<OrderTypeBean> repairTypes) {
        // With no types, the spinner keeps its old contents and a toast is shown.
        if (repairTypes == null || repairTypes.size() == 0) {
            showToast("无法获取报修类型，请检查网络后重试");
            return;
        }

        // The leading label is paired with null, so position 0 clears the type filter and later
        // positions line up with the fetched types.
        typeNameList.add("全部类型");
        typeOrderList.add(null);
        for (OrderTypeBean r : repairTypes) {
            typeNameList.add(r.getName());
            typeOrderList.add(r.getId());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_pop_warn, typeNameList);
        spinnerType.setAdapter(adapter);
    }

    @Override
    public void showRepairNode(List<OrderNodeBean> repairNodes) {
        if (repairNodes == null || repairNodes.size() == 0) {
            showToast("无法获取报修类型，请检查网络后重试");
            return;
        }
        // Same pairing as for types: position 0 is 全部状态 with a null code.
        nodeNameList.add("全部状态");
        nodeOrderList.add(null);
        for (OrderNodeBean r : repairNodes) {
            nodeNameList.add(r.getName());
            nodeOrderList.add(r.getNodeCode());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_pop_warn, nodeNameList);
        spinnerStatus.setAdapter(adapter);

    }

    @Override
    public void showOrderList(OrderListNewBean bean) {
        // A scroll-triggered page is appended to the existing list and hides the footer. Any other
        // response replaces the list and ends the refresh spinner through stopRefresh.
        if (isLoading) {
            isLoading = false;
            footView.setVisibility(View.INVISIBLE);
            list.addAll(bean.getList());

        } else {
            list = bean.getList();
            stopRefresh();
        }
        // index advances in both branches, so the next scroll asks for the page after the one just
        // shown.
        index++;
        total = bean.getTotal();
        adapter.setNewData(list);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem maps the clicked position to the loaded order, and these four values go to the
        // detail screen under the keys below.
        OrderListNewBean.ListBean listBean = (OrderListNewBean.ListBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putInt("work_order_id", listBean.getId());
        bundle.putInt("work_order_stateid", listBean.getStateId());
        bundle.putInt("work_order_typeid", listBean.getTypeId());
        bundle.putBoolean("work_order_reissue", listBean.isReissue());
        readyGoForResult(OrderInfoAllActivity.class, REQUEST_CODE, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the detail screen reloads page 1 with the current filters.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            index = 1;
            getData();
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }
}
