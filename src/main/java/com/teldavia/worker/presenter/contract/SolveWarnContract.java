/*
 * Declares the warning-resolution contract: the view supplies code and content, and the presenter
 * saves them with images and returns a String result.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;

import java.util.List;

public interface SolveWarnContract {
    interface View extends BaseView {

        //保存数据
        void saveResult(String str);

        String getCode();

        String getContent();

    }

    /**
     * Has the same shape as saveIncepction: only images are passed, while code and content come
     * from the View.
     */
    interface Presenter extends BasePresenter<View> {

        //保存数据
        void saveSolveWarn(List<String> imageList);
    }
}
