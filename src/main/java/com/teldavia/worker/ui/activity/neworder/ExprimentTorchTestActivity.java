/*
 * Loads one torch test record for the work-order and parent ids in the bundle and shows its values
 * as text; nothing on this screen can be edited. initEventAndData asks the presenter for the
 * record. showInfo, the contract callback, copies each value into its TextView and turns the
 * exterior code and the two pass flags into wording. The back view closes the screen, and
 * submitSuccess does nothing here.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.neworder.SafeToolBean;
import com.teldavia.worker.presenter.contract.neworder.ExprimentTorchTestContract;
import com.teldavia.worker.presenter.neworder.ExprimentTorchTestPresenter;

/**
 * Read-only view of a torch (验电器) test record; "content" is the screen title.
 */
public class ExprimentTorchTestActivity extends PresenterActivity<ExprimentTorchTestPresenter>
        implements ExprimentTorchTestContract.View {

    @BindView(R.id.record_person_name)
    TextView name;
    @BindView(R.id.record_time)
    TextView time;
    @BindView(R.id.rated_voltage)
    TextView ratedVoltage;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.appearance)
    TextView appearance;
    @BindView(R.id.test_length)
    TextView testLength;
    @BindView(R.id.withstand_voltage)
    TextView withstandVoltage;
    @BindView(R.id.withstand_duration)
    TextView withstandDuration;
    @BindView(R.id.withstand_result)
    TextView withstandResult;
    @BindView(R.id.startup_result)
    TextView startupResult;
    @BindView(R.id.expriment_note)
    TextView note;

    /**
     * Both ids default to 0 when absent from the bundle, and content becomes the screen title.
     */
    private int id;
    private int parentId;
    private String content;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        parentId = bundle.getInt("parentId", 0);
        id = bundle.getInt("work_order_id", 0);
        content = bundle.getString("content");
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void initEventAndData() {
        // The views keep their layout text until showInfo runs with the presenter's data.
        mPresenter.getException(id, parentId);
        setTitle(content);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.back})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:// 返回
                finish();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_expriment_torch_test;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void showInfo(SafeToolBean.DataBean data) {
        name.setText(data.getCreateUserName());
        time.setText(data.getCreateTime());
        ratedVoltage.setText(data.getRatedVoltage());
        // Appending "" hands setText a String, so a numeric quantity is shown as text rather than
        // looked up as a resource id.
        count.setText(data.getQuantity() + "");
        // Exterior code 0 means all intact, as on the insulation record.
        appearance.setText(data.getExterior() == 0 ? "全部完好" : "部分损耗");
        testLength.setText(data.getVerifyLength());
        withstandVoltage.setText(data.getWithstandVoltage());
        withstandDuration.setText(data.getWithstandTime());
        // Each pass flag shows 通过 when true and 未通过 when false; there is no third wording.
        withstandResult.setText(data.getPassWithstandVoltage() ? "通过" : "未通过");
        startupResult.setText(data.getPassRunVoltage() ? "通过" : "未通过");
        note.setText(data.getConclusion());
    }

    @Override
    public void submitSuccess(CommanBean bean) {

    }
}
