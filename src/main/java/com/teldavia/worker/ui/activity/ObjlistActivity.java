/*
 * Shows a vertical list of objection entries from ObjlistPresenter, separated by thin grey
 * dividers. Tapping an entry opens ObjdetailActivity with that entry's code and audit value. The
 * list is requested in initEventAndData and again on each onStart, and every showObjList replaces
 * the adapter's data.
 */
package com.teldavia.worker.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.ObjlistBean;
import com.teldavia.worker.presenter.ObjlistPresenter;
import com.teldavia.worker.presenter.contract.ObjlistContract;
import com.teldavia.worker.ui.adapter.ObjlistAdapter;
import com.teldavia.worker.util.ToolDensity;
import com.teldavia.worker.widget.RecycleViewDivider;

import java.util.List;

public class ObjlistActivity extends PresenterActivity<ObjlistPresenter> implements ObjlistContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_obj)
    RecyclerView rvObj;

    private ObjlistAdapter adapter;
    /**
     * All three are passed as they stand to every getObjList call.
     */
    private String audit, auditUser, context;

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(ObjlistActivity.this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_objectionlist;
    }

    @Override
    protected void bindListener() {
        // The item is cast to ObjlistBean. The local audit shadows the field, so the bundle
        // carries the bean's audit value, not the field's.
        rvObj.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                ObjlistBean bean = (ObjlistBean) adapter.getItem(position);
                String code = bean.getCode();
                String audit = bean.getAudit();
                //跳转到详情
                Bundle bundle = new Bundle();
                bundle.putString("code", code);
                bundle.putString("audit", audit);
                readyGo(ObjdetailActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initEventAndData() {
        setTitle("异议列表");
        // The adapter is attached before the first request, so showObjList always has a target for
        // setNewData.
        adapter = new ObjlistAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvObj.setLayoutManager(manager);
        // The divider height is 0.5dp converted to pixels for the current screen density, drawn in
        // #e5e5e5.
        rvObj.addItemDecoration(new RecycleViewDivider(LinearLayoutManager.VERTICAL, ToolDensity.dip2px(this, 0.5f), Color.parseColor("#e5e5e5")));
        rvObj.setAdapter(adapter);
        mPresenter.getObjList(audit, auditUser, context);
    }

    @Override
    public void showObjList(List<ObjlistBean> objlistBeans) {
        adapter.setNewData(objlistBeans);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible again, for example on return from
        // ObjdetailActivity, so the list is loaded again.
        mPresenter.getObjList(audit, auditUser, context);
    }
}
