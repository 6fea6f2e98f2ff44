/*
 * Screen for the user's own certificate pictures in a three-column grid that ends in one empty
 * entry, the add slot. Tapping an entry with a picture opens it full size. Tapping the add slot
 * opens the Matisse picker for one image, whose path goes to the presenter for upload, and a
 * successful upload is inserted just before the slot. A delete sends the certificate id to the
 * presenter and remembers the position, which deletePicSuccess removes once the presenter reports
 * success.
 */
package com.teldavia.worker.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.UserInfoNewBean;
import com.teldavia.worker.presenter.CertificatePresenter;
import com.teldavia.worker.presenter.contract.CertificateContract;
import com.teldavia.worker.ui.adapter.CertificateAdapter;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * 证书上传: the user's certificate pictures, passed as "Certificate". The last slot adds one; a
 * long press shows a slot's delete icon.
 */
public class CertificateActivity extends PresenterActivity<CertificatePresenter> implements CertificateContract.View {

    /**
     * Matched in onActivityResult to recognise the picker's result.
     */
    private static final int REQUEST_CODE_CHOOSE = 24;

    @BindView(R.id.rv_certificate)
    RecyclerView rvCertificate;

    private CertificateAdapter adapter;
    /**
     * The certificates followed by one entry without a picture, the add slot.
     */
    private ArrayList<UserInfoNewBean.UserCertificate> certificates = new ArrayList<>();
    /**
     * Set when a delete request goes out and read by deletePicSuccess; a second delete before the
     * first reply overwrites it.
     */
    private int deletePosition;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A null list adds nothing; certificates must be in place before initEventAndData appends
        // the add slot, or the slot would not be last.
        ArrayList<UserInfoNewBean.UserCertificate> list = extras.getParcelableArrayList("Certificate");
        if (list != null) {
            certificates.addAll(list);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_certificate;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setTitle("证书");
        // The add slot: an entry with no image path, which OnItemClick treats as a request to pick
        // a picture.
        certificates.add(new UserInfoNewBean.UserCertificate());
        adapter = new CertificateAdapter(this);
        adapter.setDataList(certificates);
        rvCertificate.setLayoutManager(new GridLayoutManager(this, 3));
        rvCertificate.setAdapter(adapter);
    }

    @Override
    protected void bindListener() {
        adapter.setOnItemClickListener(new CertificateAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                // An empty or null image path marks the add slot.
                String path = certificates.get(position).getImagePath();
                if (TextUtils.isEmpty(path)) {
                    getImage();
                } else {
                    Bundle bundle = new Bundle();
                    // Only one URL is passed, so the viewer starts at index 0 whatever position
                    // was tapped.
                    bundle.putInt("POSITION", 0);
                    ArrayList<String> urls = new ArrayList<>();
                    urls.add(path);
                    bundle.putStringArrayList("URLS", urls);
                    readyGo(BigImageActivity.class, bundle);
                }
            }
        });
        adapter.setOnDeleteClickListener(new CertificateAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(int position) {
                // the add slot holds nothing to delete
                if (position < certificates.size() - 1) {
                    // Example: with two certificates the list has size 3; positions 0 and 1 pass
                    // the check, and position 2, the add slot, does not.
                    deletePosition = position;
                    mPresenter.deletePic(certificates.get(position).getId());
                }
            }
        });
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * Picks exactly one image from the gallery or camera, portrait only with thumbnails at 85%
     * scale; photos taken go through the app's file provider authority.
     */
    private void getImage() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.teldavia.worker.fileprovider"))
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE) {
            List<String> paths = Matisse.obtainPathResult(data);
            if (paths != null && !paths.isEmpty()) {
                UserInfoNewBean.UserCertificate certificate = new UserInfoNewBean.UserCertificate();
                // Only the path is set; the entry passed back to uploadPicSuccess is what gets
                // listed, not this local object.
                certificate.setImagePath(paths.get(0));
                mPresenter.uploadPic(certificate);
            }
        }
    }

    @Override
    public void uploadPicSuccess(UserInfoNewBean.UserCertificate data) {
        showToast("上传成功");
        // Inserting at size - 1 keeps the add slot last; with one certificate plus the slot (size
        // 2) the new entry goes to index 1 and the slot moves to 2.
        certificates.add(certificates.size() - 1, data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deletePicSuccess() {
        showToast("删除成功");
        // Removes the index saved in onDeleteClick.
        certificates.remove(deletePosition);
        adapter.notifyDataSetChanged();
    }
}
