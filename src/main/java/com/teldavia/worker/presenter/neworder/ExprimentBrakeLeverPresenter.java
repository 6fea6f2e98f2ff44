/*
 * Sends a brake-lever test record to the work-order service as a multipart form, and loads a saved
 * record back for display. submit reads the bearer token and user code from the App singleton,
 * builds the form and passes it to upload. upload posts the form and hands the server's data to
 * the view's submitSuccess. getException fetches the record for the two ids and passes it to
 * showInfo. Both requests are registered with addSubscrebe and composed with normalSchedulers; on
 * failure no view method is called.
 */
package com.teldavia.worker.presenter.neworder;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.neworder.SafeToolBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.TicketApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.neworder.ExprimentBrakeLeverContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class ExprimentBrakeLeverPresenter  extends RxPresenter<ExprimentBrakeLeverContract.View> implements ExprimentBrakeLeverContract.Presenter{
/**
 * Supplies the Retrofit TicketApis instance that both requests are built on.
 */
private HttpHelper mHttpHelper;
private RealmHelper mRealmHelper;
private final static String TAG = "ExprimentBrakeLeverPresenter";
         /**
          * The dependency graph calls this constructor through
          * ExprimentBrakeLeverPresenter_Factory, which passes one helper of each kind.
          */
         @Inject
         public ExprimentBrakeLeverPresenter(HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
                 this.mHttpHelper = mHttpHelper;
                 this.mRealmHelper = mRealmHelper;
                 }

@Override
public void submit(String workOrderId,String orderId,String ratedVoltage,String quantity, String exterior,String verifyLength,String withstandVoltage, String withstandTime,String passWithstandVoltage,String measurement, String passMeasurement,String conclusion,boolean isLeakCurrent) {
        // Token and code are read when submit is called, not when the presenter is made, so each
        // submit uses the values the App holds at that moment.
        String acsToken = App.getInstance().getAcsToken();
        String code = App.getInstance().getCode();
        MultipartBody.Builder multiBuilder = new MultipartBody.Builder();
        // The isLeakCurrent flag picks the names for the two measurement parts. With true,
        // measurement goes out as leakCurrent and passMeasurement as passLeakCurrent; with false
        // they go out as loopResistance and passLoopResistance. All other names are fixed, and
        // parts are sent in the order they are added. workOrderId+"" turns a null id into the text
        // "null".
        MultipartBody requestBody =  multiBuilder.setType(MultipartBody.FORM)
        .addFormDataPart("workOrderId",workOrderId+"")
       .addFormDataPart("orderId",orderId)
       .addFormDataPart("ratedVoltage",ratedVoltage)
       .addFormDataPart("quantity",quantity)
       .addFormDataPart("exterior",exterior)
       .addFormDataPart("verifyLength",verifyLength)
       .addFormDataPart("withstandVoltage",withstandVoltage)
       .addFormDataPart("withstandTime",withstandTime)
       .addFormDataPart("createUser",code)
       .addFormDataPart("passWithstandVoltage",passWithstandVoltage)
       .addFormDataPart(isLeakCurrent?"leakCurrent":"loopResistance",measurement)
       .addFormDataPart(isLeakCurrent?"passLeakCurrent":"passLoopResistance",passMeasurement)
       .addFormDataPart("conclusion",conclusion)
        .build();
        // The form is complete at this point; upload adds only the authorization argument and the
        // subscription.
        upload(acsToken, requestBody);
        }



    /**
     * The ids are passed as ints to getSafeToolException, while submit takes them as Strings.
     */
    @Override
    public void getException(int workOrderId,int orderId) {
        String acsToken = App.getInstance().getAcsToken();
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class)
        .getSafeToolException("Bearer " + acsToken,workOrderId,orderId)
        .compose(RxUtils.<JsonDataResponse<SafeToolBean.DataBean>>normalSchedulers())
        .subscribe(new WebSuccessAction<JsonDataResponse<SafeToolBean.DataBean>>() {
@Override
public void onSuccess(JsonDataResponse<SafeToolBean.DataBean> response) {
        // The data object is handed on unchanged, with no check made here.
        mView.showInfo(response.getData());
        }
        }, new WebFailAction() {
@Override
public void onFailHandEnd() {
        }
        }));
        }

/**
 * Prefixes the token with "Bearer " for the authorization argument, and hands the subscription to
 * addSubscrebe so the RxPresenter base holds it with the presenter's other requests.
 */
private void upload(String acsToken, MultipartBody requestBody) {
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class)
        .exception("Bearer " + acsToken, requestBody)
        .compose(RxUtils.<JsonDataResponse<CommanBean>>normalSchedulers())
        .subscribe(new WebSuccessAction<JsonDataResponse<CommanBean>>() {
@Override
public void onSuccess(JsonDataResponse<CommanBean> response) {
// This callback is the only way the view learns of a successful submit; it runs after the server
// answers.
mView.submitSuccess(response.getData());
        }
        }, new WebFailAction() {
@Override
public void onFailHandEnd() {
        }
        }));
        }

}
