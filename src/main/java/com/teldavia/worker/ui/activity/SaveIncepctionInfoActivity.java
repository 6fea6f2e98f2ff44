/*
 * Lets a worker attach up to ten photos and a text note to the record named by the "code" extra,
 * then compresses the photos and passes them to the presenter to save. Tapping a grid cell opens
 * the photo picker after a camera-permission check, or opens a full-screen viewer once the grid is
 * full. Picker results come back through onActivityResult and are appended to the adapter. The
 * confirm button compresses every listed path with Tiny and, on success, calls the presenter with
 * the compressed files, while getCode and getContent supply the record code and the typed note
 * through the contract. saveResult closes the screen and shows the message it is given.
 */
package com.teldavia.worker.ui.activity;

import android.Manifest;
import android.content.Intent;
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
import com.teldavia.worker.presenter.SaveIncepctionInfoPresenter;
import com.teldavia.worker.presenter.contract.SaveIncepctionInfoContract;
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

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

public class SaveIncepctionInfoActivity extends PresenterActivity<SaveIncepctionInfoPresenter> implements SaveIncepctionInfoContract.View {
    /**
     * Request code that links the picker started in getImage to the branch in onActivityResult
     * that reads its paths.
     */
    private static final int REQUEST_CODE_CHOOSE = 24;
    /**
     * Photo cap: it sizes the adapter, decides whether a tap picks or views, and bounds how many
     * photos each picker session may return.
     */
    private static final int IMAGE_NUM = 10;
    @BindView(R.id.gv_warn_add_pic)
    GridView gvWarnAddPic;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    private AddPicAdapter addPicAdapter;
    private String code;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_solve)
    EditText etSolve;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_saveincepction;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setTitle("异常处理");
        addPicAdapter = new AddPicAdapter(this, IMAGE_NUM);
        gvWarnAddPic.setAdapter(addPicAdapter);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Null when the launching intent has no "code" string; getCode returns this value
        // unchanged.
        code = extras.getString("code");
    }

    @Override
    protected void bindListener() {
        addPicAdapter.setOnPicClickListener(new AddPicAdapter.OnPicClickListener() {
            @Override
            public void onPicClick(final int position) {
                // size is read once at tap time and captured by the permission callback, so the
                // picker limit uses the count from before any dialog.
                final int size = addPicAdapter.getList().size();
                // Below the cap a tap adds photos. At the cap, for example ten of ten, every tap
                // opens the viewer at the tapped position instead.
                if (size < IMAGE_NUM) {
                    if (PermisionUtils.Permision(SaveIncepctionInfoActivity.this, SaveIncepctionInfoActivity.this, Manifest.permission.CAMERA)) {
                        getImage(size);
                    } else {
                        // CAMERA is requested because the picker is allowed to capture; getImage
                        // runs only when the permission comes back granted.
                        RxPermissions rxPermissions = new RxPermissions(SaveIncepctionInfoActivity.this);
                        rxPermissions
                                .requestEach(Manifest.permission.CAMERA)
                                .subscribe(new Action1<Permission>() {
                                    @Override
                                    public void call(Permission permission) {
                                        // Both denial outcomes, with or without "never ask again",
                                        // show the same toast and leave the grid unchanged.
                                        if (permission.granted) {
                                            // 用户已经同意该权限
                                            getImage(size);
                                        } else if (permission.shouldShowRequestPermissionRationale) {
                                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                            ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                                        } else {
                                            // 用户拒绝了该权限，并且选中『不再询问』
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
                    // The cast requires the adapter to hold its paths in an ArrayList. The viewer
                    // receives the whole list plus the tapped index.
                    bundle.putStringArrayList("URLS", (ArrayList<String>) addPicAdapter.getList());
                    readyGo(BigImageActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Opens the picker so the total never passes the cap: with three photos already listed,
     * maxSelectable is 10 - 3 = 7. Captured photos are written through the file-provider authority
     * given here, and the picker is locked to portrait.
     */
    private void getImage(final int size) {
        Matisse.from(SaveIncepctionInfoActivity.this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.teldavia.worker.fileprovider"))
                .maxSelectable(IMAGE_NUM - size)
                .restrictOrientation(SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @OnClick(R.id.btn_confirm)
    public void onConfirmCllick() {
        List<String> list = addPicAdapter.getList();
        // A null or empty list never reaches the presenter; the user is told that photos are
        // required.
        if (list != null && !list.isEmpty()) {
            showProgress();
            // Compression runs asynchronously and the progress indicator stays up until the
            // callback. On success the output paths, not the original ones, go to the presenter.
            Tiny.getInstance().source(list.toArray(new String[list.size()])).batchAsFile().withOptions(new Tiny.FileCompressOptions()).batchCompress(new FileBatchCallback() {
                @Override
                public void callback(boolean isSuccess, String[] outfile) {
                    hideProgressDialog();
                    if (isSuccess) {
                        mPresenter.saveIncepction(Arrays.asList(outfile));
                    } else {
                        showToast("文件压缩失败，请重试");
                    }
                }
            });
        } else {
            showToast("必须提交照片");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, meaning any result code other than RESULT_OK, leaves the grid
        // untouched.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            if (mSelected != null) {
                // New paths are appended to the ones the adapter already holds, and
                // notifyDataSetChanged redraws the grid.
                addPicAdapter.addItems(mSelected);
                addPicAdapter.notifyDataSetChanged();
            }
        }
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
    public void saveResult(String message) {
        // Closes the screen first and then shows the message passed in by the presenter.
        finish();
        showToast(message);
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getContent() {
        // Whitespace is trimmed, so a note made only of spaces reaches the caller as an empty
        // string.
        return etSolve.getText().toString().trim();
    }
}
