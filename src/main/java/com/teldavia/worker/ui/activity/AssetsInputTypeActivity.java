/*
 * Shows the equipment types for one room code and lets the user confirm that all photos have been
 * uploaded. getBundleExtras reads the room code and name plus the work-order values.
 * initEventAndData then builds the adapter with the inventoried flag and asks the presenter for
 * the type list, which arrives in showEquipmentTypeList. Confirming the dialog calls the
 * presenter's implement with the type id and the work-order id, and submitSuccess then returns
 * RESULT_OK to the caller. When this screen is opened from AssetsInputTransListActivity, only code
 * and name are present, so inventoried is false and the ids are 0.
 */
package com.teldavia.worker.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.EquipmentTypeBean;
import com.teldavia.worker.presenter.AssetsInputTypePresenter;
import com.teldavia.worker.presenter.contract.AssetsInputTypeContract;
import com.teldavia.worker.ui.adapter.AssetsInputTypeAapter;
import com.teldavia.worker.ui.dialog.ImplConfirmDialog;

import java.util.List;

public class AssetsInputTypeActivity extends PresenterActivity<AssetsInputTypePresenter> implements AssetsInputTypeContract.View {
    @BindView(R.id.assets_input_type_rv)
    RecyclerView assetsInputTypeRv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.button)
    TextView button;


    /**
     * These are copied from the launch Bundle in getBundleExtras. Absent keys leave the strings
     * null, inventoried false and the ints 0.
     */
    private String trans_code;
    private String trans_name;
    private boolean inventoried;
    private AssetsInputTypeAapter assetsInputTypeAapter;
    private int id;
    private int stateId;
    private int typeId;


    @Override
    protected void beforeOnCreate() {

    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        trans_code = extras.getString("code");
        trans_name = extras.getString("name");
        inventoried = extras.getBoolean("work_order_inventory");
        id = extras.getInt("work_order_id");
        stateId = extras.getInt("work_order_stateid");
        typeId = extras.getInt("work_order_typeid");
        // The confirm button is shown only when the work order is not marked inventoried. Because
        // this touches button, the views must already be bound when the extras are read.
        if (!inventoried) {
            button.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }


    @Override
    protected void initEventAndData() {
        // The adapter takes inventoried at construction, so getBundleExtras must have run before
        // this.
        assetsInputTypeAapter = new AssetsInputTypeAapter(this, inventoried);
        assetsInputTypeRv.setAdapter(assetsInputTypeAapter);
        assetsInputTypeRv.setLayoutManager(new LinearLayoutManager(this));
        toolbarTitle.setText(trans_name);
        // trans_code selects which types are fetched; the list arrives through
        // showEquipmentTypeList.
        mPresenter.getEquipmentTypeList(trans_code);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_assets_input_type;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }


    @Override
    public void showEquipmentTypeList(List<EquipmentTypeBean.DataBean> beanList) {
        // The room code and name are passed along with the rows. A full notifyDataSetChanged then
        // redraws every row.
        assetsInputTypeAapter.setData(beanList, trans_code, trans_name);
        assetsInputTypeAapter.notifyDataSetChanged();
    }

    @OnClick({R.id.back, R.id.button})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            // back is bound only as a click target; the activity keeps no field for it.
            case R.id.back:
                finish();
                break;
            case R.id.button:
                showDialog();
                break;
        }
    }

    /**
     * The left button only dismisses the dialog. The right button dismisses it, then asks the
     * presenter to submit with typeId and id; the reply comes back to submitSuccess.
     */
    private void showDialog() {
        final ImplConfirmDialog confirmDialog = new ImplConfirmDialog();
            confirmDialog.setContent("确认全部照片已上传")
                    .setLeftButtonText("取消")
                    .setRightButtonText("确认")
                    .setOnLeftButtonClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confirmDialog.dismiss();
                        }
                    })
                    .setOnRightButtonClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confirmDialog.dismiss();
                            mPresenter.implement(typeId, id);

                        }
                    }).show(getSupportFragmentManager(), "AssetsInputTypeActivity");

    }

    @Override
    public void submitSuccess(CommanBean bean) {
        // An empty Intent with RESULT_OK tells the caller that the submit succeeded, just before
        // this screen closes.
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
