/*
 * Runs one inspection round in one of two modes picked by the "type" extra: filling in a new tour
 * or viewing a finished one read-only. In fill mode the presenter loads the checklist into
 * showTourChecklist, a one-shot AMap fix fills location and locationStr, and the user ticks items,
 * enters meter values, adds photos, writes a conclusion and, when any item is abnormal, chooses
 * whether to raise a repair ticket. onTvCommitClicked then checks all of this and passes it to
 * saveTourList. In detail mode getTourDetail fills the same views through showTourDetail, with
 * editing and submitting turned off. mTourList is shared by the adapters, the abnormal-item count
 * and the commit check, and both expandable lists are sized by hand from measured row heights.
 */
package com.teldavia.worker.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.teldavia.worker.model.bean.TourCheckBean;
import com.teldavia.worker.model.bean.TourCheckDetailBean;
import com.teldavia.worker.model.bean.TourChecklistBean;
import com.teldavia.worker.model.bean.TourChecklistItemBean;
import com.teldavia.worker.model.bean.TourPointBean;
import com.teldavia.worker.model.bean.TourPointDetailBean;
import com.teldavia.worker.presenter.TourPresenter2;
import com.teldavia.worker.presenter.contract.TourContract2;
import com.teldavia.worker.ui.adapter.AddPicAdapter2;
import com.teldavia.worker.ui.adapter.ShowPicAdapter;
import com.teldavia.worker.ui.adapter.TourCheckAdapter;
import com.teldavia.worker.ui.adapter.TourPointAdapter;
import com.teldavia.worker.ui.adapter.TourPointDetailAdapter;
import com.teldavia.worker.ui.dialog.NormalAlertDialog;
import com.teldavia.worker.util.PermisionAlert;
import com.teldavia.worker.util.PermisionUtils;
import com.teldavia.worker.util.ToastUtil;
import com.teldavia.worker.widget.CustomGridView;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.functions.Action1;

/**
 * 巡视
 */

public class TourActivity2 extends PresenterActivity<TourPresenter2> implements TourContract2.View {

    /**
     * Log tag passed to KLog in the location callback.
     */
    private static final String TAG = TourActivity2.class.getSimpleName();

    /**
     * Bundle key under which the caller passes the ticket code; the same code goes to
     * getTourDetail in detail mode and to saveTourList in fill mode.
     */
    public final static String CODE = "CODE";
    /**
     * Values of the "type" extra. initEventAndData, onBackPressed and goToNavi all branch on these
     * two values.
     */
    public final static int TYPE_TOUR = 1;
    public final static int TYPE_TOUR_DETAIL = 2;

    /**
     * Request code given to Matisse in getImage and matched again in onActivityResult.
     */
    private static final int REQUEST_CODE_IMAGE = 24;
    /**
     * Photo limit for a tour. It is given to AddPicAdapter2 and used to work out how many more
     * images the picker may return.
     */
    private static final int IMAGE_NUM = 5;     // 巡视图片数量

    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_transname)
    TextView tvTransname;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.elv_check)
    ExpandableListView elvCheck;
    @BindView(R.id.elv_meter)
    ExpandableListView elvMeter;
    @BindView(R.id.et_conclusion)
    EditText etConclusion;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.rb_raise_ticket)
    RadioButton rbRaiseTicket;
    @BindView(R.id.rb_not_raise_ticket)
    RadioButton rbNotRaiseTicket;
    @BindView(R.id.rg)
    RadioGroup rgGroup;
    @BindView(R.id.rl_raise_ticket)
    RelativeLayout rlRaiseTicket;
    @BindView(R.id.ll_loc)
    LinearLayout llLoc;
    @BindView(R.id.iv_loc)
    ImageView ivLoc;
    @BindView(R.id.tv_loc)
    TextView tvLoc;
    @BindView(R.id.gv_picture)
    CustomGridView gvPicture;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.ll_sign)
    LinearLayout llSign;

    private String mName;
    private String mTransName;
    private String mDate;
    private String mTicketCode;
    /**
     * Screen mode read from the "type" extra, either TYPE_TOUR or TYPE_TOUR_DETAIL.
     */
    private int mType;
    private String mTransCode;

    private TourCheckAdapter tourCheckAdapter;
    private TourPointAdapter tourPointAdapter;
    private AddPicAdapter2 addPicAdapter;
    private ShowPicAdapter showPicAdapter;
    private TourPointDetailAdapter tourPointDetailAdapter;

    /**
     * Photo URLs of a finished tour. showTourDetail appends the comma-split pieces here and loads
     * the whole list into showPicAdapter.
     */
    private ArrayList<String> urls = new ArrayList<>();
    /**
     * Checklist groups shown in elvCheck. Item clicks change the status of these objects in place,
     * and checkIssueExistence and the commit check read them back.
     */
    private List<TourChecklistBean> mTourList = new ArrayList<>();
    /**
     * Meter-reading points in fill mode. Each one needs a non-empty value before commit, and the
     * values are sent as parallel comma lists.
     */
    private List<TourPointBean> mTourPointList;
    private List<TourPointDetailBean> mTourPointDetailList;

    /**
     * Starts as null and stays null until a radio button is checked, either from the layout or by
     * the user. Commit only requires it when at least one item has status "0".
     */
    private String raiseTicket = null;   // 1：生成维修工单；0：不生成维修工单
    private List<String> newImageList = new ArrayList<>();

    // 定位客户端
    private AMapLocationClient mLocationClient;
    // 声明mListener对象，定位监听器
    private AMapLocationListener mLocationListener;
    // 声明AMapLocationClientOption对象，定位参数
    private AMapLocationClientOption mLocationOption;
    // 当前位置
    private String location;
    /**
     * Latitude and longitude joined by a comma, e.g. "30.5,114.3", set by the location callback.
     * getPosition returns it, and goToNavi sends it under the "location" key.
     */
    private String locationStr;

    /**
     * Built once on the first showWarning call and reused after that. Together with popupView it
     * holds the tip overlay.
     */
    private PopupWindow popupWindow;
    private View popupView;

    // 用于地理位置导航
    private String userLocation;
    /**
     * Position value of a finished tour. goToNavi sends it with userLocation to the map screen.
     */
    private String position;
    /**
     * Signature image URL from the tour detail. When it is non-null the signature row is shown and
     * the image is loaded with Glide.
     */
    private String signURL;

    /**
     * State id from the tour detail. It is stored here and not read anywhere in this class.
     */
    private int stateID;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Bundle.getInt returns 0 when "type" is absent, and 0 matches neither mode constant. The
        // string keys must match the ones the launching screen uses.
        mName = extras.getString("name");
        mTransName = extras.getString("transname");
        mDate = extras.getString("date");
        mTicketCode = extras.getString(CODE);
        mType = extras.getInt("type");
        mTransCode = extras.getString("transcode");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_tour2;
    }

    @Override
    protected void bindListener() {
        // Keeps raiseTicket in step with the radio group: "0" means no repair ticket and "1" means
        // raise one. Any other checked id leaves the value as it was.
        rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_not_raise_ticket:
                        raiseTicket = "0";
                        break;
                    case R.id.rb_raise_ticket:
                        raiseTicket = "1";
                        break;
                }
            }
        });
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initEventAndData() {

        // Fill mode: the header comes from the extras, the conclusion is editable, photos can be
        // added and removed, and the checklist and location are fetched.
        if (mType == TYPE_TOUR) {
            setTitle("巡视");

            tvPerson.setText(mName);
            tvTransname.setText(mTransName);
            tvTime.setText(mDate);
            // Detail mode turns both flags off. Setting them back here makes the conclusion field
            // editable in fill mode.
            etConclusion.setFocusable(true);
            etConclusion.setFocusableInTouchMode(true);

            // This adapter holds both the chosen photos and an add tile whose URL is "add_pic".
            // Its URL list is what gets submitted.
            addPicAdapter = new AddPicAdapter2(TourActivity2.this, IMAGE_NUM);
            gvPicture.setAdapter(addPicAdapter);

            gvPicture.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The clicked item's URL tells the add tile apart from a real photo. size
                    // counts the add tile itself, so getImage subtracts one from it.
                    List<AddPicAdapter2.AddPicItem> list = addPicAdapter.getList();
                    final int size = list.size();
                    if (list.get(position).getURL().equals("add_pic")) {
                        // If the camera permission is already granted the picker opens at once.
                        // Otherwise an explanation dialog comes first, and the system request runs
                        // only after the user acknowledges it.
                        if (PermisionUtils.Permision(TourActivity2.this, TourActivity2.this, Manifest.permission.CAMERA)) {
                            getImage(size);
                        } else {
                            PermisionAlert.showPermissionExplanationDialog(
                                    TourActivity2.this,
                                    "权限使用提示",
                                    "电安心需要访问您的相机权限，用于配电室设备拍照、扫描等功能",
                                    new PermisionAlert.PermissionCallback() {
                                        @Override
                                        public void onPermissionAcknowledged() {
                                            RxPermissions rxPermissions = new RxPermissions(TourActivity2.this);
                                            // requestEach emits one Permission per requested name.
                                            // Only the CAMERA answer, the one checked above, opens
                                            // the picker, once, with the size taken at click time.
                                            rxPermissions.requestEach(
                                                    Manifest.permission.CAMERA,
                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                    .subscribe(new Action1<Permission>() {
                                                        @Override
                                                        public void call(Permission permission) {
                                                            if (!Manifest.permission.CAMERA.equals(permission.name)) {
                                                                return;
                                                            }
                                                            //是否同意授权
                                                            if (permission.granted) {
                                                                getImage(size);
                                                            } else {
                                                                ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                                                            }
                                                        }
                                                    });
                                        }
                                    }
                            );
                        }
                    } else {
                        // Tapping a real photo opens the full-screen viewer at that index, with
                        // every URL from the adapter so the user can swipe through them.
                        Bundle bundle = new Bundle();
                        bundle.putInt("POSITION", position);
                        KLog.d("position: " + position + ", size: " + addPicAdapter.getList().size());
                        bundle.putStringArrayList("URLS", addPicAdapter.getURLList());
                        readyGo(BigImageActivity.class, bundle);
                    }
                }
            });

            gvPicture.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    // Returning true consumes the long press, so the normal item click does not
                    // also fire and open the viewer.
                    addPicAdapter.showDeleteButton(position);
                    return true;
                }
            });

            // The change listener only fires on changes. Reading the current checked id here
            // covers a button checked from the layout, which would otherwise leave raiseTicket
            // null.
            int raiseTicketId = rgGroup.getCheckedRadioButtonId();
            switch (raiseTicketId) {
                case R.id.rb_not_raise_ticket:
                    raiseTicket = "0";
                    break;
                case R.id.rb_raise_ticket:
                    raiseTicket = "1";
                    break;
            }

            // Both calls are asynchronous. showTourChecklist and the location callback each write
            // tvLoc from getLocation, so the later one shows the address if a fix has arrived.
            mPresenter.getTourChecklist();
            startLocation();
        } else if (mType == TYPE_TOUR_DETAIL) {
            // Detail mode is read-only: the conclusion cannot be focused, photos can only be
            // viewed, and submit and the ticket choice are hidden before the detail loads.
            setTitle("巡视详情");

            etConclusion.setFocusable(false);
            etConclusion.setFocusableInTouchMode(false);

            showPicAdapter = new ShowPicAdapter(this);
            gvPicture.setAdapter(showPicAdapter);

            // In this mode every cell is a saved photo, so any tap opens the viewer at that
            // position.
            gvPicture.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("POSITION", position);
                    KLog.d("position: " + position + ", size: " + showPicAdapter.getList().size());
                    bundle.putStringArrayList("URLS", showPicAdapter.getURLList());
                    readyGo(BigImageActivity.class, bundle);
                }
            });

            tvCommit.setVisibility(View.GONE);
            rlRaiseTicket.setVisibility(View.GONE);
            mPresenter.getTourDetail(mTicketCode);
        }
    }

    /**
     * Opens the Matisse picker with in-app camera capture through the app's file provider
     * authority. selectedCount includes the add tile: for example, 2 photos plus the tile gives 3,
     * so maxSelectable is 5 - (3 - 1) = 3. The chosen paths come back in onActivityResult under
     * REQUEST_CODE_IMAGE.
     */
    private void getImage(int selectedCount) {
        Matisse.from(TourActivity2.this)
                .choose(MimeType.ofImage())
                .countable(true)//有序选择图片
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.teldavia.worker.fileprovider"))
                .maxSelectable(IMAGE_NUM - (selectedCount - 1))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)//缩略图的比例
                .imageEngine(new GlideEngine())//使用Glide加载
                .forResult(REQUEST_CODE_IMAGE);
    }

    /**
     * Presenter callback for fill mode. It fills the checklist and meter lists, updates the
     * location text and hides the signature row.
     */
    @Override
    public void showTourChecklist(TourCheckBean tourCheckBean) {
        // The tip overlay is shown on every call, before the data is checked, so it appears even
        // when the checklist comes back empty.
        showWarning();
        // With a null or empty group list the method returns here. mTourList keeps its previous
        // contents, no adapters are set, and the location and signature views stay as they were.
        if (tourCheckBean == null || tourCheckBean.getItemsList() == null
                || tourCheckBean.getItemsList().size() == 0) {
            return;
        }
        mTourList = tourCheckBean.getItemsList();
        mTourPointList = tourCheckBean.getPointList();

        // Shows the address if the location callback has already run; otherwise shows the
        // placeholder text until the callback overwrites it.
        tvLoc.setText(getLocation() == null ? "未上传位置信息" : getLocation());

        // The last argument is true here and false in showTourDetail, which is the only difference
        // between the two adapter setups.
        tourCheckAdapter = new TourCheckAdapter(TourActivity2.this, mTourList, true);
        elvCheck.setAdapter(tourCheckAdapter);
        // Returning false lets the list do its own expand or collapse after setListViewHeight has
        // resized it for the state that follows.
        elvCheck.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                setListViewHeight(parent, groupPosition);
                return false;
            }
        });

        elvCheck.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The click changes the bean in place, and the adapter reads from the same list.
                // Statuses "-1" and "0" become "1", and anything else becomes "0". So an untouched
                // "-1" item goes to "1" on the first tap, then alternates "0", "1", "0" and so on.
                TourChecklistBean tourChecklistBean = mTourList.get(groupPosition);
                TourChecklistItemBean tourChecklistItemBean = tourChecklistBean.getItemList().get(childPosition);
                String status = tourChecklistItemBean.getStatus();
                if (status.equals("-1") || status.equals("0")) {
                    tourChecklistItemBean.setStatus("1");
                } else {
                    tourChecklistItemBean.setStatus("0");
                }
                // Runs after each toggle so the ticket choice appears as soon as any item is "0"
                // and disappears when none are left.
                onCheckItemModified();
                tourCheckAdapter.notifyDataSetChanged();
                return false;
            }
        });
        // -1 matches no group index, so the height counts only the groups that are expanded now.
        setListViewHeight(elvCheck, -1);

        // Without meter points the list is hidden, and the commit skips meter validation because
        // the loop over mTourPointList has nothing to visit.
        if (mTourPointList != null && mTourPointList.size() > 0) {
            tourPointAdapter = new TourPointAdapter(TourActivity2.this, mTourPointList);
            elvMeter.setAdapter(tourPointAdapter);
            elvMeter.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    setListViewHeight(parent, groupPosition);
                    return false;
                }
            });
            // Opens the first meter group. isGroupExpanded reports it at once, and the posted
            // setListViewHeightCurrent measures the list with this group open.
            elvMeter.expandGroup(0);
            // Posting runs the resize later on the UI thread, after the current work has finished,
            // instead of measuring inside this callback.
            elvMeter.post(new Runnable() {
                @Override
                public void run() {
                    setListViewHeightCurrent(elvMeter);
                }
            });
        } else {
            elvMeter.setVisibility(View.GONE);
        }

        llSign.setVisibility(View.GONE);
    }

    /**
     * Presenter callback after a successful save. It reports RESULT_OK with an empty intent to the
     * caller and closes the screen.
     */
    @Override
    public void showSaveResult() {
        showToast("提交成功");
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Getters exposed through the view contract. getPosition returns the "lat,lng" string and
     * getLocation returns the address, the same two values onTvCommitClicked passes to
     * saveTourList.
     */
    @Override
    public String getTransCode() {
        return mTransCode;
    }

    @Override
    public String getPosition() {
        return locationStr;
    }

    @Override
    public String getLocation() {
        return location;
    }

    /**
     * 巡检完后，检查是否有异常项，从而决定是否显示勾选按钮
     */
    public void onCheckItemModified() {
        // Any item with status "0" counts as abnormal. One is enough to show the raise-ticket row.
        rlRaiseTicket.setVisibility(checkIssueExistence() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Counts items whose status is exactly "0" across all groups. For example, groups with
     * statuses ["1","0"] and ["0"] give 2. Groups with a null or empty item list are skipped, and
     * a null status does not match.
     */
    private int checkIssueExistence() {
        int count = 0;

        for (TourChecklistBean tourChecklistBean : mTourList) {
            List<TourChecklistItemBean> itemList = tourChecklistBean.getItemList();
            if (itemList == null || itemList.isEmpty()) {
                continue;
            }

            for (TourChecklistItemBean tourChecklistItemBean : itemList) {
                if ("0".equals(tourChecklistItemBean.getStatus())) {
                    count++;
                }
            }
        }

        return count;
    }

    /**
     * Sets the list's height so it can sit fully expanded without its own scrolling. pos is the
     * group that is about to toggle: from a group click, the list has not toggled yet, so that
     * group's children are counted if it is collapsed now (about to open) and left out if it is
     * expanded now (about to close). Every other group counts its children only if it is expanded.
     */
    private void setListViewHeight(ExpandableListView listview, int pos) {
        ExpandableListAdapter listadapter = listview.getExpandableListAdapter();
        int totalheight = 0;
        int dividerHeight;
        int measuretype;

        int groupcount = listadapter.getGroupCount();
        // Each row is measured at the list's current width, exactly, with unlimited height, so
        // wrapped text gives each row its real height.
        measuretype = View.MeasureSpec.makeMeasureSpec(listview.getWidth(), View.MeasureSpec.EXACTLY);

        for (int i = 0; i < groupcount; i++) {
            final View groupitem = listadapter.getGroupView(i, false, null, listview);
            groupitem.measure(measuretype, View.MeasureSpec.UNSPECIFIED);
            totalheight += groupitem.getMeasuredHeight();

            // The condition is true when the expansion state differs from the pending toggle.
            // Example: 3 groups of 40px each, group 1 collapsed with two 30px children, click on
            // group 1: 3×40 + 2×30 = 180, plus the dividers.
            if (((listview.isGroupExpanded(i) && i != pos)
                    || (!listview.isGroupExpanded(i) && i == pos))) {
                int itemcount = listadapter.getChildrenCount(i);

                for (int j = 0; j < itemcount; j++) {
                    final View childitem = listadapter.getChildView(i, j, false, null, listview);
                    childitem.measure(measuretype, View.MeasureSpec.UNSPECIFIED);
                    totalheight += childitem.getMeasuredHeight();
                }
            }
        }
        ViewGroup.LayoutParams params = listview.getLayoutParams();
        dividerHeight = listview.getDividerHeight();
        // Only the dividers between groups are added, groupCount - 1 of them. With 3 groups and
        // 2px dividers, the 180 from the example above becomes 184.
        params.height = (totalheight + (dividerHeight * (listadapter.getGroupCount() - 1)));

        // A result below 10px, such as a list whose rows measure as zero, is replaced by a 200px
        // minimum.
        if (params.height < 10) {
            params.height = 200;
        }

        // Setting the layout params and requesting layout makes the parent re-measure the list at
        // its new fixed height.
        listview.setLayoutParams(params);
        listview.requestLayout();
    }

    /**
     * Same measuring as setListViewHeight, but with no pending toggle: children count only for
     * groups that are expanded now. It is used after expandGroup(0), when the state has already
     * changed.
     */
    private void setListViewHeightCurrent(ExpandableListView listview) {
        ExpandableListAdapter listadapter = listview.getExpandableListAdapter();
        int totalheight = 0;
        int dividerHeight;
        int measuretype;

        int groupcount = listadapter.getGroupCount();
        measuretype = View.MeasureSpec.makeMeasureSpec(listview.getWidth(), View.MeasureSpec.EXACTLY);

        for (int i = 0; i < groupcount; i++) {
            final View groupitem = listadapter.getGroupView(i, false, null, listview);
            groupitem.measure(measuretype, View.MeasureSpec.UNSPECIFIED);
            totalheight += groupitem.getMeasuredHeight();

            if (listview.isGroupExpanded(i)) {
                int itemcount = listadapter.getChildrenCount(i);

                for (int j = 0; j < itemcount; j++) {
                    final View childitem = listadapter.getChildView(i, j, false, null, listview);
                    childitem.measure(measuretype, View.MeasureSpec.UNSPECIFIED);
                    totalheight += childitem.getMeasuredHeight();
                }
            }
        }
        ViewGroup.LayoutParams params = listview.getLayoutParams();
        dividerHeight = listview.getDividerHeight();
        params.height = (totalheight + (dividerHeight * (listadapter.getGroupCount() - 1)));

        if (params.height < 10) {
            params.height = 200;
        }

        listview.setLayoutParams(params);
        listview.requestLayout();
    }

    /**
     * Presenter callback for detail mode. A null bean leaves the screen empty. Otherwise it fills
     * the header, conclusion, location, photos, checklist, meter readings and signature, with all
     * editing and submit controls hidden.
     */
    @Override
    public void showTourDetail(TourCheckDetailBean tourCheckDetailBean) {
        if (tourCheckDetailBean == null) {
            return;
        }
        String time = tourCheckDetailBean.getLastUpdateTime();

        tvPerson.setText(tourCheckDetailBean.getCreatorName());
        tvTransname.setText(tourCheckDetailBean.getTransName());
        etConclusion.setText(tourCheckDetailBean.getDescription());
        tvTime.setText(time);
        // A null position shows the placeholder. Otherwise the position content text is shown.
        tvLoc.setText(tourCheckDetailBean.getPosition() == null ? "未上传位置信息" : tourCheckDetailBean.getPositionContent());

        // These values are kept for goToNavi and the signature row, which read them after this
        // method returns.
        userLocation = tourCheckDetailBean.getLocation();
        position = tourCheckDetailBean.getPosition();
        stateID = tourCheckDetailBean.getStateID();
        signURL = tourCheckDetailBean.getSign();

        // The URL field is one comma-separated string. For example, "a,b" leaves urls and the
        // adapter holding [a, b].
        String picURL = tourCheckDetailBean.getUrl();
        if (picURL != null) {
            String str[] = picURL.split(",");
            for (int i = 0; i < str.length; i++) {
                urls.add(str[i]);
                // The adapter is cleared and refilled with the whole urls list on each pass, so
                // after the loop it holds every piece in order.
                showPicAdapter.clear();
                showPicAdapter.addItems(urls);
                showPicAdapter.notifyDataSetChanged();
            }
        }

        mTourList = tourCheckDetailBean.getItemsInfo();
        mTourPointDetailList = tourCheckDetailBean.getTicketInfo();

        // No child click listener is attached in this mode, so item statuses cannot be toggled
        // here.
        tourCheckAdapter = new TourCheckAdapter(TourActivity2.this, mTourList, false);
        elvCheck.setAdapter(tourCheckAdapter);
        elvCheck.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                setListViewHeight(parent, groupPosition);
                return false;
            }
        });
        setListViewHeight(elvCheck, -1);

        // Detail mode uses the ticket's recorded readings instead of fill-mode points. An absent
        // or empty list hides the meter list.
        if (mTourPointDetailList != null && !mTourPointDetailList.isEmpty()) {
            tourPointDetailAdapter = new TourPointDetailAdapter(TourActivity2.this, mTourPointDetailList);
            elvMeter.setAdapter(tourPointDetailAdapter);
            elvMeter.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    setListViewHeight(parent, groupPosition);
                    return false;
                }
            });
            elvMeter.expandGroup(0);
            elvMeter.post(new Runnable() {
                @Override
                public void run() {
                    setListViewHeightCurrent(elvMeter);
                }
            });
        } else {
            elvMeter.setVisibility(View.GONE);
        }

        tvCommit.setVisibility(View.GONE);
        rlRaiseTicket.setVisibility(View.GONE);

        // The signature row is shown only when the detail has a signature URL.
        if (signURL != null) {
            llSign.setVisibility(View.VISIBLE);
            Glide.with(TourActivity2.this).load(signURL).into(ivSign);
        } else {
            llSign.setVisibility(View.GONE);
        }
    }

    /**
     * Acts only in fill mode. Checks run in this order, and the first failure shows a toast and
     * stops: a non-empty conclusion; every checklist item confirmed; every meter point with a
     * value; and, if any item is abnormal, a raise-ticket choice. Then everything is sent to
     * saveTourList.
     */
    @OnClick(R.id.tv_commit)
    public void onTvCommitClicked() {
        if (mType == TYPE_TOUR) {
            String conclusoinStr = etConclusion.getText().toString();
            if (conclusoinStr.isEmpty()) {
                showToast("请填写巡视结论");
                return;
            }

            // Collects the codes of items with status "0", comma-joined in list order. For
            // example, items c1 (status "0"), c2 ("1") and c3 ("0") give "c1,c3".
            StringBuilder objCode = new StringBuilder("");
            for (int i = 0; i < mTourList.size(); i++) {
                TourChecklistBean bean = mTourList.get(i);
                if (bean == null || bean.getItemList() == null) {
                    continue;
                }
                List<TourChecklistItemBean> itemList = bean.getItemList();
                for (int j = 0; j < itemList.size(); j++) {
                    // Confirmation is a separate flag from status. An item can be confirmed with
                    // either status, but any unconfirmed item blocks the commit and names its
                    // group.
                    if (!itemList.get(j).isCheck()) {
                        showToast(mTourList.get(i).getName() + "有巡检项未确认");
                        return;
                    }
                    String status = itemList.get(j).getStatus();
                    if (status != null && status.equals("0")) {
                        if (objCode.length() > 0) {
                            objCode.append(",");
                        }
                        objCode.append(itemList.get(j).getCode());
                    }
                }
            }

            // pointCode and meterValue are built in the same loop, so the n-th code matches the
            // n-th value. For example, p1=12.5 and p2=7 give "p1,p2" and "12.5,7".
            StringBuilder pointCode = new StringBuilder("");
            StringBuilder meterValue = new StringBuilder("");
            if (mTourPointList != null) {
                for (TourPointBean bean : mTourPointList) {
                    String code = bean.getCode();
                    String value = bean.getValue();
                    if (value == null || value.isEmpty()) {
                        showToast("有抄表项未完成");
                        return;
                    }
                    if (pointCode.length() > 0) {
                        pointCode.append(",");
                    }
                    pointCode.append(code);

                    if (meterValue.length() > 0) {
                        meterValue.append(",");
                    }
                    meterValue.append(value);
                }
            }

            // The ticket choice is required only when abnormal items exist. Without any,
            // raiseTicket may stay null.
            if (objCode.length() > 0 && raiseTicket == null) {
                showToast("请选择是否生成维修工单");
                return;
            }

            // The submitted photo URLs are the ones held by the add-photo adapter.
            ArrayList<String> strings = addPicAdapter.getURLList();
            // With no abnormal items the item codes and the raise flag are both sent as null. The
            // flag is "1" only when there are abnormal items and "1" was chosen; otherwise it is
            // null.
            mPresenter.saveTourList(
                    mTicketCode, locationStr, location, conclusoinStr,
                    objCode.length() > 0 ? objCode.toString() : null,
                    pointCode.toString(), meterValue.toString(), (objCode.length() > 0 && raiseTicket.equals("1")) ? "1" : null,
                    strings);
        }
    }

    @OnClick(R.id.iv_loc)
    public void onIvLocClicked() {
        // Both location permissions must already be granted to go straight to the map. Otherwise
        // the explanation dialog comes first.
        if (PermisionUtils.Permision(this, this, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
                && PermisionUtils.Permision(this, this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            goToNavi();
        } else {
            PermisionAlert.showPermissionExplanationDialog(
                    TourActivity2.this,
                    "权限使用提示",
                    "电安心巡视端需要访问您的定位权限，用于地理位置展示、地图导航功能",
                    new PermisionAlert.PermissionCallback() {
                        @Override
                        public void onPermissionAcknowledged() {
                            RxPermissions rxPermissions = new RxPermissions(TourActivity2.this);
                            // RxPermissions.request emits a single Boolean that is true only when
                            // every requested permission was granted.
                            rxPermissions.request(
                                    Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                                    Manifest.permission.ACCESS_FINE_LOCATION)
                                    .subscribe(new Action1<Boolean>() {
                                        @Override
                                        public void call(Boolean granted) {
                                            //是否同意授权
                                            if (granted) {
                                                goToNavi();
                                            } else {
                                                ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                                            }
                                        }
                                    });
                        }
                    }
            );
        }
    }

    /**
     * Opens the map screen. Detail mode uses the location and position stored with the tour. Every
     * other mode uses the fresh fix, sending locationStr as "location" and the address as
     * "position". Without data a toast is shown instead.
     */
    private void goToNavi() {
        if (mType == TYPE_TOUR_DETAIL) {// 巡视详情界面
            if (userLocation != null) {
                Bundle bundle = new Bundle();
                bundle.putString("location", userLocation);
                bundle.putString("position", position);
                readyGo(TourLocationBaiduActivity.class, bundle);
            } else {
                showToast("此次巡视没有上传定位");
            }
        } else {
            if (locationStr != null) {
                Bundle bundle = new Bundle();
                bundle.putString("location", locationStr);
                bundle.putString("position", location);
                readyGo(TourLocationBaiduActivity.class, bundle);
            } else {
                showToast("没有定位");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving a tour in progress needs confirmation, because nothing has been saved yet. The
        // detail view closes straight away, and other type values leave back presses with no
        // effect.
        if (mType == TYPE_TOUR) {
            // 提示框
            final NormalAlertDialog normalAlertDialog = new NormalAlertDialog();
            normalAlertDialog.setContent("正在巡视中，是否确认退出")
                    .setLeftButtonText("取消")
                    .setRightButtonText("确认")
                    .setOnLeftButtonClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            normalAlertDialog.dismiss();
                        }
                    })
                    .setOnRightButtonClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    })
                    .show(getSupportFragmentManager(), "Alert");
        } else if (mType == TYPE_TOUR_DETAIL) {
            finish();
        }
    }

    /**
     * Shows the tip overlay over the whole window and dims the activity window to 0.3. Tapping the
     * tip background or the tip text dismisses it, and the dismiss listener sets the alpha back to
     * 1.
     */
    private void showWarning() {
        // Built only on the first call. Later calls reuse the same window and listeners.
        if (popupWindow == null) {
            popupView = View.inflate(this, R.layout.dialog_tip, null);
            // Sized to the decor view's current width and height so the tip layout covers the
            // screen.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(getWindow().getDecorView().getWidth(), getWindow().getDecorView().getHeight());
            popupView.setLayoutParams(params);
            RelativeLayout rlTip = popupView.findViewById(R.id.rl_tip);
            rlTip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissWarning();
                }
            });
            ImageView ivTip = popupView.findViewById(R.id.iv_tip);
            Glide.with(this).load(R.mipmap.ic_tourtip).into(ivTip);
            popupView.findViewById(R.id.tv_tip).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissWarning();
                }
            });

            // The last argument makes the popup focusable, so it takes touches and back presses
            // while it is showing.
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setAlpha(TourActivity2.this, 1f);
                }
            });
        }

        // Stops a second call from showing the popup again and dimming the window twice.
        if (popupWindow.isShowing()) {
            return;
        }

        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        setAlpha(this, 0.3f);
    }

    private void dismissWarning() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Sets the window's alpha and adds FLAG_DIM_BEHIND. Called with 0.3 when the tip shows and
     * with 1 when it is dismissed.
     */
    private void setAlpha(Activity context, float alpha) {
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = alpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(params);
    }

    /**
     * Creates the listener, client and options on first use, then restarts a single high-accuracy
     * fix. After a success the client is destroyed and set to null, so a later call builds a new
     * one. A failure is only logged, and location and locationStr stay null.
     */
    private void startLocation() {
        if (mLocationListener == null) {
            // 初始化定位侦听
            mLocationListener = new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    if (null != location) {
                        // Error code 0 is a successful fix. Only then are both location fields and
                        // the label updated.
                        if (location.getErrorCode() == 0) {
                            // Stored as "latitude,longitude". The address below goes into the
                            // outer field, which this method's parameter name hides, so
                            // TourActivity2.this is needed.
                            locationStr = location.getLatitude() + "," + location.getLongitude();
                            TourActivity2.this.location = location.getAddress();
                            KLog.d(TAG, "Location: " + TourActivity2.this.location);
                            tvLoc.setText(getLocation() == null ? "未上传位置信息" : getLocation());
                            // One fix is enough for a tour, so the client is released right after
                            // the first success.
                            stopLocation();
                        } else {
                            // 定位失败
                            KLog.e(TAG, "Amap location Error, ErrCode:" + location.getErrorCode() + ", errInfo:" + location.getErrorInfo());
                        }
                    }
                }
            };
        }

        // The client is built with the application context.
        if (mLocationClient == null) {
            // 初始化定位
            mLocationClient = new AMapLocationClient(getApplicationContext());
            // 设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
        }

        // The SignIn purpose, high accuracy and once-location settings are built only once and
        // applied again on every start.
        if (mLocationOption == null) {
            // 初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();

            // 设置定位场景为签到
            mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);

            // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 单次定位设置
            mLocationOption.setOnceLocation(true);
        }
        // 设置定位参数
        mLocationClient.setLocationOption(mLocationOption);

        // 先停止之前的定位
        mLocationClient.stopLocation();
        // 启动定位
        mLocationClient.startLocation();
    }

    /**
     * Releases the AMap client and clears the reference. When the client is already null, as in
     * onDestroy after a successful fix, the call does nothing.
     */
    private void stopLocation() {
        // 停止定位
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    /**
     * Opens the full-screen viewer for one checklist item's reference photos. The photo field is
     * split on commas, the viewer starts at the first one, and an item with no photo gets a toast.
     */
    public void showBigImage(TourChecklistItemBean item) {
        if (item.getPhoto() != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("POSITION", 0);
            ArrayList<String> list = new ArrayList<>();
            list.addAll(Arrays.asList(item.getPhoto().split(",")));
            bundle.putStringArrayList("URLS", list);
            readyGo(BigImageActivity.class, bundle);
        } else {
            showToast("此巡视项无说明图");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for REQUEST_CODE_IMAGE is handled. The paths Matisse returns go
        // into the add-photo adapter, which exists only in fill mode, the only mode that opens the
        // picker.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_IMAGE) {
                List<String> list = Matisse.obtainPathResult(data);
                if (list != null && list.size() > 0) {
                    addPicAdapter.refreshItems(list);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops location first so no fix callback writes to the views after the activity is gone.
        stopLocation();
        super.onDestroy();
    }

}
