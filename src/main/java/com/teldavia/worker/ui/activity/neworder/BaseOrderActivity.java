/*
 * Shows one work order's base details and lets the user start route navigation to the order's
 * location. The order id arrives as an extra, initEventAndData prepares the picture grid and asks
 * the presenter for the order, and the presenter answers through showInfo, which fills every text
 * view and both tag layouts and keeps the bean. Tapping the location view checks two location
 * permissions, shows an explanation dialog and requests them when either check fails, and then
 * calls goToNavi. goToNavi reads the bean stored by showInfo, so before showInfo has run,
 * navigation does nothing.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.neworder.OrderBaseBean;
import com.teldavia.worker.presenter.contract.neworder.BaseOrderContract;
import com.teldavia.worker.presenter.neworder.BaseOrderPresenter;
import com.teldavia.worker.ui.activity.SwitchRouteBaiduActivity;
import com.teldavia.worker.ui.adapter.neworder.BaseOrderPicAdapter;
import com.teldavia.worker.util.PermisionAlert;
import com.teldavia.worker.util.PermisionUtils;
import com.teldavia.worker.util.ToastUtil;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import rx.functions.Action1;

public class BaseOrderActivity extends PresenterActivity<BaseOrderPresenter> implements BaseOrderContract.View {

    @BindView(R.id.take_order_title)
    TextView title;
    @BindView(R.id.order_num)
    TextView orderNum;
    @BindView(R.id.order_type)
    TextView orderType;
    @BindView(R.id.order_level)
    TextView orderLevel;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.order_to_do)
    TextView orderToDo;
    @BindView(R.id.trans_name)
    TextView transName;
    @BindView(R.id.trans_address)
    TextView transAddress;
    @BindView(R.id.order_desc)
    TextView orderDesc;
    @BindView(R.id.take_order_flow)
    TagFlowLayout takeOrderFlow;
    @BindView(R.id.take_order_rv)
    RecyclerView takeOrderRv;
    @BindView(R.id.order_relative)
    TagFlowLayout orderRelative;
    @BindView(R.id.order_price)
    TextView orderPrice;
    /**
     * Created in initEventAndData before the presenter call, so it already exists when showInfo
     * hands it the picture list.
     */
    private BaseOrderPicAdapter adapter;
    private LayoutInflater mInflater;
    /**
     * Work order id sent to the presenter; getInt yields 0 when the extra is absent.
     */
    private int id;
    private int typeId;
    private int stateId;
    /**
     * Null until showInfo runs; goToNavi checks it before reading the location.
     */
    private OrderBaseBean orderBaseBean;

    @Override
    protected void getBundleExtras(Bundle extras) {
        id = extras.getInt("work_order_id");
        stateId = extras.getInt("work_order_stateid");
        typeId =extras.getInt("work_order_typeid");
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_base_order;
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);

    }

    @Override
    protected void initEventAndData() {
        // The inflater must exist before showInfo builds tag views, so it is set here, ahead of
        // the presenter request at the end of this method.
        mInflater  = LayoutInflater.from(this);
        // Pictures are laid out three per row, so five pictures take two rows (3 + 2).
        takeOrderRv.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new BaseOrderPicAdapter(this);
        takeOrderRv.setAdapter(adapter);
        // The reply comes back through showInfo, which relies on the inflater and adapter set
        // above.
        mPresenter.workOrderBase(id);
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    public void showInfo(OrderBaseBean orderBaseBean) {
        this.orderBaseBean = orderBaseBean;
        // Each capital entry becomes a tag showing its name and quantity.
        takeOrderFlow.setAdapter(new TagAdapter<OrderBaseBean.WorkOrderCapitalListBean>(
                orderBaseBean.getWorkOrderCapitalList()) {
            @Override
            public View getView(FlowLayout parent, int position, OrderBaseBean.WorkOrderCapitalListBean o) {
                LinearLayout itemView = (LinearLayout) mInflater.inflate(R.layout.item_base_order_assets,
                        takeOrderFlow, false);
                TextView assetsName = itemView.findViewById(R.id.assets_name);
                assetsName.setText(o.getCapitalName());
                TextView assetsNum = itemView.findViewById(R.id.assets_num);
                // Appending "" turns the number into text; passing a bare int to setText would be
                // read as a string resource id.
                assetsNum.setText(o.getQuantity()+"");
                return itemView;
            }
        });
        // The grid gets data only when the list is non-null and has entries; otherwise it is set
        // to GONE, and nothing here makes it visible again.
        if(orderBaseBean.getWorkOrderPictureList() !=null &&orderBaseBean.getWorkOrderPictureList().size()>0) {
            adapter.setData(orderBaseBean.getWorkOrderPictureList());
            adapter.notifyDataSetChanged();
        }else{
            takeOrderRv.setVisibility(View.GONE);
        }
        title.setText(orderBaseBean.getTitle());
        orderNum.setText(orderBaseBean.getShowCode());
        orderType.setText(orderBaseBean.getTypeName());
        orderLevel.setText(orderBaseBean.getLevelName());
        orderTime.setText(orderBaseBean.getCreateTime());
        orderToDo.setText(orderBaseBean.getExpectedTime());
        transName.setText(orderBaseBean.getTransName());
        transAddress.setText(orderBaseBean.getTransAddress());
        orderDesc.setText(orderBaseBean.getDescription());
        // Each related work order becomes a tag showing its show code and title.
        orderRelative.setAdapter(new TagAdapter<OrderBaseBean.RelationWorkOrderBean>(
                orderBaseBean.getRelationWorkOrders()) {
            @Override
            public View getView(FlowLayout parent, int position, OrderBaseBean.RelationWorkOrderBean o) {
                LinearLayout itemView = (LinearLayout) mInflater.inflate(R.layout.item_base_order_relative,
                        takeOrderFlow, false);
                TextView orderCode = itemView.findViewById(R.id.relative_order_code);
                orderCode.setText(o.getShowCode());
                TextView orderName = itemView.findViewById(R.id.relative_order_name);
                orderName.setText(o.getTitle());
                return itemView;
            }
        });
        // Converted to text for the same reason as the quantity above.
        orderPrice.setText(orderBaseBean.getReleasePrice()+"");
    }

    /**
     * Back closes the screen; the location view starts the permission check and navigation.
     */
    @OnClick({R.id.back, R.id.order_base_info_loca})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.order_base_info_loca:
                location();
                break;
        }
    }

    /**
     * Navigates at once when both permission checks return true; otherwise it asks for both
     * permissions through an explanation dialog first.
     */
    private void location(){
        boolean permisionFirst =
                PermisionUtils.Permision(this, this,"android.permission.ACCESS_LOCATION_EXTRA_COMMANDS");
        boolean permisionSecond =
                PermisionUtils.Permision(this, this, "android.permission.ACCESS_FINE_LOCATION");
        if (permisionFirst&&permisionSecond) {
            goToNavi();
        }else{
            PermisionAlert.showPermissionExplanationDialog(this,"权限使用提示","电安心巡视端需要访问您的定位权限，用于地理位置展示、地图导航功能", new PermisionAlert.PermissionCallback() {
                @Override
                public void onPermissionAcknowledged() {
                    // One-element arrays let the anonymous callback update these counters, because
                    // captured locals must be effectively final.
                    RxPermissions permissions = new RxPermissions(BaseOrderActivity.this);
                    final int[] answered = {0};
                    final boolean[] allGranted = {true};
                    permissions.requestEach("android.permission.ACCESS_LOCATION_EXTRA_COMMANDS",
                            "android.permission.ACCESS_FINE_LOCATION").subscribe(new Action1<Permission>() {
                        @Override
                        public void call(Permission permission) {
                            // requestEach emits one Permission per requested name, so this
                            // callback runs once for each of the two. Navigation starts only
                            // after both answers are in and both were granted. Any denial only
                            // shows a toast.
                            answered[0]++;
                            if (!permission.granted) {
                                allGranted[0] = false;
                            }
                            if (permission.granted) {
                                // For example, if the first answer is granted, answered is 1 and
                                // nothing happens; if the second is also granted, answered is 2
                                // with allGranted still true, so goToNavi runs exactly once.
                                if (answered[0] == 2 && allGranted[0]) {
                                    goToNavi();
                                }
                            }
                            else if (permission.shouldShowRequestPermissionRationale) {
                                // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                ToastUtil.getInstance().showToast("权限被拒绝，无法使用");

                            } else {
                                // 用户拒绝了该权限，并且选中『不再询问』
                                ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                            }

                        }
                    });
                }
            });
        }
    }

    /**
     * Returns silently when there is no bean or no location; otherwise it splits the location at
     * each comma, so "30.5,114.3" becomes {"30.5", "114.3"} under the key "latLng".
     */
    private void goToNavi() {
        if(orderBaseBean!=null){
            if(orderBaseBean.getTransLocation()!=null) {
                String[] latLng = orderBaseBean.getTransLocation().split(",");
                Bundle bundle = new Bundle();
                bundle.putStringArray("latLng", latLng);
                bundle.putString("TRANS_NAME",orderBaseBean.getTransName());
                bundle.putString("ADDRESS",orderBaseBean.getTransAddress());
                // The name and address go along with the coordinates, so the route screen can
                // label the destination.
                readyGo(SwitchRouteBaiduActivity.class, bundle);
            }
        }
    }
}
