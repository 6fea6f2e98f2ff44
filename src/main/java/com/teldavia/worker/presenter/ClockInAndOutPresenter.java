/*
 * Backs the clock-in screen: checkIn posts a clock record, getTimeRecords and deleteClock fetch or
 * remove attendance records, and getUserInfoBean and getTrans return data read directly from the
 * local Realm store. Each network call follows the same path: build the WorkOrderApis call, apply
 * RxUtils.normalSchedulers, subscribe with a success action and a failure action, then hand the
 * Subscription to addSubscrebe so the RxPresenter base keeps it. Results come back only through
 * mView, so a view must be attached before any of these methods is called.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.TimeRecordBean;
import com.teldavia.worker.model.bean.TransBean;
import com.teldavia.worker.model.bean.UserInfoBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.ResponseCodeError;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebFailWithoutCodeAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.ClockInAndOutContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;
import rx.Subscription;

/**
 * 打卡
 */

public class ClockInAndOutPresenter extends RxPresenter<ClockInAndOutContract.View>
implements ClockInAndOutContract.Presenter{


    /**
     * Source of Retrofit api instances; checkIn uses getRetrofitApi, while the record calls use
     * getRetrofit.
     */
    private HttpHelper mHttpHelper;
    /**
     * Local store that is read synchronously for the user info and the trans list.
     */
    private RealmHelper mRealmHelper;

    @Inject
    public ClockInAndOutPresenter(HttpHelper httpHelper, RealmHelper realmHelper){
        this.mHttpHelper = httpHelper;
        this.mRealmHelper = realmHelper;
    }

    @Override
    public void checkIn(String checkinType, String transCode, String location , String address , String status, String phoneVersion) {
        // Clock-in sends the ACS token, while the record calls below send App's plain token.
        String token = App.getInstance().getAcsToken();
        mView.showProgress();
        Subscription subscription = mHttpHelper.getRetrofitApi(WorkOrderApis.class)
                .checkIn(token, location, address, checkinType,status, transCode, phoneVersion)
                .compose(RxUtils.<JsonDataResponse>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse>() {
                    @Override
                    public void onSuccess(JsonDataResponse response) {
                        // Success is reported only for response code 1, and the success message
                        // and the progress dismissal both happen in that branch.
                        if (response.getCode() == 1){
                            mView.showSuccessResult("打卡成功");
                            mView.dismissProgress();
                        }
                    }
                }, new WebFailWithoutCodeAction() {
                    @Override
                    public void onFailHandEnd(Throwable e) {
                        // The base failure handling runs first, and then the screen picks a
                        // message based on the error type.
                        super.onFailHandEnd(e);
                        // A ResponseCodeError carries the server's own message, and an
                        // HttpException gets a generic network hint; any other error shows no
                        // message but still reaches dismissProgress below.
                        if (e instanceof ResponseCodeError){
                            mView.showErrorResult(((ResponseCodeError) e).getErrorMsg());
                        }else if (e instanceof HttpException){
                            mView.showErrorResult("请检查网络环境");
                        }
                        mView.dismissProgress();
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public UserInfoBean getUserInfoBean(){
        return mRealmHelper.getUserInfoBean();
    }


    @Override
    public List<TransBean> getTrans() {
        return mRealmHelper.getTrans();
    }


    @Override
    public void getTimeRecords(String transCode) {
        String token = App.getInstance().getToken();
        Subscription subscription = mHttpHelper.getRetrofit(WorkOrderApis.class)
                .getAttendByUser(token,transCode)
                .compose(RxUtils.<JsonDataResponse<List<TimeRecordBean>>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<TimeRecordBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<TimeRecordBean>> response) {
                        // The returned list goes to the view with no empty check, so the view
                        // decides how an empty list is shown.
                        mView.showTimeRecords(response.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {

                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void deleteClock(String clockId) {
        mView.showProgress();
        String token = App.getInstance().getToken();
        // The delete response carries the updated record list, which replaces the shown records
        // before delSuccess is signalled.
        Subscription subscription = mHttpHelper.getRetrofit(WorkOrderApis.class)
                .delClock(token,clockId)
                .compose(RxUtils.<JsonDataResponse<List<TimeRecordBean>>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<TimeRecordBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<TimeRecordBean>> response) {
                        mView.dismissProgress();
                        mView.showTimeRecords(response.getData());
                        mView.delSuccess();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                });
        addSubscrebe(subscription);
    }
}
