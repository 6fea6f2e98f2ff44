/*
 * Loads the list of transaction rooms for the asset-entry flow and hands it to the view.
 * getTransList shows progress and calls getTransList on the user Retrofit service with the acs
 * token. It dismisses progress whether the request succeeds or fails. On success the view receives
 * the list taken from the response data.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.TransRoomBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.AssetsInputTransListContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class AssetsInputTransListPresenter extends RxPresenter<AssetsInputTransListContract.View>
    implements AssetsInputTransListContract.Presenter {

  private HttpHelper mHttpHelper;
  private RealmHelper realmHelper;

  @Inject public AssetsInputTransListPresenter(HttpHelper mHttpHelper, RealmHelper realmHelper) {
    this.mHttpHelper = mHttpHelper;
    this.realmHelper = realmHelper;
  }

  @Override public void getTransList() {
    mView.showProgress();
    realmHelper.getUserInfoBean().getCode();
    // Unlike the asset presenters, this call uses the user Retrofit service and passes the acs
    // token without a "Bearer " prefix and without the plain token.
    addSubscrebe(mHttpHelper.getRetrofitUser(WorkOrderApis.class)
        .getTransList(App.getInstance().getAcsToken())
        .compose(RxUtils.normalSchedulers())
        .subscribe(new WebSuccessAction<JsonDataResponse<List<TransRoomBean>>>() {
          @Override public void onSuccess(JsonDataResponse<List<TransRoomBean>> data) {
            mView.dismissProgress();
            mView.showTransList(data.getData());
          }
        }, new WebFailAction() {
          @Override public void onFailHandEnd() {
            mView.dismissProgress();
          }
        }));
  }
}
