/*
 * Presenter for a test-result form. submit puts the work order and order ids, nine measurement and
 * result fields, and the user code into one multipart form. It posts the form through the same
 * TicketApis exception call that ExprimentSafeToolPresenter uses and passes the returned
 * CommanBean to submitSuccess. getException loads a SafeToolBean.DataBean for a work order and
 * order through getSafeToolException and hands it to showInfo. A failed request gives no view
 * callback from this class.
 */
package com.teldavia.worker.presenter.neworder;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.neworder.SafeToolBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.TicketApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.neworder.ExprimentTorchTestContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class ExprimentTorchTestPresenter extends RxPresenter<ExprimentTorchTestContract.View> implements ExprimentTorchTestContract.Presenter {


    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;
    private static final String TAG = ExprimentTorchTestPresenter.class.getSimpleName();

    @Inject
    public ExprimentTorchTestPresenter(HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
        this.mHttpHelper = mHttpHelper;
        this.mRealmHelper = mRealmHelper;
    }


    @Override
    public void submit(String workOrderId, String orderId, String ratedVoltage, String quantity, String exterior,
                       String passRunVoltage, String verifyLength, String withstandVoltage, String withstandTime,
                       String passWithstandVoltage, String conclusion) {
        // The token and user code are read from App on each submit, not stored in the presenter.
        String acsToken = App.getInstance().getAcsToken();
        String userCode = App.getInstance().getCode();

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Only workOrderId is joined with "", which turns a null into the text "null". Every other
        // value goes in as given, and none is checked for null or emptiness.
        builder.addFormDataPart("workOrderId", workOrderId + "");
        builder.addFormDataPart("orderId", orderId);
        // The part names are the form field names the server receives. The parts are sent in the
        // order they are added here.
        builder.addFormDataPart("ratedVoltage", ratedVoltage);
        builder.addFormDataPart("quantity", quantity);
        builder.addFormDataPart("exterior", exterior);
        builder.addFormDataPart("passRunVoltage", passRunVoltage);
        builder.addFormDataPart("verifyLength", verifyLength);
        builder.addFormDataPart("withstandVoltage", withstandVoltage);
        builder.addFormDataPart("withstandTime", withstandTime);
        builder.addFormDataPart("passWithstandVoltage", passWithstandVoltage);
        builder.addFormDataPart("conclusion", conclusion);
        builder.addFormDataPart("createUser", userCode);



        // No file parts are added, so the body holds text fields only, unlike the picture form in
        // ExprimentSafeToolPresenter.
        upload(acsToken, builder.build());
    }

    /**
     * Posts the form with the token as a Bearer header and registers the subscription through
     * addSubscrebe. On success, response.getData() goes to submitSuccess.
     */
    private void upload(String token, MultipartBody requestBody) {
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class)
                .exception("Bearer " + token, requestBody)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<CommanBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<CommanBean> response) {
                        mView.submitSuccess(response.getData());
                    }
                }, new WebFailAction() {
                    // Empty, so a failed submit gives the view no callback.
                    @Override
                    public void onFailHandEnd() {

                    }
                }));

    }

    /**
     * Requests the same record type as ExprimentSafeToolPresenter.getException and passes the
     * payload to showInfo unchanged.
     */
    @Override
    public void getException(int workOrderId, int orderId) {
        String acsToken = App.getInstance().getAcsToken();
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class)
                .getSafeToolException("Bearer " + acsToken, workOrderId, orderId)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<SafeToolBean.DataBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<SafeToolBean.DataBean> response) {
                        mView.showInfo(response.getData());
                    }
                }, new WebFailAction() {
                    // Empty, so a failed load gives the view no callback.
                    @Override
                    public void onFailHandEnd() {

                    }
                }));
    }

}
