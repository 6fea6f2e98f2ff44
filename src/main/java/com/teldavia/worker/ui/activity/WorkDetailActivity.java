/*
 * Shows one work order and the power distribution room it belongs to. getBundleExtras reads the
 * order's code and type, and initEventAndData asks the presenter for the order. setDetailInfo then
 * fills the header, builds the three-tab pager and requests the room by the order's transformer
 * code; setSwitchDetailInfo stores the room and fills its name, dates and address. mDetailInfo and
 * mSwitchData are shared by the click handlers for navigation, calling, the 3D view and the
 * pictures, each of which checks what has arrived. setSwitchData and getTransCode both read
 * mDetailInfo without a null check, so setDetailInfo must run before either of them.
 */
package com.teldavia.worker.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.SwitchDetailNewBean;
import com.teldavia.worker.model.bean.WorkOrderDetailBean;
import com.teldavia.worker.presenter.WorkDetailPresenter;
import com.teldavia.worker.presenter.contract.WorkDetailContract;
import com.teldavia.worker.ui.fragment.WorkDetailInfoFragment;
import com.teldavia.worker.ui.fragment.WorkDetailPersonFragment;
import com.teldavia.worker.ui.fragment.WorkDetailCountFragment;
import com.teldavia.worker.util.PermisionAlert;
import com.teldavia.worker.util.PermisionUtils;
import com.teldavia.worker.util.ToastUtil;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.functions.Action1;

//工单详情
public class WorkDetailActivity extends PresenterActivity<WorkDetailPresenter> implements WorkDetailContract.View {
    private static final String TAG = "WorkDetailActivity";
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.stl_workdetail)
    SlidingTabLayout stlWorkdetail;
    @BindView(R.id.vp_workdetail)
    ViewPager vpWorkdetail;
    @BindView(R.id.iv_workpic)
    ImageView ivWorkpic;
    @BindView(R.id.tv_switchname)
    TextView tvSwitchname;
    @BindView(R.id.tv_switchdate)
    TextView tvSwitchdate;
    @BindView(R.id.tv_switchsafe)
    TextView tvSwitchsafe;
    @BindView(R.id.tv_topic)
    TextView tvTopic;
    @BindView(R.id.rl_switchinfo)
    RelativeLayout rlSwitchinfo;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_location1)
    TextView tvLocation1;
    @BindView(R.id.iv_switchphone)
    ImageView ivSwitchphone;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;

    private WorkDetailAdapter workDetailAdapter;
    /**
     * Both values are read from the extras and passed unchanged to getWorkDetail. If a key is
     * absent, Bundle gives null for the code and 0 for the type.
     */
    private String code;
    private int type;
    /**
     * This is null until setDetailInfo runs. goToNavi and the adapter's updateData check for null;
     * setSwitchData and getTransCode do not.
     */
    private WorkOrderDetailBean mDetailInfo;
    /**
     * This stays null until a non-null room detail arrives, and every click handler tests it
     * before use.
     */
    private SwitchDetailNewBean mSwitchData;
    private String transcode;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_workdetail;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        code = extras.getString("code");
        type = extras.getInt("type");
    }

    @Override
    protected void initEventAndData() {
        setTitle("工单详情");
        // Nothing is shown until setDetailInfo is called with the loaded order.
        mPresenter.getWorkDetail(code, type);
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    public WorkDetailPresenter getPresenter() {
        return mPresenter;
    }

    //设置工单详情
    @Override
    public void setDetailInfo(WorkOrderDetailBean info) {
        mDetailInfo = info;
        // When the order has its own location, the order's address is shown and the second
        // location line is hidden. Otherwise setSwitchData later fills the line from the room's
        // address.
        if (mDetailInfo.getLocation() != null) {
            tvLocation.setText(mDetailInfo.getAddress());
            tvLocation1.setVisibility(View.GONE);
        }
        tvSwitchname.setText(mDetailInfo.getTransformerName());
        // The pager is attached only after mDetailInfo is set, so updateData can pass the order to
        // the pages when they are first requested.
        workDetailAdapter = new WorkDetailAdapter(getSupportFragmentManager());
        vpWorkdetail.setAdapter(workDetailAdapter);
        stlWorkdetail.setViewPager(vpWorkdetail);
        // Putting the constant first keeps the comparison null-safe when getPlace returns null.
        // The room panel is shown only on an exact match.
        if ("配电室".equals(mDetailInfo.getPlace())) {
            rlSwitchinfo.setVisibility(View.VISIBLE);
        } else {
            rlSwitchinfo.setVisibility(View.GONE);
        }
        transcode = mDetailInfo.getTransformerCode();
        //根据编号查配电室信息
        mPresenter.getSwitchDetail(transcode);
    }

    @Override
    public String getTransCode() {
        // This re-reads the code from mDetailInfo on each call, so it depends on setDetailInfo
        // having run.
        transcode = mDetailInfo.getTransformerCode();
        return transcode;
    }

    //设置配电室详情
    @Override
    public void setSwitchDetailInfo(SwitchDetailNewBean info) {
        // A null result is ignored, which keeps any earlier room data and the text already shown.
        if (info != null) {
            mSwitchData = info;
            setSwitchData();
        }
    }

    //设置配电室详情数据
    private void setSwitchData() {
        // This replaces the transformer name set in setDetailInfo. A null name shows as empty
        // text.
        tvSwitchname.setText(mSwitchData.getName() == null ? "" : mSwitchData.getName());
        if (mSwitchData.getCreateTime() != null && !"".equals(mSwitchData.getCreateTime())) {
            // The field holds epoch milliseconds as text. For example, "86400000" becomes
            // 1970-01-02 in UTC. Text that is not a number makes Long.valueOf throw
            // NumberFormatException.
            Long goLiveTime = Long.valueOf(mSwitchData.getCreateTime());
            Date d1 = new Date(goLiveTime);
            // With no locale or time zone given, the device's defaults decide the shown day.
            SimpleDateFormat goLiveSmp = new SimpleDateFormat("yyyy-MM-dd");
            tvSwitchdate.setText("发电日期：" + goLiveSmp.format(d1));
        }
        // As with createTime, an empty string is also skipped here. If either date field is
        // missing, its view keeps its previous text.
        if (mSwitchData.getClearNextsend() != null && !"".equals(mSwitchData.getClearNextsend())) {
            Long clearNextSendTime = Long.valueOf(mSwitchData.getClearNextsend());
            Date d2 = new Date(clearNextSendTime);
            SimpleDateFormat clearNextSendSmp = new SimpleDateFormat("yyyy-MM-dd");
            tvSwitchsafe.setText("预试日期：" + clearNextSendSmp.format(d2));
        }
        // This runs before the location check, so the room's address ends up in tvLocation even
        // when setDetailInfo had already shown the order's address.
        tvLocation.setText(mSwitchData.getAddress() != null ? mSwitchData.getAddress() : "");
        // When the order has no location, the room's address is written again and the second
        // location line is hidden.
        if (mDetailInfo.getLocation() == null) {
            tvLocation.setText(mSwitchData.getAddress());
            tvLocation1.setVisibility(View.GONE);
        }

    }

    //跳转地图
    @OnClick(R.id.tv_location)
    public void toNavi() {
        // Navigation starts at once only if both location permissions are already granted.
        // Otherwise an explanation dialog is shown first, and the permissions are requested after
        // the user acknowledges it.
        if (PermisionUtils.Permision(this, this, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
                && PermisionUtils.Permision(this, this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            goToNavi();
        } else {
            PermisionAlert.showPermissionExplanationDialog(this, "权限使用提示",
                    "电安心巡视端需要访问您的定位权限，用于地理位置展示、地图导航功能",
                    new PermisionAlert.PermissionCallback() {
                        @Override
                        public void onPermissionAcknowledged() {
                            // request emits one combined result, so goToNavi runs at most once
                            // and only when both permissions are granted.
                            new RxPermissions(WorkDetailActivity.this)
                                    .request(Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                                            Manifest.permission.ACCESS_FINE_LOCATION)
                                    .subscribe(new Action1<Boolean>() {
                                        @Override
                                        public void call(Boolean granted) {
                                            if (granted) {
                                                goToNavi();
                                            } else {
                                                // 用户拒绝了该权限
                                                ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                                            }
                                        }
                                    });
                        }
                    }
            );
        }
    }

    //地图跳转
    private void goToNavi() {
        // The order's own location takes priority. It is split on commas, so "30.1,120.2" gives a
        // two-element array, which is passed on whatever its length.
        if (mDetailInfo != null && mDetailInfo.getLocation() != null) {
            String str = mDetailInfo.getLocation();
            String[] latLngArray = str.split(",");
            Bundle b = new Bundle();
            b.putStringArray("latLng", latLngArray);
            // The room's name and address are added only if the room detail has already arrived.
            if (mSwitchData != null) {
                b.putString("TRANS_NAME", mSwitchData.getName());
                b.putString("ADDRESS", mSwitchData.getAddress());
            }
            readyGo(SwitchRouteActivity.class, b);
        } else if (mSwitchData != null && mSwitchData.getLocation() != null) {
            String str = mSwitchData.getLocation();
            String[] latLngArray = str.split(",");
            Bundle b = new Bundle();
            b.putStringArray("latLng", latLngArray);
            b.putString("TRANS_NAME", mSwitchData.getName());
            b.putString("ADDRESS", mSwitchData.getAddress());
            readyGo(SwitchRouteActivity.class, b);
        }
    }

    //联系值班员
    @OnClick(R.id.iv_switchphone)
    public void toCall() {
        // Without room data or a duty phone number, the tap does nothing and shows no message.
        if (mSwitchData != null && mSwitchData.getDutyPhone() != null) {
            callPhone(mSwitchData.getDutyPhone());
        }
    }

    //跳转3d图
    @OnClick(R.id.iv_workpic)
    public void to3d() {
        // Null, empty text and the literal text "null" all count as having no 3D link.
        if (mSwitchData != null && mSwitchData.getHologramUrl() != null && !"".equals(mSwitchData.getHologramUrl()) && !"null".equals(mSwitchData.getHologramUrl())) {
            Bundle bundle = new Bundle();
            bundle.putString("webUrl", mSwitchData.getHologramUrl());
            bundle.putString("webTitle", "配电室3d图");
            readyGo(RuleDetailActivity.class, bundle);
        } else {
            showToast("暂无该配电室3d图");
        }
    }

    //跳转配电室图
    @OnClick(R.id.tv_topic)
    public void toPic() {
        if (mSwitchData != null && mSwitchData.getSystemImageUrl() != null) {
            Bundle bundle = new Bundle();
            ArrayList<String> urlList = new ArrayList<>();
            // Entries are separated by semicolons, so "a.pdf;b.pdf" gives two URLs. split always
            // returns at least one element, so an empty value passes a single empty entry on.
            String[] imgStrs = mSwitchData.getSystemImageUrl().split(";");
            if (imgStrs.length > 0) {
                for (int i = 0; i < imgStrs.length; i++) {
                    urlList.add(imgStrs[i]);
                }
                bundle.putStringArrayList("URLS", urlList);
                readyGo(BigPdfActivity.class, bundle);
            }
        } else {
            showToast("暂无该配电室图");
        }

    }

    /**
     * Holds three fragments created up front: order info, people and workload. Tab titles come
     * from titleArray by the same index.
     */
    private class WorkDetailAdapter extends FragmentPagerAdapter {
        String[] titleArray = {"工单详情", "人员信息", "工作量"};
        List<Fragment> fragments;

        public WorkDetailAdapter(FragmentManager fm) {
            super(fm);

            fragments = new ArrayList<>();
            fragments.clear();
            WorkDetailInfoFragment infoFragment = WorkDetailInfoFragment.newInstance();
            fragments.add(infoFragment);
            WorkDetailPersonFragment personFragment = new WorkDetailPersonFragment();
            fragments.add(personFragment);
            fragments.add(WorkDetailCountFragment.newInstance());
        }

        @Override
        public Fragment getItem(int position) {
            // Arguments are attached just before a fragment is handed to the pager, so each page
            // receives whatever mDetailInfo holds at that moment.
            updateData(position);
            return fragments.get(position);
        }

        private int i;

        @Override
        public int getCount() {
            // The page count comes from the title array, and it matches the three fragments added
            // in the constructor.
            return titleArray.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleArray[position];
        }

        /**
         * Page 0 gets the whole order plus the flag "p" set to 1. Page 2 gets only the workload,
         * and only when it is non-null. Page 1 never gets arguments.
         */
        private void updateData(int index) {
            switch (index) {
                case 0:
                    if (mDetailInfo != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("detailInfo", mDetailInfo);
                        bundle.putInt("p", 1);
                        fragments.get(index).setArguments(bundle);
                    }
                    break;
                case 2:
                    if (mDetailInfo != null && mDetailInfo.getWorkload() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("WORK_LOAD", mDetailInfo.getWorkload());
                        fragments.get(index).setArguments(bundle);
                    }
                    break;
            }
        }
    }
}
