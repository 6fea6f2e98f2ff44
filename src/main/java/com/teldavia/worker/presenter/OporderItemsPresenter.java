/*
 * Loads item values for the view and saves edited ones. getItems fetches a list keyed by the
 * view's getOperationCode() and shows only its first element. saveItems posts ids and values
 * against the view's getWorkOporderCode(). Each request shows progress, dismisses it on either
 * outcome, and is registered with addSubscrebe.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.OporderItemsBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.OporderItemsContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class OporderItemsPresenter extends RxPresenter<OporderItemsContract.View> implements OporderItemsContract.Presenter {


    private HttpHelper mHttpHelper;

    @Inject
    public OporderItemsPresenter (HttpHelper mHttpHelper){
        this.mHttpHelper = mHttpHelper;
    }

    @Override
    public void getItems() {
        mView.showProgress();
        // Loading is keyed by getOperationCode(), while saving below uses getWorkOporderCode(), so
        // the view must supply both values.
        addSubscrebe( mHttpHelper.getRetrofit(WorkOrderApis.class)
            .getOporderItems(App.getInstance().getToken(), mView.getOperationCode())
            .compose(RxUtils.normalSchedulers())
            .subscribe(new WebSuccessAction<JsonDataResponse<List<OporderItemsBean>>>() {
                @Override
                public void onSuccess(JsonDataResponse<List<OporderItemsBean>> response) {

                    mView.dismissProgress();
                    // Only the first entry is shown; an empty list leaves the view as it was,
                    // apart from dismissing the progress.
                    if(response.getData().size()>0){
                        mView.showInfo(response.getData().get(0));
                    }

                }
            }, new WebFailAction() {
                @Override
                public void onFailHandEnd() {
                    mView.dismissProgress();
                }
            }));
    }

    @Override
    public void saveItems(String ids,String values) {
        mView.showProgress();

        // ids and values are passed through as given; this presenter neither splits nor checks
        // them.
        addSubscrebe( mHttpHelper.getRetrofit(WorkOrderApis.class)
            .saveOporderItems(App.getInstance().getToken(), mView.getWorkOporderCode(),ids,values)
            .compose(RxUtils.normalSchedulers())
            .subscribe(new WebSuccessAction<JsonDataResponse>() {
                @Override
                public void onSuccess(JsonDataResponse response) {

                    mView.dismissProgress();
                    mView.showSaveSuccess();

                }
            }, new WebFailAction() {
                @Override
                public void onFailHandEnd() {
                    // A failed save only dismisses progress, so the view gets no failure callback,
                    // while success also calls showSaveSuccess.
                    mView.dismissProgress();
                }
            }));
    }

}
