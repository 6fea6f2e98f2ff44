/*
 * Shows the user's feedback entries in a pull-to-refresh list, with a menu action that opens the
 * feedback form. Each onStart and each swipe asks the presenter for the list. showFeedbackList
 * replaces the adapter's data and stops the refresh spinner. isFirstRefresh reports whether the
 * list is still empty.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.ComplainBean;
import com.teldavia.worker.presenter.ComplainListPresenter;
import com.teldavia.worker.presenter.contract.ComplainListContract;
import com.teldavia.worker.ui.adapter.ComplainListAdapter;

import java.util.List;

public class ComplainListActivity extends PresenterActivity<ComplainListPresenter>
    implements ComplainListContract.View, SwipeRefreshLayout.OnRefreshListener {

  @BindView(R.id.llyt)
  LinearLayout llyt;
  @BindView(R.id.srl_complain)
  SwipeRefreshLayout srlComplain;
  @BindView(R.id.rv_complain)
  RecyclerView rvComplain;

  private ComplainListAdapter adapter;

  @Override
  protected void beforeOnCreate() {

  }

  @Override
  protected void initInject() {
    getActivityComponent().inject(this);
  }

  @Override
  protected void getBundleExtras(Bundle extras) {

  }

  @Override
  protected int getLayout() {
    return R.layout.activity_complain_list;
  }

  @Override
  protected View getLoadingTargetView() {
    // The root layout is handed to the base class as the view for loading state.
    return llyt;
  }

  @Override
  protected void bindListener() {
    // The refresh listener is attached here because the binding class sets none.
    srlComplain.setOnRefreshListener(this);
  }

  @Override
  protected boolean hideBackButton() {
    return false;
  }

  @Override
  protected void initEventAndData() {
    setTitle("反馈列表");
    adapter = new ComplainListAdapter();
    rvComplain.setLayoutManager(new LinearLayoutManager(this));
    rvComplain.setAdapter(adapter);
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Reloads every time the screen becomes visible, including on return from the feedback form.
    onRefresh();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_complain_list, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    switch (id) {
      case R.id.action_add:
        // Opens the form; the list reloads through onStart when the user comes back.
        readyGo(ComplainActivity.class);
        break;
    }
    return true;
  }

  @Override
  public void onRefresh() {
    mPresenter.getFeedbackList();
  }

  @Override
  public boolean isFirstRefresh() {
    // True while the adapter has no entries, such as before the first load or after an empty
    // result.
    return adapter.getData().isEmpty();
  }

  @Override
  public void stopRefresh() {
    // Guards against the layout field having been cleared by unbind.
    if (srlComplain != null) {
      srlComplain.setRefreshing(false);
    }
  }

  @Override
  public void showFeedbackList(List<ComplainBean.ListBean> data) {
    // Replaces the shown entries rather than appending to them.
    adapter.setNewData(data);
    stopRefresh();
  }
}
