/*
 * Base for fragments hosted in OperationOrderActivity. They read order codes from the host and ask
 * it to select the next fragment. Each accessor casts getActivity(), so it throws when called from
 * another host or while detached.
 */
package com.teldavia.worker.ui.fragment;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.PresenterFragment;
import com.teldavia.worker.ui.activity.OperationOrderActivity;

public abstract class BaseOporderFragment<T extends BasePresenter> extends PresenterFragment<T> {

    public String getCode() {
        return ((OperationOrderActivity) getActivity()).getOrderCode();
    }

    public String getOperationCode() {
        return ((OperationOrderActivity) getActivity()).getOperationCode();
    }

    public void selectNextFragment() {
        ((OperationOrderActivity) getActivity()).selectNextFragment();
    }

    public BasePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Each subclass defines how it moves on to the next page.
     */
    public abstract void toNextPage();

    public String getWorkOporderCode() {
        return  ((OperationOrderActivity) getActivity()).getWorkOporderCode();
    }
}
