/*
 * Fetches the users of a work order's team and submits an implementer assignment, reporting each
 * result to an AddImplementerContract view. Both requests read the access token from App when they
 * run and send it with a "Bearer " prefix through the TicketApis service that HttpHelper supplies.
 * Each Observable then passes through RxUtils.normalSchedulers, and its subscription is handed to
 * addSubscrebe. Results reach the view only through mView, from the success and failure callbacks.
 */
package com.teldavia.worker.presenter.neworder;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.neworder.OrderAddImplBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.TicketApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.neworder.AddImplementerContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class AddImplementerPresenter extends RxPresenter<AddImplementerContract.View>
        implements AddImplementerContract.Presenter {

    /**
     * Source of the Retrofit TicketApis service that both requests use.
     */
    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;

    private int totalNum;

    /**
     * Dagger supplies both helpers, and AddImplementerPresenter_Factory calls this constructor.
     */
    @Inject
    public AddImplementerPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = httpHelper;
        this.mRealmHelper = realmHelper;
    }

    /**
     * Requests the users for workOrderId and passes the list in response.getData() unchanged to
     * showInfo. On failure the success path is skipped and dismissProgress is called instead.
     */
    @Override
    public void teamUser(int workOrderId) {
        String aut = App.getInstance().getAcsToken();
        App.getInstance().getCode();
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class)
                .teamUser("Bearer " + aut, workOrderId)
                .compose(RxUtils.<JsonDataResponse<List<OrderAddImplBean>>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<OrderAddImplBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<OrderAddImplBean>> response) {
                        mView.showInfo(response.getData());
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
     * Posts a multipart form that assigns userCode to the order under typeId, with the current
     * user's code from App as createUser. Example: order 42, type 3 and user "u7" send the parts
     * workOrderId="42", typeId="3" and userCode="u7", plus createUser. On success the returned
     * CommanBean goes to teamSuccess.
     */
    @Override
    public void team(int workOrderId, int typeId, String userCode) {
        String aut = App.getInstance().getAcsToken();
        String createUser = App.getInstance().getCode();

        // Each field is sent as a multipart text part. Ints are turned into strings by
        // concatenation, so 42 becomes "42".
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("workOrderId", "" + workOrderId);
        builder.addFormDataPart("typeId", "" + typeId);
        builder.addFormDataPart("userCode", userCode);
        builder.addFormDataPart("createUser", createUser);
        //获取创建的 requestBody

        MultipartBody requestBody = builder.build();

        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class)
                .team("Bearer " + aut, requestBody)
                .compose(RxUtils.<JsonDataResponse<CommanBean>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<CommanBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<CommanBean> response) {
                        mView.teamSuccess(response.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {

                    }
                })
        );
    }
}
