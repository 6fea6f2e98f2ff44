/*
 * Presenter for saving and loading a work order's tour state. submit wraps workOrderId, the user
 * code and the caller's JSONArray in one JSONObject, serializes it and posts it through saveTour
 * as a JSON body. On success it passes the returned CommanBean to submitSuccess. getTour loads an
 * ImplBean the same way ImplPresenter.getTour does and passes it to showInfo. Neither call reports
 * failure to the view.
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
import com.teldavia.worker.presenter.contract.neworder.ImplTransEnvContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImplTransEnvPresenter extends RxPresenter<ImplTransEnvContract.View> implements ImplTransEnvContract.Presenter {


    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;
    private static final String TAG = ImplTransEnvPresenter.class.getSimpleName();

    @Inject
    public ImplTransEnvPresenter(HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
        this.mHttpHelper = mHttpHelper;
        this.mRealmHelper = mRealmHelper;
    }


    @Override
    public void submit(String workOrderId, JSONArray jsonArray) {
        String acsToken = App.getInstance().getAcsToken();
        String userCode = App.getInstance().getCode();
        // org.json's put with a null value removes the key rather than storing null, so a null
        // workOrderId or user code leaves that field out of the body.
        JSONObject object = new JSONObject();

        // If a put throws, the exception is only printed. The fields added before it are still
        // sent.
        try {
            object.put("workOrderId", workOrderId);
            object.put("createUser", userCode);
            // The array is nested as a JSON array, not as a string. Example: workOrderId "7", user
            // "u1" and a one-element array give
            // {"workOrderId":"7","createUser":"u1","workOrderTourStateList":[{...}]}.
            object.put("workOrderTourStateList", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String req = object.toString();
        Log.d(TAG, "requestdata: " + object.toString());
        // Unlike the multipart posts in the other presenters, this body is sent as JSON text with
        // a UTF-8 media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), req);
        // Posts with the token as a Bearer header. On success, response.getData() goes to
        // submitSuccess.
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class)
                .saveTour("Bearer " + acsToken, body)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<CommanBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<CommanBean> response) {
                        mView.submitSuccess(response.getData());
                    }
                }, new WebFailAction() {
                    // Empty, so a failed save gives the view no callback.
                    @Override
                    public void onFailHandEnd() {

                    }
                }));

    }

    /**
     * parentId, workOrderId and orderTypeId are passed to getTour unchanged. The response's
     * ImplBean goes to the view.
     */
    @Override
    public void getTour(Integer parentId, Integer workOrderId, Integer orderTypeId) {
        String acsToken = App.getInstance().getAcsToken();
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
}
