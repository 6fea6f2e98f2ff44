/*
 * Builds a grid of feature tiles grouped into three sections and opens the matching screen when a
 * tile is tapped. initEventAndData builds one tile list per section from the role code and trans
 * type held by App. It wraps each list in an AppSection with this fragment as click listener and
 * gives them all to a sectioned adapter. A tap calls onItemRootViewClicked, which switches on the
 * tile's click identity string and opens an activity through readyGo. The identity constants are
 * the only link between the tile lists and that switch, so a new tile also needs a matching case.
 */
package com.teldavia.worker.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterFragment;
import com.teldavia.worker.model.bean.AppBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.presenter.AppPresenter;
import com.teldavia.worker.presenter.contract.AppPresenterContract;
import com.teldavia.worker.ui.activity.AlertListActivity;
import com.teldavia.worker.ui.activity.AssetsInputTransListActivity;
import com.teldavia.worker.ui.activity.ClockInAndOutActivity;
import com.teldavia.worker.ui.activity.ComplainListActivity;
import com.teldavia.worker.ui.activity.ElecConsumeListActivity;
import com.teldavia.worker.ui.activity.ExamAuthActivity;
import com.teldavia.worker.ui.activity.ExamMonthActivity;
import com.teldavia.worker.ui.activity.LiveListActivity;
import com.teldavia.worker.ui.activity.OnlineManageActivity;
import com.teldavia.worker.ui.activity.RecordListActivity;
import com.teldavia.worker.ui.activity.RepairManageActivity;
import com.teldavia.worker.ui.activity.RepairRecordActivity;
import com.teldavia.worker.ui.activity.RepairRecordNewActivity;
import com.teldavia.worker.ui.activity.RulesActivity;
import com.teldavia.worker.ui.activity.TourListActivity1;
import com.teldavia.worker.ui.activity.TransListActivity;
import com.teldavia.worker.ui.activity.VideoListActivity;
import com.teldavia.worker.ui.activity.WebchartActivity;
import com.teldavia.worker.ui.activity.WorkPlanActivity;
import com.teldavia.worker.ui.activity.neworder.OrderListNewActivity;
import com.teldavia.worker.ui.adapter.AppSection;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class AppFragment extends PresenterFragment<AppPresenter> implements AppSection.ClickListener, AppPresenterContract.View {

    /**
     * Click identities stored in each AppBean and matched in onItemRootViewClicked. Each value
     * must stay unique, or two tiles would open the same screen.
     */
    private static final String LOG = "log";
    private static final String TRANS = "trans";
    private static final String TOUR = "tour";
    private static final String EXAM = "exam";
    private static final String ELEC = "elec";
    private static final String WARN = "warn";
    private static final String OBJ = "obj";
    private static final String CHART = "chart";
    private static final String VIDEO = "video";
    private static final String RULES = "rules";
    private static final String ONLINE = "online";
    private static final String COMPLAIN = "complain";
    private static final String LIVE = "live";
    private static final String HISTPRY_ORDER = "histpryOrder";
    private static final String HISTPRY_ORDER_NEW = "histpryOrderNew";
    private static final String HISTPRY_ORDER_V3 = "OrderNewV3";
    private static final String ASSETS = "assets";
    private static final String APP_REPAIR = "appRepair";
    private static final String CLOCK_OUT = "checkOut";

    private static final String PLAN = "plan";

    private SectionedRecyclerViewAdapter sectionedAdapter;

    /**
     * Section ids passed both to getAppList, to choose the tiles, and to AppSection.
     */
    private static final int SECTION_GENERAL = 1;
    private static final int SECTION_TASK = 2;
    private static final int SECTION_STATISTICS = 3;

    private List<AppBean> appGeneralList;
    private List<AppBean> appTaskList;
    private List<AppBean> appStatisticsList;

    @BindView(R.id.rv)
    RecyclerView rv;

    private String scopes;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_app;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void initEventAndData() {
        scopes = App.getInstance().getScopes();
        // Four columns per row. A header fills a whole row, and each tile takes one cell. For
        // example, the general section for SYSADMIN is a header row, then four tiles, then one
        // tile on the next row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The lookup reads sectionedAdapter, which is assigned just below. It runs during
                // layout, which needs the adapter set on the RecyclerView further down.
                return (sectionedAdapter.getSectionItemViewType(position) == SectionedRecyclerViewAdapter.VIEW_TYPE_HEADER) ? 4 : 1;
            }
        });
        rv.setLayoutManager(layoutManager);
        sectionedAdapter = new SectionedRecyclerViewAdapter();

        // The lists reflect App's role code and trans type at this moment. Nothing here rebuilds
        // them if those values change later.
        appGeneralList = getAppList(SECTION_GENERAL);
        appTaskList = getAppList(SECTION_TASK);
        appStatisticsList = getAppList(SECTION_STATISTICS);

        // Sections display in the order they are added: general, then task, then statistics.
        sectionedAdapter.addSection(new AppSection(SECTION_GENERAL, "通用类", appGeneralList, this));
        sectionedAdapter.addSection(new AppSection(SECTION_TASK, "任务类", appTaskList, this));
        sectionedAdapter.addSection(new AppSection(SECTION_STATISTICS, "统计类", appStatisticsList, this));

        rv.setAdapter(sectionedAdapter);
    }

    /**
     * 暂定有三类
     * 1，通用类别 2，任务类别 3，统计类别
     *
     * @param sectionType
     * @return
     */
    private List<AppBean> getAppList(int sectionType) {
        // Each call returns a new list. A sectionType other than the three known ids matches no
        // branch and returns an empty list.
        List<AppBean> appList = new ArrayList<>();
        int transType = App.getInstance().getTransType();
        String roleCode = App.getInstance().getRoleCode();
        // A switch on a String throws NullPointerException if roleCode is null. SYSADMIN and
        // SPOTDUTY get the clock-in tile. The four management roles get the platform management
        // tile instead and always get alerts. Every other role gets a short set.
        switch (roleCode) {
            case "SYSADMIN":
            case "SPOTDUTY":
                if (sectionType == SECTION_GENERAL) {
                    appList.add(new AppBean("配电室", R.mipmap.ic_app_trans, TRANS));
                    appList.add(new AppBean("视频监控", R.mipmap.ic_video, VIDEO));
                    appList.add(new AppBean("管理制度", R.mipmap.ic_rules, RULES));
                    appList.add(new AppBean("考勤打卡", R.mipmap.ic_app_checkout, CLOCK_OUT));
                    appList.add(new AppBean("报修管理", R.mipmap.app_repair, APP_REPAIR));
                } else if (sectionType == SECTION_TASK) {
                    // For these two roles, the alerts tile appears only when transType is 0 or 1.
                    // For example, transType 2 gives five task tiles instead of six.
                    if (transType == 0 || transType == 1) {
                        appList.add(new AppBean("实时告警", R.mipmap.ic_warn, WARN));
                    }
                    appList.add(new AppBean("定期巡视", R.mipmap.ic_tour, TOUR));
                    appList.add(new AppBean("工单管理", R.mipmap.ic_app_record, HISTPRY_ORDER));
                    appList.add(new AppBean("资产录入", R.mipmap.ic_app_assets, ASSETS));
                    appList.add(new AppBean("直播现场", R.mipmap.ic_live, LIVE));
                    appList.add(new AppBean("工单", R.mipmap.workorder_test, HISTPRY_ORDER_V3));

                } else if (sectionType == SECTION_STATISTICS) {
                    appList.add(new AppBean("用电统计", R.mipmap.ic_app_elec, ELEC));
                    appList.add(new AppBean("值班日志", R.mipmap.ic_log, LOG));
                    appList.add(new AppBean("工作计划", R.mipmap.ic_plan, PLAN));
                }
                break;
            case "MANAGE":
            case "SERVERMANAGE":
            case "SERVERBOSS":
            case "SERVERPERSON":
                if (sectionType == SECTION_GENERAL) {
                    appList.add(new AppBean("配电室", R.mipmap.ic_app_trans, TRANS));
                    appList.add(new AppBean("视频监控", R.mipmap.ic_video, VIDEO));
                    appList.add(new AppBean("管理制度", R.mipmap.ic_rules, RULES));
                    appList.add(new AppBean("平台管理", R.mipmap.ic_onlinemanage, ONLINE));
                    appList.add(new AppBean("报修管理", R.mipmap.app_repair, APP_REPAIR));
                } else if (sectionType == SECTION_TASK) {
                    appList.add(new AppBean("实时告警", R.mipmap.ic_warn, WARN));
                    appList.add(new AppBean("定期巡视", R.mipmap.ic_tour, TOUR));
                    appList.add(new AppBean("工单管理", R.mipmap.ic_app_record, HISTPRY_ORDER));
                    appList.add(new AppBean("资产录入", R.mipmap.ic_app_assets, ASSETS));
                    appList.add(new AppBean("直播现场", R.mipmap.ic_live, LIVE));
                    appList.add(new AppBean("工单", R.mipmap.workorder_test, HISTPRY_ORDER_V3));
                } else if (sectionType == SECTION_STATISTICS) {
                    appList.add(new AppBean("用电统计", R.mipmap.ic_app_elec, ELEC));
                    appList.add(new AppBean("值班日志", R.mipmap.ic_log, LOG));
                    appList.add(new AppBean("工作计划", R.mipmap.ic_plan, PLAN));
                }
                break;


            // Any role code not listed above gets one general tile, two task tiles and the three
            // statistics tiles.
            default:
                if (sectionType == SECTION_GENERAL) {
                    appList.add(new AppBean("配电室", R.mipmap.ic_app_trans, TRANS));
                } else if (sectionType == SECTION_TASK) {
                    appList.add(new AppBean("定期巡视", R.mipmap.ic_tour, TOUR));
                    appList.add(new AppBean("直播现场", R.mipmap.ic_live, LIVE));
                } else if (sectionType == SECTION_STATISTICS) {
                    appList.add(new AppBean("用电统计", R.mipmap.ic_app_elec, ELEC));
                    appList.add(new AppBean("值班日志", R.mipmap.ic_log, LOG));
                    appList.add(new AppBean("工作计划", R.mipmap.ic_plan, PLAN));
                }
        }
        return appList;
    }

    @Override
    public void onItemRootViewClicked(AppBean appBean, int position) {
        // A null bean is ignored. An identity with no case falls through the switch, and nothing
        // opens. The identity must not be null, because the string switch would throw.
        if (appBean != null) {
            String identity = appBean.getClickIden();
            int transType = App.getInstance().getTransType();
            switch (identity) {
                case TRANS://配电室
                    readyGo(TransListActivity.class);
                    break;
                // Passes a page title and an address built from the current token and trans code
                // to the web chart screen.
                case CHART:
                    String transCode = App.getInstance().getCurrrentTransCode();
                    Bundle bundle = new Bundle();
                    bundle.putString("webTitle", "指标曲线");
                    bundle.putString("webUrl", "https://platform.example/app/other/HistoryData/transPoint.html?access_token=" + App.getInstance().getToken() + "&transCode=" + transCode);
                    readyGo(WebchartActivity.class, bundle);
                    break;
                case ELEC://用电
                    readyGo(ElecConsumeListActivity.class);
                    break;
                case LOG://值班日志
                    readyGo(RecordListActivity.class);
                    break;
                case PLAN://工作计划
                    readyGo(WorkPlanActivity.class);
                    break;
                // The exam entry is not opened directly; exam() decides by role what to show.
                case EXAM://考试
                    exam();
                    break;
                case TOUR://巡视
                    readyGo(TourListActivity1.class);
                    break;
                case WARN://告警
                    readyGo(AlertListActivity.class);
                    break;
                case VIDEO://视频监控
                    readyGo(VideoListActivity.class);
                    break;
                case RULES://管理制度
                    readyGo(RulesActivity.class);
                    break;
                case ONLINE://平台管理
                    readyGo(OnlineManageActivity.class);
                    break;
                case COMPLAIN://投诉管理
                    readyGo(ComplainListActivity.class);
                    break;
                case LIVE://直播现场
                    readyGo(LiveListActivity.class);
                    break;
                case HISTPRY_ORDER://工单管理
                    readyGo(RepairRecordActivity.class);
                    break;
                case HISTPRY_ORDER_NEW://新工单管理
                    readyGo(RepairRecordNewActivity.class);
                    break;
                case ASSETS://资产录入
                    readyGo(AssetsInputTransListActivity.class);
                    break;
                case APP_REPAIR://报修管理
                    readyGo(RepairManageActivity.class);
                    break;
                case CLOCK_OUT://考勤打卡
                    // Passes the stored user's code as "usercode" and the current trans code as
                    // "transcode" to the clock-in screen.
                    RealmHelper realmHelper = new RealmHelper();
                    Bundle args = new Bundle();
                    args.putString("usercode", realmHelper.getUserInfoBean().getCode());
                    args.putString("transcode", App.getInstance().getCurrrentTransCode());
                    readyGo(ClockInAndOutActivity.class, args);
                    break;
                case HISTPRY_ORDER_V3:
                    readyGo(OrderListNewActivity.class);
                    break;
            }
        }
    }

    private void clockOut() {

    }

    /**
     * MANAGE and SERVERBOSS open the monthly exam screen at once. Every other role must confirm in
     * a dialog before the exam authorisation screen opens. Cancelling the dialog only closes it.
     */
    private void exam() {
        String roleCode = App.getInstance().getRoleCode();
        switch (roleCode) {
            case "MANAGE":
            case "SERVERBOSS":
                readyGo(ExamMonthActivity.class);
                break;
            default:
                new AlertDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setMessage("是否确认开始考试？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                readyGo(ExamAuthActivity.class);
                            }
                        })
                        .create().show();
                break;
        }
    }

    /**
     * Gives the presenter the trans code currently held by App, read fresh on each call.
     */
    @Override
    public String getTransCode() {
        return App.getInstance().getCurrrentTransCode();
    }

    /**
     * Shows an information dialog whose confirm button only closes it.
     */
    public void showDialog() {

        new AlertDialog.Builder(getActivity())
                .setTitle("提示").setMessage("该功能是收费项目")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create().show();
    }
}
