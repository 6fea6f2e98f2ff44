/*
 * Shows the operation tickets recorded under one work ticket as a list and sends taps to a detail
 * screen or a record screen. newInstance stores the work code and an op flag in the arguments, and
 * onCreate reads them back. initEventAndData relies on those values when it creates the adapter
 * and starts the network load. The load either fills the adapter or shows the empty text. The add
 * button is hidden when op is 2; otherwise it opens the ticket creation screen and closes the host
 * activity.
 */
package com.teldavia.worker.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseFragment;
import com.teldavia.worker.model.bean.OperaTicketRecordBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.api.AccountApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.rx.RxUtils;
import com.teldavia.worker.ui.activity.OperationDetailActivity;
import com.teldavia.worker.ui.activity.OperationOrderActivity;
import com.teldavia.worker.ui.activity.OperationRecordActivity;
import com.teldavia.worker.ui.adapter.OperationTicketRecordAdapter;

import java.util.List;

public class FinishWorkOperationOrderFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Argument keys shared by newInstance and onCreate.
     */
    public final static String WORK_CODE = "workCode";
    public final static String OP = "op";

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.btn_add_operation_ticket)
    Button ticket;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    private OperationTicketRecordAdapter adapter;
    private OperaTicketRecordBean.ListBean bean;
    private String workCode;
    private int op;

    /**
     * workCode and op are stored in the arguments; onCreate reads both back.
     */
    public static FinishWorkOperationOrderFragment newInstance(String workCode, int op) {
        FinishWorkOperationOrderFragment fragment = new FinishWorkOperationOrderFragment();
        Bundle args = new Bundle();
        args.putString(WORK_CODE, workCode);
        args.putInt(OP, op);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            workCode = getArguments().getString(WORK_CODE);
            // op falls back to 0 if the key is absent; in this class only the value 2 changes
            // behavior.
            op = getArguments().getInt(OP);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_finish_work_operation_order;
    }

    @Override
    protected void initEventAndData() {
        adapter = new OperationTicketRecordAdapter();
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The request is sent after the adapter exists because its success callback writes into
        // adapter and tvEmpty.
        getOperationTicketList();
        new RealmHelper().getUserInfoBean();
        // An op of 2 hides the add button so no new ticket can be started from this list; any
        // other value shows it.
        if (op == 2) {
            ticket.setVisibility(View.GONE);
        } else {
            ticket.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void bindListener() {
        // adapter is created in initEventAndData, so this call needs that method to have run
        // first, or adapter is still null.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row comes from the adapter passed in, which holds the list last given to setNewData.
        List<OperaTicketRecordBean.ListBean> data = adapter.getData();
        OperaTicketRecordBean.ListBean bean = data.get(position);
        // Status 1 opens the detail screen with the ticket code under opcode. Any other status
        // opens the record screen with the operation, work-operation and work codes through
        // readyGoThenKill.
        if (1 == bean.getStatus()) {
            String operationCode = bean.getCode();
            Bundle bundle = new Bundle();
            bundle.putString("opcode", operationCode);
            readyGo(OperationDetailActivity.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("operationCode", bean.getOperationCode());  //操作票号
            bundle.putString("workOperationCode", bean.getCode()); //工作操作票号
            bundle.putString("workCode", bean.getWorkCode()); //工作票
            readyGoThenKill(OperationRecordActivity.class, bundle);
        }
    }

    @OnClick(R.id.btn_add_operation_ticket)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        // The key is the lowercase literal workcode, not the WORK_CODE constant.
        bundle.putString("workcode", workCode);
        readyGo(OperationOrderActivity.class, bundle);
        // finish is called after readyGo, so the new screen is launched before the host activity
        // closes.
        getActivity().finish();
    }

    private void getOperationTicketList() {
        // Both callbacks below hide this dialog, so it stays up until the request ends either way.
        showProgressDialog();
        App.getAppComponent()
                .httpHelper()
                .getRetrofit(AccountApis.class)
                .getOperationTicketRecord(App.getInstance().getToken(), workCode, 1, 999, "1")
                .compose(RxUtils.<JsonDataResponse<OperaTicketRecordBean>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<OperaTicketRecordBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<OperaTicketRecordBean> response) {
                        List<OperaTicketRecordBean.ListBean> list = response.getData().getList();
                        // A null or empty list shows the empty text and leaves the adapter as it
                        // was. A non-empty list replaces the adapter's data and hides the empty
                        // text.
                        if (list == null || list.isEmpty()) {
                            tvEmpty.setVisibility(View.VISIBLE);
                        } else {
                            adapter.setNewData(list);
                            tvEmpty.setVisibility(View.GONE);
                        }
                        hideProgressDialog();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        hideProgressDialog();
                    }
                });
    }
}
