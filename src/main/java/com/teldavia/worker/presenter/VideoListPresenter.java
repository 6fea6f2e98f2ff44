/*
 * Loads a paged, keyword-filtered camera list from the power API and pushes it to the view.
 * getVideoList shows progress, reads both tokens from the App singleton, sends the request on
 * RxUtils schedulers and registers the subscription through addSubscrebe. Success and failure both
 * dismiss progress. The total from the last response that carried data is kept in totalNum, which
 * getTotalNum reads.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.VideoListDataBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.PowerApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.VideoListContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;
import com.socks.library.KLog;

import javax.inject.Inject;

/**
 * VideoListPresenter
 */
public class VideoListPresenter extends RxPresenter<VideoListContract.View> implements VideoListContract.Presenter{
    private static final String TAG = "VideoListPresenter";
    private HttpHelper mHttpHelper;
    /**
     * Total from the latest successful response with data. It stays 0 until one arrives and keeps
     * its previous value when a response has null data.
     */
    private int totalNum;

    @Inject
    public VideoListPresenter(HttpHelper httpHelper){
        this.mHttpHelper = httpHelper;
    }

    @Override
    public void getVideoList(String keyword, int currentPageNo) {
        mView.showProgress();
        String token = App.getInstance().getToken();
        String acsToken = App.getInstance().getAcsToken();
        // The page number is sent as a string, so page 2 becomes "2". The last argument is the
        // fixed string "5".
        addSubscrebe(mHttpHelper.getRetrofitPower(PowerApis.class).
                getCameraList(acsToken, token, currentPageNo + "", keyword, "5")
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<VideoListDataBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<VideoListDataBean> response) {
                        mView.dismissProgress();
                        // Null data still dismisses progress but leaves the shown list and
                        // totalNum unchanged.
                        if(response.getData()!=null){
                            mView.showVideoList(response.getData().getList());
                            totalNum = response.getData().getTotal();
                        }
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));
    }

    public int getTotalNum() {
        // Logs the value at error level on every read.
        KLog.e(totalNum);
        return totalNum;
    }
}
