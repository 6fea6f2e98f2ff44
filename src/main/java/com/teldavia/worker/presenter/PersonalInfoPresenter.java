/*
 * Loads and updates the signed-in user's profile through the account API, reporting results to the
 * view held in mView. getUserInfo fetches the profile and hands its data to the view. saveInfo can
 * compress a chosen header photo with Tiny and upload it, and can also send a changed sex value.
 * Each request is scheduled through RxUtils.normalSchedulers and its subscription is passed to
 * addSubscrebe from the RxPresenter base.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.CommanBean;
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
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

public class PersonalInfoPresenter extends RxPresenter<PersonalInfoContract.View> implements PersonalInfoContract.Presenter{

    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;

    @Inject
    public PersonalInfoPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = httpHelper;
        mRealmHelper = realmHelper;
    }
    @Override
    public void getUserInfo() {
        // The token is sent as "Bearer " plus getAcsToken(), and the second argument is an empty
        // string. The failure handler is empty, so the view hears nothing from here when the fetch
        // fails.
        Subscription subscription = mHttpHelper.getRetrofitApi(AccountApis.class)
                .getUserInfo("Bearer " + App.getInstance().getAcsToken(), "")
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
                });
        addSubscrebe(subscription);
    }

    @Override
    public void saveInfo(String headerPhoto, String sex) {
        mView.showProgress();
        // The token is read once here, so the compression callback, which may run later, still
        // uses the value that was current when saving began.
        String token = App.getInstance().getAcsToken();
        mRealmHelper.getUserInfoBean().getCode();
        if (null != headerPhoto) {
            // Default compression options are used. The compressed copy's path arrives in the
            // callback as outfile, and nothing is uploaded unless isSuccess is true.
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            Tiny.getInstance().source(headerPhoto).asFile().withOptions(options).compress(new FileCallback() {
                @Override
                public void callback(boolean isSuccess, String outfile) {
                    if (isSuccess) {
                        Map<String, RequestBody> map = new HashMap<>();
                        File file = new File(outfile);
                        // The body is always labelled image/png, whatever format the compressed
                        // file has.
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
                        // The key carries embedded quotes so that, once written into a quoted part
                        // header, it yields both a part name and a file name. For a file a.png the
                        // key is logo0"; filename="a.png.
                        String fileName = "logo0\"; filename=\"" + file.getName();
                        map.put(fileName, requestFile);
                        Subscription subscription = mHttpHelper.getRetrofitApi(AccountApis.class)
                                .updateUserLogo("Bearer " + token, map)
                                .compose(RxUtils.normalSchedulers())
                                .subscribe(new WebSuccessAction<JsonDataResponse<UserInfoNewBean>>() {
                                    @Override
                                    public void onSuccess(JsonDataResponse<UserInfoNewBean> response) {
                                        mView.dismissProgress();
                                        // On upload success the view receives the returned user
                                        // data bean, while the other save outcomes pass a message
                                        // string.
                                        mView.showSaveResult(response.getData());
                                    }
                                }, new WebFailAction() {
                                    @Override
                                    public void onFailHandEnd() {
                                        mView.dismissProgress();
                                    }
                                });
                        addSubscrebe(subscription);
                    } else {
                        // A failed compression ends the photo path here with a fixed message and
                        // makes no network call.
                        mView.dismissProgress();
                        mView.showSaveResult("图片压缩失败");
                    }
                }
            });
        }
        if(null != sex) {
            Subscription subscription = mHttpHelper.getRetrofitApi(AccountApis.class)
                    .updateUserInfo("Bearer " + token, "", sex, "", "", "", "")
                    .compose(RxUtils.normalSchedulers())
                    .subscribe(new WebSuccessAction<JsonDataResponse<CommanBean>>() {
                        @Override
                        public void onSuccess(JsonDataResponse<CommanBean> response) {
                            mView.dismissProgress();
                            mView.showSaveResult("保存成功");
                        }
                    }, new WebFailAction() {
                        @Override
                        public void onFailHandEnd() {
                            mView.dismissProgress();
                            mView.showSaveResult("保存失败");
                        }
                    });
            addSubscrebe(subscription);
        }
    }
}
