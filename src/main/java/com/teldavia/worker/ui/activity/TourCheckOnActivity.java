/*
 * Drives the screen for handling a patrol anomaly. It reads a trans code and a tour code from the
 * launch extras, then asks the presenter for the inspection details and the list of people who can
 * be assigned, and shows them in a list and a spinner. The user picks an assignee, a time from a
 * date-time dialog, and up to IMAGE_NUM photos through Matisse, after the camera permission is
 * checked or requested through RxPermissions. These three values are held in fields until commit,
 * which validates them and passes them to the presenter. A successful save opens SignActivity and
 * closes this screen.
 */
package com.teldavia.worker.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.InceptionInfoBean;
import com.teldavia.worker.model.bean.InceptionPersonBean;
import com.teldavia.worker.model.bean.TourBean;
import com.teldavia.worker.presenter.TourCheckOnPresenter;
import com.teldavia.worker.presenter.contract.TourCheckOnContract;
import com.teldavia.worker.ui.adapter.AddPicAdapter;
import com.teldavia.worker.ui.adapter.TourCheckOnAdapter;
import com.teldavia.worker.ui.dialog.NormalAlertDialog;
import com.teldavia.worker.util.PermisionUtils;
import com.teldavia.worker.util.ToastUtil;
import com.teldavia.worker.widget.AutoLinearLayoutManager;
import com.teldavia.worker.widget.BetterSpinner;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.functions.Action1;

/**
 * 巡视异常处理
 */
public class TourCheckOnActivity extends PresenterActivity<TourCheckOnPresenter> implements TourCheckOnContract.View,
        OnDateSetListener {
    /**
     * Keys for the launch extras read in getBundleExtras; the values go back to the presenter
     * through getTransCode and getTourCode.
     */
    public static final String TRANS_CODE = "TRANS_CODE";
    public static final String TOUR_CODE = "TOUR_CODE";
    @BindView(R.id.rcv_abnormal)
    RecyclerView rcvAbnormal;
    @BindView(R.id.tv_conclusion)
    TextView tvConclusion;
    @BindView(R.id.sp_person)
    BetterSpinner spPerson;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.gv_add_pic)
    GridView gvAddPic;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    private TourCheckOnAdapter tourAdapter;
    private AddPicAdapter addPicAdapter;
    private String transCode;
    private String tourCode;
    /**
     * Starts empty and is replaced by showPersonList. Its order matches the spinner's name list,
     * so a spinner position indexes it directly.
     */
    private List<InceptionPersonBean> personList = new ArrayList<>();
    /**
     * Null until the user picks an assignee; onCommitClicked refuses to submit while it is null.
     */
    private String personCode;
    /**
     * Minute-precision text from the time dialog, null until a time is set; commit also requires
     * it.
     */
    private String time;
    /**
     * Passed to Matisse and checked again in onActivityResult to recognise the picker's result.
     */
    private static final int REQUEST_CODE_CHOOSE = 24;
    private static final int IMAGE_NUM = 3;  //图片个数限制

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A key missing from the extras leaves the matching field null.
        transCode = extras.getString(TRANS_CODE);
        tourCode = extras.getString(TOUR_CODE);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_tour_check_on;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    /**
     * Dereferences addPicAdapter, so initEventAndData must already have created it.
     */
    @Override
    protected void bindListener() {
        //添加图片的item点击事件
        addPicAdapter.setOnPicClickListener(new AddPicAdapter.OnPicClickListener() {
            @Override
            public void onPicClick(final int position) {
                // The current photo count decides the action. Below the limit, any tapped cell
                // opens the picker. At the limit, the tap shows all photos full-screen, starting
                // at the tapped position.
                final int size = addPicAdapter.getList().size();
                if (size < IMAGE_NUM) {   //当前添加照片数小于设定值
                    if (PermisionUtils.Permision(TourCheckOnActivity.this, TourCheckOnActivity.this, Manifest.permission.CAMERA)) {
                        // With 1 photo already added, size is 1, so the picker lets the user
                        // choose up to 2 more.
                        getImage(size);  //去选择照片
                    } else {
                        // When the camera permission is missing it is requested, and the picker
                        // opens only if the user grants it; a denial just shows a toast.
                        new RxPermissions(TourCheckOnActivity.this).requestEach(Manifest.permission.CAMERA)
                                .subscribe(new Action1<Permission>() {
                                    @Override
                                    public void call(Permission permission) {
                                        if (permission.granted) {
                                            getImage(size);
                                        } else if (permission.shouldShowRequestPermissionRationale) {
                                            ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                                        } else {
                                            ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                                        }
                                    }
                                });
                    }
                } else {
                    // 大图显示
                    Bundle b = new Bundle();
                    b.putInt("POSITION", position);
                    b.putStringArrayList("URLS", (ArrayList<String>) addPicAdapter.getList());
                    readyGo(BigImageActivity.class, b);
                }
            }
        });

        spPerson.setOnBetterItemClickListener(new BetterSpinner.OnBetterItemClickListener() {
            @Override
            public void onBetterItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The spinner's names were built from personList in the same order, so this
                // position maps to the chosen person.
                personCode = personList.get(position).getCode();
            }
        });
    }

    /**
     * Opens Matisse for images only, with camera capture through the app's file provider. The
     * selection is capped at the free slots, IMAGE_NUM minus size. The chosen paths come back in
     * onActivityResult under REQUEST_CODE_CHOOSE.
     */
    private void getImage(int size) {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.teldavia.worker.fileprovider"))
                .maxSelectable(IMAGE_NUM - size)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    protected void initEventAndData() {
        setTitle("巡视异常处理");

        spPerson.setDropDownVerticalOffset(0);

        tourAdapter = new TourCheckOnAdapter();
        LinearLayoutManager llm = new AutoLinearLayoutManager(this);
        llm.setOrientation(RecyclerView.VERTICAL);
        rcvAbnormal.setLayoutManager(llm);
        // Nested scrolling is turned off so the list moves with its surrounding layout instead of
        // scrolling on its own.
        rcvAbnormal.setNestedScrollingEnabled(false);
        rcvAbnormal.setAdapter(tourAdapter);

        // The photo adapter is given the same limit that the picker and the click handler use.
        addPicAdapter = new AddPicAdapter(this, IMAGE_NUM);
        gvAddPic.setAdapter(addPicAdapter);

        // The results come back through showInceptionInfo and showPersonList, which fill the list
        // and the spinner.
        mPresenter.getInceptionInfo();
        mPresenter.getPersonList();
    }

    @Override
    public String getTourCode() {
        return tourCode;
    }

    @Override
    public String getTransCode() {
        return transCode;
    }

    @Override
    public void showSaveResult() {
        showToast("提交成功");
        // Hands the tour code and a fixed sign type of 3 to SignActivity, then closes this screen
        // so that back does not return to the submitted form.
        Bundle bundle = new Bundle();
        bundle.putString("tourcode", tourCode);
        bundle.putInt("signtype", 3);
        readyGoThenKill(SignActivity.class, bundle);
    }

    @Override
    public void showInceptionInfo(InceptionInfoBean data) {
        if (data != null) {
            // A null conclusion shows placeholder text. A null or empty patrol list leaves the
            // adapter's current rows unchanged.
            tvConclusion.setText(data.getContent() != null ? data.getContent() : "无巡视结论");
            List<TourBean> list = data.getPatrolInfo();
            if (list != null && list.size() > 0) {
                tourAdapter.setNewData(list);
            }
        }
    }

    @Override
    public void showPersonList(List<InceptionPersonBean> list) {
        if (list != null && list.size() > 0) {
            // A null or empty list keeps the previous personList and spinner adapter, so an
            // earlier selection still indexes correctly.
            personList = list;
            List<String> nameList = new ArrayList<>();
            for (InceptionPersonBean b : list) {
                nameList.add(b.getName());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout
                    .simple_dropdown_item_1line, nameList);
            spPerson.setAdapter(adapter);
        }
    }

    @OnClick(R.id.tv_time)
    public void onTimeClicked() {
        // Builds a year-to-minute picker that cannot go earlier than the moment it is opened. The
        // choice comes back through onDateSet because this activity is the callback.
        TimePickerDialog timeDialog = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("请选择预约时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("点")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(ContextCompat.getColor(this, R.color.timepicker_dialog_bg))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(ContextCompat.getColor(this, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(this, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
        timeDialog.show(getSupportFragmentManager(), "All");
    }

    @OnClick(R.id.tv_commit)
    public void onCommitClicked() {
        // The checks run in this order: photos, then assignee, then time. The first failure shows
        // a toast and stops. Only when all three are present does the presenter receive the time
        // text, the person code and the photo paths.
        List<String> list = addPicAdapter.getList();
        if (list != null && !list.isEmpty()) {
            if (personCode == null) {
                showToast("必须选择指派人员");
                return;
            }
            if (time == null) {
                showToast("必须添加时间");
                return;
            }
            mPresenter.saveInspection(time, personCode, addPicAdapter.getList());
        } else {
            showToast("必须提交照片");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 返回图片地址
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            if (mSelected != null) {
                addPicAdapter.addItems(mSelected);
                addPicAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds, boolean isEnd) {
        // Formats the chosen milliseconds to minute precision, dropping seconds. The same text
        // that is displayed is kept as the value sent on commit.
        tvTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millseconds)));
        time = tvTime.getText().toString().trim();
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void onBackPressed() {
        // Back always asks for confirmation. Only the right button finishes the activity; the left
        // one just closes the dialog.
        final NormalAlertDialog normalAlertDialog = new NormalAlertDialog();
        normalAlertDialog.setContent("尚未编辑完成，是否确认退出")
                .setLeftButtonText("取消")
                .setRightButtonText("确认")
                .setOnLeftButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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
    }
}
