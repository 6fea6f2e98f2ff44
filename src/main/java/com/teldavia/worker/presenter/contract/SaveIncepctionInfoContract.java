/*
 * Declares the save contract: the view supplies the code and content, and the presenter saves them
 * with an image list and returns a String result.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;

import java.util.List;

public interface SaveIncepctionInfoContract {
    interface View extends BaseView {

        //保存数据
        void saveResult(String str);

        /**
         * Read by the presenter at save time, together with getContent, instead of being passed as
         * arguments.
         */
        String getCode();

        String getContent();

    }

    /**
     * Only the image list is passed; the other values come from the View getters.
     */
    interface Presenter extends BasePresenter<View> {

        //保存数据
        void saveIncepction(List<String> imageList);
    }
}
