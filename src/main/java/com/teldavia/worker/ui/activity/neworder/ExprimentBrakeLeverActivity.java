/*
 * Read-only view of one test record that serves two test kinds, chosen by the content extra. When
 * content equals 成套拉闸杆, the third measurement row shows leakage current; otherwise it shows
 * conductor loop resistance. On start the screen asks the presenter for the record by work order
 * id and parentId, uses content as the title and relabels that row. showInfo then fills every
 * bound view except nature from the returned SafeToolBean.DataBean. submitSuccess is empty here,
 * even though the edit screen shares the same contract.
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
import com.teldavia.worker.presenter.contract.neworder.ExprimentBrakeLeverContract;
import com.teldavia.worker.presenter.neworder.ExprimentBrakeLeverPresenter;

/**
 * 成套拉闸杆检测  /  导线回路电阻
 */

public class ExprimentBrakeLeverActivity extends PresenterActivity<ExprimentBrakeLeverPresenter>
        implements ExprimentBrakeLeverContract.View {
    @BindView(R.id.experiment_nature)
    TextView nature;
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
    @BindView(R.id.withstand_result_desc)
    TextView withstandResultDesc;
    @BindView(R.id.leakage_title)
    TextView leakageTitle;
    @BindView(R.id.leakage)
    TextView leakage;
    @BindView(R.id.leakage_result)
    TextView leakageResult;
    @BindView(R.id.expriment_note)
    TextView note;

    /**
     * If their extras are missing, both ints default to 0 and content is null. A null content
     * falls into the loop-resistance branches of both label and value.
     */
    private int parentId;
    private int id;
    private String content;


    @Override
    protected int getLayout() {
        return R.layout.activity_order_expriment_braker;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

        parentId = extras.getInt("parentId");
        id = extras.getInt("work_order_id");
        content = extras.getString("content");
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);

    }

    @Override
    protected void initEventAndData() {
        // showInfo reads content to choose its branch, so content must already be set from the
        // extras by the time the result arrives.
        mPresenter.getException(id, parentId);

        setTitle(content);
        // showInfo repeats this same exact-string test on the unchanged content, so the row label
        // and the value shown under it always describe the same measurement.
        if ("成套拉闸杆".equals(content))
            leakageTitle.setText("泄漏电流(mA)");
        else
            leakageTitle.setText("导线回路电阻(mΩ)");


    }

    @Override
    protected void bindListener() {

    }


    @Override
    public void submitSuccess(CommanBean commanBean) {

    }

    @Override
    public void showInfo(SafeToolBean.DataBean dataBean) {

        if ("成套拉闸杆".equals(content)) {
            // Each pass flag is rendered as 通过 when true and 未通过 otherwise, both here and for the
            // withstand result below.
            leakageResult.setText(dataBean.getPassLeakCurrent() ? "通过" : "未通过");
            leakage.setText(dataBean.getLeakCurrent());
        } else {
            leakageResult.setText(dataBean.getPassLoopResistance() ? "通过" : "未通过");
            leakage.setText(dataBean.getLoopResistance());
        }

        name.setText(dataBean.getCreateUserName());
        time.setText(dataBean.getCreateTime());
        ratedVoltage.setText(dataBean.getRatedVoltage());
        // Concatenating with an empty string selects the CharSequence overload. Passing the int
        // alone would make setText treat it as a string resource id.
        count.setText("" + dataBean.getQuantity());

        // Exterior code 0 maps to 全部完好 and any other value to 部分损耗. The edit screen sends 0 when
        // its first appearance option is selected and 1 otherwise.
        appearance.setText(dataBean.getExterior() == 0 ? "全部完好" : "部分损耗");
        testLength.setText(dataBean.getVerifyLength());
        withstandVoltage.setText(dataBean.getWithstandVoltage());
        withstandDuration.setText(dataBean.getWithstandTime());
        withstandResult.setText(dataBean.getPassWithstandVoltage() ? "通过" : "未通过");
        // The description follows the same pass flag as the line above, so any failed withstand
        // test shows the generic 有不符合项 rather than a specific cause.
        withstandResultDesc.setText(dataBean.getPassWithstandVoltage() ? "无闪络、无击穿、无明显发热" : "有不符合项");
        note.setText(dataBean.getConclusion());

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @OnClick({R.id.back})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
