/*
 * Presenter for delivering a work order. submit posts the work order id, an evaluation text and
 * the user code as a multipart form through postDeliver. A successful post goes to
 * showDeliverSuccess with the returned CommanBean, and a failed one goes to showDeliverFailed.
 * getDeliver loads a DeliverBean for a work order id and reports only success, through
 * showDeliverInfo.
 */
package com.teldavia.worker.presenter.neworder;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.neworder.DeliverBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.TicketApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.neworder.OrderDeliverContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class OrderDeliverPresenter extends RxPresenter<OrderDeliverContract.View> implements OrderDeliverContract.Presenter {


    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;

    private int totalNum;

    @Inject
    public OrderDeliverPresenter(HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
        this.mHttpHelper = mHttpHelper;
        this.mRealmHelper = mRealmHelper;
    }


    @Override
    public void submit(int workOrderId, String evaluation) {
        String acsToken = App.getInstance().getAcsToken();
        // The user code is sent as the deliverUser part and is read from App on each call.
        String code = App.getInstance().getCode();


        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // workOrderId is an int, so the concatenation only turns it into decimal text, e.g. 15
        // becomes "15". evaluation and the user code are passed as given, and null is not checked.
        builder.addFormDataPart("workOrderId", workOrderId + "");
        builder.addFormDataPart("comprehensiveEvaluation", evaluation);
        builder.addFormDataPart("deliverUser", code);
        MultipartBody build = builder.build();

        // Posts with the token as a Bearer header and registers the subscription through
        // addSubscrebe.
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class)
                .postDeliver("Bearer " + acsToken, build)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<CommanBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<CommanBean> response) {
                        mView.showDeliverSuccess(response.getData());
                    }
                }, new WebFailAction() {
                    // This is the only failure hook in the file that reaches the view. It carries
                    // no error detail to showDeliverFailed.
                    @Override
                    public void onFailHandEnd() {
                        mView.showDeliverFailed();
                    }
                }));
    }

    @Override
    public void getDeliver(int workOrderId) {
        String acsToken = App.getInstance().getAcsToken();

        // The id is passed as an int to getDeliver, and the payload from response.getData() goes
        // to showDeliverInfo.
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class)
                .getDeliver("Bearer " + acsToken, workOrderId)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<DeliverBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<DeliverBean> response) {
                        mView.showDeliverInfo(response.getData());
                    }
                }, new WebFailAction() {
                    // Empty, so a failed load gives no callback, and showDeliverFailed is tied to
                    // submit alone.
                    @Override
                    public void onFailHandEnd() {

                    }
                }));
    }
}
