/*
 * Shows one piece of equipment, looked up by the code passed in the start bundle. initEventAndData
 * sets up a vertical list with thin dividers, then asks the presenter for the equipment info. The
 * presenter answers through showEquipmentInfo, which fills the title, image and list and stores
 * the bean and its components. The repair and component buttons read that stored state, so before
 * a response arrives they do nothing or report that there are no components.
 */
package com.teldavia.worker.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.EquipmentInfoBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.presenter.EquipmentPresenter;
import com.teldavia.worker.presenter.contract.EquipmentContract;
import com.teldavia.worker.ui.adapter.EquipmentAdapter;
import com.teldavia.worker.util.ToolDensity;
import com.teldavia.worker.widget.RecycleViewDivider;

import java.util.List;

/**
 * 设备信息
 */

public class EquipmentActivity extends PresenterActivity<EquipmentPresenter> implements EquipmentContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_equip)
    ImageView ivEquip;
    @BindView(R.id.bt_repair)
    Button btRepair;
    @BindView(R.id.bt_record)
    Button btRecord;
    @BindView(R.id.bt_original)
    Button btOriginal;
    @BindView(R.id.rcv_equip)
    RecyclerView rcvEquip;
    private EquipmentAdapter adapter;
    /**
     * Components of the loaded equipment; this stays null until showEquipmentInfo runs with a
     * non-null bean.
     */
    private List<EquipmentInfoBean.EquipmentInfoComponentsBean> entities;
    private HttpHelper mHttpHelper;

    private EquipmentInfoBean equipmentInfoBean;
    /**
     * Null when the start bundle has no "code" entry; it is passed on to the presenter unchanged.
     */
    private String code;


    @Override
    protected int getLayout() {
        return R.layout.activity_equipment;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void beforeOnCreate() {
    }

    @Override
    protected void initInject() {
        // Runs the injection that supplies mPresenter, which initEventAndData then uses.
        getActivityComponent().inject(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        code = extras.getString("code");
    }

    @Override
    protected void initEventAndData() {
        adapter = new EquipmentAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvEquip.setLayoutManager(manager);
        // The divider is 0.5 dp converted to pixels, so its thickness scales with screen density.
        rcvEquip.addItemDecoration(new RecycleViewDivider(LinearLayoutManager.VERTICAL, ToolDensity.
                dip2px(this, 0.5f), Color.parseColor("#11264b")));
        rcvEquip.setAdapter(adapter);
        // The request is made after the adapter is attached, so a response can fill the list
        // straight away.
        mPresenter.getEquipmentInfo(code);
    }

    @Override
    protected void bindListener() {
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    public void showEquipmentInfo(EquipmentInfoBean bean) {
        equipmentInfoBean = bean;
        // A null response still replaces equipmentInfoBean, so toRepair then does nothing, while
        // the title, image, list and entities keep their earlier content.
        if (equipmentInfoBean == null) {
            return;
        }

        // A null name is shown as empty text rather than as the word null.
        tvTitle.setText(equipmentInfoBean.getName() == null ? "" : equipmentInfoBean.getName());
        Glide.with(this).load(equipmentInfoBean.getImageUrl()).into(ivEquip);
        // Components are only stored here for toCom; the list shows getAttrs, not the components.
        entities = equipmentInfoBean.getComponents();
        // 设置巡检项
        if (equipmentInfoBean.getAttrs() != null) {
            // With null attrs, the list keeps whatever it showed before.
            adapter.setNewData(equipmentInfoBean.getAttrs());
        }
    }

    @Override
    public void updateDeviceStateSuccess(CommanBean bean) {

    }

    @OnClick(R.id.bt_repair)
    public void toRepair() {
        Bundle bundle = new Bundle();
        // Without loaded info, the tap does nothing and no message is shown.
        if (equipmentInfoBean != null) {
            bundle.putString("EquipName", equipmentInfoBean.getName());
            bundle.putString("ischecked", "check");
            readyGo(RepairActivity.class, bundle);
        }
    }

    @OnClick(R.id.bt_original)
    public void toCom() {
        // A component list that is empty or not yet loaded stops here with a toast.
        if ((entities == null || entities.size() == 0)) {
            showToast("该设备暂无元器件");
            return;
        }
        Bundle bundle = new Bundle();
        // Passes the equipment's own code from the loaded info, not the code this screen was
        // started with.
        bundle.putString("code", equipmentInfoBean.getCode());
        readyGo(ComponentActivity.class, bundle);
    }

    @OnClick(R.id.bt_record)
    public void toRecord() {
        // Always shows the same toast; no record lookup is made.
        showToast("暂无报修记录");
    }
}
