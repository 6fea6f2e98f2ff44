/*
 * Screen for writing a description, an optional suggestion and attaching photos for one step of a
 * work order, then sending them through SceneDescPresenter. getBundleExtras reads the order id,
 * parentId, caption text and upload flag, and initEventAndData uses them to pick the caption,
 * build the three-column photo grid and call getException in both modes. In editable mode the
 * images list ends with an empty-url placeholder that acts as the add tile: tapping it opens the
 * Matisse picker, and each picked file is compressed by Tiny and inserted before the placeholder,
 * up to six photos. The submit button calls submit, showSuccess closes with RESULT_OK, and
 * showInfo replaces the description and image list with a SceneDescBean's contents.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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

public class OrderRepairItemActivity extends PresenterActivity<SceneDescPresenter> implements SceneDescContract.View {
    private int id;
    private int stateId;
    private int typeId;
    private String title;
    private String content;
    @BindView(R.id.order_repair_item_et)
    EditText desc;
    @BindView(R.id.order_repair_item_tv)
    TextView descTitle;
    @BindView(R.id.order_repair_item_rv)
    RecyclerView rv;
    private ItemImageCommanAapter adpter;
    private LayoutInflater mInflater;
    @BindView(R.id.button)
    TextView button;
    /**
     * Backing list for the grid; the adapter is handed this same list through setData after every
     * change. In editable mode its last entry is the empty-url placeholder until six photos are
     * added.
     */
    private ArrayList<PictureListBean> images = new ArrayList<>();
    /**
     * Request code passed to Matisse; onActivityResult never checks it, so any RESULT_OK is read
     * as a picker result.
     */
    private static final int REQUEST_CODE = 10;
    @BindView(R.id.order_repair_item_suggest)
    EditText suggest;
    /**
     * Read from the extras; selects the caption, shows the suggestion row when it is 476, and is
     * sent with getException and submit.
     */
    private int parentId;
    @BindView(R.id.order_repair_item_suggest_ll)
    LinearLayout suggestLL;
    /**
     * True makes the screen read-only: the description is disabled, the submit button hidden and
     * no placeholder is added.
     */
    private boolean upload;

    @Override
    protected int getLayout() {
        return R.layout.activity_repair_item;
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
        content = bundle.getString("content");
        upload = bundle.getBoolean("upload");

    }

    /**
     * Relies on adpter being non-null, and only initEventAndData assigns it. Positions index into
     * images, so the adapter must be showing that same list.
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
        // content doubles as the screen title and, for some parentIds, as the prefix of the
        // caption.
        setTitle(content);

        // the description caption depends on the repair step (parentId)
        if (parentId == 473 || parentId == 475) {
            descTitle.setText(content + "\u73b0\u573a\u63cf\u8ff0");
        } else if (parentId == 474 || parentId == 478) {
            descTitle.setText("\u5904\u7406\u63aa\u65bd\u63cf\u8ff0");
        } else if (parentId == 476) {
            descTitle.setText("\u6545\u969c\u70b9\u63cf\u8ff0");
        } else if (parentId == 477) {
            descTitle.setText("\u6545\u969c\u63cf\u8ff0");
        } else if (parentId == 479) {
            descTitle.setText("\u5904\u7406\u540e\u63cf\u8ff0");
        } else {
            descTitle.setText(content + "\u63cf\u8ff0");
        }
        mInflater = LayoutInflater.from(this);
        adpter = new ItemImageCommanAapter(this);

        // Three columns, so a full list of six photos fills two rows.
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        if (parentId == 476) {
            suggestLL.setVisibility(View.VISIBLE);
        }
        // Read-only mode adds no placeholder, so the grid shows only what showInfo later supplies.
        if (upload) {
            mPresenter.getException(id, parentId);
            desc.setEnabled(false);
            button.setVisibility(View.GONE);
        } else {
            desc.setEnabled(true);
            PictureListBean pictureListBean = new PictureListBean();
            pictureListBean.setUrl("");
            images.add(pictureListBean);
            button.setVisibility(View.VISIBLE);
            adpter.setData(images);
            adpter.notifyDataSetChanged();
            mPresenter.getException(id, parentId);
        }

        // The adapter is attached only after both branches have set it up.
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
                // Back always reports RESULT_CANCELED, even if photos were already picked.
                setResult(RESULT_CANCELED, new Intent());
                finish();
                break;
            case R.id.button:
                // A size of at least 2 means one photo plus the placeholder: [photo, placeholder]
                // passes, [placeholder] alone fails. The description is checked trimmed but sent
                // as typed, and the images list sent still holds the placeholder when there is
                // one.
                if (images.size() >= 2 && !TextUtils.isEmpty(desc.getText().toString().trim())) {
                    mPresenter.submit(id + "", parentId + "", desc.getText().toString(), images, suggest.getText().toString());
                } else {
                    ToastUtil.getInstance().showToast("请填写必填项");
                }
                break;
        }
    }

    /**
     * Opens BigImageActivity with a one-item URL list, so POSITION is always 0.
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
     * Images only, with a camera option that saves through the app's file provider; at most six
     * can be picked per launch, even if fewer slots are left.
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
        // A cancelled picker returns without touching the list.
        if (resultCode == RESULT_OK) {

            // Each picked path is compressed on its own, so each result is inserted by a separate
            // callback.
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
     * RESULT_OK tells the caller the step was saved.
     */
    @Override
    public void showSuccess(CommanBean commanBean) {
        ToastUtil.getInstance().showToast("保存成功");
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void showInfo(SceneDescBean sceneDescBean) {
        // The cast needs getPictureList to return an ArrayList. From here on, the click listener
        // and the submit check work on the fetched list rather than the placeholder list from
        // initEventAndData.
        images = (ArrayList<PictureListBean>) sceneDescBean.getPictureList();
        desc.setText(sceneDescBean.getDescription());
        adpter.setData(sceneDescBean.getPictureList());
        adpter.notifyDataSetChanged();
    }
}
