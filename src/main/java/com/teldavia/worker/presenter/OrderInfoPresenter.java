/*
 * Drives the repair-ticket screen. Each public method shows the view's progress indicator, reads
 * both stored tokens from App, and sends one request through TicketApis with the access token as a
 * Bearer credential. It then reports the outcome through view callbacks. Requests are Rx
 * subscriptions handed to addSubscrebe from RxPresenter, and mView is used at once, so the view
 * must be attached before any call. Methods that advance the ticket send a fixed state string from
 * "2" to "5", picked by the method and not the caller. updateProgress, and finish when it has
 * photos, first compress images with Tiny and build the multipart request inside the compression
 * callback.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.RepairTicketBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.TicketApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.OrderInfoContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;
import com.teldavia.worker.util.ToastUtil;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds no ticket state of its own; the ticket code comes from the view's getWorkCode in
 * getOrderInfo and from the caller everywhere else.
 */
public class OrderInfoPresenter extends RxPresenter<OrderInfoContract.View> implements OrderInfoContract.Presenter {
    /**
     * Injected helper that builds the ticket Retrofit service for the direct requests; the two
     * uploads sent from compression callbacks take the helper from the app component instead.
     */
    private HttpHelper mHttpHelper;

    @Inject
    public OrderInfoPresenter(HttpHelper httpHelper) {
        mHttpHelper = httpHelper;
    }

    /**
     * Looks up the ticket by the code the view supplies and passes the list in the response data
     * to showOrderInfo; on failure only the indicator is dismissed, so the view keeps whatever it
     * showed before.
     */
    @Override
    public void getOrderInfo() {
        mView.showProgress();
        // Tokens are read at call time rather than cached in a field, so a token replaced in App
        // is picked up by the next request; every method here follows this pattern.
        String token = App.getInstance().getToken();
        String acsToken = App.getInstance().getAcsToken();

        // The access token is sent with a "Bearer " prefix and the other token as a separate
        // argument; every ticket call in this class sends this pair.
        this.addSubscrebe(mHttpHelper.getRetrofitTicketRepair(TicketApis.class)
                .findTicketByCode("Bearer " + acsToken, token, mView.getWorkCode())
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<RepairTicketBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<RepairTicketBean>> response) {
                        mView.dismissProgress();
                        // getData is passed on without a check, so a null or empty list in the
                        // response reaches showOrderInfo unchanged.
                        mView.showOrderInfo(response.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));
    }

    /**
     * Sends the ticket code with state "2", the remark and the arrival time; success and failure
     * each end in their own view callback after the indicator is dismissed.
     */
    @Override
    public void updateOrders(String arriveTime, String ticketCode, String remark) {
        mView.showProgress();
        String token = App.getInstance().getToken();
        String acsToken = App.getInstance().getAcsToken();

        this.addSubscrebe(mHttpHelper.getRetrofitTicketRepair(TicketApis.class)
                .orderTicket("Bearer " + acsToken, token, ticketCode, "2", remark, arriveTime)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<Object>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<Object> response) {
                        mView.dismissProgress();
                        mView.updateOrderSuccess();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                        mView.updateOrderError();
                    }
                }));
    }

    /**
     * Uses resolveTicket with state "3"; the photo-free branch of finish calls the same endpoint
     * with the same argument shape and "5", so the state string is the only difference between the
     * two requests.
     */
    @Override
    public void arrive(String ticketCode, String content, String trans) {
        mView.showProgress();
        String token = App.getInstance().getToken();
        String acsToken = App.getInstance().getAcsToken();

        this.addSubscrebe(mHttpHelper.getRetrofitTicketRepair(TicketApis.class)
                .resolveTicket("Bearer " + acsToken, token, ticketCode, "3", content, trans)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<Object>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<Object> response) {
                        mView.dismissProgress();
                        mView.updateArrivalSuccess();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                        mView.updateArrivalError();
                    }
                }));
    }

    /**
     * Compresses the before and ongoing photos in one Tiny batch, then uploads them with
     * solvedTicket and state "4". before and ongoing must be non-null because their sizes are read
     * at once. The sizes are captured before the lists are merged so the callback can split the
     * output back into the two groups.
     */
    @Override
    public void updateProgress(final String ticketCode, List<String> before, List<String> ongoing, final String content) {
        mView.showProgress();
        final List<String> images = new ArrayList<>();
        final int beforeImageSize = before.size();
        final int ongoingImageSize = ongoing.size();
        // before is added first, so indices 0 to beforeImageSize-1 of the merged list, and of the
        // compressed output the split relies on, are the before photos.
        images.addAll(before);
        images.addAll(ongoing);
        Tiny.getInstance().source(images.toArray(new String[images.size()])).batchAsFile().withOptions(new Tiny.FileCompressOptions()).batchCompress(new FileBatchCallback() {
            @Override
            public void callback(boolean isSuccess, String[] outfile) {
                // Proceeds only when compression succeeded and returned one file per input; for
                // example, 2 before and 3 ongoing photos need exactly 5 outputs, otherwise no
                // request is sent and a compression-failure toast is shown.
                if (isSuccess && (outfile.length == beforeImageSize + ongoingImageSize)) {
                    Map<String, RequestBody> beforeMap = new HashMap<>();
                    Map<String, RequestBody> ongoingMap = new HashMap<>();
                    // The part name carries the file name so the multipart header gets a filename
                    for (int i = 0; i < beforeImageSize; i++) {
                        File file = new File(outfile[i]);
                        RequestBody requestBody = MultipartBody.create(MediaType.parse("image/png"), file);
                        // For a compressed file named x.png the key becomes
                        // before";filename="x.png; because the key holds only the file name, two
                        // outputs with the same name leave a single map entry.
                        beforeMap.put("before\";filename=\"" + file.getName(), requestBody);

                    }

                    // Starts where the before loop stopped, so with 2 before and 3 ongoing files,
                    // indices 2, 3 and 4 go into ongoingMap under the part name after.
                    for (int i = beforeImageSize; i < outfile.length; i++) {
                        File file = new File(outfile[i]);
                        RequestBody requestBody = MultipartBody.create(MediaType.parse("image/png"), file);
                        ongoingMap.put("after\";filename=\"" + file.getName(), requestBody);
                    }
                    String token = App.getInstance().getToken();
                    String acsToken = App.getInstance().getAcsToken();

                    // Runs inside the compression callback, so the upload starts only after every
                    // compressed file exists; the outer-class reference registers the subscription
                    // on this presenter, not on the callback.
                    OrderInfoPresenter.this.addSubscrebe(App.getAppComponent().httpHelper().getRetrofitTicketRepair(TicketApis.class)
                            .solvedTicket("Bearer " + acsToken, token, ticketCode, "4", content, beforeMap, ongoingMap)
                            .compose(RxUtils.normalSchedulers())
                            .subscribe(new WebSuccessAction<JsonDataResponse<Object>>() {
                                           @Override
                                           public void onSuccess(JsonDataResponse<Object> response) {
                                               mView.dismissProgress();
                                               mView.updateProgressSuccess();
                                           }
                                       },
                                    new WebFailAction() {
                                        // A failed upload shows a retry toast and dismisses the
                                        // indicator but calls no view error method, so the view
                                        // stays in its current state.
                                        @Override
                                        public void onFailHandEnd() {
                                            ToastUtil.getInstance().showToast("提交失败，请重试");
                                            mView.dismissProgress();
                                        }
                                    }));
                } else {
                    mView.dismissProgress();
                    ToastUtil.getInstance().showToast("文件压缩失败，请重试");
                }

            }
        });
    }

    /**
     * With a null or empty photo list, sends resolveTicket with state "5" at once; otherwise
     * compresses the photos first and uses the resolveTicket overload that also takes a part map.
     * Both branches report success through showFinishResult.
     */
    @Override
    public void finish(String ticketCode, String content, String trans, List<String> file) {
        mView.showProgress();
        if (file == null || file.isEmpty()) {
            String token = App.getInstance().getToken();
            String acsToken = App.getInstance().getAcsToken();

            this.addSubscrebe(mHttpHelper.getRetrofitTicketRepair(TicketApis.class)
                    .resolveTicket("Bearer " + acsToken, token, ticketCode, "5", content, trans)
                    .compose(RxUtils.normalSchedulers())
                    .subscribe(new WebSuccessAction<JsonDataResponse<Object>>() {
                        @Override
                        public void onSuccess(JsonDataResponse<Object> response) {
                            mView.dismissProgress();
                            mView.showFinishResult();
                        }
                    }, new WebFailAction() {
                        @Override
                        public void onFailHandEnd() {
                            mView.dismissProgress();
                            mView.updateArrivalError();
                        }
                    }));
        } else {
            Tiny.getInstance().source(file.toArray(new String[file.size()])).batchAsFile().withOptions(new Tiny.FileCompressOptions()).batchCompress(new FileBatchCallback() {
                @Override
                public void callback(boolean isSuccess, String[] outfile) {
                    // Unlike updateProgress, only isSuccess is checked here, so every returned
                    // file is uploaded whatever the number of outputs.
                    if (isSuccess) {
                        Map<String, RequestBody> params = new HashMap<>();
                        for (int i = 0; i < outfile.length; i++) {
                            File file = new File(outfile[i]);
                            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                            // The index in the key keeps parts apart even when files share a name:
                            // two outputs both named x.png become photos0"; filename="x.png and
                            // photos1"; filename="x.png.
                            params.put("photos" + i + "\"; filename=\"" + file.getName(), requestBody);
                        }

                        String token = App.getInstance().getToken();
                        String acsToken = App.getInstance().getAcsToken();

                        OrderInfoPresenter.this.addSubscrebe(App.getAppComponent().httpHelper().getRetrofitTicketRepair(TicketApis.class)
                                .resolveTicket("Bearer " + acsToken, token, ticketCode, "5", content, trans, params)
                                .compose(RxUtils.normalSchedulers())
                                .subscribe(new WebSuccessAction<JsonDataResponse<Object>>() {
                                               @Override
                                               public void onSuccess(JsonDataResponse<Object> response) {
                                                   mView.dismissProgress();
                                                   mView.showFinishResult();
                                               }
                                           },
                                        new WebFailAction() {
                                            @Override
                                            public void onFailHandEnd() {
                                                // After compression, a failed upload only dismisses
                                                // the indicator; this path shows no toast and calls
                                                // no view error method.
                                                mView.dismissProgress();
                                            }
                                        }));
                    } else {
                        mView.dismissProgress();
                        ToastUtil.getInstance().showToast("文件压缩失败，请重试");
                    }

                }
            });
        }
    }

    /**
     * Closes the ticket by its code with the two tokens; only success reaches the view, through
     * ticketClosed.
     */
    @Override
    public void close(String ticketCode) {
        mView.showProgress();
        String token = App.getInstance().getToken();
        String acsToken = App.getInstance().getAcsToken();

        this.addSubscrebe(mHttpHelper.getRetrofitTicketRepair(TicketApis.class)
                .closeTicket("Bearer " + acsToken, token, ticketCode)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<Object>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<Object> response) {
                        mView.dismissProgress();
                        mView.ticketClosed();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));
    }

    /**
     * Sends only the ticket code and the two tokens; success calls handlerUpdated, while failure
     * only dismisses the indicator.
     */
    @Override
    public void updateHandler(String ticketCode) {
        mView.showProgress();
        String token = App.getInstance().getToken();
        String acsToken = App.getInstance().getAcsToken();

        this.addSubscrebe(mHttpHelper.getRetrofitTicketRepair(TicketApis.class)
                .updateHandler("Bearer " + acsToken, token, ticketCode)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<Object>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<Object> response) {
                        mView.dismissProgress();
                        mView.handlerUpdated();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));
    }
}
