/*
 * Read-only screen that shows a recorded safety-tool test: who recorded it, when, a remark, and a
 * three-column grid of pictures. It asks the presenter for the record using ids from the extras,
 * and the presenter answers through showInfo. showInfo fills the labels, stores the picture list
 * and hands it to the adapter. Tapping a picture opens it full-screen in BigImageActivity through
 * processImage.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.neworder.PictureListBean;
import com.teldavia.worker.model.bean.neworder.SafeToolBean;
import com.teldavia.worker.presenter.contract.neworder.ExprimentSafeToolContract;
import com.teldavia.worker.presenter.neworder.ExprimentSafeToolPresenter;
import com.teldavia.worker.ui.activity.BigImageActivity;
import com.teldavia.worker.ui.adapter.ItemImageCommanAapter;

import java.util.ArrayList;
import java.util.List;

public class ExprimentSafeToolActivity extends PresenterActivity<ExprimentSafeToolPresenter>
		implements ExprimentSafeToolContract.View {

	@BindView(R.id.record_person_name)
	TextView name;
	@BindView(R.id.record_time)
	TextView time;
	@BindView(R.id.expriment_rv)
	RecyclerView rv;
	@BindView(R.id.expriment_note)
	TextView note;
	/**
	 * Created in initEventAndData. bindListener dereferences it, so it must run after
	 * initEventAndData.
	 */
	private ItemImageCommanAapter adpter;
	private int parentId;
	private int id;
	/**
	 * The same list handed to the adapter, so an adapter position indexes it directly. It stays
	 * null until showInfo runs.
	 */
	private List<PictureListBean> pictureList;

	@Override
	protected void bindListener() {
		adpter.setClickListener(new ItemImageCommanAapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				// The adapter has no items until showInfo supplies this list, so any clicked
				// position refers to an entry in pictureList.
				ExprimentSafeToolActivity.this.processImage(pictureList.get(position).getUrl());
			}
		});
	}

	@Override
	protected void beforeOnCreate() {

	}

	@Override
	protected void getBundleExtras(Bundle extras) {
		parentId = extras.getInt("parentId");
		// A missing extra reads as 0, and that 0 is what the presenter request then uses.
		id = extras.getInt("work_order_id");
	}

	@Override
	protected void initEventAndData() {
		adpter = new ItemImageCommanAapter(this);
		// Pictures are laid out three per row.
		rv.setLayoutManager(new GridLayoutManager(this,3));
		rv.setAdapter(adpter);
		// The request's result arrives later through showInfo, which fills the screen.
		mPresenter.getException(id,parentId);
	}

	@Override
	protected int getLayout() {
		return R.layout.activity_order_expriment_safe_tool;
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

	@OnClick(R.id.back)
	public void OnViewClicked(View view){
		if (view.getId() == R.id.back) {
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	/**
	 * Required by the contract. This screen never submits, so the callback does nothing.
	 */
	@Override
	public void submitSuccess(CommanBean bean) {

	}

	@Override
	public void showInfo(SafeToolBean.DataBean data) {
		// Stored before the adapter is updated, so item clicks resolve against the data now on
		// screen.
		pictureList = data.getPictureList();
		name.setText(data.getCreateUserName());
		time.setText(data.getCreateTime());
		note.setText(data.getRemark());
		adpter.setData(data.getPictureList());
		// A full refresh, because the whole list is replaced at once.
		adpter.notifyDataSetChanged();
	}

	/**
	 * Opens the full-screen viewer on a list holding just this one URL, so position 0 always
	 * points at the tapped picture. The bundle keys are the ones BigImageActivity reads.
	 */
	private void processImage(String url){
		Intent intent = new Intent(ExprimentSafeToolActivity.this, BigImageActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("POSITION", 0);
		ArrayList<String> images = new ArrayList<>();
		images.add(url);
		bundle.putStringArrayList("URLS",images);
		bundle.putInt("TRANSFORM", 1);
		bundle.putBoolean("CACHE", true);
		intent.putExtras(bundle);
		startActivity(intent);
	}
}
