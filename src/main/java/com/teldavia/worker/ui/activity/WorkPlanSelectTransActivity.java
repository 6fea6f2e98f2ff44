/*
 * Lets the user pick rooms from a list fetched by the presenter, either exactly one or any number,
 * and returns the chosen codes to the caller. The presenter calls back into showTransList. That
 * method moves rooms whose codes came in through TRANS_CODES to the top, marked as selected.
 * allList is the main list that every tap reorders, and typing in the search box shows a filtered
 * copy in searchList instead. Any tap or the back key leaves search mode and shows allList again.
 * The commit button sends back the count and a comma-joined code string.
 */
package com.teldavia.worker.ui.activity;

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
import com.teldavia.worker.model.bean.TransRoomBean;
import com.teldavia.worker.presenter.WorkPlanSelectTransPresenter;
import com.teldavia.worker.presenter.contract.TransListContract;
import com.teldavia.worker.ui.adapter.WorkPlanSelectTransAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WorkPlanSelectTransActivity extends PresenterActivity<WorkPlanSelectTransPresenter>
        implements TransListContract.View {

    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rcv_select)
    RecyclerView rcvSelect;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ic_clear)
    ImageView icClear;
    @BindView(R.id.fl_search)
    FrameLayout flSearch;
    public static final String SELECT_ONE = "SELECT_ONE";
    public static final String TRANS_COUNT = "TRANS_COUNT";
    public static final String TRANS_CODES = "TRANS_CODES";
    private WorkPlanSelectTransAdapter mAdapter;
    /**
     * Main list in display order; in multi-select mode its first selectCount entries are exactly
     * the selected rooms.
     */
    private List<TransRoomBean> allList = new ArrayList<>();
    /**
     * Filtered view of allList, rebuilt on every text change and shown only while searching.
     */
    private List<TransRoomBean> searchList = new ArrayList<>();
    /**
     * Size of the selected block at the head of allList; only multi-select taps and showTransList
     * change it.
     */
    private int selectCount;
    /**
     * True when the caller passed SELECT_ONE, which limits the user to a single selection.
     */
    private boolean justOne;
    private boolean isSearching;
    /**
     * Comma-separated codes the caller had already chosen; showTransList marks these as selected.
     */
    private String mTransCodes;
    @Override
    protected void getBundleExtras(Bundle extras) {
        justOne = extras.getBoolean(SELECT_ONE, false);
        mTransCodes = extras.getString(TRANS_CODES);
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void bindListener() {
        rcvSelect.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read before search state is reset, because position indexes whatever
                // list the adapter shows at the moment, which is the filtered list while
                // searching.
                TransRoomBean transRoomBean = mAdapter.getData().get(position);
                if (isSearching) {
                    // Clearing the text fires the watcher, which refills searchList from allList;
                    // it is then cleared, and allList is put back in the adapter further down.
                    etSearch.setText("");
                    icClear.setVisibility(View.GONE);
                    flSearch.setVisibility(View.GONE);
                    searchList.clear();
                    hideKeyboard();
                    isSearching = false;
                }

                // Single mode: the tapped room moves to the top, and the first other selected room
                // is deselected, so at most one stays selected.
                if (justOne) {
                    boolean select = transRoomBean.isSelect();
                    if (!select) {
                        transRoomBean.setSelect(!select);
                        allList.remove(transRoomBean);
                        for (TransRoomBean item : allList) {
                            if (item.isSelect()) {
                                item.setSelect(false);
                                break;
                            }
                        }
                        allList.add(0, transRoomBean);
                    } else {
                        mAdapter.setNewData(allList);
                        return;
                    }
                } else {
                    // Multi mode keeps selected rooms in the head block; with selectCount 2,
                    // selecting the room at index 5 moves it to index 2 and makes the count 3,
                    // while deselecting the room at index 0 drops the count to 1 and reinserts it
                    // at index 1, first among the unselected rooms.
                    boolean select = transRoomBean.isSelect();
                    transRoomBean.setSelect(!select);
                    allList.remove(transRoomBean);
                    if (select) {
                        selectCount--;
                        allList.add(selectCount, transRoomBean);
                    } else {
                        allList.add(selectCount, transRoomBean);
                        selectCount++;
                    }
                }
                mAdapter.setNewData(allList);
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchList.clear();
                // Empty text shows every room in the filtered list, keeping the adapter on
                // searchList while search mode is open.
                if (TextUtils.isEmpty(s.toString())) {
                    icClear.setVisibility(View.GONE);
                    searchList.addAll(allList);
                } else {
                    icClear.setVisibility(View.VISIBLE);
                    for (TransRoomBean item : allList) {
                        // Matching is a case-sensitive substring test, and rooms without a name
                        // never match.
                        if (item.getName() != null && item.getName().contains(s.toString())) {
                            searchList.add(item);
                        }
                    }
                }
                mAdapter.setNewData(searchList);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initEventAndData() {
        setTitle("选择配电室");
        mAdapter = new WorkPlanSelectTransAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvSelect.setLayoutManager(manager);
        rcvSelect.setAdapter(mAdapter);
        // The fetched rooms come back through showTransList.
        mPresenter.getTransList();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_work_plan_select;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search and restores the full list; only a second press leaves
        // the screen.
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

    @OnClick(R.id.iv_search)
    public void onIvSearchClicked() {
        isSearching = true;
        flSearch.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick(R.id.tv_commit)
    public void onTvCommitClicked() {
        // Codes are collected in allList order; with A and B selected this gives "A,B" and a count
        // of 2.
        int count = 0;
        StringBuilder codes = new StringBuilder();
        for (TransRoomBean item : allList) {
            if (item.isSelect()) {
                codes.append(item.getCode() + ",");
                count++;
            }
        }
        // Drops the trailing comma; with nothing selected the result is an empty string and a
        // count of 0.
        if (count > 0) {
            codes.deleteCharAt(codes.length() - 1);
        }

        // The result extras are put on the intent that started this screen and sent back with
        // RESULT_OK.
        Intent intent = getIntent();
        intent.putExtra(TRANS_COUNT, count);
        intent.putExtra(TRANS_CODES, codes.toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean isFirstRefresh() {
        return false;
    }

    @Override
    public void showTransList(List<TransRoomBean> list) {
        // A null list is treated as empty, so the screen shows no rooms and none are selected.
        if (list == null) {
            list = new ArrayList<>();
        }
        allList.clear();
        // Preselected rooms sit at the top of the list; keep the count in step
        selectCount = 0;

        // Preselected rooms enter allList in the order of the code string; with codes "B,A" and
        // rooms [A,B,C] the list becomes [B,A,C] with selectCount 2.
        if (mTransCodes != null) {
            String[] split = mTransCodes.split(",");
            for (int i = 0; i < split.length; i++) {
                String splitStr = split[i];
                for (Iterator<TransRoomBean> iterator = list.iterator(); iterator.hasNext();) {
                    TransRoomBean item = iterator.next();
                    if (item != null && splitStr != null && splitStr.equals(item.getCode())) {
                        item.setSelect(true);
                        allList.add(item);
                        selectCount++;
                        // Removing the matched room from the incoming list keeps addAll below from
                        // adding it twice, and a repeated code finds nothing on its second pass.
                        iterator.remove();
                        break;
                    }
                }
            }
        }

        allList.addAll(list);
        mAdapter.setNewData(allList);
    }

    @OnClick(R.id.ic_clear)
    public void onViewClicked() {
        // The text watcher reacts to this by showing all rooms and hiding the clear icon.
        etSearch.setText("");
    }

    private void hideKeyboard() {
        // Uses the decor view's window token, so the keyboard closes whichever field has focus.
        InputMethodManager systemService = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (systemService != null) {
            systemService.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),0);
        }
    }
}
