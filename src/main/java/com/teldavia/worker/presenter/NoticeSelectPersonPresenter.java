/*
 * Holds the HTTP and Realm helpers handed to its injected constructor for the
 * NoticeSelectPersonContract view, and defines no methods besides that constructor.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.presenter.contract.NoticeSelectPersonContract;
import com.teldavia.worker.rx.RxPresenter;

import javax.inject.Inject;

public class NoticeSelectPersonPresenter extends RxPresenter<NoticeSelectPersonContract.View>
    implements NoticeSelectPersonContract.Presenter {
    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;


    @Inject
    public NoticeSelectPersonPresenter(HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
        this.mHttpHelper = mHttpHelper;
        this.mRealmHelper = mRealmHelper;
    }
}
