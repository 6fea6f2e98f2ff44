/*
 * Lets a worker close out a work plan. It reads the plan code and numeric type from the launching
 * bundle, titles the screen by type, and manages a grid of up to IMAGE_NUM pictures through
 * AddPicAdapter2. Tapping the add slot opens the Matisse chooser; the chosen paths come back
 * through onActivityResult and are pushed into the adapter. Tapping a picture opens
 * BigImageActivity, and a long press asks the adapter to show its delete button. Submitting
 * compresses the adapter's pictures with Tiny, turns them into multipart parts and hands them with
 * the code and description to the presenter, which answers through saveSuccess or saveError.
 */
package com.teldavia.worker.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.presenter.FinishWorkPlanPresenter;
import com.teldavia.worker.presenter.contract.FinishWorkPlanContract;
import com.teldavia.worker.ui.adapter.AddPicAdapter2;
import com.socks.library.KLog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WorkPlanFinishActivity extends PresenterActivity<FinishWorkPlanPresenter> implements
   FinishWorkPlanContract.View {
    public static final String TYPE = "TYPE";
    private String url;
    /**
     * Plan type codes compared against the parsed type extra. The title switch only handles
     * LOW_BASE, CONSTRUCTION and OTHER, so TOUR and CLEAN keep the default title.
     */
    public static final int WORKPLAN_TYPE_TOUR         = 1;
    public static final int WORKPLAN_TYPE_CLEAN        = 2;
    public static final int WORKPLAN_TYPE_OTHER        = 3;
    public static final int WORKPLAN_TYPE_LOW_BASE     = 5;
    public static final int WORKPLAN_TYPE_CONSTRUCTION = 6;

    private int type;
    /**
     * Given to the chooser's forResult and checked in onActivityResult, so results for other
     * requests are ignored there.
     */
    private static final int REQUEST_CODE_CHOOSE = 24;
    private List<String>       imagePath;
    private AddPicAdapter2     addPicAdapter;
    private       ArrayList<String> urls = new ArrayList<>();
    @BindView(R.id.et_description)
    EditText etDescription;
    @BindView(R.id.gv_warn_add_pic)
    GridView gvWarnAddPic;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    private String     code;

    private static final int IMAGE_NUM = 3; // 规定图片数量

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_work_plan_finish;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The detail screens send the plan type as the text "type"; a missing one reads as 0,
        // which matches none of the title cases below, so the default title is kept.
        code = extras.getString("code");
        // A type text that is not a number makes parseInt throw NumberFormatException here.
        type = Integer.parseInt(extras.getString("type", "0"));
    }

    @Override
    protected void bindListener() {
    }

    @Override
    protected void initEventAndData() {
        switch (type) {
            case WORKPLAN_TYPE_LOW_BASE:
                setTitle("低基任务");
                break;
            case WORKPLAN_TYPE_CONSTRUCTION:
                setTitle("施工任务");
                break;
            case WORKPLAN_TYPE_OTHER:
                setTitle("其他计划");
                break;
        }

        addPicAdapter = new AddPicAdapter2(this, IMAGE_NUM);
        gvWarnAddPic.setAdapter(addPicAdapter);

        gvWarnAddPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                final List<AddPicAdapter2.AddPicItem> items = addPicAdapter.getList();
                int size = items.size();
                // the "add_pic" item opens the picture chooser, any other item shows the picture
                if (   items.get(position).getURL().equals("add_pic")   ) {
                    // The chooser limit counts one list item as the add slot. With two pictures
                    // plus the slot, size is 3 and 3-(3-1)=1 more picture may be picked. Captured
                    // photos are exposed through the given FileProvider authority, and the chooser
                    // is locked to portrait.
                    Matisse.from(WorkPlanFinishActivity.this)
                            .choose(MimeType.ofImage())
                            .countable(true)
                            .capture(true)
                            .captureStrategy(new CaptureStrategy(true, "com.teldavia.worker.fileprovider"))
                            .maxSelectable(IMAGE_NUM-(size-1))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideEngine())
                            .forResult(REQUEST_CODE_CHOOSE);
                } else {
                    // The tapped position and the adapter's current URL list are passed together,
                    // so the viewer opens on that picture.
                    Bundle bundle = new Bundle();
                    bundle.putInt("POSITION", position);
                    KLog.e("position:"+position);
                    KLog.e("size:"+addPicAdapter.getList().size());
                    bundle.putStringArrayList("URLS", addPicAdapter.getURLList());
                    readyGo(BigImageActivity.class, bundle);
                }
            }
        });

        gvWarnAddPic.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                addPicAdapter.showDeleteButton(position);
                // Returning true consumes the long press, so no item click follows.
                return true;
            }
        });
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void saveSuccess() {
        // Closing the screen here ends the flow once the presenter reports the plan saved.
        showToast("提交成功");
        finish();
    }

    @Override
    public void saveError() {
        showToast("提交失败");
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
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE) {
            // imagePath holds only the latest chooser result; commit uploads the pictures the
            // adapter shows.
            imagePath = Matisse.obtainPathResult(data);
            if (imagePath != null) {
                addPicAdapter.refreshItems(imagePath);
            }
        }
    }

    @OnClick(R.id.tv_commit)
    public void onTvCommitClicked() {
        // The description is read once, before compression, and the callback below captures that
        // value.
        String description = etDescription.getText().toString().trim();

        // Submitting needs at least one shown picture; the upload list is the adapter's pictures.
        imagePath = addPicAdapter.getURLList();
        if (imagePath.isEmpty()) {
            showToast("请选择图片");
            return;
        }

        showProgressDialog();

        // Compression runs asynchronously and delivers the compressed file paths in outfile. The
        // progress dialog shown above is hidden in this method only on the failure branch.
        Tiny.getInstance().source(imagePath.toArray(new String[imagePath.size()])).batchAsFile().withOptions(new Tiny.FileCompressOptions()).batchCompress(new FileBatchCallback() {
            @Override
            public void callback(boolean isSuccess, String[] outfile) {
                if (isSuccess) {
                    Map<String, RequestBody> fileList = new HashMap<>();
                    // Each compressed file becomes one part. The key carries a filename inside the
                    // multipart name: for i=0 and a.jpg the key is file0"; filename="a.jpg, which
                    // a Retrofit part map writes as name="file0"; filename="a.jpg". The index
                    // keeps the keys unique, and every part is labelled image/png whatever the
                    // file's format.
                    for (int i = 0; i < outfile.length; i++) {
                        File file = new File(outfile[i]);
                        RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"),
                           file);
                        fileList.put("file" + i + "\"; filename=\"" + file.getName(), fileBody);
                    }
                    mPresenter.finishPlan(code, description, fileList);
                } else {
                    hideProgressDialog();
                    showToast("文件压缩失败，请重试");
                }
            }
        });
    }
}
