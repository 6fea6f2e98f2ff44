/*
 * Screen for writing a free-text description and attaching up to six photos for one work-order
 * step, then sending them through SceneDescPresenter with an empty suggestion. getBundleExtras
 * reads the order id, parentId and uploaded flag. initEventAndData builds the three-column grid
 * and calls getException in both modes. In editable mode the images list ends with an empty-url
 * placeholder: tapping it opens the Matisse picker, and each picked file is compressed by Tiny and
 * inserted before the placeholder. Submitting needs either a photo or some text, showSuccess
 * closes with RESULT_OK, and showInfo swaps in the description and picture list of a
 * SceneDescBean.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.neworder.PictureListBean;
import com.teldavia.worker.model.bean.neworder.SceneDescBean;
import com.teldavia.worker.presenter.contract.neworder.SceneDescContract;
import com.teldavia.worker.presenter.neworder.SceneDescPresenter;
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

public class SceneDescActivity extends PresenterActivity<SceneDescPresenter> implements SceneDescContract.View {
    private int id;
    private int stateId;
    private int typeId;
    private String title;

    @BindView(R.id.scene_desc_et)
    EditText desc;
    @BindView(R.id.scene_desc_rv)
    RecyclerView rv;
    private LayoutInflater mInflater;
    @BindView(R.id.button)
    TextView button;
    private ItemImageCommanAapter adpter;


    /**
     * Same list the adapter displays; in editable mode the last entry is the empty-url add tile
     * until six photos fill it.
     */
    private ArrayList<PictureListBean> images = new ArrayList<>();
    /**
     * Passed to Matisse but not checked in onActivityResult.
     */
    private static final int REQUEST_CODE = 10;

    private int parentId;
    /**
     * True means read-only: the description is disabled, the button hidden and no placeholder is
     * added.
     */
    private boolean uploaded;

    @Override
    protected int getLayout() {
        return R.layout.activity_scene_desc;
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        id = bundle.getInt("work_order_id");
        stateId = bundle.getInt("work_order_stateid");
        typeId = bundle.getInt("work_order_typeid");
        title = bundle.getString("work_order_title");
        parentId = bundle.getInt("parentId");
        uploaded = bundle.getBoolean("uploaded");
    }

    /**
     * adpter is created only in initEventAndData, so that must have run before this listener is
     * set.
     */
    @Override
    protected void bindListener() {
        adpter.setClickListener(new ItemImageCommanAapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // an empty url marks the "add picture" placeholder
                if (TextUtils.isEmpty(images.get(position).getUrl())) {
                    getImage(REQUEST_CODE);
                } else {
                    processImage(images.get(position).getUrl());
                }
            }
        });
    }

    @Override
    protected void initEventAndData() {
        mInflater = LayoutInflater.from(this);
        adpter = new ItemImageCommanAapter(this);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        // Read-only mode shows only the pictures that showInfo later supplies.
        if (uploaded) {
            mPresenter.getException(id, parentId);
            desc.setEnabled(false);
            button.setVisibility(View.GONE);
        } else {
            // Adding the placeholder first shows the add tile before any data is fetched.
            desc.setEnabled(true);
            PictureListBean pictureListBean = new PictureListBean();
            pictureListBean.setUrl("");
            images.add(pictureListBean);
            button.setVisibility(View.VISIBLE);
            adpter.setData(images);
            adpter.notifyDataSetChanged();
            mPresenter.getException(id, parentId);
        }

        rv.setAdapter(adpter);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.back, R.id.button})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Back reports RESULT_CANCELED whatever was entered.
                setResult(RESULT_CANCELED, new Intent());
                finish();
                break;
            case R.id.button:
                // Either condition is enough: [photo, placeholder] with a blank text passes, and
                // [placeholder] with text "x" passes, but [placeholder] with only spaces fails.
                // This screen has no suggestion field, so an empty string is sent in its place.
                if (images.size() > 1 || !TextUtils.isEmpty(desc.getText().toString().trim())) {
                    mPresenter.submit(id + "", parentId + "", desc.getText().toString(), images, "");
                } else {
                    ToastUtil.getInstance().showToast("\u8bf7\u4e0a\u4f20\u56fe\u7247\u6216\u586b\u5199\u5907\u6ce8");
                }
                break;
        }
    }

    /**
     * Single-image viewer: a one-element URL list opened at position 0.
     */
    private void processImage(String image) {
        Intent intent = new Intent(this, BigImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", 0);
        ArrayList<String> list = new ArrayList<>();
        list.add(image);
        bundle.putStringArrayList("URLS", list);
        bundle.putInt("TRANSFORM", 1);
        bundle.putBoolean("CACHE", true);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }


    /**
     * Image-only picker with camera capture through the app's file provider, allowing six picks
     * per launch whatever the list already holds.
     */
    private void getImage(int code) {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.teldavia.worker.fileprovider"))
                .maxSelectable(6)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Each path is compressed on its own, and each success callback inserts one photo
            // before the placeholder. For example, [a, b, c, d, e, placeholder] plus f becomes
            // seven entries, remove(6) drops the placeholder, and later callbacks find no
            // placeholder and skip.
            for (int i = 0; i < Matisse.obtainPathResult(data).size(); i++) {
                String compressImagePath = Matisse.obtainPathResult(data).get(i);

                Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                options.quality = 90;
                Tiny.getInstance().source(compressImagePath).asFile().withOptions(options)
                        .compress(new FileCallback() {
                            @Override
                            public void callback(boolean isSuccess, String outfile) {
                                // Once six photos fill the list there is no placeholder left, and further picks are skipped.
                                if (isSuccess && TextUtils.isEmpty(images.get(images.size() - 1).getUrl())) {
                                    PictureListBean pictureListBean = new PictureListBean();
                                    pictureListBean.setUrl(outfile);
                                    // keep the placeholder last and cap the list at six entries
                                    images.add(images.size() - 1, pictureListBean);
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

    /**
     * RESULT_OK lets the caller know the step was saved.
     */
    @Override
    public void showSuccess(CommanBean commanBean) {
        ToastUtil.getInstance().showToast("\u4fdd\u5b58\u6210\u529f");
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void showInfo(SceneDescBean sceneDescBean) {
        // The adapter and images end up as the same fetched list, so clicks and the submit check
        // follow the server data. The cast needs an ArrayList.
        desc.setText(sceneDescBean.getDescription());
        adpter.setData(sceneDescBean.getPictureList());
        images = (ArrayList<PictureListBean>) sceneDescBean.getPictureList();
        adpter.notifyDataSetChanged();
    }
}
