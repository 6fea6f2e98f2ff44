/*
 * Shows a work order's test standards in a vertical RecyclerView. Start-up reads the arguments and
 * asks the presenter for the data. The success callback attaches a fresh adapter, fills it with
 * the returned list and refreshes it.
 */
package com.teldavia.worker.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterFragment;
import com.teldavia.worker.model.bean.TestStandardBean;
import com.teldavia.worker.presenter.OrderInfoTestStandardPresenter;
import com.teldavia.worker.presenter.contract.OrderInfoTestStandardContract;
import com.teldavia.worker.ui.adapter.TestStandardRvAdapter;

import java.util.List;

public class OrderInfoTestStandardFragment extends PresenterFragment<OrderInfoTestStandardPresenter>
        implements OrderInfoTestStandardContract.View {

    @BindView(R.id.test_standard_rv)
    RecyclerView testStandardRv;
    private TestStandardRvAdapter testStandardRvAdapter;
    /**
     * Set from the "type" argument, and stays 0 when the fragment has no arguments.
     */
    private int type;

    public static OrderInfoTestStandardFragment newInstance(int type) {
        OrderInfoTestStandardFragment fragment = new OrderInfoTestStandardFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_info_test_standard;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
        }
        // Requests with argument 2. The list arrives through getWorkOrderTestFlowSuccess.
        mPresenter.getWorkOrderTestFlow(2);
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void getWorkOrderTestFlowSuccess(List<TestStandardBean> list) {
        // Each success replaces the adapter, so rows from an earlier response are not kept.
        testStandardRvAdapter = new TestStandardRvAdapter(getActivity());
        testStandardRv.setAdapter(testStandardRvAdapter);
        testStandardRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        testStandardRvAdapter.setData(list);
        // Needed after setData so the list redraws with the new rows.
        testStandardRvAdapter.notifyDataSetChanged();
    }
}
