/*
 * Lets a user enter a note and attach up to six compressed photos, then hands them to the
 * presenter for saving along with the work-order id and parent id. The images list drives a
 * three-column grid, and a trailing entry with an empty URL acts as the add button. Tapping that
 * cell opens the Matisse picker; tapping any other cell opens a full-size viewer. Picked files are
 * compressed one by one in onActivityResult and inserted before the trailing entry. On
 * submitSuccess the screen returns RESULT_OK with an empty Intent and closes.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.teldavia.worker.model.bean.neworder.SafeToolBean;
import com.teldavia.worker.presenter.contract.neworder.ExprimentSafeToolContract;
import com.teldavia.worker.presenter.neworder.ExprimentSafeToolPresenter;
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

/**
 * Form for the safety tool return record (安全工器具归位): a required note and at least one photo,
 * submitted against the work order and parent ids from the bundle.
 */
public class ExprimentSafeToolEditActivity extends PresenterActivity<ExprimentSafeToolPresenter>
        implements ExprimentSafeToolContract.View {

    @BindView(R.id.expriment_note)
    EditText note;
    @BindView(R.id.expriment_rv)
    RecyclerView rv;
    @BindView(R.id.button)
    TextView button;

    private static final int REQUEST_CODE = 10;
    private ItemImageCommanAapter adpter;
    /**
     * Ends with one entry whose URL is empty, shown as the add-photo cell.
     */
    private ArrayList<PictureListBean> images = new ArrayList<>();
    /**
     * Both ids default to 0 when the bundle lacks the key, and both are sent to the presenter as
     * strings.
     */
    private int id;
    private int parentId;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        parentId = bundle.getInt("parentId", 0);
        id = bundle.getInt("work_order_id", 0);
    }

    @Override
    protected void initEventAndData() {
        setTitle("安全工器具归位");
        adpter = new ItemImageCommanAapter(this);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        // The grid starts with only the empty-URL entry, so the user first sees a lone add cell.
        PictureListBean bean = new PictureListBean();
        bean.setUrl("");
        images.add(bean);
        adpter.setData(images);
        rv.setAdapter(adpter);
    }

    @Override
    protected void bindListener() {
        adpter.setClickListener(new ItemImageCommanAapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // An empty URL marks the add cell, which opens the picker; any stored path opens
                // the image viewer instead.
                if (TextUtils.isEmpty(images.get(position).getUrl())) {
                    getImage();
                } else {
                    processImage(images.get(position).getUrl());
                }
            }
        });
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.back, R.id.button})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:// 返回
                finish();
                break;
            case R.id.button:  // 提交
                // The add cell counts toward the size, so size 1 means no photo yet, and six
                // photos give size 6 with no add cell. The note is not trimmed, so a note of only
                // spaces passes.
                if (TextUtils.isEmpty(note.getText().toString()) || images.size() <= 1) {
                    ToastUtil.getInstance().showToast("请填入必填项");
                } else {
                    // The ids become strings via + "", so a missing id is sent as "0". The list
                    // goes to the presenter whole, which includes the trailing empty-URL entry
                    // whenever there are fewer than six photos.
                    mPresenter.submit(id + "", parentId + "", images, note.getText().toString());
                }
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_expriment_safe_tool_edit;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    private void getImage() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.teldavia.worker.fileprovider"))
                .maxSelectable(6)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks return early, so a cancelled pick or any other request code never reads
        // data.
        if (resultCode != RESULT_OK || requestCode != REQUEST_CODE) return;
        for (String originalPath : Matisse.obtainPathResult(data)) {
            // Each path gets its own compress call at quality 90, and the grid stores only the
            // compressed output path, never the original.
            Tiny.FileCompressOptions itemCompressOptions = new Tiny.FileCompressOptions();
            itemCompressOptions.quality = 90;
            Tiny.getInstance().source(originalPath).asFile().withOptions(itemCompressOptions).compress(new FileCallback() {
                @Override
                public void callback(boolean isSuccess, String outfile) {
                    // Once six photos fill the list there is no add cell left, and further picks are skipped.
                    if (isSuccess && TextUtils.isEmpty(images.get(images.size() - 1).getUrl())) {
                        PictureListBean bean = new PictureListBean();
                        bean.setUrl(outfile);
                        // keeps the add cell last; the sixth photo takes its place
                        images.add(images.size() - 1, bean);
                        // Worked case: five photos plus the add cell is size 6; inserting at index
                        // 5 gives size 7, and remove(6) drops the add cell, leaving six photos.
                        if (images.size() > 6) {
                            images.remove(6);
                        }
                        // The list is set again and the whole grid redrawn after each accepted
                        // photo.
                        adpter.setData(images);
                        adpter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * 查看大图
     */
    private void processImage(String url) {
        Bundle b = new Bundle();
        // The viewer gets a one-element list, so position 0 is the tapped image.
        b.putInt("POSITION", 0);
        ArrayList<String> urls = new ArrayList<>();
        urls.add(url);
        b.putStringArrayList("URLS", urls);
        b.putInt("TRANSFORM", 1);
        b.putBoolean("CACHE", true);
        readyGo(BigImageActivity.class, b);
    }

    @Override
    public void showInfo(SafeToolBean.DataBean data) {

    }

    @Override
    public void submitSuccess(CommanBean bean) {
        ToastUtil.getInstance().showToast("保存成功");
        // The result Intent carries no extras; the caller learns only that saving succeeded.
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
