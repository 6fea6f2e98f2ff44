/*
 * Shows one cleaning work plan and, for users whose role code is SPOTDUTY, lets them attach photos
 * and submit the plan as finished. The activity reads a code, a status and a type from its extras
 * and asks the injected presenter for the plan detail. It then fills the labels and the picture
 * grid in showWorkPlanDetail. The grid holds either an AddPicAdapter, which picks up to nine
 * images through Matisse after a camera permission check, or a ShowPicAdapter with the plan's
 * stored images. Submitting compresses the picked files with Tiny, posts them through
 * WorkOrderApis.finishPlan and closes the screen on success, while the overflow menu offers delete
 * and edit.
 */
package com.teldavia.worker.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.WorkPlanDetailBean;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.WorkPlanDetailPresenter;
import com.teldavia.worker.presenter.contract.WorkPlanDetailContract;
import com.teldavia.worker.rx.RxUtils;
import com.teldavia.worker.ui.adapter.AddPicAdapter;
import com.teldavia.worker.ui.adapter.ShowPicAdapter;
import com.teldavia.worker.ui.dialog.NormalAlertDialog;
import com.teldavia.worker.ui.dialog.WorkPlanDetailDialog;
import com.teldavia.worker.util.PermisionAlert;
import com.teldavia.worker.util.PermisionUtils;
import com.teldavia.worker.util.ToastUtil;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.functions.Action1;

public class WorkPlanCleanDetailActivity extends PresenterActivity<WorkPlanDetailPresenter>
        implements WorkPlanDetailContract.View {

    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.gv_warn_add_pic)
    GridView gvWarnAddPic;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_item)
    TextView tvItem;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_pic)
    TextView tvPic;
    /**
     * Created on the first overflow tap and reused afterwards, so its three listeners are set only
     * once.
     */
    private WorkPlanDetailDialog dialog;
    /**
     * The plan key from the "code" extra; it is returned by getWorkPlanCode() and sent by commit()
     * to finishPlan.
     */
    private String workPlanCode;
    /**
     * Lets onActivityResult tell the Matisse picker's result apart from any other result.
     */
    private static final int REQUEST_CODE_CHOOSE = 24;
    /**
     * Cap on pictures: the add adapter is built with it, and getImage asks only for the slots that
     * are still free.
     */
    private static final int IMAGE_NUM = 9;
    /**
     * Null until the first successful pick; commit() treats null as "nothing chosen".
     */
    private List<String> imagePath;
    private ShowPicAdapter adapter;
    private AddPicAdapter addPicAdapter;
    private String url;
    /**
     * The plan's stored image URLs, parsed from the comma-separated planImg and passed to the
     * large-image viewer on grid item clicks.
     */
    private ArrayList<String> urls = new ArrayList<>();
    /**
     * A value of 0 selects the editable add-picture grid, and 1 selects the read-only grid with
     * the overflow menu hidden.
     */
    private int status;
    private String workType;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing "status" extra reads as 0, which gives the editable layout in
        // initEventAndData.
        workPlanCode = extras.getString("code");
        status = extras.getInt("status");
        workType = extras.getString("type");
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_workplan_cleandetail;
    }

    @Override
    protected void beforeOnCreate() {
    }

    @Override
    protected void bindListener() {
        // Dereferences addPicAdapter, which initEventAndData creates, so this only works once that
        // method has run.
        addPicAdapter.setOnPicClickListener(new AddPicAdapter.OnPicClickListener() {
            @Override
            public void onPicClick(int position) {
                int size = addPicAdapter.getList().size();
                // A tap at index size is treated as the add cell while below the cap. For example,
                // with 3 pictures, position 3 opens the picker and positions 0 to 2 open the
                // viewer. With 9 pictures every tap opens the viewer.
                if (size < IMAGE_NUM && position == size) {
                    // When the camera check passes, picking starts at once. Otherwise an
                    // explanation dialog appears first, and the system request follows only after
                    // the user acknowledges it.
                    if (PermisionUtils.Permision(WorkPlanCleanDetailActivity.this, WorkPlanCleanDetailActivity.this, Manifest.permission.CAMERA)) {
                        getImage(size);
                    } else {
                        PermisionAlert.showPermissionExplanationDialog(WorkPlanCleanDetailActivity.this, "权限使用提示", "电安心巡视端需要访问您的相机、相册以及本地文件，用于报修、工单执行时的图片/视频录制选择功能", new PermisionAlert.PermissionCallback() {
                            @Override
                            public void onPermissionAcknowledged() {
                                RxPermissions rxPermissions = new RxPermissions(WorkPlanCleanDetailActivity.this);
                                // requestEach emits one Permission per requested name; only CAMERA
                                // is requested, so this callback runs once per request.
                                rxPermissions.requestEach(Manifest.permission.CAMERA).subscribe(new Action1<Permission>() {
                                    @Override
                                    public void call(Permission permission) {
                                        if (permission.granted) {
                                            getImage(size);
                                        } else if (permission.shouldShowRequestPermissionRationale) {
                                            ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                                            // Denied permission without ask never again
                                        } else {
                                            ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                                            // Denied permission with ask never again
                                            // Need to go to the settings
                                        }
                                    }
                                });
                            }
                        });
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("POSITION", position);
                    KLog.e("position:" + position);
                    KLog.e("size:" + addPicAdapter.getList().size());
                    // The viewer receives the tapped index and the adapter's current list of
                    // picked paths.
                    bundle.putStringArrayList("URLS", (ArrayList<String>) addPicAdapter.getList());
                    readyGo(BigImageActivity.class, bundle);
                }
            }
        });
    }

    private void getImage(int size) {
        // Opens the picker for images only, with a capture tile whose photo is shared through the
        // app's file provider authority. maxSelectable is 9 minus the current count (for example,
        // 9 - 3 = 6), so one pick fits the remaining slots, and the result returns under
        // REQUEST_CODE_CHOOSE.
        Matisse.from(WorkPlanCleanDetailActivity.this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.teldavia.worker.fileprovider"))
                .maxSelectable(IMAGE_NUM - size)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        setTitle("清洁详情");
        // showWorkPlanDetail writes to both adapters, which are created a few lines below, so the
        // detail must be delivered after this method returns.
        mPresenter.getWorkPlanDetail();
        // With status 0, a SPOTDUTY user sees the submit button instead of the overflow menu, and
        // any other role has the picture label and grid hidden.
        if ("SPOTDUTY".equals(App.getInstance().getRoleCode()) && status == 0) {
            ivMore.setVisibility(View.GONE);
            tvCommit.setVisibility(View.VISIBLE);
        }
        if (!"SPOTDUTY".equals(App.getInstance().getRoleCode()) && status == 0) {
            gvWarnAddPic.setVisibility(View.GONE);
            tvPic.setVisibility(View.GONE);
        }
        addPicAdapter = new AddPicAdapter(this, IMAGE_NUM);
        adapter = new ShowPicAdapter(this);
        // Any status other than 0 or 1 leaves the grid without an adapter here; only
        // showWorkPlanDetail can set one later.
        if (0 == status) {
            gvWarnAddPic.setAdapter(addPicAdapter);
        } else if (1 == status) {
            gvWarnAddPic.setAdapter(adapter);
            ivMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void showWorkPlanDetail(WorkPlanDetailBean bean) {
        url = bean.getPlanImg();
        // planImg holds comma-separated URLs, so "a.jpg,b.jpg" adds two entries; after the loop
        // the show adapter holds the whole urls list.
        if (url != null && !url.isEmpty()) {
            String[] split = url.split(",");
            for (int i = 0; i < split.length; i++) {
                urls.add(split[i]);
                adapter.clear();
                adapter.addItems(urls);
                adapter.notifyDataSetChanged();
            }
        }
        String startTime = bean.getStartTime();
        String closeTime = bean.getCloseTime();
        // Start and close times are split on the single space into date (index 0) and time (index
        // 1), which feed the labels and the same-day check.
        String[] splitbeginTime = startTime.split(" ");
        String[] splitendTime = closeTime.split(" ");

        Date date = new Date();
        // Only the part before the space, the date, is compared below, so the hour pattern does
        // not change the result.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm");
        String todayString = sdf.format(date);
        String[] splitToday = todayString.split(" ");
        KLog.e("今天" + splitToday[0] + splitendTime[0]);
        // For plan status 2, a SPOTDUTY user can attach pictures and submit only when the close
        // date equals today's date; on other days the picture section is hidden. Other roles never
        // see it in this state.
        if (bean.getStatus() == 2) {
            if (splitToday[0].equals(splitendTime[0]) && "SPOTDUTY".equals(App.getInstance().getRoleCode())) {
                ivMore.setVisibility(View.GONE);
                tvCommit.setVisibility(View.VISIBLE);
                gvWarnAddPic.setVisibility(View.VISIBLE);
                tvPic.setVisibility(View.VISIBLE);
                gvWarnAddPic.setAdapter(addPicAdapter);
            } else if (!splitToday[0].equals(splitendTime[0]) && "SPOTDUTY".equals(App.getInstance().getRoleCode())) {
                tvPic.setVisibility(View.GONE);
                gvWarnAddPic.setVisibility(View.GONE);
                gvWarnAddPic.setAdapter(addPicAdapter);
            }
            if (!"SPOTDUTY".equals(App.getInstance().getRoleCode())) {
                gvWarnAddPic.setVisibility(View.GONE);
                tvPic.setVisibility(View.GONE);
            }
        }

        // The time label joins the two time parts, so 08:00 and 10:00 display as 08:00~10:00.
        tvItem.setText(bean.getTransName() + "清扫工作");
        tvDate.setText(splitbeginTime[0]);
        tvTime.setText(splitbeginTime[1] + "~" + splitendTime[1]);
        tvDetail.setText(bean.getCommon());
        tvPerson.setText(bean.getExecuteUserName());
    }

    @Override
    public void deleteSuccess() {
        showToast("删除成功");
        finish();
    }

    @Override
    public String getWorkPlanCode() {
        return workPlanCode;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The adapter keeps appending every selection it receives, and imagePath refers to the
        // adapter's list, so commit() sends the pictures shown, deletions included.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE) {
            List<String> selected = Matisse.obtainPathResult(data);
            if (selected != null) {
                addPicAdapter.addItems(selected);
                addPicAdapter.notifyDataSetChanged();
                imagePath = addPicAdapter.getList();
            }
        }
    }

    @OnClick(R.id.tv_commit)
    public void commitOnclick() {
        commit();
    }

    @OnClick(R.id.iv_more)
    public void onViewClicked() {
        showDialog();
    }

    private void showDialog() {
        // Built once; the listeners capture this activity and stay set on the dialog for its whole
        // life.
        if (dialog == null) {
            dialog = new WorkPlanDetailDialog();
            dialog.setOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDialog();
                }
            });
            dialog.setOnDeleteClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A confirmation dialog appears on top. Only its right button deletes, passing
                    // the plan type to the presenter, while the left button just closes the
                    // confirmation.
                    final NormalAlertDialog dialog = new NormalAlertDialog();
                    dialog.setContent("是否确认删除此计划？")
                            .setLeftButtonText("取消")
                            .setRightButtonText("确认")
                            .setOnLeftButtonClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            })
                            .setOnRightButtonClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mPresenter.deletePlan(workType);
                                }
                            })
                            .show(getSupportFragmentManager(), "Alert");
                }
            });
            dialog.setOnUpdateClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands the plan code, the type and a fromdetail flag to
                    // WorkPlanCreateActivity so it opens on this plan.
                    Bundle bundle = new Bundle();
                    bundle.putString("plancode", workPlanCode);
                    bundle.putString("plantype", workType);
                    bundle.putString("fromdetail", "yes");
                    readyGoThenKill(WorkPlanCreateActivity.class, bundle);
                }
            });
        }
        dialog.show(getSupportFragmentManager(), "Dialog");
    }

    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @OnItemClick(R.id.gv_warn_add_pic)
    public void onPicItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        bundle.putStringArrayList("URLS", urls);
        readyGo(BigImageActivity.class, bundle);
    }

    private void commit() {
        // imagePath is set only by a successful pick, so submitting without picked pictures shows
        // a prompt and sends nothing.
        if (imagePath == null) {
            showToast("请选择图片");
            return;
        }
        showProgressDialog();
        // All picked paths are compressed in one batch, and the callback receives the output file
        // paths on success.
        Tiny.getInstance().source(imagePath.toArray(new String[imagePath.size()]))
                .batchAsFile()
                .withOptions(new Tiny.FileCompressOptions())
                .batchCompress(new FileBatchCallback() {
                    @Override
                    public void callback(boolean isSuccess, String[] outfile) {
                        // On failure the progress dialog is closed and nothing is uploaded.
                        if (!isSuccess) {
                            hideProgressDialog();
                            showToast("文件压缩失败，请重试");
                            return;
                        }
                        Map<String, RequestBody> params = new HashMap<>();
                        for (int i = 0; i < outfile.length; i++) {
                            File file = new File(outfile[i]);
                            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                            // The filename is embedded in the part key so each part's
                            // Content-Disposition carries name "fileN" and the compressed file's
                            // name. For example, the first file goes out as field file0, always
                            // typed image/png.
                            params.put("file" + i + "\"; filename=\"" + file.getName(), requestBody);
                        }
                        // Sends the token, the plan code and the value "1" with the files. On
                        // success the screen closes; on failure a toast appears and the progress
                        // dialog is hidden, leaving the picked pictures in place for another try.
                        App.getAppComponent().httpHelper().getRetrofit(WorkOrderApis.class)
                                .finishPlan(App.getInstance().getToken(), workPlanCode, "1", params)
                                .compose(RxUtils.<JsonDataResponse>normalSchedulers())
                                .subscribe(new WebSuccessAction<JsonDataResponse>() {
                                    @Override
                                    public void onSuccess(JsonDataResponse response) {
                                        hideProgressDialog();
                                        showToast("提交成功");
                                        finish();
                                    }
                                }, new WebFailAction() {
                                    @Override
                                    public void onFailHandEnd() {
                                        ToastUtil.getInstance().showToast("提交失败，请重试");
                                        hideProgressDialog();
                                    }
                                });
                    }
                });


    }
}
