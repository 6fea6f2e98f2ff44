/*
 * Shows a searchable list of TransRoomBean rows and opens AssetsInputTypeActivity with the code
 * and name of the row that was tapped. initEventAndData sets up the RecyclerView and asks the
 * presenter for data. That data comes back through showTransList, which stores it in mRoomList and
 * copies it into allList. Each edit of etSearch runs two paths in turn. First, the TextWatcher
 * added in bindListener filters allList by name right away. Then the bound afterTextChanged runs
 * an android Filter over mRoomList by name or address, and its published result replaces the list
 * again. Tapping the clear icon empties the field, which sends both paths down their empty-text
 * branch.
 */
package com.teldavia.worker.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.TransRoomBean;
import com.teldavia.worker.presenter.AssetsInputTransListPresenter;
import com.teldavia.worker.presenter.contract.AssetsInputTransListContract;
import com.teldavia.worker.ui.adapter.AssetsInputTransListAdapter;
import com.teldavia.worker.util.ToolDensity;
import com.teldavia.worker.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class AssetsInputTransListActivity extends PresenterActivity<AssetsInputTransListPresenter> implements AssetsInputTransListContract.View {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ic_clear)
    ImageView icClear;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.fl_search)
    FrameLayout flSearch;
    @BindView(R.id.rv_trans)
    RecyclerView rvTrans;

    private boolean isSearching;

    /**
     * allList is this screen's own copy of the last loaded list. searchList is one reused buffer
     * that the name filter in bindListener refills and hands to the adapter on each keystroke.
     */
    private List<TransRoomBean> allList = new ArrayList<>();
    private List<TransRoomBean> searchList = new ArrayList<>();

    private AssetsInputTransListAdapter assetsInputTransListAdapter;
    /**
     * Holds the same list object the presenter passed to showTransList, not a copy. The Filter
     * path and the empty-text branch of afterTextChanged read it, so it is null until
     * showTransList has run.
     */
    private List<TransRoomBean> mRoomList;


    @Override
    protected void beforeOnCreate() {

    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void bindListener() {
        rvTrans.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is looked up in the adapter's current data. After a search that is
                // the filtered list, so the code and name sent belong to the row actually tapped.
                // AssetsInputTypeActivity.getBundleExtras reads them under the keys "code" and
                // "name".
                String code = assetsInputTransListAdapter.getItem(position).getCode();
                String name = assetsInputTransListAdapter.getItem(position).getName();
                Bundle bundle = new Bundle();
                bundle.putString("code",code);
                bundle.putString("name",name);
                readyGo(AssetsInputTypeActivity.class,bundle);
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The result is rebuilt from scratch each time. Empty text restores every row of
                // allList. Otherwise only rows whose name contains the typed text are kept,
                // matched case-sensitively with String.contains, and rows with a null name are
                // skipped. For example, typing "A" against the names "A1" and "b2" keeps only
                // "A1".
                searchList.clear();
                if (TextUtils.isEmpty(s.toString())) {
                    icClear.setVisibility(View.GONE);
                    searchList.addAll(allList);
                } else {
                    icClear.setVisibility(View.VISIBLE);
                    for (TransRoomBean transRoom : allList) {
                        if (transRoom.getName() != null) {
                            if (transRoom.getName().contains(s.toString())) {
                                searchList.add(transRoom);
                            }
                        }
                    }
                }

                // The same searchList instance is given to the adapter on every edit.
                // afterTextChanged, which runs after this for the same edit, may replace it again.
                assetsInputTransListAdapter.setNewData(searchList);


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }


    @Override
    protected void initEventAndData() {
        setTitle("配电室列表");
        assetsInputTransListAdapter = new AssetsInputTransListAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvTrans.setLayoutManager(linearLayoutManager);
        // The divider is 0.5dp converted to pixels for this screen's density.
        rvTrans.addItemDecoration(new RecycleViewDivider(RecyclerView.VERTICAL, ToolDensity.dip2px(this,0.5f), Color.parseColor("#e5e5e5")));
        rvTrans.setAdapter(assetsInputTransListAdapter);
        // The response arrives through showTransList.
        mPresenter.getTransList();
    }


    @Override
    public boolean isFirstRefresh() {
        // True while the adapter holds no rows, for example before the first showTransList or
        // after a search that matched nothing.
        return assetsInputTransListAdapter.getData().isEmpty();
    }

    @Override
    public void showTransList(List<TransRoomBean> list) {
        // If list is null, allList stays empty, so the name filter then finds nothing. The adapter
        // receives the list object itself, not the copy.
        mRoomList = list;
        allList.clear();
        if (list != null) {
            allList.addAll(list);
        }
        assetsInputTransListAdapter.setNewData(list);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_assets_input_trans_list;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    /**
     * The view binding class registers this as an after-text-changed callback. For the same edit
     * it runs after the onTextChanged watcher from bindListener. On empty text it restores
     * mRoomList and leaves the clear icon INVISIBLE.
     */
    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        if (s.length() == 0) {
            icClear.setVisibility(View.INVISIBLE);
            assetsInputTransListAdapter.setNewData(mRoomList);
        } else {
            // A new Filter is built for each edit. filter() runs performFiltering on a worker
            // thread and publishResults back on the UI thread, so the results arrive after this
            // method has returned.
            Filter fil = new Filter() {

                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    List<TransRoomBean> arr;
                    arr = searchRoomList(constraint);

                    FilterResults filterResults = new FilterResults();
                    filterResults.values = arr;
                    filterResults.count = arr.size();

                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Drops stale results. Suppose the user types "ab" before the search for "a"
                    // has finished: the "a" results no longer match the field, so they are
                    // discarded. The list therefore only ever shows results for the current text.
                    if (!TextUtils.equals(constraint, etSearch.getText().toString())) {
                        return;
                    }

                    int count = results.count;
                    assetsInputTransListAdapter.setNewData((List<TransRoomBean>)results.values);
                    // A toast tells the user when the current text matched no row.
                    if (count == 0) {
                        showToast("未搜索到相关内容，请重新输入搜索条件");
                    }
                }
            };
            fil.filter(s.toString());
            icClear.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Returns the rows of mRoomList whose name or address contains the text. Null or empty input
     * returns an empty list rather than every row. When called from the Filter, this runs on its
     * worker thread.
     */
    private List<TransRoomBean> searchRoomList(CharSequence content) {
        List<TransRoomBean> returnlist = new ArrayList<>();
        if (content == null || content.length() == 0) {
            //筛选结果为空，不过滤
        } else {
            for (TransRoomBean transRoom : mRoomList) {
                if (transRoom.getName().contains(content) || transRoom.getAddress().contains(content)) {
                    returnlist.add(transRoom);
                }
            }
        }
        return returnlist;
    }


    @OnClick(R.id.ic_clear)
    public void onClearClicked() {
        // Setting empty text fires both text watchers, which restore the full list and hide the
        // clear icon.
        etSearch.setText("");
    }

    @OnClick(R.id.iv_search)
    public void onIvSearchClicked() {
        // This only reveals the search box. No code in this class hides it again.
        isSearching = true;
        flSearch.setVisibility(View.VISIBLE);
    }
}
