/*
 * Single-field profile editor. The extras choose the field and its current text, initEventAndData
 * sets the title and keyboard type for that field, and the save button sends the trimmed text to
 * the presenter under the same type. The presenter answers through saveResult, which shows the
 * text as a toast and closes the screen only when it equals the success message.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.presenter.ChangeInfoPresenter;
import com.teldavia.worker.presenter.contract.ChangeInfoContract;

/**
 * Edits one profile field: INFO_TYPE names it (NAME, FUNCTION_TYPE, EMAIL, TITLE_NAME, WORK_YEAR),
 * INFO is its current value.
 */
public class ChangeInfoActivity extends PresenterActivity<ChangeInfoPresenter> implements ChangeInfoContract.View {

    @BindView(R.id.et_info)
    EditText etInfo;

    private String infoType;
    private String info;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        infoType = extras.getString("INFO_TYPE");
        info = extras.getString("INFO");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_change_info;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // An unknown or missing INFO_TYPE keeps the default title and input type, but the value is
        // still shown and saved under that type.
        if ("NAME".equals(infoType)) {
            setTitle("姓名");
        } else if ("FUNCTION_TYPE".equals(infoType)) {
            setTitle("工种");
        } else if ("EMAIL".equals(infoType)) {
            setTitle("邮箱");
            etInfo.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else if ("TITLE_NAME".equals(infoType)) {
            setTitle("职称");
        } else if ("WORK_YEAR".equals(infoType)) {
            setTitle("工作年限");
            // Only the email and work-year fields change the keyboard; work years get the numeric
            // one.
            etInfo.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // A missing INFO extra shows an empty field instead of null.
        etInfo.setText(info == null ? "" : info);
        // Puts the cursor after the existing text.
        etInfo.setSelection(etInfo.getText().length());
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

    @OnClick(R.id.tv_save)
    public void onSaveClick() {
        String value = etInfo.getText().toString().trim();
        // Blank or whitespace-only input stops here, so the presenter never receives an empty
        // value.
        if (TextUtils.isEmpty(value)) {
            showToast("内容不能为空");
            return;
        }
        mPresenter.saveInfo(infoType, value);
    }

    @Override
    public void saveResult(String result) {
        showToast(result);
        // PersonalInfoActivity reloads the profile when it comes back to the front.
        if ("保存成功".equals(result)) {
            finish();
        }
    }
}
