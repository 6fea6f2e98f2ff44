/*
 * Shows the team members of a work order and leads to adding implementers or to the team log. The
 * order id, state, type and title come in as extras; initEventAndData shows the title, asks the
 * presenter for the team users, and hides the add icon for later states. The presenter's reply
 * arrives in showInfo, which renders one tag per member. The add screen is opened for a result,
 * and when it returns RESULT_OK, this screen also returns RESULT_OK and closes.
 */
package com.teldavia.worker.ui.activity.neworder;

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
import com.teldavia.worker.model.bean.neworder.OrderAddImplBean;
import com.teldavia.worker.presenter.contract.neworder.BuildTeamContract;
import com.teldavia.worker.presenter.neworder.BuildTeamPresenter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class BuildTeamActivity extends PresenterActivity<BuildTeamPresenter> implements BuildTeamContract.View {
    @BindView(R.id.build_team_title)
    TextView buildTeamTitle;
    @BindView(R.id.implementers_add_iv)
    ImageView implementersAddIv;
    @BindView(R.id.implementers)
    RelativeLayout implementers;
    @BindView(R.id.build_team_member_flow)
    TagFlowLayout mTagFlowlayout;
    private LayoutInflater mInflater;
    private int id;
    private String title;
    private int typeId;
    private int stateId;
    /**
     * Matched in onActivityResult to recognise the add-implementer screen's reply.
     */
    private static final int REQUEST_CODE = 10;

    @Override
    protected void getBundleExtras(Bundle extras) {
        id = extras.getInt("work_order_id");
        stateId = extras.getInt("work_order_stateid");
        typeId = extras.getInt("work_order_typeid");
        // Null when the extra is absent, which leaves the title view empty.
        title = extras.getString("work_order_title");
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
        return R.layout.activity_build_team;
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
        buildTeamTitle.setText(title);
        // Set before teamUser so that showInfo can inflate member tags.
        mInflater = LayoutInflater.from(this);
        mPresenter.teamUser(id);
        // For a state above 3, such as 4, only the add icon is hidden; for 3 or lower it stays.
        // The implementers row itself stays clickable in every state.
        if(stateId >3){
            implementersAddIv.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    public void showInfo(List<OrderAddImplBean> list) {
        mTagFlowlayout.setAdapter(new TagAdapter<OrderAddImplBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, OrderAddImplBean o) {
                LinearLayout itemView = (LinearLayout) mInflater.inflate(R.layout.item_build_team,
                        mTagFlowlayout, false);
                TextView buildTeamMemberName = itemView.findViewById(R.id.build_team_member_name);
                buildTeamMemberName.setText(o.getUserName());
                TextView buildTeamMemberTitle = itemView.findViewById(R.id.build_team_member_certi_tv_1);
                buildTeamMemberTitle.setText(o.getUserCertificate());
                // A member with a null name still takes an adapter position but is hidden.
                if(o.getUserName()==null){
                    itemView.setVisibility(View.GONE);
                }else{
                    itemView.setVisibility(View.VISIBLE);
                }
                return itemView;
            }

        });
    }

    @OnClick({R.id.back, R.id.implementers,R.id.build_team_title_ll})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.implementers:
                // Forwards the same four extras under the same keys this screen reads, so the add
                // screen gets the same order context.
                Bundle bundle = new Bundle();
                bundle.putInt("work_order_id",id);
                bundle.putInt("work_order_stateid",stateId);
                bundle.putInt("work_order_typeid",typeId);
                bundle.putString("work_order_title",title);
                readyGoForResult(AddImplementerActivity.class, REQUEST_CODE, bundle);
                break;
            case R.id.build_team_title_ll:
                Bundle bundleLog = new Bundle();
                bundleLog.putInt("work_order_id",id);
                // The log screen reads only the order id.
                readyGo(BuildTeamLogActivity.class, bundleLog);
                break;
        }
    }

    /**
     * Finishes without setting a result, so a caller waiting for one receives RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code is ignored and the screen stays open.
        if(resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE:
                    //成功成立，返回
                    setResult(RESULT_OK, new Intent());
                    finish();
                    break;
            }
        }
    }
}
