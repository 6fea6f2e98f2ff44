package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;
import com.teldavia.worker.model.http.api.AccountApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.rx.RxUtils;

public class AdvanceCloseActivity extends BaseActivity {
    @BindView(R.id.et_close_content)
    EditText etCloseContent;

    private String code;

    @Override
    protected void getBundleExtras(Bundle extras)
    {
        code = extras.getString("orderCode");
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("关闭");
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_advance_close;
    }

    @Override
    protected void bindListener() {

    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        String content = etCloseContent.getText().toString();

        if (TextUtils.isEmpty(content))
            showToast("请输入提前关闭的原因");
        else {
            showProgressDialog();
            App
                    .getAppComponent()
                    .httpHelper()
                    .getRetrofit(AccountApis.class)
                    .advanceCloseOrder(
                            App.getInstance().getToken(),
                            code,
                            "16",
                            content
                    )
                    .compose(RxUtils.normalSchedulers())
                    .subscribe(new WebSuccessAction<JsonDataResponse<JsonObject>>() {
                        @Override
                        public void onSuccess(JsonDataResponse<JsonObject> jsonObjectJsonDataResponse) {
                            hideProgressDialog();
                            setResult(RESULT_OK);
                            finish();
                        }
                    }, new WebFailAction() {
                        @Override
                        public void onFailHandEnd() {
                            hideProgressDialog();
                            showToast("关闭失败，请重试");
                        }
                    });
        }

    }
}
