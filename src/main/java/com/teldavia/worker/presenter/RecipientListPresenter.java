/*
 * Fetches the recipient list for a code and a user type, and drives the view's loading, empty,
 * content and error states from the outcome. The loading state is shown only on the first refresh.
 * Each outcome, whether empty, content or failure, ends the request with one matching view call.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.RecipientBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.AccountApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.RecipientListContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class RecipientListPresenter extends RxPresenter<RecipientListContract.View> implements RecipientListContract.Presenter {

    private HttpHelper mHttpHelper;

    @Inject
    public RecipientListPresenter(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }

    @Override
    public void getRecipientList(String code, String userType) {
        // Later refreshes skip showLoading, which leaves the view's own refresh indicator as the
        // only feedback.
        if (mView.isFirstRefresh()){
            mView.showLoading();
        }
        // This presenter passes getToken() unchanged, with no "Bearer " prefix, and uses the
        // getRetrofit accessor rather than getRetrofitApi.
        String token = App.getInstance().getToken();
        Subscription subscription = mHttpHelper.getRetrofit(AccountApis.class).getRecipientList(token,code,userType)
                .compose(RxUtils.<JsonDataResponse<List<RecipientBean>>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<RecipientBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<RecipientBean>> response) {
                        List<RecipientBean> list = response.getData();
                        // An empty list goes to showEmpty with an empty message instead of to
                        // showRecipientList, so the list view is never handed a zero-length list.
                        if (list.isEmpty()) {
                            mView.stopRefresh();
                            mView.showEmpty("");
                        }else {
                            mView.showRecipientList(list);
                            mView.showContent();
                        }
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        // The failure path stops the refresh indicator, as an empty list does; a
                        // non-empty list leaves it to showRecipientList.
                        mView.stopRefresh();
                        mView.showNetworkError();
                    }
                });
        addSubscrebe(subscription);
    }
}
