/*
 * Shows the detail screen for one switch room, identified by the code and type taken from the
 * fragment arguments. initEventAndData asks the presenter for the details and broadcasts the type
 * on RxBus. The presenter answers through setSwitchDetailInfo, which stores the bean, fills the
 * name and date views, builds a four-page ViewPager and broadcasts the organization URL. The click
 * handlers then read the stored bean to open an image viewer, a web page or a route map, so they
 * must cope with the bean still being null before the first answer. A picked pre-test date is sent
 * to the presenter, and dateUpdated reloads the details.
 */
package com.teldavia.worker.ui.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterFragment;
import com.teldavia.worker.model.bean.SwitchDetailNewBean;
import com.teldavia.worker.presenter.SwitchDetailPresenter;
import com.teldavia.worker.presenter.contract.SwitchDetailContract;
import com.teldavia.worker.rx.RxBus;
import com.teldavia.worker.rx.RxTag;
import com.teldavia.worker.ui.activity.BigImageActivity;
import com.teldavia.worker.ui.activity.RuleDetailActivity;
import com.teldavia.worker.ui.activity.SwitchRouteBaiduActivity;
import com.teldavia.worker.util.PermisionAlert;
import com.teldavia.worker.util.PermisionUtils;
import com.teldavia.worker.util.ToastUtil;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import rx.functions.Action1;

public class SwitchOpsFragment extends PresenterFragment<SwitchDetailPresenter> implements SwitchDetailContract.View {

    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R.id.tv_switch_name)
    TextView tvSwitchName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rl_work_guide)
    RelativeLayout rlWorkGuide;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.rl_tour)
    RelativeLayout rlTour;
    @BindView(R.id.stl_switch_ops)
    SlidingTabLayout stlSwitchOps;
    @BindView(R.id.vp_switch_ops)
    ViewPager vpSwitchOps;

    /**
     * Recreated on every setSwitchDetailInfo call, so each detail reload replaces all child pages
     * with new fragments.
     */
    private SwitchPagerAdapter mSwitchPagerAdapter;
    /**
     * Switch room code from the arguments. It goes to the presenter, the child pages, the tour URL
     * and the date update, and stays null when no arguments were given.
     */
    private String code;
    /**
     * Null until the presenter delivers details; the click handlers check it before reading from
     * it.
     */
    private SwitchDetailNewBean mSwitchData;
    /**
     * Page type from the arguments, 0 when absent. It is broadcast on RxBus and handed to the
     * first child page.
     */
    private int type;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Without arguments, code stays null and the detail request below is still made with it.
        Bundle bundle=getArguments();
        if (bundle!=null){
            KLog.e();
            code=bundle.getString("code");
            type=bundle.getInt("type");
        }
        mPresenter.getSwitchDetail(code);
        // Subscribers on TRANS_TYPE get the type at start-up, independent of whether the detail
        // request succeeds.
        RxBus.get().post(RxTag.TRANS_TYPE,type);
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_switch_ops;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @OnClick(R.id.iv_switch)
    public void to3d(){
        if (mSwitchData==null)
            return;
        //显示配电室3d图
        if ("null".equals(mSwitchData.getHologramUrl())||"".equals(mSwitchData.getHologramUrl())){
            Bundle bundle=new Bundle();
            bundle.putInt("POSITION",0);
            ArrayList<String> imgList=new ArrayList<>();
            imgList.add(mSwitchData.getImgUrl());
            bundle.putStringArrayList("URLS",imgList);
            readyGo(BigImageActivity.class,bundle);
        }else {
            Bundle bundle=new Bundle();
            bundle.putString("webUrl",mSwitchData.getHologramUrl());
            bundle.putString("webTitle","配电室3d图");
            readyGo(RuleDetailActivity.class,bundle);
        }
    }

    @OnClick(R.id.rl_work_guide)
    public void onRlWorkGuideClicked() {
        // Opens the guide image as a one-item list in the image viewer. With no details or no
        // guide image, it shows a toast saying this room has no guide image.
        if (mSwitchData!=null&&mSwitchData.getWorkImg()!=null){
            Bundle bundle=new Bundle();
            bundle.putInt("POSITION",0);
            ArrayList<String> imgList=new ArrayList<>();
            imgList.add(mSwitchData.getWorkImg());
            bundle.putStringArrayList("URLS",imgList);
            readyGo(BigImageActivity.class,bundle);
        }else {
            showToast("暂无该配电室指引图");
        }
    }


    @OnClick(R.id.rl_location)
    public void onRlLocationClicked() {
        // Navigation starts at once only when both permission checks pass. Otherwise an
        // explanation dialog is shown, and the two permissions are requested only after the user
        // acknowledges it.
        if(!PermisionUtils.Permision(getActivity(), getActivity(), Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)||
                !PermisionUtils.Permision(getActivity(),getActivity(),Manifest.permission.ACCESS_FINE_LOCATION)){
            PermisionAlert.showPermissionExplanationDialog(getActivity(), "权限使用提示", "电安心巡视端需要访问您的定位权限，用于地理位置展示、地图导航功能", new PermisionAlert.PermissionCallback() {
                @Override
                public void onPermissionAcknowledged() {
                    // requestEach reports each permission separately, so call runs once per
                    // permission. The fine location grant calls goToNavi.
                    new RxPermissions(getActivity()).requestEach(Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Action1<Permission>() {
                        @Override
                        public void call(Permission permission) {
                            if (permission.granted) {
                                if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission.name)) {
                                    goToNavi();
                                }
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                            } else {
                                ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                            }
                        }
                    });
                }
            });

        }else {
            goToNavi();

        }
    }
    /**
     * Does nothing without details or a location. The location text is split on commas, so "a,b"
     * becomes the array ["a","b"], which is sent to the route activity with the room name and
     * address; the parts are not trimmed or counted.
     */
    private void goToNavi(){
        if (mSwitchData!=null&&mSwitchData.getLocation()!=null){
            String latLng[]=mSwitchData.getLocation().split(",");
            Bundle bundle=new Bundle();
            bundle.putStringArray("latLng", latLng);
            bundle.putString("TRANS_NAME", mSwitchData.getName());
            bundle.putString("ADDRESS", mSwitchData.getAddress());
            readyGo(SwitchRouteBaiduActivity.class, bundle);
        }

    }

    @OnClick(R.id.rl_tour)
    public void toTour() {
        Bundle bundle = new Bundle();
        bundle.putString("webTitle","巡视异常汇总");
        // The page URL carries the app token and the room code as query parameters. Type LANDSCAPE
        // is passed to the web activity along with it.
        bundle.putString("webUrl","https://patrol.example/cloud/workstation/patrol_abnormal.html?access_token="+ App.getInstance().getToken()+"&transCode="+code);
        bundle.putString("type","LANDSCAPE");
        readyGo(RuleDetailActivity.class, bundle);
    }

    @OnClick(R.id.rl_date_edit)
    public void editDate(){
        // Builds a non-cyclic year-month-day picker with Chinese button and unit labels, styled
        // from the app's colour resources.
        TimePickerDialog dialog = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds,boolean isTimeLine) {
                        // The picked instant is formatted as yyyy-MM-dd in the device's default
                        // time zone, and that text is sent with the room code. For example,
                        // 86400000 ms gives 1970-01-02 under UTC.
                        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        Date date=new Date(millseconds);
                        String text = mSimpleDateFormat.format(date);

                        mPresenter.updatePreTestDate(code,text);
                    }
                })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("请选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setCyclic(false)
                .setThemeColor(ContextCompat.getColor(getContext(),R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(ContextCompat.getColor(getContext(),R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(getContext(),R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();

        dialog.show(getFragmentManager(),"PreTest");
    }

    @Override
    public String getTransCode() {
        return code;
    }

    @Override
    public void setSwitchDetailInfo(SwitchDetailNewBean dataBean) {
        // A null bean is ignored, which leaves the previous details and pages in place.
        if (dataBean==null)
            return;
        mSwitchData=dataBean;
        tvSwitchName.setText(mSwitchData.getName()==null?"":mSwitchData.getName());

        // ClearNextsend holds epoch milliseconds as text, and null or empty clears the date view.
        // Any other text must parse as a long, or Long.valueOf throws NumberFormatException.
        if (mSwitchData.getClearNextsend()==null||"".equals(mSwitchData.getClearNextsend())){
            tvDate.setText("");
        }else {
            Long time=Long.valueOf(mSwitchData.getClearNextsend());
            Date date=new Date(time);
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            tvDate.setText(mSimpleDateFormat.format(date));
        }
        // The adapter is attached before the tab strip, because the strip takes its titles from
        // the pager's adapter.
        mSwitchPagerAdapter = new SwitchPagerAdapter(getChildFragmentManager());
        vpSwitchOps.setAdapter(mSwitchPagerAdapter);
        // With four pages, a limit of 3 keeps every page alive while swiping.
        vpSwitchOps.setOffscreenPageLimit(3);
        stlSwitchOps.setViewPager(vpSwitchOps);
        // SwitchPersonFragment in this document waits for this tag before it builds its list.
        RxBus.get().post(RxTag.ORGANIZATION_URL,mSwitchData.getOrganizationUrl());
    }

    @Override
    public void dateUpdated() {
        showToast("预试日期修改成功");
        // Reloads so the new date comes back through setSwitchDetailInfo, which also rebuilds the
        // pager.
        mPresenter.getSwitchDetail(code);
    }

    @Override
    public void dateUpdateFailed() {
        showToast("预试日期修改失败");
    }

    /**
     * Holds four fixed pages, where title i labels fragment i. getCount uses the title list, so
     * both collections must stay the same length.
     */
    private class SwitchPagerAdapter extends FragmentPagerAdapter {

        List<String> titleList = Arrays.asList("日常巡检","资产管理","人员管理","来访记录");

        /**
         * Child fragments are created once per adapter, using the code and type current when the
         * adapter is constructed.
         */
        Fragment[] fragmentList = new Fragment[]{HomePlanFragment1.newInstanse(code, null, type), HandoverGoodsFragment.newInstanse(code),
                SwitchPersonFragment1.newInstance(code),SwitchVisitFragment.newInstance(code)};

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
}
