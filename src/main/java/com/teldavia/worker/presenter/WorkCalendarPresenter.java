/*
 * Fetches work-calendar check-in records for the current user, either between a start and an end
 * time or without a range, and hands them to the calendar view. Both requests use the code of the
 * first trans stored in RealmHelper and the user's code, so local storage must hold a user and at
 * least one trans. Before the data reaches the view, each record's day is set from its check-in
 * time. An empty or null result and any failure leave the view uncalled.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.WorkCalendarBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.WorkCalendarContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class WorkCalendarPresenter extends RxPresenter<WorkCalendarContract.View> implements WorkCalendarContract.Presenter {

    private RealmHelper mRealmHelper;

    private HttpHelper mHttpHelper;
    @Inject
    public WorkCalendarPresenter(HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
        this.mHttpHelper = mHttpHelper;
        this.mRealmHelper = mRealmHelper;
    }

    @Override
    public void getWorkCalendarByTimeAndType(String startTime, String endTime) {
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class)
                .getWorkCalendarByType(App.getInstance().getToken(),
                        startTime,
                        endTime,
                        mRealmHelper.getTrans().get(0).getCode(),
                        mRealmHelper.getUserInfoBean().getCode())
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<WorkCalendarBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<WorkCalendarBean>> response) {
                        List<WorkCalendarBean> data = response.getData();
                        // The view is not called when the list is null or empty.
                        if (data != null && data.size() > 0) {
                            for (WorkCalendarBean bean : data) {
                                // split(" ")[0] keeps the text before the first space, so a
                                // check-in time written as "day time" yields just "day", while a
                                // value with no space is kept whole.
                                bean.setDay(bean.getCheckinTime().split(" ")[0]);
                            }
                            // The same list instance, now with every day set, is passed on.
                            mView.setCalendarData(response.getData());
                        }
                    }
                }, new WebFailAction() {
                    // Failures are silent; this presenter shows no progress indicator.
                    @Override
                    public void onFailHandEnd() {

                    }
                }));
    }

    @Override
    public void getWorkCalendarAll() {
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class).getWorkCalendarAll(App.getInstance().getToken(),
                mRealmHelper.getTrans().get(0).getCode(),
                mRealmHelper.getUserInfoBean().getCode())
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<WorkCalendarBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<WorkCalendarBean>> response) {
                        List<WorkCalendarBean> data = response.getData();
                        if (data != null && data.size() > 0) {
                            for (WorkCalendarBean bean : data) {
                                bean.setDay(bean.getCheckinTime().split(" ")[0]);
                            }
                            mView.setCalendarData(response.getData());
                        }

                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {

                    }
                }));
    }
}
