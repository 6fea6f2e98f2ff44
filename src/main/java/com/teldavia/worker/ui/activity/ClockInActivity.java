/*
 * Clock-in screen. It shows today's date and the signed-in user's name and avatar from the local
 * store, and copies the presenter's trans list into parallel code and name lists. Two buttons each
 * open a confirm dialog. The first sends checkIn with "1" only when isLocationSuccess is set, and
 * selects the first trans name as the address; the second sends "2" without that check. The
 * presenter reads the address, trans code and status back through getter methods and reports
 * through showSuccessResult, which closes the screen, or through showErrorResult.
 */
package com.teldavia.worker.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.TransBean;
import com.teldavia.worker.model.bean.UserInfoBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.presenter.CheckInPresenter;
import com.teldavia.worker.presenter.contract.CheckInContract;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ClockInActivity extends PresenterActivity<CheckInPresenter> implements CheckInContract.View {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_head_photo)
    RoundedImageView ivHeadPhoto;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.tv_check1)
    TextView tvCheck1;
    @BindView(R.id.llyt_clock)
    LinearLayout llytClock;
    @BindView(R.id.tv_check2)
    TextView tvCheck2;
    @BindView(R.id.llyt_clock2)
    LinearLayout llytClock2;

    /**
     * Read from the "type" extra; Bundle.getInt gives 0 when the key is absent.
     */
    private int type;
    private static final String TAG = "ClockInActivity";
    /**
     * isLocationSuccess starts false and gates the clock-in confirm button.
     */
    private boolean isIn = false;
    private boolean isLocationSuccess = false;
    /**
     * Parallel lists filled in initEventAndData; index i of each comes from the same TransBean.
     */
    private List<String> transCodes = new ArrayList<>();
    private List<String> transNames = new ArrayList<>();
    /**
     * Index into transNames used by getAddress; -1 means none has been chosen, which gives an
     * empty address.
     */
    private int position = -1;


    @Override
    protected boolean hideBackButton() {
        return true;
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
        type = extras.getInt("type");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_clock_in;
    }

    @Override
    protected void initEventAndData() {
        showProgress();
        setTitle("打卡");
        setInfo();
        List<TransBean> trans = mPresenter.getTrans();
        // A null or empty trans list leaves both lists empty, and getAddress then returns an empty
        // string.
        if (null != trans && trans.size() > 0)
            for (TransBean transBean : trans) {
                transCodes.add(transBean.getCode());
                transNames.add(transBean.getName());
                Log.e(TAG, "transCode:" + transBean.getCode());
            }
        UserInfoBean userInfoBean = new RealmHelper().getUserInfoBean();
        tvUserName.setText(userInfoBean.getName());
        Glide.with(this).load(userInfoBean.getLogo()).into(ivHeadPhoto);

    }

    private void setInfo() {
        // Date is shown year first with dots, taken from the device clock when the screen starts.
        String checkTime = new SimpleDateFormat("yyyy.MM.dd").format(new Date(System.currentTimeMillis()));
        tvDate.setText(checkTime);
    }

    @OnClick(R.id.tv_check1)
    public void onClockClick() {
        new AlertDialog.Builder(this).setTitle("提示").setMessage("确认进行上班打卡？").setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        }).setPositiveButton("确认", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Without a location result, the check-in is not sent and only a toast appears.
                // position is set to 0 just before sending, so the address is the first trans
                // name.
                if (isLocationSuccess) {
                    position = 0;
                    mPresenter.checkIn("1");
                } else {
                    showToast("定位失败");
                }

            }
        }).create().show();

    }

    @OnClick(R.id.tv_check2)
    public void onClockClick2() {
        new AlertDialog.Builder(this).setTitle("提示").setMessage("确认进行下班打卡？").setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        }).setPositiveButton("确认", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Clock-out skips the location check and leaves position unchanged. The address is
                // therefore the first trans name only if a clock-in was confirmed earlier on this
                // screen; otherwise it is empty.
                mPresenter.checkIn("2");
            }
        }).create().show();
    }

    @Override
    public String getAddress() {
        // Example: names [A, B] with position 0 give A; position -1, or no names, give an empty
        // string.
        if (position >= 0 && !transNames.isEmpty()) {
            return transNames.get(position);
        }
        return "";
    }

    @Override
    public String getTransCode() {
        // The trans code comes from the application-wide current value, not from transCodes.
        return App.getInstance().getCurrrentTransCode();
    }

    @Override
    public void showSuccessResult(String result) {
        showToast(result);
        finish();
    }

    @Override
    public void showErrorResult(String msg) {
        showToast(msg);
    }

    @Override
    public String getStatus() {
        // Status is fixed at "1" for every request.
        return "1";
    }

    @Override
    protected void onStart() {
        super.onStart();
        startLocation();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopLocation();
    }

    private void initLocation() {
    }

    private void startLocation() {
    }


    private void stopLocation() {
    }

}
