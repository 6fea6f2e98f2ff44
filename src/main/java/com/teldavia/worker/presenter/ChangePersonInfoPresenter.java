/*
 * Loads and saves the full personal profile of the logged-in user through the work-order and
 * account APIs. Both methods read the user code from the user info stored in RealmHelper and the
 * token from App. saveChangeInfo collects every field from the view and, when a photo path is
 * present, attaches the image as a multipart part. Each call shows progress first and dismisses it
 * in both callbacks, and getUserInfo passes the returned data to the view for display.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.UserInfoNewBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.AccountApis;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.ChangePersonInfoContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;
import com.socks.library.KLog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class ChangePersonInfoPresenter extends RxPresenter<ChangePersonInfoContract.View> implements ChangePersonInfoContract.Presenter {
    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;

    @Inject
    public ChangePersonInfoPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = httpHelper;
        this.mRealmHelper = realmHelper;
    }

    @Override
    public void saveChangeInfo() {
        mView.showProgress();
        Observable observable;
        // A non-null photo path selects the changeInfo overload that carries an extra map of
        // request bodies. Otherwise the same eight values are sent without any file.
        if (mView.getPhotoPath()!=null){
            Map<String, RequestBody> requestBodyMap = new HashMap<>();
            File file = new File(mView.getPhotoPath());
            // The file is sent with the media type image/png, whatever its name or extension.
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
            // The key places a filename attribute after the part name. When the key is written out
            // as a multipart part name, the header then carries both logo0 and the file's own
            // name.
            requestBodyMap.put("logo0\"; filename=\"" + file.getName(), requestFile);
            KLog.e("photoPath:"+mView.getPhotoPath());
            observable = mHttpHelper.getRetrofit(WorkOrderApis.class)
                    .changeInfo(App.getInstance().getToken(),mRealmHelper.getUserInfoBean().getCode(),
                            mView.getName(),mView.getSex(),mView.getemail(),mView.getFunctionType()
                            ,mView.getTitleName(),mView.getWorkYear(),requestBodyMap);
        }else {
            observable = mHttpHelper.getRetrofit(WorkOrderApis.class)
                    .changeInfo(App.getInstance().getToken(),mRealmHelper.getUserInfoBean().getCode(),
                            mView.getName(),mView.getSex(),mView.getemail(),mView.getFunctionType()
                            ,mView.getTitleName(),mView.getWorkYear());
        }

        addSubscrebe(observable
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<Object>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<Object> rs) {
                        mView.dismissProgress();
                        mView.saveResult("提交成功");
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                        mView.saveResult("保存失败");
                    }
                }));
    }

    @Override
    public void getUserInfo() {
        mView.showProgress();
        // The code comes from the locally stored user info, not from the view, and is read before
        // the request is built.
        String code = mRealmHelper.getUserInfoBean().getCode();

        addSubscrebe(mHttpHelper.getRetrofit(AccountApis.class)
                .getUserInfo2(App.getInstance().getToken(),code)
        .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<UserInfoNewBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<UserInfoNewBean> rs) {
                        // The view gets the data before progress is dismissed, which is the
                        // reverse of the order used in the other callbacks.
                        mView.showUserInfo(rs.getData());
                        mView.dismissProgress();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));

    }
}
