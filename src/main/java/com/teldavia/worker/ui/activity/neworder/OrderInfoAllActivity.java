/*
 * Displays the whole progress of one work order as a stack of sections, and offers a bottom button
 * that opens the screen for the order's current stage. The order id, stage, type and reissue flag
 * come from the launch extras. initEventAndData asks the presenter for progress, and showInfo
 * receives the bean. showInfo remaps the server stage for some types, decides the close and bottom
 * buttons, and reveals each section whose stage threshold the current stage passes. Child screens
 * started for result report back through onActivityResult, which reloads progress and sets update,
 * so back navigation returns RESULT_OK. The close button opens a confirm dialog before the
 * presenter closes the order.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.neworder.OrderInfoAllBean;
import com.teldavia.worker.presenter.contract.neworder.OrderInfoAllContract;
import com.teldavia.worker.presenter.neworder.OrderInfoAllPresenter;
import com.teldavia.worker.ui.activity.AssetsInputTypeActivity;
import com.teldavia.worker.ui.dialog.NormalAlertDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Description:工单详情
 */
public class OrderInfoAllActivity extends PresenterActivity<OrderInfoAllPresenter> implements OrderInfoAllContract.View {

    /**
     * Request code used by every skipToOtherActivityForResult launch; onActivityResult reloads
     * only when the result carries this code together with RESULT_OK.
     */
    private static final int REQUEST_CODE = 0x0a;
    @BindView(R.id.toolbar_title_close)
    TextView close;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.button_parent)
    RelativeLayout buttonParent;

    /*工单基本信息*/
    @BindView(R.id.order_num)
    TextView orderNum;
    @BindView(R.id.order_type)
    TextView orderType;
    @BindView(R.id.order_title)
    TextView orderTitle;
    @BindView(R.id.order_arrive_time)
    TextView orderArriveTime;
    @BindView(R.id.order_dispatch_time)
    TextView orderDispatchTime;
    @BindView(R.id.order_to_do)
    TextView orderToDo;

    //接单
    @BindView(R.id.order_take_person)
    TextView orderTakePerson;
    @BindView(R.id.order_taked_company)
    TextView orderTakedCompany;
    @BindView(R.id.order_taked_time)
    TextView orderTakedTime;

    //组队
    @BindView(R.id.order_implementer_1)
    TextView orderImplementer1;
    @BindView(R.id.order_implementer_2)
    TextView orderImplementer2;
    @BindView(R.id.order_implementer_2_rl)
    RelativeLayout orderImplementer2Rl;
    @BindView(R.id.order_implementer_3)
    TextView orderImplementer3;
    @BindView(R.id.order_implementer_3_rl)
    RelativeLayout orderImplementer3Rl;
    @BindView(R.id.order_base_info)
    LinearLayout orderBaseInfo;
    @BindView(R.id.order_take_info)
    LinearLayout orderTakeInfo;
    @BindView(R.id.order_team_build_info)
    LinearLayout orderTeamBuildInfo;
    @BindView(R.id.order_sign_in_info)
    LinearLayout orderSignInInfo;
    @BindView(R.id.order_sign_in_position)
    TextView orderSignInPosition;
    @BindView(R.id.order_sign_in_signed)
    TextView orderSignInSigned;
    @BindView(R.id.order_sign_in_need)
    TextView orderSignInNeed;
    @BindView(R.id.order_impl_info)
    LinearLayout orderImplInfo;
    @BindView(R.id.order_impl_position)
    TextView orderImplPosition;
    @BindView(R.id.order_impl_company)
    TextView orderImplCompany;
    @BindView(R.id.order_deliver_info)
    LinearLayout orderDeliverInfo;
    @BindView(R.id.order_deliver_assess)
    TextView orderDeliverAssess;
    @BindView(R.id.order_check_accept_info)
    LinearLayout checkAcceptInfo;
    @BindView(R.id.order_check_accept_advice)
    TextView checkAcceptAdvice;
    @BindView(R.id.order_check_accept_person)
    TextView checkAcceptPerson;
    @BindView(R.id.order_check_accept_class)
    TextView checkAcceptClass;
    @BindView(R.id.order_check_accept_time)
    TextView checkAcceptTime;
    @BindView(R.id.order_apprise_info)
    LinearLayout orderAppriseInfo;
    @BindView(R.id.order_info_evaluation)
    MaterialRatingBar orderInfoEvaluation;
    @BindView(R.id.order_info_evaluation_flow)
    TagFlowLayout orderInfoEvaluationFlow;
    @BindView(R.id.order_info_evaluation_content)
    TextView content;
    /**
     * Order id from the extras, sent to the presenter for loading and closing, and put into every
     * bundle passed to child screens.
     */
    private int id;
    /**
     * Stage number that picks the button label, the button's target screen and the visible
     * sections; it starts from the extras and is overwritten in showInfo by a remapped value from
     * the bean.
     */
    private int stateId;
    private int typeId;
    private String title;
    /**
     * Becomes true once any child screen returns RESULT_OK; the back button and onBackPressed read
     * it to choose this screen's own result.
     */
    private boolean update;

    /**
     * When true, showInfo hides the close button whatever the stage is.
     */
    private boolean reissue;
    private LayoutInflater mInflater;
    /**
     * Set true by permission() when any node auth entry is in the user's scopes; permission()
     * never sets it back to false, so onActivityResult clears it to let the next response decide
     * afresh.
     */
    private boolean permission;
    /**
     * True only when the extras type is 8; it routes stage 4 and the implementation section to the
     * asset input screen, and adds code and name to child bundles.
     */
    private boolean inventory;
    /**
     * Filled from the order basics in showInfo and passed as "code" to child screens of inventory
     * orders; it stays null until the first response arrives.
     */
    private String trans_code;
    private String trans_name;

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_info_all;
    }

    @Override
    protected void beforeOnCreate() {
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        id = extras.getInt("work_order_id");
        stateId = extras.getInt("work_order_stateid");
        typeId = extras.getInt("work_order_typeid");
        reissue = extras.getBoolean("work_order_reissue");
        // Type 8 is the only type treated as inventory, and this is decided once, from the extras.
        if (typeId == 8) {
            inventory = true;
        }
    }

    @Override
    protected void initEventAndData() {
        // Starts the progress load whose result arrives in showInfo; mInflater is needed there by
        // the evaluation tag adapter.
        mPresenter.workOrderProgress(id);
        mInflater = LayoutInflater.from(this);
    }

    @Override
    protected void bindListener() {
    }

    @OnClick({R.id.back, R.id.order_base_info, R.id.button, R.id.order_take_info, R.id.order_team_build_info
            , R.id.order_sign_in_info, R.id.order_impl_info, R.id.order_deliver_info, R.id.order_check_accept_info, R.id.toolbar_title_close})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            // Routes by stage: 1 take, 2 team, 3 sign in, 4 implement (or asset input for
            // inventory), 5 deliver, 6 accept, 7 evaluate; stage 8 or any other value does
            // nothing. All of these launch for result, so finishing a step reloads this page.
            case R.id.button://底部标签
                if (stateId == 1) {
                    skipToOtherActivityForResult(ToTakeOrderActivity.class);
                } else if (stateId == 2) {
                    skipToOtherActivityForResult(BuildTeamActivity.class);
                } else if (stateId == 3) {
                    skipToOtherActivityForResult(ToSignInActivity.class);
                } else if (stateId == 4) {
                    if (inventory) {
                        skipToOtherActivityForResult(AssetsInputTypeActivity.class);
                    } else {
                        skipToOtherActivityForResult(ToImplActivity.class);
                    }
                } else if (stateId == 5) {
                    skipToOtherActivityForResult(ToOrderDeliverActivity.class);
                } else if (stateId == 6) {
                    skipToOtherActivityForResult(ToCheckAcceptActivity.class);
                } else if (stateId == 7) {
                    skipToOtherActivityForResult(ToEvaluateActicity.class);
                }

                break;

            // Same logic as onBackPressed: RESULT_OK if a child step succeeded during this visit,
            // otherwise RESULT_CANCELED.
            case R.id.back://返回
                Intent intent_back = new Intent();
                if (update) {
                    setResult(RESULT_OK, intent_back);
                } else {
                    setResult(RESULT_CANCELED, intent_back);
                }
                finish();
                break;

            case R.id.order_base_info://基本信息
                skipToOtherActivity(BaseOrderActivity.class);
                break;

            case R.id.order_take_info://接单详情
                skipToOtherActivity(TakeOrderActivity.class);
                break;

            case R.id.order_team_build_info://组队详情
                // Unlike the other detail sections, team details are launched for result, so a
                // successful change there also triggers a reload.
                skipToOtherActivityForResult(BuildTeamActivity.class);
                break;

            case R.id.order_sign_in_info://签到信息
                skipToOtherActivity(SignInActivity.class);
                break;

            case R.id.order_impl_info://执行详情
                // Inventory orders open the asset input screen in place of the implementation
                // details.
                if (inventory) {
                    skipToOtherActivity(AssetsInputTypeActivity.class);
                } else {
                    skipToOtherActivity(ImplActivity.class);
                }

                break;

            case R.id.order_deliver_info://交付详情
                skipToOtherActivity(OrderDeliverActivity.class);
                break;

            case R.id.order_check_accept_info://验收信息
                skipToOtherActivity(CheckAcceptActivity.class);
                break;

            case R.id.order_apprise_info://评价详情
                skipToOtherActivity(ToEvaluateActicity.class);
                break;

            case R.id.toolbar_title_close:
                initDialog();
                break;

        }
    }

    //关闭工单
    private void initDialog() {
        // The left button only dismisses. The right button dismisses and asks the presenter to
        // close the order by id; closeSuccess then ends the screen.
        NormalAlertDialog alertDialog = new NormalAlertDialog();
        alertDialog.setContent("确定关闭工单吗？")
                .setOnLeftButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                }).setOnRightButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                mPresenter.closeWorkOrder(id);
            }
        }).show(getSupportFragmentManager(), "order_info_all");
    }

    /**
     * Builds the same bundle as skipToOtherActivity except that work_order_inventory is false
     * here; title, code and name are null if showInfo has not run yet.
     */
    private void skipToOtherActivityForResult(Class<?> cls) {
        Bundle bundle = new Bundle();
        bundle.putInt("work_order_id", id);
        bundle.putInt("work_order_stateid", stateId);
        bundle.putInt("work_order_typeid", typeId);
        bundle.putString("work_order_title", title);
        if (inventory) {
            bundle.putBoolean("work_order_inventory", false);
            bundle.putString("code", trans_code);
            bundle.putString("name", trans_name);
        }
        readyGoForResult(cls, REQUEST_CODE, bundle);
    }

    /**
     * Read-only variant, started without a request code, so returning from it never reloads;
     * inventory orders get work_order_inventory set to true.
     */
    private void skipToOtherActivity(Class<?> cls) {
        Bundle bundle = new Bundle();
        bundle.putInt("work_order_id", id);
        bundle.putInt("work_order_stateid", stateId);
        bundle.putInt("work_order_typeid", typeId);
        bundle.putString("work_order_title", title);
        if (inventory) {
            bundle.putBoolean("work_order_inventory", true);
            bundle.putString("code", trans_code);
            bundle.putString("name", trans_name);
        }
        readyGo(cls, bundle);
    }

    @Override
    public void onBackPressed() {
        // Reports RESULT_OK to the caller only if a child screen succeeded, so the caller can tell
        // whether the order changed.
        Intent intent_back = new Intent();
        if (update) {
            setResult(RESULT_OK, intent_back);
        } else {
            setResult(RESULT_CANCELED, intent_back);
        }
        finish();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showInfo(OrderInfoAllBean bean) {
        // Kept for child bundles of inventory orders.
        trans_code = bean.getOrderBasics().getTransCode();
        trans_name = bean.getOrderBasics().getTransName();
        // Types 4, 7 and 3 have no local deliver stage, so server stages 5 and above shift up by
        // one; for example, server 5 becomes 6 and the button reads the accept label. Type 8 maps
        // server 5 to 6 and server 6 straight to 8, skipping both deliver and evaluate. Every
        // other server stage, and every other type, is used unchanged.
        if (typeId == 4 || typeId == 7) {
            if (bean.getStateId() >= 5) {
                stateId = bean.getStateId() + 1;
            } else {
                stateId = bean.getStateId();
            }


        } else if (typeId == 8) {
            if (bean.getStateId() == 5) {
                stateId = bean.getStateId() + 1;
            } else if (bean.getStateId() == 6) {
                stateId = 8;
            } else {
                stateId = bean.getStateId();
            }
        } else if (typeId == 3) {
            if (bean.getStateId() >= 5) {
                stateId = bean.getStateId() + 1;
            } else {
                stateId = bean.getStateId();
            }
        } else {
            stateId = bean.getStateId();

        }

        // With no node auth list, the button area keeps whatever visibility it already had.
        if (bean.getNodeAuthInfo() != null) {
            permission(bean);
        }

        if (reissue) {
            close.setVisibility(View.GONE);
        } else if (1 < stateId && stateId <= 3) {
            if (bean.getOrderReceiving().getReceiveUser().equals(App.getInstance().getCode()) && bean.getOrderSign().getRealSignCount() < 1) {
                close.setVisibility(View.VISIBLE);
            } else {
                close.setVisibility(View.GONE);
            }
        } else {
            close.setVisibility(View.GONE);
        }
        // Stage 8 hides the whole button area, overriding a visible state that permission() may
        // have just set.
        if (stateId == 1) {
            button.setText("去接单");
        } else if (stateId == 2) {
            button.setText("去组队");
        } else if (stateId == 3) {
            button.setText("去签到");
        } else if (stateId == 4) {
            button.setText("去实施");
        } else if (stateId == 5) {
            button.setText("去交付");
        } else if (stateId == 6) {
            button.setText("去验收");
        } else if (stateId == 7) {
            button.setText("去评价");
        } else if (stateId == 8) {
            buttonParent.setVisibility(View.GONE);
        }
        //基本信息
        title = bean.getOrderBasics().getTitle();
        orderNum.setText(bean.getOrderBasics().getShowCode());
        orderType.setText(bean.getOrderBasics().getTypeName());
        orderTitle.setText(bean.getOrderBasics().getTitle());
        orderDispatchTime.setText(bean.getOrderBasics().getCreateTime());
        orderToDo.setText(bean.getOrderBasics().getExpectedTime());

        // Sections build up in order: each one appears once stateId is above its own stage, so
        // stage 4 shows the take, team and sign-in sections.
        if (stateId > 1) {
            orderTakeInfo.setVisibility(View.VISIBLE);
            orderTakePerson.setText(bean.getOrderReceiving().getReceiveUserName());
            orderTakedCompany.setText(bean.getOrderReceiving().getCompanyName());
            orderTakedTime.setText(bean.getOrderReceiving().getReceiveTime());
            orderArriveTime.setText(bean.getOrderReceiving().getExpectArriveTime());
        }

        if (stateId > 2) {
            orderTeamBuildInfo.setVisibility(View.VISIBLE);
            // Only the first three team members are shown, and rows 2 and 3 are revealed only when
            // those members exist; any further members are ignored.
            for (int i = 0; i < bean.getOrderTeam().size(); i++) {
                if (i == 0) {
                    orderImplementer1.setText(bean.getOrderTeam().get(0).getUserName());
                }
                if (i == 1) {
                    orderImplementer2Rl.setVisibility(View.VISIBLE);
                    orderImplementer2.setText(bean.getOrderTeam().get(1).getUserName());
                }
                if (i == 2) {
                    orderImplementer3Rl.setVisibility(View.VISIBLE);
                    orderImplementer3.setText(bean.getOrderTeam().get(2).getUserName());
                }

            }
        }

        if (stateId > 3) {
            // From stage 4 on, the button is clickable again with the active background, undoing
            // the grey state that the stage 3 block below can set.
            button.setClickable(true);
            button.setBackground(getResources().getDrawable(R.drawable.background_5081e0_solid_20));
            orderSignInInfo.setVisibility(View.VISIBLE);
            orderSignInPosition.setText(bean.getOrderSign().getSignAddress());
            orderSignInSigned.setText("" + bean.getOrderSign().getRealSignCount());
            orderSignInNeed.setText("" + bean.getOrderSign().getMustSignCount());
        }

        if (stateId > 4) {
            orderImplInfo.setVisibility(View.VISIBLE);
            orderImplPosition.setText(bean.getOrderImplement().getImplementAddress());
            orderImplCompany.setText(bean.getOrderImplement().getImplementCompany());
        }

        if (stateId > 5) {
            // Types 3, 4, 7 and 8 skip the deliver section, matching the remap above that jumps
            // over stage 5 for them.
            if (typeId != 4 && typeId != 7 && typeId != 8 && typeId != 3) {
                orderDeliverInfo.setVisibility(View.VISIBLE);
                orderDeliverAssess.setText(bean.getOrderOver().getComprehensiveEvaluation());
            }
        }

        if (stateId > 6) {
            checkAcceptInfo.setVisibility(View.VISIBLE);
            checkAcceptAdvice.setText(bean.getOrderAccept().getAcceptSuggestion());
            checkAcceptPerson.setText(bean.getOrderAccept().getAcceptUserName());
            checkAcceptClass.setText(bean.getOrderAccept().getDepartment());
            checkAcceptTime.setText(bean.getOrderAccept().getAcceptTime());
        }

        // Type 8 can reach stage 8 but has no evaluation, so it gets only the acceptance section.
        // The evaluation tags are shown by inflating one item view per tag name into the flow
        // layout.
        if (stateId > 7 && typeId != 8) {
            orderAppriseInfo.setVisibility(View.VISIBLE);
            orderInfoEvaluation.setRating(bean.getOrderAppraise().getAppraisalStar());
            orderInfoEvaluationFlow.setAdapter(new TagAdapter<String>(bean.getOrderAppraise().getTagNames()) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView view = (TextView) mInflater.inflate(R.layout.item_order_info_evaluate, orderInfoEvaluationFlow, false);
                    view.setText(s);
                    return view;
                }
            });
            content.setText(bean.getOrderAppraise().getContent());
        }


        //已签到时底部按钮置灰不可点击
        if (stateId == 3) {
            // Sign state 1 also reveals the sign-in section one stage early, filled with the same
            // values as the stage-above-3 block.
            if (1 == bean.getOrderSign().getSignState()) {
                button.setClickable(false);
                button.setBackground(getResources().getDrawable(R.drawable.background_adadad_solid_20));
                orderSignInInfo.setVisibility(View.VISIBLE);
                orderSignInPosition.setText(bean.getOrderSign().getSignAddress());
                orderSignInSigned.setText("" + bean.getOrderSign().getRealSignCount());
                orderSignInNeed.setText("" + bean.getOrderSign().getMustSignCount());
            }
        }


    }

    private void permission(OrderInfoAllBean bean) {
        // The button is allowed if at least one node auth entry appears in the current user's
        // scopes. The flag is only ever set to true here, so an earlier true survives unless
        // onActivityResult cleared it.
        for (int i = 0; i < bean.getNodeAuthInfo().size(); i++) {
            if (App.getInstance().getScopes().contains(bean.getNodeAuthInfo().get(i))) {
                permission = true;
            }
        }
        if (permission) {
            buttonParent.setVisibility(View.VISIBLE);
        } else {
            buttonParent.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the read-only screens, or cancelled steps, leave the page untouched. A
        // success reloads progress, and the reset permission flag is then recomputed when the new
        // bean arrives.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            update = true;
            mPresenter.workOrderProgress(id);
            permission = false;
        }
    }

    @Override
    public void closeSuccess() {
        // Ends with RESULT_OK, the same result the back paths give after a successful child step.
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
