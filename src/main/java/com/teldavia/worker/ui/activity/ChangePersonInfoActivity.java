/*
 * Profile form covering photo, name, sex, email, job type, title and work years. On start the
 * presenter fetches the user's info and fills the fields through showUserInfo. Picking a photo
 * only stores its local path and previews it. Save calls the presenter's saveChangeInfo with no
 * arguments, and saveResult closes the screen only on the exact submit-success message.
 */
package com.teldavia.worker.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.UserInfoNewBean;
import com.teldavia.worker.presenter.ChangePersonInfoPresenter;
import com.teldavia.worker.presenter.contract.ChangePersonInfoContract;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

/**
 * Edits the whole profile at once; the presenter reads the fields through the getters.
 */
public class ChangePersonInfoActivity extends PresenterActivity<ChangePersonInfoPresenter> implements ChangePersonInfoContract.View {

    /**
     * Only needs to match the check in this activity's onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 24;

    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_sex)
    EditText etSex;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_function_type)
    EditText etFunctionType;
    @BindView(R.id.et_title_name)
    EditText etTitleName;
    @BindView(R.id.et_work_year)
    EditText etWorkYear;

    /**
     * A newly picked picture; null keeps the current one.
     */
    private String photoPath;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_change_person_info;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setTitle("修改个人信息");
        // The fields stay empty until the presenter calls showUserInfo.
        mPresenter.getUserInfo();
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

    @OnClick(R.id.iv_photo)
    public void onPhotoClick() {
        // One image from the gallery or camera, portrait only; photos taken go through the app's
        // file provider authority.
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
    }

    @OnClick(R.id.tv_save)
    public void onSaveClick() {
        mPresenter.saveChangeInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE) {
            List<String> paths = Matisse.obtainPathResult(data);
            if (paths != null && !paths.isEmpty()) {
                // Keeps the first path; with maxSelectable(1) there is at most one.
                photoPath = paths.get(0);
                // Previews over the loaded profile picture; this method uploads nothing.
                Glide.with(this).load(photoPath).into(ivPhoto);
            }
        }
    }

    @Override
    public void showUserInfo(UserInfoNewBean userInfo) {
        // A null result leaves the form as it is.
        if (userInfo == null) {
            return;
        }
        // Loads the current picture from the profile's logo value and leaves photoPath untouched.
        Glide.with(this).load(userInfo.getLogo()).into(ivPhoto);
        etName.setText(userInfo.getName());
        etSex.setText(userInfo.getSex());
        etEmail.setText(userInfo.getEmail());
        etFunctionType.setText(userInfo.getFunctionType());
        etTitleName.setText(userInfo.getTitleName());
        etWorkYear.setText(userInfo.getWorkYear());
    }

    @Override
    public String getName() {
        // Getters return trimmed text, so an empty field gives an empty string, not null.
        return etName.getText().toString().trim();
    }

    @Override
    public String getWorkYear() {
        return etWorkYear.getText().toString().trim();
    }

    @Override
    public String getPhotoPath() {
        // Null unless a picture was picked on this screen.
        return photoPath;
    }

    @Override
    public void saveResult(String result) {
        showToast(result);
        // This success text, "提交成功", differs from the "保存成功" that ChangeInfoActivity checks; any
        // other reply keeps the form open with the entered values.
        if ("提交成功".equals(result)) {
            finish();
        }
    }

    @Override
    public String getSex() {
        return etSex.getText().toString().trim();
    }

    @Override
    public String getTitleName() {
        return etTitleName.getText().toString().trim();
    }

    @Override
    public String getFunctionType() {
        return etFunctionType.getText().toString().trim();
    }

    @Override
    public String getemail() {
        return etEmail.getText().toString().trim();
    }
}
