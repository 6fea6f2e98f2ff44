/*
 * Pages through the signed-in user's messages and marks single messages as read. getMessageList
 * shows the loading state only on the first refresh and requests one page with the "Bearer
 * "-prefixed ACS token. On success it shows the page and records the total; on failure it stops
 * the refresh and shows a network error. updateReadStatus sends a status of "1" for one message id
 * and ignores the reply.
 */
package com.teldavia.worker.presenter;

import com.google.gson.JsonObject;
import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.MessageBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.AccountApis;
import com.teldavia.worker.model.http.api.MessageApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.MessageListContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

public class MessageListPresenter extends RxPresenter<MessageListContract.View>
        implements MessageListContract.Presenter {
    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;

    /**
     * Total from the last non-empty page; it stays 0 until one arrives.
     */
    private int totalNum;

    @Inject
    public MessageListPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = httpHelper;
        this.mRealmHelper = realmHelper;
    }

    @Override
    public void getMessageList(int page) {
        // Only the first refresh switches to the loading state; later refreshes and load-more
        // calls rely on the list's own refresh indicator.
        if (mView.isFirstRefresh()) {
            mView.showLoading();
        }

        App.getInstance().getToken();
        String acsToken = App.getInstance().getAcsToken();
        // The requested page and a fixed 20 are passed to selectUserMessage.
        addSubscrebe(mHttpHelper.getRetrofitMessage(MessageApis.class)
                .selectUserMessage("Bearer " + acsToken, page, 20)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<MessageBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<MessageBean> jsonDataResponse) {
                        MessageBean messageBean = jsonDataResponse.getData();
                        // An empty page ends the refresh or load-more through showMessageList and
                        // returns before totalNum is set; the empty state shows only for page 1.
                        if(messageBean.getList().isEmpty()){
                            mView.showMessageList(messageBean.getList());
                            if (page == 1) {
                                mView.showEmpty("");
                            }
                            return;
                        }
                        mView.showMessageList(messageBean.getList());
                        // Content is shown after the list is handed over, which replaces any
                        // earlier empty or error state.
                        mView.showContent();
                        // Example: page 1 with total 45 sets totalNum to 45, and an empty page 3
                        // afterwards leaves it at 45.
                        totalNum = messageBean.getTotal();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        // A failure ends the refresh before switching to the error state;
                        // showEmpty is never reached on this path.
                        mView.stopRefresh();
                        mView.showNetworkError();
                    }
                })
        );
    }

    @Override
    public void updateReadStatus(String id) {
        // The account API is reached through the message retrofit, and only a success action is
        // given, so this call has no view-side failure handling.
        addSubscrebe(mHttpHelper.getRetrofitMessage(AccountApis.class)
                .updateNoticeStatus("Bearer " + App.getInstance().getAcsToken(), id, "1")
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<JsonObject>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<JsonObject> jsonDataResponse) {
                    }
                })
        );
    }

    /**
     * Read by the view to decide whether more pages exist; the value is 0 until a non-empty page
     * has loaded.
     */
    public int getTotalNum() {
        return totalNum;
    }
}
