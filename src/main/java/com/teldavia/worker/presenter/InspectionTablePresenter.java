/*
 * Loads and saves an inspection table for the view through the account API, sending the app's
 * current token with each call. getInspectionTableList passes the fetched rows straight to the
 * view. saveInspectionTable keeps the edited rows in mList and uses getNumbers to turn each fixed
 * column code into the entered value. It sends those values as separate arguments while a progress
 * indicator is shown. The indicator is dismissed on both success and failure, and only success
 * reports back with success().
 */
package com.teldavia.worker.presenter;

import com.google.gson.JsonObject;
import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.InspectionTableBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.AccountApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.InspectionTableContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class InspectionTablePresenter extends RxPresenter<InspectionTableContract.View> implements InspectionTableContract.Presenter {

    private HttpHelper mHttpHelper;
    /**
     * Rows of the save in progress, read by getNumbers. It keeps the reference that was passed in
     * after the request ends, and it is null until the first save.
     */
    private List<InspectionTableBean> mList;

    @Inject
    public InspectionTablePresenter(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }

    @Override
    public void getInspectionTableList(String code, String name, String type) {
        String token = App.getInstance().getToken();
        addSubscrebe(mHttpHelper
                .getRetrofit(AccountApis.class)
                .getInspectionTableData2(token,code,name,"2")
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<InspectionTableBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<InspectionTableBean>> response) {
                        List<InspectionTableBean> data = response.getData();
                        mView.showInspectionTableList(data);
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {

                    }
                }));
    }

    @Override
    public void saveInspectionTable(String code,String name,List<InspectionTableBean> mList) {
        mView.showProgress();
        // This must be set before the getNumbers calls below, because they run while the request's
        // arguments are built.
        this.mList = mList;
        String token = App.getInstance().getToken();
        addSubscrebe(mHttpHelper
                .getRetrofit(AccountApis.class)
                .saveInspecRecord(token,code,name,getNumbers("BianYaQiWenDu124"),
                        getNumbers("BianYaQiWenDu224"),
                        getNumbers("DianLiu20122"),getNumbers("DianLiu20223"),
                        getNumbers("DianLiu21122"), getNumbers("DianLiu22123"),
                        getNumbers("DianLiu40125"),getNumbers("DianLiu40226"),
                        getNumbers("DianYa40125"),getNumbers("DianYa40226"),
                        getNumbers("HeMuDianYa21"),
                        getNumbers("KongMuDianYa21"),getNumbers("MuXianDianYa22"),
                        getNumbers("MuXianDianYa23"))
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<JsonObject>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<JsonObject> response) {
                        // The progress indicator is dismissed before success() is called. On
                        // failure it is dismissed and nothing else happens.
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
     * Scans mList from the start and returns the value of the first row whose column code equals
     * columnCode. With duplicates the earliest row wins, and with no match it returns "". For
     * example, rows [A:"1", B:"2", B:"3"] looked up with B give "2". mList must be non-null.
     */
    private String getNumbers(String columnCode){
        InspectionTableBean inspectionTableBean;
        for (int i = 0; i < mList.size(); i++) {
            inspectionTableBean = mList.get(i);
            if(columnCode.equals(inspectionTableBean.getColumnCode())){
                return inspectionTableBean.getInValue();
            }
        }
        return "";
    }
}
