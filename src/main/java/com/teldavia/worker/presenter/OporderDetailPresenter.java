/*
 * Loads one Oporder detail for the view, stores it in data, and then serves the view's reads from
 * that stored bean; it also uploads a WAV recording as a multipart part. getOporderDetail must
 * succeed before any getter is called, because data stays null until the success action stores it,
 * and showSuccess tells the view it can now read. Both requests show progress first and dismiss it
 * on either outcome.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.OporderDetailBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.OporderDetailContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OporderDetailPresenter extends RxPresenter<OporderDetailContract.View> implements OporderDetailContract.Presenter {


    private HttpHelper mHttpHelper;

    /**
     * Null until getOporderDetail succeeds, and replaced by each later successful load.
     */
    private OporderDetailBean data;

    @Inject
    public OporderDetailPresenter(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }



    @Override
    public void getOporderDetail( String workOporderCode) {
        mView.showProgress();
        // Requests the detail for the code the view reports at call time.
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class).getOporderDetail(App.getInstance().getToken(),mView.getWorkOporderCode()).compose(RxUtils.normalSchedulers()).subscribe(new WebSuccessAction<JsonDataResponse<OporderDetailBean>>() {
            @Override
            public void onSuccess(JsonDataResponse<OporderDetailBean> response) {
                mView.dismissProgress();
                data = response.getData();
                mView.showSuccess();
            }
        }, new WebFailAction() {
            @Override
            public void onFailHandEnd() {
                // On failure data keeps its previous value, or stays null on a first load, and
                // showSuccess is not called.
                mView.dismissProgress();
            }
        }));

    }

    @Override
    public List<OporderDetailBean.InfoListBean> getRecodeItems() {
        List<OporderDetailBean.InfoListBean> infoList = data.getInfoList();
        // A missing list becomes a new empty list so callers can iterate without a null check; a
        // list that is present is returned as is, not copied.
        return infoList == null ? new ArrayList<OporderDetailBean.InfoListBean>() :infoList;
    }
    /**
     * Like the other getters here, this throws NullPointerException if it is called before a
     * successful load.
     */
    public String getOporderNumber(){return data.getNumber();}

    public String getTask(){return data.getTask();}

    public String getCode(){return data.getCode();}

    @Override
    public void saveRecord(String code,String audio) {
        mView.showProgress();
        File file = new File(audio);
        // The form part is named audio, and its filename is the whole path string given, e.g.
        // /x/y/rec.wav, not just the file's name; the body is typed audio/wav.
        MultipartBody.Part boduyfile = MultipartBody.Part.createFormData("audio",audio,
            RequestBody.create(MediaType.parse("audio/wav"), file));


        addSubscrebe(new HttpHelper()
            .getRetrofit(WorkOrderApis.class)
            .saveOporderRecord(App.getInstance().getToken(),code, mView.getWorkOporderCode(),boduyfile)

            .compose(RxUtils.normalSchedulers())
            .subscribe(new WebSuccessAction<JsonDataResponse>() {
                // Success and failure both only dismiss progress, so the view gets no other signal
                // about the upload result.
                @Override
                public void onSuccess(JsonDataResponse response) {
                    mView.dismissProgress();
                }
            }, new WebFailAction() {
                @Override
                public void onFailHandEnd() {
                    mView.dismissProgress();
                }
            }));
    }
}
