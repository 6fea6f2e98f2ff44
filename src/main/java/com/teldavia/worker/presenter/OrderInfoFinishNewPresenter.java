/*
 * Presenter for the order-finish screen: it submits a work order's state change with compressed
 * photos and loads the order's details for display. Both public methods show progress on the view,
 * read the access token from App, and call OrderApis through the injected HttpHelper with a
 * "Bearer " prefix on the token. Each Subscription is registered with the RxPresenter base through
 * addSubscrebe. Every path ends with dismissProgress, either after data is delivered or in the
 * WebFailAction failure hook. The upload waits for image compression to finish before any network
 * call starts.
 */
package com.teldavia.worker.presenter;

import android.text.TextUtils;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.OrderInfoCommentBean;
import com.teldavia.worker.model.bean.OrderInfoFinishBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.OrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.OrderInfoFinishNewContract;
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
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscription;

public class OrderInfoFinishNewPresenter extends RxPresenter<OrderInfoFinishNewContract.View> implements OrderInfoFinishNewContract.Presenter {

    /**
     * Set once by the injected constructor and used for every request; never reassigned in this
     * class.
     */
    private HttpHelper mHttpHelper;

    @Inject
    public OrderInfoFinishNewPresenter(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }

    /**
     * Progress stays shown across both compression and upload, and each outcome (compression
     * failure, request success, request failure) dismisses it exactly once.
     */
    @Override
    public void handleWorkOrder(String workOrderCode, int stateID, String startTime, String finishTime, String remark, List<String> dataList) {
        mView.showProgress();
        // Read before compression starts, so the callback sends the token as it was when this
        // method was called.
        String acsToken = App.getInstance().getAcsToken();

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Compress the images first, then upload them as multipart parts keyed by "file<index>"
        Tiny.getInstance().source(dataList.toArray(new String[dataList.size()]))
                .batchAsFile().withOptions(new Tiny.FileCompressOptions())
                .batchCompress(new FileBatchCallback() {
                    @Override
                    public void callback(boolean isSuccess, String[] outfile) {
                        // Proceeds only when Tiny reports success and returns one output path per
                        // input; a failure or a shorter array falls to the else branch, and
                        // nothing is uploaded.
                        if (isSuccess && outfile.length == dataList.size()) {
                            Map<String, RequestBody> map = new HashMap<>();
                            for (int i = 0; i < outfile.length; i++) {
                                // Blank output paths are skipped but the index still advances, so
                                // keys can have gaps: outputs {a, "", c} produce file0 and file2.
                                if (!TextUtils.isEmpty(outfile[i])) {
                                    File file = new File(outfile[i]);
                                    RequestBody photoRequestBody = MultipartBody.create(MediaType.parse("image/*"), file);
                                    // The key packs a filename into the part name. For i = 0 and a
                                    // compressed file x.jpg the key is file0"; filename="x.jpg, so
                                    // a header written as name="<key>" carries both a name and a
                                    // filename. Distinct indices keep keys unique even when file
                                    // names repeat.
                                    map.put("file" + i + "\"; filename=\"" + file.getName(), photoRequestBody);
                                }
                            }

                            // The request starts inside the compression callback, so its
                            // Subscription exists only after compression has finished.
                            Subscription subscribe = mHttpHelper.getRetrofitWorkOrder(OrderApis.class)
                                    .handleWorkOrder("Bearer " + acsToken, workOrderCode, stateID, startTime, finishTime, remark, map)
                                    .compose(RxUtils.<JsonDataResponse<CommanBean>>normalSchedulers())
                                    .subscribe(new WebSuccessAction<JsonDataResponse<CommanBean>>() {
                                        @Override
                                        public void onSuccess(JsonDataResponse<CommanBean> jsonDataResponse) {
                                            mView.dismissProgress();
                                            mView.handleWorkOrderSuccess(jsonDataResponse.getData());
                                        }
                                    }, new WebFailAction() {
                                        @Override
                                        public void onFailHandEnd() {
                                            mView.dismissProgress();
                                        }
                                    });
                            addSubscrebe(subscribe);
                        } else {
                            mView.dismissProgress();
                            // Shown here because no request was made, so WebFailAction never runs
                            // for this case.
                            ToastUtil.getInstance().showToast("文件压缩失败，请重试");
                        }
                    }
                });
    }


    /**
     * Chooses the endpoint by stateID. A value of 6 fetches finish details as OrderInfoFinishBean
     * for getWorkOrderInfoSuccess; any other value, such as 5, fetches comment details as
     * OrderInfoCommentBean for getWorkOrderInfoCommentSuccess. stateID is also sent to the server
     * in both cases.
     */
    @Override
    public void getWorkOrderInfo(String workOrderCode, int stateID) {
        mView.showProgress();
        String acsToken = App.getInstance().getAcsToken();
        if (stateID == 6) {
            addSubscrebe(mHttpHelper.getRetrofitWorkOrder(OrderApis.class)
                    .getWorkOrderFinishInfo("Bearer " + acsToken, workOrderCode, stateID)
                    .compose(RxUtils.<JsonDataResponse<OrderInfoFinishBean>>normalSchedulers())
                    .subscribe(new WebSuccessAction<JsonDataResponse<OrderInfoFinishBean>>() {
                        @Override
                        public void onSuccess(JsonDataResponse<OrderInfoFinishBean> orderInfoFinishBeanJsonDataResponse) {
                            mView.dismissProgress();
                            mView.getWorkOrderInfoSuccess(orderInfoFinishBeanJsonDataResponse.getData());
                        }
                    }, new WebFailAction() {
                        @Override
                        public void onFailHandEnd() {
                            mView.dismissProgress();
                        }
                    }));
        } else {
            addSubscrebe(mHttpHelper.getRetrofitWorkOrder(OrderApis.class)
                    .getWorkOrderCommentInfo("Bearer " + acsToken, workOrderCode, stateID)
                    .compose(RxUtils.<JsonDataResponse<OrderInfoCommentBean>>normalSchedulers())
                    .subscribe(new WebSuccessAction<JsonDataResponse<OrderInfoCommentBean>>() {
                        @Override
                        public void onSuccess(JsonDataResponse<OrderInfoCommentBean> orderInfoCommentBeanJsonDataResponse) {
                            mView.dismissProgress();
                            mView.getWorkOrderInfoCommentSuccess(orderInfoCommentBeanJsonDataResponse.getData());
                        }
                    }, new WebFailAction() {
                        @Override
                        public void onFailHandEnd() {
                            mView.dismissProgress();
                        }
                    }));
        }
    }
}
