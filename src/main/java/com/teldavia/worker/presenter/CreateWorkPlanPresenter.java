/*
 * Creates, loads and edits work plans on the server and reports each outcome back to the attached
 * view. Every public method shows the view's progress indicator and reads the login token from App
 * and any plan or order codes from the view. It then builds a WorkOrderApis call through
 * HttpHelper, runs it on RxUtils.normalSchedulers and hands the subscription to addSubscrebe from
 * RxPresenter. The success and failure callbacks each dismiss progress first, then call
 * saveSuccess, saveError or showWorkPlanDetail. mView is dereferenced at once, so a view must be
 * attached before any method runs.
 */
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

public class CreateWorkPlanPresenter extends RxPresenter<CreateWorkPlanContract.View> implements CreateWorkPlanContract.Presenter {

    /**
     * Set once by the injected constructor; each request calls getRetrofit again rather than
     * keeping an API proxy in a field.
     */
    private HttpHelper mHttpHelper;

    /**
     * Called by Dagger through CreateWorkPlanPresenter_Factory.newInstance with the HttpHelper it
     * provides.
     */
    @Inject
    public CreateWorkPlanPresenter(HttpHelper httpHelper){
        mHttpHelper = httpHelper;
    }

    /**
     * The plan type is not a parameter but is read from the view, and it alone decides which API
     * overload runs: type 3 sends "3" and drops transName and transCount, while type 5 sends "5"
     * together with both.
     */
    @Override
    public void createNewWorkPlan(String personCodes, String transCodes, String transName, String transCount, String startTime, String closeTime, String remarks) {
        // Progress goes up before the request and is cleared in both callbacks of whichever branch
        // runs.
        mView.showProgress();
        String token = App.getInstance().getToken();
        // Converted with String.valueOf in both branches because every API argument is a String.
        int type = mView.getType();
        // plan types 5 and 6 are sent together with a trans name and count
        if (type != 5 && type != 6){
            // This is the seven-argument API overload, with transCodes before personCodes. All
            // arguments are Strings, so swapping two still compiles and sends fields under the
            // wrong names.
            addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class).
                    createNewWorkPlan(token,transCodes, personCodes,String.valueOf(type), startTime, closeTime, remarks)
                    .compose(RxUtils.<JsonDataResponse<Object>>normalSchedulers())
                    .subscribe(new WebSuccessAction<JsonDataResponse<Object>>() {
                        // The response body is ignored; reaching onSuccess is enough to report the
                        // save.
                        @Override
                        public void onSuccess(JsonDataResponse<Object> response) {
                            mView.dismissProgress();
                            mView.saveSuccess();
                        }
                    }, new WebFailAction() {
                        // On failure, progress is cleared before saveError so the indicator is not
                        // left on screen.
                        @Override
                        public void onFailHandEnd() {
                            mView.dismissProgress();
                            mView.saveError();
                        }
                    }));
        }else {
            // The eight String arguments alone select this overload over the seven-argument one
            // above. The trans name and count come before personCodes.
            addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class).
                    createNewWorkPlan(token,transName, transCount,personCodes,String.valueOf(type), startTime, closeTime, remarks)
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

    /**
     * Loads one plan by the code the view supplies and passes response.getData() to
     * showWorkPlanDetail as received.
     */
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
                    // Unlike the save methods, a failed load only hides progress and tells the
                    // view nothing else.
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));
    }

    /**
     * Edits a plan's people, trans codes, type and times. The plan code and work order code come
     * from the view, and the API takes transCodes before personCodes, the reverse of this method's
     * parameter order.
     */
    @Override
    public void updatePlan(String personCodes, String transCodes, String planType, String startTime, String closeTime) {
        mView.showProgress();
        String token = App.getInstance().getToken();
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class).
                updateWorkPlan(token,mView.getWorkPlanCode(),transCodes, personCodes,planType,startTime,closeTime, mView.getWorkOrderCode())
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

    /**
     * Fuller edit that also sends trans name, count and remarks. The API order is transName,
     * transCount, transCodes, personCodes, so the arguments are reordered from this signature,
     * where personCodes comes first.
     */
    @Override
    public void updatePlan(String personCodes, String transName, String transCount,String transCodes,String planType, String startTime, String closeTime, String remarks) {
        mView.showProgress();
        String token = App.getInstance().getToken();
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class).
                updateWorkPlan(token,mView.getWorkPlanCode(),transName,transCount,transCodes,personCodes,planType,startTime,closeTime,mView.getWorkOrderCode(),remarks)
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

    /**
     * Smallest edit, sending only the plan type and start time along with the view's plan and work
     * order codes.
     */
    @Override
    public void updatePlan(String planType, String startTime) {
        mView.showProgress();
        String token = App.getInstance().getToken();
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class).
                updateWorkPlan(token,mView.getWorkPlanCode(),planType,startTime, mView.getWorkOrderCode())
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
