/*
 * Home screen for one station, chosen by a trans code: it shows warning and inspection-result
 * counts, a horizontal list of the day's inspection plans, and shortcuts to the related list
 * screens. Arguments are read and RxBus subscriptions made in initEventAndData, and each onStart
 * or trans code event calls requestData, whose results return through showTourList,
 * showTourStatusCount and showWarnData. A tapped plan is stored in diaryPlanListBean and
 * clickedItemType. handleItemClick then opens a screen, either at once or from the tip popup.
 * Make-up requests pass through the reason dialogs, updateReason and showSaveresult, and a version
 * check at start may show an update dialog.
 */
package com.teldavia.worker.ui.fragment;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ldf.calendar.model.CalendarDate;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterFragment;
import com.teldavia.worker.model.bean.DiaryPlanListBean;
import com.teldavia.worker.model.bean.ReasonBean;
import com.teldavia.worker.model.bean.TourCountBean;
import com.teldavia.worker.model.bean.VersionBean;
import com.teldavia.worker.model.bean.WarnBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.presenter.HomePresenter2;
import com.teldavia.worker.presenter.contract.HomeContract2;
import com.teldavia.worker.rx.RxBus;
import com.teldavia.worker.rx.RxTag;
import com.teldavia.worker.ui.activity.AlertListActivity;
import com.teldavia.worker.ui.activity.DaycheckActivity;
import com.teldavia.worker.ui.activity.DaycheckNewActivity1;
import com.teldavia.worker.ui.activity.HomePlanActivity;
import com.teldavia.worker.ui.activity.MainActivity;
import com.teldavia.worker.ui.activity.RuleDetailActivity;
import com.teldavia.worker.ui.activity.TourListActivity1;
import com.teldavia.worker.ui.adapter.HomeDayTourAdapter;
import com.teldavia.worker.ui.dialog.ConfirmOnlyDialog;
import com.teldavia.worker.widget.AutoLinearLayoutManager;
import com.teldavia.worker.widget.CustomDialog;
import com.socks.library.KLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.functions.Action1;

/**
 * Acts as the HomeContract2 view; the injected HomePresenter2 is called for data and calls back
 * into the show methods below.
 */
public class HomeFragment2 extends PresenterFragment<HomePresenter2> implements HomeContract2.View {

    /**
     * Views bound by ButterKnife from fragment_home2, so they are only valid after the layout is
     * inflated.
     */
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_normal)
    TextView tvNormal;
    @BindView(R.id.tv_handled)
    TextView tvHandled;
    @BindView(R.id.tv_unhandled)
    TextView tvUnhandled;
    @BindView(R.id.ll_tour_more)
    RelativeLayout llTourMore;
    @BindView(R.id.rcv_tour)
    RecyclerView rcvTour;
    @BindView(R.id.ll_regular_more)
    RelativeLayout llRegularMore;
    @BindView(R.id.iv_circle)
    ImageView ivCircle;
    @BindView(R.id.rl_tip)
    RelativeLayout tip;
    @BindView(R.id.tv_warn_detail)
    TextView tvWarnDetail;

    /**
     * Argument keys for newInstanse; TRANS_CODE is also reused as a key in the warning-list
     * bundle.
     */
    private static final String TRANS_CODE = "TRANS_CODE";
    private static final String TRANS_TYPE = "TRANS_TYPE";
    /**
     * The four values clickedItemType can take; the click listener picks one and handleItemClick
     * switches on it.
     */
    private static final String CLICKED_ITEM_RULE_DETAIL1 = "CLICKED_ITEM_RULE_DETAIL1";
    private static final String CLICKED_ITEM_RULE_DETAIL2 = "CLICKED_ITEM_RULE_DETAIL2";
    private static final String CLICKED_ITEM_DAY_CHECK_NEW = "CLICKED_ITEM_DAY_CHECK_NEW";
    private static final String CLICKED_ITEM_DAY_CHECK = "CLICKED_ITEM_DAY_CHECK";

    /**
     * Fed by showTourList; its data list is what the item click listener indexes by position.
     */
    private HomeDayTourAdapter homeDayTourAdapter;
    /**
     * Set before every call to handleItemClick, directly or via the tip popup, because the switch
     * there needs it.
     */
    private String clickedItemType;
    /**
     * yyyy-MM-dd date of the first plan in the last list, set by showTourList and sent as the date
     * in report URLs; null until such a list arrives.
     */
    private String time;
    /**
     * The plan last tapped in the list, read later by handleItemClick when the popup is confirmed.
     */
    private DiaryPlanListBean diaryPlanListBean;
    private String mTransCode;
    /**
     * 1 selects the special-equipment click rules, any other value the regular ones; updated by
     * TRANS_TYPE bus events.
     */
    private int transtype;
    /**
     * Shared by the make-up request dialog and the approval dialog; dismissDialog nulls it so the
     * next use builds a fresh one.
     */
    private CustomDialog dialog;
    /**
     * Filled by showReason and shown and submitted by showSuccess, together with checkName and
     * checkTime.
     */
    private String reason1;
    private String checkName;
    private String checkTime;
    private Observable<String> mObservable;
    private Observable<Integer> mObservable1;
    /**
     * Code of the tapped plan, used by the approval dialog when it calls updateReason.
     */
    private String plancode;
    /**
     * Read once when the fragment object is created, so a token that changes later is not seen
     * here.
     */
    String token = App.getInstance().getToken();

    /**
     * Built on the first showWarning call and reused afterwards.
     */
    private PopupWindow popupWindow;
    private View popupView;


    /**
     * Stores the station's trans code and type as arguments, which initEventAndData reads back.
     */
    public static HomeFragment2 newInstanse(String transCode, int type) {
        HomeFragment2 fragment = new HomeFragment2();
        Bundle bundle = new Bundle();
        bundle.putString(TRANS_CODE, transCode);
        bundle.putInt(TRANS_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home2;
    }

    @Override
    protected void initEventAndData() {
        // Without arguments mTransCode stays null and transtype stays 0, which selects the regular
        // click rules.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTransCode = bundle.getString(TRANS_CODE);
            transtype = bundle.getInt(TRANS_TYPE);
        }
        // Subscriptions are made here and removed in onDestroy, so a trans code posted later
        // reloads this screen.
        initRxBus();
        //动画
        Animation circle_anim = AnimationUtils.loadAnimation(getActivity(), R.anim.home_circle);
        // A linear interpolator keeps the rotation at a steady rate instead of easing at each
        // start and end.
        LinearInterpolator lin = new LinearInterpolator();
        circle_anim.setInterpolator(lin);
        ivCircle.startAnimation(circle_anim);

        homeDayTourAdapter = new HomeDayTourAdapter();
        //设置可以横向滚动
        LinearLayoutManager layoutManager = new AutoLinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvTour.setLayoutManager(layoutManager);
        // The list sits inside a scrolling parent, so nested scrolling is turned off to leave
        // vertical scrolling to that parent.
        rcvTour.setNestedScrollingEnabled(false);

        rcvTour.setAdapter(homeDayTourAdapter);
        //版本更新
        mPresenter.getVersion(1);

    }

    @Override
    protected void bindListener() {
        rcvTour.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter holds DiaryPlanListBean items, so the cast matches what showTourList
                // passes to setNewData.
                DiaryPlanListBean diaryPlanListBean = (DiaryPlanListBean) adapter.getData().get(position);
                HomeFragment2.this.diaryPlanListBean = diaryPlanListBean;
                plancode = diaryPlanListBean.getCode();
                long nowtime = new Date().getTime();
                // Create time arrives as a millisecond string; a non-numeric value throws
                // NumberFormatException here.
                long createtime = Long.valueOf(diaryPlanListBean.getCreateTime()).longValue();

                // Special-equipment plans only open a report, and only when status is "2" or the
                // create time has already passed.
                if (transtype == 1) {
                    if ("2".equals(diaryPlanListBean.getStatus()) || nowtime - createtime >= 0) {
                        if (transtype == 1) {
                            //特殊设备  跳转巡检报告
                            clickedItemType = CLICKED_ITEM_RULE_DETAIL2;
                        } else if (transtype == 0 || transtype == 2) {
                            //常规巡检 跳转巡检报告
                            clickedItemType = CLICKED_ITEM_RULE_DETAIL1;
                        }
                        handleItemClick();
                    }
                } else {
                    if ("0".equals(diaryPlanListBean.getStatus())) {
                        // Example: a plan created 30 minutes from now gives a difference under
                        // 3600000 ms and opens; one two hours ahead gives 7200000 and only shows a
                        // toast that it has not started.
                        if (Math.abs(nowtime - createtime) < 60 * 60 * 1000) {//未执行  一个小时内
                            // These listed trans codes open the older day-check screen, every
                            // other code the newer one; both go through the tip popup first.
                            if ("TR9EYKVA".equals(diaryPlanListBean.getTransCode()) || "TRYGXK4J".equals(diaryPlanListBean.getTransCode()) || "TRSQXYNC".equals(diaryPlanListBean.getTransCode()) || "TRCLN3HD".equals(diaryPlanListBean.getTransCode()) || "TRN2LYLJ".equals(diaryPlanListBean.getTransCode())) {//改版前走这里
                                clickedItemType = CLICKED_ITEM_DAY_CHECK;
                                showWarning();
                            } else {
                                clickedItemType = CLICKED_ITEM_DAY_CHECK_NEW;
                                showWarning();
                            }
                        } else if (createtime - nowtime > 60 * 60 * 1000) {
                            showToast("巡检未开始");
                        } else if (nowtime - createtime > 60 * 60 * 1000) {
                            showToast("巡检已过期");
                        }
                    } else if ("1".equals(diaryPlanListBean.getStatus())) {//未结束 > 重新执行
                        if ("TR9EYKVA".equals(diaryPlanListBean.getTransCode()) || "TRYGXK4J".equals(diaryPlanListBean.getTransCode()) || "TRSQXYNC".equals(diaryPlanListBean.getTransCode()) || "TRCLN3HD".equals(diaryPlanListBean.getTransCode()) || "TRN2LYLJ".equals(diaryPlanListBean.getTransCode())) {//改版前走这里
                            clickedItemType = CLICKED_ITEM_DAY_CHECK;
                            showWarning();
                        } else {
                            clickedItemType = CLICKED_ITEM_DAY_CHECK_NEW;
                            showWarning();
                        }
                    } else if ("2".equals(diaryPlanListBean.getStatus())) {//已结束  > 巡检报告
                        clickedItemType = CLICKED_ITEM_RULE_DETAIL1;
                        handleItemClick();
                    } else if ("3".equals(diaryPlanListBean.getStatus())) {//申请补录
                        // Duty staff can submit a make-up reason once; station managers review an
                        // existing request instead.
                        if ("SPOTDUTY".equals(App.getInstance().getRoleCode())) {//值班第一次补录
                            if ("0".equals(diaryPlanListBean.getApplicationStatus())) {//未申请补录
                                //申请补录
                                if (dialog == null || !dialog.isShowing()) {
                                    CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
                                    dialog = builder.cancelTouchout(false)
                                            .view(R.layout.dialog_reason)
                                            .heightdp(435)
                                            .widthdp(350)
                                            .build();
                                    View confirm = dialog.getView(R.id.tv_commit);
                                    TextView name = (TextView) dialog.getView(R.id.tv_name);
                                    TextView time = (TextView) dialog.getView(R.id.tv_time);
                                    // The applicant name comes from the locally stored user info.
                                    RealmHelper helper = new RealmHelper();
                                    name.setText(helper.getUserInfoBean().getName());
                                    Long createTime = Long.valueOf(diaryPlanListBean.getCreateTime());
                                    Date date = new Date(createTime);
                                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    String createTimeText = format.format(date);
                                    time.setText(createTimeText);
                                    confirm.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The reason goes into a local variable, so the field
                                            // reason1 used by the approval dialog is not touched.
                                            String reason1 = ((EditText)dialog.getView(R.id.et_reason)).getText().toString().trim();
                                            if (reason1.length() == 0) {
                                                showToast("请输入未巡检原因");
                                            } else {
                                                // Status code 3 goes with the reason;
                                                // showSaveresult, which closes this dialog, is the
                                                // view callback for the save outcome.
                                                mPresenter.updateReason(diaryPlanListBean.getCode(), reason1, 3);
                                            }
                                        }
                                    });
                                }
                                dialog.show();
                            } else {
                                showToast("该巡检已申请补录 请等待站长处理");
                            }
                        } else if ("MANAGE".equals(App.getInstance().getRoleCode())) {//站长 2次补录
                            if ("0".equals(diaryPlanListBean.getApplicationStatus())) {//未申请补录
                                showToast("该巡检暂未申请补录");
                            } else if ("1".equals(diaryPlanListBean.getApplicationStatus())) {//已申请补录
                                // The reply arrives in showReason, which fills the fields the
                                // approval dialog shows.
                                mPresenter.getReason(diaryPlanListBean.getCode());
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * 根据点击类型跳转
     */
    private void handleItemClick() {
        // clickedItemType must be non-null here, since a switch on a null String throws.
        switch (clickedItemType) {
            case CLICKED_ITEM_RULE_DETAIL1:
                //巡检报告   规则内的巡检
                Bundle pollingReportBundle = new Bundle();
                pollingReportBundle.putString("webTitle", "巡检报告");
                // Opens the regular inspection report in a web screen, keyed by the plan code, the
                // user token and the list date.
                pollingReportBundle.putString("webUrl", "http://inspection.example/app/other/workplan/pollingReport.html?access_token=" + token + "&code=" + diaryPlanListBean.getCode() + "&date=" + time);
                readyGo(RuleDetailActivity.class, pollingReportBundle);
                break;
            case CLICKED_ITEM_RULE_DETAIL2:
                //巡检报告   为特殊设备的巡检
                Bundle autoPatrolReportBundle = new Bundle();
                autoPatrolReportBundle.putString("webTitle", "巡检报告");
                autoPatrolReportBundle.putString("type", "report");
                // The special-equipment report is keyed by the plan's trans code and the list
                // date, with no token.
                autoPatrolReportBundle.putString("webUrl", "http://inspection.example/app/other/patrol/autoPatrol.html?code=" + diaryPlanListBean.getTransCode() + "&date=" + time);
                readyGo(RuleDetailActivity.class, autoPatrolReportBundle);
                break;
            case CLICKED_ITEM_DAY_CHECK_NEW:
                //新版日常巡检点巡
                Bundle dayCheckNewBundle = new Bundle();
                // Both day-check screens receive the same three keys taken from the tapped plan.
                dayCheckNewBundle.putString("CODE", diaryPlanListBean.getCode());
                dayCheckNewBundle.putString("CREATE_TIME", diaryPlanListBean.getCreateTime());
                dayCheckNewBundle.putString("TRANS_CODE", diaryPlanListBean.getTransCode());
                readyGo(DaycheckNewActivity1.class, dayCheckNewBundle);
                break;
            case CLICKED_ITEM_DAY_CHECK:
                //旧版日常点巡
                Bundle dayCheckBundle = new Bundle();
                dayCheckBundle.putString("CODE", diaryPlanListBean.getCode());
                dayCheckBundle.putString("CREATE_TIME", diaryPlanListBean.getCreateTime());
                dayCheckBundle.putString("TRANS_CODE", diaryPlanListBean.getTransCode());
                readyGo(DaycheckActivity.class, dayCheckBundle);
                break;
        }

    }

    /**
     * 显示预警数
     */
    @Override
    public void showWarnData(WarnBean warnBean) {
        // A null result is replaced by a default bean so the label is still set.
        if (warnBean == null) {
            warnBean = new WarnBean();
        }
        int allnum = 0;
        int uncheck = 0;

        allnum = warnBean.getZongCount();
        uncheck = warnBean.getNocheckCount();

        // Shows unchecked over total, e.g. 3 unchecked of 10 gives "3/10".
        tvNumber.setText(uncheck + "/" + allnum);
    }

    /**
     * 显示巡检状态数
     */
    @Override
    public void showTourStatusCount(TourCountBean tourCountBean) {
        // A null result falls back to a default bean, so the three labels show its default counts.
        if (tourCountBean == null) {
            tourCountBean = new TourCountBean();
        }
        tvNormal.setText(String.valueOf(tourCountBean.getNormalCount()));
        tvHandled.setText(String.valueOf(tourCountBean.getAbnormalCheckCount()));
        tvUnhandled.setText(String.valueOf(tourCountBean.getAbnormalNocheckCount()));

    }

    /**
     * 巡检列表接口返回
     */
    @Override
    public void showTourList(List<DiaryPlanListBean> diaryPlanListBeans) {
        if (diaryPlanListBeans == null) {
            diaryPlanListBeans = new ArrayList<>();
        }
        if (diaryPlanListBeans.size() > 0) {
            // A first item with code "-1" shown to duty staff means no inspection sequence is set:
            // the tip replaces the list. For other roles that item is shown as a normal plan.
            if ("-1".equals(diaryPlanListBeans.get(0).getCode()) && "SPOTDUTY".equals(App.getInstance().getRoleCode())) {//未设置巡检序列
                tip.setVisibility(View.VISIBLE);
                rcvTour.setVisibility(View.GONE);
            } else {
                tip.setVisibility(View.GONE);
                rcvTour.setVisibility(View.VISIBLE);
                homeDayTourAdapter.setNewData(diaryPlanListBeans);
            }
        } else {
            // An empty list clears the adapter, but the tip and list visibility keep their
            // previous state.
            diaryPlanListBeans.removeAll(diaryPlanListBeans);
            homeDayTourAdapter.setNewData(diaryPlanListBeans);
        }

        //取第一项的创建日期
        if (diaryPlanListBeans.size() > 0) {
            // The date shown in report URLs comes from the first item only, even when that item is
            // the "-1" placeholder.
            String createTime = diaryPlanListBeans.get(0).getCreateTime();
            if (createTime != null) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                time = sdf.format(Long.valueOf(createTime));
            }
        }
    }


    @Override
    public String getTransCode() {
        return mTransCode;
    }

    /**
     * 申请补录结果
     */
    @Override
    public void showSaveresult(boolean success) {
        // Both outcomes close the make-up dialog; only success reloads the plan list so the new
        // request status shows.
        if (success) {
            showToast("提交成功");
            dismissDialog();
            //重新加载列表
            mPresenter.getTourList();
        } else {
            showToast("提交失败");
            dismissDialog();
        }
    }

    /**
     * 获取申请详情
     */
    @Override
    public void showReason(ReasonBean reasonBean) {

        // These three values are only stored here; showSuccess puts them in the approval dialog.
        reason1 = reasonBean.getCommon();
        checkName = reasonBean.getUserName();
        // Create time is parsed from a millisecond string, e.g. 0 formats to the epoch in the
        // device time zone.
        Long createTime = Long.valueOf(reasonBean.getCreateTime());
        Date date = new Date(createTime);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        checkTime = format.format(date);

    }

    /**
     * 站长处理申请补录
     */
    @Override
    public void showSuccess() {
        // The approval dialog reuses dialog_reason but fills it from showReason's data and makes
        // the reason read-only.
        if (dialog == null || !dialog.isShowing()) {
            CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
            dialog = builder.cancelTouchout(true)
                    .view(R.layout.dialog_reason)
                    .heightdp(435)
                    .widthdp(350)
                    .build();
            TextView tv_commit = (TextView) dialog.getView(R.id.tv_commit);
            TextView tv_name = (TextView) dialog.getView(R.id.tv_name);
            TextView time = (TextView) dialog.getView(R.id.tv_time);
            tv_name.setText(checkName);
            time.setText(checkTime);
            EditText et = (EditText) dialog.getView(R.id.et_reason);
            // A missing reason shows a fixed placeholder in the box, but null is still what gets
            // submitted on approval.
            if (reason1 != null) {
                et.setText(reason1);
            } else if (reason1 == null) {
                et.setText("未填写超时理由");
            }
            et.setFocusable(false);
            et.setEnabled(false);

            tv_commit.setText("批准申请");
            tv_commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // plancode comes from the last tapped plan, so approval applies to that plan.
                    mPresenter.updateReason(plancode, reason1, 3);

                }
            });
        }
        dialog.show();
    }

    /**
     * 站长处理申请补录  已删除或处理过
     */
    @Override
    public void showFail() {
        showToast("此巡检暂未申请补录");
    }


    /**
     * 关闭dialog
     */
    private void dismissDialog() {
        // Setting the field to null lets the next request or approval call rebuild the dialog with
        // fresh content.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /**
     * 初始化rxbus
     */
    private void initRxBus() {
        // Each new trans code replaces the current one and reloads all three data sets; a null
        // code is stored but triggers no reload.
        mObservable = RxBus.get().register(RxTag.TRANS_CODE, String.class);
        mObservable.subscribe(new Action1<String>() {
            @Override
            public void call(String transCode) {
                mTransCode = transCode;
                if (mTransCode != null) {
                    KLog.e();
                    requestData();
                }
            }
        });

        // A type change only updates transtype; it reloads nothing, but changes later click
        // handling and the plan screen argument.
        mObservable1 = RxBus.get().register(RxTag.TRANS_TYPE, Integer.class);
        mObservable1.subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                transtype = integer;
            }
        });

    }

    /**
     * 请求页面数据
     */
    private void requestData() {
        // The three requests are independent; each result arrives through its own show method.
        mPresenter.getTourList();
        mPresenter.getTourStatusCount();
        // mTransCode may still be null here when onStart runs before any argument or bus event
        // sets it.
        mPresenter.getWarnCount(null, mTransCode);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each unregister pairs with a register in initRxBus.
        if (mObservable != null) {
            RxBus.get().unregister(RxTag.TRANS_CODE, mObservable);
        }
        if (mObservable1 != null) {
            RxBus.get().unregister(RxTag.TRANS_TYPE, mObservable1);
        }
    }

    @OnClick(R.id.tv_warn_detail)
    public void onTvWarnDetailClicked() {
            Bundle b = new Bundle();
            b.putString(TRANS_CODE, mTransCode);
            // Opens the warning list for the current month, e.g. "2024-05"; Locale.CHINA fixes the
            // digits and format.
            b.putString("SELECT_TIME", new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date()));
            readyGo(AlertListActivity.class, b);
    }

    @OnClick(R.id.ll_tour_more)
    public void onLlTourMoreClicked() {
        //巡检计划
        Bundle b = new Bundle();
        b.putString("code", mTransCode);
        b.putInt("type", transtype);
        // The plan screen gets the station code and the current transtype, which may have changed
        // through the bus.
        readyGo(HomePlanActivity.class, b);
    }

    /**
     * 常规站巡检记录
     */

    @OnClick(R.id.ll_regular_more)
    public void onLlRegularMoreClicked() {
        //常规巡检记录
        Bundle b = new Bundle();
        b.putString("code", mTransCode);
        b.putString("type", "fromhome");
        // Null state and genre leave the record list unfiltered, unlike the three result shortcuts
        // below.
        b.putString("stateID", null);
        b.putString("genre", null);
        readyGo(TourListActivity1.class, b);
    }

    /**
     * 常规站-按巡检结果查看记录
     */

    @OnClick(R.id.tv_unhandled)
    public void toTour() {
        // CalendarDate gives the current year, passed as SELECT_TIME.
        CalendarDate calendarDate = new CalendarDate();
        //常规巡检记录
        Bundle b = new Bundle();
        b.putString("code", mTransCode);
        b.putString("type", "fromhome");
        b.putString("SELECT_TIME", String.valueOf(calendarDate.getYear()));
        // Each count label opens the record list with its own tourResult: "1" here, "3" for
        // handled, "2" for normal.
        b.putString("tourResult", "1");
        readyGo(TourListActivity1.class, b);
    }

    @OnClick(R.id.tv_handled)
    public void toTour2() {
        CalendarDate calendarDate = new CalendarDate();
        //常规巡检记录
        Bundle b = new Bundle();
        b.putString("code", mTransCode);
        b.putString("type", "fromhome");
        b.putString("SELECT_TIME", String.valueOf(calendarDate.getYear()));
        b.putString("tourResult", "3");
        readyGo(TourListActivity1.class, b);
    }

    @OnClick(R.id.tv_normal)
    public void toTour3() {
        CalendarDate calendarDate = new CalendarDate();
        //常规巡检记录
        Bundle b = new Bundle();
        b.putString("code", mTransCode);
        b.putString("type", "fromhome");
        b.putString("SELECT_TIME", String.valueOf(calendarDate.getYear()));
        b.putString("tourResult", "2");
        readyGo(TourListActivity1.class, b);
    }

    /**
     * 显示未巡检提示
     */
    private void showWarning()
    {
        // The popup is built once; its size is taken from the decor view at that moment and kept
        // on later shows.
        if (popupWindow == null)
        {
            popupView = View.inflate(getContext(), R.layout.dialog_tip, null);
            ViewGroup.LayoutParams layoutParams =
                    new ViewGroup.LayoutParams(getActivity().getWindow().getDecorView().getWidth(),
                            getActivity().getWindow().getDecorView().getHeight());
            popupView.setLayoutParams(layoutParams);
            RelativeLayout mRl = (RelativeLayout)popupView.findViewById(R.id.rl_tip);
            // A tap on the background only closes the tip and opens nothing.
            mRl.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    dismissWarning();
                }
            });
            ImageView mImageView = (ImageView) popupView.findViewById(R.id.iv_tip);
            Glide.with(getActivity()).load(R.mipmap.ic_tourtip).into(mImageView);
            popupView.findViewById(R.id.tv_tip)
                    .setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {

                            // Opening goes before dismissal so the screen chosen by the click
                            // listener starts as the tip closes.
                            handleItemClick();
                            dismissWarning();
                        }
                    });
            mImageView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    handleItemClick();
                    dismissWarning();
                }
            });

            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            // Every dismissal, by tap or back key, goes through here and restores full window
            // opacity.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
            {
                @Override
                public void onDismiss()
                {
                    setAlpha(getActivity(), 1.0f);
                }
            });
        }
        // Prevents a second show and a second dimming while the tip is already up.
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // Dims the host window to 30 percent while the tip is shown; the dismiss listener undoes
        // it.
        setAlpha(getActivity(), 0.3f);
    }

    private void dismissWarning()
    {
        if(popupWindow != null)
        {
            popupWindow.dismiss();
        }
    }

    /**
     * 设置窗口透明度
     */
    private void setAlpha(Activity context, float alpha)
    {
        // Changes the whole activity window's alpha and turns on dim-behind, so the effect lasts
        // until set back to 1.0.
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = alpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(params);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Refreshes the list and counts every time the fragment becomes visible again, e.g. after
        // returning from a day-check screen.
        requestData();

    }

    @Override
    public void showVersion(VersionBean bean) {
        //检查软件版本是否需要更新
        try {
            //获取软件版本号
            String versionName = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;

            // Versions are compared part by part: major, then minor, then patch only when both
            // match. Both strings need at least two dot-separated numbers, and three when major
            // and minor are equal.
            String ver1 = versionName.split("\\.")[0];
            String ver2 = versionName.split("\\.")[1];

            String def1 = bean.getVersion().split("\\.")[0];
            String def2 = bean.getVersion().split("\\.")[1];


            // Example: installed 2.3.1 against server 2.4.0 has equal major and smaller minor, so
            // the dialog opens; 2.4.1 against 2.4.0 reaches the patch step and returns.
            if(Integer.valueOf(ver1) > Integer.valueOf(def1)){
                return;
            }
            else if(Integer.valueOf(ver1) == Integer.valueOf(def1)) {
                if (Integer.valueOf(ver2) > Integer.valueOf(def2)) {
                    return;
                }
                else if (Integer.valueOf(ver2) == Integer.valueOf(def2)) {
                    String ver3 = versionName.split("\\.")[2];
                    String def3 = bean.getVersion().split("\\.")[2];
                    if (Integer.valueOf(ver3) >= Integer.valueOf(def3)) {
                        return;
                    }
                    else{
                        initDialog(bean);
                    }
                }
                else {
                    initDialog(bean);
                }
            }
            else {
                initDialog(bean);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void initDialog(VersionBean bean) {
        ConfirmOnlyDialog confirmOnlyDialog = new ConfirmOnlyDialog();

        // Type 1 is a forced update: its button finishes the host activity instead of only closing
        // the dialog.
        if(bean.getType() == 1){//强更
            confirmOnlyDialog.setContent("有新版本，更新后方可使用");
        }else{
            confirmOnlyDialog.setContent("有新版本请更新！");
        }

        confirmOnlyDialog.setOnRightButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(bean.getType() == 1){//强更
                    //关闭当前页面
                    ((MainActivity)mContext).finish();
                }else{
                    confirmOnlyDialog.dismiss();
                }
            }
        });
        // The fragment tag lets the fragment manager find this dialog again.
        confirmOnlyDialog.show(getFragmentManager(),"HomeFragment2");
    }
}
