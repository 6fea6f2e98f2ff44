/*
 * Shows one saved insulation test record without letting it be edited. The intent supplies the
 * order id, parent id and a content string; initEventAndData sets that string as the screen title
 * and asks the presenter for the record. The record comes back through showInfo, which fills the
 * rated voltage, quantity, appearance, withstand-voltage test, leakage test and conclusion fields.
 * The content string also picks which leakage standard text is shown, and submitSuccess has an
 * empty body.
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
import com.teldavia.worker.presenter.contract.neworder.ExprimentInsulationContract;
import com.teldavia.worker.presenter.neworder.ExprimentInsulationPresenter;

public class ExprimentInsulationActivity extends PresenterActivity<ExprimentInsulationPresenter>
        implements ExprimentInsulationContract.View {

    @BindView(R.id.record_person_name)
    TextView name;
    @BindView(R.id.record_time)
    TextView time;

    @BindView(R.id.experiment_nature)
    TextView nature;
    @BindView(R.id.rated_voltage)
    TextView ratedVoltage;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.appearance)
    TextView appearance;
    @BindView(R.id.withstand_voltage)
    TextView withstandVoltage;
    @BindView(R.id.withstand_duration)
    TextView withstandDuration;
    @BindView(R.id.withstand_result)
    TextView withstandResult;
    @BindView(R.id.withstand_result_desc)
    TextView withstandResultDesc;
    @BindView(R.id.leakage_standard)
    TextView leakageStandard;
    @BindView(R.id.leakage_result)
    TextView leakageResult;
    @BindView(R.id.leakage)
    TextView leakage;
    @BindView(R.id.expriment_note)
    TextView note;

    private int id;
    private int parentId;
    /**
     * Item name from the intent. It is used both as the screen title and to choose the leakage
     * standard in showInfo.
     */
    private String content;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        parentId = bundle.getInt("parentId", 0);
        this.id = bundle.getInt("work_order_id", 0);
        // getString returns null when the extra is missing, and then neither standard branch in
        // showInfo matches.
        this.content = bundle.getString("content");
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void initEventAndData() {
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
                this.finish();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_expriment_insulation;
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

    @Override
    public void showInfo(SafeToolBean.DataBean data) {
        name.setText(data.getCreateUserName());
        time.setText(data.getCreateTime());

        ratedVoltage.setText(data.getRatedVoltage());
        // Appending an empty string makes the value a String, so setText takes the CharSequence
        // overload rather than reading an int as a resource id.
        count.setText(data.getQuantity() + "");
        // An exterior code of 0 shows "all intact", and any other value shows "partially worn".
        appearance.setText(data.getExterior() == 0 ? "全部完好" : "部分损耗");

        withstandVoltage.setText(data.getWithstandVoltage());
        withstandDuration.setText(data.getWithstandTime());
        // One pass flag drives both the result text and its description, so the two always agree.
        withstandResult.setText(data.getPassWithstandVoltage() ? "通过" : "未通过");
        withstandResultDesc.setText(data.getPassWithstandVoltage() ? "无电晕、无闪络、无击穿、无明显发热" : "有不符合项");

        // Only these two exact item names set a standard: boots get ≤7.5 mA and gloves get ≤9.6
        // mA. Any other content leaves the layout's own text in place.
        if ("绝缘靴".equals(content)) {
            leakageStandard.setText("标准参考(mA)≤7.5");
        }
        if ("绝缘手套".equals(content)) {
            leakageStandard.setText("标准参考(mA)≤9.6");
        }

        leakageResult.setText(data.getPassLeakCurrent() ? "通过" : "未通过");
        // Concatenated with an empty string for the same setText overload reason as the quantity.
        leakage.setText(data.getLeakCurrent() + "");

        note.setText(data.getConclusion());
    }

    @Override
    public void submitSuccess(CommanBean bean) {

    }

}
