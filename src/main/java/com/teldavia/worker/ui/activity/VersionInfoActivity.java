/*
 * Shows the installed app's version name in a single text view under a fixed title.
 */
package com.teldavia.worker.ui.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;

public class VersionInfoActivity extends BaseActivity {


    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected boolean hideBackButton() {

        return false;
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_versioninfo;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initEventAndData() {
        setTitle("版本信息");

        PackageManager pm = this.getPackageManager();
        PackageInfo pi = null;
        try {
            // Looks up the app's own package with no extra flags. If the lookup throws
            // NameNotFoundException, the stack trace is printed and the text view keeps its layout
            // text.
            pi = pm.getPackageInfo(this.getPackageName(), 0);
            String version = pi.versionName;
            tvVersion.setText("版本号："+version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
