/*
 * Loads the list of users who can execute a work plan and hands it to the view for selection.
 * getPersonList shows progress, calls getExecuteUsers with only the token from App, and runs the
 * response through normalSchedulers before subscribing. RxPresenter holds the subscription through
 * addSubscrebe. Both the success and failure callbacks dismiss the progress, so the indicator is
 * cleared whichever way the request ends.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.WorkPlanExecutePersonBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.WorkPlanSelectPersonContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class WorkPlanSelectPersonPresenter extends RxPresenter<WorkPlanSelectPersonContract.View> implements WorkPlanSelectPersonContract.Presenter {

    private HttpHelper mHttpHelper;

    @Inject
    public WorkPlanSelectPersonPresenter(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }

    @Override
    public void getPersonList() {
        mView.showProgress();
        String token = App.getInstance().getToken();
        // The request carries only the token, with no plan code or other filter.
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class).getExecuteUsers(token)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<WorkPlanExecutePersonBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<WorkPlanExecutePersonBean>> listJsonDataResponse) {
                        mView.dismissProgress();
                        mView.showPersonList(listJsonDataResponse.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        // showPersonList is not called on failure, so the view keeps whatever list
                        // it showed before; only the progress is cleared.
                        mView.dismissProgress();
                    }
                })
        );
    }
}
