/*
 * Loads the sign-in records of one work order through the work-order Retrofit service, sending the
 * App token with a Bearer prefix. The call runs through RxUtils.normalSchedulers and is registered
 * with addSubscrebe. The returned list goes to the view's showSignInfo.
 */
package com.teldavia.worker.presenter.neworder;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.neworder.SignRecordBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.TicketApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.neworder.SignInContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class SignInPresenter extends RxPresenter<SignInContract.View> implements SignInContract.Presenter {

    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;
    private int totalNum;

    @Inject
    public SignInPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = httpHelper;
        this.mRealmHelper = realmHelper;
    }

    @Override
    public void signRecord(int workOrderId) {
        String token = App.getInstance().getAcsToken();
        // A failure reaches only the empty onFailHandEnd, so the view is called only when records
        // arrive.
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class)
                .signRecord("Bearer " + token, workOrderId)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<SignRecordBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<SignRecordBean>> bean) {
                        mView.showSignInfo(bean.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                    }
                }));
    }
}
