/*
 * Read-only screen that shows one stored experiment environment record. It shows the author, time,
 * location, temperature, humidity and remark, and a three-column grid of its pictures. The
 * record's ids come from the intent extras. initEventAndData asks the presenter for the record
 * through getException(id, parentId), and the answer arrives in showInfo, which fills the text
 * views and the picture adapter. Tapping a picture opens BigImageActivity on that one URL.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.neworder.PictureListBean;
import com.teldavia.worker.model.bean.neworder.SafeToolBean;
import com.teldavia.worker.presenter.contract.neworder.ExprimentContextContract;
import com.teldavia.worker.presenter.neworder.ExprimentContextPresenter;
import com.teldavia.worker.ui.activity.BigImageActivity;
import com.teldavia.worker.ui.adapter.ItemImageCommanAapter;

import java.util.ArrayList;
import java.util.List;

public class ExprimentContextActivity extends PresenterActivity<ExprimentContextPresenter> implements ExprimentContextContract.View {

    @BindView(R.id.record_person_name)
    TextView name;
    @BindView(R.id.record_time)
    TextView time;
    @BindView(R.id.record_location)
    TextView location;

    @BindView(R.id.temprature)
    TextView temprature;
    @BindView(R.id.humidity)
    TextView humidity;
    @BindView(R.id.expriment_rv)
    RecyclerView rv;
    @BindView(R.id.expriment_note)
    TextView note;

    /**
     * Read from the "work_order_id" extra. getInt gives 0 when the key is absent.
     */
    private int id;
    private int parentId;

    private ItemImageCommanAapter adpter;

    /**
     * This is the same list that showInfo hands to the adapter, so a tapped position indexes both
     * in the same way. It stays null until showInfo runs.
     */
    private List<PictureListBean> pictureList;


    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_expriment_context;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        parentId = extras.getInt("parentId");
        id = extras.getInt("work_order_id");
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void bindListener() {
        // adpter is created in initEventAndData, so that method must run before this one, or this
        // call fails on null.
        adpter.setClickListener(new ItemImageCommanAapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                processImage(pictureList.get(position).getUrl());
            }
        });
    }

    @Override
    protected void initEventAndData() {
        adpter = new ItemImageCommanAapter(this);
        // The grid has three columns, and it stays empty until showInfo supplies pictures.
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        rv.setAdapter(adpter);
        mPresenter.getException(id, parentId);

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @OnClick(R.id.back)
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Part of the shared contract. This screen shows no location picker, so it ignores the list.
     */
    @Override
    public void showSpinnerInfo(List<String> locations) {

    }

    @Override
    public void showInfo(SafeToolBean.DataBean data) {
        pictureList = data.getPictureList();
        name.setText(data.getCreateUserName());
        time.setText(data.getCreateTime());
        location.setText(data.getLocation());
        temprature.setText(data.getTemperature());
        humidity.setText(data.getHumidity());
        note.setText(data.getRemark());
        // notifyDataSetChanged redraws the grid with the new pictures.
        adpter.setData(data.getPictureList());
        adpter.notifyDataSetChanged();
    }

    /**
     * Part of the shared contract. This screen never submits, so it does nothing here.
     */
    @Override
    public void submitSuccess(CommanBean bean) {

    }

    /**
     * Passes a list holding only the tapped URL, so POSITION 0 always means that picture.
     * TRANSFORM and CACHE are extras that BigImageActivity reads.
     */
    private void processImage(String url) {
        Intent intent = new Intent(ExprimentContextActivity.this, BigImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", 0);
        ArrayList<String> list = new ArrayList<>();
        list.add(url);
        bundle.putStringArrayList("URLS", list);
        bundle.putInt("TRANSFORM", 1);
        bundle.putBoolean("CACHE", true);
        intent.putExtras(bundle);
        startActivity(intent);
    }


}
