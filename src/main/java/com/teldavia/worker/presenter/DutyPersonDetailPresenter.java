/*
 * Loads the duty details of one person on one date and gives them to the view. The transCode and
 * user code come from the view when the request is built, the date from the caller, and the login
 * token from App. No progress indicator is shown.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.DutyPersonDetailBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.DutyPersonDetailContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

/**
 * 值班人员详情
 */

public class DutyPersonDetailPresenter extends RxPresenter<DutyPersonDetailContract.View>
        implements DutyPersonDetailContract.Presenter {
    /**
     * Provides the WorkOrderApis client.
     */
    private HttpHelper mHttpHelper ;

    @Inject
    public DutyPersonDetailPresenter(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }

    @Override
    public void getDutyDetailList(String date) {
        // The arguments are token, transCode, userCode and date, in that order. mView is read
        // here, so it must be attached before the call.
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class)
                .getDutyPersonDetail(App.getInstance().getToken() ,
                        mView.getTransCode(),mView.getUserCode() , date)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<DutyPersonDetailBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<DutyPersonDetailBean> response) {
                        // Forwarded without a null check.
                        mView.showDutyDetail(response.getData());
                    }
                } , new WebFailAction() {
                    // Empty, so a failure produces no view call.
                    @Override
                    public void onFailHandEnd() {

                    }
                })) ;
    }
}
