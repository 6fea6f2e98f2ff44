/*
 * Lists the goods for the user's first stored trans and submits a quantity update for one item.
 * Both methods read the token from App and the trans code from the first entry of
 * mRealmHelper.getTrans(), so at least one trans must be stored. getGoodsList hands the list to
 * the view on success. updateGoods shows the view's progress indicator around its request and
 * reports either success or the server's message.
 */
package com.teldavia.worker.presenter;

import com.google.gson.JsonObject;
import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.GoodsBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.AccountApis;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.GoodsUpdateContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class GoodsUpdatePresenter extends RxPresenter<GoodsUpdateContract.View> implements GoodsUpdateContract.Presenter {
    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;

    @Inject
    public GoodsUpdatePresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        mHttpHelper = httpHelper;
        mRealmHelper = realmHelper;
    }


    @Override
    public void getGoodsList() {

        String token = App.getInstance().getToken();
        // Only the first stored trans is used, and get(0) throws on an empty list before any
        // request is sent.
        String transCode = mRealmHelper.getTrans().get(0).getCode();

        addSubscrebe(mHttpHelper.getRetrofit(AccountApis.class).getMeterReadingData2(token, transCode, "4")
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<GoodsBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<GoodsBean>> response) {
                        List<GoodsBean> goodsBeans = response.getData();
                        // The list goes to the view exactly as received, including when it is
                        // empty.
                        mView.showGoodsList(goodsBeans);
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {

                    }
                }));
    }

    @Override
    public void updateGoods(String goodsCode, String quantity, String transCodes) {

        mView.showProgress();

        String token = App.getInstance().getToken();
        // transCode is always the first stored trans, while transCodes comes from the caller. Both
        // are sent after the token, in that order.
        String transCode = mRealmHelper.getTrans().get(0).getCode();

        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class).updateGoods(token, transCode, transCodes, goodsCode, quantity)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<JsonObject>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<JsonObject> response) {
                        // Dismissed before the branch, so the indicator goes away for both an
                        // accepted and a rejected update.
                        mView.dismissProgress();
                        // A delivered response can still be a rejection. Only code 1 counts as
                        // success; any other code, for example 0, shows the server's message
                        // instead.
                        if (response.getCode() == 1) {
                            mView.sendSuccess();
                        } else
                            mView.showErrorResult(response.getMessage());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        // Failures end here, so the progress indicator is cleared on this path
                        // too.
                        mView.dismissProgress();
                    }
                }));
    }
}
