/*
 * Drives a form for creating or editing a work plan, choosing which rows to show from an int type
 * passed in the extras or, when the "fromdetail" extra is "yes", from the plantype string. Start
 * and end times come from two time picker dialogs, and participant and substation choices come
 * back from other activities through onActivityResult. All of these land in shared fields
 * (startTime, closeTime, personCodes, transCodes, transCount). The submit button reads those
 * fields and passes them to the presenter to create or update the plan. The View callbacks then
 * close the screen on success, show a toast on failure, or prefill the form in edit mode.
 */
package com.teldavia.worker.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.WorkPlanDetailBean;
import com.teldavia.worker.presenter.CreateWorkPlanPresenter;
import com.teldavia.worker.presenter.contract.CreateWorkPlanContract;
import com.socks.library.KLog;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WorkPlanCreateActivity extends PresenterActivity<CreateWorkPlanPresenter> implements CreateWorkPlanContract.View {

    //计划类型
    private int type;
    /**
     * Extra key read in getBundleExtras for the plan type; the int constants below are the values
     * compared against it, and edit mode reuses the same numbers as plantype strings, with "4"
     * having no constant here.
     */
    public static final String TYPE = "TYPE";
    //巡视计划
    public static final int WORKPLAN_TYPE_TOUR = 1;
    //清洁计划
    public static final int WORKPLAN_TYPE_CLEAN = 2;
    //其他计划
    public static final int WORKPLAN_TYPE_OTHER = 3;
    //低基计划
    public static final int WORKPLAN_TYPE_LOW_BASE = 5;
    //施工任务
    public static final int WORKPLAN_TYPE_CONSTRUCTION = 6;

    //开始时间与结束时间
    private String startTime;
    /**
     * startTime and closeTime are "yyyy-MM-dd HH:mm" strings, set by the pickers or copied from a
     * loaded plan, and passed straight to the presenter; because every field is fixed-width and
     * zero-padded, comparing them as strings follows time order, which setStart relies on.
     */
    private String closeTime;
    //选择的配电房个数
    private int transCount;
    //选择的人数
    private int personCount;

    /**
     * 起始时间、结束时间
     */
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.ll_startTime)
    LinearLayout llStartTime;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.ll_endTime)
    LinearLayout llEndTime;
    /**
     * Milliseconds picked in the dialogs; both stay 0 until the user picks, so end == 0 means no
     * end was chosen in this session and setStart falls back to the closeTime string.
     */
    private long start, end;
    /**
     * 低基配电室名称
     */
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.ll_trans_name)
    LinearLayout llTransName;
    @BindView(R.id.et_trans_name)
    EditText etTransName;
    /**
     * 选择配电室数量
     */
    @BindView(R.id.tv_trans_count_n)
    TextView tvTransCountNumber;
    @BindView(R.id.iv_trans_n)
    ImageView ivTransNumber;
    @BindView(R.id.ll_t_n)
    LinearLayout llTN;
    /**
     * 选择参与人
     */
    @BindView(R.id.tv_person_count)
    TextView tvPersonCount;
    @BindView(R.id.iv_person)
    ImageView ivPerson;
    @BindView(R.id.ll_p)
    LinearLayout llP;
    /**
     * 选择的配电房
     */
    @BindView(R.id.tv_trans_count)
    TextView tvTransCount;
    @BindView(R.id.iv_trans)
    ImageView ivTrans;
    @BindView(R.id.ll_t)
    LinearLayout llT;

    @BindView(R.id.ll_p_t)
    LinearLayout llPT;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Comma-separated codes, transCodes for substations and personCodes for participants; the
     * counts on screen are either the number of comma-separated parts or the count returned by a
     * picker activity.
     */
    private String transCodes;
    private String personCodes;
    //计划编号
    private String plancode;
    //为"yes"时表示修改已有计划
    private String fromwhere;
    //工单编号
    private String workordercode;
    //plantype用来编写标题以及过滤是否进入施工任务流程
    private String plantype;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Bundle.getInt returns 0 when TYPE is absent, which matches no case in initEventAndData,
        // so no title is set and no row is hidden; the string extras are null when absent.
        type = extras.getInt(TYPE);
        plancode = extras.getString("plancode");
        plantype = extras.getString("plantype");
        fromwhere = extras.getString("fromdetail");
        workordercode = extras.getString("workordercode");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_work_plan_create;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        // First pass sets title and rows from the int type: tour hides the count and name rows,
        // clean also hides participants, other hides the substation picker, and low-base and
        // construction show the count and typed name in place of the substation picker.
        switch (type) {
            case WORKPLAN_TYPE_TOUR:
                setTitle("新建巡视计划");
                llTN.setVisibility(View.GONE);
                llTransName.setVisibility(View.GONE);
                break;
            case WORKPLAN_TYPE_CLEAN:
                setTitle("新建清洁计划");
                llP.setVisibility(View.GONE);
                llTN.setVisibility(View.GONE);
                llTransName.setVisibility(View.GONE);
                break;
            case WORKPLAN_TYPE_OTHER:
                setTitle("新建其它计划");
                llT.setVisibility(View.GONE);
                llTN.setVisibility(View.GONE);
                llTransName.setVisibility(View.GONE);
                break;
            case WORKPLAN_TYPE_LOW_BASE:
            case WORKPLAN_TYPE_CONSTRUCTION:
                setTitle(WORKPLAN_TYPE_LOW_BASE == type ? "新建低基任务" : "新建施工任务");
                llTN.setVisibility(View.VISIBLE);
                llTransName.setVisibility(View.VISIBLE);
                llT.setVisibility(View.GONE);
                break;
        }
        // Edit mode needs a non-null plantype, since a switch on a null String throws
        // NullPointerException; this second switch runs after the first and overrides its title,
        // and it only hides rows except that "5" and "6" show the count and name rows again.
        if ("yes".equals(fromwhere)) {
            // Asks the presenter for the existing plan; showWorkPlanDetail is the view method that
            // fills the form from a WorkPlanDetailBean.
            mPresenter.getWorkPlanDetail();
            switch (plantype) {
                case "1":
                    setTitle("修改巡视计划");
                    llTN.setVisibility(View.GONE);
                    llTransName.setVisibility(View.GONE);
                    break;
                case "2":
                    setTitle("修改清洁计划");
                    llP.setVisibility(View.GONE);
                    llTN.setVisibility(View.GONE);
                    llTransName.setVisibility(View.GONE);
                    break;
                case "3":
                    setTitle("修改其它计划");
                    llT.setVisibility(View.GONE);
                    llTN.setVisibility(View.GONE);
                    llTransName.setVisibility(View.GONE);
                    break;
                // Plan type "4" is only reachable in edit mode; it hides participants, substations
                // and both low-base rows, and on submit only plantype and startTime are sent.
                case "4":
                    setTitle("修改工单计划");
                    llP.setVisibility(View.GONE);
                    llT.setVisibility(View.GONE);
                    llTN.setVisibility(View.GONE);
                    llTransName.setVisibility(View.GONE);
                    break;
                case "5":
                    setTitle("修改低基任务");
                    llTN.setVisibility(View.VISIBLE);
                    llTransName.setVisibility(View.VISIBLE);
                    llT.setVisibility(View.GONE);
                    break;
                case "6":
                    setTitle("修改施工任务");
                    llTN.setVisibility(View.VISIBLE);
                    llTransName.setVisibility(View.VISIBLE);
                    llT.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void bindListener() {

    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void saveSuccess() {
        // Only success closes the screen; on failure the form stays filled so the user can submit
        // again.
        showToast("创建成功");
        finish();
    }

    @Override
    public void saveError() {
        showToast("创建失败");
    }

    @Override
    public void showWorkPlanDetail(WorkPlanDetailBean detailBean) {
        // Each time is split on a space, so "yyyy-MM-dd HH:mm" gives the date at index 0 and the
        // time at index 1; a value without a space makes index 1 throw
        // ArrayIndexOutOfBoundsException.
        String startT = detailBean.getStartTime();
        String endT = detailBean.getCloseTime();
        String[] start = startT.split(" ");
        String[] end = endT.split(" ");
        //Date
        tvDateStart.setText(start[0]);
        //Time
        tvTimeStart.setText(start[1]);
        tvDateEnd.setText(end[0]);
        tvTimeEnd.setText(end[1]);
        // The raw strings are copied into the shared fields so that submitting without touching
        // the pickers resends the loaded times.
        this.startTime = detailBean.getStartTime();
        this.closeTime = detailBean.getCloseTime();
        //配电室及人员代码
        this.transCodes = detailBean.getTransCode();
        this.personCodes = detailBean.getExecuteUser();
        // Low-base and construction tasks store a count and a typed name rather than codes.
        // Integer.valueOf throws NumberFormatException on a non-numeric value.
        if ("5".equals(plantype) || "6".equals(plantype)) {
            transCount = Integer.valueOf(detailBean.getTransCount());
            tvTransCountNumber.setText(transCount + "座");
            etTransName.setText(detailBean.getTransName());
        } else {
            // The count is the number of comma-separated codes, so "A1,B2,C3" gives 3; a null code
            // string leaves the previous count and label as they were.
            if (transCodes != null) {
                transCount = transCodes.split(",").length;
                tvTransCount.setText(transCount + "个");
            }
        }
        if (personCodes != null) {
            personCount = personCodes.split(",").length;
            tvPersonCount.setText(personCount + "人");
        }
    }

    @Override
    public String getWorkPlanCode() {
        return plancode;
    }

    @Override
    public String getWorkOrderCode() {
        return workordercode;
    }

    @OnClick(R.id.ll_startTime)
    public void onLlStartTimeClicked() {

    }

    @OnClick(R.id.ll_endTime)
    public void onLlEndTimeClicked() {

    }

    @OnClick(R.id.iv_trans_n)
    public void onIvTransNumberClicked() {
        // Each picker has its own request code so onActivityResult can tell which result came
        // back; this one starts with an empty bundle.
        readyGoForResult(WorkPlanSelectTransNumberActivity.class, REQUEST_TRANS_NUMBER_SELECT, new Bundle());
    }

    @OnClick(R.id.iv_person)
    public void onIvPersonClicked() {
        readyGoForResult(WorkPlanSelectPersonActivity.class, REQUEST_PERSON_SELECT);
    }

    @OnClick(R.id.iv_trans)
    public void onIvTransClicked() {
        Bundle bundle = new Bundle();
        // In edit mode the substation picker gets SELECT_ONE true, and the current codes go along
        // as TRANS_CODES.
        bundle.putBoolean("SELECT_ONE", "yes".equals(fromwhere));
        bundle.putString("TRANS_CODES", transCodes);
        readyGoForResult(WorkPlanSelectTransActivity.class, REQUEST_TRANS_SELECT, bundle);
    }

    @OnClick(R.id.tv_commit)
    public void onTvCommitClicked() {
        String remarks = etComment.getText().toString().trim();
        String transName = etTransName.getText().toString().trim();
        //修改已有计划
        if ("yes".equals(fromwhere)) {
            if ("4".equals(plantype)) {
                mPresenter.updatePlan(plantype, startTime);
            } else if ("5".equals(plantype) || "6".equals(plantype)) {
                mPresenter.updatePlan(personCodes, transName, String.valueOf(transCount), this.transCodes, plantype, startTime, closeTime, remarks);
            } else {
                mPresenter.updatePlan(personCodes, this.transCodes, plantype, startTime, closeTime);
            }
        } else {
            // The substation check applies only when plantype is "1", while the start check covers
            // every type; closeTime needs no check, because once setStart has run it always fills
            // closeTime when no end was chosen.
            if ((transCodes == null && "1".equals(plantype))) {
                showToast("请选择配电室");
                return;
            }
            if (startTime == null) {
                showToast("请选择开始时间");
                return;
            }
            // Clean plans are submitted here without participant codes.
            if (WORKPLAN_TYPE_CLEAN == type)
                mPresenter.createNewWorkPlan(null, transCodes, null, null, startTime, closeTime, remarks);
            // For the other types nothing is submitted without chosen participants, and no toast
            // tells the user why.
            if (personCodes == null)
                return;
            if (!"yes".equals(fromwhere)) {
                // Low-base and construction send the typed name and the picked count in place of
                // substation codes.
                if (type == WORKPLAN_TYPE_LOW_BASE || type == WORKPLAN_TYPE_CONSTRUCTION) {
                    mPresenter.createNewWorkPlan(this.personCodes, null, transName, String.valueOf(transCount), startTime, closeTime, remarks);
                } else {
                    mPresenter.createNewWorkPlan(this.personCodes, this.transCodes, null, null, startTime, closeTime, remarks);
                }
            }
        }
    }

    @OnClick(R.id.ll_startTime)
    public void setStart() {
        // The earliest selectable start is ten minutes (600000 ms) after the moment the dialog is
        // built.
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds, boolean isUp) {
                        tvDateStart.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(millseconds)));
                        tvTimeStart.setText(new SimpleDateFormat("HH:mm").format(new Date(millseconds)));
                        start = millseconds;
                        startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(start));
                        //结束时间早于开始时间时，默认为开始后半小时
                        if (end == 0 ? (closeTime == null || closeTime.compareTo(startTime) < 0) : end - start < 0) {
                            tvDateEnd.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(start + 1800000)));
                            tvTimeEnd.setText(new SimpleDateFormat("HH:mm").format(new Date(start + 1800000)));
                            closeTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(start + 1800000));
                        }
                        KLog.e(startTime + closeTime);
                    }
                })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("请选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("点")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis() + 600000)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(ContextCompat.getColor(this, R.color.timepicker_dialog_bg))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(ContextCompat.getColor(this, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(this, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
        mDialogAll.show(getSupportFragmentManager(), "All");
    }

    @OnClick(R.id.ll_endTime)
    public void setEnd() {
        // The earliest end is ten minutes after the chosen start; while start is still 0 that
        // bound lies ten minutes past the epoch, so in practice any time can be picked.
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds, boolean isUp) {
                        tvDateEnd.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(millseconds)));
                        tvTimeEnd.setText(new SimpleDateFormat("HH:mm").format(new Date(millseconds)));
                        // Once end is set, setStart compares milliseconds rather than the
                        // closeTime string.
                        end = millseconds;
                        closeTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millseconds));
                    }
                })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("请选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("点")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(start + 600000)
                .setThemeColor(ContextCompat.getColor(this, R.color.timepicker_dialog_bg))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(ContextCompat.getColor(this, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(this, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
        mDialogAll.show(getSupportFragmentManager(), "All");
    }


    /**
     * These must stay distinct, since onActivityResult dispatches on them.
     */
    private static final int REQUEST_PERSON_SELECT = 12;
    private static final int REQUEST_TRANS_SELECT = 13;
    private static final int REQUEST_TRANS_NUMBER_SELECT = 14;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves every field as it was; on RESULT_OK data must be non-null, and
        // a missing count extra falls back to 0.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PERSON_SELECT:
                    personCount = data.getIntExtra("PERSON_COUNT", 0);
                    personCodes = data.getStringExtra("PERSON_CODES");
                    tvPersonCount.setText(personCount + "人");
                    break;
                case REQUEST_TRANS_SELECT:
                    transCount = data.getIntExtra("TRANS_COUNT", 0);
                    transCodes = data.getStringExtra("TRANS_CODES");
                    tvTransCount.setText(transCount + "个");
                    break;
                // The count picker returns only a number, so transCodes is not changed here, and
                // the low-base and construction paths send this count.
                case REQUEST_TRANS_NUMBER_SELECT:
                    transCount = data.getIntExtra("TRANS_COUNT", 0);
                    tvTransCountNumber.setText(transCount + "座");
                    break;
            }
        }
    }
}
