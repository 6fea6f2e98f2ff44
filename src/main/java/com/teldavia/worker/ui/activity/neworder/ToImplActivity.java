/*
 * Shows the implementation step of a work order: initEventAndData asks the presenter for the
 * order's task list, and showInfo fills the header, stores the list and renders it as tags in a
 * flow layout. The order type picks one of three modes: types 4 and 7 set repair, type 3 sets
 * safeToolCheck, and anything else is plain mode. Tapping a tag opens either an edit screen for a
 * result or a read-only screen, chosen by mode, item state and content label. A RESULT_OK from an
 * edit screen resets the submit flag and refetches the list, and the submit button ends in
 * implement.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.neworder.ImplBean;
import com.teldavia.worker.presenter.contract.neworder.ImplContract;
import com.teldavia.worker.presenter.neworder.ImplPresenter;
import com.teldavia.worker.ui.dialog.ImplConfirmDialog;
import com.teldavia.worker.util.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：待实施
 */
public class ToImplActivity extends PresenterActivity<ImplPresenter> implements ImplContract.View {

    @BindView(R.id.order_impl_title)
    TextView orderImplTitle;
    @BindView(R.id.order_impl_charge)
    TextView orderImplCharge;
    @BindView(R.id.order_impl_flow)
    TagFlowLayout orderImplFlow;
    @BindView(R.id.impl_feedback)
    ImageView implFeedback;
    @BindView(R.id.repair_impl_self_check)
    TextView repairImplSelfCheck;
    @BindView(R.id.order_impl_sv)
    ScrollView orderImplSv;

    /**
     * Request code for every child screen opened for a result here; onActivityResult only
     * refreshes when a result comes back with this code.
     */
    private static final int REQUEST_CODE = 10;
    private String title;
    /**
     * Passed on unchanged to the feedback screen.
     */
    private int stateId;
    /**
     * True for types 4 and 7; together with safeToolCheck it decides which icons, tag targets and
     * submit path are used.
     */
    private boolean repair;
    /**
     * Order type; getBundleExtras derives repair and safeToolCheck from it, and it is sent with
     * presenter calls and child-screen bundles.
     */
    private int typeId;
    /**
     * Stays null until showInfo runs. tagClick indexes it, so it relies on the first getTour
     * response having arrived. submit does nothing while it is null.
     */
    private List<ImplBean.ImplItemBean> workOrderTourConfigList;
    /**
     * Set in initEventAndData, before the fetch whose answer reaches showInfo, whose adapters
     * inflate with it.
     */
    private LayoutInflater mInflater;
    /**
     * Nested tag layout inside the tag view whose content matches the fixed label checked in
     * showInfo; assigned by that adapter only in safe-tool mode, and toggled by tagClick.
     */
    private TagFlowLayout orderImplFlowFlow;
    private boolean safeToolCheck;

    /**
     * Running minimum of submit states, starting at 1. submit() only lowers it, so once an item
     * with state 0 is seen it stays 0 until onActivityResult resets it. Example: states 1,0,1 give
     * min(1,1)=1, then min(0,1)=0, then min(1,0)=0, so the toast shows.
     */
    private int submit = 1;

    /**
     * Work order id; sent with every presenter call and child screen.
     */
    private int id;
    /**
     * Site leader phone set by showInfo and dialed by call().
     */
    private String phone;

    @Override
    protected void getBundleExtras(Bundle bundle) {
        id = bundle.getInt("work_order_id");
        stateId = bundle.getInt("work_order_stateid");
        typeId = bundle.getInt("work_order_typeid");
        title = bundle.getString("work_order_title");
        // Types other than 3, 4 and 7 leave both flags false, which selects plain mode:
        // configState icons, the feedback button and the confirm dialog.
        if (typeId == 4 || typeId == 7) {
            repair = true;
        }
        if (typeId == 3) {
            safeToolCheck = true;
        }
    }

    @Override
    protected void bindListener() {
        // The position is an index into the same list showInfo stores in workOrderTourConfigList,
        // so tagClick can index that field directly.
        orderImplFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                tagClick(position);
                return false;
            }
        });
    }

    /**
     * Builds the bundle every child screen reads (parentId from the item's order id, content, work
     * order id, type) and picks the target. Repair mode: submitState 0 opens the repair item
     * screen for a result with upload false, otherwise it opens it with upload true and no result.
     * Safe-tool mode: three fixed labels map to their own edit (state 0) or view screens, and any
     * other label toggles the nested tags. Plain mode branches on configState.
     */
    private void tagClick(int position) {
        Bundle bundle = new Bundle();
        ImplBean.ImplItemBean implItem = workOrderTourConfigList.get(position);
        bundle.putInt("parentId", implItem.getOrderId());
        bundle.putString("content", implItem.getContent());
        bundle.putInt("work_order_id", id);
        bundle.putInt("work_order_typeid", typeId);
        if (repair) {
            if (implItem.getSubmitState() == 0) {
                bundle.putBoolean("upload", false);
                // Only screens opened for a result can trigger the refresh in onActivityResult;
                // screens opened with readyGo return nothing to it.
                readyGoForResult(OrderRepairItemActivity.class, REQUEST_CODE, bundle);
            } else {
                bundle.putBoolean("upload", true);
                readyGo(OrderRepairItemActivity.class, bundle);
            }
        } else if (safeToolCheck) {
            if (implItem.getSubmitState() == 0) {
                if (implItem.getContent().equals("试验环境")) {
                    readyGoForResult(ExprimentContextEditActivity.class, REQUEST_CODE, bundle);
                } else if (implItem.getContent().equals("试验仪器")) {
                    readyGoForResult(ExprimentInstrumentEditActivity.class, REQUEST_CODE, bundle);
                } else if (implItem.getContent().equals("安全工器具归位")) {
                    readyGoForResult(ExprimentSafeToolEditActivity.class, REQUEST_CODE, bundle);
                } else {
                    orderImplSv.getHeight();
                    // Shows or hides the nested tags in place instead of opening a screen; the
                    // layout is the one captured by showInfo's adapter.
                    if (orderImplFlowFlow.getVisibility() == View.GONE) {
                        orderImplFlowFlow.setVisibility(View.VISIBLE);
                    } else {
                        orderImplFlowFlow.setVisibility(View.GONE);
                    }
                }
            } else {
                if (implItem.getContent().equals("试验环境")) {
                    readyGo(ExprimentContextActivity.class, bundle);
                } else if (implItem.getContent().equals("试验仪器")) {
                    readyGo(ExprimentInstrumentActivity.class, bundle);
                } else if (implItem.getContent().equals("安全工器具归位")) {
                    readyGo(ExprimentSafeToolActivity.class, bundle);
                } else {
                    if (orderImplFlowFlow.getVisibility() == View.GONE) {
                        orderImplFlowFlow.setVisibility(View.VISIBLE);
                    } else {
                        orderImplFlowFlow.setVisibility(View.GONE);
                    }
                }
            }

        } else {
            // showInfo draws configState 0 and 1 with their own icons and every other value, -1
            // included, with the uninspected icon; only -1 opens the edit screen here.
            if (implItem.getConfigState() == -1) {
                readyGoForResult(ToImplItemActivity.class, REQUEST_CODE, bundle);
            } else {
                readyGo(ImplItemActivity.class, bundle);
            }
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        mInflater = LayoutInflater.from(this);
        // The answer arrives in showInfo; onActivityResult repeats this call to refresh after an
        // edit.
        mPresenter.getTour(0, id, typeId);
        // Plain mode shows the feedback button and hides the self-check text; repair and safe-tool
        // modes do the reverse.
        if (!repair && !safeToolCheck) {
            repairImplSelfCheck.setVisibility(View.GONE);
            implFeedback.setVisibility(View.VISIBLE);
        } else {
            repairImplSelfCheck.setVisibility(View.VISIBLE);
            implFeedback.setVisibility(View.GONE);
        }

    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_to_impl;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    /**
     * One handler for the four views bound with clicks, told apart by id.
     */
    @OnClick({R.id.back, R.id.order_impl_charge_phone, R.id.button, R.id.impl_feedback})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.impl_feedback:
                Bundle bundle = new Bundle();
                bundle.putInt("work_order_id", id);
                bundle.putInt("work_order_stateid", stateId);
                bundle.putInt("work_order_typeid", typeId);
                // Opened for a result, so a RESULT_OK from feedback also resets submit and
                // refetches.
                readyGoForResult(OrderFeedBackActivity.class, REQUEST_CODE, bundle);
                break;
            case R.id.order_impl_charge_phone:
                call();
                break;
            case R.id.back:
                // Reports RESULT_CANCELED to the caller before closing.
                setResult(RESULT_CANCELED, new Intent());
                finish();
                break;
            case R.id.button:
                // Plain mode only asks for confirmation and never checks item states; the other
                // modes require every item's submitState to be 1.
                if (!repair && !safeToolCheck) {
                    showDialog();
                } else {
                    //提交工单
                    submit();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns quietly while the list has not loaded. Otherwise it folds every item's submitState
     * into the submit field with min and also builds a JSON array of orderId and tourState pairs.
     * Only when the minimum is still 1 does it call implement; otherwise it shows a toast. An
     * empty list leaves submit as it was, so implement is called if it was 1.
     */
    private void submit() {
        if (workOrderTourConfigList == null) {
            return;
        }
        //检查配套任务明细是否有未更新完成
        JSONArray jsonArray = new JSONArray();
        for (ImplBean.ImplItemBean item : workOrderTourConfigList) {
            submit = Math.min(item.getSubmitState(), submit);
            JSONObject object = new JSONObject();
            try {
                object.put("orderId", item.getOrderId());
                object.put("tourState", item.getSubmitState());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(object);
        }
        if (submit == 1) {
            mPresenter.implement(typeId, id);
        } else {
            ToastUtil.getInstance().showToast("信息处理未完成，请勿提交。");
        }


    }

    /**
     * Confirmation for plain mode: the left button only dismisses, the right one dismisses and
     * then calls implement.
     */
    private void showDialog() {
        ImplConfirmDialog confirmDialog = new ImplConfirmDialog();
        confirmDialog.setContent("确定全部提交？")
                .setLeftButtonText("取消")
                .setRightButtonText("确认")
                .setOnLeftButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        confirmDialog.dismiss();
                    }
                })
                .setOnRightButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        confirmDialog.dismiss();
                        mPresenter.implement(typeId, id);
                    }
                })
                .show(getSupportFragmentManager(), "AssetsInputTypeEquipmentActivity");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Same canceled result as the back control.
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    private void call() {
        // ACTION_DIAL only opens the dialer with the number filled in; the user places the call.
        Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        startActivity(call);
    }

    @Override
    public void showInfo(ImplBean implBean) {
        orderImplCharge.setText(implBean.getSiteLeader());
        orderImplTitle.setText(implBean.getTransName());
        phone = implBean.getSiteLeaderPhone();
        workOrderTourConfigList = implBean.getimplItemBeans();
        if (implBean.isFeedback()) {
            implFeedback.setVisibility(View.GONE);
        }
        orderImplFlow.setAdapter(new TagAdapter<ImplBean.ImplItemBean>(implBean.getimplItemBeans()) {

            @Override
            public View getView(FlowLayout parent, int position, ImplBean.ImplItemBean s) {
                // Each tag view has a label, a state icon and an arrow; in repair and safe-tool
                // modes a submitState other than 0 or 1 leaves the icon as inflated.
                LinearLayout view = (LinearLayout) mInflater.inflate(R.layout.item_impl, orderImplFlow, false);
                TextView tv = view.findViewById(R.id.item_impl_tv);
                tv.setText(s.getContent());
                if (!repair && !safeToolCheck) {
                    if (s.getConfigState() == 0) {
                        view.findViewById(R.id.item_impl_iv).setBackground(getResources().getDrawable(R.mipmap.bg_sign_in_arrive));
                    } else if (1 == s.getConfigState()) {
                        view.findViewById(R.id.item_impl_iv).setBackground(getResources().getDrawable(R.mipmap.exception));
                    } else {
                        view.findViewById(R.id.item_impl_iv).setBackground(getResources().getDrawable(R.mipmap.un_inspect));
                    }
                } else {
                    if (s.getSubmitState() == 0) {
                        view.findViewById(R.id.item_impl_iv).setBackground(getResources().getDrawable(R.mipmap.un_inspect));

                    } else if (1 == s.getSubmitState()) {
                        view.findViewById(R.id.item_impl_iv).setBackground(getResources().getDrawable(R.mipmap.bg_sign_in_arrive));
                    }
                    // Only this label's item carries nested tags, and its arrow is turned to point
                    // down.
                    if (s.getContent().equals("安全工器具试验")) {
                        view.findViewById(R.id.item_impl_arrow).setRotation(90);
                    }
                }
                // In safe-tool mode the item with this label gets a nested tag list built from its
                // own getWorkOrderTourConfigList. If several items carried the label, the field
                // would keep the last one bound.
                if (safeToolCheck) {
                    if ("安全工器具试验".equals(s.getContent())) {
                        orderImplFlowFlow = view.findViewById(R.id.item_impl_tag);
                        orderImplFlowFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                            @Override
                            public boolean onTagClick(View view, int position, FlowLayout parent) {
                                Bundle bundle = new Bundle();
                                // position indexes the outer item's sub-list captured as s, not
                                // workOrderTourConfigList.
                                ImplBean.ImplItemBean implItem = s.getWorkOrderTourConfigList().get(position);
                                bundle.putInt("parentId", implItem.getOrderId());
                                bundle.putString("content", implItem.getContent());
                                bundle.putInt("work_order_id", id);
                                String content = implItem.getContent();
                                // Sub-items follow the outer rule: submitState 0 opens an edit
                                // screen for a result, anything else a read-only view. Two labels
                                // share the insulation screens, one has its own, and every other
                                // label falls to the brake-lever screens.
                                if (s.getWorkOrderTourConfigList().get(position).getSubmitState() == 0) {
                                    if (content.equals("绝缘靴") || content.equals("绝缘手套")) {
                                        readyGoForResult(ExprimentInsulationEditActivity.class, REQUEST_CODE, bundle);
                                    } else if (content.equals("验电器")) {
                                        readyGoForResult(ExprimentTorchTestEditActivity.class, REQUEST_CODE, bundle);
                                    } else {
                                        readyGoForResult(ExprimentBrakeLeverEditActivity.class, REQUEST_CODE, bundle);
                                    }
                                } else {
                                    if (content.equals("绝缘靴") || content.equals("绝缘手套")) {
                                        readyGo(ExprimentInsulationActivity.class, bundle);
                                    } else if (content.equals("验电器")) {
                                        readyGo(ExprimentTorchTestActivity.class, bundle);
                                    } else {
                                        readyGo(ExprimentBrakeLeverActivity.class, bundle);
                                    }
                                }
                                return false;
                            }
                        });
                        orderImplFlowFlow.setAdapter(new TagAdapter<ImplBean.ImplItemBean>(s.getWorkOrderTourConfigList()) {

                            @Override
                            public View getView(FlowLayout parent, int position, ImplBean.ImplItemBean s) {
                                LinearLayout view = (LinearLayout) mInflater.inflate(R.layout.item_impl, orderImplFlow, false);
                                TextView tv = view.findViewById(R.id.item_impl_tv);
                                tv.setText(s.getContent());
                                // This adapter only exists when safeToolCheck is true, so the
                                // submitState branch is the one that runs.
                                if (!repair && !safeToolCheck) {
                                    if (s.getConfigState() == 0) {
                                        view.findViewById(R.id.item_impl_iv).setBackground(getResources().getDrawable(R.mipmap.bg_sign_in_arrive));
                                    } else if (1 == s.getConfigState()) {
                                        view.findViewById(R.id.item_impl_iv).setBackground(getResources().getDrawable(R.mipmap.exception));
                                    } else {
                                        view.findViewById(R.id.item_impl_iv).setBackground(getResources().getDrawable(R.mipmap.un_inspect));
                                    }
                                } else {
                                    if (s.getSubmitState() == 0) {
                                        view.findViewById(R.id.item_impl_iv).setBackground(getResources().getDrawable(R.mipmap.un_inspect));

                                    } else if (1 == s.getSubmitState()) {
                                        view.findViewById(R.id.item_impl_iv).setBackground(getResources().getDrawable(R.mipmap.bg_sign_in_arrive));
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK under REQUEST_CODE refreshes; submit is reset to 1 first so the next
        // submit() computes the minimum from the fresh states alone.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            submit = 1;
            mPresenter.getTour(0, id, typeId);
        }
    }

    @Override
    public void submitSuccess(CommanBean commanBean) {
        // Tells the caller the order was submitted.
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
