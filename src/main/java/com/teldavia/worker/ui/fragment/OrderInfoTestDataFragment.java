/*
 * Shows a work order's list of test items and lets the user open a web page to enter or view each
 * item's data, then submit the whole set. initEventAndData reads the work order code and progress
 * from the hosting OrderInfoNewActivity, sets up the adapter and wires its two callbacks; onResume
 * asks the presenter for the list, which comes back through getWorkOrderTestListSuccess into data.
 * The more callback records thisPosition and requests that item's records, which arrive in
 * getWorkOrderDataListSuccess and open a paging dialog. Both the dialog's item clicks and the add
 * callback build a web URL from the item at that position. Submitting asks for confirmation in a
 * dialog and, on success, moves progress to 5 and locks further additions.
 */
package com.teldavia.worker.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.ApiConstants;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.TestDataConstants;
import com.teldavia.worker.base.PresenterFragment;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.OrderInfoTestDataBean;
import com.teldavia.worker.model.bean.TestDataItemList;
import com.teldavia.worker.presenter.OrderInfoTestDataPresenter;
import com.teldavia.worker.presenter.contract.OrderInfoTestDataContract;
import com.teldavia.worker.ui.activity.OrderInfoNewActivity;
import com.teldavia.worker.ui.activity.WebTestDataActivity;
import com.teldavia.worker.ui.adapter.OrderInfoTestDataAdapter;
import com.teldavia.worker.ui.dialog.ConfirmDialogNew;
import com.teldavia.worker.ui.dialog.TestDataPageDialog;
import com.teldavia.worker.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 工单信息测试综合数据
 */

public class OrderInfoTestDataFragment extends
        PresenterFragment<OrderInfoTestDataPresenter> implements OrderInfoTestDataContract.View
{
    @BindView(R.id.order_info_test_data_rv)
    RecyclerView orderInfoTestDataRv;
    @BindView(R.id.order_info_test_data_submit)
    TextView testDataSubmit;

    /**
     * Arguments value: 0 shows the submit button, anything else hides it.
     */
    private int type;

    private OrderInfoTestDataAdapter orderInfoTestDataAdapter;

    private String workOrderCode;

    /**
     * Test items currently shown; replaced only when the presenter returns a non-empty list, and
     * indexed by adapter positions in every callback.
     */
    List<OrderInfoTestDataBean> data = new ArrayList<>();
    /**
     * Records of the item picked through the more callback, indexed by positions from the paging
     * dialog.
     */
    List<TestDataItemList.DataBean> itemList = new ArrayList<>();

    /**
     * Position of the item last clicked in the adapter; getWorkOrderDataListSuccess and
     * goToActivityCode read it later, so it must be set before the records request goes out.
     */
    private int thisPosition;
    /**
     * Copy of the order's progress; 5 or 6 hides the add control and changes the empty-records
     * message, and a successful submit sets it to 5.
     */
    private int progress;

    /**
     * Create a new  instance of this fragment
     */
    public static OrderInfoTestDataFragment newInstance(int type)
    {
        OrderInfoTestDataFragment orderInfoTestDataFragment = new OrderInfoTestDataFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        orderInfoTestDataFragment.setArguments(bundle);
        return orderInfoTestDataFragment;
    }

    @Override
    protected void initEventAndData()
    {
        // Requires the host to be OrderInfoNewActivity; any other activity makes these casts
        // throw.
        workOrderCode = ((OrderInfoNewActivity) getActivity()).mWorkCode;
        progress = ((OrderInfoNewActivity) getActivity()).orderProcess.getProgress();

        Bundle args = getArguments();
        if (args != null)
        {
            type = args.getInt("type");
        }

        orderInfoTestDataAdapter = new OrderInfoTestDataAdapter(getActivity());
        // For progress 5 or 6 the adapter is told to hide its add control, so items can only be
        // browsed.
        if (progress == 6 || progress == 5){
            orderInfoTestDataAdapter.setAddVisiable(false);
        }else {
            orderInfoTestDataAdapter.setAddVisiable(true);
        }
        orderInfoTestDataRv.setAdapter(orderInfoTestDataAdapter);
        orderInfoTestDataRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // The listeners need the adapter created above, so this call must follow its construction.
        bindAdapterListener();

        if(type==0){
            testDataSubmit.setVisibility(View.VISIBLE);
        }else {
            testDataSubmit.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_order_info_test_data;
    }

    @Override
    protected void initInject()
    {
        getFragmentComponent().inject(this);
    }

    private void initComponents()
    {

    }

    @Override
    protected void bindListener()
    {

    }

    @Override
    protected View getLoadingTargetView()
    {
        return null;
    }

    private void bindAdapterListener()
    {
        orderInfoTestDataAdapter.setOnMoreClickListener(new OrderInfoTestDataAdapter.OnMoreClickListener()
        {
            @Override
            public void onMoreClick(int position)
            {
                thisPosition = position;
                // The records come back asynchronously through getWorkOrderDataListSuccess, which
                // reads thisPosition to title the dialog.
                mPresenter.getWorkOrderDataList(workOrderCode, data.get(position).getOrderID());
            }
        });
        orderInfoTestDataAdapter.setOnItemAddClickListener(new OrderInfoTestDataAdapter.OnItemAddClickListener()
        {

            @Override
            public void OnItemAddClick(int position)
            {
                thisPosition = position;
                goToActivity(position);
            }
        });
    }

    @OnClick(R.id.order_info_test_data_submit)
    public void OnClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.order_info_test_data_submit:
                final ConfirmDialogNew confirmDialog = new ConfirmDialogNew();
                confirmDialog
                        .setContent("请确认\n试验数据是否已全部录入！")
                        .setSubContent("注：提交后数据不可更改！",getResources().getColor(R.color.Cr_f65e4a))
                        .setLeftButtonText("取消").setRightButtonText("确认")
                        .setOnLeftButtonClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View view)
                            {
                                confirmDialog.dismiss();
                            }
                        }).setOnRightButtonClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        confirmDialog.dismiss();
                        // Sends action code 5 with empty extra fields; only the success callback
                        // updates the local state.
                        mPresenter.handleWorkOrder(workOrderCode, 5, "", "", "");
                    }
                })
                        .show(getActivity().getSupportFragmentManager(), "OrderInfoTestDataFragment");
        }
    }

    @Override
    public void getWorkOrderTestListSuccess(List<OrderInfoTestDataBean> list)
    {
        // An empty result keeps the previous list on screen and only shows a toast.
        if (list.size() > 0)
        {
            data = list;
            orderInfoTestDataAdapter.setDataList(list);
            orderInfoTestDataAdapter.notifyDataSetChanged();
        } else
        {
            ToastUtil.getInstance().showToast("没有相关数据");
        }
    }

    @Override
    public void getWorkOrderDataListSuccess(List<TestDataItemList.DataBean> list)
    {
        if (list.size() > 0)
        {
            itemList = list;
            // The dialog's title comes from the item at thisPosition, and its item clicks pass the
            // record index on to goToActivityCode.
            new TestDataPageDialog()
                    .setPageNums(list)
                    .setTitle(data.get(thisPosition).getContent())
                    .setThisContext(getActivity())
                    .setOnItemClickListener(new TestDataPageDialog.OnItemClickListener()
                    {
                        @Override
                        public void onItemClickListener(int position)
                        {
                            goToActivityCode(position);
                        }
                    }).show(getActivity().getSupportFragmentManager(), "OrderInfoTestDataFragment");
        } else
        {
            if (progress == 5 || progress ==6){
                ToastUtil.getInstance().showToast("没有相关数据");
            }else {
                ToastUtil.getInstance().showToast("没有相关数据,请先添加");
            }
        }
    }

    @Override
    public void handleWorkOrderSuccess(CommanBean dataBean)
    {
        ((OrderInfoNewActivity) getActivity()).orderProcess.
                setProgress(5,true);
        // Mirrors the activity's progress change locally so later checks here see 5, then hides
        // the submit button and the adapter's add control, as initEventAndData does for progress
        // 5.
        progress = 5;
        testDataSubmit.setVisibility(View.GONE);
        orderInfoTestDataAdapter.setAddVisiable(false);
    }

    private void goToActivity(int position)
    {
        String accessToken = App.getInstance().getAcsToken();
        String webTitle = data.get(position).getContent();
        Bundle bundle = new Bundle();
        bundle.putString("webTitle", webTitle);
        String url = getUrl(position);
        // The query carries the work order code, the current access token and the item's orderID,
        // appended to the base URL and the page part chosen by getUrl.
        bundle.putString("webUrl", ApiConstants.TEST_DATA_BASE_URL + url + "?workOrderCode=" + workOrderCode + "&acessToken=" + accessToken + "&orderID=" + data.get(position).getOrderID());
        readyGo(WebTestDataActivity.class, bundle);
    }

    private void goToActivityCode(int position)
    {
        String accessToken = App.getInstance().getAcsToken();
        // Title and page come from thisPosition, the item opened via the more callback, while
        // position only picks the record, whose code replaces the work order code and orderID in
        // the query.
        String webTitle = data.get(thisPosition).getContent();
        Bundle bundle = new Bundle();
        bundle.putString("webTitle", webTitle);
        String url = getUrl(thisPosition);
        bundle.putString("webUrl", ApiConstants.TEST_DATA_BASE_URL + url + "?code=" + itemList.get(position).getCode() + "&acessToken=" + accessToken);
        readyGo(WebTestDataActivity.class, bundle);
    }

    private String getUrl(int position)
    {
        String url = "";
        // The item text is tested against these substrings in this fixed order and the first match
        // wins; if none matches the method returns an empty string, so the URL is just the base
        // URL followed by the query.
        if (data.get(position).getContent().contains("干式变压器"))
        {
            url = TestDataConstants.TRANSFORMER;
        } else if (data.get(position).getContent().contains("断路器"))
        {
            url = TestDataConstants.BREAKER;
        } else if (data.get(position).getContent().contains("电流互感器绝缘"))
        {
            url = TestDataConstants.CURRENTINSULATION;
        } else if (data.get(position).getContent().contains("电压互感器"))
        {
            url = TestDataConstants.VOLTAGETRANSFORMER;
        } else if (data.get(position).getContent().contains("金属氧化物避雷器"))
        {
            url = TestDataConstants.LIGHTINGARRSTER;
        } else if (data.get(position).getContent().contains("开关柜架构"))
        {
            url = TestDataConstants.SWITCHGEAR;
        } else if (data.get(position).getContent().contains("电力电缆"))
        {
            url = TestDataConstants.ELECTRICITY;
        } else if (data.get(position).getContent().contains("接地装置"))
        {
            url = TestDataConstants.GROUNDDEVICE;
        } else if (data.get(position).getContent().contains("综合保护装置"))
        {
            url = TestDataConstants.COMPREHENSIVEINSURANCE;
        }
        return url;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Refreshes the list on each resume, but only while getUserVisibleHint is true; the list
        // request always passes 1 as its second argument.
        if (getUserVisibleHint())
        {
            mPresenter.getWorkOrderTestList(workOrderCode, 1);
        }
    }
}
