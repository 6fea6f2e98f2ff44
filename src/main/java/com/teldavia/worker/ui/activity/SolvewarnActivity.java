/*
 * Lets a worker write a resolution note and attach up to IMAGE_NUM photos before marking a warning
 * as solved. Photos come from the Matisse picker after a camera permission check and are held by
 * AddPicAdapter. On confirm, Tiny compresses them and the new paths go to
 * SaveSolveWarnPresenter.saveSolveWarn. The work code and the trimmed note are exposed to the
 * contract through getCode and getContent, and saveResult closes the screen. The adapter is
 * created in initEventAndData and must exist before bindListener attaches its click listener.
 */
package com.teldavia.worker.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.presenter.SaveSolveWarnPresenter;
import com.teldavia.worker.presenter.contract.SolveWarnContract;
import com.teldavia.worker.ui.adapter.AddPicAdapter;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.functions.Action1;

public class SolvewarnActivity extends PresenterActivity<SaveSolveWarnPresenter> implements SolveWarnContract.View {
    /**
     * Request code checked in onActivityResult to recognise the picker's result.
     */
    private static final int REQUEST_CODE_CHOOSE = 24;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_solve)
    EditText etSolve;
    @BindView(R.id.gv_warn_add_pic)
    GridView gvWarnAddPic;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    private AddPicAdapter addPicAdapter;
    /**
     * Work code from the "workCode" extra, returned as is by getCode.
     */
    private String workCode;
    /**
     * Photo limit, passed to the adapter and used to size each picker session.
     */
    private static final int IMAGE_NUM = 3;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        workCode = extras.getString("workCode");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_solvewarn;
    }

    @Override
    protected void bindListener() {
        // This dereferences addPicAdapter, so it relies on initEventAndData having created it
        // first.
        addPicAdapter.setOnPicClickListener(new AddPicAdapter.OnPicClickListener() {
            @Override
            public void onPicClick(int position) {
                // Example: with 2 photos, size is 2 and tapping position 2, the cell after them,
                // opens the picker for 1 more. With 3 photos the first test fails, so every tap
                // opens the viewer.
                final int size = addPicAdapter.getList().size();
                if (size < IMAGE_NUM && position == size) {//小于最大允许数量,点击最后一项
                    if (PermisionUtils.Permision(SolvewarnActivity.this, SolvewarnActivity.this, Manifest.permission.CAMERA)) {
                        getImage(size);
                    } else {
                        // requestEach emits one Permission for each name requested, here only
                        // CAMERA; size is captured as final, so the picker limit uses the count at
                        // tap time.
                        new RxPermissions(SolvewarnActivity.this)
                                .requestEach(Manifest.permission.CAMERA)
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
                    Bundle bundle = new Bundle();
                    bundle.putInt("POSITION", position);
                    KLog.e("position:" + position);
                    KLog.e("size:" + addPicAdapter.getList().size());
                    // The cast requires getList to return an ArrayList; the viewer gets every
                    // picked path along with the tapped index.
                    bundle.putStringArrayList("URLS", (ArrayList<String>) addPicAdapter.getList());
                    readyGo(BigImageActivity.class, bundle);
                }
            }
        });
    }

    /**
     * size is the count already picked, so maxSelectable is what remains: with IMAGE_NUM 3 and
     * size 1, at most 2 more. The only caller checks size < IMAGE_NUM, so the limit is at least 1.
     * Captured photos use the "com.teldavia.worker.fileprovider" authority, which must match the app's
     * FileProvider declaration.
     */
    private void getImage(int size) {
        // The picker's selection comes back through onActivityResult under REQUEST_CODE_CHOOSE.
        Matisse.from(this).choose(MimeType.ofImage())
                .countable(true)//设置选择数目是否显示在缩略图上
                .capture(true)// 是否支持拍照
                .captureStrategy(
                        new CaptureStrategy(true, "com.teldavia.worker.fileprovider"))
                .maxSelectable(IMAGE_NUM - size)

                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)//缩略图大小
                .imageEngine(new GlideEngine())//glide加载
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        setTitle("解除告警");
        // The adapter is created only here, after the views are bound; bindListener,
        // onConfirmCllick and onActivityResult all read it.
        addPicAdapter = new AddPicAdapter(this ,IMAGE_NUM);
        gvWarnAddPic.setAdapter(addPicAdapter);
    }

    @OnClick(R.id.btn_confirm)
    public void onConfirmCllick(){
        // Progress is shown first and hidden on every path: at once for an empty list, or inside
        // the compression callback.
        showProgress();
        List<String> list = addPicAdapter.getList();
        // With no photos, compression is skipped and the list, possibly null or empty, goes
        // straight to saveSolveWarn.
        if (list == null || list.isEmpty()) {
            hideProgressDialog();
            mPresenter.saveSolveWarn(list);
            return;
        }
        // Each picked file is compressed, and on success the compressed paths in outfile replace
        // the originals in the save request.
        Tiny.getInstance().source(list.toArray(new String[list.size()])).
                batchAsFile().withOptions(new Tiny.FileCompressOptions()).batchCompress(new FileBatchCallback() {
            @Override
            public void callback(boolean success, String[] outfile) {
                hideProgressDialog();
                if (success) {
                    mPresenter.saveSolveWarn(Arrays.asList(outfile));
                } else {
                    // On failure nothing is saved and the picked photos stay, so pressing confirm
                    // again retries the whole batch.
                    showToast("文件压缩失败，请重试");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE) {
            // Matisse returns the file paths of the chosen images; a null list adds nothing.
            List<String> imgList = Matisse.obtainPathResult(data);
            if (imgList != null) {
                addPicAdapter.addItems(imgList);
                addPicAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void saveResult(String s) {
        // finish only schedules closing, so the toast after it still shows.
        finish();
        showToast(s);
    }

    @Override
    public String getCode() {
        return workCode;
    }

    @Override
    public String getContent() {
        // Trimming turns input made only of whitespace into an empty note.
        return etSolve.getText().toString().trim();
    }
}
