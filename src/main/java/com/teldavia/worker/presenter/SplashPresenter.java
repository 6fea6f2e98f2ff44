/*
 * Drives the splash screen through three network calls whose results go to the view. doLogin posts
 * the credentials as a JSON body. On success it stores the returned user through RealmHelper,
 * copies its tokens, scopes and codes into the App singleton, and only then tells the view.
 * getVersionFir compares a remote version string with the installed version code and asks the view
 * to offer an update only when the remote one is larger. getTransList sends the value App returns
 * from getAcsToken, which doLogin's success path sets through saveAcsToken, then saves the
 * returned list in Realm and passes it to the view.
 */
package com.teldavia.worker.presenter;

import android.util.Log;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.FirVersionBean;
import com.teldavia.worker.model.bean.TransBean;
import com.teldavia.worker.model.bean.UserInfoBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.AcsApis;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.SplashContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

/**
 * 闪屏页面业务
 */
public class SplashPresenter extends RxPresenter<SplashContract.View> implements SplashContract.Presenter {
    /**
     * Builds the Retrofit services for the login, version and list requests; each call picks a
     * different getRetrofit* variant.
     */
    private HttpHelper mHttpHelper;

    private static final String TAG = "SplashPresenter";

    /**
     * Local store that receives the logged-in user and the list fetched by getTransList.
     */
    private RealmHelper mRealmHelper;

    /**
     * The constructor is injected, so SplashPresenter_Factory supplies both helpers.
     */
    @Inject
    public SplashPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = httpHelper;
        mRealmHelper = realmHelper;
    }

    @Override
    public void doLogin(String username, String password, String appid) {

        // The body mixes fixed values with the three arguments. If put throws a JSONException, the
        // stack trace is printed and the request still goes out with only the keys added before
        // the failure.
        JSONObject requestdata = new JSONObject();

        try {
            requestdata.put("domain", "workorder");
            requestdata.put("user", username);
            requestdata.put("password", password);
            requestdata.put("type", "rde");
            requestdata.put("from", "mobile");
            requestdata.put("appID", appid);
            requestdata.put("appModel", "android");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // the request body holds the password, so only the user is logged
        Log.d(TAG, "requestdata: user=" + username);

        // The JSON text is sent as the raw request body with an explicit UTF-8 JSON media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), requestdata.toString());
        // The subscription is passed to addSubscrebe from RxPresenter rather than kept here; the
        // success and failure callbacks below are its only outcomes.
        addSubscrebe(mHttpHelper.getRetrofitAcs(AcsApis.class)
                .login(body)
                .compose(RxUtils.<JsonDataResponse<UserInfoBean>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<UserInfoBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<UserInfoBean> response) {
                        UserInfoBean user = response.getData();
                        // The user is written to Realm before any App field is updated, so the
                        // stored record exists by the time loginSuccess fires.
                        mRealmHelper.insertUserInfoBean(user);

                        // saveToken is skipped when the response has no token object, leaving
                        // whatever App held before.
                        if (user.getToken() != null) {
                            App.getInstance().saveToken(user.getToken().getAccess_token());
                        }
                        // Unlike the token above, the ACS token is saved unconditionally, even if
                        // getAccessToken returns null.
                        App.getInstance().saveAcsToken(user.getAccessToken());

                        // Scopes are saved only when present with at least one role; an empty
                        // roles list leaves the stored scopes untouched.
                        if (user.getScopes() != null && user.getScopes().getRoles().size() > 0) {
                            App.getInstance().saveScopes(user.getScopes().getRoles());
                        }

                        // A null code or role code is stored as an empty string, so later reads
                        // from App get "" rather than null.
                        App.getInstance().saveCode(user.getCode() == null ? "" : user.getCode());
                        App.getInstance().saveRoleCode(user.getRoleCode() != null ? user.getRoleCode() : "");

                        // Called last so the view can rely on every value above having been saved.
                        mView.loginSuccess();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        // On failure nothing is stored; the view only learns that login failed.
                        mView.loginFail();
                    }
                }));
    }

    @Override
    public void getVersion() {

    }

    public void getVersionFir() {
        addSubscrebe(mHttpHelper.getRetrofitVersionUpdate(WorkOrderApis.class).getVersion()
                .compose(RxUtils.<FirVersionBean>normalSchedulers())
                .subscribe(new Action1<FirVersionBean>() {
                    @Override
                    public void call(FirVersionBean firVersionBean) {
                        // A null result produces no view call.
                        if (firVersionBean != null) {

                            int curVersionCode;
                            try {
                                // Both sides are compared as integers. For example, a remote "12"
                                // against an installed 11 calls updateVersion. An equal or lower
                                // remote value does nothing, and so does a non-numeric one such as
                                // "1.2", which throws NumberFormatException.
                                curVersionCode = Integer.valueOf(firVersionBean.getVersion());
                                int oldVersionCode = Integer.valueOf(App.getInstance().getVersionCode());
                                if (curVersionCode > oldVersionCode) {
                                    mView.updateVersion(firVersionBean);
                                }
                            } catch (NumberFormatException e) {
                                // unparsable version: no update
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    // A failed version request ends here, so the view receives no callback.
                    @Override
                    public void call(Throwable throwable) {

                    }
                }));
    }

    @Override
    public void getTransList() {
        // Progress is dismissed on both the success and the failure path.
        mView.showProgress();
        addSubscrebe(mHttpHelper.getRetrofitUser(WorkOrderApis.class)
                .getTransListByUser(App.getInstance().getAcsToken())
                .compose(RxUtils.<JsonDataResponse<List<TransBean>>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<TransBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<TransBean>> response) {
                        mView.dismissProgress();
                        // The list is persisted before it is handed to the view, so the Realm copy
                        // matches what is shown.
                        mRealmHelper.insertTrans(response.getData());
                        mView.saveTransList(response.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));
    }
}
