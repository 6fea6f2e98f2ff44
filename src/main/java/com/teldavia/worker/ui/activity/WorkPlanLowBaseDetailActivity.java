/*
 * Shows one low-base work plan and lets the worker act on it. The plan code, status and type come
 * from the launching bundle. The presenter is asked for the detail, gets the code through
 * getWorkPlanCode and answers in showWorkPlanDetail, which fills the text views and the picture
 * list shared by the grid adapter and the big-image viewer. The bundle status picks the layout: 0
 * and 2 hide the finishing inputs, and 1 shows the stored pictures and finishing note read-only.
 * The more button opens a lazily built menu dialog whose actions delete after confirmation, open
 * the plan for editing, or move on to WorkPlanFinishActivity.
 */
package com.teldavia.worker.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.teldavia.worker.ui.adapter.ShowPicAdapter;
import com.teldavia.worker.ui.dialog.NormalAlertDialog;
import com.teldavia.worker.ui.dialog.WorkPlanDetailDialog;
import com.teldavia.worker.util.ToastUtil;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WorkPlanLowBaseDetailActivity extends PresenterActivity<WorkPlanDetailPresenter>
   implements WorkPlanDetailContract.View {
    /**
     * Read only by commit, which shows a toast and stops while this is null.
     */
    private List<String>           imagePath;
    private WorkPlanDetailDialog   dialog;
    private String                 workPlanCode;
    private int                    status;
    private String                 workType;
    private String url;
    /**
     * Filled by showWorkPlanDetail from the plan's image field and handed whole to the big-image
     * viewer.
     */
    private ArrayList<String>   urls = new ArrayList<>();
    private ShowPicAdapter adapter;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar  toolbar;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_item)
    TextView tvItem;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_trans)
    TextView tvTrans;
    @BindView(R.id.tv_trans_count)
    TextView tvTransCount;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_detail_title)
    TextView tvDetailTitle;
    @BindView(R.id.tv_description_title)
    TextView tvDescriptionTitle;
    @BindView(R.id.tv_pic_title)
    TextView tvPicTitle;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.et_description)
    EditText etDescription;
    @BindView(R.id.gv_warn_add_pic)
    GridView gvWarnAddPic;

    private static final int IMAGE_NUM = 3; // 规定图片数量
    private static final int REQUEST_CODE_CHOOSE = 24;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void beforeOnCreate() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_workplan_lowbasedetail;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        workPlanCode = extras.getString("code");
        // A missing status reads as 0, which takes the hidden-inputs layout below.
        status = extras.getInt("status");
        // The type stays text and is forwarded unchanged to the menu dialog, to deletePlan and to
        // the edit and finish screens.
        workType = extras.getString("type");
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("低基任务详情");

        // The detail arrives through showWorkPlanDetail. The bundle status drives the layout here,
        // while the detail's own status decides which person and time are shown.
        mPresenter.getWorkPlanDetail();
        if (2 == status || 0 == status) {
            gvWarnAddPic.setVisibility(View.GONE);
            tvPicTitle.setVisibility(View.GONE);
            tvDescriptionTitle.setVisibility(View.GONE);
            etDescription.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        }

        adapter = new ShowPicAdapter(this);

        // Status 1 reuses the add-picture grid to display stored pictures and swaps the editable
        // description for the read-only tvDes. Hiding the more button here makes delete, edit and
        // start unreachable. A status other than 0, 1 or 2 keeps the layout's defaults.
        if(1 == status) {
            gvWarnAddPic.setAdapter(adapter);
            gvWarnAddPic.setVisibility(View.VISIBLE);
            ivMore.setVisibility(View.GONE);
            etDescription.setVisibility(View.GONE);
            tvDes.setVisibility(View.VISIBLE);
        }
    }

    @OnItemClick(R.id.gv_warn_add_pic)
    public void onPicItemClick(AdapterView<?> parent, View view, final int position, long id) {
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        // The viewer gets the whole URL list plus the tapped index, so it opens on that picture.
        bundle.putStringArrayList("URLS", urls);
        readyGo(BigImageActivity.class, bundle);
    }

    @Override
    public void showWorkPlanDetail(WorkPlanDetailBean bean) {
        url = bean.getPlanImg();
        if (url !=null && !url.isEmpty()){
            // The field is comma-separated: a,b gives urls [a, b]. The adapter is cleared and
            // refilled from the full list on each pass, so after the loop it shows every URL.
            String[] images=url.split(",");
            for (int i=0;i<images.length;i++) {
                urls.add(images[i]);
                adapter.clear();
                adapter.addItems(urls);
                adapter.notifyDataSetChanged();
            }
        }

        String startTime = bean.getStartTime();
        String closeTime = bean.getCloseTime();
        // Both times must be a date and a time separated by a space. Index 1 needs that space; a
        // value without one throws ArrayIndexOutOfBoundsException below.
        String[] startTimes = startTime.split(" ");
        String[] closeTimes = closeTime.split(" ");

        tvItem.setText("低基任务");
        tvDate.setText(startTimes[0]);
        // For a start time D 08:00 and a close time D 17:00, the time view reads 08:00~17:00.
        tvTime.setText(startTimes[1]+"~"+closeTimes[1]);
        tvTrans.setText(bean.getTransName());
        tvTransCount.setText(bean.getTransCount());
        tvDetail.setText(bean.getCommon());
        tvDes.setText(bean.getFinishCommon());

        // A finished plan (detail status 1) credits the last updater and replaces the time range
        // with just the time part of the real finish time.
        if (1 == bean.getStatus()){
            tvPerson.setText(bean.getLastUpdateUser());
            String[] s = bean.getRealFinishTime().split(" ");
            tvTime.setText(s[1]);
        }else{
            tvPerson.setText(bean.getExecuteUserName());
        }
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
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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
        // The menu dialog is built once and reused. Later taps only show it again, with the
        // listeners set below.
        if (dialog == null) {
            dialog = WorkPlanDetailDialog.newInstanse(0, workType);
            dialog.setOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDialog();
                }
            });
            dialog.setOnDeleteClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion needs confirmation. Only the right button calls deletePlan, and the
                    // screen closes in deleteSuccess.
                    final NormalAlertDialog normalAlertDialog = new NormalAlertDialog();
                    normalAlertDialog.setContent("是否确认删除此计划？")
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
                               mPresenter.deletePlan(workType);
                           }
                       })
                       .show(getSupportFragmentManager(), "Alert");
                }
            });
            dialog.setOnUpdateClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The edit screen gets the code and type under its own keys plus a fromdetail
                    // flag, and readyGoThenKill closes this screen on the way.
                    bundle.putString("plancode", workPlanCode);
                    bundle.putString("plantype", workType);
                    bundle.putString("fromdetail", "yes");
                    readyGoThenKill(WorkPlanCreateActivity.class, bundle);
                }
            });
            dialog.setOnStartClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();

                    // These keys and string values are what WorkPlanFinishActivity.getBundleExtras
                    // reads; the type text is parsed to an int there.
                    bundle.putString("code", workPlanCode);
                    bundle.putString("type", workType);
                    readyGoThenKill(WorkPlanFinishActivity.class, bundle);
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

    private void commit(){
        // With no picture list held, nothing is compressed or uploaded.
        if (imagePath == null) {
            showToast("请选择图片");
            return;
        }

        showProgressDialog();

        // Compression is asynchronous. The progress dialog is hidden in the upload success, upload
        // failure and compression-error branches.
        Tiny.getInstance().source(imagePath.toArray(new String[imagePath.size()])).batchAsFile().withOptions(new Tiny.FileCompressOptions()).batchCompress(new FileBatchCallback() {
            @Override
            public void callback(boolean isSuccess, String[] outfile) {
                if (isSuccess) {
                    Map<String, RequestBody> fileList = new HashMap<>();
                    File file;
                    RequestBody fileBody;
                    // This uses the same part-map key scheme as the finish screen: the index plus
                    // the file name yields name="fileN"; filename="…", one unique key per file.
                    for (int i = 0; i < outfile.length; i++) {
                        file = new File(outfile[i]);
                        fileBody = RequestBody.create(MediaType.parse("image/png"),
                           file);
                        fileList.put("file" + i + "\"; filename=\"" + file.getName(), fileBody);
                    }

                    // The request goes straight through Retrofit rather than the presenter. It
                    // sends the token, the plan code, the fixed value 1, the description and the
                    // parts. The description is read at this point, after compression, not when
                    // the button was tapped.
                    App.getAppComponent().httpHelper()
                       .getRetrofit(WorkOrderApis.class)
                       .finishPlan(App.getInstance().getToken(), workPlanCode, "1", etDescription.getText().toString().trim(), fileList)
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
                } else {
                    hideProgressDialog();
                    showToast("文件压缩失败，请重试");
                }
            }
        });
    }
}
