/*
 * Lets the user pick people from a grid and invite them to an order. The code from the "orderCode"
 * extra is used for the presenter's list request, answered in showUserList, and for the invite
 * request sent from the menu action. Taps toggle selection in the adapter and are mirrored in
 * selectUserList. The selected users' codes are sent as one comma-separated string, and on success
 * a toast is shown and the screen closes.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.LiableUserBean;
import com.teldavia.worker.presenter.OrderInvitationPresenter;
import com.teldavia.worker.presenter.contract.OrderInvitationContract;
import com.teldavia.worker.ui.adapter.OrderInvitationAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：邀请</br>
 */
public class OrderInvitationActivity extends PresenterActivity<OrderInvitationPresenter>
        implements OrderInvitationContract.View {


    @BindView(R.id.gv_invitation)
    GridView gvInvitation;
    @BindView(R.id.llyt)
    LinearLayout llyt;
    private String alarmCode;
    private OrderInvitationAdapter adapter;
    /**
     * Kept in tap order and in line with the adapter's own selection, following the value returned
     * by addSelectedList.
     */
    private List<LiableUserBean> selectUserList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_order_invitation;
    }

    @Override
    protected void bindListener() {
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected View getLoadingTargetView() {
        return llyt;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Kept as alarmCode and used as the order code in both presenter calls.
        alarmCode = extras.getString("orderCode");
    }

    @Override
    protected void initEventAndData() {
        setTitle("邀请");
        adapter = new OrderInvitationAdapter(this);
        gvInvitation.setAdapter(adapter);
        mPresenter.getInvitationList(alarmCode);
    }


    @Override
    public boolean isFirstRefresh() {
        // True until the first user list has been put into the adapter.
        return adapter.isEmpty();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_order_invitation, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_invitation) {
            // An empty selection shows a "please select a user" toast instead of sending a
            // request, which also keeps getPaddingStr from getting an empty list.
            if (selectUserList.isEmpty()) {
                showToast("请选择用户");
            } else {
                mPresenter.invitation(alarmCode, getPaddingStr(selectUserList));
            }
        }
        return true;
    }

    @Override
    public void showUserList(List<LiableUserBean> list) {
        // Replaces the grid's items rather than adding to them.
        adapter.clear();
        adapter.addItems(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void success() {
        showToast("邀请成功");
        finish();
    }

    @OnItemClick(R.id.gv_invitation)
    public void incitationItemClick(AdapterView<?> parent, View view, int position, long id) {
        // addSelectedList returns true when the tap selected the item; otherwise the bean is taken
        // out of selectUserList, which List.remove finds by equals.
        boolean isAdd = adapter.addSelectedList(position);
        LiableUserBean bean = adapter.getItem(position);
        if (isAdd) {
            selectUserList.add(bean);
        } else {
            selectUserList.remove(bean);
        }
    }

    private String getPaddingStr(List<LiableUserBean> selectUserList) {
        // Joins the codes with commas and cuts the last comma: codes A and B give "A,B," and then
        // "A,B". An empty list would make the end index -1 and throw, so callers must pass at
        // least one user.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < selectUserList.size(); i++) {
            LiableUserBean bean = selectUserList.get(i);
            stringBuilder.append(bean.getCode());
            stringBuilder.append(",");
        }
        return stringBuilder.substring(0, stringBuilder.length() - 1);//去掉最后的逗号
    }
}
