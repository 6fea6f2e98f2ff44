/*
 * Submits complaints and loads the room list that a complaint can refer to. getRoomList fetches
 * the rooms and passes them to the view. repair picks one of two AccountApis complain calls,
 * text-only or multipart, depending on whether any photo or audio file is supplied; both calls
 * then share the same scheduling, success and failure handling. The user code is read from the
 * Realm store, and progress is shown before each request and dismissed on both success and
 * failure.
 */
package com.teldavia.worker.presenter;

import com.google.gson.JsonObject;
import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.TransRoomBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.AccountApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.ComplainContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscription;

public class ComplainPresenter extends RxPresenter<ComplainContract.View> implements ComplainContract.Presenter {

    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;

    @Inject
    public ComplainPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = httpHelper;
        this.mRealmHelper = realmHelper;
    }

    /**
     * 获取房源列表
     */
    @Override
    public void getRoomList() {
        mView.showProgress();
        String token = App.getInstance().getToken();
        // The room query always sends the fixed argument "1" along with the token.
        Subscription subscription = mHttpHelper.getRetrofit(AccountApis.class)
                .getTransRoomList(token, "1")
                .compose(RxUtils.<JsonDataResponse<List<TransRoomBean>>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<TransRoomBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<TransRoomBean>> response) {
                        mView.dismissProgress();
                        mView.showRoomList(response.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * 提交投诉
     *
     * @param roomCode    房源编码
     * @param level       紧急程度
     * @param title       标题
     * @param description 描述
     * @param filePaths   照片路径
     */
    @Override
    public void repair(String roomCode, int level, String title, String description,
                       List<String> filePaths,File audiofile) {
        String token = App.getInstance().getToken();
        // Reads the stored user's code synchronously, so user info must already be in the Realm
        // store before repair is called.
        String userId = mRealmHelper.getUserInfoBean().getCode();
        mView.showProgress();
        Observable observable;
        // A null photo list and an empty one are treated alike, so an empty list with no audio
        // still takes the text-only call.
        if (audiofile == null && (filePaths==null || filePaths.isEmpty())){
            //仅文字
            observable = mHttpHelper.getRetrofit(AccountApis.class)
                    .complain(token,userId,8,roomCode,level,title,description);
        }else {
            //有照片或音频
            File file;
            RequestBody requestFile;
            // The keys become the form part names, and each value is a request body backed by a
            // file.
            Map<String, RequestBody> map = new HashMap<>();
            // Each photo's key carries its index and its file name, laid out so that inside a
            // quoted form-data name it closes the name and adds a filename attribute. For example,
            // the photo at index 0 with path /sd/a.jpg gives the key file0"; filename="a.jpg.
            // Every photo is sent as image/png, whatever its real format.
            if (filePaths != null && filePaths.size() > 0) {
                //有照片
                for (int i = 0; i < filePaths.size(); i++) {
                    //创建file对象
                    file = new File(filePaths.get(i));
                    //创建RequestBody
                    requestFile = RequestBody.create(MediaType.parse("image/png"), file);
                    //键中带上表单字段名和文件名
                    map.put("file" + i + "\"; filename=\"" + file.getName(), requestFile);
                }
            }
            if (audiofile != null) {
                //有音频
                requestFile = RequestBody.create(MediaType.parse("audio/wav"), audiofile);
                // The audio part uses the bare name file, so it cannot clash with the indexed
                // photo keys file0, file1 and so on.
                map.put("file\"; filename=\"" + audiofile.getName(), requestFile);
            }
            observable = mHttpHelper.getRetrofit(AccountApis.class)
                    .complain(token, userId, 8, roomCode, level, title, description, map);
        }
        // Both branches feed the same pipeline; on success, progress is dismissed before the view
        // is told the complaint went through.
        Subscription subscription = observable
                .compose(RxUtils.<JsonDataResponse<JsonObject>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<JsonObject>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<JsonObject> response) {
                        mView.dismissProgress();
                        mView.success();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                });
        addSubscrebe(subscription);
    }
}
