/*
 * Shows an inspection plan as a grid of all plan items and, for some trans types, a header plus a
 * one-row list with the item whose start is nearest. Taps on items open report pages, inspection
 * screens or dialogs for a backfill reason. The presenter's getHomePlan runs on start, on swipe
 * refresh, on a trans code pushed over the bus, and after a reason is saved; showHomePlan then
 * fills both adapters and sets the report date. Click handlers store the tapped list, position and
 * target in shared fields, and handleItemClick reads them, either at once or later from the tip
 * popup's confirm text. The role code, trans type and item status string together pick the target.
 */
package com.teldavia.worker.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterFragment;
import com.teldavia.worker.model.bean.DiaryPlanListBean;
import com.teldavia.worker.model.bean.ReasonBean;
import com.teldavia.worker.model.bean.WorkPlanInfoBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.presenter.HomePlanPresenter;
import com.teldavia.worker.presenter.contract.HomePlanContract;
import com.teldavia.worker.rx.RxBus;
import com.teldavia.worker.rx.RxTag;
import com.teldavia.worker.ui.activity.DaycheckActivity;
import com.teldavia.worker.ui.activity.DaycheckNewActivity1;
import com.teldavia.worker.ui.activity.RuleDetailActivity;
import com.teldavia.worker.ui.adapter.HomePlanGridAdapter;
import com.teldavia.worker.ui.adapter.HomePlanLinearAdapter;
import com.teldavia.worker.ui.adapter.HomePlanSingleAdapter;
import com.teldavia.worker.ui.dialog.InspectionReportDialog;
import com.teldavia.worker.widget.CustomDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * The contract view lets the presenter push results back, and the refresh listener connects the
 * swipe layout to a reload.
 */
public class HomePlanFragment extends PresenterFragment<HomePlanPresenter> implements HomePlanContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_home_plan)
    RecyclerView rvHomePlan;
    @BindView(R.id.srl_plan)
    SwipeRefreshLayout srlPlan;
    @BindView(R.id.rl_tip)
    RelativeLayout tip;
    /**
     * Comes from the arguments or from the bus, and is sent with every getHomePlan call.
     */
    private String transCode;
    /**
     * Picks which adapters are added at setup and steers both click handlers; types 0, 2 and 3
     * mostly act alike, while type 1 leads to the auto patrol report.
     */
    private int transtype;
    /**
     * The "yyyy-MM-dd" date of the first loaded item's create time, set in showHomePlan and
     * appended to both report URLs; it stays null until a load whose first item has a create time.
     */
    private String time;
    /**
     * Code of the last tapped grid item; the approve button in showSuccess submits against this
     * code.
     */
    private String plancode;
    private HomePlanGridAdapter homePlanGridAdapter;
    private HomePlanLinearAdapter homePlanLinearAdapter;
    private HomePlanSingleAdapter homePlanSingleAdapter;
    private List<MultiItemEntity> homePlanList = new ArrayList<>();
    private DelegateAdapter delegateAdapter;
    /**
     * Read once when the fragment object is built, so this instance's report URLs keep that value
     * even if App later holds another token.
     */
    String token = App.getInstance().getToken();
    /**
     * Tags stored in clickedItemType; handleItemClick switches on them to choose the screen to
     * open.
     */
    private static final String CLICKED_ITEM_RULE_DETAIL1 = "CLICKED_ITEM_RULE_DETAIL1";
    private static final String CLICKED_ITEM_RULE_DETAIL2 = "CLICKED_ITEM_RULE_DETAIL2";
    private static final String CLICKED_ITEM_DAY_CHECK = "CLICKED_ITEM_DAY_CHECK";
    private static final String CLICKED_ITEM_DAY_CHECK_NEW = "CLICKED_ITEM_DAY_CHECK_NEW";
    /**
     * Tags stored in clickedListType, telling handleItemClick which adapter's data clickedPosition
     * indexes.
     */
    private static final String CLICKED_GRID_ITEM = "CLICKED_GRID_ITEM";
    private static final String CLICKED_LINEAR_ITEM = "CLICKED_LINEAR_ITEM";
    /**
     * Tip popup built lazily by the first showWarning call and reused afterwards; popupView is its
     * content.
     */
    private PopupWindow popupWindow;
    private View popupView;
    /**
     * These three fields carry a tap's decision from the click listeners to handleItemClick, which
     * may run later from the popup, so they must be set before showWarning or handleItemClick is
     * called.
     */
    private String clickedItemType;
    private String clickedListType;
    private int clickedPosition;
    private static final String TRANS_CODE = "TRANS_CODE";
    private static final String TRANS_TYPE = "TRANS_TYPE";
    /**
     * One slot shared by the reason-entry dialog and the approval dialog; dismissDialog clears it
     * so the next use builds a new one.
     */
    private CustomDialog dialog;
    /**
     * Kept so onDestroy can unregister the same observables from the bus.
     */
    private Observable<String> mObservable;
    private Observable<Integer> mObservable1;

    /**
     * Reason text, time and name saved by showReason; showSuccess puts them into the approval
     * dialog.
     */
    private String reason1;
    private String checkTime;
    private String checkName;

    /**
     * Packs trans code and type into the arguments, which onCreate reads back, so they outlive the
     * fragment being recreated by the system.
     */
    public static HomePlanFragment newInstanse(String transCode, int transType) {
        HomePlanFragment homePlanFragment = new HomePlanFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TRANS_CODE, transCode);
        bundle.putInt(TRANS_TYPE, transType);
        homePlanFragment.setArguments(bundle);
        return homePlanFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_plan;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, transCode stays null and transtype keeps its default 0.
        if (getArguments() != null) {
            transCode = getArguments().getString(TRANS_CODE);
            transtype = getArguments().getInt(TRANS_TYPE);
        }

    }


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Bus subscriptions start before the list is set up, so pushed codes and types are
        // recorded from here on.
        initRxBus();
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        rvHomePlan.setLayoutManager(layoutManager);
        // A dedicated pool limits how many recycled views are kept per view type: up to 20 of type
        // 0, 1 of type 1 and 5 of type 2.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        rvHomePlan.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 20);
        viewPool.setMaxRecycledViews(1, 1);
        viewPool.setMaxRecycledViews(2, 5);
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        rvHomePlan.setAdapter(delegateAdapter);
        //下面为卡片显示的adapter设置
        homePlanGridAdapter = new HomePlanGridAdapter(null, 0);
        // Adapters start empty; showHomePlan fills the grid and the linear list later.
        homePlanLinearAdapter = new HomePlanLinearAdapter(null, 0);
        homePlanSingleAdapter = new HomePlanSingleAdapter();
        homePlanSingleAdapter.setTitleText("日常巡检");
        // The grid always comes first. The header and the single-item list follow only for trans
        // types 0, 2 and 3, and this is decided once, so a type pushed later over the bus does not
        // add or remove them.
        delegateAdapter.addAdapter(homePlanGridAdapter);
        if (transtype == 0 || transtype == 3 || transtype == 2) {
            delegateAdapter.addAdapter(homePlanSingleAdapter);
            delegateAdapter.addAdapter(homePlanLinearAdapter);
        }
    }

    /**
     * Dismisses a visible dialog, then drops the reference so the next caller builds a fresh one.
     */
    private void dismissDialog(){
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = null;
    }

    @Override
    protected void bindListener() {
        // Both listeners are set on adapters created in initEventAndData, so that method must run
        // first.
        srlPlan.setOnRefreshListener(this);
        // Linear list tap. For the duty role, status "2" opens the polling report, "0" and "1"
        // open an inspection screen behind the tip popup, and "3" gives an expiry toast; other
        // roles only get reports or toasts.
        homePlanLinearAdapter.setOnItemClickListener(new HomePlanLinearAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                clickedListType = CLICKED_LINEAR_ITEM;
                clickedPosition = position;
                DiaryPlanListBean bean = homePlanLinearAdapter.getDataList().get(position);
                long currentTime = new Date().getTime();
                // Linear items come from showHomePlan, which keeps only items with a non-null
                // create time, so parsing here without a null check holds.
                long createTime = Long.valueOf(bean.getCreateTime());
                Date date = new Date(currentTime);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String time = simpleDateFormat.format(date);
                // Only the duty role can start an inspection from the list; every other role
                // branch leads to a report or a status toast.
                if ("SPOTDUTY".equals(App.getInstance().getRoleCode())) {
                    if (transtype == 0) {
                        String chose = bean.getStatus();
                        if ("2".equals(chose)) {
                            clickedItemType = CLICKED_ITEM_RULE_DETAIL1;
                            handleItemClick();
                        } else if ("0".equals(chose) && createTime - currentTime < 3600000) {
                            // Items whose trans code is one of these five go to DaycheckActivity;
                            // any other code goes to DaycheckNewActivity1. The same five-code test
                            // recurs in the grid handler.
                            if ("TR9EYKVA".equals(bean.getTransCode()) || "TRYGXK4J".equals(bean.getTransCode()) || "TRSQXYNC".equals(bean.getTransCode()) || "TRCLN3HD".equals(bean.getTransCode()) || "TRN2LYLJ".equals(bean.getTransCode())) {
                                clickedItemType = CLICKED_ITEM_DAY_CHECK;
                                // Only shows the tip popup; the inspection screen opens when its
                                // confirm text is tapped.
                                showWarning();
                            } else {
                                clickedItemType = CLICKED_ITEM_DAY_CHECK_NEW;
                                showWarning();
                            }
                        } else if ("3".equals(chose)) {
                            showToast("巡检项已过期");
                        } else  if ("1".equals(chose)) {
                            if ("TR9EYKVA".equals(bean.getTransCode()) || "TRYGXK4J".equals(bean.getTransCode()) || "TRSQXYNC".equals(bean.getTransCode()) || "TRCLN3HD".equals(bean.getTransCode()) || "TRN2LYLJ".equals(bean.getTransCode())) {
                                clickedItemType = CLICKED_ITEM_DAY_CHECK;
                                showWarning();
                            } else {
                                clickedItemType = CLICKED_ITEM_DAY_CHECK_NEW;
                                showWarning();
                            }
                        } else if ("0".equals(chose) && createTime - currentTime > 3600000) {
                            showToast("未到巡检时间");
                        }
                    } else {
                        // Trans types other than 0 skip the five-code test and always use
                        // DaycheckNewActivity1.
                        String chose = bean.getStatus();
                        if ("2".equals(chose)) {
                            clickedItemType = CLICKED_ITEM_RULE_DETAIL1;
                            handleItemClick();
                        } else if ("0".equals(chose) && createTime - currentTime < 3600000) {
                            clickedItemType = CLICKED_ITEM_DAY_CHECK_NEW;
                            showWarning();
                        }else if ("3".equals(chose)) {
                            showToast("巡检项已过期");
                        }else if ("1".equals(chose)) {
                            clickedItemType = CLICKED_ITEM_DAY_CHECK_NEW;
                            showWarning();
                        }else if ("0".equals(chose) && createTime - currentTime > 3600000) {
                            showToast("未到巡检时间");
                        }
                    }
                } else {
                    // For non-duty roles with types 0, 2 and 3, only a finished item (status "2")
                    // opens the report; with type 1, the auto patrol report opens whatever the
                    // status.
                    if (transtype == 0 || transtype == 3 || transtype == 2) {
                        String chose = bean.getStatus();
                        if ("2".equals(chose)) {
                            if (transtype == 0 || transtype == 3 ||transtype == 2) {
                                clickedItemType = CLICKED_ITEM_RULE_DETAIL1;
                                handleItemClick();
                            } else if (transtype == 1) {
                                clickedItemType = CLICKED_ITEM_RULE_DETAIL2;
                                handleItemClick();
                            }
                        } else if ("0".equals(chose)) {
                            showToast("巡检未开始");
                        }else if ("3".equals(chose)) {
                            showToast("巡检项已过期");
                        }else if ("1".equals(chose)) {
                            showToast("巡检进行中");
                        }
                    } else if (transtype == 1) {
                        clickedItemType = CLICKED_ITEM_RULE_DETAIL2;
                        handleItemClick();
                    }

                }
            }
        });
        // Grid tap. It follows the linear rules but also records plancode, accepts a null create
        // time, and for expired items offers a backfill reason dialog to the duty role or a reason
        // review to managers.
        homePlanGridAdapter.setOnItemClickListener(new HomePlanGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                clickedListType = CLICKED_GRID_ITEM;
                clickedPosition = position;
                DiaryPlanListBean bean = homePlanGridAdapter.getDataList().get(position);
                plancode = bean.getCode();
                long currentTime = new Date().getTime();
                // A null create time becomes 0, far in the past, so such an item counts as already
                // started in the comparisons below.
                long createTime = bean.getCreateTime() != null ? Long.valueOf(bean.getCreateTime()) : 0L;
                if ("SPOTDUTY".equals(App.getInstance().getRoleCode())) {
                    if (transtype == 0) {
                        String chose = bean.getStatus();
                        if ("0".equals(chose) && createTime - currentTime > 3600000) {
                            showToast("未到巡检时间");
                        }else if ("2".equals(chose)) {
                            clickedItemType = CLICKED_ITEM_RULE_DETAIL1;
                            handleItemClick();
                        } else if ("0".equals(chose) && createTime - currentTime < 3600000) {
                            if ("TR9EYKVA".equals(bean.getTransCode()) || "TRYGXK4J".equals(bean.getTransCode()) || "TRSQXYNC".equals(bean.getTransCode()) || "TRCLN3HD".equals(bean.getTransCode()) || "TRN2LYLJ".equals(bean.getTransCode())) {
                                clickedItemType = CLICKED_ITEM_DAY_CHECK;
                                showWarning();
                            } else {
                                clickedItemType = CLICKED_ITEM_DAY_CHECK_NEW;
                                showWarning();
                            }
                        } else if ("3".equals(chose)) {
                            // An expired item with application status "0" opens a dialog where the
                            // duty user types a reason; any other application status gets a toast
                            // saying a backfill was already requested and awaits the station head.
                            if ("0".equals(bean.getApplicationStatus())){
                                // Builds a new dialog unless one is already showing, in which case
                                // show() is just called on it again.
                                if (dialog == null || !dialog.isShowing()) {
                                    CustomDialog.Builder dialogBuilder = new CustomDialog.Builder(getActivity());
                                    dialog = dialogBuilder
                                            .cancelTouchout(false)
                                            .view(R.layout.dialog_reason)
                                            .heightdp(435)
                                            .widthdp(350)
                                            .build();
                                    View bt = dialog.getView(R.id.tv_commit);
                                    TextView heading1 = (TextView) dialog.getView(R.id.tv_name);
                                    TextView heading2 = (TextView) dialog.getView(R.id.tv_time);
                                    // The name label comes from the stored user info; the time
                                    // label is the item's create time with seconds.
                                    RealmHelper helper2 = new RealmHelper();
                                    String name1 = helper2.getUserInfoBean().getName();
                                    heading1.setText(name1);
                                    Long ctLong = Long.valueOf(bean.getCreateTime());
                                    Date date1 = new Date(ctLong);
                                    SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    String createTimeText = simpleDateFormat1.format(date1);
                                    heading2.setText(createTimeText);
                                    bt.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            EditText editText = (EditText) dialog.getView(R.id.et_reason);
                                            String reason = editText.getText().toString().trim();
                                            // An empty or whitespace-only reason is refused with a
                                            // toast; otherwise the presenter gets the plan code,
                                            // the trimmed reason and the constant 3.
                                            if (reason.length() == 0) {
                                                showToast("请输入未巡检原因");
                                            } else {
                                                mPresenter.updateReason(bean.getCode(), reason, 3);
                                            }
                                        }
                                    });
                                }
                                dialog.show();
                            }else {
                                showToast("该巡检已申请补录 请等待站长处理");
                            }

                        } else if ("1".equals(chose)) {
                            if ("TR9EYKVA".equals(bean.getTransCode()) || "TRYGXK4J".equals(bean.getTransCode()) || "TRSQXYNC".equals(bean.getTransCode()) || "TRCLN3HD".equals(bean.getTransCode()) || "TRN2LYLJ".equals(bean.getTransCode())) {
                                clickedItemType = CLICKED_ITEM_DAY_CHECK;
                                showWarning();
                            } else {
                                clickedItemType = CLICKED_ITEM_DAY_CHECK_NEW;
                                showWarning();
                            }
                        }
                    } else if (2 == transtype || 3 == transtype) {
                        String chose = bean.getStatus();
                        if ("0".equals(chose) && createTime - currentTime > 3600000) {
                            showToast("未到巡检时间");
                        }else if ("2".equals(chose)) {
                            clickedItemType = CLICKED_ITEM_RULE_DETAIL1;
                            handleItemClick();
                        } else if ("0".equals(chose) && createTime - currentTime < 3600000) {
                            clickedItemType = CLICKED_ITEM_DAY_CHECK_NEW;
                            showWarning();
                        }else if ("3".equals(chose)) {
                            if ("0".equals(bean.getApplicationStatus())){
                                if (dialog == null || !dialog.isShowing()) {
                                    CustomDialog.Builder dialogBuilder = new CustomDialog.Builder(getActivity());
                                    dialog = dialogBuilder
                                            .cancelTouchout(false)
                                            .view(R.layout.dialog_reason)
                                            .heightdp(435)
                                            .widthdp(350)
                                            .build();
                                    View bt = dialog.getView(R.id.tv_commit);
                                    TextView heading1 = (TextView) dialog.getView(R.id.tv_name);
                                    TextView heading2 = (TextView) dialog.getView(R.id.tv_time);
                                    RealmHelper helper2 = new RealmHelper();
                                    String name1 = helper2.getUserInfoBean().getName();
                                    heading1.setText(name1);
                                    Long ctLong = Long.valueOf(bean.getCreateTime());
                                    Date date = new Date(ctLong);
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    String createTimeText = simpleDateFormat.format(date);
                                    heading2.setText(createTimeText);
                                    bt.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            EditText editText = (EditText) dialog.getView(R.id.et_reason);
                                            String reason = editText.getText().toString().trim();
                                            if (reason.length() == 0) {
                                                showToast("请输入未巡检原因");
                                            } else {
                                                mPresenter.updateReason(bean.getCode(), reason, 3);
                                            }
                                        }
                                    });
                                }
                                dialog.show();
                            }else {
                                showToast("该巡检已申请补录 请等待站长处理");
                            }

                        } else if ("1".equals(chose)) {
                            clickedItemType = CLICKED_ITEM_DAY_CHECK_NEW;
                            showWarning();
                        }
                    }else {
                        // Any other trans type opens the polling report once the create time has
                        // passed. For example, a create time one minute ago gives 60,000 > 0; a
                        // future one gives the not-started toast.
                        if (currentTime - createTime > 0) {
                            clickedItemType = CLICKED_ITEM_RULE_DETAIL1;
                            handleItemClick();
                        }else {
                            showToast("巡检未开始");
                        }
                    }
                } else if ("MANAGE".equals(App.getInstance().getRoleCode())) {
                    String chose = bean.getStatus();
                    if ("2".equals(chose)) {
                        if (transtype == 0 || transtype == 3 ||transtype == 2) {
                            clickedItemType = CLICKED_ITEM_RULE_DETAIL1;
                            handleItemClick();
                        } else if (transtype == 1) {
                            clickedItemType = CLICKED_ITEM_RULE_DETAIL2;
                            handleItemClick();
                        }
                    } else if ("0".equals(chose)) {
                        // Even after the start time, a status "0" item on types 0, 2 and 3 still
                        // gets the not-started toast; only type 1 opens the auto patrol report.
                        if (currentTime - createTime > 0) {
                            if (transtype == 0 || transtype == 3 ||transtype == 2) {
                                showToast("巡检未开始");
                            } else if (transtype == 1) {
                                clickedItemType = CLICKED_ITEM_RULE_DETAIL2;
                                handleItemClick();
                            }
                        }else {
                            showToast("巡检未开始");
                        }
                    }else if ("3".equals(chose)) {
                        if (transtype == 0 || transtype == 3 ||transtype == 2) {
                            // Application status "0" only gets a toast. For "1", the presenter is
                            // asked for this plan's reason; plancode was set above, so the later
                            // approval in showSuccess targets this same item.
                            if ("0".equals(bean.getApplicationStatus())) {
                                showToast("该巡检暂未申请补录");
                            }else if ("1".equals(bean.getApplicationStatus())) {
                                mPresenter.getReason(bean.getCode());
                            }
                        }else if (transtype == 1) {
                            clickedItemType = CLICKED_ITEM_RULE_DETAIL2;
                            handleItemClick();
                        }
                    }else if ("1".equals(chose)) {
                        showToast("巡检进行中");
                    }
                } else {
                    String chose = bean.getStatus();
                    if ("2".equals(chose)) {
                        if (transtype == 0 || transtype == 3 ||transtype == 2) {
                            clickedItemType = CLICKED_ITEM_RULE_DETAIL1;
                            handleItemClick();
                        } else if (transtype == 1) {
                            clickedItemType = CLICKED_ITEM_RULE_DETAIL2;
                            handleItemClick();
                        }
                    } else if ("0".equals(chose)) {
                        if (currentTime - createTime > 0) {
                            if (transtype == 0 || transtype == 3 ||transtype == 2) {
                                showToast("巡检未开始");
                            } else if (transtype == 1) {
                                clickedItemType = CLICKED_ITEM_RULE_DETAIL2;
                                handleItemClick();
                            }
                        }else {
                            showToast("巡检未开始");
                        }
                    }else if ("3".equals(chose)) {
                        if (transtype == 0 || transtype == 3 ||transtype == 2) {
                            showToast("巡检已过期");
                        }else if (transtype == 1) {
                            clickedItemType = CLICKED_ITEM_RULE_DETAIL2;
                            handleItemClick();
                        }
                    }else if ("1".equals(chose)) {
                            showToast("巡检进行中");
                    }
                }
            }
        });
    }
    /**
     * Looks up the tapped bean again from the list named in clickedListType at clickedPosition, so
     * the position points at whatever that adapter holds when this runs, then opens the screen
     * named by clickedItemType.
     */
    private void handleItemClick() {
        DiaryPlanListBean bean = null;
        if (CLICKED_LINEAR_ITEM.equals(clickedListType)) {
            bean = homePlanLinearAdapter.getDataList().get(clickedPosition);
        } else if (CLICKED_GRID_ITEM.equals(clickedListType)) {
            bean = homePlanGridAdapter.getDataList().get(clickedPosition);
        }
        switch (clickedItemType) {
            // Polling report shown in RuleDetailActivity; its URL carries the login token, the
            // item's plan code and the date from showHomePlan.
            case CLICKED_ITEM_RULE_DETAIL1:
                Bundle pollingReportBundle = new Bundle();
                pollingReportBundle.putString("webTitle", "巡检报告");
                pollingReportBundle.putString("type", "report");
                pollingReportBundle.putString("webUrl", "http://inspection.example/portal/other/workplan/pollingReport.html?access_token="+token+"&code=" + bean.getCode() + "&date=" + time);
                readyGo(RuleDetailActivity.class, pollingReportBundle);
                break;
            // The auto patrol report is keyed by the item's trans code instead of its plan code,
            // with the same date and without the token.
            case CLICKED_ITEM_RULE_DETAIL2:
                Bundle autoPatrolReportBundle = new Bundle();
                autoPatrolReportBundle.putString("webTitle", "巡检报告");
                autoPatrolReportBundle.putString("type", "report");
                autoPatrolReportBundle.putString("webUrl", "http://inspection.example/portal/other/patrol/autoPatrol.html?code=" + bean.getTransCode() + "&date=" + time);
                readyGo(RuleDetailActivity.class, autoPatrolReportBundle);
                break;
            // Both inspection screens get the same three extras: plan code, raw create time string
            // and trans code.
            case CLICKED_ITEM_DAY_CHECK_NEW:
                //跳转到日常巡检
                Bundle dayCheckNewBundle = new Bundle();
                dayCheckNewBundle.putString("CODE", bean.getCode());
                dayCheckNewBundle.putString("CREATE_TIME", bean.getCreateTime());
                dayCheckNewBundle.putString("TRANS_CODE", bean.getTransCode());
                readyGo(DaycheckNewActivity1.class, dayCheckNewBundle);
                break;
            case CLICKED_ITEM_DAY_CHECK:
                //跳转到日常巡检
                Bundle dayCheckBundle = new Bundle();
                dayCheckBundle.putString("CODE", bean.getCode());
                dayCheckBundle.putString("CREATE_TIME", bean.getCreateTime());
                dayCheckBundle.putString("TRANS_CODE",bean.getTransCode());
                readyGo(DaycheckActivity.class, dayCheckBundle);
                break;
        }
    }

    //显示巡检提示
    private void showWarning() {
        // Built once. Its listeners call handleItemClick, which reads the click fields at tap
        // time, so the reused popup acts on the latest tap.
        if (popupWindow == null) {
            popupView = View.inflate(getContext(), R.layout.dialog_tip, null);
            //设置popupwindow内容界面的大小
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(getActivity().getWindow().getDecorView().getWidth(), getActivity().getWindow().getDecorView().getHeight());
            popupView.setLayoutParams(params);
            RelativeLayout rl = (RelativeLayout) popupView.findViewById(R.id.rl_tip);
            // Tapping the background closes the tip without acting; tapping the tip text opens the
            // chosen screen and then closes.
            rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissWarning();
                }
            });
            ImageView imageView = (ImageView) popupView.findViewById(R.id.iv_tip);
            Glide.with(this).load(R.mipmap.ic_tourtip).into(imageView);
            View textView = popupView.findViewById(R.id.tv_tip);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleItemClick();
                    dismissWarning();
                }
            });
            // The last argument makes the popup focusable, so it takes touches and the back key;
            // the input-method settings let a keyboard resize it.
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Every dismissal, whether by tap or by back key, restores full window opacity.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setAlpha(getActivity(),1.0f);
                }
            });
        }
        // A second tap while the tip is visible does nothing, so it is not shown or dimmed twice.
        if (popupWindow.isShowing())
            return;
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // Dims the activity window to 0.3 alpha while the tip is up.
        setAlpha(getActivity(),0.3f);

    }

    private void dismissWarning() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Activity背景半透明
     */

    private void setAlpha(Activity context, float alpha) {
        // Writes the alpha into the window attributes with FLAG_DIM_BEHIND set; showWarning passes
        // 0.3 and the dismiss listener passes 1.0.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = alpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void stopRefresh() {
        // Checks for a bound swipe layout before stopping the spinner.
        if (srlPlan != null) {
            srlPlan.setRefreshing(false);
        }
    }

    /*
        列表中只显示最接近当前时间的一项
     */
    @Override
    public void showHomePlan(List<DiaryPlanListBean> data) {
        // Expects at least one element, since the first is read unconditionally here and below.
        List<DiaryPlanListBean> homePlans = new ArrayList<>();
        // For the duty role, a first item with code "-1" swaps the list for the tip layout; the
        // grid is not refilled in that case.
        if ("-1".equals(data.get(0).getCode()) && "SPOTDUTY".equals(App.getInstance().getRoleCode())) {
            tip.setVisibility(View.VISIBLE);
            rvHomePlan.setVisibility(View.GONE);
        }else {
            tip.setVisibility(View.GONE);
            rvHomePlan.setVisibility(View.VISIBLE);
            homePlanGridAdapter.setList(data,0);
        }

        long currentTime = new Date().getTime();   // 当前时间戳

        // Tracks the smallest time left before an item's one-hour window ends, starting at
        // Long.MAX_VALUE so the first qualifying item always wins.
        long smallDiff = Long.MAX_VALUE;     // 当前离设定时间最近的时间；
        DiaryPlanListBean bean = null;
        for (int i=0;i<data.size();i++) {     // data为一个数组，每个item中有一个createTime属性
            DiaryPlanListBean diaryPlanListBean = data.get(i);
            if (diaryPlanListBean.getCreateTime() != null){
                long createTime = Long.valueOf(diaryPlanListBean.getCreateTime());
                // Time left until createTime plus one hour. With now 10,000,000: an item at
                // 9,000,000 gives 2,600,000, one at 12,000,000 gives 5,600,000, and one at
                // 5,000,000 gives -1,400,000 and is skipped, so the first is chosen. Ties keep the
                // earlier element because the comparison is strict.
                long create = createTime+3600000-currentTime;
                if (create >= 0 && create < smallDiff) {
                    smallDiff = create;
                    bean = data.get(i);

                }
            }
        }
        // When no item qualifies, the linear list is handed an empty list.
        if (bean != null) {
            homePlans.add(bean);  // 将计算结果添加到homePlans中
        }


        // Both adapters are notified after the new lists are set, and the refresh spinner stops
        // once the data is in place.
        homePlanLinearAdapter.setList(homePlans,data.size()+1);
        homePlanGridAdapter.notifyDataSetChanged();
        homePlanLinearAdapter.notifyDataSetChanged();
        stopRefresh();
        // DateFormat.format accepts a Number as epoch milliseconds, so the parsed Long formats
        // directly; this date goes into both report URLs.
        if (data.get(0).getCreateTime() != null) {
            long create = Long.valueOf(data.get(0).getCreateTime());
            SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd");
            time = ft.format(create);
            Log.e("tag", time);
        }
    }

    @Override
    public void showWorkPlan(List<WorkPlanInfoBean> data) {
        // Copies the results into an ArrayList for the report dialog fragment, which is shown
        // through the fragment manager.
        ArrayList<WorkPlanInfoBean> workPlanList = new ArrayList<>();
        workPlanList.addAll(data);
        InspectionReportDialog inspectionReportDialog = InspectionReportDialog.newInstanse(workPlanList);
        inspectionReportDialog.show(getFragmentManager(), "Audio");
    }

    @Override
    public void showReason(ReasonBean data) {
        // Only stores values; nothing appears until showSuccess builds the approval dialog from
        // them. The create time string is parsed as epoch milliseconds.
        reason1 = data.getCommon();
        checkName = data.getUserName();
        Long ctLong = Long.valueOf(data.getCreateTime());
        Date date = new Date(ctLong);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        checkTime = simpleDateFormat.format(date);
    }

    @Override
    public void showSuccess() {
        // Uses the shared dialog slot: builds a read-only approval dialog unless one is already
        // visible, in which case that one is shown again.
        if (dialog == null || !dialog.isShowing()) {
            CustomDialog.Builder dialogBuilder = new CustomDialog.Builder(getActivity());
            dialog = dialogBuilder
                    .cancelTouchout(true)
                    .view(R.layout.dialog_reason)
                    .heightdp(435)
                    .widthdp(350)
                    .build();
            TextView bt = (TextView) dialog.getView(R.id.tv_commit);
            TextView heading1 = (TextView) dialog.getView(R.id.tv_name);
            TextView heading2 = (TextView) dialog.getView(R.id.tv_time);
            heading1.setText(checkName);
            heading2.setText(checkTime);
            EditText editText = (EditText) dialog.getView(R.id.et_reason);
            // A null reason is shown as a placeholder saying no overtime reason was given.
            if (reason1 != null) {
                editText.setText(reason1);
            }else if (reason1 == null) {
                editText.setText("未填写超时理由");
            }
            // The reason field is locked, and the commit button is relabelled as the approve
            // action.
            editText.setFocusable(false);
            editText.setEnabled(false);
            bt.setText("批准申请");
            bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Approval sends plancode, the last grid item tapped, with the stored reason
                    // and the same constant 3 used by the reason-entry dialog.
                    mPresenter.updateReason(plancode, reason1, 3);
                }
            });
        }
        dialog.show();
    }

    @Override
    public void showFail() {
        showToast("此巡检暂未申请补录");
    }

    @Override
    public void showSaveresult(boolean data) {
        // On success, closes the dialog and reloads the plan so new statuses show; on failure,
        // only closes it.
        if (data) {
            showToast("提交成功");
            dismissDialog();
            mPresenter.getHomePlan("", transCode);
        }else {
            showToast("提交失败");
            dismissDialog();
        }
    }

    @Override
    public void onStart() {
        // Reloads each time the fragment starts, so coming back from an inspection or report
        // screen shows fresh statuses.
        super.onStart();
        mPresenter.getHomePlan("", transCode);
    }

    @Override
    public boolean isFirstRefresh() {
        return false;
    }

    private void initRxBus() {
        // A pushed non-null trans code replaces the current one and reloads; a pushed type only
        // changes how later taps branch.
        mObservable = RxBus.get().register(RxTag.TRANS_CODE, String.class);
        mObservable1 = RxBus.get().register(RxTag.TRANS_TYPE, Integer.class);
        mObservable.subscribe(new Action1<String>() {
            @Override
            public void call(String code) {
                transCode = code;
                if (transCode != null) {
                    mPresenter.getHomePlan("", transCode);
                }
            }
        });
        mObservable1.subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer i) {
                transtype = i;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters both bus subscriptions made in initRxBus, each under its own tag.
        if (mObservable != null) {
            RxBus.get().unregister(RxTag.TRANS_CODE, mObservable);
        }
        if (mObservable1 != null) {
            RxBus.get().unregister(RxTag.TRANS_TYPE, mObservable1);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads with the current trans code; the spinner is stopped when
        // showHomePlan finishes.
        mPresenter.getHomePlan("", transCode);
    }
}
