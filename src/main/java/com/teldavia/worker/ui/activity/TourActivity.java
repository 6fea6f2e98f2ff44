/*
 * Runs an inspection checklist screen in one of two modes, chosen by the "type" extra: an editable
 * checklist (1) or a read-only record of a finished inspection (2). In checklist mode, items from
 * the presenter are split by menu code into five collapsible sections, and checkbox callbacks keep
 * per-section counts that drive each header icon. One location fix is taken, and the commit
 * handler gathers the codes of abnormal items into the save request. In record mode, the header
 * text and the same five sections are filled from a TourDetailBean. initEventAndData creates the
 * adapters before asking the presenter for data, because the show methods pass their lists to
 * those adapters, and the presenter reads codes and location back through the getters.
 */
package com.teldavia.worker.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.TourBean;
import com.teldavia.worker.model.bean.TourDetailBean;
import com.teldavia.worker.presenter.TourPresenter;
import com.teldavia.worker.presenter.contract.TourContract;
import com.teldavia.worker.ui.adapter.TourAdapter;
import com.teldavia.worker.ui.adapter.TourDetailListAdapter;
import com.teldavia.worker.ui.dialog.NormalAlertDialog;
import com.teldavia.worker.util.ToolString;
import com.teldavia.worker.widget.AutoLinearLayoutManager;
import com.socks.library.KLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the TourContract.View. Every callback from the presenter writes into the fields below,
 * which the click handlers later read.
 */
public class TourActivity extends PresenterActivity<TourPresenter> implements TourContract.View{

    /**
     * Values of the "type" extra. initEventAndData picks the screen layout from them and
     * onBackPressed picks the exit behaviour.
     */
    public static final int TYPE_TOUR = 1;
    public static final int TYPE_TOUR_DETAIL = 2;

    /**
     * Read from extras. A missing "type" gives getInt's default of 0, which matches neither
     * constant, so no data loads and back presses do nothing.
     */
    private int type;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_transname)
    TextView tvTransname;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Header values passed in by the caller. Only checklist mode shows them; record mode takes its
     * header from the server record instead.
     */
    private String name;
    private String transName;
    private String date;
    @BindView(R.id.rcv_gaoya)
    RecyclerView rcvGaoya;
    @BindView(R.id.rcv_zhiliu)
    RecyclerView rcvZhiliu;
    @BindView(R.id.rcv_bianya)
    RecyclerView rcvBianya;
    @BindView(R.id.rcv_diya)
    RecyclerView rcvDiya;
    @BindView(R.id.rcv_anquan)
    RecyclerView rcvAnquan;

    @BindView(R.id.iv_gaoya)
    ImageView ivGaoya;
    @BindView(R.id.ll_gaoya)
    LinearLayout llGaoya;
    @BindView(R.id.iv_zhiliu)
    ImageView ivZhiliu;
    @BindView(R.id.ll_zhiliu)
    LinearLayout llZhiliu;
    @BindView(R.id.iv_bianya)
    ImageView ivBianya;
    @BindView(R.id.ll_bianya)
    LinearLayout llBianya;
    @BindView(R.id.iv_diya)
    ImageView ivDiya;
    @BindView(R.id.ll_diya)
    LinearLayout llDiya;
    @BindView(R.id.iv_anquan)
    ImageView ivAnquan;
    @BindView(R.id.ll_anquan)
    LinearLayout llAnquan;
    @BindView(R.id.tv_conclusion)
    TextView tvConclusion;
    @BindView(R.id.ll_conclusion)
    LinearLayout llConclusion;
    @BindView(R.id.et_conclusion)
    EditText etConclusion;
    @BindView(R.id.tv_loc)
    TextView tvLoc;
    @BindView(R.id.tv_togo)
    TextView toGo;
    @BindView(R.id.ll_loc)
    LinearLayout llLoc;

    /**
     * Checklist adapters. Only initList creates them, so they stay null in record mode and
     * showTourList must not run there.
     */
    private TourAdapter gaoyaAdapter;
    private TourAdapter zhiliuAdapter;
    private TourAdapter bianyaAdapter;
    private TourAdapter diyaAdapter;
    private TourAdapter anquanAdapter;

    /**
     * All start expanded to match the lists' initial visibility. onViewClicked flips them, and
     * every setIndicatorView call reads them.
     */
    private boolean isGaoyaExpanding = true;//高压列表是否展开
    private boolean isZhiliuExpanding = true;//直流列表是否展开
    private boolean isBianyaExpanding = true;//变压列表是否展开
    private boolean isDiyaExpanding = true;//低压列表是否展开
    private boolean isAnquanExpanding = true;//安全列表是否展开
    private boolean isConclusionExpanding = true;

    /**
     * Shared by both modes. The show methods clear and refill them in place, the adapters receive
     * these same list objects, and the commit handler walks them to read each bean's check and
     * status flags.
     */
    private List<TourBean> gaoyaList = new ArrayList<>();
    private List<TourBean> zhiliuList = new ArrayList<>();
    private List<TourBean> bianyaList = new ArrayList<>();
    private List<TourBean> diyaList = new ArrayList<>();
    private List<TourBean> anquanList = new ArrayList<>();
    private AMapLocationClient mLocationClient;
    private AMapLocationListener mLocationListener;
    private AMapLocationClientOption mLocationOption;
    /**
     * Set together by the first successful location fix: locationStr holds "latitude,longitude",
     * for example "30.5,114.3", and location holds the street address. Both stay null until then
     * and are sent with the save.
     */
    private String locationStr;
    private String location;
    /**
     * True when a section's right count equals its item count. An empty section counts as all
     * right, since 0 equals 0.
     */
    private Boolean gaoyaIsAllRight = false;
    private Boolean zhiliuIsAllRight = false;
    private Boolean bianyaIsAllRight = false;
    private Boolean diyaIsAllRight = false;
    private Boolean anquanIsAllRight = false;

    /**
     * Per-section number of items counted as right. Checkbox callbacks move them up or down by one
     * in checklist mode, and showTourDetail adds one for each item without a column code.
     */
    private int gaoyaRightCount;
    private int zhiliuRightCount;
    private int bianyaRightCount;
    private int diyaRightCount;
    private int anquanRightCount;


    /**
     * Read-only adapters, created only by initTourDetailList. They have no checkbox listener, so
     * in record mode the counts change only in showTourDetail.
     */
    private TourDetailListAdapter gaoyaDetailAdapter;
    private TourDetailListAdapter zhiliuDetailAdapter;
    private TourDetailListAdapter bianyaDetailAdapter;
    private TourDetailListAdapter diyaDetailAdapter;
    private TourDetailListAdapter anquanDetailAdapter;

    /**
     * Passed to the presenter through the getters and forwarded to the next screen after a save.
     */
    private String tourCode;
    private String transCode;

    /**
     * Only logged in initEventAndData and not otherwise read here.
     */
    private int tourType;
    /**
     * Starts true. The commit handler sets it on every commit: false when no item was marked
     * abnormal, true otherwise. It picks the save type and the screen opened after a successful save.
     */
    private boolean hasAbnormal = true;
    private String piCode;
    /**
     * Taken from the record in showTourDetail. toLoc needs userLocation to be non-null before it
     * opens the map screen.
     */
    private String userLocation;
    private String position;
    @Override
    protected int getLayout() {
        return R.layout.activity_tour;
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Missing string keys come back as null and missing int keys as 0, so no extra is checked
        // here.
        name = extras.getString("name");
        transName = extras.getString("transname");
        date = extras.getString("date");
        tourCode = extras.getString("tourcode");
        type = extras.getInt("type");
        transCode = extras.getString("transcode");
        tourType = extras.getInt("tourType");
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // The layout branches on type. Checklist mode builds the editable adapters, while record
        // mode hides the commit button and the input box and shows the stored conclusion and the
        // location row instead.
        Log.e("tag",""+tourType);
        if(type == TYPE_TOUR) {
            setTitle("巡视");
            // This must run before getTourList, because showTourList calls setNewData on these
            // adapters.
            initList();
            mPresenter.getTourList();
            tvPerson.setText("巡视人员：" + name);
            tvTransname.setText("配电室名称：" + transName);
            tvTime.setText("巡视时间：" + date);
            // Starts one location fix in the background. A commit made before the fix arrives
            // sends null coordinates and address.
            startLocation();
        }else if(type == TYPE_TOUR_DETAIL){
            setTitle("巡视详情");
            tvCommit.setVisibility(View.GONE);
            etConclusion.setVisibility(View.GONE);
            tvConclusion.setVisibility(View.VISIBLE);
            llLoc.setVisibility(View.VISIBLE);
            // Same order rule as above: the detail adapters must exist before showTourDetail fills
            // them.
            initTourDetailList();
            mPresenter.getTourDetail();
        }
    }

    @Override
    protected void bindListener() {

    }

    @Override
    public void showTourList(List<TourBean> tourList) {
        // Shows the tip popup each time a list arrives, unless it is already showing.
        showWarning();
        gaoyaList.clear();
        zhiliuList.clear();
        bianyaList.clear();
        diyaList.clear();
        anquanList.clear();
        // Items with a null menu code, or a code outside "1" to "5", are dropped, so they are
        // neither shown nor checked at commit. A null or empty list leaves the adapters without
        // new data.
        if(tourList != null && tourList.size() > 0){
            for (TourBean bean : tourList){
                if(bean.getMenu() == null){
                    continue;
                }
                switch (bean.getMenu()){
                    case "1":
                        gaoyaList.add(bean);
                        break;
                    case "2":
                        zhiliuList.add(bean);
                        break;
                    case "3":
                        bianyaList.add(bean);
                        break;
                    case "4":
                        diyaList.add(bean);
                        break;
                    case "5":
                        anquanList.add(bean);
                        break;
                }
            }
            // Each adapter receives the same list object the commit handler later reads, so check
            // state set through the adapter is visible there.
            gaoyaAdapter.setNewData(gaoyaList);
            zhiliuAdapter.setNewData(zhiliuList);
            bianyaAdapter.setNewData(bianyaList);
            diyaAdapter.setNewData(diyaList);
            anquanAdapter.setNewData(anquanList);
        }
    }

    @Override
    public String getTourCode() {
        return tourCode;
    }

    @Override
    public void showSaveResult() {
        // Called after the presenter saves. The commit handler sets hasAbnormal just before the
        // save request, so it describes the record that was just saved.
        showToast("保存成功");
        // When an abnormal item exists, the next screen gets both codes so it can follow up on
        // this tour. Otherwise it returns to the list screen. Both paths finish this activity.
        if(hasAbnormal){
            Bundle bundle = new Bundle();
            bundle.putString("TRANS_CODE", transCode);
            bundle.putString("TOUR_CODE",tourCode);
            readyGoThenKill(TourCheckOnActivity.class,bundle);
        }else{
            readyGoThenKill(TourListActivity1.class);
        }
    }

    @Override
    public String getTransCode() {
        return transCode;
    }

    /**
     * Returns the "latitude,longitude" string, not the address. Both getters return null before
     * the first successful fix.
     */
    @Override
    public String getPosition() {
        return locationStr;
    }

    @Override
    public String getLocation() {
        return location;
    }

    @Override
    public void showTourDetail(TourDetailBean tourDetailBean) {
        if(tourDetailBean != null){
            List<TourBean> patrolInfo = tourDetailBean.getPatrolInfo();
            // createTime is parsed as epoch milliseconds. Long.valueOf throws
            // NumberFormatException on a null or non-numeric value, and a null getPatrol() would
            // fail here as well.
            Long timeDate = Long.valueOf(tourDetailBean.getPatrol().getCreateTime());
            Date date = new Date(timeDate);
            // Formats in the device's default time zone. For example, 0 in a UTC+8 zone shows as
            // 1970-01-01 08:00:00.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            tvConclusion.setText(tourDetailBean.getPatrol().getContent());
            tvPerson.setText("巡视人员：" + tourDetailBean.getPatrol().getPatrolName());
            tvTransname.setText("配电室名称：" + tourDetailBean.getPatrol().getTransformerName());
            tvTime.setText("巡视时间：" + sdf.format(date));
            // A null concrete position shows a fixed "no location uploaded" message instead of the
            // address.
            tvLoc.setText(tourDetailBean.getPatrol().getConcretePosition() == null ? "巡视定位：未上传位置信息":"巡视定位：" + tourDetailBean.getPatrol().getConcretePosition());
            piCode = tourDetailBean.getPatrol().getPatrolLogsCode();
            userLocation = tourDetailBean.getPatrol().getUserPosition();
            position = tourDetailBean.getPatrol().getConcretePosition();
            // The lists are cleared before the loop, but the right counts are not reset here.
            gaoyaList.clear();
            zhiliuList.clear();
            bianyaList.clear();
            diyaList.clear();
            anquanList.clear();
            if(patrolInfo != null && patrolInfo.size() > 0){
                for (TourBean bean : patrolInfo){
                    if(bean.getMenu() == null){
                        continue;
                    }
                    // an item without a column code counts as normal
                    switch (bean.getMenu()){
                        case "1":
                            gaoyaList.add(bean);
                            if(bean.getColumnCode() == null){
                                gaoyaRightCount++;
                            }
                            break;
                        case "2":
                            zhiliuList.add(bean);
                            if(bean.getColumnCode() == null){
                                zhiliuRightCount++;
                            }
                            break;
                        case "3":
                            bianyaList.add(bean);
                            if(bean.getColumnCode() == null){
                                bianyaRightCount++;
                            }
                            break;
                        case "4":
                            diyaList.add(bean);
                            if(bean.getColumnCode() == null){
                                diyaRightCount++;
                            }
                            break;
                        case "5":
                            anquanList.add(bean);
                            if(bean.getColumnCode() == null){
                                anquanRightCount++;
                            }
                            break;
                    }
                }
                // Compares the right count with the section size. For example, three high-voltage
                // items that all lack a column code give 3 == 3, so the section is all right. One
                // item with a code gives 2 != 3, so it is not.
                if(gaoyaRightCount == gaoyaList.size()){
                    gaoyaIsAllRight = true;
                }else{
                    gaoyaIsAllRight = false;
                }
                setIndicatorView(ivGaoya,isGaoyaExpanding,gaoyaIsAllRight);

                if(zhiliuRightCount == zhiliuList.size()){
                    zhiliuIsAllRight = true;
                }else{
                    zhiliuIsAllRight = false;
                }
                setIndicatorView(ivZhiliu,isZhiliuExpanding,zhiliuIsAllRight);

                if(bianyaRightCount == bianyaList.size()){
                    bianyaIsAllRight = true;
                }else{
                    bianyaIsAllRight = false;
                }
                setIndicatorView(ivBianya,isBianyaExpanding,bianyaIsAllRight);

                if(diyaRightCount == diyaList.size()){
                    diyaIsAllRight = true;
                }else{
                    diyaIsAllRight = false;
                }
                setIndicatorView(ivDiya,isDiyaExpanding,diyaIsAllRight);

                if(anquanRightCount == anquanList.size()){
                    anquanIsAllRight = true;
                }else{
                    anquanIsAllRight = false;
                }
                setIndicatorView(ivAnquan,isAnquanExpanding,anquanIsAllRight);
                // The detail adapters receive the lists only when patrolInfo is non-empty.
                // Otherwise they keep whatever they held before.
                gaoyaDetailAdapter.setNewData(gaoyaList);
                zhiliuDetailAdapter.setNewData(zhiliuList);
                bianyaDetailAdapter.setNewData(bianyaList);
                diyaDetailAdapter.setNewData(diyaList);
                anquanDetailAdapter.setNewData(anquanList);

            }
        }
    }

    /**
     * Creates the five checklist adapters. Each gets a checkbox listener that adjusts its own
     * section's count and recomputes that section's all-right flag and header icon.
     */
    private void initList() {
        gaoyaAdapter = new TourAdapter();
        gaoyaAdapter.setCheckBoxClickListener(new TourAdapter.CheckBoxClickListener() {
            @Override
            public void onCheckBoxClick(boolean isCheck) {
                if(isCheck){
                    gaoyaRightCount ++;
                }else{
                    gaoyaRightCount--;
                }
                // Compares against the adapter's current data size. For example, after four of
                // four boxes are ticked, the count is 4 and the section turns all right; unticking
                // one drops it to 3 and it stops being all right.
                if(gaoyaRightCount == gaoyaAdapter.getData().size()){
                    gaoyaIsAllRight = true;
                }else{
                    gaoyaIsAllRight = false;
                }
                setIndicatorView(ivGaoya,isGaoyaExpanding,gaoyaIsAllRight);
            }
        });
        LinearLayoutManager gaoyaManager = new AutoLinearLayoutManager(this);
        gaoyaManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvGaoya.setLayoutManager(gaoyaManager);
        rcvGaoya.setNestedScrollingEnabled(false);
        rcvGaoya.setAdapter(gaoyaAdapter);

        zhiliuAdapter = new TourAdapter();
        LinearLayoutManager zhiliuManager = new AutoLinearLayoutManager(this);
        zhiliuAdapter.setCheckBoxClickListener(new TourAdapter.CheckBoxClickListener() {
            @Override
            public void onCheckBoxClick(boolean isCheck) {
                if(isCheck){
                    zhiliuRightCount ++;
                }else{
                    zhiliuRightCount--;
                }
                if(zhiliuRightCount == zhiliuAdapter.getData().size()){
                    zhiliuIsAllRight = true;
                }else{
                    zhiliuIsAllRight = false;
                }
                setIndicatorView(ivZhiliu,isZhiliuExpanding,zhiliuIsAllRight);
            }
        });
        gaoyaManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvZhiliu.setLayoutManager(zhiliuManager);
        rcvZhiliu.setNestedScrollingEnabled(false);
        rcvZhiliu.setAdapter(zhiliuAdapter);

        bianyaAdapter = new TourAdapter();
        bianyaAdapter .setCheckBoxClickListener(new TourAdapter.CheckBoxClickListener() {
            @Override
            public void onCheckBoxClick(boolean isCheck) {
                if(isCheck){
                    bianyaRightCount ++;
                }else{
                    bianyaRightCount --;
                }
                if(bianyaRightCount == bianyaAdapter.getData().size()){
                    bianyaIsAllRight = true;
                }else{
                    bianyaIsAllRight = false;
                }
                setIndicatorView(ivBianya,isBianyaExpanding,bianyaIsAllRight);
            }
        });
        LinearLayoutManager bianyaManager = new AutoLinearLayoutManager(this);
        gaoyaManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvBianya.setLayoutManager(bianyaManager);
        rcvBianya.setNestedScrollingEnabled(false);
        rcvBianya.setAdapter(bianyaAdapter);

        diyaAdapter = new TourAdapter();
        diyaAdapter .setCheckBoxClickListener(new TourAdapter.CheckBoxClickListener() {
            @Override
            public void onCheckBoxClick(boolean isCheck) {
                if(isCheck){
                    diyaRightCount ++;
                }else{
                    diyaRightCount --;
                }
                if(diyaRightCount == diyaAdapter.getData().size()){
                    diyaIsAllRight = true;
                }else{
                    diyaIsAllRight = false;
                }
                setIndicatorView(ivDiya,isDiyaExpanding,diyaIsAllRight);
            }
        });
        LinearLayoutManager diyaManager = new AutoLinearLayoutManager(this);
        gaoyaManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvDiya.setLayoutManager(diyaManager);
        rcvDiya.setNestedScrollingEnabled(false);
        rcvDiya.setAdapter(diyaAdapter);

        anquanAdapter = new TourAdapter();
        anquanAdapter .setCheckBoxClickListener(new TourAdapter.CheckBoxClickListener() {
            @Override
            public void onCheckBoxClick(boolean isCheck) {
                if(isCheck){
                    anquanRightCount ++;
                }else{
                    anquanRightCount --;
                }
                if(anquanRightCount == anquanAdapter.getData().size()){
                    anquanIsAllRight = true;
                }else{
                    anquanIsAllRight = false;
                }
                setIndicatorView(ivAnquan,isAnquanExpanding,anquanIsAllRight);
            }
        });
        LinearLayoutManager anquanManager = new AutoLinearLayoutManager(this);
        gaoyaManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvAnquan.setLayoutManager(anquanManager);
        rcvAnquan.setNestedScrollingEnabled(false);
        rcvAnquan.setAdapter(anquanAdapter);
    }

    /**
     * Sets up the read-only adapters on the same RecyclerViews. No listeners are attached, because
     * the counts come only from showTourDetail.
     */
    private void initTourDetailList() {
        gaoyaDetailAdapter = new TourDetailListAdapter();
        LinearLayoutManager gaoyaManager = new AutoLinearLayoutManager(this);
        gaoyaManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvGaoya.setLayoutManager(gaoyaManager);
        rcvGaoya.setNestedScrollingEnabled(false);
        rcvGaoya.setAdapter(gaoyaDetailAdapter);

        zhiliuDetailAdapter = new TourDetailListAdapter();
        LinearLayoutManager zhiliuManager = new AutoLinearLayoutManager(this);
        gaoyaManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvZhiliu.setLayoutManager(zhiliuManager);
        rcvZhiliu.setNestedScrollingEnabled(false);
        rcvZhiliu.setAdapter(zhiliuDetailAdapter);

        bianyaDetailAdapter = new TourDetailListAdapter();
        LinearLayoutManager bianyaManager = new AutoLinearLayoutManager(this);
        gaoyaManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvBianya.setLayoutManager(bianyaManager);
        rcvBianya.setNestedScrollingEnabled(false);
        rcvBianya.setAdapter(bianyaDetailAdapter);

        diyaDetailAdapter = new TourDetailListAdapter();
        LinearLayoutManager diyaManager = new AutoLinearLayoutManager(this);
        gaoyaManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvDiya.setLayoutManager(diyaManager);
        rcvDiya.setNestedScrollingEnabled(false);
        rcvDiya.setAdapter(diyaDetailAdapter);

        anquanDetailAdapter = new TourDetailListAdapter();
        LinearLayoutManager anquanManager = new AutoLinearLayoutManager(this);
        gaoyaManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvAnquan.setLayoutManager(anquanManager);
        rcvAnquan.setNestedScrollingEnabled(false);
        rcvAnquan.setAdapter(anquanDetailAdapter);
    }

    @OnClick({R.id.ll_gaoya, R.id.ll_zhiliu, R.id.ll_bianya, R.id.ll_diya, R.id.ll_anquan,R.id.ll_conclusion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_gaoya:
                if (isGaoyaExpanding) {
                    isGaoyaExpanding = false;
                    rcvGaoya.setVisibility(View.GONE);
                } else {
                    isGaoyaExpanding = true;
                    rcvGaoya.setVisibility(View.VISIBLE);
                }
                setIndicatorView(ivGaoya, isGaoyaExpanding,gaoyaIsAllRight);
                break;
            case R.id.ll_zhiliu:
                if (isZhiliuExpanding) {
                    isZhiliuExpanding = false;
                    rcvZhiliu.setVisibility(View.GONE);
                } else {
                    isZhiliuExpanding = true;
                    rcvZhiliu.setVisibility(View.VISIBLE);
                }
                setIndicatorView(ivZhiliu, isZhiliuExpanding,zhiliuIsAllRight);
                break;
            case R.id.ll_bianya:
                if (isBianyaExpanding) {
                    isBianyaExpanding = false;
                    rcvBianya.setVisibility(View.GONE);
                } else {
                    isBianyaExpanding = true;
                    rcvBianya.setVisibility(View.VISIBLE);
                }
                setIndicatorView(ivBianya, isBianyaExpanding,bianyaIsAllRight);
                break;
            case R.id.ll_diya:
                if (isDiyaExpanding) {
                    isDiyaExpanding = false;
                    rcvDiya.setVisibility(View.GONE);
                } else {
                    isDiyaExpanding = true;
                    rcvDiya.setVisibility(View.VISIBLE);
                }
                setIndicatorView(ivDiya, isDiyaExpanding,diyaIsAllRight);
                break;
            case R.id.ll_anquan:
                if (isAnquanExpanding) {
                    isAnquanExpanding = false;
                    rcvAnquan.setVisibility(View.GONE);
                } else {
                    isAnquanExpanding = true;
                    rcvAnquan.setVisibility(View.VISIBLE);
                }
                setIndicatorView(ivAnquan, isAnquanExpanding,anquanIsAllRight);
                break;
        }
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        StringBuilder num = new StringBuilder("");
        StringBuilder rightStatus = new StringBuilder("");
        // An empty section passes without adding anything, so a tour with no items in any section
        // saves with no abnormal codes.
        for (int i =0; i<gaoyaList.size(); i++){
            TourBean bean =gaoyaList.get(i);
            if(bean.isCheck()){
                // Each abnormal item appends its code and a trailing comma, and adds a matching
                // "0," to rightStatus. For example, abnormal codes 7 and 9 give num "7,9," and
                // rightStatus "0,0,".
                if(!bean.isStatus()){
                    num.append(bean.getCode() + ",");
                    rightStatus.append("0,");
                }
            }else{
                showToast("高压设备有巡检项未确认");
                return;
            }
        }
        for (int i =0; i<zhiliuList.size(); i++){
            TourBean bean =zhiliuList.get(i);
            if(bean.isCheck()){
                if(!bean.isStatus()){
                    num.append(bean.getCode() + ",");
                    rightStatus.append("0,");
                }
            }else{
                showToast("直流系统及蓄电池有巡检项未确认");
                return;
            }
        }
        for (int i =0; i<bianyaList.size(); i++){
            TourBean bean =bianyaList.get(i);
            if(bean.isCheck()){
                if(!bean.isStatus()){
                    num.append(bean.getCode() + ",");
                    rightStatus.append("0,");
                }
            }else{
                showToast("变压器有巡检项未确认");
                return;
            }
        }
        for (int i =0; i<diyaList.size(); i++){
            TourBean bean =diyaList.get(i);
            if(bean.isCheck()){
                if(!bean.isStatus()){
                    num.append(bean.getCode() + ",");
                    rightStatus.append("0,");
                }
            }else{
                showToast("低压配电柜有巡检项未确认");
                return;
            }
        }
        for (int i =0; i<anquanList.size(); i++){
            TourBean bean =anquanList.get(i);
            if(bean.isCheck()){
                if(!bean.isStatus()){
                    num.append(bean.getCode() + ",");
                    rightStatus.append("0,");
                }
            }else{
                showToast("安全及防火有巡检项未确认");
                return;
            }
        }

        // The conclusion text is read from the input box and sent as entered.
        String content = ToolString.getText(etConclusion);
        KLog.e("toString"+ num.toString());
        // An empty code string means every confirmed item was normal. Setting hasAbnormal here
        // also decides which screen showSaveResult opens.
        hasAbnormal = !"".equals(num.toString());
        if(hasAbnormal){
            // The two calls differ only in the fifth argument: 1 when abnormal items exist and 2
            // when none do. The location fields may still be null at this point.
            mPresenter.saveTourList("2", num.toString(),rightStatus.toString(),content,1,locationStr,location,transCode);

        }else{
            mPresenter.saveTourList("2", num.toString(),rightStatus.toString(),content,2,locationStr,location,transCode);
        }
    }

    @Override
    public void onBackPressed() {
        if(type == TYPE_TOUR){
            NormalAlertDialog alertDialog = new NormalAlertDialog();
            alertDialog.setContent("正在巡视中，是否确认退出")
                    .setLeftButtonText("取消")
                    .setRightButtonText("确认")
                    .setOnLeftButtonClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    })
                    .setOnRightButtonClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }).show(getSupportFragmentManager(), "Alert");
        }else if(type == TYPE_TOUR_DETAIL){
            finish();
        }
    }

    /**
     * Maps the four combinations of expanded and all-right to four header drawables, so both flags
     * must be current before this is called.
     */
    private void setIndicatorView(View view, boolean isExpanding, boolean isAllRight) {
        if(isExpanding && isAllRight){
            view.setBackgroundResource(R.mipmap.ic_itemjian);
        }else if(isExpanding && (!isAllRight)){
            view.setBackgroundResource(R.mipmap.ic_jian);
        }else if((!isExpanding) && isAllRight){
            view.setBackgroundResource(R.mipmap.ic_item_add_blue);
        }else{
            view.setBackgroundResource(R.mipmap.ic_redjia);
        }
    }

    private PopupWindow popupWindow;
    private View popupView;
    /**
     * Builds the tip popup once and reuses it. Tapping the background view or the text view
     * dismisses it, and the dismiss listener restores full window alpha.
     */
    private void showWarning() {
        if (popupWindow == null) {
            popupView = View.inflate(this, R.layout.dialog_tip, null);
            // The content takes the decor view's size at the time of the first call and keeps it
            // on later shows.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(getWindow().getDecorView().getWidth(), getWindow().getDecorView().getHeight());
            popupView.setLayoutParams(params);
            popupView.findViewById(R.id.rl_tip).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissWarning();
                }
            });
            ImageView imageView = (ImageView) popupView.findViewById(R.id.iv_tip);
            Glide.with(this).load(R.mipmap.ic_tourtip).into(imageView);

            popupView.findViewById(R.id.tv_tip).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissWarning();
                }
            });
            // The popup is focusable, so while it is open it takes touches and the back key, and
            // it accepts the keyboard with the window resizing around it.
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setAlpha(TourActivity.this, 1.0f);
                }
            });
        }
        // Without this guard a second call would try to show the same popup again while it is on
        // screen.
        if (popupWindow.isShowing()) {
            return;
        }
        // The window is dimmed to 0.3 alpha while the popup shows, and onDismiss sets it back to
        // 1.0.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        setAlpha(this, 0.3f);
    }

    private void dismissWarning(){
        if(popupWindow != null){
            popupWindow.dismiss();
        }
    }

    /**
     * Changes the whole activity window's alpha attribute. FLAG_DIM_BEHIND is added each time and
     * never cleared here.
     */
    private void setAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(layoutParams);
    }

    /**
     * Creates the listener, client and options only if they are missing, then asks for one
     * high-accuracy fix. stopLocation destroys the client, so a later call builds a new one with
     * the same listener and options.
     */
    private void startLocation() {
        if (mLocationListener == null) {
            mLocationListener = new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // Only error code 0 counts as success. Any other code is logged, and the
                    // fields keep their previous values, which may be null.
                    if (null != aMapLocation) {
                        if (aMapLocation.getErrorCode() == 0) {
                            locationStr = aMapLocation.getLatitude() + "," + aMapLocation.getLongitude();
                            location = aMapLocation.getAddress();
                            Log.e("taggggggg",location);
                            // A success releases the client at once, so only the first successful
                            // result is kept.
                            stopLocation();
                        } else {
                            KLog.e("AmapError", "location Error, ErrCode:"
                                    + aMapLocation.getErrorCode() + ", errInfo:"
                                    + aMapLocation.getErrorInfo());
                        }
                    }
                }
            };
        }
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(getApplicationContext());
            mLocationClient.setLocationListener(mLocationListener);
        }
        if (mLocationOption == null) {
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setOnceLocation(true);
        }
        // The options are set again on every start, and the stop call ends any request still
        // running before the new one starts.
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.stopLocation();
        mLocationClient.startLocation();
    }

    /**
     * Destroys the client and clears the field so the next startLocation creates a fresh one. It
     * is safe to call twice because of the null check.
     */
    private void stopLocation() {
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void onDestroy() {
        stopLocation();
        super.onDestroy();
    }

    @OnClick(R.id.ll_loc)
    public void toLoc() {
        if(userLocation != null){
            Bundle bundle = new Bundle();
            bundle.putString("location",userLocation);
            bundle.putString("position",position);
            readyGo(TourLocationActivity.class,bundle);
        }else{
            showToast("此次巡视没有上传定位");
        }

    }
}
