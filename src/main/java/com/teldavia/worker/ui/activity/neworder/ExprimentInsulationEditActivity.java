/*
 * Form screen for entering an insulation test record and sending it to
 * ExprimentInsulationPresenter. Intent extras supply two ids and a content label; the label sets
 * the title and may change the count and standard texts. Three pairs of image toggles record the
 * appearance, withstand and leakage outcomes, and OnViewClicked keeps each pair exclusive. The
 * submit button checks six text fields for emptiness and then calls mPresenter.submit.
 * submitSuccess confirms the save, returns RESULT_OK and closes the screen.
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
import com.teldavia.worker.presenter.contract.neworder.ExprimentInsulationContract;
import com.teldavia.worker.presenter.neworder.ExprimentInsulationPresenter;
import com.teldavia.worker.util.ToastUtil;

public class ExprimentInsulationEditActivity extends PresenterActivity<ExprimentInsulationPresenter> implements ExprimentInsulationContract.View{

	@BindView(R.id.expriment_rated_voltage)
	EditText ratedVoltage;
	@BindView(R.id.expriment_count)
	EditText count;
	@BindView(R.id.experiment_appearance_1)
	ImageView appearance1;
	@BindView(R.id.experiment_appearance_2)
	ImageView appearance2;
	@BindView(R.id.expriment_withstand_voltage)
	EditText withstandVoltage;
	@BindView(R.id.expriment_duration)
	EditText duration;
	@BindView(R.id.experiment_withstand_1)
	ImageView withstand1;
	@BindView(R.id.experiment_withstand_2)
	ImageView withstand2;
	@BindView(R.id.expriment_leakage)
	EditText leakage;
	@BindView(R.id.experiment_leakage_1)
	ImageView leakage1;
	@BindView(R.id.experiment_leakage_2)
	ImageView leakage2;
	@BindView(R.id.expriment_note)
	EditText note;
	@BindView(R.id.button)
	TextView button;
	@BindView(R.id.expriment_count_title)
	TextView countTitle;
	@BindView(R.id.expriment_insulation_standard)
	TextView insulationStandard;
	/**
	 * Together with id, sent to the presenter as decimal strings. A missing extra reads as 0 and
	 * is sent as "0".
	 */
	private int parentId;
	private int id;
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
		// May be null if the extra is absent. The literal-first equals calls below then simply
		// match nothing.
		content = extras.getString("content");
	}

	@Override
	protected void initEventAndData() {
		// Starting with the first option of each pair selected means submit always finds exactly
		// one choice per pair. OnViewClicked then keeps that true.
		appearance1.setSelected(true);
		withstand1.setSelected(true);
		leakage1.setSelected(true);
		// The two checks are independent. A content value that matches neither leaves the count
		// title and standard text as the layout defines them.
		if("绝缘靴".equals(content)){
			countTitle.setText("数量(双)");
			insulationStandard.setText("标准参考(mA)≤7.5");
		}
		if("绝缘手套".equals(content)){
			countTitle.setText("数量(副)");
			insulationStandard.setText("标准参考(mA)≤9.6");
		}
		setTitle(content);
	}

	@Override
	protected int getLayout() {
		return R.layout.activity_order_expriment_insulation_edit;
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

	@OnClick({R.id.back,R.id.experiment_appearance_1,R.id.experiment_appearance_2,R.id.experiment_withstand_1,R.id.experiment_withstand_2
	,R.id.experiment_leakage_1,R.id.experiment_leakage_2,R.id.button})
	public void OnViewClicked(View view){
		switch (view.getId()) {
			case R.id.back:
				finish();
				break;
			// Each pair case selects one image and deselects its sibling. This lets submit encode
			// the choice from the first image's isSelected alone.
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
			case R.id.experiment_leakage_1:
				leakage1.setSelected(true);
				leakage2.setSelected(false);
				break;
			case R.id.experiment_leakage_2:
				leakage1.setSelected(false);
				leakage2.setSelected(true);
				break;
			//提交
			case R.id.button:
				// Only zero length counts as empty here, so a field holding just spaces passes.
				// Numeric format is not checked. The toggle pairs need no check because one of
				// each is always selected.
				if(     TextUtils.isEmpty(ratedVoltage.getText().toString())||
						TextUtils.isEmpty(count.getText().toString())||
						TextUtils.isEmpty(withstandVoltage.getText().toString())||
						TextUtils.isEmpty(duration.getText().toString())||
						TextUtils.isEmpty(leakage.getText().toString())||
						TextUtils.isEmpty(note.getText().toString())){
					ToastUtil.getInstance().showToast("请填入必填项");
				}else {
					// The two ids are sent first, followed by the field values in form order.
					// Appearance is encoded as "0" for the first option and "1" for the second,
					// while withstand and leakage send "true" or "false" for their first option.
					// For example, with appearance2 and withstand1 selected, the arguments carry
					// "1" and "true".
					mPresenter.submit(id+"",parentId+"",ratedVoltage.getText().toString(),count.getText().toString(),appearance1.isSelected()?"0":"1",
							withstandVoltage.getText().toString(),duration.getText().toString(),withstand1.isSelected()?"true":"false",
							leakage.getText().toString(),leakage1.isSelected()?"true":"false",note.getText().toString());
				}
				break;
		}
	}

	/**
	 * Required by the contract. This screen only submits, so any info delivered here is ignored.
	 */
	@Override
	public void showInfo(SafeToolBean.DataBean data) {

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	public void submitSuccess(CommanBean bean) {
		ToastUtil.getInstance().showToast("保存成功");
		// Returns RESULT_OK with an Intent that has no extras, so the starting activity learns
		// only that the save succeeded.
		setResult(RESULT_OK,new Intent());
		finish();
	}
}
