/*
 * Reads and updates a work order's check information through OrderApis. It uses the Retrofit
 * instance from getRetrofitWorkOrder and the app's ACS token, prefixed with "Bearer ", instead of
 * the plain token used by the other presenters. getWorkOrderInfo loads the details for a code and
 * state, handleWorkOrder submits times and a comment for that state, and isAlreadyWorkOrderBom
 * runs the matching check. Each method hands its subscription to addSubscrebe and sends the
 * outcome to a matching view callback. Only the check reports failure to the view.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.OrderCheckBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.OrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.OrderInfoCheckContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

public class OrderInfoCheckPresenter extends RxPresenter<OrderInfoCheckContract.View>
        implements OrderInfoCheckContract.Presenter {

    private HttpHelper mHttpHelper;


    @Inject
    public OrderInfoCheckPresenter(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }

    @Override
    public void getWorkOrderInfo(String workOrderCode, int stateID) {
        mView.showProgress();
        // The token is read once per call and prefixed with "Bearer ". Because of string
        // concatenation, a null token would be sent as the text "Bearer null".
        String acsToken = App.getInstance().getAcsToken();
        addSubscrebe(
                mHttpHelper.getRetrofitWorkOrder(OrderApis.class)
                        .getWorkOrderCheckInfo("Bearer " + acsToken, workOrderCode, stateID)
                        .compose(RxUtils.normalSchedulers())
                        .subscribe(new WebSuccessAction<JsonDataResponse<OrderCheckBean>>() {
                            @Override
                            public void onSuccess(JsonDataResponse<OrderCheckBean> result) {
                                mView.dismissProgress();
                                // result.getData() is passed on unchanged, so it may be null.
                                mView.getWorkOrderInfoSuccess(result.getData());
                            }
                        }, new WebFailAction() {
                            @Override
                            public void onFailHandEnd() {
                                mView.dismissProgress();
                            }
                        })
        );
    }

    /**
     * Sends the code, the numeric stateID, and the begin and end time strings exactly as given,
     * with no format check here. On success the CommanBean payload goes to the view.
     */
    @Override
    public void handleWorkOrder(String workOrderCode, int stateID, String beginTime, String endTime, String comment) {
        String acsToken = App.getInstance().getAcsToken();
        addSubscrebe(
                mHttpHelper.getRetrofitWorkOrder(OrderApis.class)
                        .handleWorkOrder("Bearer " + acsToken, workOrderCode, stateID, beginTime, endTime, comment)
                        .compose(RxUtils.normalSchedulers())
                        .subscribe(new WebSuccessAction<JsonDataResponse<CommanBean>>() {
                                       @Override
                                       public void onSuccess(JsonDataResponse<CommanBean> result) {
                                           mView.dismissProgress();
                                           mView.handleWorkOrderSuccess(result.getData());
                                       }
                                   }
                                , new WebFailAction() {
                                    @Override
                                    public void onFailHandEnd() {
                                        mView.dismissProgress();
                                    }
                                }));
    }

    @Override
    public void isAlreadyWorkOrderBom(String workOrderCode) {
        mView.showProgress();
        String acsToken = App.getInstance().getAcsToken();
        addSubscrebe(
                mHttpHelper.getRetrofitWorkOrder(OrderApis.class)
                        .isAlreadyWorkOrderBom("Bearer " + acsToken, workOrderCode)
                        .compose(RxUtils.normalSchedulers())
                        .subscribe(new WebSuccessAction() {
                            // Because the WebSuccessAction is raw, the view receives the whole
                            // JsonDataResponse object and not only its data.
                            @Override
                            public void onSuccess(JsonDataResponse result) {
                                mView.dismissProgress();
                                mView.isAlreadyWorkOrderBomSuccess(result);
                            }
                        }, new WebFailAction() {
                            @Override
                            public void onFailHandEnd() {
                                mView.dismissProgress();
                            }

                            // Calls the base onFailHandle first so that its usual handling still
                            // runs, then notifies the view. This is the one method in this file
                            // that tells the view about a failure.
                            @Override
                            public void onFailHandle(int errorCode, String errorMsg) {
                                super.onFailHandle(errorCode, errorMsg);
                                mView.isAlreadyWorkOrderBomFailed();
                            }
                        })

        );
    }

}
