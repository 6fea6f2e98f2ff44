/*
 * Supplies the choices for composing a tip notification and sends it. Three lookup methods each
 * fetch one list with a bearer access token and pass it to their own view method: companies for
 * the user, distribution entries for a company code, and dictionary entries for a dict code. Their
 * failure handlers are empty, so the view is never told of an error. sendNotify builds a multipart
 * form and may compress an attached image first. It then hands the form to sendUploadRequest,
 * which posts it and calls sendNotifySuccess. When there is an image, the send happens from a
 * compression callback, so sendNotify can return before the upload starts.
 */
package com.teldavia.worker.presenter;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.TipsCustomerBean;
import com.teldavia.worker.model.bean.TipsDictBean;
import com.teldavia.worker.model.bean.TipsTransBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.TipsSelectContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;
import com.teldavia.worker.util.ToastUtil;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Subscription;

public class TipsSelectPresenter extends RxPresenter<TipsSelectContract.View> implements TipsSelectContract.Presenter {
    private static final String TAG = "TipsSelectPresenter";
    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;

    @Inject
    public TipsSelectPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = httpHelper;
        this.mRealmHelper = realmHelper;
    }

    @Override
    public void getCompanyListByUser() {
        // Company and distribution lists come from the user client. Dictionary data and
        // notifications go through the message client.
        WorkOrderApis retrofitUser = mHttpHelper.getRetrofitUser(WorkOrderApis.class);
        String acsToken = App.getInstance().getAcsToken();
        acsToken = "Bearer " + acsToken;
        Subscription subscribe = retrofitUser.getCompanyListByUser(acsToken)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<TipsCustomerBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<TipsCustomerBean>> listJsonDataResponse) {
                        // getData is passed to showList without any check.
                        List<TipsCustomerBean> data = listJsonDataResponse.getData();
                        mView.showList(data);
                    }
                }, new WebFailAction() {
                    // The empty failure handler leaves the view with neither a list nor an error
                    // message.
                    @Override
                    public void onFailHandEnd() {
                    }
                });
        addSubscrebe(subscribe);
    }


    @Override
    public void getDistributionListByUser(String companyCode) {
        // Uses the same user client and bearer header as getCompanyListByUser, with companyCode as
        // the only extra argument.
        WorkOrderApis retrofitUser = mHttpHelper.getRetrofitUser(WorkOrderApis.class);
        String acsToken = App.getInstance().getAcsToken();
        acsToken = "Bearer " + acsToken;
        Subscription subscribe = retrofitUser.getDistributionListByUser(acsToken, companyCode)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<TipsTransBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<TipsTransBean>> listJsonDataResponse) {
                        List<TipsTransBean> data = listJsonDataResponse.getData();
                        mView.showTransList(data);
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                    }
                });
        addSubscrebe(subscribe);
    }


    @Override
    public void dictData(String dictCode) {
        WorkOrderApis retrofitMessage = mHttpHelper.getRetrofitMessage(WorkOrderApis.class);
        String acsToken = App.getInstance().getAcsToken();
        acsToken = "Bearer " + acsToken;
        Subscription subscribe = retrofitMessage.dictData(acsToken, dictCode)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<TipsDictBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<TipsDictBean>> listJsonDataResponse) {
                        List<TipsDictBean> data = listJsonDataResponse.getData();
                        mView.showDictList(data);
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                    }
                });

        addSubscrebe(subscribe);
    }

    @Override
    public void sendNotify(String tipsType, String companyCode, String transCode, String userType, String title, String content, String imagePath) {
        // Text parts are added first, in this order. One part name differs from its parameter
        // name: content is sent as context. Each value must be non-null, because OkHttp cannot
        // build a part from null.
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        requestBody.addFormDataPart("type", tipsType);
        requestBody.addFormDataPart("companyCode", companyCode);
        requestBody.addFormDataPart("transCode", transCode);
        requestBody.addFormDataPart("userType", userType);
        requestBody.addFormDataPart("title", title);
        requestBody.addFormDataPart("context", content);
        // A null or empty imagePath skips compression and sends the text-only form at once.
        if (!TextUtils.isEmpty(imagePath)) {
            // A final reference to the builder, so the anonymous compression callback can add the
            // image part later.
            final MultipartBody.Builder finalRequestBody = requestBody;
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            options.quality = 90;
            // 只读取图片尺寸，过大的图片压缩时长宽减半
            BitmapFactory.Options bitmapFactoryOptions = new BitmapFactory.Options();
            bitmapFactoryOptions.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, decodeFile returns no bitmap and only fills outHeight
            // and outWidth. The size check therefore allocates no pixel memory.
            BitmapFactory.decodeFile(imagePath, bitmapFactoryOptions);
            int outHeight = bitmapFactoryOptions.outHeight;
            int outWidth = bitmapFactoryOptions.outWidth;
            // Both sides must be large, in either orientation. For example, height 4000 and width
            // 3000 pass the first test (4000 > 3200, 3000 > 2000) and become 2000 by 1500. Height
            // 3000 and width 2500 pass neither test (3000 is not above 3200, and 2500 is not above
            // 3200), so they keep their size.
            if ((outHeight > 3200 && outWidth > 2000) || (outHeight > 2000 && outWidth > 3200)) {
                options.height = outHeight / 2;
                options.width = outWidth / 2;
            } else {
                options.height = outHeight;
                options.width = outWidth;
            }
            // The request is sent only from inside this callback, never right after this call.
            Tiny.getInstance().source(imagePath).asFile().withOptions(options).compress(new FileCallback() {
                @Override
                public void callback(boolean isSuccess, String outfile) {
                    if (isSuccess) {

                        File file = new File(outfile);
                        // If the compressed file is missing, the form is still sent, just without
                        // the images part.
                        if (file.exists()) {
                            // The image part is named images, carries the compressed file's name
                            // and is labelled image/png. It comes after the six text parts.
                            finalRequestBody.addFormDataPart("images", file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
                        }
                        MultipartBody build = finalRequestBody.build();
                        sendUploadRequest(build);
                    } else {
                        // On failure nothing is sent and the user is asked to retry.
                        Log.e(TAG, "Compress failed");
                        ToastUtil.getInstance().showToast("文件压缩失败，请重试");
                    }
                }
            });
        } else {
            sendUploadRequest(requestBody.build());
        }
    }



    //发送提示通知
    private void sendUploadRequest(MultipartBody build) {
        // The access token is read when the form is sent, not when sendNotify began compressing.
        WorkOrderApis retrofitMessage = mHttpHelper.getRetrofitMessage(WorkOrderApis.class);
        String acsToken = App.getInstance().getAcsToken();
        acsToken = "Bearer " + acsToken;
        Subscription subscribe = retrofitMessage.sendNotify(acsToken, build)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<CommanBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<CommanBean> commanBeanJsonDataResponse) {
                        // Only success reaches the view. The CommanBean payload is not read, and a
                        // failure gives the view no notice.
                        mView.sendNotifySuccess();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                    }
                });
        addSubscrebe(subscribe);
    }

}
