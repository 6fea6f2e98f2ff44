/*
 * Lists the handover records of one station, starting with the app's current station and no date
 * filter. The station and date pickers change transCode or date and call onRefresh, which resets
 * page to 1 and asks RecordListPresenter for the list. Scrolling to the bottom asks for the next
 * page while fewer rows are shown than the presenter's total. showRecordList replaces the rows for
 * page 1 and appends them otherwise, so page must still hold the number of the request being
 * answered. Tapping a row opens RecordDetailActivity with that record's code.
 */
package com.teldavia.worker.ui.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.RecordBean;
import com.teldavia.worker.model.bean.TransBean;
import com.teldavia.worker.presenter.RecordListPresenter;
import com.teldavia.worker.presenter.contract.RecordListContract;
import com.teldavia.worker.ui.adapter.RecordListAdapter;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 值班日志: the handover records of a station, optionally of one day, paged 20 at a time.
 */
public class RecordListActivity extends PresenterActivity<RecordListPresenter> implements RecordListContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_trans)
    TextView tvTrans;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.rv)
    RecyclerView rv;

    private RecordListAdapter adapter;
    private List<TransBean> transList;
    private String transCode;
    /**
     * "yyyy-MM-dd", or null for every day
     */
    private String date;
    /**
     * 1-based; reset by every refresh and raised by one for each further page.
     */
    private int page = 1;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_record_list;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setTitle("值班日志");
        // Read once at setup; the station dialog shows this snapshot.
        transList = mPresenter.getTransList();
        transCode = App.getInstance().getCurrrentTransCode();
        tvTrans.setText(App.getInstance().getCurrrentTransName());
        tvDate.setText("全部日期");
        adapter = new RecordListAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        // The first load uses the current station and a null date, so records of every day come
        // back.
        onRefresh();
    }

    @Override
    protected void bindListener() {
        srl.setOnRefreshListener(this);
        rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The code goes under RecordDetailActivity.CODE, the key that activity reads in
                // getBundleExtras.
                bundle.putString(RecordDetailActivity.CODE, ((RecordBean.ListBean) adapter.getItem(position)).getCode());
                readyGo(RecordDetailActivity.class, bundle);
            }
        });
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // next page once the end is reached and more records are left
                if (dy > 0 && !recyclerView.canScrollVertically(1) && !srl.isRefreshing()
                        && adapter.getData().size() < mPresenter.getTotalNum()) {
                    // Example: 20 rows shown and a total of 45 asks for page 2; at 40 rows page 3;
                    // at 45 rows the size check stops further loads.
                    page++;
                    mPresenter.getRecordList(date, transCode, page);
                }
            }
        });
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void onRefresh() {
        // Resetting page makes showRecordList replace the rows instead of appending the answer.
        page = 1;
        // RecordListPresenter sends its 1st argument as createTime and its 2nd as transCode.
        mPresenter.getRecordList(date, transCode, page);
    }

    @OnClick(R.id.tv_trans)
    public void onTransClick() {
        // With no stations there is nothing to choose, so no dialog opens.
        if (transList == null || transList.isEmpty()) {
            return;
        }
        String[] names = new String[transList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = transList.get(i).getName();
        }
        new AlertDialog.Builder(this).setTitle("选择配电室").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which indexes names, and names was built in transList order, so it picks the
                // matching station.
                transCode = transList.get(which).getCode();
                tvTrans.setText(transList.get(which).getName());
                onRefresh();
            }
        }).show();
    }

    @OnClick(R.id.tv_date)
    public void onDateClick() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months start at 0, hence the +1; month 0 and day 5 become "01" and
                // "05".
                date = String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth);
                tvDate.setText(date);
                onRefresh();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The neutral button clears the day filter and reloads records of every day.
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "全部日期", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                date = null;
                tvDate.setText("全部日期");
                onRefresh();
            }
        });
        dialog.show();
    }

    @Override
    public void showRecordList(List<RecordBean.ListBean> list) {
        stopRefresh();
        // On page 1 a null list still goes to setNewData and clears the rows; on later pages a
        // null answer is ignored.
        if (page == 1) {
            adapter.setNewData(list);
        } else if (list != null) {
            adapter.addData(list);
        }
    }

    @Override
    public void stopRefresh() {
        // This also ends the pull-to-refresh spinner, which the scroll listener checks before
        // loading another page.
        if (srl != null) srl.setRefreshing(false);
    }

    @Override
    public boolean isFirstRefresh() {
        // True only while no rows are shown, including after a page-1 answer that came back empty.
        return adapter.getData().isEmpty();
    }
}
