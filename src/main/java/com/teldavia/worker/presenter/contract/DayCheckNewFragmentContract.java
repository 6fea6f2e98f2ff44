/*
 * Saves the entered points as one String together with a type. The View supplies the check code
 * and is answered by either saveSuccess or saveForError with a String message.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;

/**
 * 巡检相关
 */

public interface DayCheckNewFragmentContract {

    interface Presenter extends BasePresenter<View> {

        //提交录入数据
        void saveValues(String points, String type);
    }

    interface View extends BaseView {

        String getCheckCode();

        void saveSuccess();

        void saveForError(String result);
    }
}
