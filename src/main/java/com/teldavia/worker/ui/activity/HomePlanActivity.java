/*
 * Loads the daily inspection plans for one transCode and shows them in a RecyclerView built from a
 * VirtualLayoutManager and a DelegateAdapter: a grid of every returned plan and, for some
 * transtype values, a title row plus a linear list holding only the plan whose one-hour window
 * closes soonest. The presenter is asked for plans in onStart, on swipe refresh and after a saved
 * reason, and the HomePlanContract.View callbacks fill the adapters and the date used by report
 * pages. Item clicks branch on plan status, transCode and the user's role code: they open a report
 * page, open a check screen behind a confirmation popup, show a time-window toast, or open a
 * reason dialog. Click listeners store list type, position and item type in fields that
 * handleItemClick reads later, and the reason dialog and popup are fields shared by the click
 * paths and the presenter callbacks.
 */
package com.teldavia.worker.ui.activity;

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
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.DiaryPlanListBean;
import com.teldavia.worker.model.bean.ReasonBean;
import com.teldavia.worker.model.bean.WorkPlanInfoBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.presenter.HomePlanPresenter;
import com.teldavia.worker.presenter.contract.HomePlanContract;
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

/**
 * 日常巡检列表
 */
public class HomePlanActivity extends PresenterActivity<HomePlanPresenter> implements HomePlanContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.srl_plan)
    SwipeRefreshLayout srlPlan;
    @BindView(R.id.rv_home_plan)
    RecyclerView rvHomePlan;
    @BindView(R.id.rl_tip)
    RelativeLayout tip;
    /**
     * Not read or written anywhere in this class; the adapters hold the plan lists through setList
     * instead.
     */
    private List<MultiItemEntity> homePlanList = new ArrayList<>();

    private DelegateAdapter delegateAdapter;
    private HomePlanGridAdapter homePlanGridAdapter;
    private HomePlanLinearAdapter homePlanLinearAdapter;
    private HomePlanSingleAdapter homePlanSingleAdapter;

    /**
     * Records which adapter the last click came from, one of the two CLICKED_* list constants, so
     * handleItemClick knows which data list clickedPosition indexes.
     */
    private String clickedListType;
    private static final String CLICKED_LINEAR_ITEM = "CLICKED_LINEAR_ITEM";
    private static final String CLICKED_GRID_ITEM = "CLICKED_GRID_ITEM";

    /**
     * Set by the click listeners before handleItemClick runs, either directly or via the warning
     * popup's confirm button; it picks the switch branch there.
     */
    private String clickedItemType;
    private static final String CLICKED_ITEM_RULE_DETAIL1 = "CLICKED_ITEM_RULE_DETAIL1";
    private static final String CLICKED_ITEM_RULE_DETAIL2 = "CLICKED_ITEM_RULE_DETAIL2";
    private static final String CLICKED_ITEM_DAY_CHECK = "CLICKED_ITEM_DAY_CHECK";
    private static final String CLICKED_ITEM_DAY_CHECK_NEW = "CLICKED_ITEM_DAY_CHECK_NEW";
    private static final String TRANS_CODE = "TRANS_CODE";
    private static final String TRANS_TYPE = "TRANS_TYPE";
    /**
     * Index into the data list of the adapter named by clickedListType; it is only valid until
     * that adapter's list is replaced by showHomePlan.
     */
    private int clickedPosition;

    private Observable<String> mObservable;
    private Observable<Integer> mObservable1;
    private CustomDialog dialog;
    /**
     * reason1, checkName and checkTime are filled by showReason and read by showSuccess to fill
     * the read-only reason dialog; if showSuccess runs first they are still null.
     */
    private String reason1;
    private String checkName;
    private String checkTime;
    /**
     * Date of the first plan in the last loaded list, formatted as yyyy-MM-dd, and appended to
     * both report page addresses in handleItemClick.
     */
    private String time;
    private String plancode;
    /**
     * Built on the first showWarning call and reused afterwards, so its listeners always read the
     * current clickedItemType and clickedPosition.
     */
    private PopupWindow popupWindow;
    private View popupView;
    /**
     * Taken from the launching extras and passed on every getHomePlan request, so one screen
     * instance always loads the same plan group.
     */
    private String transCode;
    private int transtype;
    /**
     * Read once when the activity instance is constructed, so a token changed later in App is not
     * seen by the report address built in handleItemClick.
     */
    String token = App.getInstance().getToken();

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Bundle.getInt returns 0 when "type" is absent, so a launch without it behaves like
        // transtype 0 and shows all three adapters.
        transCode = extras.getString("code");
        transtype = extras.getInt("type");
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_homeplan;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setTitle("日常巡检");
        // VirtualLayoutManager plus DelegateAdapter lets the grid, title and linear adapters share
        // one RecyclerView, stacked in the order they are added below.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        rvHomePlan.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        rvHomePlan.setRecycledViewPool(recycledViewPool);
        // Caps the shared pool per view type: up to 20 recycled views of type 0, one of type 1 and
        // five of type 2, so scrolled-off views are reused instead of re-inflated.
        recycledViewPool.setMaxRecycledViews(0, 20);
        recycledViewPool.setMaxRecycledViews(1, 1);
        recycledViewPool.setMaxRecycledViews(2, 5);
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        rvHomePlan.setAdapter(delegateAdapter);

        // Adapters start with null data and are filled later by showHomePlan through setList.
        homePlanGridAdapter = new HomePlanGridAdapter(null, 0);
        homePlanLinearAdapter = new HomePlanLinearAdapter(null, 0);
        homePlanSingleAdapter = new HomePlanSingleAdapter();
        homePlanSingleAdapter.setTitleText("日常巡检");
        delegateAdapter.addAdapter(homePlanGridAdapter);
        // For transtype 0, 2 or 3 the title row and the linear list follow the grid; for 1 or any
        // other value only the grid is shown, though the linear listener is still set in
        // bindListener.
        if (transtype == 0 || transtype == 3 || transtype == 2) {
            delegateAdapter.addAdapter(homePlanSingleAdapter);
            delegateAdapter.addAdapter(homePlanLinearAdapter);
        }

    }

    @Override
    protected void bindListener() {
        srlPlan.setOnRefreshListener(this);

        // Click on the single nearest plan; the same status rules apply as for the grid listener
        // further down, which differs only in which adapter supplies the bean.
        homePlanLinearAdapter.setOnItemClickListener(new HomePlanLinearAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                clickedListType = CLICKED_LINEAR_ITEM;
                clickedPosition = position;
                // The bean is read immediately at click time; clickedPosition is stored so
                // handleItemClick can read the same bean again after the popup is confirmed.
                DiaryPlanListBean bean = homePlanLinearAdapter.getDataList().get(position);
                plancode = bean.getCode();
                Date date = new Date();
                long millis = date.getTime();
                // Create time arrives as a string of epoch milliseconds and is parsed here; the
                // now-minus-create difference drives the one-hour window checks below.
                long createtime = Long.valueOf(bean.getCreateTime());
                final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                final String s = format.format(millis);
                // Status "2" opens a report page: transtype 1 selects the report built from
                // transCode, 0 or 2 the report built from the plan code and token, and
                // handleItemClick runs with no popup.
                if ("2".equals(bean.getStatus())) {
                    if (transtype == 1) {
                        clickedItemType = CLICKED_ITEM_RULE_DETAIL2;
                    } else if (transtype == 0 || transtype == 2) {
                        clickedItemType = CLICKED_ITEM_RULE_DETAIL1;
                    }
                    handleItemClick();
                } else if ("0".equals(bean.getStatus())) {
                    long sinceCreate = millis - createtime;
                    // Window is symmetric around create time: with create at 10:00, any click from
                    // 09:00:00.001 to 10:59:59.999 passes; at exactly one hour either side neither
                    // branch below fires and nothing is shown.
                    if (Math.abs(sinceCreate) < 1000 * 60 * 60) {  //1小时以内可以提交
                        // The five listed transCodes route to DaycheckActivity and every other
                        // transCode to DaycheckNewActivity1; either way the user confirms in the
                        // warning popup before handleItemClick runs.
                        if ("TR9EYKVA".equals(bean.getTransCode()) || "TRYGXK4J".equals(bean.getTransCode()) || "TRSQXYNC".equals(bean.getTransCode()) || "TRCLN3HD".equals(bean.getTransCode()) || "TRN2LYLJ".equals(bean.getTransCode())) {
                            clickedItemType = CLICKED_ITEM_DAY_CHECK;
                            showWarning();
                        } else {
                            clickedItemType = CLICKED_ITEM_DAY_CHECK_NEW;
                            showWarning();
                        }
                    } else {//1小时之后为未开始或巡检已过期
                        // Example with create 12:00: clicking at 10:30 gives createtime - millis
                        // of 90 minutes, so the not-started toast shows; clicking at 13:30 gives
                        // sinceCreate of 90 minutes, so the expired toast shows.
                        if (createtime - millis > (1000 * 60 * 60)) {
                            showToast("巡检未开始");
                        } else if (sinceCreate > (1000 * 60 * 60)) {
                            showToast("巡检已过期");
                        }
                    }
                } else if ("1".equals(bean.getStatus())) {
                    // Status "1" skips the time window check and goes straight to the same
                    // transCode routing and confirmation popup as an in-window status "0" plan.
                    if ("TR9EYKVA".equals(bean.getTransCode()) || "TRYGXK4J".equals(bean.getTransCode()) || "TRSQXYNC".equals(bean.getTransCode()) || "TRCLN3HD".equals(bean.getTransCode()) || "TRN2LYLJ".equals(bean.getTransCode())) {
                        clickedItemType = CLICKED_ITEM_DAY_CHECK;
                        showWarning();
                    } else {
                        clickedItemType = CLICKED_ITEM_DAY_CHECK_NEW;
                        showWarning();
                    }
                } else if (("3".equals(bean.getStatus()))) {
                    // Status "3" behaves by role: SPOTDUTY may submit a reason when
                    // applicationStatus is "0", MANAGE may fetch the submitted reason when it is
                    // "1"; other roles and values do nothing.
                    if ("SPOTDUTY".equals(App.getInstance().getRoleCode())) {
                        if ("0".equals(bean.getApplicationStatus())) {//点击未巡检显示弹窗
                            // A new dialog is built whenever none is showing, so each fresh open
                            // starts with an empty reason field; while one is showing, only show
                            // is called again.
                            if (dialog == null || !dialog.isShowing()) {
                                CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
                                dialog = builder.cancelTouchout(false)
                                        .view(R.layout.dialog_reason)
                                        .heightdp(435)
                                        .widthdp(350)
                                        .build();
                                View viewById = dialog.getView(R.id.tv_commit);
                                TextView tvName = (TextView) dialog.getView(R.id.tv_name);
                                TextView tvTime = (TextView) dialog.getView(R.id.tv_time);
                                // Name of the stored user fills the dialog header, and the plan's
                                // create time is shown with seconds precision.
                                String name = new RealmHelper().getUserInfoBean().getName();
                                tvName.setText(name);
                                Long createTime = Long.valueOf(bean.getCreateTime());
                                Date date1 = new Date(createTime);
                                SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                tvTime.setText(format1.format(date1));
                                viewById.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        EditText etReason = (EditText) dialog.getView(R.id.et_reason);
                                        String reason = etReason.getText().toString().trim();
                                        // Trimmed input of zero length only shows a toast and
                                        // keeps the dialog open; a non-empty reason is sent with
                                        // the plan code and the constant 3, and showSaveresult
                                        // later closes the dialog.
                                        if (reason.length() == 0) {
                                            showToast("请输入未巡检原因");
                                        } else {
                                            mPresenter.updateReason(bean.getCode(), reason, 3);
                                        }
                                    }
                                });
                            }
                            dialog.show();
                        } else {
                            showToast("该巡检已申请补录 请等待站长处理");
                        }
                    } else if ("MANAGE".equals(App.getInstance().getRoleCode())) {
                        if ("0".equals(bean.getApplicationStatus())) {
                            showToast("该巡检暂未申请补录");
                        } else if ("1".equals(bean.getApplicationStatus())) {
                            // Only requests the reason; the fields used by the approval dialog are
                            // filled when showReason is called.
                            mPresenter.getReason(bean.getCode());
                        }
                    }
                }
            }
        });

        // Grid counterpart of the linear listener with the same status, time-window and role
        // rules; it reads the bean from the grid adapter and records CLICKED_GRID_ITEM so
        // handleItemClick indexes the grid list.
        homePlanGridAdapter.setOnItemClickListener(new HomePlanGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                clickedListType = CLICKED_GRID_ITEM;
                clickedPosition = position;
                DiaryPlanListBean bean = homePlanGridAdapter.getDataList().get(position);
                plancode = bean.getCode();
                Date date = new Date();
                long millis = date.getTime();
                long createtime = Long.valueOf(bean.getCreateTime());
                if ("2".equals(bean.getStatus())) {
                    if (transtype == 1) {
                        clickedItemType = CLICKED_ITEM_RULE_DETAIL2;
                    } else if (transtype == 0 || transtype == 2) {
                        clickedItemType = CLICKED_ITEM_RULE_DETAIL1;
                    }
                    handleItemClick();
                } else if ("0".equals(bean.getStatus())) {
                    long sinceCreate = millis - createtime;
                    if (Math.abs(sinceCreate) < 1000 * 60 * 60) {  //1小时以内可以提交
                        if ("TR9EYKVA".equals(bean.getTransCode()) || "TRYGXK4J".equals(bean.getTransCode()) || "TRSQXYNC".equals(bean.getTransCode()) || "TRCLN3HD".equals(bean.getTransCode()) || "TRN2LYLJ".equals(bean.getTransCode())) {
                            clickedItemType = CLICKED_ITEM_DAY_CHECK;
                            showWarning();
                        } else {
                            clickedItemType = CLICKED_ITEM_DAY_CHECK_NEW;
                            showWarning();
                        }

                    } else {
                        if (createtime - millis > (1000 * 60 * 60)) {
                            showToast("巡检未开始");
                        } else if (sinceCreate > (1000 * 60 * 60)) {
                            showToast("巡检已过期");
                        }
                    }
                } else if ("1".equals(bean.getStatus())) {
                    if ("TR9EYKVA".equals(bean.getTransCode()) || "TRYGXK4J".equals(bean.getTransCode()) || "TRSQXYNC".equals(bean.getTransCode()) || "TRCLN3HD".equals(bean.getTransCode()) || "TRN2LYLJ".equals(bean.getTransCode())) {
                        clickedItemType = CLICKED_ITEM_DAY_CHECK;
                        showWarning();
                    } else {
                        clickedItemType = CLICKED_ITEM_DAY_CHECK_NEW;
                        showWarning();
                    }
                } else if (("3".equals(bean.getStatus()))) {
                    if ("SPOTDUTY".equals(App.getInstance().getRoleCode())) {
                        if ("0".equals(bean.getApplicationStatus())) {//点击未巡检显示弹窗
                            if (dialog == null || !dialog.isShowing()) {
                                CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
                                dialog = builder.cancelTouchout(false)
                                        .view(R.layout.dialog_reason)
                                        .heightdp(435)
                                        .widthdp(350)
                                        .build();

                                View viewById = dialog.getView(R.id.tv_commit);
                                TextView tvName = (TextView) dialog.getView(R.id.tv_name);
                                TextView tvTime = (TextView) dialog.getView(R.id.tv_time);
                                String name = new RealmHelper().getUserInfoBean().getName();
                                tvName.setText(name);
                                Long createTime = Long.valueOf(bean.getCreateTime());
                                Date date1 = new Date(createTime);
                                SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                tvTime.setText(format1.format(date1));
                                viewById.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        EditText etReason = (EditText) dialog.getView(R.id.et_reason);
                                        String reason = etReason.getText().toString().trim();
                                        if (reason.length() == 0) {
                                            showToast("请输入未巡检原因");
                                        } else {
                                            mPresenter.updateReason(bean.getCode(), reason, 3);
                                        }
                                    }
                                });
                            }
                            dialog.show();
                        } else {
                            showToast("该巡检已申请补录 请等待站长处理");
                        }
                    } else if ("MANAGE".equals(App.getInstance().getRoleCode())) {
                        if ("0".equals(bean.getApplicationStatus())) {
                            showToast("该巡检暂未申请补录");
                        } else if ("1".equals(bean.getApplicationStatus())) {
                            mPresenter.getReason(bean.getCode());
                        }
                    }
                }
            }
        });

    }

    private void handleItemClick() {
        // Looks up the bean again from the adapter named by clickedListType; any other value of
        // clickedListType leaves bean null.
        DiaryPlanListBean bean = CLICKED_LINEAR_ITEM.equals(clickedListType) ? homePlanLinearAdapter.getDataList().get(clickedPosition) : CLICKED_GRID_ITEM.equals(clickedListType) ? homePlanGridAdapter.getDataList().get(clickedPosition) : null;
        // Null before the first qualifying click, in which case nothing is opened.
        if (clickedItemType == null) return;
        switch (clickedItemType) {    //处理条目点击
            // Report page built from the plan's transCode and the date held in time; the "type"
            // extra marks it as a report for RuleDetailActivity.
            case CLICKED_ITEM_RULE_DETAIL2:
                Bundle roundBundle = new Bundle();
                roundBundle.putString("webTitle", "巡检报告");
                roundBundle.putString("type", "report");
                roundBundle.putString("webUrl", "http://inspection.example/app/other/patrol/autoPatrol.html?code=" + bean.getTransCode() + "&date=" + time);
                readyGo(RuleDetailActivity.class, roundBundle);
                break;
            // Report page built from the access token, the plan code and the date held in time,
            // opened in the same RuleDetailActivity.
            case CLICKED_ITEM_RULE_DETAIL1:
                Bundle ruleBundle = new Bundle();
                ruleBundle.putString("webTitle", "巡检报告");
                ruleBundle.putString("webUrl", "http://inspection.example/app/other/workplan/pollingReport.html?access_token=" + token + "&code=" + bean.getCode() + "&date=" + time);
                readyGo(RuleDetailActivity.class, ruleBundle);
                break;
            // Both check screens receive the same three extras: plan code, create time string and
            // transCode.
            case CLICKED_ITEM_DAY_CHECK:    //日常巡检
                Bundle dayBundle = new Bundle();
                dayBundle.putString("CODE", bean.getCode());
                dayBundle.putString("CREATE_TIME", bean.getCreateTime());
                dayBundle.putString("TRANS_CODE", bean.getTransCode());
                readyGo(DaycheckActivity.class, dayBundle);
                break;
            case CLICKED_ITEM_DAY_CHECK_NEW:     //新版日常巡检
                Bundle dayBundleNew = new Bundle();
                dayBundleNew.putString("CODE", bean.getCode());
                dayBundleNew.putString("CREATE_TIME", bean.getCreateTime());

                dayBundleNew.putString("TRANS_CODE", bean.getTransCode());
                readyGo(DaycheckNewActivity1.class, dayBundleNew);
                break;
        }
    }

    private void showWarning() {
        // Builds the popup only once, sized as layout params from the decor view at that moment,
        // so a later size change of the window is not applied to it.
        if (popupWindow == null) {
            popupView = View.inflate(this, R.layout.dialog_tip, null);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(getWindow().getDecorView().getWidth(), getWindow().getDecorView().getHeight());
            popupView.setLayoutParams(params);
            RelativeLayout rl_tip = popupView.findViewById(R.id.rl_tip);
            // Tapping the popup's outer layout closes it without opening anything.
            rl_tip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissWarning();
                }
            });
            ImageView ivTip = popupView.findViewById(R.id.iv_tip);
            Glide.with(this).load(R.mipmap.ic_tourtip).into(ivTip);
            TextView tipEnter = popupView.findViewById(R.id.tv_tip);
            // Confirm opens the screen chosen by clickedItemType, then closes the popup, which
            // restores full alpha through the dismiss listener.
            tipEnter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleItemClick();
                    dismissWarning();
                }
            });

            // Focusable popup with keyboard support; the window is resized when the soft keyboard
            // appears.
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            //关联键盘
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Every dismissal, whether by tap, confirm or back, brings the activity window back to
            // full opacity.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setAlpha(HomePlanActivity.this, 1f);
                }
            });
        }
        // Guards against stacking a second showAtLocation and a second dim while the popup is
        // already up.
        if (popupWindow.isShowing())
            return;
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // Dims the activity window to 30% opacity while the popup is centred over the decor view.
        setAlpha(this, 0.3f);
    }

    private void dismissWarning() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private void setAlpha(Activity context, float alpha) {
        // Changes the alpha of the given activity's whole window, from 0 (invisible) to 1
        // (opaque), and sets FLAG_DIM_BEHIND before applying the new attributes.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        // 0.0-1.0
        lp.alpha = alpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        context.getWindow().setAttributes(lp);
    }

    @Override
    public void onRefresh() {
        // Swipe refresh repeats the same request as onStart; stopRefresh ends the spinner once
        // showHomePlan has filled the lists.
        mPresenter.getHomePlan("", transCode);
    }

    @Override
    public void stopRefresh() {
        if (srlPlan != null) {
            srlPlan.setRefreshing(false);
        }
    }

    @Override
    public boolean isFirstRefresh() {
        return false;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    public void showHomePlan(List<DiaryPlanListBean> diaryPlanListBeen) {
        List<DiaryPlanListBean> list = new ArrayList<>();
        // A first plan with code "-1" for a SPOTDUTY user swaps the list for the tip layout; for
        // other roles the grid is filled even with that entry.
        if ("-1".equals(diaryPlanListBeen.get(0).getCode()) && "SPOTDUTY".equals(App.getInstance().getRoleCode())) {
            tip.setVisibility(View.VISIBLE);
            rvHomePlan.setVisibility(View.GONE);
        } else {
            tip.setVisibility(View.GONE);
            rvHomePlan.setVisibility(View.VISIBLE);
            homePlanGridAdapter.setList(diaryPlanListBeen, 0);
        }

        // Chooses the plan whose window, create time plus one hour, closes soonest but has not
        // closed yet: at 10:00 a plan created 09:30 (30 min left) wins over one created 09:50 (50
        // min), and one created 08:00 (already closed) is skipped.
        DiaryPlanListBean timeMinBean = null;
        long diffMin = Long.MAX_VALUE;
        Date date = new Date();
        long millis = date.getTime();
        for (int i = 0; i < diaryPlanListBeen.size(); i++) {
            DiaryPlanListBean plan = diaryPlanListBeen.get(i);
            if (plan.getCreateTime() != null) {
                // Plans with a null create time are left out of the search; a window closing
                // exactly now, diff 0, still counts.
                long adjustTime = 3600000 + Long.valueOf(plan.getCreateTime());
                long diff = adjustTime - millis;
                if (diff >= 0 && diff < diffMin) {
                    diffMin = diff;
                    timeMinBean = plan;
                }
            }
        }
        if (timeMinBean != null) {
            list.add(timeMinBean);
        }
        // Linear list gets zero or one plan; the second argument is the full plan count plus one.
        homePlanLinearAdapter.setList(list, diaryPlanListBeen.size() + 1);

        homePlanGridAdapter.notifyDataSetChanged();
        homePlanLinearAdapter.notifyDataSetChanged();
        stopRefresh();

        // Only the first plan's create time sets time, so a null create time there keeps the date
        // from the previous load.
        if (diaryPlanListBeen.get(0).getCreateTime() != null) {
            long createTime = Long.valueOf(diaryPlanListBeen.get(0).getCreateTime());
            final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            time = format.format(createTime);
            Log.e("tag", time);
        }
    }

    @Override
    public void showWorkPlan(List<WorkPlanInfoBean> workPlans) {
        // Copies the plans into an ArrayList because newInstanse takes that type; the returned
        // instance is not kept or shown here.
        ArrayList<WorkPlanInfoBean> list = new ArrayList<>();
        list.addAll(workPlans);
        InspectionReportDialog.newInstanse(list);
    }

    @Override
    public void showReason(ReasonBean reason) {
        // Only stores the reason, user name and create time, formatted with seconds, into fields;
        // showSuccess reads them to fill the approval dialog.
        reason1 = reason.getCommon();
        checkName = reason.getUserName();
        Long createTime = Long.valueOf(reason.getCreateTime());
        Date date1 = new Date(createTime);
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        checkTime = format1.format(date1);
    }

    @Override
    public void showSuccess() {
        CustomDialog.Builder builder = null;
        // Builds the approval dialog from the same layout as the reason entry dialog, but
        // cancellable by an outside touch, with the field locked and the button relabelled.
        if (dialog == null || !dialog.isShowing()) {
            builder = new CustomDialog.Builder(this);
            dialog = builder.cancelTouchout(true)
                    .view(R.layout.dialog_reason)
                    .heightdp(435)
                    .widthdp(350)
                    .build();

            TextView textView = (TextView) dialog.getView(R.id.tv_commit);
            TextView tvName = (TextView) dialog.getView(R.id.tv_name);
            TextView tvTime = (TextView) dialog.getView(R.id.tv_time);
            tvName.setText(checkName);
            tvTime.setText(checkTime);
            EditText editText = (EditText) dialog.getView(R.id.et_reason);
            // A null stored reason is replaced by a fixed placeholder text in the field, yet the
            // null itself is what gets sent on approval.
            if (reason1 != null) {
                editText.setText(reason1);
            } else if (reason1 == null) {
                editText.setText("未填写超时理由");
            }
            editText.setFocusable(false);
            editText.setEnabled(false);
            textView.setText("批准申请");
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Approval sends the plan code from the last clicked item, the stored reason
                    // and the constant 3, the same call the duty user makes when submitting.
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
    public void showSaveresult(boolean isSuccess) {
        // On success the list is reloaded so the changed plan status shows; both outcomes close
        // the dialog.
        if (isSuccess) {
            showToast("提交成功");
            dismissDialog();
            mPresenter.getHomePlan("", transCode);
        } else {
            showToast("提交失败");
            dismissDialog();
        }
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next reason or approval click
        // builds a new dialog.
        dialog = null;
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs whenever the activity becomes visible, including on return from a check or report
        // screen, so plan statuses are reloaded each time.
        mPresenter.getHomePlan("", transCode);
    }

}
