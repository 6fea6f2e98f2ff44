/*
 * Drives a tour check-on screen: it loads inception info for the view's tour code, lists the
 * people for the view's transaction code, and uploads an inspection with photos. Each method
 * builds a request through the HTTP helper with the app token, runs it on
 * RxUtils.normalSchedulers, and registers the subscription with addSubscrebe from the RxPresenter
 * base. Results and progress changes go back through mView, so a view must be attached before any
 * of these methods is called.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.InceptionInfoBean;
import com.teldavia.worker.model.bean.InceptionPersonBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.TourCheckOnContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TourCheckOnPresenter extends RxPresenter<TourCheckOnContract.View>
        implements TourCheckOnContract.Presenter {

    /**
     * Source of the Retrofit services; every request in this class goes through it.
     */
    private HttpHelper mHttpHelper;
    private RealmHelper realmHelper;

    @Inject
    public TourCheckOnPresenter(HttpHelper mHttpHelper, RealmHelper realmHelper){
        this.mHttpHelper = mHttpHelper;
        this.realmHelper = realmHelper;
    }

    @Override
    public void getInceptionInfo() {
        // No progress indicator is shown for this request, which is why its failure callback has
        // nothing to dismiss.
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class)
                .getInceptionInfo(App.getInstance().getToken(), mView.getTourCode())
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<InceptionInfoBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<InceptionInfoBean> res) {
                        mView.showInceptionInfo(res.getData());
                    }
                }, new WebFailAction(){

                    @Override
                    public void onFailHandEnd() {

                    }
                }));
    }

    @Override
    public void getPersonList() {
        // Progress is shown before subscribing and dismissed in both the success and the failure
        // callback, so either outcome leaves the indicator hidden.
        mView.showProgress();
        addSubscrebe(mHttpHelper
                .getRetrofit(WorkOrderApis.class)
                .getInceptionPerson(App.getInstance().getToken(), mView.getTransCode())
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<InceptionPersonBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<InceptionPersonBean>> res) {
                        mView.dismissProgress();
                        mView.showPersonList(res.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));
    }

    @Override
    public void saveInspection(String expectTime, String assignCode, List<String> photoPathList){

        mView.showProgress();

        Map<String, RequestBody> params = new HashMap<>();

        // photoPathList must be non-null; an empty list skips the loop and the request is sent
        // with an empty parts map.
        if(photoPathList.size() > 0){
            for(int i = 0; i < photoPathList.size(); i++){


                File file = new File(photoPathList.get(i));
                // Every file is labelled image/png whatever its real format; the body refers to
                // the file, and its bytes are read when the request is written, not here.
                RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/png"), file);

                // The key carries the filename too: as a multipart part name it sits inside
                // quotes, so the embedded quote closes the name and adds a filename attribute. For
                // i = 0 and a path ending in a.jpg the key is abnormalPhoto0"; filename="a.jpg.
                // Keys differ by index, so no photo overwrites another in the map.
                params.put("abnormalPhoto"+i +"\"; filename=\"" + file.getName(), photoRequestBody);
            }
        }

        // The token, assign code, expected time and the view's tour code are sent as separate
        // arguments next to the photo parts.
        addSubscrebe(mHttpHelper
                .getRetrofit(WorkOrderApis.class)
                .saveInspection(
                        App.getInstance().getToken(),
                        assignCode,
                        expectTime,
                        mView.getTourCode(),
                        params)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse>() {

                    @Override
                    public void onSuccess(JsonDataResponse res) {
                        // The indicator is hidden before the view reports the save, matching the
                        // failure path, which only hides it.
                        mView.dismissProgress();
                        mView.showSaveResult();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));
    }
}
