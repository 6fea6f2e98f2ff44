/*
 * Drives asset input: it loads BOM entries for a trans code and parent code, deletes single images
 * or whole items on the server, and uploads a compressed photo with its form fields. Each call
 * reads the current token and access token from App and reports back through the view. Deletes and
 * uploads pass the same bean, or id and list, back to the view so it can match each result to its
 * entry. Uploading runs in two stages: uploadImage builds the multipart form and compresses the
 * image with Tiny, and the compression callback hands the finished body to sendUploadRequest.
 */
package com.teldavia.worker.presenter;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.AssetsInputBomBean;
import com.teldavia.worker.model.bean.AssetsInputLocalBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.AssetsApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.AssetsInputBomContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AssetsInputBomPresenter extends RxPresenter<AssetsInputBomContract.View> implements AssetsInputBomContract.Presenter {
    private static final String TAG = "AssetsInputBomPresenter";

    private HttpHelper mHttpHelper;
    private RealmHelper realmHelper;

    @Inject
    public AssetsInputBomPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        mHttpHelper = httpHelper;
        this.realmHelper = realmHelper;
    }

    @Override
    public void getBoms(String transCode, String parentCode) {
        // Progress spans the request. Success dismisses it and passes the data list to showBoms;
        // failure only dismisses it.
        mView.showProgress();

        String token = App.getInstance().getToken();
        String acsToken = App.getInstance().getAcsToken();

        addSubscrebe(mHttpHelper.getRetrofitTicketAssets(AssetsApis.class)
                .getBoms("Bearer " + acsToken, token, transCode, parentCode)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<AssetsInputBomBean>>>() {

                    @Override
                    public void onSuccess(JsonDataResponse<List<AssetsInputBomBean>> result) {
                        mView.dismissProgress();
                        mView.showBoms(result.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));
    }

    @Override
    public void deleteImage(AssetsInputLocalBean bean) {
        Log.d(TAG, "Delete " + bean.getKey());

        String token = App.getInstance().getToken();
        String acsToken = App.getInstance().getAcsToken();
        // The bean key is an ampersand-separated string, and its first field is the code to
        // delete. For example, the key "c1&t1&x&y&z&w" deletes "c1".
        String code = bean.getKey().split("&")[0];

        // Unlike deleteItem, which passes null, this call sends the bean's image type along with
        // the code.
        String type = bean.getImageType();

        addSubscrebe(mHttpHelper.getRetrofitTicketAssets(AssetsApis.class)
                .assetsDelete("Bearer " + acsToken, token, code, type)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<JsonPrimitive>>() {

                    @Override
                    public void onSuccess(JsonDataResponse<JsonPrimitive> result) {
                        // The same bean goes back to the view on both success and failure, so the
                        // view can tell which entry the result belongs to.
                        mView.deleteImageResult(true, bean);
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.deleteImageResult(false, bean);
                    }
                }));
    }

    @Override
    public void deleteItem(final String id, final ArrayList<AssetsInputLocalBean> beanList) {
        Log.d(TAG, "Delete item: " + id);

        String token = App.getInstance().getToken();
        String acsToken = App.getInstance().getAcsToken();

        // The type is passed as null, so the request carries only the id. The id and the caller's
        // list are returned to the view unchanged in either outcome.
        addSubscrebe(mHttpHelper.getRetrofitTicketAssets(AssetsApis.class)
                .assetsDelete("Bearer " + acsToken, token, id, null)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<JsonPrimitive>>() {

                    @Override
                    public void onSuccess(JsonDataResponse<JsonPrimitive> result) {
                        mView.deleteItemResult(true, id, beanList);
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.deleteItemResult(false, id, beanList);
                    }
                }));
    }

    @Override
    public void uploadImage(final AssetsInputLocalBean bean, String parentCode) {
        final String origin = bean.getAvatar();
        Log.d(TAG, "Upload " + bean.getKey() + ": " + origin);

        String token = App.getInstance().getToken();
        final String acsToken = App.getInstance().getAcsToken();
        // Fields 1, 4 and 5 of the key become trans_code, code and img_type, so the key needs at
        // least six fields; a shorter key throws ArrayIndexOutOfBoundsException. For example,
        // "a&T1&b&c&C9&f" gives trans_code T1, code C9 and img_type f.
        String[] splitkeys = bean.getKey().split("&");

        final MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        builder.addFormDataPart("token", token);
        builder.addFormDataPart("code", splitkeys[4]);
        builder.addFormDataPart("parent_code", parentCode);
        builder.addFormDataPart("trans_code", splitkeys[1]);
        // name is the only field checked for null. It is left out of the form when absent, while
        // type and count are always added.
        if (bean.getName() != null)
            builder.addFormDataPart("name", bean.getName());
        builder.addFormDataPart("type", bean.getType());
        builder.addFormDataPart("count", bean.getCount());
        builder.addFormDataPart("img_type", splitkeys[5]);

        // The form is sent only from the compression callback below, and that callback is reached
        // only when the bean has a non-empty local image path.
        if (!TextUtils.isEmpty(origin)) {
            Tiny.FileCompressOptions compressOptions = new Tiny.FileCompressOptions();
            compressOptions.quality = 90;

            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeFile reads only the image dimensions into options
            // and does not allocate the bitmap.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(origin, options);
            int height = options.outHeight;
            int width = options.outWidth;

            // An image larger than 3200 by 2000 in either orientation is halved on each side: for
            // example, 4000x3000 becomes 2000x1500. A 3300x1900 image does not qualify, so it
            // keeps its size and is only re-encoded at quality 90.
            if ((height > 3200 && width > 2000) || (height > 2000 && width > 3200)) {
                compressOptions.height = height / 2;
                compressOptions.width = width / 2;
            } else {
                compressOptions.width = width;
                compressOptions.height = height;
            }

            // Tiny reports the outcome through the callback with the output path. The builder and
            // the bean are final so the callback can add the file part and finish the form.
            Tiny.getInstance().source(origin).asFile().withOptions(compressOptions).compress(new FileCallback() {
                @Override
                public void callback(boolean isSuccess, String outfile) {
                    if (isSuccess) {

                        File file = new File(outfile);
                        // If the compressed file is missing, the form is still built and sent
                        // without an avatar part. When the file exists, the part is sent with
                        // media type image/png.
                        if (file.exists()) {
                            builder.addFormDataPart("avatar", file.getName(),
                                    RequestBody.create(MediaType.parse("image/png"), file));
                        }

                        MultipartBody body = builder.build();
                        sendUploadRequest(acsToken, body, bean);
                    } else {
                        Log.e(TAG, "Compress failed");
                        // A compression failure is reported to the view as a failed upload, and no
                        // request is made.
                        mView.uploadResult(false, bean);
                    }
                }
            });
        }
    }

    /**
     * Posts the finished multipart body with a Bearer header. The access token is the one read
     * when uploadImage started, not a value re-read here.
     */
    private void sendUploadRequest(String acsToken, MultipartBody multipartBody, final AssetsInputLocalBean bean) {
        addSubscrebe(mHttpHelper.getRetrofitTicketAssets(AssetsApis.class)
                .assetsUpdate("Bearer " + acsToken, multipartBody)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<JsonObject>>() {

                    @Override
                    public void onSuccess(JsonDataResponse<JsonObject> result) {
                        JsonObject obj = result.getData();
                        String imageCode = obj.getAsJsonPrimitive("img_code").getAsString();
                        Log.d(TAG, "Upload result image: " + imageCode);

                        // Success requires a non-empty img_code. An empty code is reported as a
                        // failed upload even though the request itself succeeded.
                        if (!TextUtils.isEmpty(imageCode)) {
                            mView.uploadResult(true, bean);
                        } else {
                            mView.uploadResult(false, bean);
                        }
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.uploadResult(false, bean);
                    }
                }));
    }

}
