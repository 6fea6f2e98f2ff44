/*
 * Lets the user pick a room from a list. initEventAndData asks the presenter for the rooms of the
 * type given in the "type" extra, and the presenter hands them back through showRoomList, which
 * keeps the full list and shows it. Typing in the search box narrows the shown list through an
 * android Filter, and an empty box restores the full list. Tapping a row returns the chosen
 * TransRoomBean and its type to the caller with RESULT_OK and closes the screen.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.TransRoomBean;
import com.teldavia.worker.presenter.SwitchRoomPresenter;
import com.teldavia.worker.presenter.contract.SwitchRoomContract;
import com.teldavia.worker.ui.adapter.SwitchRoomAdapter;

import java.util.ArrayList;
import java.util.List;

public class SwitchRoomActivity extends PresenterActivity<SwitchRoomPresenter> implements
        SwitchRoomContract.View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.ic_clear)
    ImageView        icClear;
    @BindView(R.id.search_results_list)
    RecyclerView     mSearchResultsList;
    @BindView(R.id.et_search)
    EditText         mSearchView;
    /**
     * Full list from the last showRoomList call. Searches read from it, and an empty search box
     * puts it back into the adapter.
     */
    private List<TransRoomBean> mRoomList;
    private TransRoomBean       resultBean;
    private SwitchRoomAdapter   adapter;
    /**
     * Read as a String from the "type" extra and passed unchanged to getRoomList.
     */
    private String              type;
    public static final String LOCATION = "LOCATION";
    public static final String POSITION = "POSITION";
    public static final String TYPE     = "type";


    public static final String REQUEST_RESULT = "REQUEST_RESULT";
    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        type = extras.getString(TYPE);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_switch_room;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        adapter = new SwitchRoomAdapter();
        mSearchResultsList.setLayoutManager(new LinearLayoutManager(this));
        mSearchResultsList.setAdapter(adapter);
        // The result of this request arrives in showRoomList.
        mPresenter.getRoomList(type);
    }

    @Override
    protected void bindListener() {
        adapter.setOnItemClickListener(this);
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected View getLoadingTargetView() {
        return findViewById(R.id.llyt);
    }


    @OnClick(R.id.iv_back)
    public void onBackClick() {
        finish();
    }

    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        // An empty box skips filtering and shows the full list again.
        if (s.length() == 0) {
            icClear.setVisibility(View.INVISIBLE);
            adapter.setNewData(mRoomList);
        } else {
            // Filter runs performFiltering on a worker thread and publishResults on the main
            // thread, so searchRoomList reads mRoomList off the main thread.
            Filter filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    List<TransRoomBean> resultBeans = searchRoomList(constraint);
                    FilterResults results = new FilterResults();
                    results.values = resultBeans;
                    results.count = resultBeans.size();
                    return results;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Results for text that is no longer in the field are dropped.
                    if (!mSearchView.getText().toString().equals(String.valueOf(constraint))) {
                        return;
                    }
                    int count = results.count;
                    adapter.setNewData((List<TransRoomBean>) results.values);
                    // With zero matches the list shows empty and a toast asks the user for other
                    // search text.
                    if (count == 0) {
                        showToast("未搜索到相关内容，请重新输入搜索条件");
                    }
                }
            };
            filter.filter(s);
            icClear.setVisibility(View.VISIBLE);
        }

    }

    @OnClick(R.id.ic_clear)
    public void onClearClicked() {
        // Emptying the field fires afterTextChanged with length 0, which hides the clear icon and
        // restores the full list.
        mSearchView.setText("");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row comes from the adapter, so after a search the position refers to the filtered
        // list, not mRoomList.
        resultBean = (TransRoomBean) adapter.getItem(position);

        // putExtra changes and returns the launching intent, so the result also carries the extras
        // the activity was started with. The "type" key is overwritten with the chosen room's
        // type.
        setResult(RESULT_OK, getIntent().putExtra(REQUEST_RESULT, resultBean).putExtra(TYPE, resultBean.getType()));
        finish();
    }

    @Override
    public void showRoomList(List<TransRoomBean> data, String location) {
        mRoomList = data;
        adapter.setNewData(data);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Shows the progress indicator each time the activity starts, including when it returns
        // from the background.
        showProgress();
    }

    // rooms whose name or address contains the search text
    private List<TransRoomBean> searchRoomList(CharSequence constraint) {
        List<TransRoomBean> searchList = new ArrayList<>();
        if (constraint == null || constraint.length() == 0) {
            return searchList;
        }
        for (TransRoomBean resultBean : mRoomList) {
            // A room that matches on both name and address is still added only once, because the
            // two tests share one if.
            if (resultBean.getName().contains(constraint) || resultBean.getAddress().contains(constraint)) {
                searchList.add(resultBean);
            }
        }
        return searchList;
    }


}
