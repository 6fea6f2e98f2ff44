/*
 * In onCreate, records itself as the process-wide instance and builds the AppComponent from an
 * AppModule. Both are read through static getters, so they are null until onCreate has run. The
 * login values (tokens, scopes, codes, current trans code, name and type) are written and read
 * through PrefsUtil under the private key constants. Each getter falls back to "" or 0 when
 * nothing has been saved. The TBS flag lives only in a field, so it reads false again in a new
 * process.
 */
package com.teldavia.worker;

import android.app.Application;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.teldavia.worker.di.component.AppComponent;
import com.teldavia.worker.di.component.DaggerAppComponent;
import com.teldavia.worker.di.module.AppModule;
import com.teldavia.worker.util.PrefsUtil;
import com.videogo.openapi.EZOpenSDK;

import java.util.List;

/**
 * Application: 全局组件与登录后保存的用户信息
 */
public class App extends Application {

    /**
     * 萤石云AppKey
     */
    public static final String AppKey = "";

    /**
     * Set only in onCreate. getInstance returns null before that, which also breaks
     * ApiConstants.Paths.
     */
    private static App instance;
    private static AppComponent appComponent;

    private static final String TOKEN = "token";
    private static final String ACS_TOKEN = "acs_token";
    private static final String SCOPES = "scopes";
    private static final String CODE = "code";
    private static final String ROLE_CODE = "role_code";
    private static final String TRANS_CODE = "current_trans_code";
    private static final String TRANS_NAME = "current_trans_name";
    private static final String TRANS_TYPE = "trans_type";

    private boolean tbsFinished;

    public static App getInstance() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    public static EZOpenSDK getOpenSDK() {
        return EZOpenSDK.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Built once per process. PresenterActivity and PresenterFragment build their own
        // components on top of it.
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    public int getVersionCode() {
        try {
            // Returns 0 if the package lookup throws NameNotFoundException.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * 腾讯文件浏览服务(X5)是否已初始化
     */
    public boolean getTbsFinished() {
        return tbsFinished;
    }

    public void setTbsFinished(boolean tbsFinished) {
        this.tbsFinished = tbsFinished;
    }

    public String getToken() {
        // Returns "" when no token has been saved.
        return PrefsUtil.get(this, TOKEN, "");
    }

    public void saveToken(String token) {
        PrefsUtil.put(this, TOKEN, token);
    }

    public String getAcsToken() {
        return PrefsUtil.get(this, ACS_TOKEN, "");
    }

    public void saveAcsToken(String acsToken) {
        PrefsUtil.put(this, ACS_TOKEN, acsToken);
    }

    /**
     * 登录时保存的角色, 以逗号分隔
     */
    public String getScopes() {
        return PrefsUtil.get(this, SCOPES, "");
    }

    public void saveScopes(List<String> scopes) {
        // ["a","b"] is stored as "a,b" and an empty list as "". getScopes hands back that joined
        // string, not a list.
        PrefsUtil.put(this, SCOPES, TextUtils.join(",", scopes));
    }

    public String getCode() {
        return PrefsUtil.get(this, CODE, "");
    }

    public void saveCode(String code) {
        PrefsUtil.put(this, CODE, code);
    }

    public String getRoleCode() {
        return PrefsUtil.get(this, ROLE_CODE, "");
    }

    public void saveRoleCode(String roleCode) {
        PrefsUtil.put(this, ROLE_CODE, roleCode);
    }

    public String getCurrrentTransCode() {
        return PrefsUtil.get(this, TRANS_CODE, "");
    }

    public void saveCurrentTransCode(String transCode) {
        PrefsUtil.put(this, TRANS_CODE, transCode);
    }

    public String getCurrrentTransName() {
        return PrefsUtil.get(this, TRANS_NAME, "");
    }

    public void saveCurrentTransName(String transName) {
        PrefsUtil.put(this, TRANS_NAME, transName);
    }

    public int getTransType() {
        // 0 when never saved.
        return PrefsUtil.get(this, TRANS_TYPE, 0);
    }

    public void saveTransType(int transType) {
        PrefsUtil.put(this, TRANS_TYPE, transType);
    }
}
