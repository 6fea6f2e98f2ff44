/*
 * Shows a detail screen with two tab pages, equipment and operations, each a fragment given the
 * "code" and "type" extras this activity received. Tab clicks go through setFragment, which hides
 * the page shown so far and either adds the requested fragment or shows the one the fragment
 * manager already holds under its tag, while restyling the tab labels, underlines and date
 * controls. The date controls appear only on the operations page. A pick in the date dialog lands
 * in onDateSet, which swaps the icon for a label after the first pick, keeps the chosen time for
 * the next dialog and posts the date string on the RxBus.
 */
package com.teldavia.worker.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;
import com.teldavia.worker.rx.RxBus;
import com.teldavia.worker.rx.RxTag;
import com.teldavia.worker.ui.fragment.SwitchEquipFragment;
import com.teldavia.worker.ui.fragment.SwitchOpsFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SwitchDetailActivity1 extends BaseActivity implements OnDateSetListener {

    @BindView(R.id.iv_back)
    ImageView  ivBack;
    @BindView(R.id.iv_date)
    ImageView  ivDate;
    @BindView(R.id.tv_select_date)
    TextView   tvSelectDate;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_equip_manage)
    TextView tvEquipManage;
    @BindView(R.id.tv_ops_manage)
    TextView tvOpsManage;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.ll_choose)
    LinearLayout llChoose;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    /**
     * The fragment on screen, hidden at the start of the next setFragment call. It is null until
     * the first call, so that first call hides nothing.
     */
    private              Fragment         currentFragment;
    /**
     * Tags under which the two fragments are added. setFragment switches on them and uses them to
     * find an existing fragment again instead of creating a second one.
     */
    private static final String FRAGMENT_OPS     = "FRAGMENT_OPS";
    private static final String FRAGMENT_EQUIP   = "FRAGMENT_EQUIP";
    /**
     * Passed unchanged to both fragments as an argument; the value 2 also hides the tab chooser in
     * initEventAndData.
     */
    private              int     type;
    private              String       code;
    /**
     * Milliseconds of the last picked date, used to open the dialog from tvSelectDate on that day.
     * It stays 0 until onDateSet runs, and the code makes tvSelectDate visible only after
     * isFirstSelect has been cleared in that same call.
     */
    private              long times;
    private              boolean      isFirstSelect = true;


    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
         // getString gives null and getInt gives 0 when a key is absent, so a missing "type"
         // behaves like any type other than 2.
         code = extras.getString("code");
         type = extras.getInt("type");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_switch_detail1;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        // The equipment page is the default. For type 2 it is still added here, then hidden by the
        // second setFragment call below, which leaves currentFragment on the ops page.
        tvEquipManage.setSelected(true);
        setFragment(FRAGMENT_EQUIP);
        // type 2 shows only the ops page, without the tab chooser
        if(2==type){
            llChoose.setVisibility(View.GONE);
            tvOpsManage.setSelected(true);
            setFragment(FRAGMENT_OPS);
        }

    }

    @Override
    protected void bindListener() {

    }

    @OnClick(R.id.iv_back)
    public void onIvBackClicked() {
        finish();
    }


    @OnClick(R.id.iv_date)
    public void date() {
        // Opens the day picker at the current time, with this activity as the callback. The icon
        // is the date control offered before any date has been chosen.
        TimePickerDialog dialog = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("请选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setCyclic(false)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(ContextCompat.getColor(this, R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(ContextCompat.getColor(this, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(this, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();

        dialog.show(getSupportFragmentManager(), "All");
    }

    @OnClick(R.id.tv_select_date)
    public void selectDate() {
        // Same dialog as date(), but it starts on the day stored in times, so reopening from the
        // label keeps the last choice.
        TimePickerDialog dialog = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("请选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setCyclic(false)
                .setCurrentMillseconds(times)
                .setThemeColor(ContextCompat.getColor(this, R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(ContextCompat.getColor(this, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(this, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
        dialog.show(getSupportFragmentManager(), "All");
    }


    @OnClick(R.id.tv_equip_manage)
    public void onTvEquipManageClicked() {
        setFragment(FRAGMENT_EQUIP);
    }

    @OnClick(R.id.tv_ops_manage)
    public void onTvOpsManageClicked() {
        setFragment(FRAGMENT_OPS);
    }


    @Override
    protected View getLoadingTargetView() {
        return null;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Hide and add or show go into one transaction with a single commit. Fragments are hidden
     * rather than replaced, so each keeps its state and is created once. Example: equip, then ops,
     * then equip adds the equipment fragment; then adds ops while hiding equipment; then finds
     * equipment by its tag and shows it while hiding ops.
     */
    private void setFragment(String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // hide the current page, then show or add the requested one
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        switch (tag) {
            case FRAGMENT_EQUIP:
                tvEquipManage.setTextColor(App.getInstance().getResources().getColor(R.color.white));
                tvOpsManage.setTextColor(App.getInstance().getResources().getColor(R.color.Cr_7d7d7d));
                tvEquipManage.getPaint().setFakeBoldText(true);
                tvOpsManage.getPaint().setFakeBoldText(false);
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.INVISIBLE);
                // Both date controls are removed on this page; the ops branch shows one of them
                // again.
                ivDate.setVisibility(View.GONE);
                tvSelectDate.setVisibility(View.GONE);
                Fragment equipFragment = fragmentManager.findFragmentByTag(FRAGMENT_EQUIP);
                if (equipFragment == null) {
                    equipFragment = new SwitchEquipFragment();
                    // The new fragment gets the same code and type this activity was started with.
                    Bundle bundle = new Bundle();
                    bundle.putString("code", code);
                    bundle.putInt("type", type);
                    equipFragment.setArguments(bundle);
                    transaction.add(R.id.fragment_container, equipFragment, FRAGMENT_EQUIP);
                } else {
                    transaction.show(equipFragment);
                }
                currentFragment = equipFragment;
                break;
            case FRAGMENT_OPS:
                tvEquipManage.setTextColor(App.getInstance().getResources().getColor(R.color.Cr_7d7d7d));
                tvOpsManage.setTextColor(App.getInstance().getResources().getColor(R.color.white));
                tvOpsManage.getPaint().setFakeBoldText(true);
                tvEquipManage.getPaint().setFakeBoldText(false);
                line1.setVisibility(View.INVISIBLE);
                line2.setVisibility(View.VISIBLE);
                // The date icon, or the date label after the first pick, is offered only on the ops page.
                if (isFirstSelect) {
                    ivDate.setVisibility(View.VISIBLE);
                } else {
                    tvSelectDate.setVisibility(View.VISIBLE);
                }
                Fragment opsFragment = fragmentManager.findFragmentByTag(FRAGMENT_OPS);
                if (opsFragment == null) {
                    opsFragment = new SwitchOpsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("code", code);
                    bundle.putInt("type", type);
                    opsFragment.setArguments(bundle);
                    transaction.add(R.id.fragment_container, opsFragment, FRAGMENT_OPS);
                } else {
                    transaction.show(opsFragment);
                }
                currentFragment = opsFragment;
                break;
        }

        // commit schedules the transaction instead of running it at once, so findFragmentByTag
        // sees a fragment added here only after the transaction has executed.
        transaction.commit();
    }


    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds, boolean flag) {
        // The first pick swaps the icon for the label and clears isFirstSelect for good, so later
        // visits to the ops page show the label.
        if (isFirstSelect) {
            isFirstSelect = false;
            ivDate.setVisibility(View.GONE);
            tvSelectDate.setVisibility(View.VISIBLE);
        }
        Date date = new Date(millseconds);
        times = millseconds;
        // Uses the device's default time zone and locale; the result is a four-digit year, a
        // two-digit month and a two-digit day joined by dashes.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dataTime = sdf.format(date);
        tvSelectDate.setText(dataTime);
        // Posts the same yyyy-MM-dd text, formatted again by getTime, under RxTag.LOG_DATE for any
        // subscriber on that tag.
        RxBus.get().post(RxTag.LOG_DATE, getTime(date));
    }


    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

}
