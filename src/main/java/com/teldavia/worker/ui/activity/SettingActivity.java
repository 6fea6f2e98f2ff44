/*
 * Settings screen for changing the password, clearing the image cache, viewing version info,
 * updating, calling support and logging out. Each onStart asks the presenter for version data.
 * When updateVersion receives a non-null bean, it marks an update as available, shows the badge,
 * records the install URL, and starts and binds DownloadService1, whose binder arrives through
 * connection. Tapping version update then offers this package's store page, or shows a toast when
 * no update is known. onRequestPermissionsResult starts a download through the bound binder, and
 * onDestroy unbinds only when the bind succeeded.
 */
package com.teldavia.worker.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.FirVersionBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.presenter.SettingPresenter;
import com.teldavia.worker.presenter.contract.SettingContract;
import com.teldavia.worker.service.DownloadService1;
import com.teldavia.worker.ui.dialog.NormalAlertDialog;
import com.teldavia.worker.util.AtyManagerUtils;
import com.teldavia.worker.util.GlideCacheUtil;
import com.teldavia.worker.util.PrefsUtil;
import com.socks.library.KLog;

public class SettingActivity extends PresenterActivity<SettingPresenter>
        implements SettingContract.View {
    @BindView(R.id.llyt_version)
    LinearLayout llytVersion;
    @BindView(R.id.llyt_contactus)
    LinearLayout llytContactus;
    @BindView(R.id.tv_updateicon)
    TextView tvUpdateicon;
    @BindView(R.id.llyt_versioninfo)
    LinearLayout versioninfo;
    /**
     * Stays false until updateVersion gets a non-null bean; a denial for request code 1 sets it
     * back to false.
     */
    private boolean canVersionUpdate = false;
    private FirVersionBean versionBean;
    private String downloadUrl;
    /**
     * Null until onServiceConnected runs; the disconnect callback leaves the old reference in
     * place.
     */
    private DownloadService1.DownloadBinder downloadBinder;
    /**
     * Result of bindService, checked in onDestroy so that unbindService is called only after a
     * successful bind.
     */
    private boolean serviceBound;
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            downloadBinder = (DownloadService1.DownloadBinder) service;
            KLog.e();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void initEventAndData() {
        setTitle(R.string.setting);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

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
     * 修改密码
     */
    @OnClick(R.id.llyt_chgPwd)
    public void onChangePwdClick() {
        readyGo(ChangePwdActivity.class);
    }

    /**
     * 清除缓存
     */
    @OnClick(R.id.llyt_cache)
    public void onClearCacheClick() {
        // Clears Glide's image cache, then logs the cache size read after the clear.
        GlideCacheUtil.getInstance().clearImageAllCache(this);
        showToast("清除成功");
        Log.e("111111", GlideCacheUtil.getInstance().getCacheSize(App.getInstance()));
    }

    @OnClick(R.id.llyt_versioninfo)
    public void showVersion() {
        readyGo(VersionInfoActivity.class);
    }

    /**
     * 版本升级
     */
    @OnClick(R.id.llyt_versionupdate)
    public void onVersionUpdateClick() {
        KLog.e();
        if (canVersionUpdate) {
            KLog.e(downloadUrl);
            final NormalAlertDialog normalAlertDialog = new NormalAlertDialog();
            normalAlertDialog.setContent("发现新的版本 请至应用商店进行更新")
                    .setLeftButtonText("取消")
                    .setRightButtonText("确认")
                    .setOnLeftButtonClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View view) {
                            normalAlertDialog.dismiss();
                        }
                    })
                    .setOnRightButtonClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The market: scheme opens the device's store app on this package's
                            // details page; FLAG_ACTIVITY_NEW_TASK starts it in its own task.
                            Uri uri = Uri.parse("market://details?id=" + getPackageName());
                            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            normalAlertDialog.dismiss();
                        }
                    })
                    .show(getSupportFragmentManager(), "Alert");
        } else {
            showToast("当前已是最新版本");
        }
    }

    /**
     * 退出登录
     */
    @OnClick(R.id.tv_exitlogin)
    public void onExitLoginClick() {
        // The login name and saved password are read before the prefs are cleared and the user
        // record is deleted, so both values still reach LoginActivity. Reversing the order would
        // pass the values left after the wipe.
        RealmHelper realmHelper = new RealmHelper();
        String loginName = realmHelper.getUserInfoBean().getLoginName();
        String password = PrefsUtil.get(this, "password", "");
        Bundle bundle = new Bundle();
        bundle.putString("phone", loginName);
        bundle.putString("password", password);
        PrefsUtil.clear(this);
        new RealmHelper().deleteUserInfoBean();
        // Every open activity is closed before the login screen starts, so back cannot return to a
        // signed-in screen.
        AtyManagerUtils.getInstance().finishAllActivities();
        readyGo(LoginActivity.class, bundle);
    }

    @Override
    public void updateVersion(FirVersionBean versionBean) {
        this.versionBean = versionBean;
        // A null bean leaves the flag, badge and URL as they were, so an earlier positive result
        // is kept.
        if (versionBean != null) {
            canVersionUpdate = true;
            tvUpdateicon.setVisibility(View.VISIBLE);
            downloadUrl = versionBean.getInstallUrl();
            Intent intent = new Intent(this, DownloadService1.class);
            // startService keeps the service running beyond this screen, while bindService with
            // BIND_AUTO_CREATE supplies the binder used for downloads.
            startService(intent);
            serviceBound = bindService(intent, connection, Context.BIND_AUTO_CREATE);
        }
    }

    @OnClick(R.id.llyt_contactus)
    public void contactUs() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + "010-00000000");
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs every time the screen becomes visible, so version data is fetched again on each
        // return.
        mPresenter.getVersionFir();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case 1:
                // Only request code 1 is handled. A denial turns updates off, while a grant, or an
                // empty result array, starts downloading downloadUrl through the binder.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showToast("拒绝权限将无法使用程序");
                    canVersionUpdate = false;
                } else {
                    downloadBinder.startDownload(downloadUrl);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (serviceBound) {
            unbindService(connection);
        }
    }
}
