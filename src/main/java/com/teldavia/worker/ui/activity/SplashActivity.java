/*
 * Shows a scaling splash animation and, when it ends, routes the user onward. On first run it
 * shows a privacy dialog built from the privacy.html asset. Agreeing stores a flag, starts the
 * third-party SDKs and logs in. Later runs skip the dialog and go straight to SDK start-up and
 * login. Login either replays saved credentials through the presenter or opens LoginActivity.
 * After a presenter login, loginSuccess fetches the trans list, and saveTransList opens
 * MainActivity or LoginActivity depending on whether stored trans records exist.
 */
package com.teldavia.worker.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.activeandroid.ActiveAndroid;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.igexin.sdk.PushManager;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.CheckStatusBean;
import com.teldavia.worker.model.bean.FirVersionBean;
import com.teldavia.worker.model.bean.TransBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.presenter.SplashPresenter;
import com.teldavia.worker.presenter.contract.SplashContract;
import com.teldavia.worker.service.DownloadService1;
import com.teldavia.worker.service.MyGetuiIntentService;
import com.teldavia.worker.util.PrefsUtil;
import com.socks.library.KLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.videogo.openapi.EZOpenSDK;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Presenter-backed splash screen; the presenter calls back through the SplashContract.View
 * methods, and the animation listener drives navigation.
 */
public class SplashActivity extends PresenterActivity<SplashPresenter> implements SplashContract.View, Animation.AnimationListener, ActivityCompat.OnRequestPermissionsResultCallback {

    private static final String TAG = "SplashActivity";

    @BindView(R.id.splash_image)
    ImageView splashImage;
    @BindView(R.id.splash_version_name)
    TextView splashVersionName;
    @BindView(R.id.splash_copyright)
    TextView splashCopyright;
    private CheckStatusBean bean;
    private boolean canVersionUpdate = false;
    private String downloadUrl;
    /**
     * Set once the splash animation has finished.
     */
    private boolean isAnimationEnd = false;
    private FirVersionBean firVersionBean;
    private String code;
    private String roleCode;
    private boolean isDialogShowing = false;
    private boolean[] permissions = new boolean[2];

    @Override
    protected int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initEventAndData() {
        // The listener is this activity, so onAnimationEnd, not a timer, decides when navigation
        // starts.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.splash_scale_in);
        anim.setAnimationListener(this);
        splashImage.startAnimation(anim);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every start, including a return from the background, so the version
        // lookup can be requested more than once per launch.
        mPresenter.getVersionFir();
    }

    @Override
    public void updateVersion(FirVersionBean firVersionBean) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Navigation starts here only while isDialogShowing is false.
        isAnimationEnd = true;
        if (!isDialogShowing) {
            goHomePage();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * Starting the service before binding lets it run past the binding; BIND_AUTO_CREATE makes the
     * connection receive the binder, which then downloads downloadUrl.
     */
    private void startVersionService() {
        Intent intent = new Intent(SplashActivity.this, DownloadService1.class);
        startService(intent);
        bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    private void goHomePage() {
        //判断是否同意了隐私协议
        if (!PrefsUtil.get(this,"privacy_agreement",false)){
            InputStream inputStream = null ;
            String text = "" ;
                    try {
                         inputStream = getAssets().open("privacy.html");
                         // The whole asset is read in one call sized by available(); if opening or
                         // reading throws, text stays empty and the dialog still shows, just
                         // without a message.
                         byte[] buffer = new byte[inputStream.available()];
                         inputStream.read(buffer);
                         text = new String(buffer);
                    }catch (IOException e){
                        Log.e(TAG,e.toString());
                    }finally {
                        try {
                            if (inputStream!=null){
                                inputStream.close();
                            }
                        }catch (IOException e){
                            Log.e(TAG,e.toString());
                        }
                    }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Agreeing stores the flag first so later launches skip the dialog, then initSDK runs
            // before toLogin so the SDKs are ready before any later screen.
            builder.setTitle("温馨提示").setMessage(Html.fromHtml(text)).setPositiveButton("同意", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    PrefsUtil.put(SplashActivity.this, "privacy_agreement",true);
                    initSDK();
                    toLogin();
                }
            }).setNegativeButton("不同意并退出", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Refusing only finishes this activity; no SDK is started and no login is
                    // tried.
                    finish();
                }
            }).setCancelable(false);
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            TextView msg = (TextView) alertDialog.findViewById(android.R.id.message);
            // Without LinkMovementMethod the links in the HTML message would show but not respond
            // to taps.
            msg.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            initSDK();
            toLogin();
        }
    }

    /**
     * Auto-login needs the remembered flag; userName, password and clientid fall back to empty
     * strings if missing.
     */
    private void toLogin(){
        //登录
        boolean isRember = PrefsUtil.get(this, "isRemberPassword", false);
        if (isRember) {
            String userName = PrefsUtil.get(this, "userName", "");
            String password = PrefsUtil.get(this, "password", "");
            String clientid = PrefsUtil.get(this, "clientid", "");
            // The result comes back through loginSuccess or loginFail.
            mPresenter.doLogin(userName, password, clientid);
        } else {
            readyGoThenKill(LoginActivity.class);
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void loginFail() {
        showToast(R.string.login_fail);
        readyGoThenKill(LoginActivity.class);
    }

    @Override
    public void loginSuccess() {
        // The callback may arrive off the main thread, so the toast and the next request are moved
        // onto the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(R.string.login_success);
                mPresenter.getTransList();
            }
        });
    }

    @Override
    public void saveTransList(List<TransBean> trans) {
        // The choice rests only on what RealmHelper.getTrans returns, not on the trans argument; a
        // null or empty result sends the user back to LoginActivity with a toast.
        RealmHelper realmHelper = new RealmHelper();
        List<TransBean> storedTrans = realmHelper.getTrans();
        if (storedTrans != null && storedTrans.size() > 0) {
            readyGoThenKill(MainActivity.class);
        }else {
            showToast("未配置值班信息");
            readyGoThenKill(LoginActivity.class);
        }
    }

    /**
     * Called only after the privacy flag is set, in both the dialog's agree branch and the
     * already-agreed branch.
     */
    private void initSDK(){
        KLog.init(false, "DaiWei");
        //初始化数据库
        ActiveAndroid.initialize(this);
        //腾讯bugly监测日志
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);// 初始化SDK
        //百度地图
        SDKInitializer.setAgreePrivacy(getApplicationContext(),true);
        // setAgreePrivacy is called before initialize, as the map SDK expects.
        SDKInitializer.initialize(getApplicationContext());
        //使用BD09LL坐标
        SDKInitializer.setCoordType(CoordType.BD09LL);

        //个推
        PushManager.getInstance().initialize(this.getApplicationContext(), null);
        // The push SDK is initialized first, then MyGetuiIntentService is registered to receive
        // its events.
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), MyGetuiIntentService.class);

        //萤石云
        EZOpenSDK.showSDKLog(true);
        EZOpenSDK.enableP2P(false);
        // Starts the EZOpenSDK library with the app key from App and an empty second argument,
        // after logging is enabled and P2P is disabled.
        EZOpenSDK.initLib(getApplication(), App.AppKey, "");
    }

    /**
     * On connect it keeps the binder and starts downloading downloadUrl at once, so downloadUrl
     * must be set before startVersionService is called.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            KLog.e();
            downloadBinder = ((DownloadService1.DownloadBinder) service);
            downloadBinder.startDownload(downloadUrl);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    private DownloadService1.DownloadBinder downloadBinder;


}
