/*
 * Loads a person's detail and user info for the view and saves a star rating. getPersonDetail and
 * saveStarRating use the general Retrofit client with App's getToken value and the code read from
 * RealmHelper's stored user info. getUserInfo uses the API client with the Bearer-prefixed access
 * token instead. Each subscription goes to addSubscrebe, and each reply reaches the view through
 * its matching callback.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.PersonDetailBean;
import com.teldavia.worker.model.bean.UserInfoNewBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.AccountApis;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.PersonDetailContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

public class PersonDetailPresenter extends RxPresenter<PersonDetailContract.View> implements PersonDetailContract.Presenter {
    private HttpHelper mHttpHelper;
    /**
     * Read on every detail or rating request for the stored user's code, so getUserInfoBean must
     * return a non-null bean whenever those methods run.
     */
    private RealmHelper mRealmHelper;

    @Inject
    public PersonDetailPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = httpHelper;
        this.mRealmHelper = realmHelper;
    }


    @Override
    public void getPersonDetail(String personCode) {
        mView.showProgress();
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class)
                .getPersonDetail(App.getInstance().getToken(), personCode, mRealmHelper.getUserInfoBean().getCode())
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<PersonDetailBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<PersonDetailBean> response) {
                        mView.dismissProgress();
                        // Progress is hidden before the detail reaches setPersonDetail, and a
                        // failure only hides it.
                        mView.setPersonDetail(response.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));
    }

    @Override
    public void getUserInfo(String userCode) {
        // No progress is shown for this request, and the failure callback is empty. The view
        // therefore gets showUserInfo on success and nothing otherwise.
        addSubscrebe(mHttpHelper.getRetrofitApi(AccountApis.class)
                .getUserInfo("Bearer " + App.getInstance().getAcsToken(), userCode)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<UserInfoNewBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<UserInfoNewBean> response) {
                        mView.showUserInfo(response.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {

                    }
                }));
    }

    @Override
    public void saveStarRating(int starRating, String userCode) {
        mView.showProgress();
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class)
                .saveStarRating(App.getInstance().getToken(), mRealmHelper.getUserInfoBean().getCode(), starRating, userCode)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse>() {
                    @Override
                    public void onSuccess(JsonDataResponse response) {
                        // Only a response code of 1 gives showSaveResult(true). A code of 0 or any
                        // other value gives false. Progress is hidden before the result in both
                        // branches.
                        if (response.getCode() == 1) {
                            mView.dismissProgress();
                            mView.showSaveResult(true);
                        } else {
                            mView.dismissProgress();
                            mView.showSaveResult(false);
                        }
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        // A failed request also reports false, so every call that reaches either
                        // callback ends in exactly one showSaveResult.
                        mView.dismissProgress();
                        mView.showSaveResult(false);
                    }
                }));
    }
}
