/*
 * Loads the on-duty person list for the power-off person picker. It pulls the transformer code and
 * work time from the view, queries AccountApis with the App token, and hands the resulting list
 * back to the view. A failure ends with no view call.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.SwitchPersonBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.AccountApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.SwitchPersonContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 拉闸断电 选择人员页面业务
 */
public class SwitchPersonPresenter extends RxPresenter<SwitchPersonContract.View> implements SwitchPersonContract.Presenter {

    /**
     * Source of the AccountApis Retrofit service.
     */
    private HttpHelper mHttpHelper;

    @Inject
    public SwitchPersonPresenter(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }

    @Override
    public void getSpersonList() {
        // Both filters are read from the view when the call is made, so the request reflects the
        // view's current selection.
        String station = mView.getTransCode();
        String workTime = mView.getworkTime();
        addSubscrebe(mHttpHelper.getRetrofit(AccountApis.class)
                .getDutyPersonList(App.getInstance().getToken(), station, workTime)
                .compose(RxUtils.<JsonDataResponse<List<SwitchPersonBean>>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<SwitchPersonBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<SwitchPersonBean>> response) {
                        // The list is passed through unchanged; an empty result is left for the
                        // view to handle.
                        mView.showSpersonList(response.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {

                    }
                }));
    }
}
