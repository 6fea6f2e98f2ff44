/*
 * Declares a goods screen in which getGoodsList pairs with showGoodsList, and updateGoods sends a
 * goods code, quantity and trans codes, with sendSuccess and showErrorResult carrying a message as
 * the View's outcomes.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.GoodsBean;

import java.util.List;

public interface GoodsUpdateContract {
    interface View extends BaseView {
        void showGoodsList(List<GoodsBean> goodsBeanList);
        void sendSuccess();

        boolean isFirstRefresh();

        void showErrorResult(String msg);

    }

    interface Presenter extends BasePresenter<View> {
        void getGoodsList();
        /**
         * All three travel as strings, quantity included.
         */
        void updateGoods(String goodsCode,String quantity,String transCodes);

    }
}
