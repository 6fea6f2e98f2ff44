/*
 * Shows one saved experiment-instrument record without letting it be edited. The intent supplies
 * the order id and parent id, and initEventAndData then sets up a three-column image grid and asks
 * the presenter for the record. The presenter answers through showInfo, which fills the name,
 * time, remark, a tag flow of tool names and the picture grid. showInfo keeps the picture list so
 * the grid's click listener can index into it, and a tapped thumbnail opens that one URL in
 * BigImageActivity. The spinner and submit callbacks of the shared contract have empty bodies
 * here.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.neworder.InstrumentBean;
import com.teldavia.worker.model.bean.neworder.PictureListBean;
import com.teldavia.worker.model.bean.neworder.SafeToolBean;
import com.teldavia.worker.presenter.contract.neworder.ExprimentInstrumentContract;
import com.teldavia.worker.presenter.neworder.ExprimentInstrumentPresenter;
import com.teldavia.worker.ui.activity.BigImageActivity;
import com.teldavia.worker.ui.adapter.ItemImageCommanAapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ExprimentInstrumentActivity extends PresenterActivity<ExprimentInstrumentPresenter>
        implements ExprimentInstrumentContract.View {

    @BindView(R.id.record_person_name)
    TextView name;
    @BindView(R.id.record_time)
    TextView time;

    @BindView(R.id.expriment_note)
    TextView note;
    @BindView(R.id.expriment_rv)
    RecyclerView rv;
    @BindView(R.id.record_instrument)
    TagFlowLayout instrument;

    /**
     * Grid adapter for the record's pictures. It is created in initEventAndData, but it gets data
     * only when showInfo runs.
     */
    private ItemImageCommanAapter adpter;

    private int id;
    private int parentId;

    private LayoutInflater mInflater;
    /**
     * The same list that showInfo hands to the adapter. It is kept so a click position can be
     * mapped back to its URL.
     */
    private List<PictureListBean> pictureList;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        // Both ids fall back to 0 when the extra is absent, and they are passed unchanged to the
        // presenter query.
        parentId = bundle.getInt("parentId", 0);
        id = bundle.getInt("work_order_id", 0);
    }

    @Override
    protected void bindListener() {
        // This dereferences adpter, so it relies on initEventAndData having created the adapter
        // before listeners are bound.
        adpter.setClickListener(new ItemImageCommanAapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {  // 查看大图

                // The position comes from the adapter, and pictureList is the very list the
                // adapter was given, so the index lines up with the tapped cell.
                processImage(pictureList.get(position).getUrl());
            }
        });
    }

    @Override
    protected void initEventAndData() {
        adpter = new ItemImageCommanAapter(ExprimentInstrumentActivity.this);
        rv.setLayoutManager(new GridLayoutManager(ExprimentInstrumentActivity.this, 3));
        rv.setAdapter(adpter);
        // The inflater must exist before the presenter answers, because the tag adapter built in
        // showInfo inflates each tag with it.
        mInflater = LayoutInflater.from(ExprimentInstrumentActivity.this);
        mPresenter.getException(id, parentId);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.back})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:// 返回
                this.finish();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_expriment_instrument;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    // 拦截返回键
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    @Override
    public void showSpinnerInfo(List<InstrumentBean.DataBean> list) {

    }

    @Override
    public void submitSuccess(CommanBean bean) {

    }

    // 展示填报记录信息
    @Override
    public void showInfo(SafeToolBean.DataBean data) {
        pictureList = data.getPictureList();
        name.setText(data.getCreateUserName());
        time.setText(data.getCreateTime());
        // Each tool name becomes one TextView inflated from item_textview with attachToRoot false,
        // so the flow layout adds the view itself.
        instrument.setAdapter(new TagAdapter<String>(data.getToolInfo()) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_textview, instrument, false);
                tv.setText(s);
                return tv;
            }
        });
        adpter.setData(data.getPictureList());
        adpter.notifyDataSetChanged();
        note.setText(data.getRemark());
    }

    /**
     * 查看大图
     */
    private void processImage(String url) {
        // Always sends a one-element URL list with position 0, so the viewer shows only the tapped
        // image and not the whole set.
        Intent intent = new Intent(this, BigImageActivity.class);
        Bundle b = new Bundle();
        b.putInt("POSITION", 0);
        ArrayList<String> urls = new ArrayList<>();
        urls.add(url);
        b.putStringArrayList("URLS", urls);
        b.putInt("TRANSFORM", 1);
        b.putBoolean("CACHE", true);
        intent.putExtras(b);
        startActivity(intent);
    }

}
