/*
 * Read-only version of the certificate grid. It copies the certificates from the extras, shows
 * them three per row with the same adapter as the editing screen, and opens a tapped picture on
 * its own in BigImageActivity. No add slot is appended, so every position is a real certificate.
 * All listeners are set in initEventAndData rather than bindListener.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.UserInfoNewBean;
import com.teldavia.worker.presenter.CertificateShowPresenter;
import com.teldavia.worker.presenter.contract.CertificateShowContract;
import com.teldavia.worker.ui.adapter.CertificateAdapter;

import java.util.ArrayList;

/**
 * 证书展示: a person's certificate pictures, passed as "Certificate"; a tap opens one full size.
 */
public class CertificateShowActivity extends PresenterActivity<CertificateShowPresenter> implements CertificateShowContract.View {

    @BindView(R.id.rv_certificate)
    RecyclerView rvCertificate;

    private ArrayList<UserInfoNewBean.UserCertificate> certificates = new ArrayList<>();

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing extra leaves the grid empty.
        ArrayList<UserInfoNewBean.UserCertificate> list = extras.getParcelableArrayList("Certificate");
        if (list != null) {
            certificates.addAll(list);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_certificate_show;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setTitle("证书");
        CertificateAdapter adapter = new CertificateAdapter(this);
        adapter.setDataList(certificates);
        adapter.setOnItemClickListener(new CertificateAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                Bundle bundle = new Bundle();
                // Index 0 because the URL list holds only the tapped picture.
                bundle.putInt("POSITION", 0);
                ArrayList<String> urls = new ArrayList<>();
                // A certificate without an image path passes null here; this screen has no add
                // slot to treat such an entry differently.
                urls.add(certificates.get(position).getImagePath());
                bundle.putStringArrayList("URLS", urls);
                readyGo(BigImageActivity.class, bundle);
            }
        });
        adapter.setOnDeleteClickListener(new CertificateAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(int position) {
                // read only: nothing is deleted here
            }
        });
        rvCertificate.setLayoutManager(new GridLayoutManager(this, 3));
        rvCertificate.setAdapter(adapter);
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
}
