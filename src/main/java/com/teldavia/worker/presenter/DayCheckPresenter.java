/*
 * Drives a daily inspection screen: it loads the inspection list for the current transCode and
 * submits an update for the code the view provides. Both requests carry the login token from App
 * and use the WorkOrderApis client. They report back only through mView, so the view must be
 * attached first.
 */
package com.teldavia.worker.presenter;

import com.google.gson.JsonObject;
import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.DayCheckBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.DayCheckContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 每日巡检
 */

public class DayCheckPresenter extends RxPresenter<DayCheckContract.View> implements DayCheckContract.Presenter {
    private HttpHelper mHttpHelper ;

    @Inject
    public DayCheckPresenter(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }

    @Override
    public void getDayCheckList() {
        // Shown here and dismissed on both callback paths.
        mView.showProgress();
        String accessToken = App.getInstance().getToken() ;
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class)
                .getDayCheckList(accessToken,App.getInstance().getCurrrentTransCode())
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<DayCheckBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<DayCheckBean>> response) {
                        mView.dismissProgress();
                        List<DayCheckBean> list = response.getData();
                        // Forwarded as received, with no null or empty check.
                        mView.showDayCheckList(list);
                    }
                } , new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                })) ;
    }

    /**
     * Unlike getDayCheckList, this shows no progress and always sends the three-argument overload
     * with "1".
     */
    @Override
    public void updateDayCheck() {
        String accessToken = App.getInstance().getToken() ;
        // Reads getCode, where DayCheckNewPresenter reads getCheckCode.
        String code = mView.getCode() ;
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class)
                .updateDayCheck(accessToken , code , "1")
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<JsonObject>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<JsonObject> response) {
                        // Only code 1 triggers the success message. Any other code that reaches
                        // the success path is ignored.
                        if (response.getCode() == 1) {
                            mView.showUpdateSuccess();
                        }
                    }
                }, new WebFailAction() {
                    // Empty, so a failure produces no view change.
                    @Override
                    public void onFailHandEnd() {

                    }
                })) ;
    }
}
