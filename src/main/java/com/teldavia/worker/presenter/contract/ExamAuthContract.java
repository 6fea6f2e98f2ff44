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
         * @param isNew 是否新建
         */
        void saveOrUpdateAnswer(boolean isNew, boolean isChange, String answerTitle, String answerContent, String topicId);

        void submitAnswer(String _id);
    }

    interface View extends BaseView {

        void showSubject(SubjectBean result);


        void saveOrUpdateSuccess(boolean isSave);

        void submitSuccess();

    }
}
