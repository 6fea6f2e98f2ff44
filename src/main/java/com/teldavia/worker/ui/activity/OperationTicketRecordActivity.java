/*
 * Lists the operation tickets for the work code passed in the extras. They are fetched in one
 * request and fetched again on every onRestart. Tapping a ticket with status 1 opens
 * OperationDetailActivity; any other status opens OperationRecordActivity with the ticket's codes.
 * The add button opens OperationOrderActivity and closes this screen, and it is hidden when op is
 * 2. Every finish reports RESULT_OK.
 */
package com.teldavia.worker.ui.activity;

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
import com.teldavia.worker.base.BaseActivity;
import com.teldavia.worker.model.bean.OperaTicketRecordBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.api.AccountApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.rx.RxUtils;
import com.teldavia.worker.ui.adapter.OperationTicketRecordAdapter;

import java.util.ArrayList;
import java.util.List;

public class OperationTicketRecordActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Extras key for the work code that selects which tickets are listed.
     */
    public static final String WORK_CODE = "workCode";
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.btn_add_operation_ticket)
    Button ticket;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    private OperationTicketRecordAdapter adapter;
    private String workCode;
    /**
     * Read from "op". getInt gives 0 when the key is absent, which leaves the add button visible.
     */
    private int op;
    private OperaTicketRecordBean.ListBean bean;

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        this.workCode = extras.getString(WORK_CODE);
        this.op = extras.getInt("op");

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void bindListener() {
        // Registers this activity as the handler, so taps reach onItemClick.
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initEventAndData() {
        setTitle("操作票");
        adapter = new OperationTicketRecordAdapter();
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        getOperationTicketList();
        new RealmHelper().getUserInfoBean();

        //op为2时不可新增操作票
        if (op == 2) {
            ticket.setVisibility(View.GONE);
        } else {
            ticket.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_operation_ticket_record;
    }

    @Override
    public void finish() {
        // The result must be set before super.finish so it is delivered. Every finish path here,
        // including the add button, therefore reports RESULT_OK.
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, which is the list set by the last
        // successful load.
        OperaTicketRecordBean.ListBean o = (OperaTicketRecordBean.ListBean) adapter.getData().get(position);
        /*当status是1的时候跳到详情页面
         * 其余状态跳到唱票页面*/
        if (1 == o.getStatus()) {
            String opCode = o.getCode();
            Bundle bundle = new Bundle();
            // The detail screen receives only the ticket code, under the key "opcode".
            bundle.putString("opcode", opCode);
            readyGo(OperationDetailActivity.class, bundle);


        } else {

            /*跳到唱票页面*/
            Bundle bundle = new Bundle();
            // These keys match the ones read in OperationRecordActivity.getBundleExtras.
            bundle.putString("operationCode", o.getOperationCode());
            bundle.putString("workOperationCode", o.getCode());
            bundle.putString("workCode", o.getWorkCode());
            readyGoThenKill(OperationRecordActivity.class, bundle);
        }
    }

    @OnClick(R.id.btn_add_operation_ticket)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        // The key is "workcode" in lower case, not WORK_CODE, so the receiving screen must read it
        // under that name.
        bundle.putString("workcode", workCode);
        readyGo(OperationOrderActivity.class, bundle);
        finish();
    }

    /**
     * 获取操作票列表
     */
    private void getOperationTicketList() {
        showProgressDialog();
        // Requests the token, workCode and the fixed arguments 1, 999 and "1". The response list
        // replaces the adapter data in full.
        App.getAppComponent().httpHelper().getRetrofit(AccountApis.class)
                .getOperationTicketRecord(App.getInstance().getToken(), workCode, 1, 999, "1")
                .compose(RxUtils.<JsonDataResponse<OperaTicketRecordBean>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<OperaTicketRecordBean>>() {

                    @Override
                    public void onSuccess(JsonDataResponse<OperaTicketRecordBean> operaTicketRecordBeanJsonDataResponse) {
                        // An empty or null list clears the adapter's current data and shows
                        // tvEmpty.
                        List<OperaTicketRecordBean.ListBean> list = operaTicketRecordBeanJsonDataResponse.getData().getList();
                        if (list == null || list.isEmpty()) {
                            adapter.setNewData(new ArrayList<OperaTicketRecordBean.ListBean>());
                            tvEmpty.setVisibility(View.VISIBLE);
                        } else {
                            adapter.setNewData(list);
                            tvEmpty.setVisibility(View.GONE);
                        }

                        // The failure path hides the dialog in onFailHandEnd instead, so both
                        // outcomes close it.
                        hideProgressDialog();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        hideProgressDialog();
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads when the user returns from a screen this one opened, so tickets changed there
        // appear. It also re-marks the result as RESULT_OK.
        getOperationTicketList();
        setResult(RESULT_OK);
    }
}
