/*
 * Shows one repair ticket fetched by its code and, for users whose scopes contain
 * "online_op_role", lets them either send the ticket on with a review text, reviewer, planned time
 * and level, or close it. The code comes from the intent extras, initEventAndData asks the
 * presenter for the ticket, and the presenter answers through showTicketinfo, which fills the text
 * views and the picture grid. Send and close go to the presenter, and their success callbacks set
 * RESULT_OK with a boolean extra and finish, which makes the list screen reload. The level comes
 * from two icons whose selected states are kept opposite, and the time from a picker dialog.
 */
package com.teldavia.worker.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.RepairDetailBean;
import com.teldavia.worker.presenter.RepairDetailPresenter;
import com.teldavia.worker.presenter.contract.RepairDetailContract;
import com.teldavia.worker.ui.adapter.ShowPicAdapter;
import com.teldavia.worker.ui.dialog.CloseRepairDialog;
import com.teldavia.worker.util.ToastUtil;
import com.teldavia.worker.widget.CustomGridView;
import com.socks.library.KLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class RepairDetailActivity extends PresenterActivity<RepairDetailPresenter> implements RepairDetailContract.View {
    @BindView(R.id.repair_detail_trans)
    TextView title;
    @BindView(R.id.report_person)                   // 报修人
    TextView reportPerson;

    @BindView(R.id.falut_type)                      // 故障类型
    TextView falutType;

    @BindView(R.id.trans_name)
    TextView transName;

    @BindView(R.id.repair_charge)                   // 现场负责人
    TextView repairCharge;

    @BindView(R.id.fault_contact)                   // 故障联系电话
    TextView faultContact;

    @BindView(R.id.report_time)                     // 报修时间
    TextView reportTime;

    @BindView(R.id.fault_loc)                       // 故障位置
    TextView faultLoc;

    @BindView(R.id.fault_desc)                      // 故障描述
    TextView faultDesc;

    @BindView(R.id.gv_new_picture)
    CustomGridView gv_new_picture;

    @BindView(R.id.ll_check)
    LinearLayout llCheck;

    @BindView(R.id.opex_check)                      // 运维复核
    EditText opexCheck;

    @BindView(R.id.order_level_normal)              // 一般工单
    LinearLayout orderLevelNormal;

    @BindView(R.id.order_level_normal_iv)
    ImageView orderLevelNormalIv;

    @BindView(R.id.order_level_urgent)              // 紧急工单
    LinearLayout orderLevelUrgent;

    @BindView(R.id.order_level_urgent_iv)
    ImageView orderLevelUrgentIv;

    @BindView(R.id.check_todo_time)                         // 预计实施时间
    TextView todoTime;

    @BindView(R.id.check_person)
    EditText checkPerson;

    @BindView(R.id.send_order)
    TextView sendOrder;

    @BindView(R.id.close_order)
    TextView closeOrder;

    @BindView(R.id.ll_new_picture)
    LinearLayout llNewPicture;

    /**
     * Grid adapter for the ticket's pictures; it starts empty, showTicketinfo fills it, and its
     * URL list is what the full-screen viewer receives.
     */
    private ShowPicAdapter showNewPicAdapter;

    /**
     * Ticket code from the "code" extra; it is the key for the detail request and for both the
     * send and close requests, and RepairManageActivity sets it from the tapped row.
     */
    private String code;

    /**
     * Last date picked in the time dialog, null until the first pick; it becomes the dialog's
     * default on the next open, whether or not that pick was accepted.
     */
    private Date pickedDate;

    @Override
    protected void beforeOnCreate() {
    }

    @Override
    protected View getLoadingTargetView() {
        return findViewById(R.id.repair_detail_llyt);
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        code = bundle.getString("code");
    }

    @Override
    protected void initEventAndData() {
        setTitle("报修详情");
        // The presenter answers this request through showTicketinfo, or through showNetworkError
        // on failure.
        mPresenter.getTicketInfo(code);
        orderLevelNormalIv.setSelected(true);   // 默认一般工单
        orderLevelUrgentIv.setSelected(false);  //默认一般工单

        showNewPicAdapter = new ShowPicAdapter(this);
        gv_new_picture.setAdapter(showNewPicAdapter);
        // A tap opens BigImageActivity with the tapped position and the adapter's whole URL list,
        // so the viewer can page through every picture.
        gv_new_picture.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putInt("POSITION", position);
                KLog.d("position: " + position + ", size: " + showNewPicAdapter.getList().size());
                bundle.putStringArrayList("URLS", showNewPicAdapter.getURLList());
                readyGo(BigImageActivity.class, bundle);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_repair_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    public void showTicketinfo(RepairDetailBean repairDetailBean) {
        // A null bean changes nothing, so the review form and buttons keep the visibility the
        // layout gives them.
        if (null != repairDetailBean) {
            title.setText(repairDetailBean.getTitle());
            reportPerson.setText(repairDetailBean.getMangeName());
            falutType.setText(repairDetailBean.getRepairType());
            transName.setText(repairDetailBean.getTransName());
            repairCharge.setText(repairDetailBean.getSceneDirector());
            faultContact.setText(repairDetailBean.getSceneDirectorPhone());
            reportTime.setText(repairDetailBean.getCreateTime());
            faultLoc.setText(repairDetailBean.getPositionContent());
            faultDesc.setText(repairDetailBean.getDescription());

            // Pictures come as one comma-separated string, so "a.jpg,b.jpg" gives two grid items.
            // An empty string gives none.
            String np = repairDetailBean.getPicture();       //图片
            ArrayList<String> list = new ArrayList<>();
            if (np != null && !np.isEmpty()) {
                // String.split drops trailing empty strings, so "a.jpg,b.jpg," still gives two
                // items, while an empty piece in the middle, as in "a.jpg,,b.jpg", is kept as an
                // item.
                String[] nps = np.split(",");
                for (int i = 0; i < nps.length; i++) {
                    list.add(nps[i]);
                }
                // Clearing first means a second response replaces the grid rather than adding to
                // it.
                showNewPicAdapter.clear();
                showNewPicAdapter.addItems(list);
                showNewPicAdapter.notifyDataSetChanged();
            } else {
                // A ticket with no picture string hides the whole picture section, not just the
                // grid.
                llNewPicture.setVisibility(View.GONE);
            }

            // 有运维权限， 可以对流程进行操作
            if (App.getInstance().getScopes().contains("online_op_role")) {
                //显示复核相关布局
                llCheck.setVisibility(View.VISIBLE);
                sendOrder.setVisibility(View.VISIBLE);
                closeOrder.setVisibility(View.VISIBLE);
            } else {
                // Without the scope both buttons are gone, so neither the send nor the close
                // request can be started from this screen.
                llCheck.setVisibility(View.GONE);
                sendOrder.setVisibility(View.GONE);
                closeOrder.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void agreeSaveTicketSuccess(CommanBean commanBean) {
        // RepairManageActivity checks only RESULT_OK; the "send_order" and "close_order" extras
        // tell a caller which action finished.
        Intent intent = new Intent();
        intent.putExtra("send_order", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void closeRepairSuccess(CommanBean commanBean) {
        // Same result shape as a send, with the "close_order" extra instead.
        Intent intent = new Intent();
        intent.putExtra("close_order", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.check_todo_time, R.id.close_order, R.id.order_level_urgent, R.id.order_level_normal, R.id.send_order})
    public void OnClick(View view) {
        // One handler serves all five click targets wired in the view binding and branches on the
        // clicked view's id.
        switch (view.getId()) {
            case R.id.check_todo_time:
                initTimePicker();
                break;

            case R.id.order_level_normal:
                // The two icons work as a radio pair: each branch selects one and clears the
                // other, and initEventAndData starts on normal.
                orderLevelNormalIv.setSelected(true);
                orderLevelUrgentIv.setSelected(false);
                break;

            case R.id.order_level_urgent:
                orderLevelUrgentIv.setSelected(true);
                orderLevelNormalIv.setSelected(false);
                break;

            case R.id.send_order:
                // Checks run in order and the first empty field shows its toast and stops the
                // send; the review text is trimmed, so spaces alone count as empty.
                if (opexCheck.getText().toString().trim().length() <= 0) {
                    ToastUtil.getInstance().showToast("请填写运维复核");
                    return;
                }
                if (TextUtils.isEmpty(checkPerson.getText().toString())) {
                    ToastUtil.getInstance().showToast("请填写复核人");
                    return;
                }
                if (TextUtils.isEmpty(todoTime.getText().toString())) {
                    ToastUtil.getInstance().showToast("请填写预计实施时间");
                    return;
                }
                String level;
                // Only the urgent icon is read: selected gives "2", any other state gives "3".
                if (orderLevelUrgentIv.isSelected()) {
                    level = "2";    // 紧急
                } else {
                    level = "3";    // 普通
                }
                // The review text is trimmed again before sending; the reviewer and time go as
                // shown on screen.
                mPresenter.agreeSaveTicket(code, "1", level, opexCheck.getText().toString().trim(), checkPerson.getText().toString(), todoTime.getText().toString());
                break;

            case R.id.close_order:
                closeRepair();
                break;
        }
    }

    /**
     * Opens a bottom-sheet picker with years, months, day of month, hours and minutes, no combined
     * day column and a 24-hour clock, starting at the last pick.
     */
    private void initTimePicker() {
        new SingleDateAndTimePickerDialog.Builder(this)
                .bottomSheet()
                .displayMinutes(true)
                .displayHours(true)
                .displayDays(false)
                .displayMonth(true)
                .displayYears(true)
                .displayDaysOfMonth(true)
                .displayAmPm(false)
                .defaultDate(pickedDate)
                .title("请选择时间")
                .mainColor(getResources().getColor(R.color.Cr_464646))
                .listener(new SingleDateAndTimePickerDialog.Listener() {
                    @Override
                    public void onDateSelected(Date date) {
                        pickedDate = date;
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

                        try {
                            // Both now and the pick pass through format and parse, which drops
                            // seconds and milliseconds; with now at 10:15:40 and a pick at
                            // 10:15:05 both become 10:15, after() is false, and the pick is
                            // accepted.
                            Date curdate = simpleDateFormat.parse(simpleDateFormat.format(new Date(System.currentTimeMillis())));
                            Date selDate = simpleDateFormat.parse(simpleDateFormat.format(date));
                            if (curdate.after(selDate)) {
                                ToastUtil.getInstance().showToast("请选择早于当前的时间");
                            } else {
                                todoTime.setText(simpleDateFormat.format(date));
                            }
                        } catch (Exception e) {
                            // A parse failure drops the pick without a toast, though pickedDate
                            // already holds the new date.
                            return;
                        }
                    }
                }).build()
                .setDisplayMonthNumbers(true)
                .display();
    }

    /**
     * Asks for confirmation before closing; the left button only dismisses the dialog.
     */
    private void closeRepair() {
        CloseRepairDialog dialog = new CloseRepairDialog();
        dialog.setContent("确定要关闭报修么？")
                .setOnLeftButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                })
                .setOnRightButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This does not dismiss the dialog; on success closeRepairSuccess finishes
                        // the activity.
                        mPresenter.closeRepair(code);
                    }
                })
                .show(getSupportFragmentManager(), "RepairDetailActivity");
    }

    @Override
    public void showNetworkError() {
        // Adds nothing to the base class behaviour.
        super.showNetworkError();
    }
}
