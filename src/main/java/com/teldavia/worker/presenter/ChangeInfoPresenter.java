/*
 * Sends a one-field update of the user's profile to the account API and reports the outcome to the
 * view. saveInfo maps a field-type string to one slot of a six-value updateUserInfo call and
 * leaves the other five as empty strings. It authenticates with the app's access token as a Bearer
 * header. It subscribes with success and failure callbacks, and each hides the progress indicator
 * before reporting a fixed message.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.AccountApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.ChangeInfoContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

import rx.Observable;

public class ChangeInfoPresenter extends RxPresenter<ChangeInfoContract.View> implements ChangeInfoContract.Presenter {

    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;

    @Inject
    public ChangeInfoPresenter(HttpHelper mHttpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = mHttpHelper;
        this.mRealmHelper = realmHelper;
    }


    @Override
    public void saveInfo(String type,String value) {
        // The indicator is shown before the request is built so that whichever callback runs has
        // an indicator to dismiss.
        mView.showProgress();
        String token = App.getInstance().getAcsToken();
        mRealmHelper.getUserInfoBean().getCode();
        Observable observable =null;
        // The type chooses the argument position: NAME is first, SEX second, EMAIL third,
        // FUNCTION_TYPE fourth, TITLE_NAME fifth and WORK_YEAR sixth. For example,
        // saveInfo("EMAIL", v) sends "", "", v, "", "", "" after the Bearer header.
        switch (type) {
            case "NAME":
                observable = mHttpHelper.getRetrofitApi(AccountApis.class)
                        .updateUserInfo("Bearer "+token,value,"","","","","");
                break;
            case "SEX":
                observable = mHttpHelper.getRetrofitApi(AccountApis.class)
                        .updateUserInfo("Bearer "+token,"",value,"","","","");
                break;
            case "EMAIL":
                observable = mHttpHelper.getRetrofitApi(AccountApis.class)
                        .updateUserInfo("Bearer "+token,"","",value,"","","");
                break;
            case "FUNCTION_TYPE":
                observable = mHttpHelper.getRetrofitApi(AccountApis.class)
                        .updateUserInfo("Bearer "+token,"","","",value,"","");
                break;
            case "TITLE_NAME":
                observable = mHttpHelper.getRetrofitApi(AccountApis.class)
                        .updateUserInfo("Bearer "+token,"","","","",value,"");
                break;
            case "WORK_YEAR":
                observable = mHttpHelper.getRetrofitApi(AccountApis.class)
                        .updateUserInfo("Bearer "+token,"","","","","",value);
                break;
        }

        // The chain is passed to addSubscrebe from the base presenter. The success callback
        // reports the fixed success text and the failure callback reports the fixed failure text,
        // each after dismissing progress.
        addSubscrebe(observable
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<CommanBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<CommanBean> rs) {
                        mView.dismissProgress();
                        mView.saveResult("保存成功");
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                        mView.saveResult("保存失败");
                    }
                }));
    }
}
