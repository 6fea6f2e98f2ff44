/*
 * Loads and saves meter readings for the view through the account API, sending the app's current
 * token with each call. getMeterReadingList passes the fetched rows straight to the view.
 * saveMeaterReading keeps the edited rows in mList and uses getNumbers to turn each fixed column
 * code into the entered value. It sends those values as separate arguments while a progress
 * indicator is shown. The indicator is dismissed on both outcomes, and only success calls
 * success().
 */
package com.teldavia.worker.presenter;

import com.google.gson.JsonObject;
import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.MeterReadingBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.AccountApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.MeterReadingContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class MeterReadingPresenter extends RxPresenter<MeterReadingContract.View> implements MeterReadingContract.Presenter {

    private HttpHelper mHttpHelper;
    /**
     * Rows of the save in progress, read by getNumbers. It keeps the passed-in reference after the
     * request ends, and it is null until the first save.
     */
    private List<MeterReadingBean> mList;

    @Inject
    public MeterReadingPresenter(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }

    @Override
    public void getMeterReadingList(String code, String name, String type) {
        String token = App.getInstance().getToken();
        addSubscrebe(mHttpHelper
                .getRetrofit(AccountApis.class)
                .getMeterReadingData2(token,code,name,"3")
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<MeterReadingBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<MeterReadingBean>> response) {
                        List<MeterReadingBean> data = response.getData();
                        mView.showMeterReadingList(data);
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {

                    }
                }));
    }

    @Override
    public void saveMeaterReading(String code, String name, List<MeterReadingBean> mList) {
        mView.showProgress();
        // This must be set before the getNumbers calls below, because they run while the request's
        // arguments are built.
        this.mList = mList;
        String token = App.getInstance().getToken();
        addSubscrebe(mHttpHelper
                .getRetrofit(AccountApis.class)
                .saveMeterRecord(token,code,name,getNumbers("YouGong33"),
                        getNumbers("YouGong34"),getNumbers("YouGongFeng31"),
                        getNumbers("YouGongFeng32"),getNumbers("YouGongGu31"),
                        getNumbers("YouGongGu32"),getNumbers("YouGongPing31"),
                        getNumbers("YouGongPing32"),getNumbers("ZongDianLiang31"),
                        getNumbers("ZongDianLiang32"),getNumbers("ZongWuGong31"),
                        getNumbers("ZongWuGong32"))
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<JsonObject>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<JsonObject> response) {
                        // The progress indicator is dismissed before success() is called. The
                        // failure hook only dismisses it.
                        mView.dismissProgress();
                        mView.success();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));
    }

    /**
     * Returns the value of the first row in mList whose column code equals columnCode, or "" when
     * none matches. For example, rows [A:"5", A:"6"] looked up with A give "5". mList must be
     * non-null.
     */
    private String getNumbers(String columnCode){
        MeterReadingBean meterReadingBean;
        for (int i = 0; i < mList.size(); i++) {
            meterReadingBean = mList.get(i);
            if(columnCode.equals(meterReadingBean.getColumnCode())){
                return meterReadingBean.getInValue();
            }
        }
        return "";
    }
}
