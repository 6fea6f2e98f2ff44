/*
 * Loads the list of transaction rooms and shows it, with a progress indicator shown before the
 * request and hidden on either outcome.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.TransRoomBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.TransListContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class TransListPresenter extends RxPresenter<TransListContract.View>
        implements TransListContract.Presenter{

    private HttpHelper mHttpHelper;
    private RealmHelper realmHelper;

    @Inject
    public TransListPresenter(HttpHelper mHttpHelper,RealmHelper realmHelper){
        this.mHttpHelper = mHttpHelper;
        this.realmHelper = realmHelper;
    }

    @Override
    public void getTransList() {
        mView.showProgress();

        // Uses the user service from getRetrofitUser and sends the access token as it is, without
        // the "Bearer " prefix the ticket requests add and without the app token.
        addSubscrebe(mHttpHelper
                .getRetrofitUser(WorkOrderApis.class)
                .getTransList(App.getInstance().getAcsToken())
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<TransRoomBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<TransRoomBean>> res) {
                        // The indicator is hidden before the rooms are shown; on failure it is
                        // only hidden and the view gets no list.
                        mView.dismissProgress();
                        mView.showTransList(res.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));
    }


}
