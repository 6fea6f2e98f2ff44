/*
 * Lists the log entries of one ticket, named by the ticketCode extra, in a vertical RecyclerView.
 * initEventAndData attaches the adapter and asks the presenter for the log. The presenter answers
 * through showTicketLog, which replaces the adapter's data. The request repeats in onRestart, so
 * coming back to this screen reloads the list.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.TicketLogBean;
import com.teldavia.worker.presenter.TicketLogPresenter;
import com.teldavia.worker.presenter.contract.TicketLogContract;
import com.teldavia.worker.ui.adapter.TicketLogAdapter;

import java.util.List;

/**
 * @ Description:     工单日志
 */

public class TicketLogActivity extends PresenterActivity<TicketLogPresenter> implements TicketLogContract.View {

  /**
   * Same key string TicketInfoActivity writes when its menu opens this screen.
   */
  public static final String TICKET_CODE = "ticketCode";

  @BindView(R.id.rv_log_list)
  RecyclerView rvLogList;

  private String ticketCode;

  private TicketLogAdapter ticketLogAdapter;

  /**
   * Last list received; only showTicketLog writes it.
   */
  private List<TicketLogBean> logList;

  @Override
  protected void initInject() {
    getActivityComponent().inject(this);
  }

  @Override
  protected void beforeOnCreate() {

  }

  @Override
  protected void getBundleExtras(Bundle extras) {
    ticketCode = extras.getString(TICKET_CODE);
  }

  @Override
  protected void initEventAndData() {
    setTitle("告警日志");
    ticketLogAdapter = new TicketLogAdapter();
    rvLogList.setLayoutManager(new LinearLayoutManager(this));
    rvLogList.setAdapter(ticketLogAdapter);

    mPresenter.getTicketLog(ticketCode);
  }

  @Override
  protected void bindListener() {

  }

  @Override
  protected View getLoadingTargetView() {
    return null;
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_ticket_log;
  }

  @Override
  protected boolean hideBackButton() {
    return false;
  }

  @Override
  public void showTicketLog(List<TicketLogBean> logList) {
    this.logList = logList;
    ticketLogAdapter.setNewData(logList);
  }

  @Override
  protected void onRestart() {
    super.onRestart();

    // Refetches on return from another screen, so the list reflects entries added meanwhile.
    mPresenter.getTicketLog(ticketCode);
  }
}
