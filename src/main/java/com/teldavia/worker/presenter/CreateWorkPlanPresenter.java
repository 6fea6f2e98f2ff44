package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.WorkPlanDetailBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.CreateWorkPlanContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

/**
 * Presenter for creating and editing a work plan. Every request shows progress first and both
 * outcomes dismiss it, so no reply leaves the spinner up.
 */
public class CreateWorkPlanPresenter extends RxPresenter<CreateWorkPlanContract.View> implements CreateWorkPlanContract.Presenter {

    private HttpHelper mHttpHelper;

    @Inject
    public CreateWorkPlanPresenter(HttpHelper httpHelper){
        mHttpHelper = httpHelper;
    }

    @Override
    public void createNewWorkPlan(String planName, String code, String deviceCode, String deviceName, String startTime, String endTime, String planDetail) {
        mView.showProgress();
        String token = App.getInstance().getToken();
        int type = mView.getType();
        // plan types 5 and 6 are sent together with a device
        if (type != 5 && type != 6){
            // This is the seven-argument API overload, with code before planName. All arguments
            // are Strings, so swapping two still compiles and sends fields under the wrong names.
            addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class).
                    createNewWorkPlan(token,code, planName,String.valueOf(type), startTime, endTime, planDetail)
                    .compose(RxUtils.<JsonDataResponse<Object>>normalSchedulers())
                    .subscribe(new WebSuccessAction<JsonDataResponse<Object>>() {
                        @Override
                        public void onSuccess(JsonDataResponse<Object> response) {
                            mView.dismissProgress();
                            mView.saveSuccess();
                        }
                    }, new WebFailAction() {
                        @Override
                        public void onFailHandEnd() {
                            mView.dismissProgress();
                            mView.saveError();
                        }
                    }));
        }else {
            // The eight String arguments alone select this overload over the seven-argument one
            // above. The device code and name come before planName.
            addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class).
                    createNewWorkPlan(token,deviceCode, deviceName,planName,String.valueOf(type), startTime, endTime, planDetail)
                    .compose(RxUtils.<JsonDataResponse<Object>>normalSchedulers())
                    .subscribe(new WebSuccessAction<JsonDataResponse<Object>>() {
                        @Override
                        public void onSuccess(JsonDataResponse<Object> response) {
                            mView.dismissProgress();
                            mView.saveSuccess();
                        }
                    }, new WebFailAction() {
                        @Override
                        public void onFailHandEnd() {
                            mView.dismissProgress();
                            mView.saveError();
                        }
                    }));
        }


    }

    @Override
    public void getWorkPlanDetail() {
        mView.showProgress();
        String token = App.getInstance().getToken();
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class).
                getWorkPlanDetail(token,mView.getWorkPlanCode()).compose(RxUtils.<JsonDataResponse<WorkPlanDetailBean>>normalSchedulers()).
                subscribe(new WebSuccessAction<JsonDataResponse<WorkPlanDetailBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<WorkPlanDetailBean> response) {
                        mView.dismissProgress();
                        mView.showWorkPlanDetail(response.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));
    }

    @Override
    public void updatePlan(String planName, String startTime, String endTime, String planDetail, String remark) {
        mView.showProgress();
        String token = App.getInstance().getToken();
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class).
                updateWorkPlan(token,mView.getWorkPlanCode(),startTime, planName,endTime,planDetail,remark, mView.getWorkOrderCode())
                .compose(RxUtils.<JsonDataResponse<Object>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<Object>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<Object> response) {
                        mView.dismissProgress();
                        mView.saveSuccess();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                        mView.saveError();
                    }
                }));
    }

    @Override
    public void updatePlan(String planName, String startTime, String endTime,String deviceCode,String deviceName, String planDetail, String remark, String type) {
        mView.showProgress();
        String token = App.getInstance().getToken();
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class).
                updateWorkPlan(token,mView.getWorkPlanCode(),startTime,endTime,deviceCode,planName,deviceName,planDetail,remark,mView.getWorkOrderCode(),type)
                .compose(RxUtils.<JsonDataResponse<Object>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<Object>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<Object> response) {
                        mView.dismissProgress();
                        mView.saveSuccess();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                        mView.saveError();
                    }
                }));
    }

    @Override
    public void updatePlan(String planName, String planDetail) {
        mView.showProgress();
        String token = App.getInstance().getToken();
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class).
                updateWorkPlan(token,mView.getWorkPlanCode(),planName,planDetail, mView.getWorkOrderCode())
                .compose(RxUtils.<JsonDataResponse<Object>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<Object>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<Object> response) {
                        mView.dismissProgress();
                        mView.saveSuccess();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                        mView.saveError();
                    }
                }));
    }
}
