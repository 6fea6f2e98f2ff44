/*
 * Fetches one notice's detail and its recipient list concurrently and sends each to the view.
 * getMessageDetail merges two requests. The detail comes through the message retrofit with a
 * "Bearer "-prefixed ACS token; the recipients come through the default retrofit with the plain
 * token and a fixed "1". Work runs on the io scheduler and results arrive on the Android main
 * thread, where a single subscriber dismisses progress once both requests finish or either fails.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.MessageDetailBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.AccountApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.presenter.contract.NoticeDetailContract;
import com.teldavia.worker.rx.RxPresenter;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NoticeDetailPresenter extends RxPresenter<NoticeDetailContract.View>
        implements NoticeDetailContract.Presenter{

    private HttpHelper mHttpHelper;

    @Inject
    public NoticeDetailPresenter(HttpHelper httpHelper)
    {
        this.mHttpHelper = httpHelper;
    }

    /**
     * Loads the notice detail and its recipient list together; each result is
     * routed to the view by the type of its data.
     */
    @Override
    public void getMessageDetail(String noticeId) {

        String token = App.getInstance().getToken();
        String acsToken = App.getInstance().getAcsToken();
        mView.showProgress();


        // merge subscribes to both requests at once and emits results in arrival order, so the
        // detail and recipients can reach the view in either order. The first error ends the whole
        // stream, and a result still pending from the other request is dropped.
        addSubscrebe(Observable
                .merge(
                        mHttpHelper.getRetrofitMessage(AccountApis.class)
                                .getNoticeDetail("Bearer " + acsToken, noticeId),
                        mHttpHelper.getRetrofit(AccountApis.class)
                                .getRecipientList(token, noticeId, "1"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonDataResponse<? extends Object>>() {
                    @Override
                    public void onCompleted() {
                        // Called only after both merged requests have completed.
                        mView.dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only dismiss progress; the view gets no error message from here.
                        mView.dismissProgress();
                    }

                    @Override
                    public void onNext(JsonDataResponse<? extends Object> jsonDataResponse) {
                        Object object = jsonDataResponse.getData();
                        // A null data value fails the instanceof test and reaches
                        // showRecipientList as null, since any payload that is not a detail bean
                        // is cast to a raw List.
                        if(object instanceof MessageDetailBean) {
                            MessageDetailBean detailBean = (MessageDetailBean) object;
                            mView.showMessageDetail(detailBean);
                        }
                        else{
                            List receiverList = (List) object;
                            mView.showRecipientList(receiverList);
                        }
                    }
                })
        );
    }
}
