/*
 * Declares an inspection table exchange in which getInspectionTableList requests rows by code,
 * name and type for display as InspectionTableBean items. saveInspectionTable sends the same bean
 * type back under a code and name, with success as the callback.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.InspectionTableBean;

import java.util.List;

public interface InspectionTableContract {
    interface View extends BaseView {
        void showInspectionTableList(List<InspectionTableBean> downloadImageList);

        void success();
    }

    interface Presenter extends BasePresenter<InspectionTableContract.View> {
        void getInspectionTableList(String code,String name,String type);
        void saveInspectionTable(String code, String name, List<InspectionTableBean> postList);
    }
}
