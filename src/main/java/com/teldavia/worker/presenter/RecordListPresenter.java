/*
 * Pages through records filtered by date and trans code. It keeps the server's total count from
 * the latest successful page so the view can read it through getTotalNum. It also reads the trans
 * list from the local Realm store through RealmHelper.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.RecordBean;
import com.teldavia.worker.model.bean.TransBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.RecordListContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class RecordListPresenter extends RxPresenter<RecordListContract.View> implements RecordListContract.Presenter {

    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;
    /**
     * Holds the total from the most recent successful response. It is 0 until one arrives and
     * keeps its old value when a request fails.
     */
    private int totalNum;

    @Inject
    public RecordListPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = httpHelper;
        mRealmHelper = realmHelper;
    }

    @Override
    public void getRecordList(String date, String transCode, int page) {
        mView.showProgress();
        String token = App.getInstance().getToken();
        // The argument order differs from this method's order, since transCode goes before date.
        // The page size is fixed at 20 for every request.
        Subscription subscription = mHttpHelper.getRetrofit(WorkOrderApis.class).getRecordList(token,transCode,date,page,20)
                .compose(RxUtils.<JsonDataResponse<RecordBean>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<RecordBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<RecordBean> response) {
                        mView.dismissProgress();
                        RecordBean recordBean = response.getData();
                        // The list is shown before totalNum is updated, so a view that reads
                        // getTotalNum from inside showRecordList still sees the previous total.
                        mView.showRecordList(recordBean.getList());
                        totalNum = recordBean.getTotal();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                });
        addSubscrebe(subscription);
    }

    public List<TransBean> getTransList() {
        mRealmHelper.getUserInfoBean();
        // The trans list comes from the local store, and no network request is made.
        return mRealmHelper.getTrans();
    }


    public int getTotalNum() {
        return totalNum;
    }
}
