/*
 * Drives the equipment step of asset input against the assets type service. It lists equipment for
 * a transaction and parent code, deletes an item or a picture, and edits an item by compressing
 * its photo before uploading it. Each request sends the current access token as a Bearer header,
 * runs through RxUtils.normalSchedulers and is registered with addSubscrebe. Results reach the
 * screen only through the view: lists go to showTypeEquipmentList, deletions to deleteEquipment,
 * and a finished edit to editEquipment. The edit reaches the network through the private
 * sendUploadRequest.
 */
package com.teldavia.worker.presenter;

import android.text.TextUtils;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.AssetsInputLocalEquipmentBean;
import com.teldavia.worker.model.bean.EquipmentTypeAssetsBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.AssetsApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.AssetsInputTypeEquipmentContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AssetsInputTypeEquipmentPresenter extends RxPresenter<AssetsInputTypeEquipmentContract.View> implements AssetsInputTypeEquipmentContract.Presenter {
    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;


    @Inject
    public AssetsInputTypeEquipmentPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = httpHelper;
        this.mRealmHelper = realmHelper;
    }


    @Override
    public void getTypeEquipmentList(String parentCode, String transCode) {
        // Progress is opened before the request, and both the success handler and the failure
        // handler dismiss it.
        mView.showProgress();

        String acsToken = App.getInstance().getAcsToken();

        addSubscrebe(mHttpHelper.getRetrofitTicketAssetsType(AssetsApis.class)
                .getEquipmentTypeAssets("Bearer " + acsToken, transCode, parentCode)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<EquipmentTypeAssetsBean.DataBean>>>() {
                               @Override
                               public void onSuccess(JsonDataResponse<List<EquipmentTypeAssetsBean.DataBean>> res) {
                                   mView.dismissProgress();
                                   // The second argument is null because these are server items,
                                   // not a local bean being handed back. The compression-failure
                                   // path in editEquipment uses the same callback the other way
                                   // round.
                                   mView.showTypeEquipmentList(res.getData(),null);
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
    public void deleteEquipment(String trans_code, String parent_code, String code) {

        String acsToken = App.getInstance().getAcsToken();

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("code", code);
        builder.addFormDataPart("parent_code", parent_code);
        builder.addFormDataPart("trans_code", trans_code);

        MultipartBody multipartBody = builder.build();

        addSubscrebe(mHttpHelper.getRetrofitTicketAssetsType(AssetsApis.class)
                .deleteEquipmentTypeAssets("Bearer " + acsToken, multipartBody)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<EquipmentTypeAssetsBean.DataBean>>>() {
                               @Override
                               public void onSuccess(JsonDataResponse<List<EquipmentTypeAssetsBean.DataBean>> res) {
                                   mView.dismissProgress();
                                   // The request's own three codes are echoed back, not anything
                                   // from the response, so the view removes exactly the row it
                                   // asked to delete.
                                   mView.deleteEquipment(trans_code,parent_code,code);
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



    /**
     * Deletes a picture by its image name. On success it reuses the view's deleteEquipment
     * callback with three empty strings, which signals completion without matching any item's
     * codes.
     */
    public void deletePic( String img_name){

        String acsToken = App.getInstance().getAcsToken();

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("img_name", img_name);

        MultipartBody multipartBody = builder.build();

        addSubscrebe(mHttpHelper.getRetrofitTicketAssetsType(AssetsApis.class)
                .deletePic("Bearer " + acsToken, multipartBody)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<EquipmentTypeAssetsBean.DataBean>>>() {
                               @Override
                               public void onSuccess(JsonDataResponse<List<EquipmentTypeAssetsBean.DataBean>> res) {
                                   mView.dismissProgress();
                                   mView.deleteEquipment("","","");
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
    public void editEquipment(final AssetsInputLocalEquipmentBean data){

        String accToken = App.getInstance().getAcsToken();

        String key = data.getKey();

        // The key is an ampersand-joined string whose parts 1, 2, 3 and 5 give trans_code,
        // parent_code, code and img_type. For example, "x&T1&P1&C1&y&2" yields trans_code T1,
        // parent_code P1, code C1 and img_type 2. String.split drops trailing empty parts, so a
        // key with fewer than six parts, or with an empty sixth part, throws
        // ArrayIndexOutOfBoundsException here. A null key throws NullPointerException.
        String[] keyParts = key.split("&");


        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("code", keyParts[3]);
        builder.addFormDataPart("parent_code", keyParts[2]);
        builder.addFormDataPart("trans_code", keyParts[1]);
        builder.addFormDataPart("is_nameplate", data.getIs_nameplate());
        builder.addFormDataPart("is_dispatch", data.getIs_dispatch());
        builder.addFormDataPart("img_type", keyParts[5]);
        builder.addFormDataPart("create_time", data.getCreate_time());

        String avatar = data.getAvatar();

        // When the avatar path is null or empty, nothing is sent and the view is not called. Every
        // edit request leaves from inside the compression callback.
        if (!TextUtils.isEmpty(avatar)){

            // 图片压缩
            Tiny.FileCompressOptions compressOptions = new Tiny.FileCompressOptions();

            // Passes quality 90 to Tiny for the compressed copy; the certificate upload keeps
            // Tiny's default options instead.
            compressOptions.quality = 90;

            // Compression reports back in a callback, so the builder filled above is captured and
            // finished there. The request is only sent after compression returns.
            Tiny.getInstance().source(avatar).asFile().withOptions(compressOptions).compress(new FileCallback() {
                @Override
                public void callback(boolean isSuccess, String compressOutPath) {

                    if (isSuccess) {
                        //压缩成功后调用,返回压缩后的图片文件

                        File file = new File(compressOutPath);
                        // If the compressed file does not exist, the form is still sent with only
                        // its text fields and no avatar part.
                        if (file.exists()){

                            builder.addFormDataPart("avatar", file.getName(),
                                    RequestBody.create(MediaType.parse("image/png"), file));


                        }

                        MultipartBody multipartBody = builder.build();

                        sendUploadRequest(accToken,multipartBody,data);

                    } else {
                        // When compression fails, the local bean is handed back through
                        // showTypeEquipmentList with a null list and is not uploaded.
                        mView.showTypeEquipmentList(null,data);
                    }

                }
            });

        }

    }


    /**
     * Posts the edit form to addEquipmentTypeAssets. On success the view receives the same local
     * bean that editEquipment was given, not data from the response.
     */
    private void sendUploadRequest(String token, MultipartBody multipartBody,final AssetsInputLocalEquipmentBean data){

        addSubscrebe(mHttpHelper.getRetrofitTicketAssetsType(AssetsApis.class)
                .addEquipmentTypeAssets("Bearer " + token, multipartBody)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<EquipmentTypeAssetsBean.DataBean>>>() {
                               @Override
                               public void onSuccess(JsonDataResponse<List<EquipmentTypeAssetsBean.DataBean>> res) {
                                   mView.editEquipment(data);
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
