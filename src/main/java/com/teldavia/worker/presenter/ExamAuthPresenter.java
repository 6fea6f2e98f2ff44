/*
 * Drives an exam screen: it loads the subject list, saves answers, and submits the finished exam,
 * wrapping each request in showProgress and dismissProgress on the view. Every request uses the
 * account Retrofit service with the user token from App and is registered via addSubscrebe. The
 * isShowResult flag decides whether an answer is sent at all, and isNext is handed back to the
 * view unchanged once saving is done.
 */
package com.teldavia.worker.presenter;

import com.google.gson.JsonObject;
import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.SubjectBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.AccountApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.ExamAuthContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

public class ExamAuthPresenter extends RxPresenter<ExamAuthContract.View> implements ExamAuthContract.Presenter {
    private HttpHelper mHttpHelper;

    @Inject
    public ExamAuthPresenter(HttpHelper httpHelper) {
        mHttpHelper = httpHelper;
    }

    @Override
    public void getSubjectList() {
        // Progress is shown before the request and dismissed in both callbacks, so the indicator
        // stays up until either outcome arrives.
        mView.showProgress();
        String token = App.getInstance().getToken();
        // The fixed values 100 and 1 are sent on every call; on success the whole SubjectBean goes
        // to showSubject before progress is dismissed.
        addSubscrebe(mHttpHelper.getRetrofit(AccountApis.class)
                .getSubjectList(token, 100, 1)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<SubjectBean>>() {
                               @Override
                               public void onSuccess(JsonDataResponse<SubjectBean> response) {
                                   mView.showSubject(response.getData());
                                   mView.dismissProgress();
                               }
                           }, new WebFailAction() {
                               @Override
                               public void onFailHandEnd() {
                                   mView.dismissProgress();
                               }
                           }
                ));
    }

    @Override
    public void saveOrUpdateAnswer(boolean isNext, boolean isShowResult, String examId, String subjectId, String answerId) {

        // When isShowResult is true no request is made and saveOrUpdateSuccess receives isNext at
        // once; for example isShowResult=true, isNext=false calls saveOrUpdateSuccess(false)
        // without ever showing progress.
        if (isShowResult) {
            mView.saveOrUpdateSuccess(isNext);
        } else {
            mView.showProgress();
            String token = App.getInstance().getToken();
            // Otherwise the answer is posted as examId, subjectId and answerId; the JsonObject
            // body is not read, and only a successful response forwards isNext, so after a failure
            // the view just has progress dismissed and stays where it was.
            addSubscrebe(mHttpHelper.getRetrofit(AccountApis.class)
                    .saveOrUpdateAnswer(token, examId, subjectId, answerId)
                    .compose(RxUtils.normalSchedulers())
                    .subscribe(new WebSuccessAction<JsonDataResponse<JsonObject>>() {
                                   @Override
                                   public void onSuccess(JsonDataResponse<JsonObject> response) {
                                       mView.saveOrUpdateSuccess(isNext);
                                       mView.dismissProgress();
                                   }
                               }, new WebFailAction() {
                                   @Override
                                   public void onFailHandEnd() {
                                       mView.dismissProgress();
                                   }
                               }
                    ));

        }
    }

    @Override
    public void submitAnswer(String examId) {
        String token = App.getInstance().getToken();
        // The token is read before progress is shown; success only signals submitSuccess without
        // reading the response body, and progress is dismissed on either path.
        mView.showProgress();
        addSubscrebe(mHttpHelper.getRetrofit(AccountApis.class)
                .submitAnswer(token, examId)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<JsonObject>>() {
                               @Override
                               public void onSuccess(JsonDataResponse<JsonObject> response) {
                                   mView.submitSuccess();
                                   mView.dismissProgress();
                               }
                           }, new WebFailAction() {
                               @Override
                               public void onFailHandEnd() {
                                   mView.dismissProgress();
                               }
                           }
                ));
    }
}
