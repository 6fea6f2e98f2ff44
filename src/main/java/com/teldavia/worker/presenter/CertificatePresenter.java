/*
 * Manages the user's certificate pictures through the account service. deletePic removes a picture
 * by id; uploadPic compresses the chosen image, uploads it as a multipart part and reports which
 * certificate the server stored. Both open progress first and dismiss it in their handlers. The
 * upload request is only built inside the compression callback, so its subscription is added with
 * addSubscrebe there, not at the start of the method.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.UserInfoNewBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.AccountApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.CertificateContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

public class CertificatePresenter extends RxPresenter<CertificateContract.View> implements CertificateContract.Presenter {
    private HttpHelper mHttpHelper;


    @Inject
    public CertificatePresenter(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }


    @Override
    public void deletePic(int ficate_id) {
        mView.showProgress();

        final String acsToken = App.getInstance().getAcsToken();
        // The certificate is identified by its numeric id and sent with the Bearer token. On
        // success the view is only told that the deletion finished; the response body is not read.
        addSubscrebe(mHttpHelper.getRetrofitApi(AccountApis.class).deleteUserFicate("Bearer " + acsToken, ficate_id)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<CommanBean>>>() {
                               @Override
                               public void onSuccess(JsonDataResponse<List<CommanBean>> res) {
                                   mView.dismissProgress();
                                   mView.deletePicSuccess();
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
    public void uploadPic(final UserInfoNewBean.UserCertificate bean) {
        mView.showProgress();

        final String token = App.getInstance().getAcsToken();

        // Only a bean with an image path goes on to compression and upload.
        if (bean.getImagePath() != null)
        {

            // 图片压缩
            Tiny.FileCompressOptions compressOptions = new Tiny.FileCompressOptions();

            Tiny.getInstance().source(bean.getImagePath()).asFile().withOptions(compressOptions).compress(new FileCallback() {
                @Override
                public void callback(boolean isSuccess, String compressOutPath) {

                    if (isSuccess) {
                        //压缩成功后调用,返回压缩后的图片文件

                        Map<String, RequestBody> params = new HashMap<>();

                        File file = new File(compressOutPath);
                        RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
                        // The map key carries more than a part name. When it is written inside a
                        // quoted name attribute of a part header, the embedded quote and filename
                        // text close that attribute and add the compressed file's name. For
                        // photo.png this gives name="logo0"; filename="photo.png".
                        params.put("logo0\"; filename=\"" + file.getName(), fileBody);


                        Subscription subscription = mHttpHelper.getRetrofitApi(AccountApis.class).uploadUserFicate(token,params)
                                .compose(RxUtils.normalSchedulers())
                                .subscribe(new WebSuccessAction<JsonDataResponse<UserInfoNewBean>>() {
                                               @Override
                                               public void onSuccess(JsonDataResponse<UserInfoNewBean> res) {
                                                   mView.dismissProgress();

                                                   // The answer lists the user's certificates; the stored one has the newest id.
                                                   UserInfoNewBean.UserCertificate stored = bean;
                                                   // The search starts from the submitted bean and
                                                   // replaces it only when it finds a strictly larger
                                                   // id. With a submitted id of 0 and returned ids 3, 7
                                                   // and 5, the view gets the certificate with id 7. An
                                                   // empty list returns the submitted bean, and among
                                                   // equal ids the first one seen is kept.
                                                   for (UserInfoNewBean.UserCertificate certificate : res.getData().getUserCertificate()) {
                                                       if (certificate.getId() > stored.getId()) {
                                                           stored = certificate;
                                                       }
                                                   }
                                                   mView.uploadPicSuccess(stored);

                                               }
                                           },
                                        new WebFailAction() {
                                            @Override
                                            public void onFailHandEnd() {
                                                mView.dismissProgress();
                                            }
                                        }
                                );

                            // The subscription is added here because it does not exist until
                            // compression has succeeded.
                            addSubscrebe(subscription);

                    } else {
                        // A failed compression sends nothing and only closes the progress opened
                        // at the start.
                        mView.dismissProgress();
                    }

                }
            });

        }

    }





}
