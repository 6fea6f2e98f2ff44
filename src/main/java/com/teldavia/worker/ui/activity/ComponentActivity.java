/*
 * Shows the components of one piece of equipment in a vertical list and lets the user mark or
 * unmark a component as faulty through a confirmation dialog. The equipment code comes from the
 * "code" extra, and initEventAndData asks the presenter for that equipment; the reply arrives in
 * showEquipmentInfo, which fills the adapter. Confirming the dialog flips the row's fault icon and
 * sends the component code with its new state to the presenter. A "success" reply in
 * updateDeviceStateSuccess reloads the same equipment, so the list is redrawn from server data.
 */
package com.teldavia.worker.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.EquipmentInfoBean;
import com.teldavia.worker.presenter.EquipmentPresenter;
import com.teldavia.worker.presenter.contract.EquipmentContract;
import com.teldavia.worker.ui.adapter.ComponentAdapter;
import com.teldavia.worker.ui.dialog.NormalAlertDialog;
import com.teldavia.worker.util.ToolDensity;
import com.teldavia.worker.widget.RecycleViewDivider;

public class ComponentActivity extends PresenterActivity<EquipmentPresenter> implements EquipmentContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rcv_equip)
    RecyclerView rcvEquip;
    /**
     * Equipment code from the launching intent, used for the first load and for every reload after
     * a state change.
     */
    private String code;
    private ComponentAdapter adapter;
    /**
     * Stays null until a reply with a non-null component list arrives; the click handler indexes
     * this bean's components by adapter position.
     */
    private EquipmentInfoBean equipmentInfoBean;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        code = extras.getString("code");
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_component;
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
    protected void bindListener() {
        rcvEquip.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // The fault icon's selected state is what the dialog reads and flips, so the icon
                // stands for the component's current mark.
                final ImageView imageView = view.findViewById(R.id.device_broken_logo);
                NormalAlertDialog dialog = new NormalAlertDialog();
                // A selected icon gets the question whether to cancel the fault mark; an
                // unselected one gets the question whether to mark it as faulty.
                dialog.setContent(imageView.isSelected() ? "取消此元器件标注为故障？":"确认此元器件标注为故障？")
                    .setLeftButtonText("取消")
                    .setRightButtonText("确定")
                    .setOnLeftButtonClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            })
                    .setOnRightButtonClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The icon is flipped first and the state is derived from its
                                    // new value: an unselected icon becomes selected and sends 0,
                                    // a selected one becomes unselected and sends 1.
                                    imageView.setSelected(!imageView.isSelected());
                                    // Position indexes the same components list that was handed to
                                    // the adapter, so the code matches the tapped row.
                                    String componentCode = equipmentInfoBean.getComponents().get(position).getCode();
                                    mPresenter.updateDeviceState(componentCode, !imageView.isSelected() ? 1 : 0);
                                    dialog.dismiss();
                                }
                            })
                    .show(getSupportFragmentManager(), "AlertSwitchEquipmentActivity");
            }
        });
    }

    @Override
    protected void initEventAndData() {
        adapter = new ComponentAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvEquip.setLayoutManager(layoutManager);
        // Rows are separated by a 0.5 dp white line, converted to pixels for this screen.
        rcvEquip.addItemDecoration(new RecycleViewDivider(
                LinearLayoutManager.VERTICAL,
                ToolDensity.dip2px(this, 0.5f), Color.parseColor("#FFFFFF")));
        rcvEquip.setAdapter(adapter);
        mPresenter.getEquipmentInfo(code);
    }


    @Override
    public void showEquipmentInfo(EquipmentInfoBean equipmentInfoBean) {
        // The bean is stored only with its components, so the click handler reads the list that
        // the adapter shows.
        if (equipmentInfoBean == null ||equipmentInfoBean.getComponents() == null) {
            // A missing bean or component list keeps the previous data and list unchanged.
            return;
        }
        this.equipmentInfoBean = equipmentInfoBean;
        adapter.setNewData(this.equipmentInfoBean.getComponents());
    }

    @Override
    public void updateDeviceStateSuccess(CommanBean bean) {
        // Only the exact message "success" reloads; any other reply leaves the icon in its flipped
        // state without refreshing from the server.
        if ("success".equals(bean.getMessage())) {
            mPresenter.getEquipmentInfo(code);
        }
    }
}
