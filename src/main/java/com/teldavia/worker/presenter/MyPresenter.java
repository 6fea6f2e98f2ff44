/*
 * Loads the signed-in user's profile for the personal info view. getUserInfo takes the user code
 * from the record stored by RealmHelper, requests the profile with App's plain token and passes
 * the returned bean to showUserInfo. The failure callback is empty, so an error leaves the view
 * showing whatever it had before.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.UserInfoNewBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.AccountApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.PersonalInfoContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

public class MyPresenter extends RxPresenter<PersonalInfoContract.View>
        implements PersonalInfoContract.Presenter {
    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;

    @Inject
    public MyPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = httpHelper;
        this.mRealmHelper = realmHelper;
    }

    @Override
    public void getUserInfo() {
        // The code comes from the user record stored at login, so this needs a prior accepted
        // doLogin. The token goes without a "Bearer " prefix through the default retrofit.
        String code = mRealmHelper.getUserInfoBean().getCode();
        addSubscrebe(mHttpHelper.getRetrofit(AccountApis.class)
                .getUserInfo2(App.getInstance().getToken(), code)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<UserInfoNewBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<UserInfoNewBean> jsonDataResponse) {
                        UserInfoNewBean userInfo = jsonDataResponse.getData();
                        // The data is passed on unchecked; the view receives exactly what the
                        // response held, including null.
                        mView.showUserInfo(userInfo);
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {

                    }
                })
        );
    }

    @Override
    public void saveInfo(String headerPhoto, String sex) {
    }
}
