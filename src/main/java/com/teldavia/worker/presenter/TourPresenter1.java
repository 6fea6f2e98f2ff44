/*
 * Drives a tour screen by loading a tour list and a tour detail from the work-order API and by
 * submitting tour results, with or without photos, reporting each outcome back through the view
 * contract. Every request reads the session token from App, and several arguments come from mView
 * at call time, so the view must be attached before any method runs. Photo submissions first
 * compress the chosen files with Tiny in one batch, then build a multipart map from the compressed
 * outputs and send it. The server call starts only inside the compression callback. Progress is
 * shown before every request except the detail fetch, and it is dismissed on success, on failure
 * and on failed compression.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.TourBean;
import com.teldavia.worker.model.bean.TourBean1;
import com.teldavia.worker.model.bean.TourDetailBean1;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.TourContract1;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;
import com.teldavia.worker.util.ToastUtil;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TourPresenter1 extends RxPresenter<TourContract1.View> implements TourContract1.Presenter {
    /**
     * Used for the list, detail and no-photo save requests; the photo upload paths take their
     * HttpHelper from the app component instead.
     */
    private HttpHelper mHttpHelper;
    private RealmHelper realmHelper;

    @Inject
    public TourPresenter1(HttpHelper mHttpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = mHttpHelper;
        this.realmHelper = realmHelper;
    }

    @Override
    public void getTourList() {
        mView.showProgress();
        // Filters the list by the view's trans code; on success only the items list inside the
        // response data is handed to the view, not the whole bean.
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class).getTourList1(App.getInstance().getToken(),
                mView.getTransCode())
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<TourBean1>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<TourBean1> response) {
                        mView.dismissProgress();
                        mView.showTourList(response.getData().getItemsList());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();

                    }
                }));
    }

    /**
     * Sends one patrol record. With at least one image path the photos are compressed and uploaded
     * alongside the fields; with a null or empty list the same fields go out without a photo map.
     * The tour code, position and location sent are read from mView when the request is built, and
     * the fixed value "1" is passed in both branches.
     */
    @Override
    public void saveTourList(String status, String itemsCodes, String itemsValues, String content, int patrolType, String position, String location, String transCode, String patrolUserCode, List<String> imgPaths) {
        if (imgPaths != null && imgPaths.size() > 0) {
            mView.showProgress();
            // Compresses all paths as one batch with default file options; the callback receives a
            // success flag and the output paths.
            Tiny.getInstance()
                    .source(imgPaths.toArray(new String[imgPaths.size()]))
                    .batchAsFile()
                    .withOptions(new Tiny.FileCompressOptions())
                    .batchCompress(new FileBatchCallback() {
                        @Override
                        public void callback(boolean isSuccess, String[] outfiles) {
                            // When compression fails nothing is uploaded: progress is cleared, a
                            // toast is shown and the method returns, so the user must submit
                            // again.
                            if (!isSuccess) {
                                mView.dismissProgress();
                                ToastUtil.getInstance().showToast("文件压缩失败，请重试");
                                return;
                            }
                            Map<String, RequestBody> param = new HashMap<>();
                            // Each key closes the field name with a quote and appends a filename
                            // attribute. For i = 0 and a compressed file named a.png the key is
                            // photos0"; filename="a.png, so a part header written as name="<key>"
                            // carries both the field name and the file name.
                            for (int i = 0; i < outfiles.length; i++) {
                                File f = new File(outfiles[i]);
                                // Every part is labeled image/png, whatever the source file type.
                                RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), f);
                                param.put("photos" + i + "\"; filename=\"" + f.getName(), requestBody);
                            }
                            // The upload starts only after compression has succeeded, so the map
                            // holds the compressed files rather than the originals.
                            addSubscrebe(App.getAppComponent().httpHelper().getRetrofit(WorkOrderApis.class)
                                    .saveTourList(App.getInstance().getToken(),
                                            mView.getTourCode(),
                                            status,
                                            itemsCodes,
                                            itemsValues,
                                            content,
                                            patrolType,
                                            mView.getPosition(),
                                            mView.getLocation(),
                                            transCode,
                                            "1",
                                            patrolUserCode,
                                            param)
                                    .compose(RxUtils.normalSchedulers())
                                    .subscribe(new WebSuccessAction<JsonDataResponse<TourBean>>() {
                                        @Override
                                        public void onSuccess(JsonDataResponse<TourBean> response) {
                                            mView.dismissProgress();
                                            mView.showSaveResult();
                                        }
                                    }, new WebFailAction() {
                                        // A failed upload here both clears progress and shows a
                                        // toast, whereas a failure in the no-photo branch below
                                        // only clears progress.
                                        @Override
                                        public void onFailHandEnd() {
                                            mView.dismissProgress();
                                            ToastUtil.getInstance().showToast("提交失败，请重试");
                                        }
                                    }));

                        }
                    });
        } else {
            // Same request without the photo map, taken when imgPaths is null or empty.
            mView.showProgress();
            addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class).saveTourList(App.getInstance().getToken(),
                    mView.getTourCode(),
                    status,
                    itemsCodes,
                    itemsValues,
                    content,
                    patrolType,
                    mView.getPosition(),
                    mView.getLocation(),
                    transCode,
                    "1",
                    patrolUserCode)
                    .compose(RxUtils.normalSchedulers())
                    .subscribe(new WebSuccessAction<JsonDataResponse<TourBean>>() {
                        @Override
                        public void onSuccess(JsonDataResponse<TourBean> response) {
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

    /**
     * Photo-only submission: compresses and uploads the given images under the view's tour code
     * with the fixed status "11" and none of the record fields. On success it calls
     * showSaveResult2 rather than showSaveResult, so the view can tell the two kinds of submission
     * apart.
     */
    @Override
    public void saveTourList(List<String> imgPaths) {
        mView.showProgress();
        Tiny.getInstance()
                .source(imgPaths.toArray(new String[imgPaths.size()]))
                .batchAsFile()
                .withOptions(new Tiny.FileCompressOptions())
                .batchCompress(new FileBatchCallback() {
                    @Override
                    public void callback(boolean isSuccess, String[] outfiles) {
                        if (!isSuccess) {
                            mView.dismissProgress();
                            ToastUtil.getInstance().showToast("文件压缩失败，请重试");
                            return;
                        }
                        // Keys follow the same photos<i> plus filename scheme as the record
                        // upload, numbered from 0 in output order.
                        Map<String, RequestBody> param = new HashMap<>();
                        for (int i = 0; i < outfiles.length; i++) {
                            File f = new File(outfiles[i]);
                            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), f);
                            param.put("photos" + i + "\"; filename=\"" + f.getName(), requestBody);
                        }
                        addSubscrebe(App.getAppComponent().httpHelper().getRetrofit(WorkOrderApis.class)
                                .saveTourList(App.getInstance().getToken(),
                                        mView.getTourCode(),
                                        "11",
                                        param)
                                .compose(RxUtils.normalSchedulers())
                                .subscribe(new WebSuccessAction<JsonDataResponse<TourBean>>() {
                                    @Override
                                    public void onSuccess(JsonDataResponse<TourBean> response) {
                                        mView.dismissProgress();
                                        mView.showSaveResult2();
                                    }
                                }, new WebFailAction() {
                                    @Override
                                    public void onFailHandEnd() {
                                        mView.dismissProgress();
                                        ToastUtil.getInstance().showToast("提交失败，请重试");

                                    }
                                }));

                    }
                });
    }

    /**
     * Loads the detail for the view's tour code without a progress indicator. A failure is
     * ignored, so the view simply receives no detail.
     */
    @Override
    public void getTourDetail() {
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class).getTourDetail1(App.getInstance().getToken(), mView.getTourCode())
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<TourDetailBean1>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<TourDetailBean1> response) {
                        mView.showTourDetail(response.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {

                    }
                }));


    }


}
