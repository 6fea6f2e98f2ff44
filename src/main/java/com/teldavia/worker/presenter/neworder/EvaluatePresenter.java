/*
 * Loads the evaluation tags for an order type and posts a user's star rating and comment for a
 * work order, reporting to an EvaluateContract view. Unlike the multipart forms in the other
 * presenters here, appraise sends a JSON body. Numbers therefore stay JSON numbers, and tags stays
 * a nested array. Each request takes the access token from App when it runs, prefixed with "Bearer
 * ", and goes through HttpHelper's TicketApis service, RxUtils.normalSchedulers and addSubscrebe.
 */
package com.teldavia.worker.presenter.neworder;

import android.util.Log;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.neworder.EvaluateTagsBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.TicketApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.neworder.EvaluateContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EvaluatePresenter extends RxPresenter<EvaluateContract.View>
        implements EvaluateContract.Presenter {

    /**
     * Log tag for the two Log.d calls in appraise.
     */
    private static final String TAG = "CheckAcceptPresenter";
    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;

    private int totalNum;

    @Inject
    public EvaluatePresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = httpHelper;
        this.mRealmHelper = realmHelper;
    }

    /**
     * Keyed by type id rather than by work order id. Nothing from the response is kept, so each
     * call goes back to the server.
     */
    @Override
    public void getAppraise(int typeId) {
        String aut = App.getInstance().getAcsToken();
        App.getInstance().getCode();
        // Loads the evaluation tags for typeId and passes the list to showInfo.
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class)
                .getAppraise("Bearer " + aut, typeId)
                .compose(RxUtils.<JsonDataResponse<List<EvaluateTagsBean>>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<EvaluateTagsBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<EvaluateTagsBean>> response) {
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
     * Sends the appraisal as one JSON object built from the arguments. The user code from App goes
     * in as appraisalUser, and the name from RealmHelper's user info bean as appraisalUserName.
     * Example: order 42, content "good", 5 stars and tags [1,2] give a body with "workOrderId":42,
     * "appraisalStar":5 and "tags":[1,2] as real JSON numbers and a real array. On success the
     * CommanBean goes to submitSuccess.
     */
    @Override
    public void appraise(int workOrderId, String content, int appraisalStar, JSONArray tags) {
        String aut = App.getInstance().getAcsToken();
        String appraisalUser = App.getInstance().getCode();
        String appraisalUserName = mRealmHelper.getUserInfoBean().getName();

        JSONObject requestdata = new JSONObject();
        try {
            requestdata.put("workOrderId", workOrderId);
            requestdata.put("appraisalUser", appraisalUser);
            requestdata.put("appraisalUserName", appraisalUserName);
            requestdata.put("content", content);
            requestdata.put("appraisalStar", appraisalStar);
            requestdata.put("tags", tags);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This string is the one sent; the log line below serialises the object again for display
        // only.
        String data = requestdata.toString();
        Log.d(TAG, "requestdata: " + requestdata.toString());

        // The media type marks the body as UTF-8 JSON rather than a form.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), data);
        Log.d(TAG, requestBody.toString());

        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class)
                .appraise("Bearer " + aut, requestBody)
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
