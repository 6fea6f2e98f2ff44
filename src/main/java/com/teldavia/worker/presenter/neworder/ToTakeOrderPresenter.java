package com.teldavia.worker.presenter.neworder;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.TicketApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.neworder.ToTakeOrderContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

public class ToTakeOrderPresenter extends RxPresenter<ToTakeOrderContract.View> implements ToTakeOrderContract.Presenter {
    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;

    private int totalNum;

    @Inject
    public ToTakeOrderPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = httpHelper;
        this.mRealmHelper = realmHelper;
    }

    /**
     * Accepts workOrderId for the current user code, with the expected arrival time, a comment
     * and the order type id. The view is told only of success.
     */
    @Override
    public void receiveOrder(int workOrderId, String expectArriveTime, String comment, int typeId) {
        String acsToken = App.getInstance().getAcsToken();
        String code = App.getInstance().getCode();

        // The argument order must match receiveOrder, with code between expectArriveTime and
        // comment.
        // Swapping the String arguments still compiles but sends the values in the wrong fields.
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class).
                receiveOrder("Bearer " + acsToken, workOrderId,  expectArriveTime,  code,  comment,  typeId).
                compose(RxUtils.normalSchedulers()).
                subscribe(new WebSuccessAction<JsonDataResponse<CommanBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<CommanBean> responseInfoAllBean) {
                        mView.success();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {

                    }
                }));
    }
}
