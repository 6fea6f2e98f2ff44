/*
 * Backs the asset-input type screen. One call loads the list of equipment types from the assets
 * type service; another posts a work order and a chosen type to the work-order service. Both send
 * the access token as a Bearer header, run through RxUtils.normalSchedulers and are registered
 * with addSubscrebe. Their results reach the view through showEquipmentTypeList and submitSuccess.
 */
package com.teldavia.worker.presenter;

import android.util.Log;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.EquipmentTypeBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.AssetsApis;
import com.teldavia.worker.model.http.api.TicketApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.AssetsInputTypeContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class AssetsInputTypePresenter extends RxPresenter<AssetsInputTypeContract.View> implements AssetsInputTypeContract.Presenter {
    /**
     * Log tag taken from the class's simple name and used when logging the implement request.
     */
    private static final String TAG = AssetsInputTypePresenter.class.getSimpleName();

    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;


    @Inject
    public AssetsInputTypePresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = httpHelper;
        this.mRealmHelper = realmHelper;
    }


    @Override
    public void getEquipmentTypeList(final String trans_code) {
        // The progress opened here is dismissed by both the success handler and the failure
        // handler.
        mView.showProgress();

        final String usercode = App.getInstance().getToken();
        final String acsToken = App.getInstance().getAcsToken();

        addSubscrebe(mHttpHelper.getRetrofitTicketAssetsType(AssetsApis.class)
                .getEquipmentType("Bearer " + acsToken, 1)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<EquipmentTypeBean.DataBean>>>() {
                               @Override
                               public void onSuccess(JsonDataResponse<List<EquipmentTypeBean.DataBean>> res) {
                                   mView.dismissProgress();
                                   // Hands the view only the data list, unwrapped from the
                                   // JsonDataResponse.
                                   mView.showEquipmentTypeList(res.getData());
                               }
                           },
                        new WebFailAction() {
                            @Override
                            public void onFailHandEnd() {
                                mView.dismissProgress();
                            }
                        }
                ));

    }

    @Override
    public void implement(Integer typeId, Integer workOrderId) {

        String acsToken = App.getInstance().getAcsToken();

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The Integer values become text by concatenation with an empty string: 5 is sent as "5",
        // and a null id or typeId is sent as the text "null" instead of throwing.
        builder.addFormDataPart("id", workOrderId + "");
        builder.addFormDataPart("typeId", typeId + "");

        MultipartBody multipartBody = builder.build();

        Log.d(TAG, multipartBody.toString());

        // Unlike the type list, this uses the work-order Retrofit service and opens no progress.
        // On success the view gets the response's CommanBean data.
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class)
                .implement("Bearer " + acsToken, multipartBody)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<CommanBean>>() {
                               @Override
                               public void onSuccess(JsonDataResponse<CommanBean> res) {
                                   mView.submitSuccess(res.getData());
                               }
                           },
                        new WebFailAction() {
                            @Override
                            public void onFailHandEnd() {

                            }
                        }
                ));

    }


}
