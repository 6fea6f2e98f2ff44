/*
 * Lets a worker attach photos to a work order and upload them. newInstance passes the order code,
 * an optional OrderProcessBean and an op flag. initEventAndData shows any photos already attached
 * and decides whether adding, deleting and uploading are allowed. Tapping the add tile asks for
 * camera permission if needed and opens the Matisse picker, and the picked paths come back through
 * onActivityResult into newImageList and the AddPicturesView. The upload button compresses those
 * files with Tiny, posts them as a multipart request, and on success opens the order close screen
 * and finishes the host activity.
 */
package com.teldavia.worker.ui.fragment;

import android.Manifest;
import android.app.Activity;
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
import com.teldavia.worker.base.BaseFragment;
import com.teldavia.worker.model.http.api.AccountApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.rx.RxUtils;
import com.teldavia.worker.ui.activity.BigImageActivity;
import com.teldavia.worker.ui.activity.OrderCloseActivity;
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

public class FinishWorkPictureFragment extends BaseFragment implements AddPicturesView.onPictureSelectListener, AddPicturesView.onPictureClickListener {

    @BindView(R.id.add)
    AddPicturesView add;
    @BindView(R.id.btn_update_pic)
    Button btnUpdatePic;

    //请求码
    private static final int REQUEST_CODE_IMAGE = 24;
    public static final String ORDER_CODE = "orderCode";
    public static final String OP = "op";

    private String orderCode;

    /**
     * Paths picked in the latest picker session. It stays null until the picker returns, and
     * commitOnclick checks for that.
     */
    private List<String> newImageList;

    private OrderProcessBean processBean;
    private int op;

    /**
     * processBean may be null. It is stored under "PROCESS_BEAN", the key onCreate reads.
     */
    public static FinishWorkPictureFragment newInstance(String orderCode, OrderProcessBean processBean, int op) {
        FinishWorkPictureFragment fragment = new FinishWorkPictureFragment();
        Bundle args = new Bundle();
        args.putString(ORDER_CODE, orderCode);
        args.putParcelable("PROCESS_BEAN", processBean);
        args.putInt(OP, op);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orderCode = getArguments().getString(ORDER_CODE);
            // Read with the same literal key newInstance used, so the two must change together.
            processBean = getArguments().getParcelable("PROCESS_BEAN");
            op = getArguments().getInt(OP);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_finish_work_picture;
    }

    @Override
    protected void initEventAndData() {
        add.setShowDelete(true);
        add.setShowAdd(true);
        // When the bean already has attachments, their URLs are shown, and adding, deleting and
        // upload are turned off.
        if (processBean != null) {
            if (processBean.getAttachList() != null && processBean.getAttachList().size() > 0) {
                List<String> urls = new ArrayList<>();
                for (OrderProcessBean.AttachListBean listBean : processBean.getAttachList()) {
                    urls.add(listBean.getUrl());
                }
                add.setData(urls);
                add.setShowDelete(false);
                add.setShowAdd(false);
                btnUpdatePic.setVisibility(View.GONE);
            }
        }
        // This op check runs after the attachment check and sets all three controls itself, so its
        // result is the one that stays. op 2 locks the view, and any other value turns adding,
        // deleting and upload back on even when attachments were shown.
        if (op == 2) {
            add.setShowDelete(false);
            add.setShowAdd(false);
            btnUpdatePic.setVisibility(View.GONE);
        } else {
            add.setShowDelete(true);
            add.setShowAdd(true);
            btnUpdatePic.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void bindListener() {
        add.setOnPictureSelectListener(this);
        add.setOnPictureClickListener(this);
    }

    @Override
    public void onPictureSelectClick() {
        // If the camera permission is already held, the picker opens at once. Otherwise
        // RxPermissions asks and emits one result per requested permission, here only the camera.
        if (PermisionUtils.Permision(getActivity(), getActivity(), Manifest.permission.CAMERA)) {
            getImage();
        } else {
            RxPermissions rxPermissions = new RxPermissions(getActivity());
            rxPermissions.requestEach(Manifest.permission.CAMERA)
                    .subscribe(new Action1<Permission>() {
                        @Override
                        public void call(Permission permission) {
                            // Both denial branches show the same toast; only a grant opens the
                            // picker.
                            if (permission.granted) {
                                // `permission.name` is granted !
                                getImage();
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // Denied permission without ask never again
                                ToastUtil.getInstance().showToast("\u6743\u9650\u88ab\u62d2\u7edd\uff0c\u65e0\u6cd5\u4f7f\u7528");
                            } else {
                                // Denied permission with ask never again
                                ToastUtil.getInstance().showToast("\u6743\u9650\u88ab\u62d2\u7edd\uff0c\u65e0\u6cd5\u4f7f\u7528");
                            }
                        }
                    });
        }
    }

    private void getImage() {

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

    @Override
    public void onPictureClick(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        KLog.e("position:" + position);
        KLog.e("size:" + add.getImages().size());
        // The cast expects getImages to return an ArrayList; any other List type would throw
        // ClassCastException here.
        bundle.putStringArrayList("URLS", (ArrayList<String>) add.getImages());
        readyGo(BigImageActivity.class, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for REQUEST_CODE_IMAGE is used, so a cancelled picker keeps the
        // previous newImageList. New paths replace whatever the view showed before.
        if (resultCode == Activity.RESULT_OK && REQUEST_CODE_IMAGE == requestCode) {
            newImageList = Matisse.obtainPathResult(data);
            add.setData(newImageList);
        }
    }

    @OnClick(R.id.btn_update_pic)
    public void commitOnclick() {
        // With nothing picked in this session there is nothing to upload, so a toast is shown and
        // no request is sent.
        if (newImageList == null) {
            showToast("\u8bf7\u9009\u62e9\u56fe\u7247");
            return;
        }
        showProgressDialog();
        // Tiny compresses every path into new files in one batch and calls back once, with either
        // all output paths or success set to false.
        Tiny.getInstance().source(newImageList.toArray(new String[newImageList.size()])).batchAsFile().withOptions(new Tiny.FileCompressOptions()).batchCompress(new FileBatchCallback() {
            @Override
            public void callback(boolean success, String[] outfile) {
                // On failure the dialog opened above must be hidden here, because no request
                // follows.
                if (!success) {
                    //压缩失败，返回
                    hideProgressDialog();
                    showToast("\u6587\u4ef6\u538b\u7f29\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                    return;
                }
                Map<String, RequestBody> params = new HashMap<>();
                // For example, two outputs named x and y become part names file0 and file1,
                // carrying the file names x and y. Each part is sent as image/png whatever its
                // real format.
                for (int i = 0; i < outfile.length; i++) {
                    File file = new File(outfile[i]);

                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                    // The part name carries the file name for the multipart upload
                    params.put("file" + i + "\"; filename=\"" + file.getName(), requestBody);
                }
                App.getAppComponent()
                        .httpHelper()
                        .getRetrofit(AccountApis.class)
                        .updateInProcessStatus(App.getInstance().getToken(), orderCode, 16, params)
                        .compose(RxUtils.<JsonDataResponse<JsonObject>>normalSchedulers())
                        .subscribe(new WebSuccessAction<JsonDataResponse<JsonObject>>() {
                            @Override
                            public void onSuccess(JsonDataResponse<JsonObject> response) {
                                hideProgressDialog();
                                // The fragment may already be detached when the reply arrives; if
                                // there is no activity, nothing more happens after the dialog is
                                // hidden.
                                Activity activity = getActivity();
                                if (activity == null) {
                                    return;
                                }
                                showToast("\u63d0\u4ea4\u6210\u529f");
                                // Opens the order close screen with the same order code under
                                // ORDER_CODE, then finishes the current activity.
                                Intent intent = new Intent(activity, OrderCloseActivity.class);
                                intent.putExtra(ORDER_CODE, orderCode);
                                activity.startActivity(intent);
                                activity.finish();
                            }
                        }, new WebFailAction() {
                            @Override
                            public void onFailHandEnd() {
                                // A failed request keeps newImageList, so tapping upload again
                                // compresses and resends the same picks.
                                ToastUtil.getInstance().showToast("\u63d0\u4ea4\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                                hideProgressDialog();
                            }
                        });
            }
        });
    }
}
