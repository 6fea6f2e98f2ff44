/*
 * Loads the people linked to the view's order code into mList and saves chosen people back to the
 * work-order API. The four name getters only filter mList by its userType code, so they return
 * nothing useful until getPersonList has succeeded. Until then they return an empty list, and
 * after a load with no data they return the previous list. Both saveOporder overloads work the
 * same way: they show progress and send the request with the app token. They then dismiss progress
 * and report success, or just dismiss it on failure.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.OporderPersonBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.OporderPersonContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OporderPersonPresenter extends RxPresenter<OporderPersonContract.View>
        implements OporderPersonContract.Presenter {

    private HttpHelper mHttpHelper;
    /**
     * Starts empty, so the getters return empty lists before any load. Each getPersonList result
     * with non-null data replaces it as a whole and is never merged into it.
     */
    private List<OporderPersonBean> mList = new ArrayList<>();

    @Inject
    public OporderPersonPresenter(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }

    @Override
    public void getPersonList() {
        // mView must be attached. Its code is read once, when the request is built.
        mView.showProgress();
        addSubscrebe(
                mHttpHelper.getRetrofit(WorkOrderApis.class)
                        .getOporderPersonList(App.getInstance().getToken(), mView.getCode())
                        .compose(RxUtils.normalSchedulers())
                        .subscribe(new WebSuccessAction<JsonDataResponse<List<OporderPersonBean>>>() {
                            @Override
                            public void onSuccess(JsonDataResponse<List<OporderPersonBean>> result) {
                                mView.dismissProgress();
                                // If the data payload is null, mList keeps its old contents and
                                // showSuccess is skipped, but progress has already been dismissed.
                                if (result.getData() != null) {
                                    mList = result.getData();
                                    mView.showSuccess();
                                }
                            }
                        }, new WebFailAction() {
                            @Override
                            public void onFailHandEnd() {
                                mView.dismissProgress();
                            }
                        })
        );
    }

    /**
     * The three-person save goes to saveOporderOtherPerson. The two-argument overload below goes
     * to a different endpoint, saveOporderPerson. Both send "1" unchanged ahead of the view code.
     */
    @Override
    public void saveOporder(String operationUser, String guardian, String webmasterUser) {
        mView.showProgress();
        addSubscrebe(
                mHttpHelper.getRetrofit(WorkOrderApis.class)
                        .saveOporderOtherPerson(App.getInstance().getToken(), "1", mView.getCode(),
                                operationUser, guardian, webmasterUser)
                        .compose(RxUtils.normalSchedulers())
                        .subscribe(new WebSuccessAction<JsonDataResponse>() {
                            @Override
                            public void onSuccess(JsonDataResponse result) {
                                mView.dismissProgress();
                                mView.showSaveSuccess();
                            }
                        }, new WebFailAction() {
                            @Override
                            public void onFailHandEnd() {
                                mView.dismissProgress();
                            }
                        })
        );
    }

    /**
     * The two user strings are sent exactly as given, and only success or dismissal reaches the
     * view.
     */
    @Override
    public void saveOporder(String commandUser, String obeyUser) {
        mView.showProgress();
        addSubscrebe(
                mHttpHelper.getRetrofit(WorkOrderApis.class)
                        .saveOporderPerson(App.getInstance().getToken(), "1", mView.getCode(),
                                commandUser, obeyUser)
                        .compose(RxUtils.normalSchedulers())
                        .subscribe(new WebSuccessAction<JsonDataResponse>() {
                            @Override
                            public void onSuccess(JsonDataResponse result) {
                                mView.dismissProgress();
                                mView.showSaveSuccess();
                            }
                        }, new WebFailAction() {
                            @Override
                            public void onFailHandEnd() {
                                mView.dismissProgress();
                            }
                        })
        );
    }

    /**
     * Collects the names of entries whose userType is exactly "0", keeping mList order and any
     * duplicates. A null userType never matches, because the literal is the receiver of equals.
     * Example: types 0, 1, 2, 3 with names A, B, C, D give [A].
     */
    public List<String> getIssueList() {
        List<String> list = new ArrayList<>();
        for (OporderPersonBean oporderPersonBean : mList) {
            if ("0".equals(oporderPersonBean.getUserType())) {
                list.add(oporderPersonBean.getName());
            }
        }
        return list;
    }

    /**
     * Applies the same test with code "3", so the A to D example gives [D]. getInChargeList below
     * uses the identical test, so both return equal lists.
     */
    public List<String> getAcceptList() {
        List<String> list = new ArrayList<>();
        for (OporderPersonBean oporderPersonBean : mList) {
            if ("3".equals(oporderPersonBean.getUserType())) {
                list.add(oporderPersonBean.getName());
            }
        }
        return list;
    }

    /**
     * Keeps only entries whose userType is "1" or "2"; continue skips every other code, including
     * null. The A to D example gives [B, C].
     */
    public List<String> getOpList() {
        List<String> list = new ArrayList<>();
        for (OporderPersonBean oporderPersonBean : mList) {
            if (!"1".equals(oporderPersonBean.getUserType())
                    && !"2".equals(oporderPersonBean.getUserType())) {
                continue;
            }
            list.add(oporderPersonBean.getName());
        }
        return list;
    }

    /**
     * Filters on "3" exactly as getAcceptList does, giving [D] for the A to D example.
     */
    public List<String> getInChargeList() {
        List<String> list = new ArrayList<>();
        for (OporderPersonBean oporderPersonBean : mList) {
            if ("3".equals(oporderPersonBean.getUserType())) {
                list.add(oporderPersonBean.getName());
            }
        }
        return list;
    }

}
