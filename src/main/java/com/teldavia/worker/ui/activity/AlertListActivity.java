/*
 * Shows a paged list of alert tickets that can be filtered by distribution room, status, priority
 * order, time, warn type and keyword. Every filter change calls mPresenter.getAlertList for page
 * 1, and the presenter answers through showAlertList, which replaces the adapter's data. Scrolling
 * to the footer requests page index instead and sets isLoading, so showAlertList appends that page
 * rather than replacing the list. The filter values live in fields shared by all listeners, so
 * each request carries every current filter at once. Extras read in getBundleExtras must be in
 * place before initEventAndData runs, because the preselected room, time and home status filter
 * are read there.
 */
package com.teldavia.worker.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.TicketBean;
import com.teldavia.worker.model.bean.TransBean;
import com.teldavia.worker.presenter.AlertListPresenter;
import com.teldavia.worker.presenter.contract.AlertListContract;
import com.teldavia.worker.ui.adapter.AlertListAdapter;
import com.teldavia.worker.ui.adapter.AlertListSearchAdapter;
import com.teldavia.worker.ui.adapter.MyArrayAdapter;
import com.teldavia.worker.util.AlertResource;
import com.teldavia.worker.util.ToolDensity;
import com.teldavia.worker.widget.BetterSpinnerWithSelected;
import com.socks.library.KLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class AlertListActivity extends PresenterActivity<AlertListPresenter> implements AlertListContract.View,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.alert_list_back)
    ImageView back;
    @BindView(R.id.rcy_alert_list)
    RecyclerView rcyAlertList;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.srl_alert)
    SwipeRefreshLayout srlAlert;
    @BindView(R.id.llyt)
    LinearLayout llyt;
    @BindView(R.id.spinner_switch)
    BetterSpinnerWithSelected spinnerSwitch;
    @BindView(R.id.spinner_status)
    BetterSpinnerWithSelected spinnerStatus;
    @BindView(R.id.spinner_type)
    BetterSpinnerWithSelected spinnerType;
    @BindView(R.id.spinner_switch_iv)
    ImageView spinnerSwitchIv;
    @BindView(R.id.spinner_status_iv)
    ImageView spinnerStatusIv;
    @BindView(R.id.spinner_type_iv)
    ImageView spinnerTypeIv;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.alert_list)
    LinearLayout alertList;
    @BindView(R.id.alert_search)
    LinearLayout alertSearch;
    @BindView(R.id.rl_titlebar)
    RelativeLayout rlTitlebar;
    @BindView(R.id.ic_clear)
    ImageView icClear;

    /**
     * An empty string means no status filter; the status spinner stores its position number here,
     * and a launch from HOME stores "1,2".
     */
    private String alertStatus = "";
    private String warnType = "";
    /**
     * The room code sent with every request; an empty string means all rooms, and it stays null if
     * the extra was absent and nothing has been picked yet.
     */
    private String selectTransCode;
    /**
     * Holds either a four-digit year or a yyyy-MM value, depending on what the time picker
     * returned; initEventAndData defaults it to the current year.
     */
    private String selectTime;
    private List<TransBean> transList;
    /**
     * Order sent to the presenter; priority spinner position 0 and position 1 both map to 1, and
     * position 2 maps to 2.
     */
    private int orderType = 1;
    private AlertListAdapter alertListAdapter;
    private PopupWindow menuPopupWindow;
    private View menuPopupView;
    private List<TicketBean.ListBean> mOrderList;
    private LinearLayoutManager linearLayoutManager;
    private View footView;
    private TextView tvLoad;
    private ProgressBar progressBar;
    /**
     * True while a next-page request is outstanding; it blocks further scroll loads and tells
     * showAlertList to append rather than replace.
     */
    private boolean isLoading = false;
    /**
     * Next page number to request on scroll. It starts at 2 because page 1 is always loaded first,
     * and it is reset to 2 whenever page 1 is reloaded.
     */
    private int index = 2;
    private AlertListSearchAdapter alertListSearchAdapter;
    private List<TransBean> transSearchList;
    private String from = null;

    /**
     * Position 0 is the "all" entry, and positions 1 to 4 hold operationText keys 1 to 4 in order.
     * The status listener sends the clicked position as the status value, so the array order must
     * match those keys. AlertResource must already be filled when this class initializes.
     */
    public static final String[] statusArray;
    static {
        statusArray = new String[]{"全部状态",
                AlertResource.operationText.get(1),
                AlertResource.operationText.get(2),
                AlertResource.operationText.get(3),
                AlertResource.operationText.get(4)};
    }

    /**
     * Position 0 is a caption entry, and positions 1 and 2 follow handleLevel keys 1 and 2; the
     * clicked position becomes orderType.
     */
    public static final String[] typeArray = new String[]{"优先级",
            AlertResource.handleLevel.get(1),
            AlertResource.handleLevel.get(2)};

    /**
     * Joined with commas into "1,2" and used as the status filter when the screen is opened with
     * FROM set to HOME.
     */
    public static final String[] homeStatusArray = new String[]{String.valueOf(1),
            String.valueOf(2)};

    public static final String SELECT_TIME = "SELECT_TIME";
    public static final String TRANS_CODE = "TRANS_CODE";
    public static final String FROM = "FROM";
    public static final String HOME = "HOME";

    public static final int REQUEST_CODE = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_alert_list;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        setTitle("告警列表");
        alertList.setVisibility(View.VISIBLE);
        alertSearch.setVisibility(View.GONE);
        // The home filter is set only in alertStatus; the status spinner text is not changed to
        // show it.
        if (from != null && from.equals(HOME)) {
            alertStatus = StringUtils.join(homeStatusArray,",");
        }
        alertListAdapter = new AlertListAdapter();
        linearLayoutManager = new LinearLayoutManager(this);
        rcyAlertList.setLayoutManager(linearLayoutManager);
        footView = View.inflate(this, R.layout.item_recycler_foot, null);
        progressBar = footView.findViewById(R.id.progressBar);
        tvLoad = footView.findViewById(R.id.tv_load);
        // The footer counts in getItemCount from here on, and the scroll listener subtracts one
        // for it. Starting it invisible keeps it hidden until a load or the end of the list is
        // shown.
        alertListAdapter.addFooterView(footView);
        footView.setVisibility(View.INVISIBLE);
        rcyAlertList.setAdapter(alertListAdapter);
        spinnerSwitch.setDropDownVerticalOffset(0);
        spinnerSwitch.setDropDownWidth(ToolDensity.getDisplayWidth(this));
        // Both lists come from the same presenter call: transList backs the room spinner, and
        // transSearchList backs the search adapter's click positions.
        transList = mPresenter.getTransList();
        transSearchList = mPresenter.getTransList();
        //配电室
        List<String> transNames = new ArrayList<>();
        // Stays -1 when no room code matches selectTransCode. Otherwise it is the list index plus
        // one, to skip the leading "all" entry; for example, a match at index 2 gives spinner
        // position 3.
        int selectPosition = -1;
        // With no rooms, the spinner gets an empty list and no "all" entry, so the
        // position-minus-one mapping in the item listener never runs.
        if (transList != null && transList.size() > 0) {
            transNames.add("全部配电室");
            for (int i = 0; i < transList.size(); i++) {
                String transName = transList.get(i).getName();
                String transCode = transList.get(i).getCode();
                transNames.add(transName);
                if (transCode.equals(selectTransCode)) {
                    selectPosition = i + 1;
                }
            }
        }
        MyArrayAdapter transArrayAdapter = new MyArrayAdapter(this, R.layout.item_pop_alert_list, transNames);
        spinnerSwitch.setAdapter(transArrayAdapter);
        spinnerSwitch.setTextColor(getResources().getColor(R.color.Cr_b5ceff));
        // Only a real match is written into the spinner text; without one the spinner keeps its
        // default text while the request still uses selectTransCode.
        if (selectPosition > 0) {
            spinnerSwitch.setText((CharSequence) transArrayAdapter.getItem(selectPosition), false);
        }
        //状态
        spinnerStatus.setDropDownVerticalOffset(0);
        spinnerStatus.setDropDownWidth(ToolDensity.getDisplayWidth(this));
        spinnerStatus.setTextColor(getResources().getColor(R.color.Cr_b5ceff));
        List<String> statusList = Arrays.asList(statusArray);
        MyArrayAdapter statusArrayAdapter = new MyArrayAdapter(this, R.layout.item_pop_alert_list, statusList);
        spinnerStatus.setAdapter(statusArrayAdapter);
        //优先级
        spinnerType.setDropDownVerticalOffset(0);
        spinnerType.setDropDownWidth(ToolDensity.getDisplayWidth(this));
        spinnerType.setTextColor(getResources().getColor(R.color.Cr_b5ceff));
        List<String> typeList = Arrays.asList(typeArray);
        MyArrayAdapter typeArrayAdapter = new MyArrayAdapter(this, R.layout.item_pop_alert_list, typeList);
        spinnerType.setAdapter(typeArrayAdapter);
        // A missing SELECT_TIME extra falls back to the current calendar year as a plain year
        // string, such as four digits with no month.
        if (selectTime == null) {
            Calendar instance = Calendar.getInstance();
            int nowTime = instance.get(Calendar.YEAR);
            selectTime = String.valueOf(nowTime);
        }
        // First load: page 1, with the current search text, which is normally empty at this point.
        mPresenter.getAlertList(selectTransCode, warnType, alertStatus, selectTime, 1, etSearch.getText().toString(), orderType);

        // The popup is built once and reused; the check stops a second call from replacing it.
        if (menuPopupWindow == null) {

            menuPopupView = View.inflate(this, R.layout.popup_alert_statistic_menu, null);
            // The final true makes the popup focusable, and the zero-color drawable gives it a
            // transparent background so that outside touches can dismiss it.
            menuPopupWindow = new PopupWindow(menuPopupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            menuPopupWindow.setTouchable(true);
            menuPopupWindow.setOutsideTouchable(true);
            menuPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
            LinearLayout typeAlert = menuPopupView.findViewById(R.id.alert_list_type);
            LinearLayout historyAlert = menuPopupView.findViewById(R.id.alert_list_his);
            LinearLayout alertStatistics = menuPopupView.findViewById(R.id.alert_list_statistics);
            // Opens WarnActivity for the currently selected room code only.
            alertStatistics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissMenuPopup();
                    Bundle bundle = new Bundle();
                    bundle.putString("transCode", selectTransCode);
                    readyGo(WarnActivity.class, bundle);
                }
            });
            // Opens the year/month picker; its callback replaces selectTime and reloads page 1.
            historyAlert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissMenuPopup();
                    selectTime();
                }
            });

            // Opens AlertTypeActivity for a result; onActivityResult reads the chosen warn type
            // from it when the request code matches.
            typeAlert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissMenuPopup();
                    readyGoForResult(AlertTypeActivity.class, REQUEST_CODE);
                }
            });
        }

        alertListSearchAdapter = new AlertListSearchAdapter(this);
        // A search hit at position p picks transSearchList[p] as the room filter, returns to the
        // list panel and reloads page 1; the room spinner text is not updated.
        alertListSearchAdapter.setItemClickListener(new AlertListSearchAdapter.ItemClickListener() {
            @Override
            public void click(int p) {
                alertList.setVisibility(View.VISIBLE);
                alertSearch.setVisibility(View.GONE);
                selectTransCode = transSearchList.get(p).getCode();
                mPresenter.getAlertList(selectTransCode, warnType, alertStatus, selectTime, 1, etSearch.getText().toString(), orderType);
            }
        });


    }

    /**
     * Builds and shows a year/month picker capped at the current moment, so no future period can
     * be chosen. The tag "All" identifies the dialog fragment.
     */
    private void selectTime() {
        new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds, boolean selectYear) {
                        // In year mode, the value is formatted as yyyy-MM and only the first four
                        // characters are kept, parsed to an int and turned back into a string, so
                        // selectTime holds just the year.
                        if (selectYear) {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                            String formStr = sdf.format(new Date(millseconds));
                            int y = Integer.valueOf(formStr.substring(0, 4));
                            selectTime = String.valueOf(y);
                            mPresenter.getAlertList(selectTransCode, warnType, alertStatus, selectTime, 1, etSearch.getText().toString(), orderType);
                        } else {
                            // In month mode, selectTime keeps the full yyyy-MM value, which is
                            // sent to the presenter unchanged.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                            selectTime = sdf.format(new Date(millseconds));
                            mPresenter.getAlertList(selectTransCode, warnType, alertStatus, selectTime, 1, etSearch.getText().toString(), orderType);
                        }
                    }
                }).setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("请选择时间")
                .setYearText("年")
                .setFullYear(true)
                .setMonthText("月")
                .setCyclic(false)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(ContextCompat.getColor(this, R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH)
                .setWheelItemTextNormalColor(ContextCompat.getColor(this, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(this, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build().show(getSupportFragmentManager(), "All");
    }

    /**
     * Called by the presenter with one page of results; which branch runs depends on whether the
     * scroll listener set isLoading before the request.
     */
    @Override
    public void showAlertList(List<TicketBean.ListBean> orderList) {
        if (isLoading) {    //加载更多
            isLoading = false;
            footView.setVisibility(View.INVISIBLE);
            // An empty or null next page leaves index unchanged, so a later scroll to the footer
            // asks for the same page again.
            if (orderList != null && orderList.size() > 0) {
                index++;
                // mOrderList is the list the adapter already holds, so the new page is appended
                // and the same list is handed back to refresh the view.
                mOrderList.addAll(orderList);
                alertListAdapter.setNewData(mOrderList);
            }
        } else {           //首次加载+刷新
            // Page 1 results, from the first load, a filter change or a pull-to-refresh: the
            // refresh spinner is stopped, paging restarts at 2 and the list is replaced outright.
            stopRefresh();
            index = 2;
            mOrderList = orderList;
            alertListAdapter.setNewData(mOrderList);
        }
    }

    @Override
    public void stopRefresh() {
        // Null check guards calls that arrive when the bound view is absent.
        if (srlAlert != null) {
            srlAlert.setRefreshing(false);
        }
    }

    @Override
    public boolean isFirstRefresh() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        // The container handed to the base class as the target view for loading display.
        return llyt;
    }

    @Override
    protected void beforeOnCreate() {

    }


    @Override
    protected void bindListener() {
        //刷新
        srlAlert.setOnRefreshListener(this);
        //配电室
        spinnerSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each spinner's arrow icon toggles its selected state on click, and its drop-down
                // opens only when the arrow ends up selected. The other two arrows are cleared and
                // their drop-downs closed, so at most one list is open.
                spinnerSwitchIv.setSelected(!spinnerSwitchIv.isSelected());
                spinnerStatusIv.setSelected(false);
                spinnerTypeIv.setSelected(false);
                if (spinnerSwitchIv.isSelected()) {
                    spinnerSwitch.showDropDown();
                }
                spinnerStatus.dismissDropDown();
                spinnerType.dismissDropDown();
            }
        });
        //状态
        spinnerStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerStatusIv.setSelected(!spinnerStatusIv.isSelected());
                spinnerSwitchIv.setSelected(false);
                spinnerTypeIv.setSelected(false);
                spinnerSwitch.dismissDropDown();
                if (spinnerStatusIv.isSelected()) {
                    spinnerStatus.showDropDown();
                }
                spinnerType.dismissDropDown();
            }
        });
        //优先级
        spinnerType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerSwitchIv.setSelected(false);
                spinnerStatusIv.setSelected(false);
                spinnerTypeIv.setSelected(!spinnerTypeIv.isSelected());
                spinnerSwitch.dismissDropDown();
                spinnerStatus.dismissDropDown();
                if (spinnerTypeIv.isSelected()) {
                    spinnerType.showDropDown();
                }
            }
        });
        //选项一
        spinnerSwitch.setOnBetterItemClickListener(new BetterSpinnerWithSelected.OnBetterItemClickListener() {
            @Override
            public void onBetterItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 is the "all rooms" entry, so the room filter is cleared. Any other
                // position is shifted down by one to index transList, matching how the names were
                // built in initEventAndData.
                if (position == 0) {
                    selectTransCode = "";
                } else {
                    selectTransCode = transList.get(position - 1).getCode();
                }
                spinnerSwitchIv.setSelected(false);
                mPresenter.getAlertList(selectTransCode, warnType, alertStatus, selectTime, 1, etSearch.getText().toString(), orderType);
            }
        });
        //选项二
        spinnerStatus.setOnBetterItemClickListener(new BetterSpinnerWithSelected.OnBetterItemClickListener() {
            @Override
            public void onBetterItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 clears the status filter. Positions 1 to 4 are sent as the status
                // number itself, which also replaces any "1,2" home filter.
                if (position == 0) {
                    alertStatus = "";
                } else {
                    alertStatus = position + "";
                }

                spinnerStatusIv.setSelected(false);
                mPresenter.getAlertList(selectTransCode, warnType, alertStatus, selectTime, 1, etSearch.getText().toString(), orderType);
            }
        });
        //选项三
        spinnerType.setOnBetterItemClickListener(new BetterSpinnerWithSelected.OnBetterItemClickListener() {
            @Override
            public void onBetterItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Both the caption entry and the first priority entry produce orderType 1.
                if (position == 0) {
                    orderType = 1;
                } else {
                    orderType = position;
                }
                spinnerTypeIv.setSelected(false);
                mPresenter.getAlertList(selectTransCode, warnType, alertStatus, selectTime, 1, etSearch.getText().toString(), orderType);
            }
        });
        //点击
        rcyAlertList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's ticket code and workflow id are passed on to
                // TicketInfoActivity.
                TicketBean.ListBean listBean = (TicketBean.ListBean) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("ticketCode", listBean.getCode());
                bundle.putInt("workflowID", listBean.getWorkflowID());
                readyGo(TicketInfoActivity.class, bundle);
            }
        });
        //滚动
        rcyAlertList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Subtracting one removes the footer from the count, so this is the number of
                // loaded tickets; for example, 10 tickets plus the footer give getItemCount 11 and
                // temItemCount 10.
                int temItemCount = alertListAdapter.getItemCount() - 1;
                KLog.d("itemCount: " + temItemCount);
                // Nothing is loaded, so neither the end-of-list footer nor paging applies.
                if (temItemCount == 0) {
                    return;
                }
                int totalNum = mPresenter.getTotalNum();
                // Once the loaded count equals the presenter's total, the footer switches to its
                // "no more" text and paging stops. For example, 25 of 25 loaded shows the message
                // without requesting another page.
                if (temItemCount == totalNum) {
                    footView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    tvLoad.setText("没有更多");
                    return;
                }
                int lastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                KLog.d("lastPosition: " + lastPosition);
                // The footer sits at position temItemCount, after the ticket rows at 0 to
                // temItemCount minus 1. So the next page is requested only when the footer is
                // fully visible, and not during a pull-to-refresh or while another page is
                // loading.
                if (lastPosition == temItemCount) {
                    if (srlAlert.isRefreshing()) {
                        return;
                    }
                    if (isLoading) {
                        return;
                    }
                    // The flag is set before the request so that showAlertList appends the result
                    // and repeated scroll callbacks do not send duplicate requests.
                    isLoading = true;
                    KLog.d("loading");
                    footView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    tvLoad.setText("正在加载中...");
                    mPresenter.getAlertList(selectTransCode, warnType, alertStatus, selectTime, index, etSearch.getText().toString(), orderType);
                }
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyWord = etSearch.getText().toString();
                mPresenter.getAlertList(selectTransCode, warnType, alertStatus, selectTime, 1, keyWord, orderType);
            }
        });


    }

    @Override
    public void onRefresh() {
        // Paging restarts at 2; the page 1 result reaches showAlertList's replace branch, which
        // stops the refresh indicator.
        index = 2;
        mPresenter.getAlertList(selectTransCode, warnType, alertStatus, selectTime, 1, etSearch.getText().toString(), orderType);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Any of these may come back null: a null time is later replaced by the current year, a
        // null room code is sent as-is, and a null FROM skips the home filter.
        selectTime = extras.getString(SELECT_TIME);
        selectTransCode = extras.getString(TRANS_CODE);
        from = extras.getString(FROM);
    }

    @OnClick({R.id.alert_list_back, R.id.iv_more, R.id.iv_search, R.id.tv_cancel, R.id.ic_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.alert_list_back:
                finish();
                break;
            case R.id.iv_more:
                if (menuPopupWindow != null) {
                    if (menuPopupWindow.isShowing()) {
                        dismissMenuPopup();
                    } else {
                        showMenuPopup();
                    }
                }
                break;
            case R.id.iv_search:
                // The search panel replaces the title bar while searching.
                rlTitlebar.setVisibility(View.GONE);
                alertSearch.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_cancel:
                // Text is cleared only when present, because setting text triggers the watcher and
                // would send another page 1 request.
                if (!"".equals(etSearch.getText().toString())) {
                    etSearch.setText("");
                }
                rlTitlebar.setVisibility(View.VISIBLE);
                alertSearch.setVisibility(View.GONE);
                break;
            case R.id.ic_clear:
                etSearch.setText("");
                break;
        }
    }

    private void showMenuPopup() {
        if (menuPopupWindow != null) {
            // getDimension returns pixels as a float; the cast truncates it, so the offset below
            // is computed in whole pixels.
            int popMenuWidth = (int) getResources().getDimension(R.dimen.pop_alert_statistic_menu_width);
            int px = 30;

            int deviceWidth = ToolDensity.getDisplayWidth(this);
            // The x offset counts from the anchor's left edge. With the toolbar starting at the
            // screen's left edge, the menu's right edge then lands 30 px from the screen edge. For
            // example, with a 1080 px screen and a 400 px menu, xOffset = 650. The -30 y offset lifts
            // it by the same amount.
            int xOffset = deviceWidth - (popMenuWidth + px);
            menuPopupWindow.showAsDropDown(mToolBar, xOffset, -px);
        }
    }

    private void dismissMenuPopup() {
        if (menuPopupWindow != null) {
            menuPopupWindow.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the type screen is used: warnType is taken from the
        // "warnType" extra and page 1 is reloaded. A cancelled result keeps the previous warn
        // type.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                warnType = data.getStringExtra("warnType");
                mPresenter.getAlertList(selectTransCode, warnType, alertStatus, selectTime, 1, etSearch.getText().toString(), orderType);
            }
        }
    }


}
