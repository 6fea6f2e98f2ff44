/*
 * Sends a notice message to the server for the view, either with text fields only or with one
 * compressed photo attached as a multipart part. saveMessage shows progress, then picks a branch
 * by whether an image path was given. The photo branch compresses the image with Tiny first and
 * starts the upload only inside the compression callback. Each exit path dismisses progress and
 * reports one result string to the view, and each upload subscription is handed to addSubscrebe.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.NoticeContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

public class NoticePresenter extends RxPresenter<NoticeContract.View>
    implements NoticeContract.Presenter {
    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;


    @Inject
    public NoticePresenter(HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
        this.mHttpHelper = mHttpHelper;
        this.mRealmHelper = mRealmHelper;
    }

    @Override
    public void saveMessage(final String content, String path , final String title,String sendPic, final String userType) {
        mView.showProgress();
        // Read once, before branching, so both branches send the same token, including the
        // asynchronous compression callback; it is final so the anonymous callbacks can capture
        // it.
        final String acsToken = App.getInstance().getAcsToken();
        // A null or empty path means no attachment, so the message is pushed with the four text
        // fields only and no compression step.
        if(path == null || path.isEmpty()){

            addSubscrebe(mHttpHelper.getRetrofitMessage(WorkOrderApis.class).pushMessage(acsToken,content,title,userType).compose(RxUtils.normalSchedulers()).subscribe(new WebSuccessAction<JsonDataResponse<Object>>() {
                @Override
                public void onSuccess(JsonDataResponse<Object> response) {
                    mView.dismissProgress();
                    mView.showSaveResult("保存成功");
                }
            }, new WebFailAction() {
                @Override
                public void onFailHandEnd() {
                    mView.dismissProgress();
                    mView.showSaveResult("保存失败");
                }
            }));
        }else{

            Tiny.FileCompressOptions compressOptions = new Tiny.FileCompressOptions();
            // Compression runs asynchronously, so the progress shown at the start stays up until
            // this callback reports, and no upload can begin before a compressed file exists.
            Tiny.getInstance().source(path).asFile().withOptions(compressOptions).compress(new FileCallback() {
                @Override
                public void callback(boolean isSuccess, String outfile) {
                    if(isSuccess){
                        Map<String, RequestBody> mapBody = new HashMap<String, RequestBody>();
                        File compressfile = new File(outfile);

                        RequestBody requestFile =
                            RequestBody.create(MediaType.parse("image/png"), compressfile);

                        // The filename is carried inside the key: for a compressed file named
                        // a.png the key becomes messagePhoto0"; filename="a.png, which inside a
                        // header of the form name="key" reads as name="messagePhoto0";
                        // filename="a.png". The part is labelled image/png whatever the source
                        // format.
                        mapBody.put("messagePhoto0\"; filename=\"" + compressfile.getName(),requestFile);

                        Subscription subscription = mHttpHelper.getRetrofitMessage(WorkOrderApis.class).pushMessage(acsToken,content,title,userType,mapBody).compose(RxUtils.normalSchedulers()).subscribe(new WebSuccessAction<JsonDataResponse<Object>>() {
                            @Override
                            public void onSuccess(JsonDataResponse<Object> response) {
                                mView.dismissProgress();
                                mView.showSaveResult("保存成功");
                            }
                        }, new WebFailAction() {
                            @Override
                            public void onFailHandEnd() {
                                mView.dismissProgress();
                                mView.showSaveResult("保存失败");
                            }
                        });
                        // The upload is registered only after compression succeeds, so nothing is
                        // tracked while compression is still running.
                        addSubscrebe(subscription);
                    }else{
                        // A compression failure gets its own message, distinct from the
                        // upload-failure message, and no request is sent.
                        mView.dismissProgress();
                        mView.showSaveResult("图片压缩失败");
                    }
                }
            });
        }
    }

}
