/*
 * Shows one construction work plan and lets the user delete it, edit it, start it, or finish it
 * with photos and a description. getBundleExtras reads the plan code, status and type.
 * initEventAndData asks the presenter for the details and shows or hides the picture and
 * description views based on that status. The presenter calls back showWorkPlanDetail to fill the
 * text fields and the picture grid, and deleteSuccess after a delete. The overflow icon opens a
 * reusable action dialog, tapping a picture opens a full-size viewer, and commit compresses the
 * chosen images and uploads them with the description.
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

/**
 * The presenter is injected in initInject, and it reads the plan code back through
 * getWorkPlanCode.
 */
public class WorkPlanConstructionDetailActivity extends PresenterActivity<WorkPlanDetailPresenter> implements WorkPlanDetailContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_item)
    TextView tvItem;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_trans)
    TextView tvTrans;
    @BindView(R.id.tv_trans_count)
    TextView tvTransCount;
    @BindView(R.id.tv_detail_title)
    TextView tvDetailTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_pic_title)
    TextView tvPicTitle;
    @BindView(R.id.gv_warn_add_pic)
    GridView gvWarnAddPic;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.et_description)
    EditText etDescription;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_description_title)
    TextView tvDescriptionTitle;

    /**
     * Created the first time showDialog runs and reused after that, so its listeners are set only
     * once.
     */
    private WorkPlanDetailDialog dialog;

    private static final int REQUEST_CODE_CHOOSE = 24;
    private static final int IMAGE_NUM=3;
    /**
     * Local image paths for commit to compress and upload; while this is null, commit only shows a
     * toast.
     */
    private List<String> imagePath;
    /**
     * Picture links parsed from the plan's planImg, shared by the grid adapter and the full-size
     * viewer.
     */
    private ArrayList<String> urls=new ArrayList<>();
    private ShowPicAdapter adapter;
    private String workPlanCode;
    private String workType;
    /**
     * Taken from the "status" extra; Bundle.getInt gives 0 when the key is missing, so an absent
     * status follows the 0/2 branch in initEventAndData.
     */
    private int status;
    private String url;

    @Override
    protected int getLayout() {
        return R.layout.activity_workplan_constructiondetail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);

    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // These keys must match what the calling screen puts in the bundle; the start action below
        // reuses "code" and "type" for the finish screen.
        workPlanCode = extras.getString("code");
        status=extras.getInt("status");
        workType = extras.getString("type");
    }

    @Override
    protected void initEventAndData() {
        setTitle("施工任务详情");
        mPresenter.getWorkPlanDetail();
        // Status 0 or 2 hides the picture grid with its title, the description title and input,
        // and the divider line.
        if(2==status||0==status){
            gvWarnAddPic.setVisibility(View.GONE);
            tvPicTitle.setVisibility(View.GONE);
            tvDescriptionTitle.setVisibility(View.GONE);
            etDescription.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        }
        // The adapter is always created, so showWorkPlanDetail can fill it, but the grid displays
        // it only when status is 1.
        adapter=new ShowPicAdapter(this);
        // Status 1 shows the existing pictures in the grid, hides the overflow menu and the
        // editable description, and shows the read-only finish description; any other status keeps
        // the layout's defaults.
        if(1==status){
            gvWarnAddPic.setAdapter(adapter);
            gvWarnAddPic.setVisibility(View.VISIBLE);
            ivMore.setVisibility(View.GONE);
            etDescription.setVisibility(View.GONE);
            tvDes.setVisibility(View.VISIBLE);
        }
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
    protected void bindListener() {

    }

    @Override
    public void showWorkPlanDetail(WorkPlanDetailBean workPlanDetailBean) {
        url = workPlanDetailBean.getPlanImg();
        // A null or empty planImg leaves the grid empty. Otherwise "a,b" adds two urls.
        if(url!=null && !url.isEmpty()) {
            // After each added link the adapter is cleared and refilled from the whole urls list,
            // so it ends holding every link; urls is not emptied first, so a second call appends
            // to the earlier links.
            String[] strings = url.split(",");
            for (int i = 0; i < strings.length; i++) {
                urls.add(strings[i]);
                adapter.clear();
                adapter.addItems(urls);
                adapter.notifyDataSetChanged();
            }
        }
        String startTime = workPlanDetailBean.getStartTime();
        String closeTime = workPlanDetailBean.getCloseTime();
        // Both times are split on a space into date and clock parts; for a start "X 08:00" and
        // close "X 17:30", tvDate shows "X" and tvTime shows "08:00~17:30".
        String[] startParts = startTime.split(" ");
        String[] closeParts = closeTime.split(" ");

        tvItem.setText("施工任务");
        tvDate.setText(startParts[0]);
        tvTime.setText(startParts[1]+"~"+closeParts[1]);
        tvTrans.setText(workPlanDetailBean.getTransName());
        tvTransCount.setText(workPlanDetailBean.getTransCount());
        tvDetail.setText(workPlanDetailBean.getCommon());
        tvDes.setText(workPlanDetailBean.getFinishCommon());
        // This status comes from the fetched bean, not the extra; for status 1 the person is the
        // last updater and tvTime is replaced by the clock part of the real finish time.
        if(1==workPlanDetailBean.getStatus()){
            tvPerson.setText(workPlanDetailBean.getLastUpdateUser());
            String realFinishTime = workPlanDetailBean.getRealFinishTime();
            String[] time = realFinishTime.split(" ");
            tvTime.setText(time[1]);
        }else {
            tvPerson.setText(workPlanDetailBean.getExecuteUserName());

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
        if(dialog==null){
            // The first argument 0 and the plan type are passed to the dialog factory as given.
            dialog = WorkPlanDetailDialog.newInstanse(0,workType);
            dialog.setOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDialog();
                }
            });
            dialog.setOnDeleteClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion needs a second confirmation: the left button only closes this
                    // alert, and the right one asks the presenter to delete, with the result
                    // coming back through deleteSuccess.
                    final NormalAlertDialog normalAlertDialog = new NormalAlertDialog();
                    normalAlertDialog.setContent("是否确认删除此计划？").setLeftButtonText("取消")
                            .setRightButtonText("确认").setOnLeftButtonClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            normalAlertDialog.dismiss();
                        }
                    }).setOnRightButtonClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPresenter.deletePlan(workType);
                        }
                    }).show(getSupportFragmentManager(),"Alert");

                }
            });
            dialog.setOnUpdateClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the create screen with the plan code and type, plus a "fromdetail"
                    // flag under the keys that screen reads.
                    Bundle bundle = new Bundle();
                    bundle.putString("plancode",workPlanCode);
                    bundle.putString("plantype",workType);
                    bundle.putString("fromdetail","yes");
                    readyGoThenKill(WorkPlanCreateActivity.class,bundle);
                }
            });
            dialog.setOnStartClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the same "code" and "type" keys this screen receives to the finish
                    // screen.
                    Bundle bundle = new Bundle();
                    bundle.putString("code",workPlanCode);
                    bundle.putString("type",workType);
                    readyGoThenKill(WorkPlanFinishActivity.class,bundle);
                }
            });
        }
        dialog.show(getSupportFragmentManager(),"Dialog");
    }

    private void dismissDialog() {
        // Does nothing when the dialog has never been created.
        if(dialog!=null){
            dialog.dismiss();
        }
    }

    @OnItemClick(R.id.gv_warn_add_pic)
    public void onPicItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The viewer gets the tapped index and the full link list so it can start on that picture.
        Bundle b = new Bundle();
        b.putInt("POSITION",position);//点击图片的位置
        b.putStringArrayList("URLS",urls);//所有的图片链接
        readyGo(BigImageActivity.class, b);
    }

    private void commit() {
        // Without selected images nothing is compressed or sent, and no progress dialog is shown.
        if(imagePath == null) {
            showToast("请选择图片");
            return;
        }
        showProgressDialog();
        // Tiny compresses all paths in one batch and calls back once with a success flag and the
        // output file paths.
        Tiny.getInstance().source(imagePath.toArray(new String[imagePath.size()]))
                .batchAsFile().withOptions(new Tiny.FileCompressOptions()).batchCompress(new FileBatchCallback() {
            @Override
            public void callback(boolean isSuccess, String[] outfile) {
                if (isSuccess) {
                    Map<String, RequestBody> params = new HashMap<>();
                    for (int i = 0; i < outfile.length; i++) {
                        File file = new File(outfile[i]);
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                        // The key holds a quote sequence so the multipart header reads
                        // name="file0"; filename="a.png" for i=0 and a file a.png, which gives
                        // each part a file name.
                        params.put("file" + i + "\"; filename=\"" + file.getName(), requestBody);
                    }
                    // Sends the token, the plan code, the literal "1", the trimmed description and
                    // the image parts in one request.
                    App.getAppComponent().httpHelper().getRetrofit(WorkOrderApis.class)
                            .finishPlan(App.getInstance().getToken(), workPlanCode, "1", etDescription.getText().toString().trim(), params)
                            .compose(RxUtils.<JsonDataResponse>normalSchedulers())
                            .subscribe(new WebSuccessAction<JsonDataResponse>() {
                                           @Override
                                           public void onSuccess(JsonDataResponse jsonDataResponse) {
                                               // On success the progress dialog is hidden before
                                               // the toast, and the screen closes.
                                               hideProgressDialog();
                                               showToast("提交成功");
                                               finish();
                                           }
                                       }, new WebFailAction() {
                                           @Override
                                           public void onFailHandEnd() {
                                               // On failure the screen stays open with the inputs
                                               // intact so the user can submit again.
                                               ToastUtil.getInstance().showToast("提交失败，请重试");
                                               hideProgressDialog();
                                           }
                                       }
                            );

                } else {
                    // If compression fails no request is sent; the progress dialog is hidden and
                    // the user is asked to retry.
                    hideProgressDialog();
                    showToast("文件压缩失败，请重试");
                }
            }
        });

    }
}
