/*
 * Shows the text of one objection and lets the user confirm or dispute it. getBundleExtras
 * supplies the code and an audit flag, and an audit value of "1" or "0" hides the button row.
 * Every onStart asks the presenter for the detail, and setObjdetail puts its text on screen. The
 * confirm and dispute buttons send "1" or "0" with the code to objConfirm. The presenter's outcome
 * comes back through setSuccess, which closes the screen, or setError, which shows a toast.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.ObjdetailBean;
import com.teldavia.worker.presenter.ObjdetailPresenter;
import com.teldavia.worker.presenter.contract.ObjdetailContract;

public class ObjdetailActivity extends PresenterActivity<ObjdetailPresenter>
		implements ObjdetailContract.View {

	/**
	 * Objection code from the extras; null if the "code" key is absent.
	 */
	private String code;
	/**
	 * Audit flag from the extras; only "1" and "0" change the layout.
	 */
	private String audit;
	/**
	 * Last non-null detail passed to setObjdetail.
	 */
	private ObjdetailBean bean;
	@Override
	protected int getLayout() {
		return R.layout.activity_objdetail;
	}

	@Override
	protected void getBundleExtras(Bundle extras) {
		code = extras.getString("code");
		audit = extras.getString("audit");
	}

	@Override
	protected void initEventAndData() {
		setTitle("异议详情");
		// For "1" or "0" the confirm and dispute buttons are hidden; null or any other value
		// leaves them shown.
		if ("1".equals(audit) || "0".equals(audit)) {
			llButton.setVisibility(View.GONE);
		}

	}

	@Override
	protected void initInject() {
		getActivityComponent().inject(this);
	}

	@Override
	protected void beforeOnCreate() {

	}

	@Override
	protected void bindListener() {

	}

	@BindView(R.id.tv_obj)
	TextView tvObj;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.toolbar_title)
	TextView toolbarTitle;
	@BindView(R.id.btn_confirm)
	Button btnConfirm;
	@BindView(R.id.btn_dissent)
	Button btnDissent;
	@BindView(R.id.ll_button)
	LinearLayout llButton;

	@Override
	public void setObjdetail(ObjdetailBean objdetailBean) {
		// A null detail is ignored, leaving the previous text and bean in place.
		if (objdetailBean!=null){
			bean = objdetailBean;
			tvObj.setText(objdetailBean.getContext());
		}
	}

	@Override
	public String getCode() {
		// Gives the presenter an empty string instead of null when no code was passed.
		return code==null?"":code;
	}

	@Override
	public void setSuccess() {
		finish();
	}

	@Override
	public void setError(String msg) {
		showToast(msg);
	}

	@Override
	protected View getLoadingTargetView() {
		return null;
	}

	@Override
	protected boolean hideBackButton() {
		return false;
	}

	@OnClick({R.id.btn_confirm,R.id.btn_dissent})
	public void onClick(View v){
		switch (v.getId()){
			case R.id.btn_confirm:
				// "1" marks confirmation and "0" marks dispute; both pass the code field directly
				// rather than through getCode.
				mPresenter.objConfirm("1", code);
				break;
			case R.id.btn_dissent:
				mPresenter.objConfirm("0", code);
				break;
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every return to the foreground, so the detail is fetched again each time the
		// screen becomes visible.
		mPresenter.getObjdetial();
	}
}
