/*
 * Shows one work plan's work order. After the injected presenter is asked for the detail,
 * showWorkPlanDetail fills the text views and stores the order code, group id, type, title and
 * location that the click handlers read later. Those handlers open a chat or the order info
 * depending on the order type, and open a map screen once location permissions are settled.
 * Through a lazily built menu dialog they also delete the order after a confirmation or reopen it
 * in the plan editor. Because the handlers use fields set by showWorkPlanDetail, clicks made
 * before the detail arrives see nulls, and toWorkdetail and goToLoc then do nothing.
 */
package com.teldavia.worker.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.WorkPlanDetailBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.presenter.WorkPlanDetailPresenter;
import com.teldavia.worker.presenter.contract.WorkPlanDetailContract;
import com.teldavia.worker.ui.dialog.NormalAlertDialog;
import com.teldavia.worker.ui.dialog.WorkPlanDetailDialog;
import com.teldavia.worker.util.PermisionAlert;
import com.teldavia.worker.util.PermisionUtils;
import com.teldavia.worker.util.ToastUtil;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.functions.Action1;

public class WorkPlanWorkDetailActivity extends PresenterActivity<WorkPlanDetailPresenter> implements WorkPlanDetailContract.View
{
    /**
     * Plan code and type come from the launching extras ("code" and "type"). This workType is
     * distinct from worktype below, which comes from the loaded detail.
     */
    private String workPlanCode;
    private String workType;
    /**
     * Work order code from the loaded detail; it stays null until showWorkPlanDetail runs.
     */
    private String workcode;

    @BindView(R.id.toolbar)
    Toolbar     toolbar;
    @BindView(R.id.toolbar_title)
    TextView     toolbarTitle;
    @BindView(R.id.iv_more)
    ImageView        ivMore;
    @BindView(R.id.tv_item)
    TextView         tvItem;
    @BindView(R.id.tv_to_detail)
    TextView        tvToDetail;
    @BindView(R.id.ll_to_detail)
    LinearLayout        llToDetail;
    @BindView(R.id.tv_date)
    TextView        tvDate;
    @BindView(R.id.tv_time)
    TextView        tvTime;
    @BindView(R.id.tv_transname)
    TextView        tvTransname;
    @BindView(R.id.tv_add)
    TextView        tvAdd;
    @BindView(R.id.tv_time1)
    TextView        tvTime1;
    @BindView(R.id.tv_title)
    TextView    tvTitle;
    @BindView(R.id.tv_detail)
    TextView        tvDetail;

    /**
     * Created on the first menu click and then reused, so its listeners are attached only once.
     */
    private WorkPlanDetailDialog dialog;
    private String worktype;
    private String title;
    private String location;
    private String position;
    private String emGroupId;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout()
    {
        return R.layout.activity_workplan_workdetail;
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void beforeOnCreate()
    {

    }

    @Override
    protected void getBundleExtras(Bundle extras)
    {
        // Either value is null when its extra is missing, and getWorkPlanCode then returns null.
        workPlanCode = extras.getString("code");
        workType = extras.getString("type");
    }

    @Override
    protected void initEventAndData()
    {
        setTitle("工单详情");

        mPresenter.getWorkPlanDetail();
    }

    @Override
    protected View getLoadingTargetView()
    {
        return null;
    }

    @Override
    protected boolean hideBackButton()
    {
        return false;
    }

    @Override
    public void showWorkPlanDetail(WorkPlanDetailBean data) {


        workcode = data.getWorkorderCode();
        emGroupId=data.getGroupId();

        // The more icon is only ever hidden here, never shown again. It keeps its layout state
        // only when the status is "0" and the signed-in user's code equals the creator; failing
        // either check hides it.
        if ("0".equals(data.getOrderStatus())){

        }else {
            ivMore.setVisibility(View.GONE);
        }

        // Reads the stored user through RealmHelper and compares that user's code with the order's
        // creator.
        if (new RealmHelper().getUserInfoBean().getCode().equals(data.getCreateUser())){

        }else {
            ivMore.setVisibility(View.GONE);
        }

        worktype=data.getWorkorderType();

        tvItem.setText(data.getTransName());
        tvTransname.setText(data.getWorkorderTransName());
        tvAdd.setText(data.getWorkorderAddress());
        tvTime1.setText(data.getWorkorderRtTime());
        tvDetail.setText(data.getDescription());

        title=data.getTransName();
        location=data.getWorkorderLocation();
        position= data.getWorkorderAddress();

        // Both times are expected as a date and a time separated by a space. For example, a start
        // of "<day> 08:00" and a close of "<day> 17:00" give tvDate "<day>" and tvTime
        // "08:00~17:00", so the close date is never shown.
        String startTime=data.getStartTime();
        String closeTime=data.getCloseTime();

        String[] startParts = startTime.split(" ");
        String[] closeParts=closeTime.split(" ");

        tvDate.setText(startParts[0]);
        tvTime.setText(startParts[1]+"~"+closeParts[1]);
    }

    @Override
    public void deleteSuccess() {
        // Closes the screen after the toast so that the deleted order is no longer displayed.
        showToast("删除成功");
        finish();
    }

    @Override
    public String getWorkPlanCode()
    {
        return workPlanCode;
    }

    /**
     * Bound to ll_title, which has no field of its own. Routing depends on worktype from the
     * loaded detail, so any type other than "6" or "9", or a click before loading, does nothing.
     */
    @OnClick(R.id.ll_title)
    public void toWorkdetail(){

        if ("6".equals(worktype)) {
            // Type 6 opens the order as a group chat: chatType 2, emGroupId as the user id,
            // orderPower "0" and type 6.
            Bundle bundle = new Bundle();
            bundle.putInt("chatType", 2);
            bundle.putString("userId", emGroupId);
            bundle.putString("orderCode", workcode);
            bundle.putString("orderPower", "0");
            bundle.putString("orderTitle", title);
            bundle.putInt("type", 6);
            readyGo(OrderDetailActivity.class, bundle);

        } else if ("9".equals(worktype)) {

            Bundle bundle = new Bundle();
            bundle.putString("workcode", workcode);
            readyGo(OrderInfoActivity.class, bundle);
        }

    }

    @OnClick(R.id.iv_more)
    public void onViewClicked(){
        showDialog();
    }

    @OnClick(R.id.tv_add)
    public void toLoc(){


        // Both permissions must pass PermisionUtils.Permision for an immediate jump to the map.
        // Otherwise an explanation dialog appears first, and the runtime request follows only
        // after the user acknowledges it.
        if (PermisionUtils.Permision(WorkPlanWorkDetailActivity.this, WorkPlanWorkDetailActivity.this,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS) && PermisionUtils.Permision(WorkPlanWorkDetailActivity.this,
                WorkPlanWorkDetailActivity.this,
                Manifest.permission.ACCESS_FINE_LOCATION)) {

            goToLoc();

        } else {

            PermisionAlert.showPermissionExplanationDialog(WorkPlanWorkDetailActivity.this, "权限使用提示",
                    "电安心巡视端需要访问您的定位权限，用于地理位置展示、地图导航功能", new PermisionAlert.PermissionCallback()
                    {
                        @Override
                        public void onPermissionAcknowledged() {
                            // RxPermissions emits a single Boolean for the two permissions, true
                            // only when every one is granted, so a partial grant shows the refusal
                            // toast.
                            new RxPermissions(WorkPlanWorkDetailActivity.this)
                                    .request(Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.ACCESS_FINE_LOCATION)
                                    .subscribe(new Action1<Boolean>()
                                    {
                                        @Override
                                        public void call(Boolean granted)
                                        {
                                            if (granted)
                                            {//成功

                                                goToLoc();

                                            } else
                                            {
                                                ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                                            }
                                        }
                                    });
                        }
                    });

        }


    }

    private void goToLoc(){

        // Without a stored location nothing opens; when it does open, the address text travels
        // alongside the location as "position".
        if (location!=null) {

            Bundle bundle=new Bundle();
            bundle.putString("location",location);
            bundle.putString("position",position);

            readyGo(TourLocationBaiduActivity.class,bundle);
        }
    }


    private void showDialog() {

        // The listeners read this activity's fields at click time, so workcode and workType hold
        // their latest values even though the dialog is built only once.
        if (dialog == null) {
            dialog = new WorkPlanDetailDialog();
            dialog.setOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDialog();
                }
            });
            dialog.setOnDeleteClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Deletion needs a second confirmation. Only the right button calls
                    // deletePlan, passing the type from the extras and the order code from the
                    // loaded detail.
                    final NormalAlertDialog normalAlertDialog=new NormalAlertDialog();
                    normalAlertDialog.setContent("是否确认删除此工单？").setLeftButtonText("取消").setRightButtonText("确认")
                            .setOnLeftButtonClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    normalAlertDialog.dismiss();
                                }
                            }).setOnRightButtonClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            mPresenter.deletePlan(workType,workcode);
                        }
                    }).show(getSupportFragmentManager(),"Alert");
                }
            });

            dialog.setOnUpdateClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Passes the plan code and type from the extras, the loaded order code and a
                    // "fromdetail" flag to the plan editor.
                    Bundle bundle=new Bundle();
                    bundle.putString("plancode",workPlanCode);
                    bundle.putString("plantype",workType);
                    bundle.putString("fromdetail","yes");
                    bundle.putString("workordercode",workcode);

                    readyGoThenKill(WorkPlanCreateActivity.class,bundle);
                }
            });
        }
        dialog.show(getSupportFragmentManager(), "Dialog");
    }

    private void dismissDialog() {
        // Guards against a cancel arriving before the dialog has been created.
        if (null != dialog) {

            dialog.dismiss();
        }
    }
}
