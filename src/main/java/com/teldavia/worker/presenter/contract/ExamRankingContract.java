/*
 * Loads the ranking for a month String into showRankingList; isFirstRefresh and stopRefresh let
 * the presenter tell a first load from a reload and end the refresh.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.ExamRankingBean;

import java.util.List;

public interface ExamRankingContract {

    interface Presenter extends BasePresenter<View> {

        public void getRankingList(String month);

    }

    interface View extends BaseView {

        public void showRankingList(List<ExamRankingBean> rankingList);

        public boolean isFirstRefresh();

        public void stopRefresh();
    }
}
