/*
 * Edits a safety tool's record. The tool code arrives in the launch extras, and the presenter
 * loads the record and passes it to showChangeInfo, which fills the form. A save tap asks the
 * presenter to save, and the edited values are read back through the getter methods. Count and
 * person are free-text fields that take focus one at a time, while the three dates are set only
 * through wheel pickers whose callbacks store the chosen text in fields the getters return. A
 * photo path is stored when an image-pick result with request code 24 comes back, and saveResult
 * shows the outcome and closes the screen.
 */
package com.teldavia.worker.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.SafetyToolListBean;
import com.teldavia.worker.presenter.ChangeToolInfoPresenter;
import com.teldavia.worker.presenter.contract.ChangeToolInfoContract;
import com.socks.library.KLog;
import com.zhihu.matisse.Matisse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ChangeToolInfoActivity extends PresenterActivity<ChangeToolInfoPresenter> implements ChangeToolInfoContract.View{
    /**
     * Request code that onActivityResult matches before it reads a picked image; results with any
     * other code are ignored there.
     */
    private static final int REQUEST_CODE_CHOOSE = 24;
    /**
     * Extras key under which the caller passes the tool code read in getBundleExtras.
     */
    public static final String CODE="CODE";
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_tool_name)
    TextView tvToolName;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.rl_pic)
    RelativeLayout rlPic;
    @BindView(R.id.et_count)
    EditText etCount;
    @BindView(R.id.rl_count)
    RelativeLayout rlCount;
    @BindView(R.id.et_person)
    EditText etPerson;
    @BindView(R.id.rl_person)
    RelativeLayout rlPerson;
    @BindView(R.id.tv_launch_time)
    TextView tvLaunchTime;
    @BindView(R.id.rl_launch)
    RelativeLayout rlLaunch;
    @BindView(R.id.tv_test_time)
    TextView tvTestTime;
    @BindView(R.id.rl_test)
    RelativeLayout rlTest;
    @BindView(R.id.tv_next_test_time)
    TextView tvNextTestTime;
    @BindView(R.id.rl_next_test)
    RelativeLayout rlNextTest;
    /**
     * photopath and the three date fields are written only by onActivityResult and the picker
     * callbacks, so each stays null until the user acts in this session.
     */
    private String personName;
    private String count;
    private String photopath;
    private String  launchTime;
    private String testTime;
    private String nextTestTime;
    /**
     * Identifier of the tool being edited, set once from the extras and returned to the presenter
     * through getToolCode.
     */
    private String toolCode;

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void bindListener() {
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }


    @Override
    protected void getBundleExtras(Bundle extras) {
      // Uses getString, so a missing CODE key leaves toolCode null rather than failing here.
      toolCode  = extras.getString(CODE);
        KLog.e(toolCode);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_tool_info_change;
    }

    @Override
    protected void initEventAndData() {
        setTitle("修改工器具信息");
        // Starts the load; the form stays empty until showChangeInfo receives a record.
        mPresenter.getChangeInfo();
    }

    @Override
    public void saveResult(String result) {
        showToast(result);
        // Locks both text fields before closing, so no further edits are taken while the activity
        // finishes.
        etCount.setFocusable(false);
        etCount.setFocusableInTouchMode(false);
        etPerson.setFocusable(false);
        etPerson.setFocusableInTouchMode(false);
        finish();
    }

    @Override
    public String getPerson() {
        // Trimmed, so the single-space default that showChangeInfo writes for a missing person
        // comes back as an empty string.
        return etPerson.getText().toString().trim();
    }

    @Override
    public String getCount() {
        return etCount.getText().toString().trim();
    }

    @Override
    public String getPhotoPath() {
        return photopath;
    }

    @Override
    public String getLaunchTime() {
        // Holds only a date picked in this session. showChangeInfo puts the service date into the
        // text view, not here, so this returns null if the picker was never used. The same holds
        // for gettestTime and getNewTestTime.
        return launchTime;
    }

    @Override
    public String gettestTime() {
        return testTime;
    }

    @Override
    public String getNewTestTime() {
        return nextTestTime;
    }

    @Override
    public String getToolCode() {
        KLog.e(toolCode);
        return toolCode;
    }

    @Override
    public void showChangeInfo(SafetyToolListBean changeToolInfoBean) {

        // A null record leaves every view as inflated.
        if (changeToolInfoBean!=null){

            // The image load is skipped when there is no picture; if the load fails, the
            // ic_safeequip drawable is shown instead.
            if (changeToolInfoBean.getPicture()!=null){
                Glide.with(this).load(changeToolInfoBean.getPicture())
                        .centerCrop()
                        .error(R.mipmap.ic_safeequip)
                        .into(ivPic);
            }
            // Null fields fall back to defaults: name and dates to an empty string, count to "0"
            // and person to a single space. For example, a record with no count shows 0, and
            // getCount then returns "0".
            tvToolName.setText(changeToolInfoBean.getName()==null?"":changeToolInfoBean.getName());
            etCount.setText(changeToolInfoBean.getCount()==null?"0":changeToolInfoBean.getCount());
            etPerson.setText(changeToolInfoBean.getAnnualPerson()==null?" ":changeToolInfoBean.getAnnualPerson());
            tvLaunchTime.setText(changeToolInfoBean.getServiceDate()==null?"":changeToolInfoBean.getServiceDate());
            tvTestTime.setText(changeToolInfoBean.getNowannualDate()==null?"":changeToolInfoBean.getNowannualDate());
            tvNextTestTime.setText(changeToolInfoBean.getNextannualDate()==null?"":changeToolInfoBean.getNextannualDate());
        }
    }

    @OnClick(R.id.tv_save)
    public void onTvSaveClicked() {
        // The presenter gathers values through the getter methods, so whatever the form holds at
        // the moment of the tap is what gets saved.
        mPresenter.saveChangeInfo();
    }

    @OnClick(R.id.rl_count)
    public void onRlCountClicked() {
        // Count and person are made editable one at a time. Tapping the count row or field turns
        // focusability off for the person field and on for the count field, then moves focus
        // there.
        etPerson.setFocusable(false);
        etPerson.setFocusableInTouchMode(false);
        etCount.setFocusable(true);
        etCount.setFocusableInTouchMode(true);
        etCount.requestFocus();
    }

    @OnClick(R.id.et_count)
    public void onEtCountClicked() {
        etPerson.setFocusable(false);
        etPerson.setFocusableInTouchMode(false);
        etCount.setFocusable(true);
        etCount.setFocusableInTouchMode(true);
        etCount.requestFocus();

    }

    /**
     * Mirror of the count handlers with the two fields' roles swapped; the row and the field
     * itself run the same steps.
     */
    @OnClick(R.id.rl_person)
    public void onRlPersonClicked() {
        etCount.setFocusable(false);
        etCount.setFocusableInTouchMode(false);
        etPerson.setFocusable(true);
        etPerson.setFocusableInTouchMode(true);
        etPerson.requestFocus();
    }

    @OnClick(R.id.et_person)
    public void onEtPersonClicked() {
        etCount.setFocusable(false);
        etCount.setFocusableInTouchMode(false);
        etPerson.setFocusable(true);
        etPerson.setFocusableInTouchMode(true);
        etPerson.requestFocus();
    }

    @OnClick(R.id.rl_launch)
    public void onRlLaunchClicked() {
        // Launch date picker: the day-only wheel is capped at the current time, so no future date
        // can be chosen, and it opens on today.
        new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds, boolean isCheck) {
                        // Formats the picked milliseconds as year-month-day joined by hyphens in
                        // the device's default time zone, then stores the displayed text, so
                        // launchTime and the label always match.
                        tvLaunchTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(millseconds)));
                        launchTime = tvLaunchTime.getText().toString().trim();
                    }

                })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("请选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setCyclic(false)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(ContextCompat.getColor(this, R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(ContextCompat.getColor(this, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(this, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build()
                .show(getSupportFragmentManager(), "All");
    }
    @OnClick(R.id.rl_test)
    public void onRlTestClicked() {
        // Same picker as the launch date and also capped at now, but it writes to the test date
        // label and to testTime.
        new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds, boolean isCheck) {
                        tvTestTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(millseconds)));
                        testTime = tvTestTime.getText().toString().trim();
                    }

                })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("请选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setCyclic(false)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(ContextCompat.getColor(this, R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(ContextCompat.getColor(this, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(this, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build()
                .show(getSupportFragmentManager(), "All");
    }

    // The next test date can only be chosen from today onwards
    @OnClick(R.id.rl_next_test)
    public void onRlNextTestClicked() {
        // Unlike the two pickers above, this one sets a lower bound and no upper bound; its result
        // goes to tvNextTestTime and to nextTestTime, which getNewTestTime returns.
        new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds, boolean isCheck) {
                        tvNextTestTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(millseconds)));
                        nextTestTime = tvNextTestTime.getText().toString().trim();
                    }

                })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("请选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(ContextCompat.getColor(this, R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(ContextCompat.getColor(this, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(this, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build()
                .show(getSupportFragmentManager(), "All");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the success result and request code 24 must match; a cancelled pick leaves
        // photopath and the image unchanged.
        if (resultCode == RESULT_OK&&REQUEST_CODE_CHOOSE==requestCode) {
            List<String> mSelectPath = Matisse.obtainPathResult(data);
            if (mSelectPath != null) {
                // Only the first selected path is kept; it replaces both the stored path and the
                // image shown.
                photopath = mSelectPath.get(0);
                Glide.with(this).load(photopath).into(ivPic);
            }
        }
    }
}
