/*
 * Lets the user pick execution persons from a list supplied by the presenter, optionally filter it
 * by name, and return the picks to the caller. initEventAndData sets up the list and asks the
 * presenter for data, which arrives in showPersonList and becomes allList. Each tap toggles a
 * person and moves it so that selected persons stay at the head of allList, with selectCount
 * marking where the unselected part begins. The search bar filters allList into searchList while
 * isSearching is true. A tap on a person or a back press closes the search and shows the full list
 * again. Commit gathers the selected codes and names into the result intent and finishes.
 */
package com.teldavia.worker.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.WorkPlanExecutePersonBean;
import com.teldavia.worker.presenter.WorkPlanSelectPersonPresenter;
import com.teldavia.worker.presenter.contract.WorkPlanSelectPersonContract;
import com.teldavia.worker.ui.adapter.WorkPlanSelectPersonAdapter;

import java.util.ArrayList;
import java.util.List;

public class WorkPlanSelectPersonActivity
    extends PresenterActivity<WorkPlanSelectPersonPresenter>
    implements WorkPlanSelectPersonContract.View {

  /**
   * Extra keys under which onTvCommitClicked returns its results to the caller.
   */
  public static final String PERSON_CODES = "PERSON_CODES";

  public static final String PERSON_NAMES = "PERSON_NAMES";

  public static final String PERSON_COUNT = "PERSON_COUNT";

  @BindView(R.id.rcv_select) RecyclerView rcvSelect;

  @BindView(R.id.tv_commit) TextView tvCommit;

  @BindView(R.id.et_search) EditText etSearch;

  @BindView(R.id.ic_clear) ImageView icClear;

  @BindView(R.id.fl_search) FrameLayout flSearch;

  @BindView(R.id.iv_search) ImageView ivSearch;

  private WorkPlanSelectPersonAdapter mAdapter;

  /**
   * Holds every person in display order and is reordered in place on each selection change.
   */
  private List<WorkPlanExecutePersonBean> allList = new ArrayList<>();

  /**
   * Filtered view of allList; it shares the same bean objects, so selecting in it changes allList
   * too.
   */
  private List<WorkPlanExecutePersonBean> searchList = new ArrayList<>();

  /**
   * Count of selected persons, which is also the index of the first unselected entry in allList.
   */
  private int selectCount;

  private boolean isSearching;

  @Override protected void beforeOnCreate() {

  }

  @Override protected int getLayout() {
    return R.layout.activity_work_plan_select;
  }

  @Override protected void getBundleExtras(Bundle extras) {

  }

  @Override protected void initInject() {
    getActivityComponent().inject(this);
  }

  @Override protected View getLoadingTargetView() {
    return null;
  }

  @Override protected boolean hideBackButton() {
    return false;
  }

  @Override protected void initEventAndData() {
    setTitle("选择执行人");
    mAdapter = new WorkPlanSelectPersonAdapter();
    LinearLayoutManager manager = new LinearLayoutManager(this);
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    rcvSelect.setLayoutManager(manager);
    rcvSelect.setAdapter(mAdapter);
    mPresenter.getPersonList();
  }

  @Override protected void bindListener() {
    rcvSelect.addOnItemTouchListener(new OnItemClickListener() {
      @Override public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Read before the search is closed, because clearing the text fires onTextChanged and
        // swaps the adapter data, which would shift position i.
        WorkPlanExecutePersonBean bean = mAdapter.getData().get(i);
        if (isSearching) {
          etSearch.setText("");
          icClear.setVisibility(View.GONE);
          flSearch.setVisibility(View.GONE);
          searchList.clear();
          hideKeyboard();
          isSearching = false;
        }
        // Selected persons are kept at the head of the list
        boolean isSelect = bean.isSelect();
        bean.setSelect(!isSelect);
        // Trace with [A*, B*, C, D] and selectCount 2: selecting D gives [A, B, D, C] and count 3;
        // then deselecting A gives count 2 and [B, D, A, C].
        allList.remove(bean);
        if (isSelect) {
          selectCount--;
          allList.add(selectCount, bean);
        } else {
          allList.add(selectCount, bean);
          selectCount++;
        }
        mAdapter.setNewData(allList);
      }
    });
    etSearch.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

      }

      @Override public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        searchList.clear();
        // An empty query shows every person; otherwise matching is a case-sensitive substring
        // test, and persons with a null name are skipped.
        if (TextUtils.isEmpty(s.toString())) {
          icClear.setVisibility(View.GONE);
          searchList.addAll(allList);
        } else {
          icClear.setVisibility(View.VISIBLE);
          for (WorkPlanExecutePersonBean bean : allList) {
            if (bean.getName() != null && bean.getName().contains(s.toString())) {
              searchList.add(bean);
            }
          }
        }
        mAdapter.setNewData(searchList);
      }

      @Override public void afterTextChanged(Editable editable) {

      }
    });
  }

  @OnClick(R.id.tv_commit)
  public void onTvCommitClicked() {
    StringBuilder builder = new StringBuilder();
    StringBuilder names = new StringBuilder();
    int count = 0;
    for (WorkPlanExecutePersonBean bean : allList) {
      if (bean.isSelect()) {
        builder.append(bean.getCode() + ",");
        names.append(bean.getName() + " ");
        count++;
      }
    }
    // Drops the trailing comma, so codes "a,b," become "a,b"; names keep their trailing space, and
    // with nothing selected both strings are empty.
    if (count > 0) {
      builder.deleteCharAt(builder.length() - 1);
    }
    // The incoming intent is reused as the result, so any extras the caller sent come back along
    // with these three.
    Intent intent = getIntent();
    intent.putExtra(PERSON_COUNT, count);
    intent.putExtra(PERSON_CODES, builder.toString());
    intent.putExtra(PERSON_NAMES, names.toString());
    setResult(Activity.RESULT_OK, intent);
    finish();
  }

  @Override public void showPersonList(List<WorkPlanExecutePersonBean> list) {
    if (list == null) {
      list = new ArrayList<>();
    }
    // selectCount is not changed here, so it only stays correct for a list with no preselected
    // persons.
    allList = list;
    mAdapter.setNewData(list);
  }

  @Override public void onBackPressed() {
    // While searching, back closes the search and restores the full list instead of leaving the
    // screen.
    if (isSearching) {
      etSearch.setText("");
      icClear.setVisibility(View.GONE);
      flSearch.setVisibility(View.GONE);
      searchList.clear();
      hideKeyboard();
      isSearching = false;
      mAdapter.setNewData(allList);
    } else {
      finish();
    }
  }

  @OnClick({ R.id.ic_clear })
  public void onViewClicked() {
    etSearch.setText("");
  }

  @OnClick(R.id.iv_search)
  public void onIvSearchClicked() {
    isSearching = true;
    flSearch.setVisibility(View.VISIBLE);
  }

  /**
   * Uses the decor view's window token, so the keyboard is hidden whichever view in the window has
   * focus; a null manager is skipped.
   */
  private void hideKeyboard() {
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }
  }
}
