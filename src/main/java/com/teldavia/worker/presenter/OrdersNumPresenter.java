/*
 * Fetches repair records from WorkOrderApis with the app token and shows them on the view. The one
 * request is registered with addSubscrebe, and the reply is unwrapped twice, from JsonDataResponse
 * to DiaryWorkBean and then to its list, before mView receives it.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.DiaryWorkBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.OrdersNumContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class OrdersNumPresenter extends RxPresenter<OrdersNumContract.View> implements OrdersNumContract.Presenter {

    private HttpHelper mHttpHelper;

    @Inject
    public OrdersNumPresenter(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }




    @Override
    public void getOrderList() {
        // No paging state is kept: every call sends the same fixed 0 and 100, and no progress
        // indicator is shown.
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class).getRepairRecord(App.getInstance().getToken(), 0, 100)
                .compose(RxUtils.<JsonDataResponse<DiaryWorkBean>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<DiaryWorkBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<DiaryWorkBean> data) {
                        DiaryWorkBean bean = data.getData();
                        // Only the inner list reaches the view; any other fields of DiaryWorkBean
                        // are dropped here.
                        List<DiaryWorkBean.ListBean> list = bean.getList();
                        mView.showOrderList(list);
                    }
                }, new WebFailAction() {
                    // Failure calls no view method, so the view keeps no record of the error.
                    @Override
                    public void onFailHandEnd() {
                    }
                }));
    }


}
