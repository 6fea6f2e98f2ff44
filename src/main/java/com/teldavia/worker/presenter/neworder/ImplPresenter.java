/*
 * Presenter for a work order's tour record. getTour loads an ImplBean for a parent, a work order
 * and an order type and passes it to showInfo. implement posts a two-field multipart form and
 * passes the returned CommanBean to submitSuccess. Both calls read the access token from App each
 * time and send it as a Bearer header. Neither call reports failure to the view.
 */
package com.teldavia.worker.presenter.neworder;

import android.util.Log;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.neworder.ImplBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.TicketApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.neworder.ImplContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class ImplPresenter extends RxPresenter<ImplContract.View> implements ImplContract.Presenter {


    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;
    private static final String TAG = ImplPresenter.class.getSimpleName();
    private int totalNum;

    @Inject
    public ImplPresenter(HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
        this.mHttpHelper = mHttpHelper;
        this.mRealmHelper = mRealmHelper;
    }


    /**
     * parentId, workOrderId and orderTypeId are passed to getTour unchanged. The response's
     * ImplBean goes to the view.
     */
    @Override
    public void getTour(Integer parentId, Integer workOrderId, Integer orderTypeId) {
        String acsToken = App.getInstance().getAcsToken();

        // The subscription is registered through RxPresenter's addSubscrebe, and the payload is
        // taken from response.getData().
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class)
                .getTour("Bearer " + acsToken, parentId, workOrderId, orderTypeId)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<ImplBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<ImplBean> response) {
                        mView.showInfo(response.getData());
                    }
                }, new WebFailAction() {
                    // Empty, so a failed load gives the view no callback.
                    @Override
                    public void onFailHandEnd() {

                    }
                }));
    }

    @Override
    public void implement(Integer typeId, Integer workOrderId) {
        String acsToken = App.getInstance().getAcsToken();

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // workOrderId is sent under the part name "id", not "workOrderId". The "" concatenation
        // turns a null Integer into the text "null" rather than throwing. Example: typeId 3 and
        // workOrderId 42 give the parts id=42 and typeId=3.
        builder.addFormDataPart("id", workOrderId + "");
        builder.addFormDataPart("typeId", typeId + "");
        MultipartBody build = builder.build();
        Log.d(TAG, build.toString());
        // Posts through TicketApis.implement with the token as a Bearer header. On success,
        // response.getData() goes to submitSuccess.
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class)
                .implement("Bearer " + acsToken, build)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<CommanBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<CommanBean> response) {
                        mView.submitSuccess(response.getData());
                    }
                }, new WebFailAction() {
                    // Empty, so a failed implement gives the view no callback.
                    @Override
                    public void onFailHandEnd() {

                    }
                }));
    }
}
