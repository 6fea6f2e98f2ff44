/*
 * Loads the values for a check point and saves the values entered for a check, through
 * WorkOrderApis built by HttpHelper. getValues shows progress, fetches by the view's point code
 * through getRetrofit1 with no token, and hands the list to showValues. saveValues flattens the
 * view's map into one string and posts it with the token and check code. It shows no progress
 * indicator and reports only a status-1 reply.
 */
package com.teldavia.worker.presenter;

import com.google.gson.JsonObject;
import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.PointValueBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.DayCheckFragmentContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DayCheckFragmentPresenter extends RxPresenter<DayCheckFragmentContract.View> implements DayCheckFragmentContract.Presenter {

    private HttpHelper mHttpHelper;

    @Inject
    public DayCheckFragmentPresenter(HttpHelper httpHelper){
        mHttpHelper = httpHelper;
    }

    @Override
    public void getValues() {
        mView.showProgress();
        String code = mView.getPointCode();
        addSubscrebe(mHttpHelper.getRetrofit1(WorkOrderApis.class).getpointValues(code)
                .compose(RxUtils.<JsonDataResponse<List<PointValueBean>>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<PointValueBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<PointValueBean>> response) {
                        mView.dismissProgress();
                        List<PointValueBean> beans = response.getData();
                        mView.showValues(beans);
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));
    }

    @Override
    public void saveValues() {
        String token = App.getInstance().getToken();
        String checkCode = mView.getCheckCode();
        Map<String, String> values = mView.getPointValues();
        // Each entry becomes key:value followed by a comma, and the trailing comma is kept. A map
        // of A=1 and B=2 gives "A:1,B:2," in the map's iteration order, and a null or empty map
        // sends "".
        String value = "";
        if (values != null && values.size() > 0){
            for (Map.Entry<String, String> entry: values.entrySet()){
                value = value + entry.getKey() + ":" + entry.getValue() + ",";
            }
        }
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class).savePointValues(token,checkCode,value)
                .compose(RxUtils.<JsonDataResponse<JsonObject>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<JsonObject>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<JsonObject> response) {
                        // Only status 1 calls saveSuccess; other statuses and failures leave the
                        // view uninformed.
                        if (response.getCode() == 1){
                            mView.saveSuccess();
                        }
                    }
                }, new WebFailAction() {
                    // Nothing is done on failure, and no progress was shown that would need
                    // hiding.
                    @Override
                    public void onFailHandEnd() {

                    }
                }));
    }
}
