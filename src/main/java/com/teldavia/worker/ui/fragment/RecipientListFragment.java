/*
 * Shows a pull-to-refresh vertical list of recipients, loaded by the presenter for a code and user
 * type passed in as fragment arguments. newInstance stores both values in a Bundle and onCreate
 * reads them back. initEventAndData installs the adapter and starts the first load, and each swipe
 * repeats the same presenter call. Results arrive through showRecipientList, which stops the
 * spinner and replaces the adapter's rows.
 */
package com.teldavia.worker.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterFragment;
import com.teldavia.worker.model.bean.RecipientBean;
import com.teldavia.worker.presenter.RecipientListPresenter;
import com.teldavia.worker.presenter.contract.RecipientListContract;
import com.teldavia.worker.ui.adapter.RecipientListAdapter;

import java.util.List;

/**
 * 收件人列表界面
 */
public class RecipientListFragment extends PresenterFragment<RecipientListPresenter> implements SwipeRefreshLayout.OnRefreshListener, RecipientListContract.View {

    private static final String USER_TYPE = "USER_TYPE";
    private static final String CODE = "CODE";
    @BindView(R.id.llyt)
    LinearLayout llyt;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    private String userType;
    private String code;
    private RecipientListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the fragment was created without newInstance, there are no arguments, so userType and
        // code stay null and are passed to the presenter as null.
        if (getArguments() != null) {
            userType = getArguments().getString(USER_TYPE);
            code = getArguments().getString(CODE);
        }
    }

    public static RecipientListFragment newInstance(String code, String userType) {
        RecipientListFragment fragment = new RecipientListFragment();
        Bundle args = new Bundle();
        args.putString(USER_TYPE, userType);
        args.putString(CODE, code);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recipient_list;
    }


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected View getLoadingTargetView() {
        return llyt;
    }

    @Override
    protected void initEventAndData() {
        // The adapter must exist before onRefresh runs below, because isFirstRefresh reads its
        // data.
        adapter = new RecipientListAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(adapter);
        // Starts the first load directly instead of waiting for a swipe gesture.
        onRefresh();
    }

    @Override
    protected void bindListener() {
        srl.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // Both an explicit swipe and the initial load use this same call, so the presenter cannot
        // tell them apart except through isFirstRefresh.
        mPresenter.getRecipientList(code, userType);
    }

    @Override
    public boolean isFirstRefresh() {
        // True whenever the adapter has no rows. If a load returns an empty list, the next swipe
        // also counts as a first refresh.
        return adapter.getData().isEmpty();
    }

    @Override
    public void stopRefresh() {
        // srl becomes null once the view bindings are cleared, so a result arriving after the view
        // is gone does not fail here.
        if (null != srl) srl.setRefreshing(false);
    }

    @Override
    public void showRecipientList(List<RecipientBean> datas) {
        stopRefresh();
        // Replaces the whole list rather than appending to it.
        adapter.setNewData(datas);
    }
}
