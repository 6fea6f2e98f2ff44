/*
 * Loads the distribution rooms for a given type for the power-off room picker. It sends the ACS
 * token as a Bearer header and shows either the list or the empty state. A failure shows a network
 * error instead. Progress is dismissed first in both callbacks.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.TransRoomBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.AccountApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.SwitchRoomContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 拉闸断电房间选择页面业务
 */
public class SwitchRoomPresenter extends RxPresenter<SwitchRoomContract.View> implements SwitchRoomContract.Presenter {
    /**
     * Source of the User Retrofit service.
     */
    private HttpHelper mHttpHelper;

    @Inject
    public SwitchRoomPresenter(HttpHelper httpHelper) {
        mHttpHelper = httpHelper;
    }

    @Override
    public void getRoomList(final String type) {
        String token = App.getInstance().getAcsToken();
        addSubscrebe(mHttpHelper.getRetrofitUser(AccountApis.class)
                .getDistributionListByUser("Bearer " + token, type)
                .compose(RxUtils.<JsonDataResponse<List<TransRoomBean>>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<TransRoomBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<TransRoomBean>> response) {
                        // Dismissed before branching, so the indicator clears for both empty and
                        // non-empty results.
                        mView.dismissProgress();
                        List<TransRoomBean> list = response.getData();
                        // An empty list shows the empty state instead of the room list; only a
                        // non-empty list reaches showRoomList and showContent.
                        if (list.isEmpty()) {
                            mView.showEmpty("");
                        } else {
                            mView.showRoomList(list, type);
                            mView.showContent();
                        }
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                        mView.showNetworkError();
                    }
                }));
    }
}
