/*
 * Shows a list of rooms from the presenter that the user can narrow by typing in a search field,
 * and opens SwitchDetailActivity1 for a tapped row. The presenter delivers data through
 * showTransList, which keeps the list in mRoomList and copies it into allList. Two listeners watch
 * the same field. The watcher added in bindListener filters allList by name into searchList. The
 * Butter Knife after-text-changed binding filters mRoomList by name or address through an Android
 * Filter. Both feed the same adapter. Android sends every onTextChanged before any
 * afterTextChanged, so the Filter path always runs second.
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
import com.teldavia.worker.presenter.TransListPresenter;
import com.teldavia.worker.presenter.contract.TransListContract;
import com.teldavia.worker.ui.adapter.TransListAdapter;
import com.teldavia.worker.util.ToolDensity;
import com.teldavia.worker.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class TransListActivity extends PresenterActivity<TransListPresenter>
        implements TransListContract.View {


    @BindView(R.id.ic_clear)
    ImageView icClear;
    @BindView(R.id.rv_trans)
    RecyclerView rvTrans;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.fl_search)
    FrameLayout flSearch;

    private TransListAdapter transListAdapter;
    /**
     * The list last passed to showTransList, and possibly null. The Filter search reads it, and
     * clearing the text restores it.
     */
    private List<TransRoomBean> mRoomList;
    private boolean isSearching;
    /**
     * A copy of the latest room list, refilled on every showTransList call. The watcher filters
     * this copy, so changes to searchList never reach it.
     */
    private List<TransRoomBean> allList = new ArrayList<>();
    /**
     * A reused buffer for the watcher's matches. It is cleared and refilled on each change and
     * then handed to the adapter, so the adapter ends up holding this same object.
     */
    private List<TransRoomBean> searchList = new ArrayList<>();


    @Override
    protected boolean hideBackButton() {

        return false;
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_translist;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void bindListener() {
        // The position indexes the adapter's current data, which may be filtered. The code and
        // unattend values therefore come from the row actually shown.
        rvTrans.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                String  id = transListAdapter.getItem(position).getCode();
                int type = transListAdapter.getItem(position).getUnattend();
                Bundle bundle = new Bundle();
                bundle.putString("code", id);
                bundle.putInt("type", type);
                readyGo(SwitchDetailActivity1.class,bundle);
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This must be cleared first, because the buffer is refilled from scratch on every
                // keystroke rather than narrowed.
                searchList.clear();
                if (TextUtils.isEmpty(s.toString())) {
                    icClear.setVisibility(View.GONE);
                    // Empty text shows every room again, and the clear icon is removed from the
                    // layout.
                    searchList.addAll(allList);


                } else {
                    icClear.setVisibility(View.VISIBLE);
                    for (TransRoomBean transRoomBean : allList) {
                        // Rooms with a null name never match. The contains check is
                        // case-sensitive, so "Ab" does not match "ab".
                        if (transRoomBean.getName() != null) {

                            if (transRoomBean.getName().contains(s.toString())) {
                                searchList.add(transRoomBean);
                            }
                        }
                    }

                }
                transListAdapter.setNewData(searchList);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initEventAndData() {
        setTitle("配电室列表");
        transListAdapter = new TransListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTrans.setLayoutManager(layoutManager);
        rvTrans.addItemDecoration(new RecycleViewDivider(LinearLayoutManager.VERTICAL,
                ToolDensity.dip2px(this, 0.5f), Color.parseColor("#e5e5e5")));
        rvTrans.setAdapter(transListAdapter);
        // This starts the load. The result comes back asynchronously through showTransList.
        mPresenter.getTransList();

    }

    @Override
    public boolean isFirstRefresh() {
        // Returns true while the adapter has no rows, for example before the first load or after a
        // search that matched nothing.
        return transListAdapter.getData().isEmpty();
    }

    @Override
    public void showTransList(List<TransRoomBean> mRoomList) {
        // The reference is stored unchanged, but allList gets a copy. A null list empties allList
        // and is still passed to the adapter.
        this.mRoomList = mRoomList;
        allList.clear();
        if (mRoomList != null) {
            allList.addAll(mRoomList);
        }
        transListAdapter.setNewData(mRoomList);
    }

    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        // Empty text puts the full list back and makes the icon INVISIBLE. This runs after the
        // watcher's GONE, so INVISIBLE is the state that wins.
        if (s.length() == 0) {
            icClear.setVisibility(View.INVISIBLE);
            transListAdapter.setNewData(mRoomList);
        } else {
            // Filter runs performFiltering on a worker thread and publishResults back on the UI
            // thread.
            new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    List<TransRoomBean> filteredList =
                            searchRoomList(constraint);
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = filteredList;
                    filterResults.count = filteredList.size();
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Results for outdated text are dropped. If the user types "a" and then "ab"
                    // before the first pass finishes, the results for "a" arrive while the field
                    // reads "ab" and are ignored.
                    if (!TextUtils.equals(constraint, etSearch.getText().toString())) {
                        return;
                    }
                    int resultCount = results.count;
                    transListAdapter.
                            setNewData((List<TransRoomBean>) results.values);
                    if (resultCount == 0) {
                        showToast("未搜索到相关内容，请重新输入搜索条件");
                    }
                }
            }.filter(s.toString());
            icClear.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the rooms whose name or address contains the keyword. An empty or null keyword
     * returns an empty list. It expects mRoomList to have already been set by showTransList.
     */
    private List<TransRoomBean> searchRoomList(CharSequence keyword) {
        List<TransRoomBean> matches = new ArrayList<>();
        if (keyword == null || keyword.length() == 0) {
            return matches;
        }

        for (TransRoomBean room : mRoomList) {
            if ((room.getName() != null && room.getName().contains(keyword)) ||
                    (room.getAddress() != null && room.getAddress().contains(keyword))) {
                matches.add(room);
            }
        }
        return matches;
    }

    @OnClick(R.id.ic_clear)
    public void onClearClicked() {
        // Setting empty text fires both listeners, and both restore the unfiltered list.
        etSearch.setText("");
    }

    @OnClick(R.id.iv_search)
    public void onIvSearchClicked() {
        // Set here; nothing shown in this class reads it or resets it.
        isSearching = true;
        flSearch.setVisibility(View.VISIBLE);
    }
}
