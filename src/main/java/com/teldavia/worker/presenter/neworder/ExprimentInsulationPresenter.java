/*
 * Sends an insulation test record to the work-order service as a multipart form, and loads a saved
 * record back. submit reads the token and user code from the App singleton, builds a form with
 * fixed field names and hands it to upload, which reports the server's data to submitSuccess.
 * getException fetches the record for the two ids and passes it to showInfo. Both requests are
 * registered with addSubscrebe and composed with normalSchedulers; on failure no view method is
 * called.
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
import com.teldavia.worker.presenter.contract.neworder.ExprimentInsulationContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class ExprimentInsulationPresenter  extends RxPresenter<ExprimentInsulationContract.View> implements ExprimentInsulationContract.Presenter{
private HttpHelper mHttpHelper;
private RealmHelper mRealmHelper;
private final static String TAG = "ExprimentInsulationPresenter";
         @Inject
         public ExprimentInsulationPresenter(HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
                 this.mHttpHelper = mHttpHelper;
                 this.mRealmHelper = mRealmHelper;
                 }

/**
 * Field names here are fixed, with leakCurrent and passLeakCurrent sent on every call. The
 * brake-lever submit, by contrast, picks between leak-current and loop-resistance names with a
 * flag.
 */
@Override
public void submit(String workOrderId,String orderId,String ratedVoltage,
String quantity, String exterior,String withstandVoltage, String withstandTime,
String passWithstandVoltage,String leakCurrent, String passLeakCurrent,String conclusion) {
        String acsToken = App.getInstance().getAcsToken();
        String code = App.getInstance().getCode();
        MultipartBody.Builder multiBuilder = new MultipartBody.Builder();
        // Parts go out in the order they are added, with createUser last. workOrderId+"" turns a
        // null id into the text "null".
        MultipartBody requestBody =  multiBuilder.setType(MultipartBody.FORM)
        .addFormDataPart("workOrderId",workOrderId+"")
       .addFormDataPart("orderId",orderId)
       .addFormDataPart("ratedVoltage",ratedVoltage)
       .addFormDataPart("quantity",quantity)
       .addFormDataPart("exterior",exterior)
       .addFormDataPart("withstandVoltage",withstandVoltage)
       .addFormDataPart("withstandTime",withstandTime)
       .addFormDataPart("passWithstandVoltage",passWithstandVoltage)
       .addFormDataPart("leakCurrent",leakCurrent)
       .addFormDataPart("passLeakCurrent",passLeakCurrent)
       .addFormDataPart("conclusion",conclusion)
        .addFormDataPart("createUser",code)
        .build();
        upload(acsToken, requestBody);
        }

/**
 * Prefixes the token with "Bearer " for the authorization argument and posts the form. The
 * subscription is kept by the RxPresenter base through addSubscrebe.
 */
private void upload(String acsToken, MultipartBody requestBody) {
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class)
        .exception("Bearer " + acsToken, requestBody)
        .compose(RxUtils.<JsonDataResponse<CommanBean>>normalSchedulers())
        .subscribe(new WebSuccessAction<JsonDataResponse<CommanBean>>() {
@Override
public void onSuccess(JsonDataResponse<CommanBean> response) {
// This callback is the only way the view learns of a successful submit.
mView.submitSuccess(response.getData());
        }
        }, new WebFailAction() {
@Override
public void onFailHandEnd() {
        }
        }));
        }

/**
 * Ids are passed as ints here, while submit takes them as Strings. The data object goes to
 * showInfo unchanged.
 */
@Override
public void getException(int workOrderId, int orderId) {
        String acsToken = App.getInstance().getAcsToken();
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class)
        .getSafeToolException("Bearer " + acsToken,workOrderId,orderId)
        .compose(RxUtils.<JsonDataResponse<SafeToolBean.DataBean>>normalSchedulers())
        .subscribe(new WebSuccessAction<JsonDataResponse<SafeToolBean.DataBean>>() {
@Override
public void onSuccess(JsonDataResponse<SafeToolBean.DataBean> response) {
        mView.showInfo(response.getData());
        }
        }, new WebFailAction() {
@Override
public void onFailHandEnd() {
        }
        }));
        }

        }
