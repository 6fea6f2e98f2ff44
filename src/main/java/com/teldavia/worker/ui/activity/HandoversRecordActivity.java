/*
 * Form for writing a free-text log entry for one record identified by the TRANS_CODE extra. It
 * shows the TRANS_NAME extra, the current time and the user name from the presenter. On save it
 * passes the trimmed text to the presenter's postRecord, and success() is the contract callback
 * that shows a toast and closes the screen.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.presenter.HandoversRecordPresenter;
import com.teldavia.worker.presenter.contract.HandoversRecordContract;
import com.teldavia.worker.util.DataTools;

public class HandoversRecordActivity extends PresenterActivity<HandoversRecordPresenter> implements HandoversRecordContract.View {

    @BindView(R.id.tv_trans_name)
    TextView tvTransName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_recorder)
    TextView tvRecorder;
    @BindView(R.id.et_record)
    EditText etRecord;

    private String mTransCode;
    private String mTransName;

    /**
     * Callers must put the code and name under these keys; a missing name shows as empty text.
     */
    public static final String TRANS_CODE = "TRANS_CODE";
    public static final String TRANS_NAME = "TRANS_NAME";


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        mTransCode = extras.getString(TRANS_CODE);
        mTransName = extras.getString(TRANS_NAME);
    }

    @Override
    protected void initEventAndData() {
        setTitle("值班日志");
        tvTransName.setText(mTransName == null ? "" : mTransName);
        // The displayed time is taken once when the screen is set up and does not update
        // afterwards.
        tvTime.setText(getTime());
        tvRecorder.setText(mPresenter.getUserName() != null ? mPresenter.getUserName() : "");
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void beforeOnCreate() {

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
        return R.layout.activity_handovers_record;
    }


    @Override
    public String getTransCode() {
        return mTransCode;
    }

    @Override
    public String getTime() {
        // Each call returns a fresh value from DataTools.getTimeAll, so it can differ from what
        // tvTime shows.
        return DataTools.getTimeAll();
    }

    @Override
    public void success() {
        showToast("保存成功");
        finish();
    }


    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        // Whitespace-only input counts as empty: for example, "  " trims to "" and is rejected
        // with a toast before anything is posted.
        if (TextUtils.isEmpty(etRecord.getText().toString().trim())) {
            showToast("请输入值班日志");
            return;
        }
        mPresenter.postRecord(etRecord.getText().toString().trim());
    }


}
