/*
 * Handles a patrol checklist screen: it fetches the checklist for the view's transaction code,
 * fetches a patrol's detail by ticket code, and saves a patrol with or without photos. Both
 * fetches rewrite every checklist item's status into fixed codes before the data reaches the view,
 * so the server's own status values are not passed on. Saving with photos first compresses the
 * files with Tiny and uploads from its callback; saving without photos calls a savePatrol overload
 * that takes no parts map. Every request sends the access token as a Bearer value together with
 * the app token.
 */
package com.teldavia.worker.presenter;

import android.util.Log;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.TourCheckBean;
import com.teldavia.worker.model.bean.TourCheckDetailBean;
import com.teldavia.worker.model.bean.TourChecklistBean;
import com.teldavia.worker.model.bean.TourChecklistItemBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.TicketApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.TourContract2;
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

public class TourPresenter2 extends RxPresenter<TourContract2.View>
        implements TourContract2.Presenter {

    /**
     * Tag for the log lines written when a save succeeds.
     */
    private static final String TAG = TourPresenter2.class.getSimpleName();

    private HttpHelper mHttpHelper;

    @Inject
    public TourPresenter2(HttpHelper mHttpHelper){
        this.mHttpHelper = mHttpHelper;
    }

    @Override
    public void getTourChecklist() {
        // Progress is shown first and hidden in both callbacks.
        mView.showProgress();
        String token = App.getInstance().getToken();
        String acsToken = App.getInstance().getAcsToken();
        addSubscrebe(
                mHttpHelper
                        .getRetrofitTicketTour(TicketApis.class)
                        .get(
                                "Bearer " + acsToken,
                                token,
                                mView.getTransCode())
                        .compose(RxUtils.normalSchedulers())
                        .subscribe(new WebSuccessAction<JsonDataResponse<TourCheckBean>>() {
                            @Override
                            public void onSuccess(JsonDataResponse<TourCheckBean> res) {
                                mView.dismissProgress();
                                TourCheckBean checkBean = res.getData();

                                // Status rewrite where only presence matters: an item with a null
                                // status becomes "-1", and any other value, for example "1" or an
                                // empty string, becomes "0". The beans are changed in place before
                                // showTourChecklist receives checkBean.
                                List<TourChecklistBean> itemsList = checkBean.getItemsList();
                                for(TourChecklistBean bean : itemsList){
                                    List<TourChecklistItemBean> items = bean.getItemList();
                                    for(TourChecklistItemBean itemBean : items){
                                        if(itemBean.getStatus() == null){
                                            itemBean.setStatus("-1");
                                        }else{
                                            itemBean.setStatus("0");
                                        }
                                    }
                                }
                                mView.showTourChecklist(checkBean);
                            }
                        }, new WebFailAction() {
                            @Override
                            public void onFailHandEnd() {
                                mView.dismissProgress();
                            }
                        })
        );
    }

    @Override
    public void saveTourList(
            String ticketCode,
            String position,
            String positionContent,
            String description,
            String itemsCodes,
            String pointCodes,
            String pointValues,
            String isDenpend,
            List<String> photoPaths) {
        // A null or empty list takes the else branch, which saves without any parts map.
        if(photoPaths != null && photoPaths.size() > 0){

            // 压缩图片
            mView.showProgress();
            // Progress is shown before compression starts, so one indicator covers compression and
            // upload; the method returns before either finishes, and the work continues in the
            // callback.
            Tiny.getInstance().source(photoPaths.toArray(new String[photoPaths.size()]))
                    .batchAsFile().withOptions(new Tiny.FileCompressOptions())
                    .batchCompress(new FileBatchCallback() {
                        @Override
                        public void callback(boolean isSuccess, String[] outfile) {
                            // On compression failure the indicator is hidden, a toast asks the
                            // user to retry, and nothing is uploaded.
                            if(!isSuccess){
                                mView.dismissProgress();
                                ToastUtil.getInstance().showToast("文件压缩失败，请重试");
                                return;
                            }

                            Map<String, RequestBody> params = new HashMap<>();
                            // Parts are built from the compressed output paths, not the original
                            // ones. Keys are photos0, photos1 and so on with the filename spliced
                            // in, so outfile[1] ending in b.jpg gives photos1"; filename="b.jpg.
                            // Each part is labelled image/png.
                            for(int i = 0; i < outfile.length; i++){
                                File file = new File(outfile[i]);
                                RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/png"), file);

                                params.put("photos"+i +"\"; filename=\"" + file.getName(), photoRequestBody);
                            }
                            String token = App.getInstance().getToken();
                            String acsToken = App.getInstance().getAcsToken();
                            // Inside the callback the helper comes from the app component instead
                            // of the mHttpHelper field; the subscription is still registered with
                            // addSubscrebe on this presenter.
                            addSubscrebe(App.getAppComponent()
                                    .httpHelper()
                                    .getRetrofitTicketTour(TicketApis.class)
                                    .savePatrol(
                                            "Bearer " + acsToken,
                                            token,
                                            ticketCode,
                                            position,
                                            positionContent,
                                            3,
                                            description,
                                            itemsCodes,
                                            pointCodes,
                                            pointValues,
                                            isDenpend,
                                            params
                                    )
                                    .compose(RxUtils.normalSchedulers())
                                    .subscribe(new WebSuccessAction<JsonDataResponse<Object>>() {
                                        @Override
                                        public void onSuccess(JsonDataResponse<Object> res) {
                                            Log.d(TAG, "save tour list with photos");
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
                    });
        }else{
            mView.showProgress();
            String token = App.getInstance().getToken();
            String acsToken = App.getInstance().getAcsToken();
            // Same fields as the photo branch, using the savePatrol overload that has no parts
            // map.
            addSubscrebe(
                    mHttpHelper
                            .getRetrofitTicketTour(TicketApis.class)
                            .savePatrol(
                                    "Bearer " + acsToken,
                                    token,
                                    ticketCode,
                                    position,
                                    positionContent,
                                    3,
                                    description,
                                    itemsCodes,
                                    pointCodes,
                                    pointValues,
                                    isDenpend
                            )
                            .compose(RxUtils.normalSchedulers())
                            .subscribe(new WebSuccessAction<JsonDataResponse<Object>>() {
                                @Override
                                public void onSuccess(JsonDataResponse<Object> res) {

                                    Log.d(TAG, "save tour list without photo");
                                    mView.dismissProgress();
                                    mView.showSaveResult();
                                }
                            }, new WebFailAction() {
                                @Override
                                public void onFailHandEnd() {
                                    mView.dismissProgress();
                                }
                            })
            );
        }


    }

    @Override
    public void getTourDetail(String ticketCode) {

        mView.showProgress();
        String token = App.getInstance().getToken();
        String acsToken = App.getInstance().getAcsToken();
        // The ticket code is the only lookup key; progress is shown before and hidden on both
        // outcomes.
        addSubscrebe(
                mHttpHelper
                        .getRetrofitTicketTour(TicketApis.class)
                        .getPatrol(
                                "Bearer " + acsToken,
                                token,
                                ticketCode
                        )
                        .compose(RxUtils.normalSchedulers())
                        .subscribe(new WebSuccessAction<JsonDataResponse<TourCheckDetailBean>>() {
                            @Override
                            public void onSuccess(JsonDataResponse<TourCheckDetailBean> res) {

                                TourCheckDetailBean checkDetailBean = res.getData();
                                // stateID decides how items without a status are shown. With
                                // stateCode 1 or 2 a null status becomes "-1"; with any other
                                // state it becomes "1"; an item that has a status always becomes
                                // "0". Example: stateID 3 and a null status gives "1", while
                                // stateID 2 gives "-1".
                                int stateCode = checkDetailBean.getStateID();

                                for(TourChecklistBean bean : checkDetailBean.getItemsInfo()){
                                    List<TourChecklistItemBean> items = bean.getItemList();
                                    for(TourChecklistItemBean itemBean : items){
                                        if(itemBean.getStatus() == null){
                                            if(stateCode == 1 || stateCode == 2){
                                                itemBean.setStatus("-1");
                                            }else{
                                                itemBean.setStatus("1");
                                            }
                                        }else{
                                            itemBean.setStatus("0");
                                        }
                                    }
                                }
                                // The view receives the detail before the indicator is hidden, the
                                // reverse of the order used in getTourChecklist.
                                mView.showTourDetail(res.getData());
                                mView.dismissProgress();
                            }
                        }, new WebFailAction() {
                            @Override
                            public void onFailHandEnd() {
                                mView.dismissProgress();
                            }
                        })
        );
    }
}
