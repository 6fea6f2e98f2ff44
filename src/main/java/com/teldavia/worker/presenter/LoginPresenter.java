/*
 * Signs a worker in against the ACS login endpoint and loads a trans list, storing results through
 * RealmHelper and App. doLogin builds a JSON body from the credentials plus fixed fields and posts
 * it. It rejects accounts without a role code, and otherwise stores the user record and tokens
 * before telling the view. getTransList fetches the list with the stored ACS token, stores it and
 * passes it to the view. getRoleCode and getUserType read the stored user record, so they reflect
 * the last accepted login.
 */
package com.teldavia.worker.presenter;

import android.util.Log;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.TransBean;
import com.teldavia.worker.model.bean.UserInfoBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.AcsApis;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.LoginContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter extends RxPresenter<LoginContract.View>
        implements LoginContract.Presenter {
    private static final String TAG = LoginPresenter.class.getSimpleName();

    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;

    @Inject
    public LoginPresenter(HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
        this.mHttpHelper = mHttpHelper;
        this.mRealmHelper = mRealmHelper;
    }

    /**
     * Reads the record written by insertUserInfoBean in doLogin, so the result reflects the most
     * recent accepted login.
     */
    public String getRoleCode() {
        return mRealmHelper.getUserInfoBean().getRoleCode();
    }

    public String getUserType() {
        return mRealmHelper.getUserInfoBean().getUserType();
    }

    @Override
    public void doLogin(String user, String password, String appId) {
        mView.showProgress();
        JSONObject jsonObject = new JSONObject();
        // Only the credentials and appId vary; the other keys carry fixed values. If put throws,
        // the stack trace is printed and whatever was filled in so far is still serialized and
        // sent.
        try {
            jsonObject.put("domain", "workorder");
            jsonObject.put("user", user);
            jsonObject.put("password", password);
            jsonObject.put("type", "rde");
            jsonObject.put("from", "mobile");
            jsonObject.put("appID", appId);
            jsonObject.put("appModel", "android");
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        String requestdata = jsonObject.toString();
        // The request body carries the password, so only the account is logged
        Log.d(TAG, "requestdata: user=" + user);
        // The body is sent with a UTF-8 JSON content type, so the Chinese-capable charset travels
        // with the request.
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), requestdata);
        addSubscrebe(mHttpHelper.getRetrofitAcs(AcsApis.class)
                .login(requestBody)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<UserInfoBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<UserInfoBean> jsonDataResponse) {
                        final UserInfoBean userInfoBean = jsonDataResponse.getData();
                        // A null role code rejects the login, with a separate message for the
                        // "user" type and for the "rde" type. Any other user type with a null role
                        // code falls through and is accepted, saving "" as its role code further
                        // down.
                        if ("user".equals(userInfoBean.getUserType()) &&
                                userInfoBean.getRoleCode() == null) {
                            mView.dismissProgress();
                            mView.loginFail("此账号是用户端账户，请在用户端登陆");
                            return;
                        }
                        else if ("rde".equals(userInfoBean.getUserType()) &&
                                userInfoBean.getRoleCode() == null) {
                            mView.dismissProgress();
                            mView.loginFail("该用户未配置角色信息");
                            return;
                        }

                        // The user record is stored before any token, so getRoleCode and
                        // getUserType can already read it when loginSuccess fires.
                        mRealmHelper.insertUserInfoBean(userInfoBean);
                        // With no token object, saveToken is skipped and App keeps whatever token
                        // it held before. The ACS token below is saved unconditionally, even when
                        // it is null.
                        if (userInfoBean.getToken() != null) {
                            App.getInstance().saveToken(userInfoBean.getToken().getAccess_token());
                        }
                        App.getInstance().saveAcsToken(userInfoBean.getAccessToken());
                        // Scopes are saved only when at least one role is present, so an empty or
                        // missing scope list leaves the previously saved roles in place.
                        if (userInfoBean.getScopes() != null &&
                                userInfoBean.getScopes().getRoles().size() > 0) {
                            App.getInstance().saveScopes(userInfoBean.getScopes().getRoles());
                        }
                        // A null code or role code is stored as "". For example, a login of type
                        // "admin" with no role code saves roleCode "".
                        App.getInstance()
                                .saveCode(
                                        userInfoBean.getCode() == null ? "" : userInfoBean.getCode());
                        App.getInstance()
                                .saveRoleCode(userInfoBean.getRoleCode() == null ? "" : userInfoBean
                                        .getRoleCode());

                        // On this path progress is not dismissed before loginSuccess; only the
                        // rejection and failure paths dismiss it here.
                        mView.loginSuccess();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                })
        );
    }

    @Override
    public void getTransList() {
        mView.showProgress();
        // The ACS token is passed to getTransListByUser as-is, without the "Bearer " prefix that
        // the other calls add.
        addSubscrebe(mHttpHelper.getRetrofitUser(WorkOrderApis.class)
                .getTransListByUser(App.getInstance().getAcsToken())
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<TransBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<TransBean>> jsonDataResponse) {
                        mView.dismissProgress();
                        // The list is written through RealmHelper before the view receives it, so
                        // it is already stored when saveTransList runs.
                        mRealmHelper.insertTrans(jsonDataResponse.getData());
                        mView.saveTransList(jsonDataResponse.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                })
        );
    }
}
