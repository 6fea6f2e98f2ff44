/*
 * Collects one torch test record and hands it to ExprimentTorchTestPresenter.submit. The order ids
 * and the screen title come from the extras, and the first image of each choice pair is
 * preselected. Each pair acts like a radio group: clicking either image selects it and clears its
 * partner. The button checks the six text fields before calling submit. When submitSuccess
 * arrives, the activity returns RESULT_OK to its caller and closes.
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
import com.teldavia.worker.presenter.contract.neworder.ExprimentTorchTestContract;
import com.teldavia.worker.presenter.neworder.ExprimentTorchTestPresenter;
import com.teldavia.worker.util.ToastUtil;

/**
 * Form for one torch (验电器) test record. Each choice is a pair of image views, and only the first
 * view of each pair is read on submit.
 */
public class ExprimentTorchTestEditActivity extends PresenterActivity<ExprimentTorchTestPresenter> implements ExprimentTorchTestContract.View {

	@BindView(R.id.expriment_rated_voltage)
	EditText ratedVoltage;
	@BindView(R.id.expriment_count)
	EditText count;
	@BindView(R.id.experiment_appearance_1)
	ImageView appearance1;
	@BindView(R.id.experiment_appearance_2)
	ImageView appearance2;
	@BindView(R.id.expriment_test_length)
	EditText testLength;
	@BindView(R.id.expriment_withstand_voltage)
	EditText withstandVoltage;
	@BindView(R.id.expriment_duration)
	EditText duration;
	@BindView(R.id.experiment_withstand_1)
	ImageView withstand1;
	@BindView(R.id.experiment_withstand_2)
	ImageView withstand2;
	@BindView(R.id.experiment_startup_1)
	ImageView startup1;
	@BindView(R.id.experiment_startup_2)
	ImageView startup2;
	@BindView(R.id.expriment_note)
	EditText note;
	@BindView(R.id.button)
	TextView button;
	/**
	 * parentId and id come from the extras "parentId" and "work_order_id" and are sent as strings,
	 * so 12 becomes "12".
	 */
	private int parentId;
	private int id;
	/**
	 * Taken from the extra "content" and used as the screen title.
	 */
	private String content;

	@Override
	protected void bindListener() {

	}

	@Override
	protected void beforeOnCreate() {

	}

	@Override
	protected void getBundleExtras(Bundle extras) {
		parentId = extras.getInt("parentId");
		id = extras.getInt("work_order_id");
		content = extras.getString("content");
	}

	@Override
	protected void initEventAndData() {
		// Each choice has a value even if the user never taps it. Submit reads only appearance1,
		// startup1 and withstand1, so these defaults decide what is sent for untouched pairs.
		appearance1.setSelected(true);
		withstand1.setSelected(true);
		startup1.setSelected(true);
		setTitle(content);
	}

	@Override
	protected int getLayout() {
		return R.layout.activity_order_expriment_torch_test_edit;
	}

	@Override
	protected void initInject() {
		getActivityComponent().inject(this);
	}

	@Override
	protected View getLoadingTargetView() {
		return null;
	}

	@Override
	protected boolean hideBackButton() {
		return false;
	}

	@OnClick({R.id.back, R.id.experiment_appearance_1, R.id.experiment_appearance_2, R.id.experiment_withstand_1, R.id.experiment_withstand_2
			, R.id.experiment_startup_1, R.id.experiment_startup_2, R.id.button})
	public void OnViewClicked(View view) {
		switch (view.getId()) {
			case R.id.back:
				finish();
				break;
			case R.id.experiment_appearance_1:
				appearance1.setSelected(true);
				appearance2.setSelected(false);
				break;
			case R.id.experiment_appearance_2:
				appearance1.setSelected(false);
				appearance2.setSelected(true);
				break;
			case R.id.experiment_withstand_1:
				withstand1.setSelected(true);
				withstand2.setSelected(false);
				break;
			case R.id.experiment_withstand_2:
				withstand1.setSelected(false);
				withstand2.setSelected(true);
				break;
			case R.id.experiment_startup_1:
				startup1.setSelected(true);
				startup2.setSelected(false);
				break;
			case R.id.experiment_startup_2:
				startup1.setSelected(false);
				startup2.setSelected(true);
				break;
			//提交
			case R.id.button:
				// TextUtils.isEmpty is true for null or zero length and does not trim, so a field
				// holding only spaces counts as filled. Any one empty field stops the submit and
				// shows a toast asking for the required items.
				if (TextUtils.isEmpty(ratedVoltage.getText().toString()) ||
						TextUtils.isEmpty(count.getText().toString()) ||
						TextUtils.isEmpty(testLength.getText().toString()) ||
						TextUtils.isEmpty(withstandVoltage.getText().toString()) ||
						TextUtils.isEmpty(duration.getText().toString()) ||
						TextUtils.isEmpty(note.getText().toString())) {
					ToastUtil.getInstance().showToast("请填入必填项");
				} else {
					// Appearance is sent as "0"/"1" like the insulation form; start-up and withstand
					// results as "true"/"false".
					mPresenter.submit(id + "", parentId + "", ratedVoltage.getText().toString(), count.getText().toString(),
							appearance1.isSelected() ? "0" : "1", startup1.isSelected() ? "true" : "false",
							testLength.getText().toString(), withstandVoltage.getText().toString(), duration.getText().toString(),
							withstand1.isSelected() ? "true" : "false", note.getText().toString());
				}
				break;
		}
	}

	@Override
	public void showInfo(SafeToolBean.DataBean data) {

	}

	@Override
	public void submitSuccess(CommanBean bean) {
		ToastUtil.getInstance().showToast("保存成功");
		// RESULT_OK with an empty Intent tells the caller a record was saved. The back button
		// finishes without setting any result.
		setResult(RESULT_OK, new Intent());
		finish();
	}
}
