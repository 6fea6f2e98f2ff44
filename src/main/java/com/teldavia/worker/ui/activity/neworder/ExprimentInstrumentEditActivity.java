/*
 * Lets a worker fill in and submit an experiment-instrument record. initEventAndData seeds the
 * image grid with one empty-URL placeholder and asks the presenter for instrument types by typeId.
 * showSpinnerInfo fills two drop-downs from the first two returned types, keeping names and ids in
 * parallel lists so a picked position maps to an id. Tapping the placeholder opens Matisse; each
 * picked photo is compressed by Tiny and inserted before the placeholder. The submit button
 * validates the form and sends both chosen ids, the photos and the note to the presenter, and
 * submitSuccess returns RESULT_OK and closes the screen.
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
import com.teldavia.worker.model.bean.neworder.InstrumentBean;
import com.teldavia.worker.model.bean.neworder.PictureListBean;
import com.teldavia.worker.model.bean.neworder.SafeToolBean;
import com.teldavia.worker.presenter.contract.neworder.ExprimentInstrumentContract;
import com.teldavia.worker.presenter.neworder.ExprimentInstrumentPresenter;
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

public class ExprimentInstrumentEditActivity extends PresenterActivity<ExprimentInstrumentPresenter>
        implements ExprimentInstrumentContract.View {

    @BindView(R.id.expriment_instrument_bs1)
    BetterSpinner spinner1;
    @BindView(R.id.expriment_instrument_bs2)
    BetterSpinner spinner2;

    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.expriment_note)
    EditText note;
    @BindView(R.id.expriment_rv)
    RecyclerView rv;
    private ItemImageCommanAapter adpter;
    /**
     * Photo list shown in the grid. Its last element is the empty-URL placeholder that opens the
     * picker, until six photos fill the list and the placeholder is dropped.
     */
    private ArrayList<PictureListBean> images = new ArrayList<>();

    @BindView(R.id.expriment_instrument_bs1_title)
    TextView title1;
    @BindView(R.id.expriment_instrument_bs2_title)
    TextView title2;

    /**
     * Each name list and its code list are filled in the same loop, so index i in one matches
     * index i in the other.
     */
    private ArrayList<String> spinnerName1 = new ArrayList<>();
    private ArrayList<String> spinnerName2 = new ArrayList<>();
    private ArrayList<Integer> spinnerCode1 = new ArrayList<>();
    private ArrayList<Integer> spinnerCode2 = new ArrayList<>();

    /**
     * Request code passed to Matisse.forResult when the placeholder cell is tapped.
     */
    private static final int REQUEST_CODE = 10;

    private int id;
    private int parentId;
    private int typeId;

    /**
     * Selected spec ids. They stay null until the user picks an item in the matching spinner.
     */
    private Integer spinnerId1;
    private Integer spinnerId2;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        this.parentId = bundle.getInt("parentId", 0);
        this.id = bundle.getInt("work_order_id", 0);
        // typeId selects which instruments the presenter loads; like the other ids, it defaults to
        // 0 when absent.
        this.typeId = bundle.getInt("work_order_typeid", 0);
    }

    @Override
    protected void bindListener() {
        adpter.setClickListener(new ItemImageCommanAapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {  // 查看大图

                // An empty URL marks the placeholder cell. Tapping it picks new photos, while
                // tapping a real photo opens it full size.
                if (TextUtils.isEmpty(images.get(position).getUrl())) {
                    getImage(REQUEST_CODE);
                } else {
                    processImage(images.get(position).getUrl());
                }
            }
        });

        spinner1.setOnBetterItemClickListener(new BetterSpinner.OnBetterItemClickListener() {
            @Override
            public void onBetterItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes spinnerCode1 because the adapter was built from
                // spinnerName1, which was filled in step with it.
                spinnerId1 = spinnerCode1.get(position);
            }
        });

        spinner2.setOnBetterItemClickListener(new BetterSpinner.OnBetterItemClickListener() {
            @Override
            public void onBetterItemClick(AdapterView<?> parent, View view, int position, long id) {
                spinnerId2 = spinnerCode2.get(position);
            }
        });
    }

    @Override
    protected void initEventAndData() {
        adpter = new ItemImageCommanAapter(ExprimentInstrumentEditActivity.this);
        rv.setLayoutManager(new GridLayoutManager(ExprimentInstrumentEditActivity.this, 3));
        // The placeholder is added before any data arrives, so the grid always starts with one add
        // cell.
        PictureListBean bean = new PictureListBean();
        bean.setUrl("");
        images.add(bean);
        adpter.setData(images);
        adpter.notifyDataSetChanged();
        rv.setAdapter(adpter);
        mPresenter.instrument(typeId);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.back, R.id.button})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:// 返回
                this.finish();
                break;
            case R.id.button:  // 提交
                // Validation checks the spinner text, the note, and that images holds more than
                // the placeholder; a size of 1 means no photo has been added yet.
                if (TextUtils.isEmpty(spinner1.getText().toString()) ||
                        TextUtils.isEmpty(spinner2.getText().toString()) ||
                        TextUtils.isEmpty(note.getText().toString()) ||
                        images.size() <= 1) {
                    ToastUtil.getInstance().showToast("请填入必填项");
                } else {
                    // The two spec ids are joined with a comma, so ids 3 and 7 give "3,7". The int
                    // order and parent ids become strings by concatenation.
                    mPresenter.submit(id + "", parentId + "",
                            spinnerId1 + "," + spinnerId2,
                            images, note.getText().toString());
                }
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_expriment_instrument_edit;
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

    private void getImage(int requestCode) {
        // Opens the Matisse picker for images only. Camera capture is stored through the app's
        // file provider, and at most six items can be picked per call.
        Matisse.from(ExprimentInstrumentEditActivity.this)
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
        // A cancelled pick returns here and leaves the list unchanged.
        if (resultCode != RESULT_OK) return;


        for (int i = 0; i < Matisse.obtainPathResult(data).size(); i++) {
            String originalPath = Matisse.obtainPathResult(data).get(i);
            // Each path is compressed separately at quality 90. Callbacks return one at a time, so
            // photos are inserted in callback order.
            Tiny.FileCompressOptions itemCompressOptions = new Tiny.FileCompressOptions();
            itemCompressOptions.quality = 90;
            Tiny.getInstance().source(originalPath).asFile().withOptions(itemCompressOptions).compress(new FileCallback() {

                @Override
                public void callback(boolean isSuccess, String outfile) {

                    // Once six photos fill the list there is no placeholder left, and further picks are skipped.
                    if (isSuccess && TextUtils.isEmpty(images.get(images.size() - 1).getUrl())) {
                        PictureListBean bean = new PictureListBean();
                        bean.setUrl(outfile);
                        // Inserting at size-1 keeps the placeholder last. For example, with five
                        // photos plus the placeholder (size 6), the new photo lands at index 5 and
                        // the size becomes 7; removing index 6 then drops the placeholder, leaving
                        // six photos.
                        images.add(images.size() - 1, bean);
                        if (images.size() > 6) {
                            images.remove(6);
                        }

                        // setData receives the same list each time, and notifyDataSetChanged
                        // redraws the whole grid.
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

    @Override
    public void showInfo(SafeToolBean.DataBean data) {

    }

    @Override
    public void showSpinnerInfo(List<InstrumentBean.DataBean> list) {
        spinner1.setDropDownVerticalOffset(0); // 像素偏移量
        // Only the first two entries are used: the first fills spinner1 and the second fills
        // spinner2. An empty list leaves both spinners with empty adapters.
        if (list.size() > 0) {
            List<InstrumentBean.DataBean.SpecificationBean> data = list.get(0).getSpecification();
            title1.setText(list.get(0).getName());
            for (InstrumentBean.DataBean.SpecificationBean bean : data) {
                spinnerName1.add(bean.getSpecification());
                spinnerCode1.add(bean.getId());
            }
        }
        // The adapter is set even when there is no data, so each spinner always has an adapter.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(ExprimentInstrumentEditActivity.this, R.layout.item_pop_warn, spinnerName1);
        spinner1.setAdapter(adapter);

        spinner2.setDropDownVerticalOffset(0); // 像素偏移量
        if (list.size() > 1) {
            List<InstrumentBean.DataBean.SpecificationBean> data = list.get(1).getSpecification();
            title2.setText(list.get(1).getName());
            for (InstrumentBean.DataBean.SpecificationBean bean : data) {
                spinnerName2.add(bean.getSpecification());
                spinnerCode2.add(bean.getId());
            }
        }
        adapter = new ArrayAdapter<String>(ExprimentInstrumentEditActivity.this, R.layout.item_pop_warn, spinnerName2);
        spinner2.setAdapter(adapter);
    }

    @Override
    public void submitSuccess(CommanBean bean) {
        ToastUtil.getInstance().showToast("保存成功");
        // RESULT_OK tells the calling screen that a record was saved.
        setResult(RESULT_OK, new Intent());
        this.finish();
    }

}
