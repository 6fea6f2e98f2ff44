/*
 * Submits new repair tickets and loads lookup data for the repair form. repair sends the ticket's
 * text fields either with attached images as multipart parts or without them, choosing the API
 * overload by whether imagePaths has entries. getRepairType loads the list of repair types.
 * getOperationCenter fetches call details for a transCode so the view can show a call dialog.
 * Every method reads the token, shows progress and registers its subscription with the base
 * presenter. On failure most paths only dismiss progress, but getRepairType also reports null to
 * the view.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.CallBean;
import com.teldavia.worker.model.bean.RepairTypeBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.TicketApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.RepairContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

public class RepairPresenter extends RxPresenter<RepairContract.View> implements RepairContract.Presenter {

    /**
     * The only dependency; it supplies the ticket-repair Retrofit service for all three requests.
     */
    private HttpHelper mHttpHelper;

    @Inject
    public RepairPresenter(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }

    @Override
    public void repair(String title, String transCode, String level, String description,
                       String sceneDirector, String sceneDirectorPhone, String type,
                       String warnType, List<String> imagePaths) {
        String token = App.getInstance().getAcsToken();

        mView.showProgress();
        Subscription subscription;
        // A null list and an empty list both take the no-image branch further down, which calls
        // the overload without a part map.
        if (imagePaths != null && !imagePaths.isEmpty()) {
            Map<String, RequestBody> maps = new HashMap<>();

            if (imagePaths.size() > 0) {
                for (int i = 0; i < imagePaths.size(); i++) {
                    String imagepath = imagePaths.get(i);
                    // The file is not read or checked here; OkHttp reads it only when the request
                    // body is written, so a bad path shows up as a request failure rather than as
                    // an exception at this line.
                    File file = new File(imagepath);
                    // Every part is declared image/png whatever the file's real format. The map
                    // key built below puts the filename inside the part name: for i = 0 and
                    // "/sdcard/x.jpg" the key is file0"; filename="x.jpg. The index keeps keys
                    // distinct, so two files with the same name do not overwrite each other in the
                    // map.
                    RequestBody requestFile
                            = RequestBody.create(MediaType.parse("image/png"), file);
                    // The key carries the multipart filename into the part header
                    maps.put("file" + i + "\"; filename=\"" + file.getName(), requestFile);
                }
            }
            // Sends the same arguments as the no-image branch, including the fixed 3 and 9, plus
            // the part map.
            subscription = mHttpHelper.getRetrofitTicketRepair(TicketApis.class)
                    .insertTicket("Bearer " + token, 3,
                            title, transCode,
                            level, description,
                            sceneDirector, sceneDirectorPhone,
                            type, 9, warnType, maps)
                    .compose(RxUtils.<JsonDataResponse<Object>>normalSchedulers())

                    .subscribe(new WebSuccessAction<JsonDataResponse<Object>>() {
                        @Override
                        public void onSuccess(JsonDataResponse<Object> objectJsonDataResponse) {
                            mView.dismissProgress();
                            mView.success();
                        }
                    }, new WebFailAction() {
                        @Override
                        public void onFailHandEnd() {
                            // Failure only dismisses progress; the view gets no error callback
                            // from this method.
                            mView.dismissProgress();
                        }
                    });
        } else {

            // Same request without images, so these fields must match the multipart call above to
            // keep the two paths consistent.
            subscription = mHttpHelper.getRetrofitTicketRepair(TicketApis.class)
                    .insertTicket("Bearer " + token, 3,
                            title, transCode,
                            level, description,
                            sceneDirector, sceneDirectorPhone,
                            type, 9, warnType)
                    .compose(RxUtils.<JsonDataResponse<Object>>normalSchedulers())

                    .subscribe(new WebSuccessAction<JsonDataResponse<Object>>() {
                        @Override
                        public void onSuccess(JsonDataResponse<Object> objectJsonDataResponse) {
                            mView.dismissProgress();
                            mView.success();
                        }
                    }, new WebFailAction() {
                        @Override
                        public void onFailHandEnd() {
                            mView.dismissProgress();
                        }
                    });
        }
        // One registration covers whichever branch assigned the subscription.
        addSubscrebe(subscription);
    }

    @Override
    public void getRepairType() {
        String token = App.getInstance().getAcsToken();
        mView.showProgress();
        Subscription subscription
                = mHttpHelper.getRetrofitTicketRepair(TicketApis.class)
                .selectRepairType("Bearer " + token)
                .compose(RxUtils.<JsonDataResponse<List<RepairTypeBean>>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<RepairTypeBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<RepairTypeBean>> listJsonDataResponse) {
                        mView.dismissProgress();

                        mView.showRepairType(listJsonDataResponse.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                        // null is how failure reaches showRepairType, so that view method must
                        // accept a null list.
                        mView.showRepairType(null);
                    }
                });

        addSubscrebe(subscription);
    }

    @Override
    public void getOperationCenter(String transCode) {
        String token = App.getInstance().getAcsToken();
        mView.showProgress();
        addSubscrebe(mHttpHelper.getRetrofitTicketRepair(TicketApis.class)
                .getOperationCenter("Bearer " + token, transCode)
                .compose(RxUtils.<JsonDataResponse<CallBean>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<CallBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<CallBean> callBeanJsonDataResponse) {
                        mView.dismissProgress();
                        // The response data is passed on unchanged to build the call dialog.
                        mView.showCallDialog(callBeanJsonDataResponse.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));
    }


}
