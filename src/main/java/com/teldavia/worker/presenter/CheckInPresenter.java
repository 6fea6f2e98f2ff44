/*
 * Records a check-in for the user through the work-order API and exposes the trans records stored
 * in Realm. checkIn sends the App token, the view's address, status and trans code, the given
 * check-in type, and the fixed values "1" and "5". It reports success to the view when the
 * response code is 1.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.TransBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailWithCodeAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.CheckInContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class CheckInPresenter extends RxPresenter<CheckInContract.View> implements CheckInContract.Presenter {
    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;

    @Inject
    public CheckInPresenter(HttpHelper mHttpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = mHttpHelper;
        this.mRealmHelper = realmHelper;
    }

    @Override
    public void checkIn(String checkinType) {
        mView.showProgress();

        String transCode = mView.getTransCode();
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class)
                .checkIn(App.getInstance().getToken(),"1",mView.getAddress(),checkinType
                        ,mView.getStatus(),mView.getTransCode(),"5")
                .compose(RxUtils.normalSchedulers())
            .subscribe(new WebSuccessAction<JsonDataResponse>() {
                @Override
                public void onSuccess(JsonDataResponse rs) {
                    // Only a response code of 1 counts as success here: it shows the success
                    // message and dismisses progress.
                    if (rs.getCode()==1){
                        mView.showSuccessResult("打卡成功");
                        mView.dismissProgress();
                    }

                }
            }, new WebFailWithCodeAction() {
                @Override
                public void onFailHandEnd(int code) {
                    // The base failure action receives the code first, and then progress is
                    // dismissed.
                    super.onFailHandEnd(code);
                    mView.dismissProgress();
                }
            }));
    }

    /**
     * Returns the trans list straight from RealmHelper, with no network request.
     */
    public List<TransBean> getTrans() {
        return mRealmHelper.getTrans();
    }
}
