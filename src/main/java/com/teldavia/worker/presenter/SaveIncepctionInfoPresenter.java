/*
 * Submits an inspection record to the server. The record holds the view's content and code, the
 * stored user's code, and any number of photo files sent as multipart parts. Photos are turned
 * from local paths into request bodies before the upload is composed with the shared schedulers.
 * After progress is dismissed, the view gets a fixed success or failure message.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.SaveIncepctionInfoContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SaveIncepctionInfoPresenter extends RxPresenter<SaveIncepctionInfoContract.View> implements
        SaveIncepctionInfoContract.Presenter {

    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;

    @Inject
    public SaveIncepctionInfoPresenter(HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
        this.mHttpHelper = mHttpHelper;
        this.mRealmHelper = mRealmHelper;
    }

    @Override
    public void saveIncepction(List<String> imgUrls) {
        mView.showProgress();
        // An empty list leaves the map empty, so the request carries no photo parts. imgUrls must
        // not be null, since size() is called on it.
        Map<String, RequestBody> imgBodys = new HashMap<>();
        if (imgUrls.size() > 0) {
            for (int i = 0; i < imgUrls.size(); i++) {
                File imgFile = new File(imgUrls.get(i));
                // Every file is labelled image/png whatever its extension. The body reads the file
                // when the request is written, so the path must still exist then.
                RequestBody imgBody = RequestBody.create(MediaType.parse("image/png"), imgFile);//表单类型
                // The key closes the part name's quote and adds a filename attribute. For example,
                // index 0 and photo.jpg give checkPhotos0"; filename="photo.jpg, so the part is
                // sent as a file named photo.jpg. The index keeps keys distinct when two files
                // share a name.
                imgBodys.put("checkPhotos" + i + "\"; filename=\"" + imgFile.getName(), imgBody);
            }
        }
        // The user token, the view's content and code, and the user code from the Realm-stored
        // user info are all read at submit time, not when the presenter is created.
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class).saveInspectionInfo(App.getInstance().getToken(),
                mView.getContent(), mRealmHelper.getUserInfoBean().getCode(), mView.getCode(), imgBodys)
                .compose(RxUtils.<JsonDataResponse>normalSchedulers())//线程调度
                .subscribe(new WebSuccessAction<JsonDataResponse>() {
                    @Override
                    public void onSuccess(JsonDataResponse response) {
                        mView.dismissProgress();
                        // Only a fixed text reaches the view; the response body is not read, so no
                        // server message is shown.
                        mView.saveResult("提交成功");
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                        mView.saveResult("提交失败");
                    }
                }));
    }
}
