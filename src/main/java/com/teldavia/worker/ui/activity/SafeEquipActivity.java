/*
 * Shows a list of safety tools fetched by the presenter and opens ChangeToolInfoActivity for the
 * tapped tool. The launch bundle supplies the title (type), plus the transcode and menu values
 * that are passed to the presenter. initEventAndData sets up the divided vertical list and
 * requests the data, which comes back through showGoodsList. The list is fetched again on every
 * onRestart.
 */
package com.teldavia.worker.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.SafetyToolListBean;
import com.teldavia.worker.presenter.DiaryGoodsPresenter;
import com.teldavia.worker.presenter.contract.DiaryGoodsContract;
import com.teldavia.worker.ui.adapter.SafeEquipAdapter;
import com.teldavia.worker.util.ToolDensity;
import com.teldavia.worker.widget.RecycleViewDivider;
import com.socks.library.KLog;

import java.util.List;

public class SafeEquipActivity extends PresenterActivity<DiaryGoodsPresenter> implements DiaryGoodsContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_equip)
    RecyclerView rvEquip;

    private int menu;
    private String type;
    private String transcode;
    private SafeEquipAdapter safeEquipAdapter;


    @Override
    protected int getLayout() {
        return R.layout.activity_safeequip;
    }

    @Override
    protected void beforeOnCreate() {
    }

    @Override
    protected void initInject() {
        // Fills mPresenter, which initEventAndData and onRestart call, so it must run before
        // either.
        getActivityComponent().inject(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // getInt yields 0 when the launch omitted "menu".
        menu = extras.getInt("menu");
        type = extras.getString("type");
        transcode = extras.getString("transcode");
    }

    @Override
    protected void initEventAndData() {
        setTitle(type);
        safeEquipAdapter = new SafeEquipAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(SafeEquipActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvEquip.setLayoutManager(layoutManager);
        rvEquip.addItemDecoration(new RecycleViewDivider(
                LinearLayoutManager.VERTICAL, ToolDensity.dip2px(SafeEquipActivity.this, 0.5f), Color.parseColor("#e5e5e5")));
        rvEquip.setAdapter(safeEquipAdapter);
        // First fetch; the rows are delivered through showGoodsList.
        mPresenter.getGoodsPlanList(transcode, menu);
    }

    @Override
    protected void bindListener() {
        rvEquip.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Position indexes the adapter's current data, so the code sent under "CODE"
                // belongs to the tapped row; it is also logged at error level.
                KLog.e(((SafeEquipAdapter) adapter).getData().get(position).getCode());
                bundle.putString("CODE", ((SafeEquipAdapter) adapter).getData().get(position).getCode());
                readyGo(ChangeToolInfoActivity.class, bundle);
            }
        });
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
    public void showGoodsList(List<SafetyToolListBean> list) {
        // Replaces the whole list with the presenter's result.
        safeEquipAdapter.setNewData(list);
    }

    @Override
    protected void onRestart() {
        // onRestart runs when the activity comes back from the stopped state, such as after
        // ChangeToolInfoActivity closes, so edits made there show up. It does not run on first
        // creation, which is why initEventAndData fetches too.
        super.onRestart();
        mPresenter.getGoodsPlanList(transcode, menu);
    }
}
