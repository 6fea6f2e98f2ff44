/*
 * Screen for attaching photos to one work order and uploading them. The order code comes from the
 * CODE extra or, when a PROCESS_BEAN extra is present, from that bean, whose attachment URLs are
 * shown first; op 2 makes the screen view-only. Adding a picture checks the camera permission and
 * then opens the Matisse picker, and the picked paths are shown and kept in newImageList. Upload
 * compresses those files with Tiny and sends them as a multipart map with the code; on success it
 * returns RESULT_OK and closes.
 */
package com.teldavia.worker.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;
import com.teldavia.worker.model.http.api.AccountApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.rx.RxUtils;
import com.teldavia.worker.util.PermisionAlert;
import com.teldavia.worker.util.PermisionUtils;
import com.teldavia.worker.util.ToastUtil;
import com.teldavia.worker.widget.AddPicturesView;
import com.teldavia.worker.widget.process.OrderProcessBean;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.functions.Action1;

/**
 * 订单处理中页面
 */
public class InProcessActivity extends BaseActivity implements AddPicturesView.onPictureSelectListener, AddPicturesView.onPictureClickListener {

    @BindView(R.id.add)
    AddPicturesView add;
    /**
     * Overwritten by the bean's work code in initEventAndData when a process bean is supplied.
     */
    private String code;
    /**
     * Read with getInt, so it is 0 when the extra is absent; only the value 2 changes behaviour.
     */
    private int op;
    @BindView(R.id.btn_update_pic)
    Button btnUpdatePic;
    private OrderProcessBean processBean;
    public static final String CODE = "code";
    public static final String PROCESS_BEAN = "processBean";

    @Override
    protected void getBundleExtras(Bundle extras) {
        code = extras.getString(CODE);
        processBean = extras.getParcelable(PROCESS_BEAN);
        op = extras.getInt("op");
    }

    @Override
    protected void bindListener() {
        add.setOnPictureSelectListener(this);
        add.setOnPictureClickListener(this);
    }

    @Override
    protected void initEventAndData() {
        setTitle("处理中");
        add.setShowDelete(false);
        if (processBean != null) {
            code = processBean.getWorkCode();
            List<String> list = new ArrayList<>();
            // getAttachList must not be null here, since the loop iterates it directly; each entry
            // adds its URL in order.
            for (OrderProcessBean.AttachListBean attachListBean : processBean.getAttachList()) {
                list.add(attachListBean.getUrl());
            }
            add.setData(list);
            add.setShowDelete(false);
            add.setShowAdd(true);
        }
        // Checked after the bean branch so view-only mode overrides the setShowAdd(true) above:
        // with op 2 nothing can be added or deleted and the upload button is gone.
        if(op == 2){
            add.setShowDelete(false);
            add.setShowAdd(false);
            btnUpdatePic.setVisibility(View.GONE);
        }
    }

    @Override
    protected void beforeOnCreate() {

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
    protected int getLayout() {
        return R.layout.activity_in_process;
    }

    @Override
    public void onPictureClick(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        KLog.e("position:" + position);
        KLog.e("size:" + add.getImages().size());
        // putStringArrayList needs an ArrayList, so this cast relies on getImages returning one.
        bundle.putStringArrayList("URLS", (ArrayList<String>) add.getImages());
        readyGo(BigImageActivity.class, bundle);
    }

    @Override
    public void onPictureSelectClick() {
        // When the helper reports the camera permission, the picker opens at once; otherwise an
        // explanation dialog comes first, and the system request runs only after the user
        // acknowledges it.
        if (PermisionUtils.Permision(InProcessActivity.this, InProcessActivity.this, Manifest.permission.CAMERA)) {
            getImage();
        } else {
            PermisionAlert.showPermissionExplanationDialog(this, "权限使用提示", "电安心巡视端需要访问您的相机权限，用于配电室设备拍照、扫描等功能",
                    new PermisionAlert.PermissionCallback() {
                        @Override
                        public void onPermissionAcknowledged() {
                            final RxPermissions rxPermissions = new RxPermissions(InProcessActivity.this);
                            rxPermissions
                                    .requestEach(Manifest.permission.CAMERA)
                                    .subscribe(new Action1<Permission>() {
                                        @Override
                                        public void call(Permission permission) {

                                            if (permission.granted) {
                                                // `permission.name` is granted !
                                                getImage();

                                            } else if (permission.shouldShowRequestPermissionRationale) {
                                                // Denied permission without ask never again
                                                ToastUtil.getInstance().showToast("权限被拒绝，无法使用");

                                            } else {
                                                // Denied permission with ask never again
                                                ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                                            }
                                        }
                                    });
                        }
                    });

        }
    }

    private void getImage() {
        // Limits the selection to the count add.getMissingValue returns and allows camera capture,
        // which stores photos through the FileProvider authority given here; that authority must
        // match a provider the app declares.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.teldavia.worker.fileprovider"))
                .maxSelectable(add.getMissingValue())
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_IMAGE);
    }

    /**
     * Matched in onActivityResult to tell this picker's result apart from other results.
     */
    private static final int REQUEST_CODE_IMAGE = 24;
    /**
     * Holds only the paths from the most recent pick, since each result replaces it; commit
     * uploads these, not the bean's existing attachment URLs.
     */
    private List<String> newImageList;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a result other than RESULT_OK, so the list and the view stay
        // as they were.
        if (resultCode == RESULT_OK && REQUEST_CODE_IMAGE == requestCode) {
            newImageList = Matisse.obtainPathResult(data);
            add.addData(newImageList);
        }
    }

    @OnClick(R.id.btn_update_pic)
    public void commitOnclick() {

        commit();

    }

    private void commit() {
        // Stays null until a pick succeeds, so pressing upload before choosing shows a toast and
        // sends nothing.
        if (newImageList == null) {
            showToast("请选择图片");
            return;
        }
        showProgressDialog();
        // Compression runs asynchronously, and the progress dialog shown above is hidden on each
        // exit of the callback: compression failure, upload success and upload failure.
        Tiny.getInstance().source(newImageList.toArray(new String[newImageList.size()]))
                .batchAsFile().withOptions(new Tiny.FileCompressOptions())
                .batchCompress(new FileBatchCallback() {
                    @Override
                    public void callback(boolean isSuccess, String[] outfile) {
                        if(!isSuccess){
                            hideProgressDialog();
                            showToast("文件压缩失败，请重试");
                            return;
                        }
                        // Keys are built per compressed file. For i = 0 and a file named a.jpg the
                        // key is file0"; filename="a.jpg. If it is used as the part name inside a
                        // Content-Disposition header, as a Retrofit part map does, the header
                        // reads name="file0"; filename="a.jpg" and so carries the file name.
                        Map<String, RequestBody> map = new HashMap<>();

                        for (int i = 0; i < outfile.length; i++) {
                            File file = new File(outfile[i]);
                            RequestBody requestFile =
                                    RequestBody.create(MediaType.parse("image/png"), file);
                            map.put("file" + i + "\"; filename=\"" + file.getName(), requestFile);

                        }

                        // Sends the token, the order code, the fixed status value 12 and the file
                        // map; normalSchedulers sets the threads the request and its callbacks run
                        // on.
                        App.getAppComponent().httpHelper().getRetrofit(AccountApis.class)
                                .updateInProcessStatus(App.getInstance().getToken(), code, 12,map)
                                .compose(RxUtils.normalSchedulers())
                                .subscribe(new WebSuccessAction<JsonDataResponse<JsonObject>>() {
                                    @Override
                                    public void onSuccess(JsonDataResponse<JsonObject> response) {
                                        hideProgressDialog();
                                        setResult(RESULT_OK);
                                        finish();
                                    }
                                }, new WebFailAction() {
                                    @Override
                                    public void onFailHandEnd() {
                                        // On failure the screen stays open with the picked list
                                        // intact, so the user can press upload again.
                                        ToastUtil.getInstance().showToast("提交失败，请重试");
                                        hideProgressDialog();
                                    }
                                });
                    }
                });
    }
}
