/*
 * Loads pages of warning messages for the logged-in user from the account API and exposes the
 * user's trans list from local storage. The person code comes from the user info in RealmHelper at
 * call time, so a user record must be present before getWarnList runs. Each page request asks for
 * 20 entries with the fixed value "3". On success the list goes to the view and the total is kept
 * for getTotalNum.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.MessageBean;
import com.teldavia.worker.model.bean.TransBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.AccountApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.WarnListContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class WarnListPresenter extends RxPresenter<WarnListContract.View> implements WarnListContract.Presenter {
    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;
    private int totalNum;

    @Inject
    public WarnListPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = httpHelper;
        this.mRealmHelper = realmHelper;
    }

    @Override
    public void getWarnList(int checkStatus, String createTime, String transCode, String level, String warnType, int pageNum) {
        mView.showProgress();
        String token = App.getInstance().getToken();
        String personCode = mRealmHelper.getUserInfoBean().getCode();
        // Page size 20 comes before pageNum in this call; checkStatus, createTime, transCode,
        // level and warnType are passed unchanged.
        addSubscrebe(mHttpHelper.getRetrofit(AccountApis.class)
                .getMessageList(token, personCode, "3", checkStatus, createTime, transCode, level, warnType, 20, pageNum)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<MessageBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<MessageBean> response) {
                        mView.dismissProgress();
                        MessageBean data = response.getData();
                        mView.showMessageList(data.getList());
                        // Only successful responses update the total; it stays 0 until the first
                        // one.
                        totalNum = data.getTotal();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();

                    }
                }));

    }

    /**
     * Reads the trans list from local storage; no network request is made.
     */
    public List<TransBean> getTransList() {
        mRealmHelper.getUserInfoBean();
        return mRealmHelper.getTrans();
    }

    public int getTotalNum() {
        return totalNum;
    }
}
