/*
 * Fetches the safety tool list for a transCode and menu and hands it to the view. The request goes
 * through the getRetrofitApi client of HttpHelper and carries two tokens read from App at call
 * time. Its result reaches the screen only through mView.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.SafetyToolListBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.ToolsApi;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.DiaryGoodsContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class DiaryGoodsPresenter extends RxPresenter<DiaryGoodsContract.View>
        implements DiaryGoodsContract.Presenter {
    /**
     * Source of the ToolsApi client for each request.
     */
    private HttpHelper mHttpHelper ;
    private RealmHelper mRealmHelper ;

    @Inject
    public DiaryGoodsPresenter(HttpHelper mHttpHelper,RealmHelper mRealmHelper) {
        this.mHttpHelper = mHttpHelper ;
        this.mRealmHelper = mRealmHelper ;
    }

    /**
     * Fetches the safety tools for transCode and menu. The request carries two credentials:
     * the ACS token as a "Bearer " value and the login token. No progress indicator is shown, and
     * the list goes to the view as received.
     */
    @Override
    public void getGoodsPlanList(String transCode , int menu) {
        // Both tokens are read fresh on every call, so the next request picks up a changed token.
        String accessToken = App.getInstance().getToken() ;
        String token = App.getInstance().getAcsToken() ;
        // Uses getRetrofitApi, a different client accessor from the getRetrofit that the work
        // order presenters use.
        addSubscrebe(mHttpHelper.getRetrofitApi(ToolsApi.class)
                .getSafetyToolList("Bearer " + token , accessToken, transCode , menu)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<SafetyToolListBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<SafetyToolListBean>> response) {
                        mView.showGoodsList(response.getData());
                    }
                } , new WebFailAction() {
                    // Empty, so a failed load makes no view call.
                    @Override
                    public void onFailHandEnd() {

                    }
                })) ;
    }

}
