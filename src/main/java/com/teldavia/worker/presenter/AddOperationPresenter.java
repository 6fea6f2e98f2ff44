/*
 * Loads the two choice lists for an add-operation form and submits the filled-in operation,
 * showing the view's progress indicator around each request. getBetterSpinerList sends both list
 * requests at once and routes each response to the matching view method by the type of its first
 * element. commitOperation sends a single request and tells the view on success. Each subscription
 * is registered through addSubscrebe from RxPresenter. mView must be attached before either method
 * runs.
 */
package com.teldavia.worker.presenter;

import android.util.Log;

import com.google.gson.JsonObject;
import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.TransRoomBean;
import com.teldavia.worker.model.bean.WorkItemBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.AccountApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.AddOperationContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddOperationPresenter extends RxPresenter<AddOperationContract.View> implements AddOperationContract.Presenter {
    /**
     * Set once by the constructor. Each call obtains an AccountApis service from it.
     */
    private HttpHelper mHttpHelper;

    @Inject
    public AddOperationPresenter(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }

    @Override
    public void getBetterSpinerList() {
        // One progress indicator covers both requests. merge completes only after both sources
        // complete, so onCompleted dismisses it exactly once on the normal path.
        mView.showProgress();
        String token = App.getInstance().getToken();
        // Both lists arrive through one subscriber; the element type tells them apart
        addSubscrebe(Observable.merge(mHttpHelper.getRetrofit(AccountApis.class).getTransRoomList(token, "1")
                , mHttpHelper.getRetrofit(AccountApis.class).getWorkItemList(token, "5"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonDataResponse<? extends List<?>>>() {
                    @Override
                    public void onCompleted() {
                        mView.dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error from either request ends the merged stream at once. Progress is
                        // dismissed and the error logged, and the other list may never reach the
                        // view.
                        mView.dismissProgress();
                        Log.e("AddOperationPresenter", "Failed to load spinner lists", e);
                    }

                    @Override
                    public void onNext(JsonDataResponse<? extends List<?>> response) {
                        // Lists that are missing or empty are skipped. Otherwise the first element
                        // decides the type, and any list whose first item is not a TransRoomBean
                        // is treated as strings.
                        if (response.getData() == null || response.getData().isEmpty()) {
                            return;
                        }
                        // Responses arrive in whatever order the server answers, so the type
                        // check, not arrival order, picks the target. For example, a room list
                        // whose first element is a TransRoomBean goes to showRoomList even if it
                        // arrives second.
                        if (response.getData().get(0) instanceof TransRoomBean) {
                            // The cast is unchecked: only the first element was tested, and the
                            // rest of the list is assumed to match it.
                            List<TransRoomBean> roomList = (List<TransRoomBean>) response.getData();
                            mView.showRoomList(roomList);
                        } else {
                            // Any non-empty list whose first element is not a TransRoomBean
                            // reaches showContentList as work items.
                            List<WorkItemBean> contentList = (List<WorkItemBean>) response.getData();
                            mView.showContentList(contentList);
                        }
                    }
                }));
    }

    @Override
    public void commitOperation(String roomCode, String workItemCode, String startTime, String endTime, String remark) {
        // Progress is dismissed in both the success and fail handlers, so the indicator does not
        // stay up after either outcome.
        mView.showProgress();
        // The caller's five form values are sent in order, followed by two fixed trailing
        // arguments that are the same for every submission.
        addSubscrebe(mHttpHelper.getRetrofit(AccountApis.class).lunchWorkItem(App.getInstance().getToken(),
                roomCode
                , workItemCode
                , startTime
                , endTime
                , remark
                , "7"
                , "0")
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<JsonObject>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<JsonObject> response) {
                        mView.dismissProgress();
                        // Called after dismissProgress, so the indicator is already gone when the
                        // view reacts to success.
                        mView.commitSucess();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));
    }
}
