/*
 * Renders an eight-step work-order progress bar and turns taps on its steps into actions. setData
 * walks a list of OrderProcessBean, one per row in display order, and sets each row's icon, title
 * colour, time text and connector lines from that bean's order status. Taps land in onClick, which
 * maps the tapped row to an even step code, and dispatchClick reads that row's bean, the first
 * pending step's operation and the last bean's status. From these it either starts
 * ArrivedActivity, WorkloadEstimateActivity or WorkTicketActivity directly, or reports a code to
 * the registered ProcessClickListener. setData must run before any tap does anything, because
 * dispatchClick returns early until a non-empty list is stored.
 */
package com.teldavia.worker.widget.process;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.ui.activity.ArrivedActivity;
import com.teldavia.worker.ui.activity.WorkTicketActivity;
import com.teldavia.worker.ui.activity.WorkloadEstimateActivity;
import com.teldavia.worker.util.ToolDensity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Inflates its own layout into itself, so the layout must contain every id looked up in initView.
 */
public class ProcessWidget extends LinearLayout implements View.OnClickListener {
    private Context mContext;

    private LinearLayout llytOrders;
    private LinearLayout llytArrived;
    private LinearLayout llytWorkloadEstimate;
    private LinearLayout llytOperationTicket;
    private LinearLayout llytWorkTicket;
    private LinearLayout llytInProcess;
    private LinearLayout llytWorkloadConfirm;
    private LinearLayout llytFinish;

    private ImageView ivOrders;
    private TextView tvOrders;
    private TextView tvOrdersTime;
    private View line1;
    private View line2;

    private ImageView ivArrived;
    private TextView tvArrived;
    private TextView tvArrivedTime;
    private View line3;
    private View line4;

    private ImageView ivWorkloadEstimate;
    private TextView tvWorkloadEstimate;
    private TextView tvWorkloadEstimateTime;
    private View line5;
    private View line6;

    private ImageView ivOperationTicket;
    private TextView tvOperationTicket;
    private TextView tvOperationTicketTime;
    private View line7;
    private View line8;
    private View line9;

    private ImageView ivWorkTicket;
    private TextView tvWorkTicket;
    private TextView tvWorkTicketTime;
    private View line10;
    private View line11;

    private ImageView ivInProcess;
    private TextView tvInProcess;
    private TextView tvInProcessTime;
    private View line12;
    private View line13;

    private ImageView ivWorkloadConfirm;
    private TextView tvWorkloadConfirm;
    private TextView tvWorkloadConfirmTime;
    private View line14;
    private View line15;

    private ImageView ivFinish;
    private TextView tvFinish;
    private TextView tvFinishTime;

    /**
     * These parallel arrays are indexed by row, 0 for orders through 7 for finish, and that index
     * is the same as the bean's position in processList.
     */
    private ImageView[] ivArray;
    private TextView[] titleArray;
    private TextView[] timeArray;
    /**
     * Connector lines each row recolours; row 0 has none, and row 4 has three, including line8,
     * whose margins measure recomputes.
     */
    private View[][] lineArray;
    /**
     * Each pair holds the normal icon at index 0 and the highlighted icon at index 1.
     */
    private int[][] imageArray;
    private int lineSelectColor;
    private int lineUnSelectColor;
    private int tvSelectColor;
    private int tvUnSelectColor;

    /**
     * Step codes run 2 to 16 in steps of 2, so code / 2 - 1 gives the row index 0 to 7; the two
     * codes below are outside that range and are only ever passed to the listener.
     */
    public static final int ORDERS = 2;
    public static final int ARRIVED = 4;
    public static final int ESTIMATE = 6;
    public static final int OPERATION = 8;
    public static final int WORK = 10;
    public static final int IN_PROCESS = 12;
    public static final int CONFIRM = 14;
    public static final int FINISH = 16;
    public static final int ADVANCE_FINISH = 99;
    public static final int OPERATION_OTHER = 88;

    private String mPower;

    /**
     * Stored by reference from setData; null until then, which makes every tap a no-op.
     */
    private List<OrderProcessBean> processList;
    /**
     * Many tap branches call this without a null check, so it must be set before the user can tap
     * a step whose state reaches those branches.
     */
    private ProcessClickListener listener;

    /**
     * Receives one of the step codes above, or ADVANCE_FINISH or OPERATION_OTHER, when a tap needs
     * the host to act.
     */
    public interface ProcessClickListener {
        void onProcessClick(int code);
    }

    public ProcessWidget(Context context) {
        super(context);
        init(context);
    }

    public ProcessWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProcessWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The order matters: views exist only after inflation, the arrays in initEvent copy the
     * references found by initView, and listeners need the row layouts found first.
     */
    private void init(Context context) {
        this.mContext = context;
        // Attaching to this with true makes the widget the parent of the inflated rows, so
        // findViewById on this finds them.
        LayoutInflater.from(context).inflate(R.layout.widget_process, this, true);
        initView();
        initEvent();
        bindListener();
    }

    private void initView() {
        llytOrders = findViewById(R.id.llyt_orders);
        llytArrived = findViewById(R.id.llyt_arrived);
        llytWorkloadEstimate = findViewById(R.id.llyt_workload_estimate);
        llytOperationTicket = findViewById(R.id.llyt_operation_ticket);
        llytWorkTicket = findViewById(R.id.llyt_work_ticket);
        llytInProcess = findViewById(R.id.llyt_in_process);
        llytWorkloadConfirm = findViewById(R.id.llyt_workload_confirm);
        llytFinish = findViewById(R.id.llyt_finish);
        ivOrders = findViewById(R.id.iv_orders);
        tvOrders = findViewById(R.id.tv_orders);
        tvOrdersTime = findViewById(R.id.tv_orders_time);
        line1 = findViewById(R.id.line1);
        line2 = findViewById(R.id.line2);
        ivArrived = findViewById(R.id.iv_arrived);
        tvArrived = findViewById(R.id.tv_arrived);
        tvArrivedTime = findViewById(R.id.tv_arrived_time);
        line3 = findViewById(R.id.line3);
        line4 = findViewById(R.id.line4);
        ivWorkloadEstimate = findViewById(R.id.iv_workload_estimate);
        tvWorkloadEstimate = findViewById(R.id.tv_workload_estimate);
        tvWorkloadEstimateTime = findViewById(R.id.tv_workload_estimate_time);
        line5 = findViewById(R.id.line5);
        line6 = findViewById(R.id.line6);
        ivOperationTicket = findViewById(R.id.iv_operation_ticket);
        tvOperationTicket = findViewById(R.id.tv_operation_ticket);
        tvOperationTicketTime = findViewById(R.id.tv_operation_ticket_time);
        line7 = findViewById(R.id.line7);
        line8 = findViewById(R.id.line8);
        line9 = findViewById(R.id.line9);
        ivWorkTicket = findViewById(R.id.iv_work_ticket);
        tvWorkTicket = findViewById(R.id.tv_work_ticket);
        tvWorkTicketTime = findViewById(R.id.tv_work_ticket_time);
        line10 = findViewById(R.id.line10);
        line11 = findViewById(R.id.line11);
        ivInProcess = findViewById(R.id.iv_in_process);
        tvInProcess = findViewById(R.id.tv_in_process);
        tvInProcessTime = findViewById(R.id.tv_in_process_time);
        line12 = findViewById(R.id.line12);
        line13 = findViewById(R.id.line13);
        ivWorkloadConfirm = findViewById(R.id.iv_workload_confirm);
        tvWorkloadConfirm = findViewById(R.id.tv_workload_confirm);
        tvWorkloadConfirmTime = findViewById(R.id.tv_workload_confirm_time);
        line14 = findViewById(R.id.line14);
        line15 = findViewById(R.id.line15);
        ivFinish = findViewById(R.id.iv_finish);
        tvFinish = findViewById(R.id.tv_finish);
        tvFinishTime = findViewById(R.id.tv_finish_time);
    }

    /**
     * Called after initView; run earlier, every array slot would hold null.
     */
    private void initEvent() {
        ivArray = new ImageView[]{ivOrders, ivArrived, ivWorkloadEstimate, ivOperationTicket, ivWorkTicket, ivInProcess, ivWorkloadConfirm, ivFinish};
        titleArray = new TextView[]{tvOrders, tvArrived, tvWorkloadEstimate, tvOperationTicket, tvWorkTicket, tvInProcess, tvWorkloadConfirm, tvFinish};
        timeArray = new TextView[]{tvOrdersTime, tvArrivedTime, tvWorkloadEstimateTime, tvOperationTicketTime
                , tvWorkTicketTime, tvInProcessTime, tvWorkloadConfirmTime, tvFinishTime};
        lineArray = new View[][]{new View[]{}, new View[]{line1, line2}, new View[]{line3, line4}, new View[]{line5, line6}
                , new View[]{line7, line8, line9}, new View[]{line10, line11}, new View[]{line12, line13}, new View[]{line14, line15}};
        imageArray = new int[][]{{R.mipmap.ic_orders_n, R.mipmap.ic_orders_p}, {R.mipmap.ic_arrived_n, R.mipmap.ic_arrived_p}
                , {R.mipmap.ic_workload_estimate_n, R.mipmap.ic_workload_estimate_p}, {R.mipmap.ic_operation_ticket_n, R.mipmap.ic_operation_ticket_p}
                , {R.mipmap.ic_work_ticket_n, R.mipmap.ic_work_ticket_p}, {R.mipmap.ic_in_process_n, R.mipmap.ic_in_process_p}
                , {R.mipmap.ic_workload_confirm_n, R.mipmap.ic_workload_confirm_p}, {R.mipmap.ic_order_finish_n, R.mipmap.ic_order_finish_p}};
        lineSelectColor = ContextCompat.getColor(mContext, R.color.Cr_5081e0);
        lineUnSelectColor = ContextCompat.getColor(mContext, R.color.Cr_d7d7d7);
        tvSelectColor = ContextCompat.getColor(mContext, R.color.Cr_333333);
        tvUnSelectColor = ContextCompat.getColor(mContext, R.color.Cr_999999);
    }

    /**
     * All eight rows share this one listener, and onClick tells them apart by view id.
     */
    private void bindListener() {
        llytOrders.setOnClickListener(this);
        llytArrived.setOnClickListener(this);
        llytWorkloadEstimate.setOnClickListener(this);
        llytOperationTicket.setOnClickListener(this);
        llytWorkTicket.setOnClickListener(this);
        llytInProcess.setOnClickListener(this);
        llytWorkloadConfirm.setOnClickListener(this);
        llytFinish.setOnClickListener(this);
    }

    /**
     * The list must have at most eight entries because entry i styles row i; rows past the list's
     * end keep their previous look.
     */
    public void setData(List<OrderProcessBean> processList) {
        this.processList = processList;
        for (int i = 0; i < processList.size(); i++) {
            OrderProcessBean opb = processList.get(i);
            int code = opb.getOrderStatus();
            ImageView iv = ivArray[i];
            TextView title = titleArray[i];
            TextView time = timeArray[i];
            View[] line = lineArray[i];
            int[] image = imageArray[i];
            switch (code) {
                // Status 0: normal icon, grey title and lines, and the time is hidden with
                // INVISIBLE so the row keeps its height.
                case 0:
                    iv.setImageResource(image[0]);
                    title.setTextColor(tvUnSelectColor);
                    time.setVisibility(INVISIBLE);
                    for (View aLine : line) {
                        aLine.setBackgroundColor(lineUnSelectColor);
                    }
                    break;
                // Status 2: still grey, but shows a projected time computed from the submit time
                // plus the arrive-time field.
                case 2:
                    iv.setImageResource(image[0]);
                    title.setTextColor(tvUnSelectColor);
                    time.setVisibility(VISIBLE);
                    for (View aLine : line) {
                        aLine.setBackgroundColor(lineUnSelectColor);
                    }
                    // getSubmitTime must hold epoch milliseconds as decimal text, or Long.valueOf
                    // throws NumberFormatException.
                    Long submitTime = Long.valueOf(opb.getSubmitTime());
                    if (4 == opb.getOperation()) { //到达
                        // For operation 4 the field is whole minutes: "30" gives 30 * 60 * 1000 =
                        // 1,800,000 ms added to the submit time.
                        long arrivedTime = Integer.valueOf(opb.getArriveTime()) * 60 * 1000;
                        time.setText("预计到达时间\n" + getTime(submitTime + arrivedTime));
                    } else { //工作预计完成时间
                        // Otherwise the field may be fractional hours, rounded to milliseconds:
                        // "1.5" gives 1.5 * 3,600,000 = 5,400,000 ms.
                        long arrivedTime = Math.round(Double.valueOf(opb.getArriveTime()) * 60 * 60 * 1000);
                        time.setText("预计完成时间\n" + getTime(submitTime + arrivedTime));
                    }
                    break;
                // Status 4 shows the skip icon whatever the row and paints its lines with a fixed
                // colour instead of the select or unselect colour.
                case 4:
                    iv.setImageResource(R.mipmap.ic_operation_ticket_skip);
                    title.setTextColor(tvSelectColor);
                    time.setVisibility(VISIBLE);
                    time.setText("跳过");
                    for (View aLine : line) {
                        aLine.setBackgroundColor(Color.parseColor("#606E8E"));
                    }
                    break;
                // Status 6 highlights icon and title and shows the submit time, but leaves the
                // row's lines as they were.
                case 6:
                    iv.setImageResource(image[1]);
                    title.setTextColor(tvSelectColor);
                    time.setVisibility(VISIBLE);
                    time.setText(getTime(Long.valueOf(opb.getSubmitTime())));
                    break;
                // Status 8 highlights icon, title and lines and shows the submit time; any other
                // status leaves the row unchanged.
                case 8:
                    iv.setImageResource(image[1]);
                    title.setTextColor(tvSelectColor);
                    time.setVisibility(VISIBLE);
                    for (View aLine : line) {
                        aLine.setBackgroundColor(lineSelectColor);
                    }
                    time.setText(getTime(Long.valueOf(opb.getSubmitTime())));
                    break;
            }
        }
        // Repositions line8 after every data change, since row heights may change with the new
        // time texts.
        measure();
    }

    /**
     * Returns the same list passed to setData, not a copy.
     */
    public List<OrderProcessBean> getProcessList() {
        return processList;
    }

    public void setOnProcessListener(ProcessClickListener listener) {
        this.listener = listener;
    }

    public void setmPower(String mPower) {
        this.mPower = mPower;
    }

    //测量界面 更改 操作票 与 检修过程 线位置
    public void measure() {
        // Posting to line8 defers the work until after layout; run at once, getHeight would still
        // return 0 on a fresh view.
        line8.post(new Runnable() {
            @Override
            public void run() {
                // The line is 3 dp wide; its margins centre its ends on the icons.
                int lineWidth = ToolDensity.dip2px(mContext, 3);
                int ivHeight = ivOperationTicket.getHeight();
                // Example: if 3 dp is 6 px, 15 dp is 30 px and the icon is 40 px high, the top
                // margin is (40 - 6) / 2 + 30 = 47 px.
                int topMargin = (ivHeight - lineWidth) / 2 + ToolDensity.dip2px(mContext, 15);
                int inProcessTextHeight = tvInProcess.getHeight();
                int inProcessDateHeight = tvInProcessTime.getHeight();
                int dateMargin = ToolDensity.dip2px(mContext, 4);
                // The bottom margin also covers the in-process title, its time text and a 4 dp
                // gap, so the line stops at that row's icon centre rather than at the row's bottom
                // edge.
                int bottomMargin = (ivHeight - lineWidth) / 2 + inProcessTextHeight + inProcessDateHeight + dateMargin;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(lineWidth, LinearLayout.LayoutParams.MATCH_PARENT);
                layoutParams.setMargins(0, topMargin, 0, bottomMargin);
                line8.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Builds a new formatter on each call in the default locale and time zone; the embedded
     * newline puts the date and the clock time on two lines.
     */
    private String getTime(long timeMillis) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd\nHH:mm:ss");
        return sdf.format(new Date(timeMillis));
    }

    @Override
    public void onClick(View v) {
        // Only converts the tapped row into its step code; all state checks happen in
        // dispatchClick.
        switch (v.getId()) {
            case R.id.llyt_orders: //派发工单
                dispatchClick(ORDERS);
                break;
            case R.id.llyt_arrived: //预计到达时间
                dispatchClick(ARRIVED);
                break;
            case R.id.llyt_workload_estimate: //预计工作量
                dispatchClick(ESTIMATE);
                break;
            case R.id.llyt_operation_ticket: //操作票排序
                dispatchClick(OPERATION);
                break;
            case R.id.llyt_work_ticket: //工作票签发
                dispatchClick(WORK);
                break;
            case R.id.llyt_in_process: //检修过程
                dispatchClick(IN_PROCESS);
                break;
            case R.id.llyt_workload_confirm: //工作量汇总确认
                dispatchClick(CONFIRM);
                break;
            case R.id.llyt_finish: //工单结束
                dispatchClick(FINISH);
                break;
        }
    }

    /**
     * 点击流程按钮
     *
     * @param processCode 流程code
     */
    private void dispatchClick(int processCode) {
        // Guards taps made before setData or after an empty list was set.
        if (null == processList || processList.isEmpty()) return;
        // Example: ARRIVED is 4, so index 4 / 2 - 1 = 1, the second bean; FINISH 16 gives 7, which
        // requires a full eight-entry list.
        int index = processCode / 2 - 1;
        OrderProcessBean opb = processList.get(index);
        int orderStatus = opb.getOrderStatus();
        String power = opb.getPower();
        // Status 6 on the last bean is checked in most branches below and blocks every listener
        // call that depends on power, and the whole operation-ticket step.
        int lastCode = processList.get(processList.size() - 1).getOrderStatus();
        switch (processCode) {
            case ORDERS:
                // The orders step reacts only while it is at status 0 and the app-wide role code
                // equals this exact literal.
                if (0 == orderStatus && "SERVERMANAGE".equals(App.getInstance().getRoleCode())) {
                    listener.onProcessClick(ProcessWidget.ORDERS);
                }
                break;
            case ARRIVED: //预计到达时间
                // Status 8 opens ArrivedActivity with the bean at index 1, which is this same
                // row's bean.
                if (8 == orderStatus) {
                    readyGoArrived(1);
                } else if (2 == orderStatus && "1".equals(power) && (6 != lastCode)) {
                    listener.onProcessClick(ARRIVED);
                }
                break;
            case ESTIMATE: //预计工作量
                if (8 == orderStatus) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("PROCESS_BEAN", opb);
                    bundle.putInt("type", 1);
                    Intent intent = new Intent(mContext, WorkloadEstimateActivity.class);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                } else if (this.getOperation() == 6 && "1".equals(power) && 6 != lastCode) {
                    listener.onProcessClick(ESTIMATE);
                }
                break;
            case OPERATION: //操作票排序
                // Returning here also skips the OPERATION_OTHER path, unlike other steps whose
                // status-8 paths ignore lastCode.
                if (6 == lastCode) {
                    return;
                }
                // Example: row status 0 and the first pending step's operation is 8 gives
                // OPERATION; status 4 or 8 gives OPERATION_OTHER whatever the pending step.
                if (0 == orderStatus && this.getOperation() == 8) {
                    listener.onProcessClick(OPERATION);
                } else if (4 == orderStatus || 8 == orderStatus) {
                    listener.onProcessClick(OPERATION_OTHER);
                }

                break;
            case WORK: //工作票签发
                if (8 == orderStatus) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("PROCESS_BEAN", opb);
                    Intent intent = new Intent(mContext, WorkTicketActivity.class);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                } else if (0 == orderStatus && 10 == this.getOperation()) {
                    if ("1".equals(power) && 6 != lastCode) {
                        listener.onProcessClick(WORK);
                    }
                }
                break;
            case IN_PROCESS: //检修过程
                if (2 == orderStatus) {
                    if ("1".equals(power) && 6 != lastCode) {
                        listener.onProcessClick(IN_PROCESS);
                    }
                } else if (8 == orderStatus) {
                    listener.onProcessClick(IN_PROCESS);
                }
                break;
            case CONFIRM: //工作量汇总确认
                if (8 == orderStatus) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("PROCESS_BEAN", opb);
                    bundle.putInt("type", 3);
                    Intent intent = new Intent(mContext, WorkloadEstimateActivity.class);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                } else if (0 == orderStatus && 14 == this.getOperation()) {
                    if ("1".equals(power) && 6 != lastCode) {
                        listener.onProcessClick(CONFIRM);
                    }
                }
                break;
            case FINISH: //工单终止
                // Tested first, so it also catches status 8: if the first pending operation is 4
                // through 12 and the status is not 6, the tap leads to ADVANCE_FINISH or to
                // nothing, never to the status-8 branch below.
                if (6 != orderStatus && this.getOperation() > 2 && this.getOperation() < 14) { //提前结束
                    if ("1".equals(power) && 6 != lastCode) {
                        listener.onProcessClick(ADVANCE_FINISH);
                    }
                } else if (0 == orderStatus && 16 == this.getOperation()) {
                    if ("1".equals(power) && 6 != lastCode) {
                        listener.onProcessClick(FINISH);
                    }
                } else if (8 == orderStatus) {
                    listener.onProcessClick(FINISH);
                }
                break;
        }
    }

    // operation of the first step that is still pending (status 0 or 2)
    private int getOperation() {
        // Returns the first bean in list order with status 0 or 2, so a pending early step wins
        // over later ones.
        for (OrderProcessBean bean : processList) {
            if (bean.getOrderStatus() == 0 || bean.getOrderStatus() == 2) return bean.getOperation();
        }
        // Zero means nothing is pending; every comparison in dispatchClick against 6, 8, 10, 14,
        // 16 or the range 3 to 13 then fails.
        return 0;
    }

    /**
     * Passes the chosen bean as a Parcelable under PROCESS_BEAN, the same key the other activity
     * launches use.
     */
    private void readyGoArrived(int index) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("PROCESS_BEAN", processList.get(index));
        Intent intent = new Intent(mContext, ArrivedActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }
}
