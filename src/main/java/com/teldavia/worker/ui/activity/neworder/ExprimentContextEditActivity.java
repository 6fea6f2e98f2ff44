/*
 * Form for entering an experiment environment record. The location comes from a spinner that the
 * presenter fills through showSpinnerInfo after location() is called; the form also takes
 * temperature, humidity, a remark and up to six pictures. Pictures are chosen with Matisse,
 * compressed with Tiny, and kept in images. An entry with an empty URL stays at the end of images
 * as the add tile. The submit button checks that every field is filled and that at least one
 * picture is present, then calls presenter.submit. submitSuccess shows a toast, returns RESULT_OK
 * and closes the screen.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.teldavia.worker.presenter.contract.neworder.ExprimentContextContract;
import com.teldavia.worker.presenter.neworder.ExprimentContextPresenter;
import com.teldavia.worker.ui.activity.BigImageActivity;
import com.teldavia.worker.ui.adapter.ItemImageCommanAapter;
import com.teldavia.worker.util.ToastUtil;
import com.teldavia.worker.widget.BetterSpinner;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.util.ArrayList;
import java.util.List;

public class ExprimentContextEditActivity extends PresenterActivity<ExprimentContextPresenter> implements ExprimentContextContract.View {

    /**
     * Request code handed to Matisse when the picker is opened.
     */
    private static final int REQUEST_CODE = 10;

    @BindView(R.id.expriment_context_temperature)
    EditText temperature;
    @BindView(R.id.expriment_context_humidity)
    EditText humidity;
    @BindView(R.id.expriment_rv)
    RecyclerView rv;
    @BindView(R.id.expriment_note)
    EditText note;
    @BindView(R.id.expriment_context_bs)
    BetterSpinner spiner;
    @BindView(R.id.button)
    TextView button;

    private int id;
    private int parentId;

    private ItemImageCommanAapter adpter;

    /**
     * Pictures in the order they were added. While there are fewer than six, the last entry is the
     * add tile with an empty URL, so a size of 1 means no picture yet.
     */
    private ArrayList<PictureListBean> images = new ArrayList<>();


    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_expriment_context_edit;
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
        adpter.setClickListener(new ItemImageCommanAapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // An empty URL marks the add tile. Tapping it opens the picker, and tapping any
                // other tile opens the picture viewer.
                if (TextUtils.isEmpty(images.get(position).getUrl())) {
                    getImage(REQUEST_CODE);
                } else {
                    processImage(images.get(position).getUrl());
                }
            }
        });
        // Picking a location needs no action here, because submit reads the spinner's text
        // directly.
        spiner.setOnBetterItemClickListener(new BetterSpinner.OnBetterItemClickListener() {
            @Override
            public void onBetterItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    @Override
    protected void initEventAndData() {
        adpter = new ItemImageCommanAapter(ExprimentContextEditActivity.this);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        // The add tile is added before the adapter is attached, so the grid starts with that one
        // tile.
        PictureListBean camera = new PictureListBean();
        camera.setUrl("");
        images.add(camera);
        adpter.setData(images);
        adpter.notifyDataSetChanged();
        rv.setAdapter(adpter);
        // Requests the location choices. They arrive in showSpinnerInfo.
        mPresenter.location();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @OnClick({R.id.back, R.id.button})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.button:
                // If any text field is empty, or images holds only the add tile (size 1 or less),
                // a toast asks for the required fields and nothing is sent.
                if (TextUtils.isEmpty(spiner.getText().toString())
                        || TextUtils.isEmpty(temperature.getText().toString())
                        || TextUtils.isEmpty(humidity.getText().toString())
                        || TextUtils.isEmpty(note.getText().toString())
                        || images.size() <= 1) {
                    ToastUtil.getInstance().showToast("请填入必填项");
                } else {
                    // id and parentId become strings by concatenation. images is passed as it is,
                    // so while there are fewer than six pictures it still ends with the empty-URL
                    // add tile.
                    mPresenter.submit(id + "", "" + parentId, spiner.getText().toString(), temperature.getText().toString(), humidity.getText().toString(), images, note.getText().toString());

                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void getImage(int requestCode) {
        // Allows images only, with numbered selection and camera capture saved through the named
        // file provider. At most six can be picked at a time, thumbnails are scaled to 0.85, and
        // Glide loads them.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancel, leaves the list unchanged.
        if (resultCode == RESULT_OK) {

            for (int i = 0; i < Matisse.obtainPathResult(data).size(); i++) {
                String image = Matisse.obtainPathResult(data).get(i);
                // Each chosen path is compressed on its own at quality 90. The compressed file is
                // added only in the callback.
                Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                options.quality = 90;
                Tiny.getInstance().source(image).asFile().withOptions(options).compress(new FileCallback() {
                    @Override
                    public void callback(boolean isSuccess, String outfile) {
                        // If compression fails, that picture is dropped without notice. Once six
                        // pictures fill the list there is no tile left, and further picks are skipped.
                        if (isSuccess && TextUtils.isEmpty(images.get(images.size() - 1).getUrl())) {
                            PictureListBean picture = new PictureListBean();
                            picture.setUrl(outfile);
                            images.add(images.size() - 1, picture);
                            // Example: the add tile plus five pictures gives size 6. Inserting at
                            // index 5 gives size 7, with the add tile at index 6, and remove(6)
                            // drops that tile, leaving six pictures.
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
     * Opens the viewer with a one-item URL list, so POSITION 0 is always the tapped picture.
     */
    private void processImage(String url) {
        Intent intent = new Intent(ExprimentContextEditActivity.this, BigImageActivity.class);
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

    @Override
    public void showSpinnerInfo(List<String> locations) {
        // Sets a zero offset for the drop-down, copies the locations into a new list, and shows
        // them with the item_pop_warn row layout.
        spiner.setDropDownVerticalOffset(0);
        List<String> strings = new ArrayList<>();
        for (String location : locations) {
            strings.add(location);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_pop_warn, strings);
        spiner.setAdapter(adapter);
    }

    /**
     * This form only submits, so record data sent here is ignored.
     */
    @Override
    public void showInfo(SafeToolBean.DataBean data) {

    }

    @Override
    public void submitSuccess(CommanBean bean) {
        // Shows a toast that the save succeeded, then reports RESULT_OK with an empty intent and
        // closes the screen.
        ToastUtil.getInstance().showToast("保存成功");
        setResult(RESULT_OK, new Intent());
        finish();
    }


}
