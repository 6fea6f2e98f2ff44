/*
 * Runs a patrol checklist screen in one of two modes chosen by the "type" extra. In new-patrol
 * mode, the presenter's list comes back through showTourList, which stacks title, item,
 * conclusion, picture and person sections into one RecyclerView. A one-shot location request fills
 * the coordinates and address sent on commit. In detail mode, showTourDetail rebuilds a read-only
 * view of a saved patrol with its pictures and two signature slots. Picture picks and person
 * choices return through onActivityResult and update the fields that onTvCommitClicked passes to
 * the presenter; showSaveResult then picks the next screen from the hasAbnormal flag set by that
 * commit.
 */
package com.teldavia.worker.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.TourBean;
import com.teldavia.worker.model.bean.TourBean1;
import com.teldavia.worker.model.bean.TourDetailBean1;
import com.teldavia.worker.presenter.TourPresenter1;
import com.teldavia.worker.presenter.contract.TourContract1;
import com.teldavia.worker.ui.adapter.TourItemAdapter;
import com.teldavia.worker.ui.adapter.TourItemAddPicAdapter;
import com.teldavia.worker.ui.adapter.TourItemConclusionAdapter;
import com.teldavia.worker.ui.adapter.TourItemEvaluateAdapter;
import com.teldavia.worker.ui.adapter.TourItemSelectPersonAdapter;
import com.teldavia.worker.ui.adapter.TourItemSignAdapter;
import com.teldavia.worker.ui.adapter.TourItemTitleAdapter;
import com.teldavia.worker.ui.dialog.NormalAlertDialog;
import com.teldavia.worker.widget.AddPicturesView;
import com.socks.library.KLog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Implements the view contract, so presenter results arrive through the show methods and the
 * presenter can read codes and location through the getters; mType decides which flow every
 * lifecycle and click method follows.
 */
public class TourActivity1 extends PresenterActivity<TourPresenter1> implements TourContract1.View {
    /**
     * ButterKnife binds these from activity_tour1; the header texts are filled from extras in
     * new-patrol mode and from the patrol record in detail mode.
     */
    @BindView(R.id.rcv_tour) RecyclerView rcvTour;
    @BindView(R.id.iv_loc) ImageView ivLoc;
    @BindView(R.id.tv_person) TextView tvPerson;
    @BindView(R.id.tv_transname) TextView tvTransname;
    @BindView(R.id.tv_time) TextView tvTime;
    @BindView(R.id.ll_loc) LinearLayout llLoc;
    @BindView(R.id.tv_commit) TextView tvCommit;
    @BindView(R.id.tv_loc) TextView tvLoc;
    /**
     * The groups now on screen, replaced by showTourList or showTourDetail; commit walks these
     * beans to read each item's check and status flags, and the item adapters were built over each
     * group's own item list.
     */
    private List<TourBean1.ItemsListBean> mTourList = new ArrayList<>();
    private VirtualLayoutManager layoutManager;
    /**
     * Stacks the section adapters in the order of the adapters list, so row positions are counted
     * across all sections.
     */
    private DelegateAdapter delegateAdapter;
    private String mName;
    private String mTransName;
    private String mDate;
    private String mTourCode;
    /**
     * Only TYPE_TOUR and TYPE_TOUR_DETAIL are handled; a missing "type" extra reads as 0, which
     * matches neither, so nothing loads, commit does nothing and back is ignored.
     */
    private int mType;
    private String mTransCode;
    private int mTourType;
    private String mPiCode;
    /**
     * Saved user position and concrete position from the detail record, handed to the location
     * screen by the location button.
     */
    private String userLocation;
    private String position;

    public static final int TYPE_TOUR = 1;

    public static final int TYPE_TOUR_DETAIL = 2;

    public static final String CODE = "CODE";
    /**
     * Request codes matched in onActivityResult to tell a person selection from a picture pick.
     */
    private static final int REQUEST_CODE_PERSON = 20;
    private static final int REQUEST_CODE_IMAGE = 24;
    /**
     * Comma list of chosen person codes from the selection screen; it stays null when nobody was
     * chosen and is sent as-is on save.
     */
    private String personCodes;
    private String personNames;
    private PopupWindow popupWindow;
    private View popupView;
    /**
     * Starts true but is overwritten on every new-patrol commit before the save call, so
     * showSaveResult reads the value from the latest commit.
     */
    private boolean hasAbnormal = true;
    private TourItemSelectPersonAdapter tourItemSelectPersonAdapter;
    private TourItemEvaluateAdapter tourItemEvaluateAdapter;
    private TourItemAddPicAdapter tourItemAddPicAdapter;
    /**
     * Holds the full list of pictures in the picture adapter after the latest pick, not only the
     * newest batch; it stays empty if nothing was picked and is what both save paths send.
     */
    private List<String> newImageList = new ArrayList<>();
    /**
     * Order here is load-bearing: in new-patrol mode commit fetches the conclusion adapter as the
     * third from the end, so conclusion, picture and person sections must stay the last three.
     */
    private List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_tour1;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Bundle.getInt returns 0 for a missing key, so a missing "type" leaves mType outside both
        // handled modes.
        mName = extras.getString("name");
        mTransName = extras.getString("transname");
        mDate = extras.getString("date");
        mTourCode = extras.getString(CODE);
        mType = extras.getInt("type");
        mTransCode = extras.getString("transcode");
        mTourType = extras.getInt("tourType");
    }

    @Override
    protected void initEventAndData() {
        // The layout manager and delegate adapter are set up before any data arrives, so later
        // show calls only clear and refill the sections.
        layoutManager = new VirtualLayoutManager(this);
        rcvTour.setLayoutManager(layoutManager);
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        rcvTour.setAdapter(delegateAdapter);
        // With a zero change duration, notifyItemChanged on a title row redraws it at once instead
        // of running the cross-fade change animation.
        rcvTour.getItemAnimator().setChangeDuration(0);
        // New patrol: the header comes from extras, the location row is hidden, and the location
        // request starts together with the list fetch so a fix may be ready by commit time.
        if (mType == TYPE_TOUR ) {
            setTitle("巡视");
            tvPerson.setText("巡视人员：" + mName);
            tvTransname.setText("配电室名称：" + mTransName);
            tvTime.setText("巡视时间：" + mDate);
            llLoc.setVisibility(View.GONE);
            mPresenter.getTourList();
            startLocation();
        }else if (mType == TYPE_TOUR_DETAIL) {
            setTitle("巡视详情");
            mPresenter.getTourDetail();
        }
    }

    @Override
    public void showTourList(List<TourBean1.ItemsListBean> tourList) {
        // The tip popup opens on every list load, but it is built once and is not reopened while
        // already showing.
        showWarning();
        // Both the delegate and the local list are cleared so a repeated load does not stack a
        // second copy of every section.
        delegateAdapter.clear();
        adapters.clear();
        // With no groups the screen stays empty, with no conclusion, picture or person sections;
        // mTourList keeps its old contents, and commit returns early because adapters is empty.
        if (tourList == null || tourList.size() == 0) {
            delegateAdapter.notifyDataSetChanged();
            return;
        }
        mTourList = tourList;
        int itemPosition = 0;
        for (int i = 0; i < tourList.size(); i++) {
            // A null group adds no title and takes no row, so the positions of the groups after it
            // are not shifted.
            if (mTourList.get(i) == null) {
                continue;
            }
            String name = mTourList.get(i).getName();
            final TourItemTitleAdapter titleAdapter = new TourItemTitleAdapter(name == null ? "" : name);
            adapters.add(titleAdapter);
            itemPosition++;
            final List<TourBean> mTour = mTourList.get(i).getItemList();
            // A group with no items shows only its title and adds no item rows.
            if (mTour != null && mTour.size() > 0) {
                final int finalI = i;
                final int finalItemPosition = itemPosition;
                final TourItemAdapter tourItemAdapter = new TourItemAdapter(mTour, itemPosition, true);
                tourItemAdapter.setShow(true);
                tourItemAdapter.setOnItemClickListener(new TourItemAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The group counts as all right only when every item is both checked and
                        // marked normal; the first item failing either test sets the flag false
                        // and returns. For example, items (checked, normal) and (checked,
                        // abnormal) give false at the second item.
                        List<TourBean> dataList = tourItemAdapter.getDataList();
                        for (int j = 0; j < dataList.size(); j++) {
                            if (!(dataList.get(j).isCheck() && dataList.get(j).isStatus())) {
                                titleAdapter.setAllRight(false);
                                mTourList.get(finalI).setAllRight(false);
                                // Only the group's title row is refreshed, because the item rows
                                // already redrew themselves through their own adapter.
                                delegateAdapter.notifyItemChanged(finalItemPosition - 1);
                                return;
                            }
                        }
                        titleAdapter.setAllRight(true);
                        mTourList.get(finalI).setAllRight(true);
                        delegateAdapter.notifyItemChanged(finalItemPosition - 1);
                    }
                });
                tourItemAdapter.setOnToImageClickListener(new TourItemAdapter.OnToImageClickListener() {
                    @Override
                    public void onToImageClick(int position) {
                        // The item's photo field holds comma-separated URLs; the viewer opens all
                        // of them, starting at the first.
                        if (mTour.get(position).getPhoto() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("POSITION", 0);
                            ArrayList<String> ims = new ArrayList<>();
                            String[] split = mTour.get(position).getPhoto().split(",");
                            ims.addAll(Arrays.asList(split));
                            bundle.putStringArrayList("URLS", ims);
                            readyGo(BigImageActivity.class, bundle);
                        }else {
                            showToast("此巡视项无说明图");
                        }

                    }
                });
                adapters.add(tourItemAdapter);
                itemPosition += mTour.size();
            }
        }
        // The conclusion section must stay third from the end, because commit finds it by that
        // position.
        TourItemConclusionAdapter tourItemConclusionAdapter = new TourItemConclusionAdapter(false);
        adapters.add(tourItemConclusionAdapter);
        // Kept in a field because onActivityResult appends picked images to this same adapter.
        tourItemAddPicAdapter = new TourItemAddPicAdapter();
        tourItemAddPicAdapter.setAddShow(true);
        tourItemAddPicAdapter.setDeleteShow(true);
        tourItemAddPicAdapter.setOnPictureClickListener(new AddPicturesView.onPictureClickListener() {
            @Override
            public void onPictureClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("POSITION", position);
                bundle.putStringArrayList("URLS", (ArrayList<String>) tourItemAddPicAdapter.getImageList());
                readyGo(BigImageActivity.class, bundle);
            }
        });
        tourItemAddPicAdapter.setOnPictureSelectListener(new AddPicturesView.onPictureSelectListener() {
            @Override
            public void onPictureSelectClick() {
                // Opens the image picker with camera capture through the app's file provider and
                // caps the pick at five pictures in total. With 2 already chosen, maxSelectable is
                // 3. The result comes back in onActivityResult under REQUEST_CODE_IMAGE.
                Matisse.from(TourActivity1.this)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, "com.teldavia.worker.fileprovider"))
                        .maxSelectable(5 - tourItemAddPicAdapter.getImageList().size())
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .forResult(REQUEST_CODE_IMAGE);
            }
        });
        adapters.add(tourItemAddPicAdapter);
        // Kept in a field because onActivityResult writes the chosen names into it.
        tourItemSelectPersonAdapter = new TourItemSelectPersonAdapter();
        tourItemSelectPersonAdapter.setOnSelectClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen persons come back in onActivityResult under REQUEST_CODE_PERSON.
                readyGoForResult(WorkPlanSelectPersonActivity.class, REQUEST_CODE_PERSON);
            }
        });
        adapters.add(tourItemSelectPersonAdapter);
        // The sections are added in the order they were collected, then one full refresh draws
        // them.
        delegateAdapter.addAdapters(adapters);
        delegateAdapter.notifyDataSetChanged();

    }


    @Override
    public String getTourCode() {
        return mTourCode;
    }

    @Override
    public void showSaveResult() {
        showToast("保存成功");
        if (hasAbnormal) {
            Bundle bundle = new Bundle();
            bundle.putString("TRANS_CODE", mTransCode);
            bundle.putString("TOUR_CODE", mTourCode);
            readyGoThenKill(TourCheckOnActivity.class, bundle);
        }else {
            Bundle bundle = new Bundle();
            bundle.putString("tourcode", mTourCode);
            bundle.putInt("signtype", 3);
            readyGoThenKill(SignActivity.class, bundle);
        }
    }
    @Override
    public void showSaveResult2() {
        showToast("提交成功");
        finish();
    }

    @Override
    public String getTransCode() {
        return mTransCode;
    }

    /**
     * Set as "latitude,longitude" and address text by the location listener; both stay null until
     * a fix succeeds, and commit sends them whatever their state.
     */
    private String locationStr;
    private String location;
    @Override
    public String getPosition() {
        return locationStr;
    }
    @Override
    public String getLocation() {
        return location;
    }

    @Override
    public void showTourDetail(TourDetailBean1 bean) {
        if (bean == null) {
            return;
        }
        // createTime must be a numeric string of epoch milliseconds; Long.valueOf throws
        // NumberFormatException otherwise. The format uses the device's default time zone.
        Long milSec = Long.valueOf(bean.getPatrol().getCreateTime());
        Date date = new Date(milSec);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        tvPerson.setText("巡视人员：" + bean.getPatrol().getPatrolName());
        tvTransname.setText("配电室名称：" + bean.getPatrol().getTransformerName());
        tvTime.setText("巡视时间：" + sdf.format(date)) ;
        // When no concrete position was saved, a fixed "not uploaded" text is shown in place of an
        // empty value.
        tvLoc.setText(bean.getPatrol().getConcretePosition() == null ? "巡视定位：未上传位置信息" :"巡视定位：" + bean.getPatrol().getConcretePosition());
        mPiCode = bean.getPatrol().getPatrolLogsCode();
        userLocation = bean.getPatrol().getUserPosition();
        position = bean.getPatrol().getConcretePosition();
        delegateAdapter.clear();
        adapters.clear();
        // With no groups, only the header is shown: no conclusion, pictures or signatures are
        // added.
        if (bean.getPatrolInfo() == null || bean.getPatrolInfo().size() == 0) {
            delegateAdapter.notifyDataSetChanged();
            return;
        }
        mTourList = bean.getPatrolInfo();
        int itemPosition = 0;
        for (int i= 0; i < mTourList.size(); i++) {
            if (mTourList.get(i) == null) {
                continue;
            }
            String name = mTourList.get(i).getName();
            final TourItemTitleAdapter titleAdapter = new TourItemTitleAdapter(name == null ? "" : name);
            adapters.add(titleAdapter);
            itemPosition++;
            List<TourBean> mTour = mTourList.get(i).getItemList();
            if (mTour != null && mTour.size() > 0) {
                // Detail item sections get no click listeners, so their check state cannot be
                // changed here.
                TourItemAdapter tourItemAdapter = new TourItemAdapter(mTour, itemPosition, false);
                tourItemAdapter.setShow(false);
                adapters.add(tourItemAdapter);
                itemPosition += mTour.size();
                // The group is all right only if no item has column code "0"
                for (int j = 0; j < mTour.size(); j++) {
                    if ("0".equals(mTour.get(j).getColumnCode())) {
                        break;
                    }
                    // Reaching the last index means the loop never hit a "0" code. Codes ["1","1"]
                    // mark the title all right; with ["1","0"] the loop breaks at index 1 and the
                    // flag is left unset.
                    if (j == mTour.size() - 1) {
                        titleAdapter.setAllRight(true);
                    }

                }
            }
        }
        TourItemConclusionAdapter tourItemConclusionAdapter = new TourItemConclusionAdapter(true);
        tourItemConclusionAdapter.setConclusion(bean.getPatrol().getContent());
        adapters.add(tourItemConclusionAdapter);
        if (bean.getPatrol() != null) {
            String patrolUrl = bean.getPatrol().getPatrolUrl();
            // No uploaded pictures yet: the commit button and the picker are shown, so pictures
            // can be added and sent through the detail branch of commit.
            if (patrolUrl == null) {
                tvCommit.setVisibility(View.VISIBLE);
                tourItemAddPicAdapter = new TourItemAddPicAdapter();
                tourItemAddPicAdapter.setAddShow(true);
                tourItemAddPicAdapter.setDeleteShow(true);
                tourItemAddPicAdapter.setOnPictureClickListener(new AddPicturesView.onPictureClickListener() {
                    @Override
                    public void onPictureClick(int position) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("POSITION", position);
                        bundle.putStringArrayList("URLS", (ArrayList<String>) tourItemAddPicAdapter.getImageList());
                        readyGo(BigImageActivity.class, bundle);
                    }
                });
                tourItemAddPicAdapter.setOnPictureSelectListener(new AddPicturesView.onPictureSelectListener() {
                    @Override
                    public void onPictureSelectClick() {
                        Matisse.from(TourActivity1.this)
                                .choose(MimeType.ofImage())
                                .countable(true)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, "com.teldavia.worker.fileprovider"))
                                .maxSelectable(5 - tourItemAddPicAdapter.getImageList().size())
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .thumbnailScale(0.85f)
                                .imageEngine(new GlideEngine())
                                .forResult(REQUEST_CODE_IMAGE);
                        KLog.e(REQUEST_CODE_IMAGE);
                    }
                });
                adapters.add(tourItemAddPicAdapter);
            }else {
                tvCommit.setVisibility(View.GONE);
                tourItemAddPicAdapter = new TourItemAddPicAdapter();
                List<String> ims = new ArrayList<>();
                String[] split = patrolUrl.split(",");
                ims.addAll(Arrays.asList(split));
                tourItemAddPicAdapter.setImageList(ims);
                tourItemAddPicAdapter.setAddShow(false);
                tourItemAddPicAdapter.setDeleteShow(false);
                tourItemAddPicAdapter.setOnPictureClickListener(new AddPicturesView.onPictureClickListener() {
                    @Override
                    public void onPictureClick(int position) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("POSITION", position);
                        bundle.putStringArrayList("URLS", (ArrayList<String>) tourItemAddPicAdapter.getImageList());
                        readyGo(BigImageActivity.class, bundle);
                    }
                });
                adapters.add(tourItemAddPicAdapter);
            }

        }
        // Two signature slots: the patroller signs with sign type 3 and the customer with type 4.
        // An empty slot opens the signature screen on tap; a filled slot shows the image and
        // offers re-signing. Every path passes fromwhere "11" and closes this screen, so the
        // detail screen has to be opened again to see the result.
        TourItemSignAdapter tourItemSignAdapter = new TourItemSignAdapter();
        if (bean.getPatrol().getPatrolSign() == null) {
            tourItemSignAdapter.setSigned1(false);
            tourItemSignAdapter.setOnSignImage1ClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("tourcode", mTourCode);
                    bundle.putInt("signtype", 3);
                    bundle.putString("fromwhere", "11");
                    readyGoThenKill(SignActivity.class, bundle);
                }
            });
        }else {
            tourItemSignAdapter.setSigned1(true);
            tourItemSignAdapter.setSign1Img(bean.getPatrol().getPatrolSign());
            tourItemSignAdapter.setOnResign1ClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("tourcode", mTourCode);
                    bundle.putInt("signtype", 3);
                    bundle.putString("fromwhere", "11");
                    readyGoThenKill(SignActivity.class, bundle);
                }
            });

        }
        if (bean.getPatrol().getCustomerSign() == null) {
            tourItemSignAdapter.setSigned2(false);
            tourItemSignAdapter.setOnSignImage2ClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("tourcode", mTourCode);
                    bundle.putInt("signtype", 4);
                    bundle.putString("fromwhere", "11");
                    readyGoThenKill(SignActivity.class, bundle);
                }
            });
        }else {
            tourItemSignAdapter.setSigned2(true);
            tourItemSignAdapter.setSign2Img(bean.getPatrol().getCustomerSign());
            tourItemSignAdapter.setOnResign2ClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("tourcode", mTourCode);
                    bundle.putInt("signtype", 4);
                    bundle.putString("fromwhere", "11");
                    readyGoThenKill(SignActivity.class, bundle);
                }
            });
        }
        adapters.add(tourItemSignAdapter);
        delegateAdapter.addAdapters(adapters);
        delegateAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_commit)
    public void onTvCommitClicked() {
        if (mType == TYPE_TOUR) {
            StringBuilder itemsCodes = new StringBuilder("");
            StringBuilder itemsValues = new StringBuilder("");
            for (int i = 0; i < mTourList.size(); i++) {
                TourBean1.ItemsListBean itemsListBean = mTourList.get(i);
                if (itemsListBean != null && itemsListBean.getItemList() != null) {
                    List<TourBean> itemList = itemsListBean.getItemList();
                    for (int j = 0; j < itemList.size(); j++) {
                        if (!itemList.get(j).isCheck()) {
                            showToast(mTourList.get(i).getName() + "有巡检项未确认");
                            return;
                        }
                        if (!itemList.get(j).isStatus()) {
                            itemsCodes.append(itemList.get(j).getCode() + ",");
                            itemsValues.append("0,");
                        }
                    }
                }

            }
            // Adapters is empty only after an empty list load; returning here keeps get(size - 3)
            // from indexing into an empty list.
            if (adapters.isEmpty()) {
                return;
            }
            // The conclusion adapter sits before the picture and person adapters
            TourItemConclusionAdapter tourItemConclusionAdapter = (TourItemConclusionAdapter) adapters.get(adapters.size() - 3);
            // hasAbnormal is set here on every commit from whether any abnormal item was found. It
            // picks the flag 1 (abnormal) or 2 (none) for the save. It also picks where
            // showSaveResult goes next.
            hasAbnormal = !"".equals(itemsCodes.toString());
            if (hasAbnormal) {
                mPresenter.saveTourList("2", itemsCodes.toString(), itemsValues.toString(), tourItemConclusionAdapter.getText(), 1, locationStr, location, mTransCode, personCodes , newImageList);
            }else {
                mPresenter.saveTourList("2", itemsCodes.toString(), itemsValues.toString(), tourItemConclusionAdapter.getText(), 2, locationStr, location, mTransCode, personCodes , newImageList);
            }
        }else if (mType == TYPE_TOUR_DETAIL ){
            KLog.e(newImageList + "888888888888888888888");
            // Sends only the new picture list; if nothing was picked this is an empty list.
            mPresenter.saveTourList(newImageList);
        }
    }


    @OnClick(R.id.iv_loc)
    public void onIvLocClicked() {
        if (userLocation != null) {
            Bundle bundle = new Bundle();
            bundle.putString("location", userLocation);
            bundle.putString("position", position);
            readyGo(TourLocationActivity.class, bundle);
        }else {
            showToast("此次巡视没有上传定位");
        }
    }

    @Override
    public void onBackPressed() {
        if (mType == TYPE_TOUR) {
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
        }else if (mType == TYPE_TOUR_DETAIL){
            finish();
        }


    }


    /**
     * Builds the tip popup on first use at the size of the decor view; a tap on the background or
     * on the tip text dismisses it. While it shows, the window is dimmed to 0.3 alpha, and the
     * dismiss listener sets it back to 1.
     */
    private void showWarning() {
        if (popupWindow == null) {
            popupView = View.inflate(this, R.layout.dialog_tip, null);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(getWindow().getDecorView().getWidth(), getWindow().getDecorView().getHeight());
            popupView.setLayoutParams(layoutParams);
            RelativeLayout relativeLayout = popupView.findViewById(R.id.rl_tip);
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissWarning();
                }
            });
            ImageView imageView = popupView.findViewById(R.id.iv_tip);
            Glide.with(this).load(R.mipmap.ic_tourtip).into(imageView);
            popupView.findViewById(R.id.tv_tip).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissWarning();
                }
            });
            // The last argument makes the popup focusable so it takes touches and back presses.
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setAlpha(TourActivity1.this, 1f);
                }
            });
        }
        // Returning here keeps a second list load from showing the same popup twice and dimming
        // the window again.
        if(popupWindow.isShowing()){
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
     * Changes the whole activity window's alpha; FLAG_DIM_BEHIND is added on every call and never
     * cleared here.
     */
    private void setAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    private AMapLocationClient mLocationClient;

    private AMapLocationListener mLocationListener;

    private AMapLocationClientOption mLocationOption;

    /**
     * Creates the listener, client and options on first use, then requests one high-accuracy fix.
     * Stopping before starting restarts any request already running. Once a fix succeeds,
     * stopLocation destroys the client, so a later call builds a new one around the same listener.
     */
    private void startLocation() {
        if (mLocationListener == null) {
            mLocationListener = new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    if (aMapLocation != null) {
                        if (aMapLocation.getErrorCode() == 0) {
                            // A fix at latitude 31.2 and longitude 121.5 is stored as
                            // "31.2,121.5".
                            locationStr = aMapLocation.getLatitude() + "," + aMapLocation.getLongitude();
                            location = aMapLocation.getAddress();
                            Log.e("taggggggg", location);
                            stopLocation();
                        } else {
                            // A failed fix is only logged; the location fields keep their previous
                            // values, null if no fix ever succeeded.
                            KLog.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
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
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.stopLocation();
        mLocationClient.startLocation();
    }

    /**
     * Nulling the client after destroying it lets startLocation rebuild it, and makes a second
     * call here do nothing.
     */
    private void stopLocation() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    @Override
    protected void onDestroy() {
        // Releases the client when no successful fix ever arrived to destroy it.
        stopLocation();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mType == TYPE_TOUR) {

        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_PERSON:
                    personCodes = data.getStringExtra("PERSON_CODES");
                    personNames = data.getStringExtra("PERSON_NAMES");
                    // The person adapter exists only in new-patrol mode, which is the only mode
                    // that offers person selection.
                    tourItemSelectPersonAdapter.setName(personNames);
                    tourItemSelectPersonAdapter.notifyDataSetChanged();
                    KLog.e(personCodes + personNames + "22222222222222222222");
                    break;
                case REQUEST_CODE_IMAGE:
                    List<String> result = Matisse.obtainPathResult(data);
                    if (result != null && result.size() > 0) {
                        for (int i = 0; i < result.size(); i++) {
                            KLog.e(result.get(i));
                        }
                        // Picked file paths are appended to the adapter's existing images.
                        tourItemAddPicAdapter.addImages(result);
                        // Taken from the adapter so that deletions and earlier picks are reflected
                        // in what commit sends.
                        newImageList = tourItemAddPicAdapter.getImageList();
                    }
                    KLog.e(result.size());
                    break;
            }
        }
    }
}
