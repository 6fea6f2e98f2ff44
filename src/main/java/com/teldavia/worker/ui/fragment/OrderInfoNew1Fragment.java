/*
 * Shows one work order's details and lets the worker open the order's location on a map. On setup
 * the fragment reads the work code from its hosting OrderInfoNewActivity and makes two requests to
 * the presenter: whether the cost may be shown, and the order data. The presenter answers through
 * getIsHaveAuthoritySuccess/Failed and showNewOrderInfo. showNewOrderInfo fills the text fields,
 * the picture strip and the work-range list, totals the cost and stores the location. Tapping the
 * address does nothing until that location is stored; after that it checks or requests location
 * permission and opens the map screen with the location.
 */
package com.teldavia.worker.ui.fragment;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterFragment;
import com.teldavia.worker.model.bean.OrderInfoNewOrderBean;
import com.teldavia.worker.model.bean.OrderStateBean;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.presenter.OrderInfoNewPresenter;
import com.teldavia.worker.presenter.contract.OrderInfoNewContract;
import com.teldavia.worker.ui.activity.OrderInfoNewActivity;
import com.teldavia.worker.ui.activity.TourLocationBaiduActivity;
import com.teldavia.worker.ui.adapter.OrderInfoNewOrderAdapter;
import com.teldavia.worker.ui.adapter.OrderInfoWorkRangeAapter;
import com.teldavia.worker.util.PermisionAlert;
import com.teldavia.worker.util.PermisionUtils;
import com.teldavia.worker.util.ToastUtil;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class OrderInfoNew1Fragment extends PresenterFragment<OrderInfoNewPresenter> implements OrderInfoNewContract.View {

    public static final String ORDER_INFO = "OrderInfoNew";

    public static OrderInfoNew1Fragment newInstance(){
        return new OrderInfoNew1Fragment();
    }

    @BindView(R.id.order_info_num)
    TextView orderInfoNum;
    @BindView(R.id.order_info_form)
    TextView orderInfoForm;
    @BindView(R.id.order_info_type)
    TextView orderInfoType;
    @BindView(R.id.order_info_transform)
    TextView orderInfoTransform;
    @BindView(R.id.order_info_time)
    TextView orderInfoTime;
    @BindView(R.id.order_info_todo_time)
    TextView orderInfoToDoTime;
    @BindView(R.id.order_info_new_address)
    TextView orderInfoAddress;
    @BindView(R.id.order_info_des)
    TextView orderInfoDes;
    @BindView(R.id.rv_order_info_new1)
    RecyclerView orderInfoRv;
    @BindView(R.id.order_info_new_work_range)
    RecyclerView orderInfoNewWorkRange;
    @BindView(R.id.order_info_new_work_cost)
    TextView orderInfoNewWorkCost;
    @BindView(R.id.order_info_new_work_cost_ll)
    LinearLayout orderInfoNewWorkCostLl;
    @BindView(R.id.order_info_new_work_cost_sv)
    NestedScrollView orderInfoNewWorkCostSv;

    private OrderInfoNewOrderAdapter orderInfoNewOrderAdapter;

    private OrderInfoWorkRangeAapter orderInfoWorkRangeAapter;

    /**
     * Replaced by the list from the latest showNewOrderInfo call, which is then handed to the
     * work-range adapter.
     */
    private List<OrderInfoNewOrderBean.DataBean.WorkOrderEquipmentListBean> scopeList = new ArrayList<>();

    /**
     * Null until showNewOrderInfo runs, and toLoc ignores taps while it is null, so tapping the
     * address before the data arrives has no effect.
     */
    private String location;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_info_new1;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        orderInfoNewOrderAdapter = new OrderInfoNewOrderAdapter(getActivity());
        orderInfoRv.setAdapter(orderInfoNewOrderAdapter);
        // Lays the picture list out as a single horizontal row inside the vertically scrolling
        // page.
        orderInfoRv.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.HORIZONTAL,false));
        orderInfoRv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Allows the parent to intercept touches again, so a vertical drag that starts on
                // the picture row can still scroll the page. Returning false leaves the event to
                // the RecyclerView's own handling.
                orderInfoRv.requestDisallowInterceptTouchEvent(false);
                return false;
            }
        });
        orderInfoRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // The cast requires the fragment to be hosted by OrderInfoNewActivity; any other host
        // throws ClassCastException. The results arrive later through the View callbacks, not as
        // return values.
        mPresenter.isHaveAuthority(((OrderInfoNewActivity)getActivity()).mWorkCode);
        mPresenter.getNewOrderInfo(((OrderInfoNewActivity)getActivity()).mWorkCode);
    }

    @Override
    protected void bindListener() {
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @OnClick(R.id.order_info_new_address)
    public void toLoc(){
        if (location != null) {
            // Both permissions must already be held to go straight to the map; if either is
            // missing, the explanation dialog is shown first.
            if (PermisionUtils.Permision(getActivity(), getActivity(), ACCESS_LOCATION_EXTRA_COMMANDS) &&
                    PermisionUtils.Permision(getActivity(), getActivity(), ACCESS_FINE_LOCATION)) {
                goToLoc();

            } else {
                PermisionAlert.showPermissionExplanationDialog(getActivity(), "权限使用提示", "电安心巡视端需要访问您的定位权限，用于地理位置展示、地图导航功能", new PermisionAlert.PermissionCallback() {
                    @Override
                    public void onPermissionAcknowledged() {
                        // requestEach emits one Permission for each requested name, so call runs
                        // twice, once per permission.
                        new RxPermissions(getActivity()).requestEach(ACCESS_LOCATION_EXTRA_COMMANDS, ACCESS_FINE_LOCATION)
                                .subscribe(new Action1<Permission>() {
                                    @Override
                                    public void call(Permission permission) {
                                        if (permission.granted) {
                                            // Only the fine-location grant starts the map, so
                                            // granting both permissions opens it once rather than
                                            // twice. Both denial branches show the same toast.
                                            if (ACCESS_FINE_LOCATION.equals(permission.name)) {
                                                goToLoc();
                                            }
                                        } else if (permission.shouldShowRequestPermissionRationale) {
                                            ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                                        } else {
                                            ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                                        }
                                    }
                                });

                    }
                });

            }
        }

    }

    /**
     * Passes the stored location string under the key "location" to the map activity.
     */
    private void goToLoc(){
        Bundle bundle = new Bundle();
        bundle.putString("location", location);
        readyGo(TourLocationBaiduActivity.class, bundle);
    }

    /**
     * Raw screen Y of the last ACTION_DOWN on the work-range list, kept between events so each
     * ACTION_MOVE can measure how far the finger has moved.
     */
    float downY = 0;

    @Override//根据接口赋值
    public void showNewOrderInfo(OrderInfoNewOrderBean.DataBean data) {
        // Total cost is the sum of equipmentNumber × price, e.g. 2 × 15.5 + 1 × 40 = 71.0, summed
        // in decimal and shown as "¥71.0". With an empty list the cost text is left
        // unchanged.
        List<OrderInfoNewOrderBean.DataBean.WorkOrderEquipmentListBean> workOrderEquipmentList = data.getWorkOrderEquipmentList();
        if(workOrderEquipmentList.size()>0){
            BigDecimal workCost = BigDecimal.ZERO;
            for (int i = 0; i < workOrderEquipmentList.size(); i++) {
                // Adds up each item's subtotal. BigDecimal keeps a sum such as 0.1 + 0.2 exactly
                // 0.3, and the total is converted to double only once, for display.
                workCost = workCost.add(workOrderEquipmentList.get(i).getSubtotal());
            }
            orderInfoNewWorkCost.setText("¥"+workCost.doubleValue());
        }
        orderInfoNum.setText(data.getCode());
        orderInfoForm.setText(data.getCreatorName());
        orderInfoType.setText(data.getTypeName());
        orderInfoTransform.setText(data.getTitle());
        orderInfoTime.setText(data.getCreateTime());
        orderInfoToDoTime.setText(data.getPredictFinishTime());
        orderInfoAddress.setText(data.getAddress());
        orderInfoDes.setText(data.getDescription());
        // Saved for toLoc. A null value here disables the address tap again.
        location = data.getLocation();

        // Pictures arrive as one string joined by "、", and each part becomes one item. When it is
        // null or empty the adapter keeps its earlier data, but it is still refreshed.
        if(data.getPicture() != null && !data.getPicture().isEmpty()){
            String[] split = data.getPicture().split("、");
            // Each call replaces the adapter's list with the split parts, e.g. "a、b、c" gives three
            // items.
            orderInfoNewOrderAdapter.setDataList(split);
        }
        orderInfoNewOrderAdapter.notifyDataSetChanged();

        // A new adapter, layout manager and touch listener are set up on every call, so repeated
        // results replace the list instead of adding to it.
        orderInfoWorkRangeAapter = new OrderInfoWorkRangeAapter(getActivity());
        scopeList = data.getWorkOrderEquipmentList();
        orderInfoWorkRangeAapter.setData(scopeList);
        orderInfoNewWorkRange.setAdapter(orderInfoWorkRangeAapter);
        orderInfoNewWorkRange.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        orderInfoNewWorkRange.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only DOWN and MOVE events change the intercept flag. UP, CANCEL and other events
                // return false at once and leave the flag as it is.
                switch(event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        downY = event.getRawY();

                        break;
                    case MotionEvent.ACTION_MOVE:

                        break;
                    default:
                        return false;
                }
                // Positive means the finger has moved down since it touched. For example, downY
                // 500 and a current raw Y of 460 give moveY -40, an upward drag.
                float moveY = event.getRawY() - downY;


                RecyclerView.LayoutManager layoutManager = orderInfoNewWorkRange.getLayoutManager();
                LinearLayoutManager laManager = (LinearLayoutManager)layoutManager;
                // findLastCompletelyVisibleItemPosition ignores a partly shown item. With no items it
                // returns -1, which equals getItemCount()-1, so the first branch is taken.
                int lastComplatelyVisiableItemPosition = laManager.findLastCompletelyVisibleItemPosition();
                int firstVisiableItemPosistion =  laManager.findFirstVisibleItemPosition();
                // When the last item is fully shown, a downward drag keeps the gesture in the list
                // so it scrolls back up. An upward drag is released to the parent so the page
                // scrolls.
                if(lastComplatelyVisiableItemPosition == layoutManager.getItemCount()-1){
                    if(moveY > 0){
                        orderInfoNewWorkRange.requestDisallowInterceptTouchEvent(true);
                    }else{
                        orderInfoNewWorkRange.requestDisallowInterceptTouchEvent(false);
                    }
                }else if(firstVisiableItemPosistion == 0){
                    if(moveY < 0){
                        orderInfoNewWorkRange.requestDisallowInterceptTouchEvent(true);
                    }else{
                        orderInfoNewWorkRange.requestDisallowInterceptTouchEvent(false);
                    }
                }else{
                    // When the list is neither at its end nor at its start, the parent is allowed
                    // to intercept. Returning false in every case lets the RecyclerView handle the
                    // event as well.
                    orderInfoNewWorkRange.requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });

    }

    @Override
    public void getIsHaveAuthoritySuccess() {
        // The cost row is shown only after the presenter reports success.
        orderInfoNewWorkCostLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void getIsHaveAuthorityFailed() {
        // GONE removes the cost row from the layout, not just from view, so the fields below it
        // move up.
        orderInfoNewWorkCostLl.setVisibility(View.GONE);
    }

    @Override
    public void cancelWorkOrderSuccess(JsonDataResponse jsonDataResponse) {

    }

    @Override
    public void getIsAgreeSuccess(JsonDataResponse jsonDataResponse,boolean hour) {

    }

    @Override
    public void getIsAgreeFailed() {

    }

    @Override
    public void showOrderState(List<OrderStateBean.DataBean> data) {

    }
}
