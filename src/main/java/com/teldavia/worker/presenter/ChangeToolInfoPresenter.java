/*
 * Reads and updates the record of one safety tool through ToolsApi, keyed by the tool code the
 * view supplies. getChangeInfo fetches the record and passes it to the view. saveChangeInfo sends
 * the count, launch time, both test times and the person entered on the view. Both methods send
 * two credentials from App, the access token as a Bearer header and the plain token as a separate
 * argument, and both dismiss progress in each callback.
 */
package com.teldavia.worker.presenter;

import com.google.gson.JsonObject;
import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.SafetyToolListBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.ToolsApi;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.ChangeToolInfoContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

public class ChangeToolInfoPresenter extends RxPresenter<ChangeToolInfoContract.View> implements ChangeToolInfoContract.Presenter {
    private HttpHelper mHttpHelper;

    @Inject
    public ChangeToolInfoPresenter(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }

    @Override
    public void saveChangeInfo() {
        mView.showProgress();
        // Two different tokens are needed: getAcsToken feeds the Bearer header, and getToken is
        // passed as its own parameter.
        String accessToken = App.getInstance().getToken();
        String token = App.getInstance().getAcsToken();
        // Every view value is read once, when this call is built, so edits made on the view after
        // this point are not part of the request.
        addSubscrebe(mHttpHelper.getRetrofitApi(ToolsApi.class)
                .alterSafetyTools("Bearer "+token,
                        accessToken,
                        mView.getToolCode() ,
                        mView.getCount(),
                        mView.getLaunchTime(),
                        mView.gettestTime(),
                        mView.getNewTestTime(),
                        mView.getPerson())
            .compose(RxUtils.normalSchedulers())
            .subscribe(new WebSuccessAction<JsonDataResponse<JsonObject>>() {
                @Override
                public void onSuccess(JsonDataResponse<JsonObject> rs) {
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
    public void getChangeInfo() {
        mView.showProgress();
        String accessToken = App.getInstance().getToken();
        String token = App.getInstance().getAcsToken();
        // The lookup needs only the tool code, the same code that saveChangeInfo later sends with
        // the edited values.
        addSubscrebe(mHttpHelper.getRetrofitApi(ToolsApi.class)
                .selectSafetyToolsByCode("Bearer "+token
                        , accessToken
                        , mView.getToolCode())
            .compose(RxUtils.normalSchedulers())
            .subscribe(new WebSuccessAction<JsonDataResponse<SafetyToolListBean>>() {
                @Override
                public void onSuccess(JsonDataResponse<SafetyToolListBean> rs) {
                    mView.dismissProgress();
                    mView.showChangeInfo(rs.getData());
                }
            }, new WebFailAction() {
                @Override
                public void onFailHandEnd() {
                    mView.dismissProgress();
                }
            }));
    }
}
