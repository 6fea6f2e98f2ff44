/*
 * Collects a problem report for one work order: two text fields plus up to six photos, picked or
 * shot with Matisse, compressed with Tiny and shown in a three-column grid. The images list feeds
 * the grid and ends with an empty-URL placeholder until six photos fill it. Tapping the
 * placeholder opens the picker, and tapping a photo opens BigImageActivity. The submit button
 * sends the order id, both texts and the list to the presenter, and feedbackSuccess closes the
 * screen.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.neworder.PictureListBean;
import com.teldavia.worker.presenter.contract.neworder.OrderFeedbackContract;
import com.teldavia.worker.presenter.neworder.OrderFeedbackPresenter;
import com.teldavia.worker.ui.activity.BigImageActivity;
import com.teldavia.worker.ui.adapter.ItemImageCommanAapter;
import com.teldavia.worker.util.ToastUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.util.ArrayList;

public class OrderFeedBackActivity extends PresenterActivity<OrderFeedbackPresenter> implements OrderFeedbackContract.View {

    @BindView(R.id.order_feedback_note)
    EditText note;
    @BindView(R.id.order_feedback_desc)
    EditText desc;
    @BindView(R.id.order_feedback_rv)
    RecyclerView rv;

    private LayoutInflater mInflater;

    private ItemImageCommanAapter adpter;

    /**
     * Holds the photos in the order their compression finished, followed by one PictureListBean
     * with an empty URL while fewer than six photos are present.
     */
    private ArrayList<PictureListBean> images = new ArrayList<>();

    private int id;
    private String title;

    private int stateId;
    private int typeId;

    private boolean uploaded;

    @Override
    protected void beforeOnCreate() {
    }

    @Override
    protected void bindListener() {
        adpter.setClickListener(new ItemImageCommanAapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // An empty URL marks the add placeholder, so only that tile starts the picker.
                if(TextUtils.isEmpty(images.get(position).getUrl())){//add
                    getImage(REQUEST_CODE);
                } else{
                    processImage(images.get(position).getUrl());
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_feedback;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        id = extras.getInt("work_order_id");
        stateId = extras.getInt("work_order_stateid");
        typeId = extras.getInt("work_order_typeid");
        title = extras.getString("work_order_title");
    }

    @Override
    protected void initEventAndData() {
        mInflater = LayoutInflater.from(this);

        // The adapter is created here and used by bindListener, so this must run first.
        adpter = new ItemImageCommanAapter(this);
        rv.setLayoutManager(new GridLayoutManager(this, 3));

        PictureListBean bean = new PictureListBean();
        // This is the seed entry: with no photos, the grid shows only this add tile.
        bean.setUrl("");
        images.add(bean);
        adpter.setData(images);
        adpter.notifyDataSetChanged();

        rv.setAdapter(adpter);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @OnClick({R.id.back, R.id.button})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                setResult(RESULT_CANCELED, new Intent());
                finish();
                break;
            case R.id.button:
                // images.size() <= 1 means only the placeholder is present, so the toast appears
                // only when there are no photos and both fields are blank after trimming; any one
                // of the three is enough to submit.
                if(images.size()<=1&&TextUtils.isEmpty(desc.getText().toString().trim())&&TextUtils.isEmpty(note.getText().toString().trim())){
                    ToastUtil.getInstance().showToast("请上传照片或填写问题描述或解决方案");
                } else{
                    // The texts are sent untrimmed, and the list is sent as it is, with the
                    // placeholder included when fewer than six photos were added.
                    mPresenter.submit(id, desc.getText().toString(), note.getText().toString(), images);
                }

                break;
        }

    }

    @Override
    public void feedbackSuccess(CommanBean bean) {
        // No result code is set before finishing.
        finish();
    }

    /**
     * 显示大图片
     *
     * @param path 图片路径
     */
    private void processImage(String path) {
        Intent _intent = new Intent(OrderFeedBackActivity.this, BigImageActivity.class);
        Bundle _bundle = new Bundle();
        // 当前显示第几个图片
        _bundle.putInt("POSITION", 0);
        // 将相应的图片路径集合，传递到下一个界面
        ArrayList<String> _imgUrls = new ArrayList<>();
        _imgUrls.add(path);
        _bundle.putStringArrayList("URLS", _imgUrls);
        _bundle.putInt("TRANSFORM", 1);
        _bundle.putBoolean("CACHE", true);
        _intent.putExtras(_bundle);
        startActivity(_intent);
    }

    private void getImage(int requestCode) {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.teldavia.worker.fileprovider"))
                .maxSelectable(6)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(requestCode);
    }

    /**
     * Passed to Matisse; onActivityResult does not compare it.
     */
    private static final int REQUEST_CODE = 10;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked; a cancelled pick returns without changes.
        if (resultCode == RESULT_OK) {
            // Each path is compressed separately at quality 90 and handled in its own callback.
            for(int i=0;i<Matisse.obtainPathResult(data).size();i++) {
                String path = Matisse.obtainPathResult(data).get(i);

                Tiny.FileCompressOptions fileOptions = new Tiny.FileCompressOptions();
                fileOptions.quality = 90;
                Tiny.getInstance().source(path).asFile().withOptions(fileOptions).compress(new FileCallback() {
                    @Override
                    public void callback(boolean isSuccess, String outfile) {
                        // Once six photos fill the list there is no placeholder left, and further picks are skipped.
                        if(isSuccess && TextUtils.isEmpty(images.get(images.size()-1).getUrl())){
                            PictureListBean bean = new PictureListBean();
                            bean.setUrl(outfile);
                            // Inserting at size-1 keeps the placeholder last. For example, 5
                            // photos plus the placeholder make 6 items; the new photo goes to
                            // index 5, the placeholder moves to index 6, and a size of 7 triggers
                            // remove(6), which leaves six photos and no add tile.
                            images.add(images.size()-1, bean);
                            if (images.size() > 6) {
                                images.remove(6);
                            }
                            adpter.setData(images);
                            adpter.notifyDataSetChanged();
                        }

                    }
                });

            }
        }
    }
}
