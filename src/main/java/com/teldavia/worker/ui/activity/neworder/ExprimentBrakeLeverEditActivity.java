/*
 * Entry form for one test record of either kind, chosen by the content extra: 成套拉闸杆 leakage
 * current or conductor loop resistance. Three pairs of image views act as two-way toggles for
 * appearance, withstand result and the leakage or resistance result. Each pair starts on its first
 * option. The button checks that all seven text fields are filled, then passes them with the
 * toggle states and a kind flag to the presenter's submit. On submitSuccess the screen shows a
 * toast, returns RESULT_OK and closes. showInfo does nothing here, so the form always starts
 * blank.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.neworder.SafeToolBean;
import com.teldavia.worker.presenter.contract.neworder.ExprimentBrakeLeverContract;
import com.teldavia.worker.presenter.neworder.ExprimentBrakeLeverPresenter;
import com.teldavia.worker.util.ToastUtil;

/**
 * 成套拉闸杆检测  /  导线回路电阻
 */

public class ExprimentBrakeLeverEditActivity extends PresenterActivity<ExprimentBrakeLeverPresenter>
        implements ExprimentBrakeLeverContract.View {
    @BindView(R.id.experiment_appearance_1)
    ImageView appearance1;
    @BindView(R.id.experiment_appearance_2)
    ImageView appearance2;
    @BindView(R.id.experiment_leakage_1)
    ImageView leakage1;
    @BindView(R.id.experiment_leakage_2)
    ImageView leakage2;
    @BindView(R.id.experiment_withstand_1)
    ImageView withstand1;
    @BindView(R.id.experiment_withstand_2)
    ImageView withstand2;
    @BindView(R.id.leakage_or_resistance)
    TextView leakageOrResistance;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.experiment_leakage)
    EditText leakage;
    @BindView(R.id.expriment_rated_voltage)
    EditText ratedVoltage;
    @BindView(R.id.expriment_test_length)
    EditText testLength;
    @BindView(R.id.expriment_count)
    EditText count;
    @BindView(R.id.expriment_withstand_voltage)
    EditText withstandVoltage;
    @BindView(R.id.expriment_duration)
    EditText duration;
    @BindView(R.id.expriment_note)
    EditText note;

    /**
     * Missing extras leave both ints at 0 and content null. They are then submitted as "0", and
     * the last submit argument becomes false, the resistance kind.
     */
    private int parentId;
    private int id;
    private String content;

    @Override
    protected int getLayout() {
        return R.layout.activity_order_expriment_braker_edit;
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
        // The initial selection and the click handler below, which always sets one option of a
        // pair and clears the other, keep exactly one option selected per pair. submit reads only
        // the first option of each pair.
        appearance1.setSelected(true);
        withstand1.setSelected(true);
        leakage1.setSelected(true);
        // Only the label changes with the kind. The same leakage EditText holds either the current
        // or the resistance value.
        if ("成套拉闸杆".equals(content))
            leakageOrResistance.setText("泄漏电流(mA)");
        else
            leakageOrResistance.setText("导线回路电阻(mΩ)");

        setTitle(content);


    }

    @Override
    protected void bindListener() {

    }

    @Override
    public void showInfo(SafeToolBean.DataBean dataBean) {

    }

    @Override
    public void submitSuccess(CommanBean commanBean) {
        // Leaving through back sets no result, so the caller gets RESULT_CANCELED.
        ToastUtil.getInstance().showToast("保存成功");
        // Only a confirmed save reaches this point, so RESULT_OK means the presenter reported
        // success for this record.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @OnClick({R.id.back, R.id.experiment_appearance_1, R.id.experiment_appearance_2,
            R.id.experiment_leakage_1, R.id.experiment_leakage_2,
            R.id.experiment_withstand_1, R.id.experiment_withstand_2,
            R.id.button})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // The selected state of these image views is the only record of each choice. No
            // separate field stores it, so submit reads it straight from the views.
            case R.id.experiment_appearance_1:
                appearance1.setSelected(true);
                appearance2.setSelected(false);
                break;
            case R.id.experiment_appearance_2:
                appearance1.setSelected(false);
                appearance2.setSelected(true);
                break;
            case R.id.experiment_leakage_1:
                leakage1.setSelected(true);
                leakage2.setSelected(false);
                break;
            case R.id.experiment_leakage_2:
                leakage1.setSelected(false);
                leakage2.setSelected(true);
                break;
            case R.id.experiment_withstand_1:
                withstand1.setSelected(true);
                withstand2.setSelected(false);
                break;
            case R.id.experiment_withstand_2:
                withstand1.setSelected(false);
                withstand2.setSelected(true);
                break;
            case R.id.button:
                // TextUtils.isEmpty checks only for null or zero length, so a field holding just
                // spaces counts as filled. Any single empty field blocks submit and shows the
                // required-fields toast instead.
                if (!TextUtils.isEmpty(ratedVoltage.getText().toString())
                        && !TextUtils.isEmpty(count.getText().toString())
                        && !TextUtils.isEmpty(withstandVoltage.getText().toString())
                        && !TextUtils.isEmpty(duration.getText().toString())
                        && !TextUtils.isEmpty(testLength.getText().toString())
                        && !TextUtils.isEmpty(note.getText().toString())
                        && !TextUtils.isEmpty(leakage.getText().toString())) {

                    // id and parentId become strings by concatenation; for example, id 42 is sent
                    // as "42". Appearance goes as "0" for the first option and "1" for the second,
                    // which matches the 0 test on the display screen. The withstand and leakage
                    // results go as "true" when their first option is selected. The final boolean
                    // tells submit whether this is the 成套拉闸杆 kind.
                    mPresenter.submit("" + id, "" + parentId, ratedVoltage.getText().toString(),
                            count.getText().toString(),
                            appearance1.isSelected() ? "0" : "1",
                            testLength.getText().toString(),
                            withstandVoltage.getText().toString(),
                            duration.getText().toString(),
                            withstand1.isSelected() ? "true" : "false",
                            leakage.getText().toString(),
                            leakage1.isSelected() ? "true" : "false",
                            note.getText().toString(),
                            "成套拉闸杆".equals(content)
                    );
                } else {
                    // No request is sent in this branch, so submitSuccess cannot fire and the
                    // screen stays open for correction.
                    ToastUtil.getInstance().showToast("请填入必填项");
                }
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
