/*
 * Lists goods through a GoodsUpdateAdapter and submits the edited values together with a remark.
 * On start it sets up a vertical list and asks the presenter for the goods list, which arrives in
 * showGoodsList and is appended to the adapter. Tapping the update view flattens all rows into two
 * parallel comma-separated strings and hands them to the presenter. The presenter's sendSuccess
 * reply closes the screen.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.GoodsBean;
import com.teldavia.worker.presenter.GoodsUpdatePresenter;
import com.teldavia.worker.presenter.contract.GoodsUpdateContract;
import com.teldavia.worker.ui.adapter.GoodsUpdateAdapter;
import com.teldavia.worker.util.ToolString;

import java.util.List;

public class GoodsUpdateActivity extends PresenterActivity<GoodsUpdatePresenter>
        implements GoodsUpdateContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_goodsupdate)
    RecyclerView rvGoodsupdate;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_update)
    TextView tvUpdate;

    private GoodsUpdateAdapter adapter;

    @OnClick(R.id.tv_update)
    public void updateGoods() {
        // Builds the code and number strings in row order, so the i-th entry of each belongs to
        // the same item. For example, rows (A,3) and (B,5) give "A,B" and "3,5", with no trailing
        // comma because the separator is skipped after the last row. An empty list sends two empty
        // strings.
        List<GoodsBean> data = adapter.getData();
        String remark = ToolString.getText(etRemark);
        StringBuilder code = new StringBuilder("");
        StringBuilder number = new StringBuilder("");
        for (int i = 0; i < data.size(); i++) {
            GoodsBean goodsBean = data.get(i);
            code.append(goodsBean.getCode());
            number.append(goodsBean.getUpdateValue());
            if (i != data.size() - 1) {
                code.append(",");
                number.append(",");
            }
        }
        mPresenter.updateGoods(code.toString(), number.toString(), remark);
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initEventAndData() {
        setTitle("物品交接");
        adapter = new GoodsUpdateAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvGoodsupdate.setLayoutManager(manager);
        rvGoodsupdate.setAdapter(adapter);
        // The adapter is assigned above, before this request, so showGoodsList finds it set
        // whenever the reply arrives.
        mPresenter.getGoodsList();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public boolean isFirstRefresh() {
        return false;
    }

    @Override
    protected void bindListener() {

    }



    @Override
    protected int getLayout() {
        return R.layout.activity_updategoods;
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
    public void showErrorResult(String msg) {
        showToast(msg);
    }

    @Override
    public void showGoodsList(List<GoodsBean> list) {
        // Appends rather than replaces, so a second delivery would add its rows after the existing
        // ones.
        adapter.addData(list);
    }

    @Override
    public void sendSuccess() {
        showToast("提交成功");
        finish();
    }
}
