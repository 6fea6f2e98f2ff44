/*
 * Shows one station's detail screen for the code and type passed in extras. The presenter fetches
 * details, and setSwitchDetailInfo stores them and calls setSwitchData. setSwitchData fills the
 * header and builds a four-tab pager. Header taps open navigation, a phone call, a 3D page or an
 * image viewer, a guide image, or a PDF image list. Each one reads the stored details. The date
 * picker shows the chosen day and posts it on RxBus under LOG_DATE.
 */
package com.teldavia.worker.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.flyco.tablayout.SlidingTabLayout;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.SwitchDetailNewBean;
import com.teldavia.worker.presenter.SwitchDetailPresenter;
import com.teldavia.worker.presenter.contract.SwitchDetailContract;
import com.teldavia.worker.rx.RxBus;
import com.teldavia.worker.rx.RxTag;
import com.teldavia.worker.ui.fragment.HandoverGoodsFragment;
import com.teldavia.worker.ui.fragment.HomePlanFragment1;
import com.teldavia.worker.ui.fragment.SwitchPersonFragment1;
import com.teldavia.worker.ui.fragment.SwitchVisitFragment;
import com.teldavia.worker.util.PermisionAlert;
import com.teldavia.worker.util.PermisionUtils;
import com.teldavia.worker.util.ToastUtil;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import rx.functions.Action1;

/**
 * It receives presenter callbacks through SwitchDetailContract.View and picked dates through
 * OnDateSetListener.
 */
public class SwitchDetailActivity extends PresenterActivity<SwitchDetailPresenter> implements SwitchDetailContract.View, OnDateSetListener {
    @BindView(R.id.iv_back)
    ImageView back;
    @BindView(R.id.iv_switchpic)
    ImageView ivSwitchpic;
    @BindView(R.id.tv_switchname)
    TextView tvSwitchname;
    @BindView(R.id.tv_switchdate)
    TextView tvSwitchdate;
    @BindView(R.id.tv_switchsafe)
    TextView tvSwitchsafe;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_workImg)
    TextView tvWorkimg;
    @BindView(R.id.iv_switchphone)
    ImageView ivSwitchphone;
    @BindView(R.id.tv_topic)
    TextView tvTopic;
    @BindView(R.id.stl_switchdetail)
    SlidingTabLayout stlswitchdetail;
    @BindView(R.id.vp_switchdetail)
    ViewPager vpswitchdetail;
    private String code;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.tv_select_date)
    TextView tvSelectDate;
    private SwitchDetailNewBean mSwitchData;
    private SwitchPagerAdapter mSwitchPagerAdapter;
    private TimePickerView pvTime;
    /**
     * The first pick swaps the calendar icon for the date text, and this flag stops that swap from
     * repeating.
     */
    private boolean isFirstSelect = true;
    private int type;
    /**
     * Holds the last picked date in milliseconds; selectDate opens the picker on it, and the date
     * text is shown only after a first pick has set it.
     */
    private long times;
    private long timeplus = 86400000L;

    @Override
    protected int getLayout() {
        return R.layout.activity_switchdetail;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        code = extras.getString("code");
        type = extras.getInt("type");
    }

    @Override
    protected void initEventAndData() {
        // Without a code no details are fetched, so mSwitchData stays null and the header tap
        // handlers do nothing or show their empty toasts.
        if (code != null) {
            mPresenter.getSwitchDetail(code);
        }
        // The type is posted whether or not a code was given.
        RxBus.get().post(RxTag.TRANS_TYPE, type);
    }

    private void setSwitchData() {

        tvSwitchname.setText(mSwitchData.getName() == null ? "" : mSwitchData.getName());
        if (mSwitchData.getCreateTime() != null && !"".equals(mSwitchData.getCreateTime())) {
            // The creation time must be a numeric string of epoch milliseconds, or Long.valueOf
            // throws. Here null and an empty string are skipped.
            Long l = Long.valueOf(mSwitchData.getCreateTime());
            Date date = new Date(l);
            // Formats in the device time zone; in UTC, 86400000 ms gives 1970-01-02.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String format = sdf.format(date);
            tvSwitchdate.setText("发电日期：" + format);
        }
        // Same rule as the creation time: the value must be a numeric millisecond string.
        if (mSwitchData.getClearNextsend() != null && !"".equals(mSwitchData.getClearNextsend())) {
            Long l = Long.valueOf(mSwitchData.getClearNextsend());
            Date date = new Date(l);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String format = sdf.format(date);
            tvSwitchsafe.setText("预试日期：" + format);
        }
        tvLocation.setText(mSwitchData.getAddress() != null ? mSwitchData.getAddress() : "");
        // A new adapter, with new fragments, is built each time details arrive.
        mSwitchPagerAdapter = new SwitchPagerAdapter(getSupportFragmentManager());
        vpswitchdetail.setAdapter(mSwitchPagerAdapter);
        // A limit of 3 with 4 tabs keeps all four pages alive while the user swipes between them.
        vpswitchdetail.setOffscreenPageLimit(3);
        stlswitchdetail.setViewPager(vpswitchdetail);
        // Posted only after the pager is set up.
        RxBus.get().post(RxTag.ORGANIZATION_URL, mSwitchData.getOrganizationUrl());
    }

    private class SwitchPagerAdapter extends FragmentPagerAdapter {
        /**
         * The titles and the fragments must stay the same length and order; getCount uses the
         * title list, so a title without a fragment would fail in getItem.
         */
        List<String> titleList = Arrays.asList("日常巡检", "安全工器具", "人员管理", "来访记录");
        /**
         * The fragments are created when the adapter is built, so they capture code, type and the
         * current trans code at that moment.
         */
        Fragment[] fragmentList = {HomePlanFragment1.newInstanse(code, null, type), HandoverGoodsFragment.newInstanse(App.getInstance().getCurrrentTransCode()), SwitchPersonFragment1.newInstance(), SwitchVisitFragment.newInstance()};

        public SwitchPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList[position];
        }

        @Override
        public int getCount() {
            return titleList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }
    }

    @OnClick(R.id.tv_location)
    public void toNavi() {
        // Navigation opens straight away only when both permissions are already granted; otherwise
        // an explanation dialog comes first.
        if (PermisionUtils.Permision(this, this, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS) && PermisionUtils.Permision(this, this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            goToNavi();
        } else {
            PermisionAlert.showPermissionExplanationDialog(this, "权限使用提示", "电安心巡视端需要访问您的定位权限，用于地理位置展示、地图导航功能", new PermisionAlert.PermissionCallback() {
                @Override
                public void onPermissionAcknowledged() {
                    // requestEach emits once per permission, so the route screen is opened only
                    // on the fine location result.
                    new RxPermissions(SwitchDetailActivity.this).requestEach(Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Action1<Permission>() {
                        @Override
                        public void call(Permission permission) {
                            if (permission.granted) {
                                if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission.name)) {
                                    goToNavi();
                                }
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // Both refusal branches show the same toast, whether or not the
                                // system would still show a rationale.
                                ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                            } else {
                                ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                            }
                        }
                    });
                }
            });
        }
    }

    private void goToNavi() {
        if (mSwitchData!=null&&mSwitchData.getLocation()!=null){
            // The location is split on commas, so "30.1,120.2" becomes two entries that are passed
            // on as-is.
            String[] latLng = mSwitchData.getLocation().split(",");
            Bundle bundle = new Bundle();
            bundle.putStringArray("latLng",latLng);
            bundle.putString("TRANS_NAME",mSwitchData.getName());
            bundle.putString("ADDRESS",mSwitchData.getAddress());
            readyGo(SwitchRouteActivity.class,bundle);
        }
    }

    @OnClick(R.id.iv_switchphone)
    public void toCall() {
        // Nothing happens while details are missing or no duty phone is set.
        if (mSwitchData!=null&&mSwitchData.getDutyPhone()!=null){
            callPhone(mSwitchData.getDutyPhone());
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void bindListener() {

    }

    @OnClick(R.id.iv_switchpic)
    public void to3d() {
        // data not loaded yet
        if (mSwitchData == null) {
            return;
        }
        // A real null, an empty string or the literal text "null" means there is no 3D view and
        // shows the plain image. Any other value opens the web page.
        if(mSwitchData.getHologramUrl() == null || "null".equals(mSwitchData.getHologramUrl()) || "".equals(mSwitchData.getHologramUrl())){
            Bundle bundle = new Bundle();
            bundle.putInt("POSITION", 0);
            ArrayList<String> images = new ArrayList<>();
            // With no hologram URL the viewer gets a single-item list holding only the station
            // image.
            images.add(mSwitchData.getImgUrl());
            bundle.putStringArrayList("URLS", images);
            readyGo(BigImageActivity.class, bundle);
        }else {
            Bundle bundle = new Bundle();
            bundle.putString("webUrl",mSwitchData.getHologramUrl());
            bundle.putString("webTitle","配电室3d图");
            readyGo(RuleDetailActivity.class, bundle);

        }

    }

    @OnClick(R.id.tv_workImg)
    public void toWorkimg() {
        // Only null counts as missing, so an empty string still opens the viewer.
        if (mSwitchData!=null&&mSwitchData.getWorkImg()!=null){
            Bundle bundle = new Bundle();
            bundle.putInt("POSITION", 0);
            ArrayList<String> images = new ArrayList<>();
            images.add(mSwitchData.getWorkImg());
            bundle.putStringArrayList("URLS", images);
            readyGo(BigImageActivity.class, bundle);
        }else {
            showToast("暂无该配电室指引图");
        }
    }

    @OnClick(R.id.tv_topic)
    public void toPic() {
        if (mSwitchData!=null&&mSwitchData.getSystemImageUrl()!=null){
            Bundle bundle = new Bundle();
            ArrayList<String> images = new ArrayList<>();
            // Semicolon-separated, so "a.pdf;b.pdf" gives two entries; a string of only
            // separators, such as ";", splits to nothing, and then nothing opens and no toast
            // shows.
            String[] split = mSwitchData.getSystemImageUrl().split(";");
            if (split.length>0){
                for (int i = 0; i < split.length; i++) {
                    images.add(split[i]);
                }
                bundle.putStringArrayList("URLS", images);
                readyGo(BigPdfActivity.class, bundle);
            }
        }else {
            showToast("暂无该配电室图");
        }
    }


    @Override
    public void dateUpdated() {

    }

    @Override
    public void dateUpdateFailed() {

    }

    @OnClick(R.id.iv_back)
    public void toFinish() {
        finish();
    }

    /**
     * Uses the same yyyy-MM-dd pattern as the visible date text, so the posted string matches what
     * the user sees.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    public String getTransCode() {
        return code;
    }

    @Override
    public void setSwitchDetailInfo(SwitchDetailNewBean trans) {
        // A null result is ignored, so earlier details and tabs stay in place.
        if (trans != null) {
            mSwitchData = trans;
            setSwitchData();
        }
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds, boolean doLastDay) {
        if (isFirstSelect) {
            isFirstSelect = false;
            ivDate.setVisibility(View.GONE);
            tvSelectDate.setVisibility(View.VISIBLE);
        }

        Date date = new Date(millseconds);
        // Stored so the next selectDate picker opens on this day.
        times = millseconds;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String format = sdf.format(date);
        tvSelectDate.setText(format);
        // The date goes out as a yyyy-MM-dd string, not as milliseconds.
        RxBus.get().post(RxTag.LOG_DATE, getTime(date));
    }

    @OnClick(R.id.iv_date)
    public void date(){
        // The icon path always opens on today's date, because it is shown only before the first
        // pick.
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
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

        mDialogAll.show(getSupportFragmentManager(), "All");
    }

    @OnClick(R.id.tv_select_date)
    public void selectDate(){
        // After the first pick the picker reopens on the date chosen last, held in times.
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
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

        mDialogAll.show(getSupportFragmentManager(), "All");
    }
}
