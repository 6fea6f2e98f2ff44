/*
 * Lists the meters with their totals. The presenter fills the list through showElecList. Tapping a
 * row copies that row's id, name and meter type into a bundle and opens ElecConsumeItemActivity.
 * The request is made once, from initEventAndData.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.ElecConsumeBean;
import com.teldavia.worker.presenter.ElecComsumeListPresenter;
import com.teldavia.worker.presenter.contract.ElecComsumeListContract;
import com.teldavia.worker.ui.adapter.ElecConsumeListAdapter;

import java.util.List;

/**
 * 用电: the meters with their total consumption; a row opens its consumption by time.
 */
public class ElecConsumeListActivity extends PresenterActivity<ElecComsumeListPresenter> implements ElecComsumeListContract.View {

    @BindView(R.id.rv_elec)
    RecyclerView rvElec;

    private ElecConsumeListAdapter adapter;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_elec_consume_list;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setTitle("用电");
        adapter = new ElecConsumeListAdapter();
        rvElec.setLayoutManager(new LinearLayoutManager(this));
        rvElec.setAdapter(adapter);
        // ElecComsumeListPresenter sends its two arguments as parentID and parentName; null lists all.
        mPresenter.getElecList(null, null);
    }

    @Override
    protected void bindListener() {
        // The item-click helper is a RecyclerView touch listener from the quick-adapter library.
        // It works out the tapped position itself, so no click wiring is needed in the adapter.
        rvElec.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter parameter hides the field but is the same adapter, taken from the
                // touched RecyclerView. Its items are ElecConsumeBean, so the cast holds.
                ElecConsumeBean bean = (ElecConsumeBean) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString(ElecConsumeItemActivity.PARENT_ID, bean.getParentID());
                bundle.putString(ElecConsumeItemActivity.PARENT_NAME, bean.getParentName());
                // A null meter type makes the opened screen fall back to TYPE_ELEC.
                bundle.putString(ElecConsumeItemActivity.TYPE, bean.getAmmeterType());
                readyGo(ElecConsumeItemActivity.class, bundle);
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
    public void showElecList(List<ElecConsumeBean> elecList) {
        // Each response replaces the whole list.
        adapter.setNewData(elecList);
    }
}
