/*
 * Loads the acceptance check of a work order and submits the current user's acceptance, reporting
 * each result to a CheckAcceptContract view. Both requests take the access token from App when
 * they run and send it with a "Bearer " prefix through HttpHelper's TicketApis service. Each then
 * passes through RxUtils.normalSchedulers and is registered with addSubscrebe. getAccept and
 * submit are independent, and nothing is stored between them.
 */
package com.teldavia.worker.presenter.neworder;

import android.util.Log;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.neworder.CheckAcceptBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.TicketApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.neworder.CheckAcceptContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class CheckAcceptPresenter extends RxPresenter<CheckAcceptContract.View>
        implements CheckAcceptContract.Presenter {

    /**
     * Log tag for the Log.d call in submit.
     */
    private static final String TAG = "CheckAcceptPresenter";
    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;

    private int totalNum;

    @Inject
    public CheckAcceptPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = httpHelper;
        this.mRealmHelper = realmHelper;
    }

    /**
     * Passes the CheckAcceptBean from response.getData() straight to showInfo.
     */
    @Override
    public void getAccept(int workOrderId) {
        String aut = App.getInstance().getAcsToken();
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class)
                .getAccept("Bearer " + aut, workOrderId)
                .compose(RxUtils.<JsonDataResponse<CheckAcceptBean>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<CheckAcceptBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<CheckAcceptBean> response) {
                        mView.showInfo(response.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {

                    }
                })
        );
    }

    /**
     * Builds a multipart form from four values. The order id and suggestion go in as given, the
     * user code from App as acceptUser, and the name from RealmHelper's user info bean as
     * acceptUserName. Example: order 42 with suggestion "ok" sends workOrderId="42" and
     * acceptSuggestion="ok", the int turned into text by the "" + concatenation. On success the
     * CommanBean goes to submitSuccess.
     */
    @Override
    public void submit(int workOrderId, String suggestion) {
        String aut = App.getInstance().getAcsToken();
        String acceptUser = App.getInstance().getCode();
        // This is the only place the presenter reads RealmHelper. The name is read at submit time,
        // so it reflects whatever user info is stored at that moment.
        String acceptUserName = mRealmHelper.getUserInfoBean().getName();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("workOrderId", "" + workOrderId);
        builder.addFormDataPart("acceptUser", acceptUser);
        builder.addFormDataPart("acceptUserName", acceptUserName);
        builder.addFormDataPart("acceptSuggestion", suggestion);
        //获取创建的 requestBody

        MultipartBody requestBody = builder.build();
        // Logs the built body object at debug level before the request is made.
        Log.d(TAG, requestBody.toString());

        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class)
                .accept("Bearer " + aut, requestBody)
                .compose(RxUtils.<JsonDataResponse<CommanBean>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<CommanBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<CommanBean> response) {
                        mView.submitSuccess(response.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {

                    }
                })
        );
    }
}
