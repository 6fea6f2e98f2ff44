/*
 * Shows the implementation step of a work order: a header with the title and site leader, and a
 * flow of tag items that each lead to a detail screen. The extras supply the order id and type id,
 * and the type id picks one of three modes: repair, safety-tool check, or default. The mode
 * decides how each tag's icon reflects its state and where a tap navigates. initEventAndData asks
 * the presenter for tour data, and showInfo renders an ImplBean, storing the phone number and item
 * list that the call button and tag listener read afterward. In safety-tool-check mode, one item
 * holds a nested tag flow of sub-items with its own routing.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.neworder.ImplBean;
import com.teldavia.worker.presenter.contract.neworder.ImplContract;
import com.teldavia.worker.presenter.neworder.ImplPresenter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * 工单-实施 页面
 */
public class ImplActivity extends PresenterActivity<ImplPresenter> implements ImplContract.View {
    @BindView(R.id.order_impl_title)
    TextView orderImplTitle;
    @BindView(R.id.order_impl_charge)
    TextView orderImplCharge;
    @BindView(R.id.order_impl_flow)
    TagFlowLayout orderImplFlow;
    /**
     * The nested tag flow inside the item whose content is 安全工器具试验. It is assigned while that
     * item's view is built in showInfo and toggled by the outer tag listener, so it stays null
     * until that item has been rendered.
     */
    private TagFlowLayout orderImplFlowFlow;
    @BindView(R.id.repair_impl_self_check)
    TextView repairImplSelfCheck;

    /**
     * The site leader's number from the latest showInfo, dialled by call().
     */
    private String phone;
    private int id;
    private int stateId;
    private int typeId;
    private String title;
    /**
     * Mode flags set once from the type id in getBundleExtras. They match disjoint ids, so at most
     * one of them is true.
     */
    private boolean repair;
    private boolean safeToolCheck;

    private LayoutInflater mInflater;
    /**
     * This is the same list the main adapter is built from, so a tapped tag's position indexes
     * directly into it.
     */
    private List<ImplBean.ImplItemBean> workOrderTourConfigList;

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Bundle.getInt returns 0 for a missing key. For example, typeId 7 sets repair, typeId 3
        // sets safeToolCheck, and any other id such as 5 leaves both false and selects the default
        // mode.
        id = extras.getInt("work_order_id");
        stateId = extras.getInt("work_order_stateid");
        typeId = extras.getInt("work_order_typeid");
        title = extras.getString("work_order_title");
        if(typeId == 4 || typeId == 7){
            repair = true;
        }
        if(typeId == 3){
            safeToolCheck = true;
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void bindListener() {
        // Routing for a top-level tag works by mode. Repair mode always opens the repair item
        // screen, and default mode always opens the generic item screen. Safety-tool-check mode
        // chooses by the item's content text.
        orderImplFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                ImplBean.ImplItemBean implItemBean = workOrderTourConfigList.get(position);
                Bundle bundle = new Bundle();
                // The bundle carries the item's order id as parentId, its content, an upload flag,
                // and the work order id for whichever screen opens.
                bundle.putInt("parentId", workOrderTourConfigList.get(position).getOrderId());
                bundle.putString("content", workOrderTourConfigList.get(position).getContent());
                bundle.putBoolean("upload", true);
                bundle.putInt("work_order_id", id);
                if(repair){
                    readyGo(OrderRepairItemActivity.class, bundle);
                }else if(safeToolCheck){
                    if (implItemBean.getContent().equals("试验环境")) {
                        readyGo(ExprimentContextActivity.class, bundle);
                    } else if (implItemBean.getContent().equals("试验仪器")) {
                        readyGo(ExprimentInstrumentActivity.class, bundle);
                    } else if (implItemBean.getContent().equals("安全工器具归位")) {
                        readyGo(ExprimentSafeToolActivity.class, bundle);
                    } else if (orderImplFlowFlow.getVisibility() == View.GONE) {
                        orderImplFlowFlow.setVisibility(View.VISIBLE);
                    } else {
                        orderImplFlowFlow.setVisibility(View.GONE);
                    }
                }else {
                    readyGo(ImplItemActivity.class, bundle);
                }
                return false;
            }
        });
    }

    @Override
    protected void initEventAndData() {
        // The inflater must exist before showInfo builds tag views. repair must already be set by
        // getBundleExtras for the self-check label to become visible.
        mInflater = LayoutInflater.from(this);
        mPresenter.getTour(0, id, typeId);
        if(repair){
            repairImplSelfCheck.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Both ids share this handler, and the switch tells them apart.
     */
    @OnClick({R.id.back, R.id.order_impl_charge_phone})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.order_impl_charge_phone:
                call();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_impl;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void call() {
        // ACTION_DIAL only opens the dialler with the number filled in. No call is placed without
        // the user, so the call permission is not needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    @Override
    public void showInfo(ImplBean implBean) {
        orderImplCharge.setText(implBean.getSiteLeader());
        orderImplTitle.setText(implBean.getTransName());
        phone = implBean.getSiteLeaderPhone();
        workOrderTourConfigList = implBean.getimplItemBeans();
        // Each item becomes one inflated item_impl view. Only the icon background, and for one
        // item the arrow rotation, depend on the mode and the item's state.
        orderImplFlow.setAdapter(new TagAdapter<ImplBean.ImplItemBean>(implBean.getimplItemBeans()) {
            @Override
            public View getView(FlowLayout parent, int position, ImplBean.ImplItemBean s) {
                LinearLayout view = (LinearLayout) mInflater.inflate(R.layout.item_impl, orderImplFlow, false);
                TextView tagTv = view.findViewById(R.id.item_impl_tv);
                tagTv.setText(s.getContent());

                // In repair and safety-tool-check modes the icon follows submitState: 0 gives
                // un_inspect, 1 gives bg_sign_in_arrive, and any other value keeps the layout's
                // default background.
                if(repair || safeToolCheck){
                    if(s.getSubmitState() == 0){
                        view.findViewById(R.id.item_impl_iv).setBackground(getResources().getDrawable(R.mipmap.un_inspect));
                    }else if(1 == s.getSubmitState()){
                        view.findViewById(R.id.item_impl_iv).setBackground(getResources().getDrawable(R.mipmap.bg_sign_in_arrive));
                    }
                    if(s.getContent().equals("安全工器具试验")){
                        view.findViewById(R.id.item_impl_arrow).setRotation(90);
                    }
                }else {
                    // Default mode follows configState instead: 0 gives bg_sign_in_arrive, 1 gives
                    // exception, and anything else, for example 2, falls back to un_inspect.
                    if (s.getConfigState() == 0) {
                        view.findViewById(R.id.item_impl_iv).setBackground(getResources().getDrawable(R.mipmap.bg_sign_in_arrive));
                    } else if (1 == s.getConfigState()) {
                        view.findViewById(R.id.item_impl_iv).setBackground(getResources().getDrawable(R.mipmap.exception));
                    } else {
                        view.findViewById(R.id.item_impl_iv).setBackground(getResources().getDrawable(R.mipmap.un_inspect));
                    }
                }
                if(safeToolCheck){
                    if("安全工器具试验".equals(s.getContent())){
                        // The nested flow reference is overwritten each time this item's view is
                        // built, so the outer toggle acts on the most recently built one.
                        orderImplFlowFlow = view.findViewById(R.id.item_impl_tag);
                        orderImplFlowFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                            @Override
                            public boolean onTagClick(View view, int position, FlowLayout parent) {
                                Bundle bundle = new Bundle();
                                // Sub-items come from the parent item's own list. Their bundle
                                // carries no upload flag, unlike the bundle the top-level tags
                                // send.
                                ImplBean.ImplItemBean implItemBean = s.getWorkOrderTourConfigList().get(position);
                                bundle.putInt("parentId", implItemBean.getOrderId());
                                bundle.putString("content", implItemBean.getContent());
                                bundle.putInt("work_order_id", id);
                                String content = implItemBean.getContent();
                                // The first two labels share the insulation screen, the third
                                // opens the torch-test screen, and any other sub-item label goes
                                // to the brake-lever screen.
                                if(content.equals("绝缘靴") || content.equals("绝缘手套")){
                                    readyGo(ExprimentInsulationActivity.class, bundle);
                                }else if(content.equals("验电器")){
                                    readyGo(ExprimentTorchTestActivity.class, bundle);
                                }else {
                                    readyGo(ExprimentBrakeLeverActivity.class, bundle);
                                }
                                return false;
                            }
                        });
                        orderImplFlowFlow.setAdapter(new TagAdapter<ImplBean.ImplItemBean>(s.getWorkOrderTourConfigList()) {
                            @Override
                            public View getView(FlowLayout parent, int position, ImplBean.ImplItemBean s) {
                                // Sub-item views reuse the top-level icon rules but never rotate
                                // an arrow. This adapter is only built in safety-tool-check mode,
                                // so the submitState branch is the one taken.
                                LinearLayout view = (LinearLayout) mInflater.inflate(R.layout.item_impl, orderImplFlow, false);
                                TextView tagTv = view.findViewById(R.id.item_impl_tv);
                                tagTv.setText(s.getContent());

                                if(repair || safeToolCheck){
                                    if(s.getSubmitState() == 0){
                                        view.findViewById(R.id.item_impl_iv).setBackground(getResources().getDrawable(R.mipmap.un_inspect));
                                    }else if(1 == s.getSubmitState()){
                                        view.findViewById(R.id.item_impl_iv).setBackground(getResources().getDrawable(R.mipmap.bg_sign_in_arrive));
                                    }
                                }else {
                                    if (s.getConfigState() == 0) {
                                        view.findViewById(R.id.item_impl_iv).setBackground(getResources().getDrawable(R.mipmap.bg_sign_in_arrive));
                                    } else if (1 == s.getConfigState()) {
                                        view.findViewById(R.id.item_impl_iv).setBackground(getResources().getDrawable(R.mipmap.exception));
                                    } else {
                                        view.findViewById(R.id.item_impl_iv).setBackground(getResources().getDrawable(R.mipmap.un_inspect));
                                    }
                                }
                                return view;
                            }
                        });

                    }
                }
                return view;
            }
        });
    }

    @Override
    public void submitSuccess(CommanBean commanBean) {

    }
}
