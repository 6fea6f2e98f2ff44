package com.teldavia.worker.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.presenter.NoticePresenter;
import com.teldavia.worker.presenter.contract.NoticeContract;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

/**
 * 发布通知: a notice with an optional picture, sent to the group of people picked on
 * NoticeSelectPersonActivity.
 */
public class NoticeActivity extends PresenterActivity<NoticePresenter> implements NoticeContract.View {

    private static final int REQUEST_PERSON = 1;
    private static final int REQUEST_CODE_CHOOSE = 24;
    private static final String[] PERSON_NAMES = {"", "全部联系人", "仅值班领导", "仅排水管养", "仅道路巡查"};

    @BindView(R.id.tv_select_person)
    TextView tvSelectPerson;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_add_pic)
    ImageView ivAddPic;

    /**
     * NoticeSelectPersonActivity.PERSON_TYPE_*, 0 until chosen
     */
    private int personType;
    private String photoPath;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setTitle("发布通知");
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @OnClick({R.id.tv_select_person, R.id.iv_add_pic, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_person:
                readyGoForResult(NoticeSelectPersonActivity.class, REQUEST_PERSON);
                break;
            case R.id.iv_add_pic:
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, "com.teldavia.worker.fileprovider"))
                        .maxSelectable(1)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .forResult(REQUEST_CODE_CHOOSE);
                break;
            case R.id.tv_send:
                if (personType == 0) {
                    showToast("请选择接收人");
                } else if (TextUtils.isEmpty(etTitle.getText().toString().trim())) {
                    showToast("请填写标题");
                } else if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    showToast("请填写内容");
                } else {
                    // NoticePresenter takes content, picture path, title, (unused), receivers.
                    mPresenter.saveMessage(etContent.getText().toString().trim(), photoPath,
                            etTitle.getText().toString().trim(), null, String.valueOf(personType));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_PERSON) {
            personType = data.getIntExtra(NoticeSelectPersonActivity.PERSON_TYPE, NoticeSelectPersonActivity.PERSON_TYPE_ALL);
            tvSelectPerson.setText(PERSON_NAMES[personType]);
        } else if (requestCode == REQUEST_CODE_CHOOSE) {
            List<String> paths = Matisse.obtainPathResult(data);
            if (paths != null && !paths.isEmpty()) {
                photoPath = paths.get(0);
                Glide.with(this).load(photoPath).into(ivAddPic);
            }
        }
    }

    @Override
    public void showSaveResult(String s) {
        showToast(s);
        if ("保存成功".equals(s)) {
            finish();
        }
    }
}
