/*
 * Backs the work-order sign-in screen with five independent requests to the work-order Retrofit
 * service, each sending the access token as a Bearer credential. Every method shows the view's
 * progress indicator and subscribes through addSubscrebe. On success it dismisses the indicator
 * before passing the result to a view callback; on failure it dismisses the indicator and, for
 * three of the calls, signals a failure callback. The calls share no state, so the screen decides
 * their order. signWorkOrder alone sends its fields as a multipart form instead of plain
 * arguments.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.WorkOrderSigninBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.OrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.OrderInfoSignContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class OrderInfoSignPresenter extends RxPresenter<OrderInfoSignContract.View> implements OrderInfoSignContract.Presenter {
    private HttpHelper mHttpHelper;

    @Inject
    public OrderInfoSignPresenter(HttpHelper httpHelper) {
        mHttpHelper = httpHelper;
    }

    /**
     * Sends the work order code with the location string and returns the CommanBean data to
     * getWorkOrderRangeSuccess; on failure it calls getWorkOrderRangeFailed, so the view can react
     * when no answer arrives.
     */
    @Override
    public void getWorkOrderRange(String code, String location) {
        mView.showProgress();
        String acsToken = App.getInstance().getAcsToken();
        this.addSubscrebe(mHttpHelper.getRetrofitWorkOrder(OrderApis.class)
                .getWorkOrderRange("Bearer " + acsToken, code, location)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<CommanBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<CommanBean> response) {
                        mView.dismissProgress();
                        mView.getWorkOrderRangeSuccess(response.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                        mView.getWorkOrderRangeFailed();
                    }
                }));
    }

    /**
     * The response is typed as a raw JsonDataResponse and passed to the view whole, not unwrapped
     * with getData, so the view reads the fields it needs from it.
     */
    @Override
    public void getIsAgree(String workCode) {
        mView.showProgress();
        String acsToken = App.getInstance().getAcsToken();
        this.addSubscrebe(mHttpHelper.getRetrofitWorkOrder(OrderApis.class)
                .getIsAgree("Bearer " + acsToken, workCode)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse>() {
                    @Override
                    public void onSuccess(JsonDataResponse response) {
                        mView.dismissProgress();
                        mView.getIsAgreeSuccess(response);
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                        mView.getIsAgreeFailed();
                    }
                }));
    }

    /**
     * Returns the list of DataBean entries from the response data; on failure the view gets
     * getIsAgreeFailed, the same callback getIsAgree uses.
     */
    @Override
    public void getWorkOrderUserList(String workCode) {
        mView.showProgress();
        String acsToken = App.getInstance().getAcsToken();
        this.addSubscrebe(mHttpHelper.getRetrofitWorkOrder(OrderApis.class)
                .getWorkOrderUserList("Bearer " + acsToken, workCode)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<WorkOrderSigninBean.DataBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<WorkOrderSigninBean.DataBean>> response) {
                        mView.dismissProgress();
                        mView.getWorkOrderUserListSuccess(response.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                        mView.getIsAgreeFailed();
                    }
                }));
    }

    /**
     * Fetches a single DataBean for the work order; on failure it only dismisses the indicator, so
     * the view gets no failure callback.
     */
    @Override
    public void getWorkOrderSign(String workCode) {
        mView.showProgress();
        String acsToken = App.getInstance().getAcsToken();
        this.addSubscrebe(mHttpHelper.getRetrofitWorkOrder(OrderApis.class)
                .getWorkOrderSign("Bearer " + acsToken, workCode)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<WorkOrderSigninBean.DataBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<WorkOrderSigninBean.DataBean> response) {
                        mView.dismissProgress();
                        mView.getWorkOrderSignSuccess(response.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));
    }

    /**
     * Sends the code and state as two text parts of a multipart form, so stateID travels as a
     * string here; the whole raw response goes to signWorkOrderSuccess.
     */
    @Override
    public void signWorkOrder(String workCode, String stateID) {
        mView.showProgress();
        String acsToken = App.getInstance().getAcsToken();
        // FORM sets the multipart/form-data type that parts added with addFormDataPart need;
        // without it OkHttp's default mixed type would be used.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("workOrderCode", workCode);
        builder.addFormDataPart("stateID", stateID);
        MultipartBody multipartBody = builder.build();
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(OrderApis.class)
                .signWorkOrder("Bearer " + acsToken, multipartBody)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse>() {
                    @Override
                    public void onSuccess(JsonDataResponse response) {
                        mView.dismissProgress();
                        mView.signWorkOrderSuccess(response);
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));
    }
}
