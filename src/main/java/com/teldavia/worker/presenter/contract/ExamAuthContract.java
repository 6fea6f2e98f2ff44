/*
 * Runs an exam: getSubjectList feeds showSubject with a SubjectBean, saveOrUpdateAnswer stores
 * each chosen answer, and submitAnswer ends the exam, which is reported through submitSuccess.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.SubjectBean;

public interface ExamAuthContract {

    interface Presenter extends BasePresenter<View> {


        /**
         * 获取题目
         */
        void getSubjectList();


        /**
         * 保存/更新答卷
         *
         * @param isNext 是否下一题
         */
        void saveOrUpdateAnswer(boolean isNext, boolean isShowResult, String examId, String subjectId, String answerId);

        void submitAnswer(String examId);
    }

    interface View extends BaseView {

        void showSubject(SubjectBean result);


        /**
         * Receives a single flag, isSave, although the request passes both isNext and
         * isShowResult.
         */
        void saveOrUpdateSuccess(boolean isSave);

        void submitSuccess();

    }
}
