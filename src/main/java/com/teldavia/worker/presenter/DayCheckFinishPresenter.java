/*
 * Finishes a day check, loads its report and files repair requests, reporting back to the attached
 * view. Calls to WorkOrderApis and AccountApis are built through HttpHelper, run on
 * RxUtils.normalSchedulers and registered with addSubscrebe. RealmHelper supplies the stored
 * user's code for repairs. Every request shows progress and hides it in both callbacks, while
 * failures otherwise tell the view nothing.
 */
package com.teldavia.worker.presenter;

import com.google.gson.JsonObject;
import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.WorkPlanInfoBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.AccountApis;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.DayCheckFinsishContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class DayCheckFinishPresenter extends RxPresenter<DayCheckFinsishContract.View> implements DayCheckFinsishContract.Presenter {

    /**
     * Read only by repair, to fetch the current user's code from local storage.
     */
    private RealmHelper mRealmHelper;

    private HttpHelper mHttpHelper;

    @Inject
    public DayCheckFinishPresenter(HttpHelper httpHelper,RealmHelper realmHelper){
        mHttpHelper = httpHelper;
        mRealmHelper = realmHelper;
    }

    /**
     * Marks the day check identified by the view's code as finished; the token and code are read
     * before progress is shown.
     */
    @Override
    public void updateDayCheck() {
        String token = App.getInstance().getToken();
        String code = mView.getCode();
        mView.showProgress();
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class).
                updateDayCheck(token,code).compose(RxUtils.<JsonDataResponse<JsonObject>>normalSchedulers()).
                subscribe(new WebSuccessAction<JsonDataResponse<JsonObject>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<JsonObject> response) {
                        mView.dismissProgress();
                        // This int is the server status, separate from the String check code of
                        // the enclosing method. Only status 1 reaches showUpdateSuccess; any other
                        // status just hides progress.
                        int code = response.getCode();
                        if (code == 1){
                            mView.showUpdateSuccess();
                        }
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));

    }

    /**
     * Fetches the report through getWorkPlan with the view's code.
     */
    @Override
    public void getDayCheckReport() {
        mView.showProgress();
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class).
                getWorkPlan(App.getInstance().getToken(),mView.getCode()).compose(RxUtils.<JsonDataResponse<List<WorkPlanInfoBean>>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<WorkPlanInfoBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<WorkPlanInfoBean>> response) {
                        // The list is shown before progress is dismissed, the reverse of the other
                        // callbacks.
                        mView.showDayCheckReport(response.getData());
                        mView.dismissProgress();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));
    }


    /**
     * Files a repair for the current trans code taken from App, sending the fixed values 6 and 2
     * and a fixed location label alongside the caller's level, title, description, reservation and
     * reservationTime.
     */
    @Override
    public void repair(int level, String title, String description, int reservation,String reservationTime) {
        String myToken = App.getInstance().getToken();
        // Read from the stored user info, so a user must have been saved locally before a repair
        // is filed.
        String userCode = mRealmHelper.getUserInfoBean().getCode();

        mView.showProgress();
        addSubscrebe(mHttpHelper.getRetrofit(AccountApis.class)
                .repair(myToken, userCode, 6, 2, App.getInstance().getCurrrentTransCode(), "配电室",
                        level, title, description, reservation, reservationTime)
                .compose(RxUtils.<JsonDataResponse<JsonObject>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<JsonObject>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<JsonObject> response) {
                        mView.dismissProgress();
                        mView.success();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));
    }
}
