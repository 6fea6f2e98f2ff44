/*
 * Loads electricity consumption items for one parent ID over a time range and passes them to the
 * view. It uses the separate getElecRetrofit client of HttpHelper with ElecApis and reads both
 * tokens from App at call time. It reports back only through mView.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.ElecConsumeBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.ElecApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.ElecComsumeItemContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 电能量指标
 */

public class ElecComsumeItemPresenter extends RxPresenter<ElecComsumeItemContract.View>
        implements ElecComsumeItemContract.Presenter {
    /**
     * Source of the ElecApis client.
     */
    private HttpHelper mHttpHelper ;
    @Inject
    public ElecComsumeItemPresenter(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper ;
    }

    /**
     * Loads the electricity consumption items of parentID from beginTime to endTime,
     * through the getElecRetrofit client. Authorization is "Bearer " plus the ACS token, sent with
     * the login token. Both the success and the failure path dismiss progress.
     */
    @Override
    public void getElecItemByTime(String parentID, String beginTime,String endTime) {
        // Both tokens are read on each call, so the next request picks up a changed token.
        String accessToken = App.getInstance().getToken() ;
        String token = App.getInstance().getAcsToken() ;
        addSubscrebe(mHttpHelper.getElecRetrofit(ElecApis.class)
                .getElecConsumeItem("Bearer " + token , accessToken,
                        parentID ,beginTime ,endTime)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<ElecConsumeBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<ElecConsumeBean>> response) {
                        // Progress is dismissed before the items are shown. This method never
                        // calls showProgress itself, so any indicator being dismissed must have
                        // been shown by the caller.
                        mView.dismissProgress();

                        // Forwarded without a null or empty check.
                        mView.showElecItem(response.getData());
                    }
                } , new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();

                    }
                })) ;
    }
}
