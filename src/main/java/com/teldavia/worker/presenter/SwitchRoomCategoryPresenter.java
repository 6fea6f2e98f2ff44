/*
 * Loads the room list for a given type and turns it into category entries for the view. Each room
 * becomes a TransRoomCategoryBean, and all the room codes are joined into one string passed to
 * setPowerSupplyCode. An empty list goes to showEmpty and a failed request to showNetworkError, so
 * each outcome leaves the view in one defined state.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.TransRoomBean;
import com.teldavia.worker.model.bean.TransRoomCategoryBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.AccountApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.SwitchRoomCategoryContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 断电分类选择
 */
public class SwitchRoomCategoryPresenter extends RxPresenter<SwitchRoomCategoryContract.View>
        implements SwitchRoomCategoryContract.Presenter {
    /**
     * Source of the AccountApis Retrofit service.
     */
    private HttpHelper mHttpHelper;

    @Inject
    public SwitchRoomCategoryPresenter(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }
    @Override
    public void getRoomCategoryList(final String type) {
        String token = App.getInstance().getToken();
        addSubscrebe(mHttpHelper.getRetrofit(AccountApis.class)
                .getTransRoomList(token, type)
                .compose(RxUtils.<JsonDataResponse<List<TransRoomBean>>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<TransRoomBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<TransRoomBean>> response) {
                        List<TransRoomBean> list = response.getData();
                        // An empty result shows the empty state and skips the code string and
                        // category list entirely.
                        if (list.isEmpty()) {
                            mView.showEmpty("");
                        } else {
                            List<TransRoomCategoryBean> categorylist = new ArrayList<>();
                            // Starts empty so the first code is added without a leading comma. For
                            // example, rooms with codes "A1" and "B2" yield "A1" and then "A1,B2".
                            String code = "";
                            for (TransRoomBean roomBean : list) {
                                // Every entry gets the fixed first argument "2" together with the
                                // room's name and address; room order is preserved.
                                TransRoomCategoryBean categoryBean = new
                                        TransRoomCategoryBean("2", roomBean.getName(), roomBean.getAddress());
                                categorylist.add(categoryBean);
                                // comma-separated list of all room codes
                                code = code.concat(code.length() == 0 ? roomBean.getCode() : "," + roomBean.getCode());
                            }
                            // The joined codes reach the view before the list, and showContent
                            // comes last, after both are set.
                            mView.setPowerSupplyCode(code);
                            mView.showRoomCategoryList(categorylist, type);
                            mView.showContent();
                        }
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        // Any failure switches the view to its network-error state; no partial
                        // data is shown.
                        mView.showNetworkError();
                    }
                }));
    }
}
