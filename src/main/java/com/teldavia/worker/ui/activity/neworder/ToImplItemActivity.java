/*
 * Drives a two-level inspection checklist for one work order. The presenter's getTour result
 * arrives in showInfo, which builds an outer TagFlowLayout of groups; each group holds an inner
 * TagFlowLayout of sub-items whose icon changes state on each tap. submit gathers every sub-item's
 * orderId and state into a JSONArray for the presenter. submitSuccess then sets submited, which
 * makes the per-item upload buttons usable and turns the back result into RESULT_OK. Each later
 * reload, after the success dialog or after SceneDescActivity returns RESULT_OK, goes through
 * getTour and showInfo again and rebuilds the whole view from fresh data.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.neworder.ImplBean;
import com.teldavia.worker.presenter.contract.neworder.ImplTransEnvContract;
import com.teldavia.worker.presenter.neworder.ImplTransEnvPresenter;
import com.teldavia.worker.ui.dialog.ConfirmOnlyDialog;
import com.teldavia.worker.util.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 项目巡查选项
 */

public class ToImplItemActivity extends PresenterActivity<ImplTransEnvPresenter> implements ImplTransEnvContract.View {

    @BindView(R.id.order_impl_item_flow)
    TagFlowLayout tagFlowLayout;
    /**
     * Reassigned on every outer getView call, so it only refers to the inner layout of the row
     * built most recently; each row's own adapter lives in that row's layout, not here.
     */
    private TagFlowLayout itemTagFlowlayout;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    private int typeId;
    private String title;
    private LayoutInflater mInflater;
    private List<ImplBean.ImplItemBean> implItemBeans;
    private TagAdapter<ImplBean.ImplItemBean> tagAdapter;
    /**
     * Running minimum of the sub-item states seen by submit; it starts at 0 and, being a field,
     * carries over from one tap to the next.
     */
    private int submit = 0;
    /**
     * Set by submitSuccess and never cleared; it decides whether upload buttons show and respond,
     * and which result code back returns.
     */
    private boolean submited;
    private int id;
    @BindView(R.id.button_parent)
    RelativeLayout buttonParent;
    private int stateId;
    private int parentId;

    /**
     * Request code for SceneDescActivity, matched in onActivityResult to trigger a reload.
     */
    private static final int REQUEST_CODE = 10;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // work_order_id becomes id, which is sent with getTour, with submit and with each
        // SceneDescActivity launch; content is only used as the toolbar title.
        id = extras.getInt("work_order_id");
        parentId = extras.getInt("parentId");
        title = extras.getString("content");
    }

    @Override
    protected void initEventAndData() {

        toolbarTitle.setText(title);

        // The inflater must exist before getTour is requested, because showInfo's adapters use it
        // as soon as the data comes back.
        mInflater = LayoutInflater.from(this);

        mPresenter.getTour(parentId, id, typeId);
    }

    @Override
    protected void bindListener() {
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.back, R.id.button})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:

                Intent backIntent = new Intent();

                // RESULT_OK reaches the caller only if a submit succeeded in this activity;
                // otherwise the back tap reports RESULT_CANCELED.
                if (!submited) {
                    setResult(Activity.RESULT_CANCELED, backIntent);
                }
                if (submited) {
                    setResult(Activity.RESULT_OK, backIntent);
                }
                finish();
                break;
            case R.id.button:
                submit();
                break;
        }
    }

    /**
     * Sends every item's state as {orderId, tourState}, but only if no item is still -1. Does
     * nothing until showInfo has set implItemBeans.
     */
    private void submit() {

        if (implItemBeans == null) {
            return;
        }

        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject;

        // Only the second-level entries from getWorkOrderTourConfigList are sent; the group
        // entries themselves add nothing. The whole array is built before the check below, so a
        // blocked attempt still walks every item.
        for (ImplBean.ImplItemBean implItemBean : implItemBeans) {
            for (ImplBean.ImplItemBean implItemItemBean : implItemBean.getWorkOrderTourConfigList()) {

                // Example: states 0, 1, -1 give min(0,0)=0, then min(1,0)=0, then min(-1,0)=-1, so
                // the check below blocks sending.
                submit = Math.min(implItemItemBean.getConfigState(), submit);

                jsonObject = new JSONObject();
                try {
                    jsonObject.put("orderId", implItemItemBean.getOrderId());
                    jsonObject.put("tourState", implItemItemBean.getConfigState());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray.put(jsonObject);
            }
        }

        if (submit != -1) {
            // 提交数据
            mPresenter.submit(id + "", jsonArray);
        } else {
            // Reset so the next tap recomputes from scratch; without it submit would stay at -1
            // and every later attempt would be blocked.
            submit = 0;
            ToastUtil.getInstance().showToast("请巡查未完成的项目");
        }

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void onBackPressed() {
        // Mirrors the back branch in OnViewClicked, so the system back key and the toolbar back
        // icon report the same result.
        Intent backIntent = new Intent();

        if (!submited) {
            setResult(Activity.RESULT_CANCELED, backIntent);
        }
        if (submited) {
            setResult(Activity.RESULT_OK, backIntent);
        }
        finish();
    }

    @Override
    public void showInfo(ImplBean implBean) {

        // Kept in a field so submit and the click handlers below read and change the same bean
        // lists that are displayed.
        implItemBeans = implBean.getimplItemBeans();

        // The outer adapter renders one row per group. Calling notifyDataChanged on it reruns
        // every getView, which also rebuilds each inner adapter from the current lists, so one
        // icon tap redraws the whole checklist.
        tagAdapter = new TagAdapter<ImplBean.ImplItemBean>(implItemBeans) {

            @Override
            public View getView(FlowLayout parent, final int parentPosition, ImplBean.ImplItemBean parentBean) {

                LinearLayout view = (LinearLayout) mInflater.inflate(R.layout.item_impl_trans_env,
                        tagFlowLayout, false);

                TextView name = (TextView) view.findViewById(R.id.item_impl_item_content);
                name.setText(parentBean.getContent());

                itemTagFlowlayout = (TagFlowLayout) view.findViewById(R.id.item_impl_item_flow);

                final List<ImplBean.ImplItemBean> implItemItemBeans =
                        implItemBeans.get(parentPosition).getWorkOrderTourConfigList();

                itemTagFlowlayout.setAdapter(new TagAdapter<ImplBean.ImplItemBean>(implItemItemBeans) {

                    @Override
                    public View getView(FlowLayout parent, final int position, final ImplBean.ImplItemBean itemBean) {

                        // The outer layout is passed only as the parent for layout params;
                        // attachToRoot is false, so the inner TagFlowLayout adds the returned view
                        // itself.
                        LinearLayout view = (LinearLayout) mInflater.inflate(R.layout.item_impl_trans_env_item,
                                tagFlowLayout, false);

                        TextView name = (TextView) view.findViewById(R.id.item_impl_item_item_content);
                        name.setText(itemBean.getContent());

                        ImageView imageView = (ImageView) view.findViewById(R.id.item_impl_item_item_logo);

                        // States 0 and 1 each have their own icon; -1 or any other value shows the
                        // un-inspected icon.
                        if (itemBean.getConfigState() == 0) {
                            imageView.setImageResource(R.mipmap.bg_sign_in_arrive);
                        } else if (1 == itemBean.getConfigState()) {
                            imageView.setImageResource(R.mipmap.exception);
                        } else {
                            imageView.setImageResource(R.mipmap.un_inspect);
                        }

                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // A tap cycles -1 to 0, 0 to 1, and anything else back to -1. The
                                // change is written into the list entry at position, which is
                                // where submit reads states from.
                                if (-1 == itemBean.getConfigState()) {
                                    implItemItemBeans.get(position).setConfigState(0);

                                } else if (itemBean.getConfigState() == 0) {
                                    implItemItemBeans.get(position).setConfigState(1);
                                } else {
                                    implItemItemBeans.get(position).setConfigState(-1);
                                }

                                // Notifies the outer adapter, not the inner one, so all rows are
                                // rebuilt and this row's icon shows the new state.
                                tagAdapter.notifyDataChanged();
                            }
                        });

                        ImageView upload = (ImageView) view.findViewById(R.id.item_impl_item_item_upload);

                        // submitState 0 and 1 pick the two upload icons; other values keep
                        // whatever the layout sets.
                        if (itemBean.getSubmitState() == 0) {
                            upload.setImageResource(R.mipmap.image_upload);
                        } else if (1 == itemBean.getSubmitState()) {
                            upload.setImageResource(R.mipmap.image_uploaded);
                        }

                        // INVISIBLE rather than GONE keeps the upload slot's space, so the row's
                        // width stays the same after submit.
                        if (submited) {
                            upload.setVisibility(View.VISIBLE);
                        } else {
                            upload.setVisibility(View.INVISIBLE);
                        }

                        upload.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Checked again so the upload screen opens only after a successful
                                // submit.
                                if (submited) {

                                    int itemId = implItemBeans.get(parentPosition)
                                            .getWorkOrderTourConfigList().get(position).getOrderId();
                                    int state = implItemBeans.get(parentPosition)
                                            .getWorkOrderTourConfigList().get(position).getSubmitState();

                                    Bundle bundle = new Bundle();

                                    // The sub-item's orderId travels under the key parentId, and
                                    // uploaded is true when its submitState is 1; the reply comes
                                    // back through onActivityResult with REQUEST_CODE.
                                    bundle.putInt("parentId", itemId);
                                    bundle.putInt("work_order_id", id);
                                    bundle.putBoolean("uploaded", state == 1);

                                    readyGoForResult(SceneDescActivity.class, REQUEST_CODE, bundle);
                                }
                            }
                        });

                        return view;
                    }
                });

                return view;
            }
        };

        tagFlowLayout.setAdapter(tagAdapter);
    }

    @Override
    public void submitSuccess(CommanBean commanBean) {

        // Set before the dialog so that the reload after confirmation already renders visible
        // upload buttons.
        submited = true;
        ConfirmOnlyDialog dialogFragment = new ConfirmOnlyDialog();
        dialogFragment.setContent("请对不合格项、重点关注项补充照片描述")
                .setRightButtonText("确认")
                .setOnRightButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogFragment.dismiss();
                        // Hides the submit button bar, so the checklist cannot be sent again from
                        // this screen, then reloads so the upload buttons appear.
                        buttonParent.setVisibility(View.GONE);
                        mPresenter.getTour(parentId, id, typeId);
                    }
                })
                .show(getSupportFragmentManager(), "ToImplTransEnvActivity");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from SceneDescActivity triggers a reload, which rebuilds the checklist
        // from fresh getTour data.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            mPresenter.getTour(parentId, id, typeId);
        }
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void beforeOnCreate() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_to_impl_item;
    }
}
