/*
 * Asks a version service for the newest build and tells the view to offer an update when the
 * server's version number is higher than the installed one. Both numbers are parsed as integers. A
 * null answer, a failed parse or a failed request leads to no view call at all. The request is
 * composed with the shared schedulers and registered through addSubscrebe like the other
 * presenters.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.FirVersionBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.presenter.contract.SettingContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

import rx.functions.Action1;

public class SettingPresenter extends RxPresenter<SettingContract.View> implements SettingContract.Presenter {

    private HttpHelper mHttpHelper;

    @Inject
    public SettingPresenter(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }

    @Override
    public void getVersion() {
    }

    /**
     * Compares whole integers, not dotted version names. For example, server 12 against installed
     * 11 calls updateVersion, while 11 against 11 does nothing.
     */
    public void getVersionFir() {
        addSubscrebe(
                mHttpHelper.getRetrofitVersionUpdate(WorkOrderApis.class).getVersion()
                        .compose(RxUtils.<FirVersionBean>normalSchedulers())//线程调度
                        .subscribe(new Action1<FirVersionBean>() {
                            @Override
                            public void call(FirVersionBean versionBean) {
                                if (versionBean != null) {
                                    int version = -1;
                                    // If the server value parses but the installed one does not,
                                    // the catch still resets version to -1 while currentVersion
                                    // stays 0, so -1 > 0 is false.
                                    int currentVersion = 0;
                                    try {
                                        version = Integer.valueOf(versionBean.getVersion());
                                        currentVersion = Integer.valueOf(App.getInstance().getVersionCode());
                                    } catch (NumberFormatException e) {
                                        // unparsable version numbers never trigger an update
                                        version = -1;
                                    }
                                    if (version > currentVersion) {
                                        mView.updateVersion(versionBean);
                                    }
                                }
                            }
                        }, new Action1<Throwable>() {
                            // Failures are dropped without any view call. Supplying this action at
                            // all keeps RxJava from raising OnErrorNotImplementedException when
                            // the request fails.
                            @Override
                            public void call(Throwable throwable) {

                            }
                        }));
    }
}
