/*
 * Shows one message, fetched by the code passed in the extras. getBundleExtras reads the code,
 * initEventAndData asks the presenter for the detail, and showTipDetail fills the views and stores
 * the image URL and the file list that the click handler uses. Tapping the image opens
 * BigImageActivity with that single URL. Tapping a file first checks that its URL starts with
 * "http" and that its name stays inside the storage folder. It then opens a local copy in
 * OpenFileActivity, or downloads the file first and opens it when the download finishes. Storage
 * permission is requested when missing.
 */
package com.teldavia.worker.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.TipsDetailBean;
import com.teldavia.worker.presenter.TipsDetailPresenter;
import com.teldavia.worker.presenter.contract.DownloadFileListener;
import com.teldavia.worker.presenter.contract.TipsDetailContract;
import com.teldavia.worker.util.DownloadUtil;
import com.teldavia.worker.util.PermisionUtils;
import com.teldavia.worker.util.ToastUtil;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class TipsDetailActivity extends PresenterActivity<TipsDetailPresenter> implements TipsDetailContract.View {

    @BindView(R.id.tips_detail_subtitle)
    TextView subTitleTv;
    @BindView(R.id.tips_detail_content)
    TextView contentTv;
    @BindView(R.id.tips_detail_image)
    ImageView imageIv;
    @BindView(R.id.tips_detail_file1)
    TextView fileTv1;
    @BindView(R.id.tips_detail_file2)
    TextView fileTv2;
    @BindView(R.id.tv_name)
    TextView name;
    @BindView(R.id.tv_time)
    TextView time;

    private String code;
    /**
     * Base folder on external storage; each file is saved and looked up as path + name.
     */
    private static String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/rde/";
    /**
     * Set only by showTipDetail when the message has files.
     */
    private List<TipsDetailBean.FileBean> files;
    private String image;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_tips_detail;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        code = extras.getString("code");
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void initEventAndData() {
        mPresenter.getMessageDetail(code);
    }

    @OnClick({R.id.tips_detail_image, R.id.tips_detail_file1, R.id.tips_detail_file2})
    public void OnClicked(View view){
        switch (view.getId()){
            case R.id.tips_detail_image:
                Bundle bundle = new Bundle();
                // The image viewer gets a one-element URL list, starting at position 0.
                bundle.putInt("POSITION", 0);
                ArrayList<String> list = new ArrayList<>();
                list.add(image);
                bundle.putStringArrayList("URLS", list);
                readyGo(BigImageActivity.class, bundle);
                break;

            case R.id.tips_detail_file1:

                // Rejects any URL that does not start with "http" with a toast, before any
                // download or permission request.
                if (!files.get(0).getFileUrl().startsWith("http")){
                    ToastUtil.getInstance().showToast("地址有误");
                }else {
                    openFile(files.get(0).getFileUrl(),files.get(0).getFileName());
                }
                break;

            case R.id.tips_detail_file2:
                if (!files.get(1).getFileUrl().startsWith("http")){
                    ToastUtil.getInstance().showToast("地址有误");
                }else {
                    openFile(files.get(1).getFileUrl(),files.get(1).getFileName());
                }
                break;
        }
    }

    /**
     * Canonicalizes both paths and appends a separator to the base, so a sibling folder whose name
     * merely begins with the base name does not match. For example, a name of "../x" resolves to a
     * file beside the folder and returns false; any IOException also returns false.
     */
    private static boolean isInsideBaseFolder(File file) {
        try {
            String base = new File(path).getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    private void openFile(String fileUrl, String name) {
        // An empty name is rejected as well, since path + "" would point at the folder itself.
        if (TextUtils.isEmpty(name) || !isInsideBaseFolder(new File(path + name))){
            ToastUtil.getInstance().showToast("地址有误");
            return;
        }
        if (PermisionUtils.Permision(this, this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){

            File file = new File(path + name);
            // Downloads only when no file of that name exists; an existing file with the same name
            // is opened without downloading again.
            if (!file.exists()){
                showProgress();
                DownloadUtil.download(fileUrl,path+name, new MyDownloadFileListener());
            }else {
                // Opening needs App's getTbsFinished flag to be set; until it is, a toast is shown
                // and nothing opens.
                if (!App.getInstance().getTbsFinished()){
                    ToastUtil.getInstance().showToast("插件初始化中...请稍后重试");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("path",path + name);
                readyGo(OpenFileActivity.class, bundle);
            }
        }else {
            RxPermissions rxPermissions = new RxPermissions(this);
            // After the user grants the permission, repeats the same open-or-download steps.
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Permission>(){
                @Override
                public void call(Permission permission) {
                    if (permission.granted) {
                        File file = new File(path + name);
                        if (!file.exists()){
                            showProgress();
                            DownloadUtil.download(fileUrl,path+name, new MyDownloadFileListener());
                        }else {
                            if (!App.getInstance().getTbsFinished()){
                                ToastUtil.getInstance().showToast("插件初始化中...请稍后重试");
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("path",path + name);
                            readyGo(OpenFileActivity.class, bundle);
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                    } else {
                        ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                    }
                }
            });
        }
    }

    @Override
    public void showTipDetail(TipsDetailBean mData) {

        setTitle(mData.getTypeName());
        subTitleTv.setText(mData.getTitle());
        contentTv.setText(mData.getContext());
        image = mData.getMessagePhoto();
        // An empty photo URL hides the image view, while image still holds the empty value.
        if (TextUtils.isEmpty(image)){
            imageIv.setVisibility(View.GONE);
        }else {
            Glide.with(this).load(mData.getMessagePhoto()).into(imageIv);
        }

        // With no files both labels are hidden. With one file only the first label is set; the
        // second keeps its layout state and click binding.
        if (mData.getFileList().isEmpty()){
            fileTv1.setVisibility(View.GONE);
            fileTv2.setVisibility(View.GONE);
        }else {
            files = mData.getFileList();
            fileTv1.setVisibility(View.VISIBLE);
            fileTv1.setText(files.get(0).getFileName());
            if (files.size() > 1){
                fileTv2.setVisibility(View.VISIBLE);
                fileTv2.setText(files.get(1).getFileName());
            }
        }

        name.setText(mData.getPushPerson());
        time.setText(mData.getCreateTime());
    }

    /**
     * Download callbacks: progress is hidden on both finish and failure, and on success the
     * downloaded path is opened.
     */
    class MyDownloadFileListener implements DownloadFileListener {

        @Override
        public void onStart() {

        }

        @Override
        public void onProgress(int progress) {

        }

        @Override
        public void onFinish(final String path) {
            dismissProgress();
            // runOnUiThread makes the screen launch run on the main thread, whichever thread calls
            // onFinish.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Bundle bundle = new Bundle();
                    bundle.putString("path",path);
                    readyGo(OpenFileActivity.class, bundle);
                }
            });

        }

        @Override
        public void onFail(String erroInfo) {
            dismissProgress();
            // The error text from the download is shown as it is.
            ToastUtil.getInstance().showToast(erroInfo);
        }
    }
}
