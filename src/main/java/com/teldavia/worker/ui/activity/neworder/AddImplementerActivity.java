/*
 * Lets the user pick team members for a work order from a tag list and submits the chosen user
 * codes. getBundleExtras reads the order id and type from the launch extras, and initEventAndData
 * asks the presenter for the candidates with teamUser(id). The presenter then calls showInfo,
 * which stores the list in bean and builds the TagFlowLayout from it. Tapping a tag flips that
 * entry's userIsCheck flag and its styling. The confirm button sends the checked codes through
 * team, and teamSuccess returns RESULT_OK.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.neworder.OrderAddImplBean;
import com.teldavia.worker.presenter.contract.neworder.AddImplementerContract;
import com.teldavia.worker.presenter.neworder.AddImplementerPresenter;
import com.teldavia.worker.util.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * 添加实施人员
 */
public class AddImplementerActivity extends PresenterActivity<AddImplementerPresenter> implements AddImplementerContract.View {
    @BindView(R.id.add_impl_flow)
    TagFlowLayout addImplFlow;
    /**
     * Inflater for tag items; it is null until initEventAndData runs, and showInfo's adapter needs
     * it.
     */
    private LayoutInflater mInflater;
    private int id;
    private int stateId;
    private int typeId;
    private String title;
    private String userCode;
    /**
     * Candidate list shared by the adapter, the tag listener and the confirm button; it stays null
     * until showInfo is called. Entries are matched to tags by position, and userIsCheck is 1 when
     * chosen and 0 when not.
     */
    List<OrderAddImplBean> bean;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The same order id is used both to load the candidates and to submit the team; typeId is
        // sent only with the submission.
        id = extras.getInt("work_order_id");
        stateId = extras.getInt("work_order_stateid");
        typeId = extras.getInt("work_order_typeid");
        title = extras.getString("work_order_title");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_implementer;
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
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void bindListener() {
        addImplFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The new selection state is derived from this inner layout's own selected flag,
                // which is then flipped, so each tap toggles between the two styles.
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.build_team_member_ll);
                linearLayout.setSelected(!linearLayout.isSelected());
                if (linearLayout.isSelected()) {
                    // Writing the flag into the list entry is what the confirm button reads later;
                    // the colours and icons below only mirror it.
                    bean.get(position).setUserIsCheck(1);
                    linearLayout.setBackground(getResources().getDrawable(R.drawable.background_5081e0_corner_4_stroke));
                    ((TextView) view.findViewById(R.id.build_team_member_name)).setTextColor(getResources().getColor(R.color.Cr_5081e0));
                    ((TextView) view.findViewById(R.id.build_team_member_certi_tv_1)).setTextColor(getResources().getColor(R.color.Cr_696969));
                    ((TextView) view.findViewById(R.id.build_team_member_certi_tv_2)).setTextColor(getResources().getColor(R.color.Cr_696969));
                    ((ImageView) view.findViewById(R.id.build_team_member_certi_iv_1)).setBackground(getResources().getDrawable(R.mipmap.add_impl_certi_selected));
                    ((ImageView) view.findViewById(R.id.build_team_member_certi_iv_2)).setBackground(getResources().getDrawable(R.mipmap.add_impl_certi_selected));
                    ((ImageView) view.findViewById(R.id.build_team_member_selected_logo)).setVisibility(View.VISIBLE);
                } else {
                    // Clearing the flag to 0 removes this member from the next submission.
                    bean.get(position).setUserIsCheck(0);
                    linearLayout.setBackground(getResources().getDrawable(R.drawable.background_adadad_corner_4));
                    ((TextView) view.findViewById(R.id.build_team_member_name)).setTextColor(getResources().getColor(R.color.Cr_adadad));
                    ((TextView) view.findViewById(R.id.build_team_member_certi_tv_1)).setTextColor(getResources().getColor(R.color.Cr_adadad));
                    ((TextView) view.findViewById(R.id.build_team_member_certi_tv_2)).setTextColor(getResources().getColor(R.color.Cr_adadad));
                    ((ImageView) view.findViewById(R.id.build_team_member_certi_iv_1)).setBackground(getResources().getDrawable(R.mipmap.add_impl_certi_normal));
                    ((ImageView) view.findViewById(R.id.build_team_member_certi_iv_2)).setBackground(getResources().getDrawable(R.mipmap.add_impl_certi_normal));
                    ((ImageView) view.findViewById(R.id.build_team_member_selected_logo)).setVisibility(View.GONE);
                }
                return false;
            }
        });


    }

    @Override
    protected void initEventAndData() {
        // Starts the candidate request; the result arrives through showInfo rather than as a
        // return value.
        mPresenter.teamUser(id);
        // showInfo inflates its items with this inflater, so it has to be set before the presenter
        // delivers the list.
        mInflater = LayoutInflater.from(this);
    }


    @OnClick({R.id.back, R.id.button})
    public void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back:
                // Back returns RESULT_CANCELED with an empty intent, so the caller can tell a
                // cancel from a successful submission.
                setResult(RESULT_CANCELED, new Intent());
                finish();
                break;
            case R.id.button:
                // The code string is rebuilt from scratch on every tap, so earlier taps never
                // leave stale codes in it.
                userCode = "";
                // If the list has not arrived yet, the tap does nothing: no toast and no request.
                if (bean == null) {
                    break;
                }
                for (OrderAddImplBean orderAddImplBean : bean) {
                    if (1 == orderAddImplBean.getUserIsCheck()) {
                        // Every code is followed by a comma, so a trailing comma is always sent;
                        // for example, checked codes A1 and B2 give "A1,B2,".
                        userCode = userCode + orderAddImplBean.getUserCode() + ",";
                    }
                }
                // An empty string means no entry had userIsCheck equal to 1, so a toast is shown
                // and nothing is sent.
                if ("".equals(userCode)) {
                    ToastUtil.getInstance().showToast("请选择组队人员");
                }else {
                    mPresenter.team(id, typeId, userCode);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showInfo(List<OrderAddImplBean> bean) {
        this.bean = bean;
        // The adapter wraps the same list object that the tag listener and the button change, so
        // they all see the same selection flags.
        addImplFlow.setAdapter(new TagAdapter<OrderAddImplBean>(bean) {
            @Override
            public View getView(FlowLayout parent, int position, OrderAddImplBean s) {
                LinearLayout itemView = (LinearLayout) mInflater.inflate(R.layout.item_add_impl_person_normal, addImplFlow, false);
                ((TextView) itemView.findViewById(R.id.build_team_member_name)).setText(s.getUserName());
                ((TextView) itemView.findViewById(R.id.build_team_member_certi_tv_1)).setText(s.getUserCertificate());
                // The style is restored from the entry's flag each time an item view is built, so
                // entries already marked as chosen appear selected when the list is shown.
                if (1 == bean.get(position).getUserIsCheck()) {
                    itemView.setSelected(true);
                    itemView.setBackground(getResources().getDrawable(R.drawable.background_5081e0_corner_4_stroke));
                    ((TextView) itemView.findViewById(R.id.build_team_member_name)).setTextColor(getResources().getColor(R.color.Cr_5081e0));
                    ((TextView) itemView.findViewById(R.id.build_team_member_certi_tv_1)).setTextColor(getResources().getColor(R.color.Cr_696969));
                    ((TextView) itemView.findViewById(R.id.build_team_member_certi_tv_2)).setTextColor(getResources().getColor(R.color.Cr_696969));
                    ((ImageView) itemView.findViewById(R.id.build_team_member_certi_iv_1)).setBackground(getResources().getDrawable(R.mipmap.add_impl_certi_selected));
                    ((ImageView) itemView.findViewById(R.id.build_team_member_certi_iv_2)).setBackground(getResources().getDrawable(R.mipmap.add_impl_certi_selected));
                    ((ImageView) itemView.findViewById(R.id.build_team_member_selected_logo)).setVisibility(View.VISIBLE);
                } else {
                    itemView.setSelected(false);
                    itemView.setBackground(getResources().getDrawable(R.drawable.background_adadad_corner_4));
                    ((TextView) itemView.findViewById(R.id.build_team_member_name)).setTextColor(getResources().getColor(R.color.Cr_adadad));
                    ((TextView) itemView.findViewById(R.id.build_team_member_certi_tv_1)).setTextColor(getResources().getColor(R.color.Cr_adadad));
                    ((TextView) itemView.findViewById(R.id.build_team_member_certi_tv_2)).setTextColor(getResources().getColor(R.color.Cr_adadad));
                    ((ImageView) itemView.findViewById(R.id.build_team_member_certi_iv_1)).setBackground(getResources().getDrawable(R.mipmap.add_impl_certi_normal));
                    ((ImageView) itemView.findViewById(R.id.build_team_member_certi_iv_2)).setBackground(getResources().getDrawable(R.mipmap.add_impl_certi_normal));
                    ((ImageView) itemView.findViewById(R.id.build_team_member_selected_logo)).setVisibility(View.GONE);
                }
                return itemView;
            }
        });
    }

    @Override
    public void teamSuccess(CommanBean bean) {
        // The result from the presenter is not inspected; reaching this callback is treated as
        // success and closes the screen with RESULT_OK.
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
