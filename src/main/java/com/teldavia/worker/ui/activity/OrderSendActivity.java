/*
 * Screen for reassigning an order to another user. It reads the order code from the launch extras,
 * asks the presenter for the candidate users and fills a dropdown with their login names. On the
 * send button it checks the entered opinion and the selected position, then hands the order code,
 * the chosen user's code and the opinion to the presenter. The presenter calls back showUserList
 * with the candidates and sendSuccess after the send, which shows a toast and closes the screen.
 * userList is the shared state that maps a dropdown position back to a user.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.LiableUserBean;
import com.teldavia.worker.presenter.OrderSendPresenter;
import com.teldavia.worker.presenter.contract.OrderSendContract;
import com.teldavia.worker.util.ToolString;
import com.teldavia.worker.widget.BetterSpinner;

import java.util.List;

public class OrderSendActivity extends PresenterActivity<OrderSendPresenter> implements OrderSendContract.View{

    @BindView(R.id.bs_send_people)
    BetterSpinner       bsSendPeople;
    @BindView(R.id.et_send_opinion)
    EditText            etSendOpinion;

    private String alarmCode;
    /**
     * Kept in the same order as the dropdown entries, so a position from bsSendPeople selects the
     * matching user; it stays null until showUserList runs.
     */
    private List<LiableUserBean> userList;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The extra key is orderCode although the field is alarmCode; this one value is passed to
        // both presenter calls.
        alarmCode = extras.getString("orderCode");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_send;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        setTitle("转派");
        mPresenter.getSendUserList(alarmCode);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void bindListener() {

    }

    @Override
    public void showUserList(List<LiableUserBean> list) {
        userList = list;
        // One label per user at the same index: three users give a three-entry array, and index 1
        // holds the second user's login name.
        String[] strs = new String[list.size()];
        for (int i=0;i<list.size();i++) {
            strs[i] = list.get(i).getLoginName();
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, strs);
        bsSendPeople.setAdapter(adapter);
    }

    @Override
    public void sendSuccess() {
        showToast("转派成功");
        finish();
    }

    @OnClick(R.id.btn_send)
    public void onSendClick() {
        String opinion = ToolString.getText(etSendOpinion);
        // An empty opinion stops the send before the selection is looked at.
        if (ToolString.isEmpty(opinion)) {
            showToast("请输入转派意见");
            return;
        }
        int position = bsSendPeople.getPosition();
        // Rejects a send before the list has loaded, and any position outside 0 to size-1,
        // including a negative one.
        if (userList == null || position < 0 || position >= userList.size()) {
            showToast("请选择转派人员");
            return;
        }
        mPresenter.orderSend(alarmCode,userList.get(position).getCode(),opinion);
    }
}
