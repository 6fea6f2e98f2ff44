/*
 * Drives the daily inspection screen: it loads the inspection list for the current transCode and
 * sends an update for the check code the view reports, in two variants. Each request reads the
 * login token from App, goes through the WorkOrderApis client from HttpHelper, passes through
 * RxUtils.normalSchedulers() and is registered with addSubscrebe. Results and progress state flow
 * back only through mView, and the methods call mView before the request is sent, so a view must
 * be attached before any of them runs.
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
import com.teldavia.worker.presenter.contract.DayCheckNewContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 每日巡检
 */

public class DayCheckNewPresenter extends RxPresenter<DayCheckNewContract.View> implements DayCheckNewContract.Presenter {
    /**
     * HTTP helper set by the constructor. Each call asks it for a WorkOrderApis client rather than
     * keeping one.
     */
    private HttpHelper mHttpHelper ;

    @Inject
    public DayCheckNewPresenter(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }

    @Override
    public void getDayCheckList() {
        // Progress is shown before the request starts, and both callbacks below dismiss it, so
        // success and failure both clear the indicator.
        mView.showProgress();
        String accessToken = App.getInstance().getToken() ;
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class)
                .getDayCheckList(accessToken,App.getInstance().getCurrrentTransCode())
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<DayCheckBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<DayCheckBean>> response) {
                        mView.dismissProgress();
                        // The data list is forwarded without a null or empty check, so the view
                        // must handle either case.
                        List<DayCheckBean> list = response.getData();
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
     * Sends the update through the two-argument API overload and shows a progress indicator.
     * updateDayCheck1 differs: it sends an extra "1" and shows no indicator.
     */
    @Override
    public void updateDayCheck() {
        String accessToken = App.getInstance().getToken() ;
        // The code is read from the view when the request is built, not when the response arrives.
        String code = mView.getCheckCode() ;
        mView.showProgress();
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class)
                .updateDayCheck(accessToken , code)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<JsonObject>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<JsonObject> response) {
                        mView.dismissProgress();
                        // Only a response code of 1 counts as success. For example, code 0
                        // dismisses progress and shows nothing else.
                        if (response.getCode() == 1) {
                            mView.showUpdateSuccess();
                        }
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                })) ;
    }

    /**
     * Quiet variant of the update: same token and check code, but the three-argument overload with
     * "1", no progress indicator, and showUpdateSuccess1 instead of showUpdateSuccess.
     */
    @Override
    public void updateDayCheck1() {
        String accessToken = App.getInstance().getToken() ;
        String code = mView.getCheckCode() ;
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class)
                .updateDayCheck(accessToken , code , "1")
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<JsonObject>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<JsonObject> response) {
                        if (response.getCode() == 1) {
                            mView.showUpdateSuccess1();
                        }
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandle(int code, String message) {
                        // Defers to the base handling unchanged.
                        super.onFailHandle(code, message);
                    }

                    @Override
                    public void onFailHandEnd() {

                    }
                })) ;
    }
}
