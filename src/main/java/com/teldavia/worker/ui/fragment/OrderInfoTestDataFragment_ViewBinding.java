/*
 * Binds the test-data fragment's list and submit button from its layout and routes submit clicks,
 * debounced, to the fragment's OnClicked; unbind clears both fields and the listener and may run
 * only once.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

/**
 * @description 工单信息综合数据视图绑定
 */
public class OrderInfoTestDataFragment_ViewBinding implements Unbinder
{
    private OrderInfoTestDataFragment target;

    /**
     * Kept so unbind can detach the click listener after the fragment's field is nulled.
     */
    private View testDataSubmitView;

    public OrderInfoTestDataFragment_ViewBinding(final OrderInfoTestDataFragment target, View source)
    {
        this.target = target;

        target.orderInfoTestDataRv = Utils
                .findRequiredViewAsType(source, R.id.order_info_test_data_rv, "field 'orderInfoTestDataRv'",
                        RecyclerView.class);
        View view;
        // A missing id throws at bind time, with the quoted field and method names in the message.
        view = Utils
                .findRequiredView(source, R.id.order_info_test_data_submit, "field 'testDataSubmit' and method 'OnClicked'"
        );
        target.testDataSubmit = Utils
                .castView(view, R.id.order_info_test_data_submit, "field 'testDataSubmit'", TextView.class);
        testDataSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.OnClicked(p0);
            }
        });
    }

    @Override
    public void unbind()
    {
        OrderInfoTestDataFragment target = this.target;
        // target doubles as the bound flag: null means unbind already ran, so a repeat call
        // throws.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.orderInfoTestDataRv = null;
        target.testDataSubmit = null;


        testDataSubmitView.setOnClickListener(null);
        this.testDataSubmitView = null;
    }
}
