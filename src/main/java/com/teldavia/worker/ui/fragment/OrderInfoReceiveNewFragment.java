/*
 * Drives the receive step of a work order, either as an editable form (type 0) or as a read-only
 * record of a receive already made (any other type). The type comes from the arguments built by
 * newInstance. The work code comes from the hosting OrderInfoNewActivity, so the fragment must sit
 * in that activity. In the form, the agree icon only toggles after the safety text has been
 * opened, and submit goes to the presenter. On success, receiveWorkOrderSuccess switches to the
 * read-only panel and asks the presenter for the stored record, which comes back through
 * showReceiveInfo.
 */
package com.teldavia.worker.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterFragment;
import com.teldavia.worker.model.bean.OrderReceiveBean;
import com.teldavia.worker.model.bean.RepairTicketBean;
import com.teldavia.worker.presenter.OrderInfoReceivePresenter;
import com.teldavia.worker.presenter.contract.OrderInfoReceiveContract;
import com.teldavia.worker.ui.activity.OrderInfoNewActivity;
import com.teldavia.worker.ui.dialog.ConfirmDialogSafe;
import com.teldavia.worker.util.ToastUtil;

public class OrderInfoReceiveNewFragment extends PresenterFragment<OrderInfoReceivePresenter> implements OrderInfoReceiveContract.View{

    @BindView(R.id.safe_technical_active_iv)
    ImageView safeTechnicalActiveIv;
    @BindView(R.id.safe_technical_active_tv)
    TextView safeTechnicalActiveTv;
    @BindView(R.id.order_info_receive_unit)
    TextView receivetUnit;
    @BindView(R.id.order_info_receive_person)
    TextView receivetPerson;
    @BindView(R.id.order_info_receive_time)
    TextView receivetTime;
    @BindView(R.id.order_info_receive_note_edit)
    EditText receivetNoteEdit;
    @BindView(R.id.safe_technical_show_iv)
    ImageView safeTechnicalShowIv;
    @BindView(R.id.safe_technical_show_tv)
    TextView safeTechnicalShowTv;
    @BindView(R.id.order_info_receive_note_show)
    TextView receivetNoteShow;
    @BindView(R.id.order_info_receive_submit)
    TextView receivetSubmit;
    @BindView(R.id.order_info_receive_active)
    ScrollView receiveActive;
    @BindView(R.id.order_info_receive_show)
    ScrollView receiveShow;
    public static final String ORDER_INFO="OrderInfoNew";
    private RepairTicketBean orderInfo;
    /**
     * Becomes true only when the active safety text is tapped, and nothing in this class sets it
     * back to false, so opening the dialog once unlocks the agree icon for the fragment's
     * lifetime.
     */
    private boolean readNote;
    /**
     * Static, so every instance shares one value. Each initEventAndData overwrites it from its own
     * arguments, and when arguments are null the value left by the last instance (or 0) is used.
     */
    private static int type;
    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm";
    private String mWorkCode;

    public static OrderInfoReceiveNewFragment newInstance(int type) {
        OrderInfoReceiveNewFragment fragment = new OrderInfoReceiveNewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_info_receive_new;
    }

    @Override
    protected void initEventAndData() {
        // The cast fails with ClassCastException under any other host activity. The work code is
        // read once here and reused by every presenter call in this class.
        mWorkCode = ((OrderInfoNewActivity)getActivity()).mWorkCode;
        Bundle arguments = getArguments();
        if(arguments!=null){
          type = arguments.getInt("type");
        }
        // 0 shows the editable form and makes no request. Any other value shows the read-only
        // panel and fetches its contents.
        if (type==0) {
            receiveActive.setVisibility(View.VISIBLE);
            receiveShow.setVisibility(View.GONE);
        } else {
            receiveActive.setVisibility(View.GONE);
            receiveShow.setVisibility(View.VISIBLE);
            //获取维修工单接单信息
            mPresenter.getWorkOrderInfo(mWorkCode,2);
        }

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @OnClick({R.id.safe_technical_active_tv,R.id.safe_technical_show_tv,R.id.safe_technical_active_iv,R.id.order_info_receive_submit})
    public void OnClicked(View view){
        // Submit is gated by readNote and by the agree icon's selected state. The note is
        // trimmed, and an empty note is still sent.
        switch (view.getId()){
            case R.id.order_info_receive_submit:
                if(readNote && safeTechnicalActiveIv.isSelected()){
                    //接单提交请求
                    mPresenter.receiveWorkOrder(mWorkCode,2,receivetNoteEdit.getText().toString().trim());
                }else {
                    ToastUtil.getInstance().showToast("请先阅读安全技术交底书");
                }
                break;
            //点击字体显示弹框
            case R.id.safe_technical_active_tv:
                // Set before the dialog opens, so opening it counts as read even if it is closed
                // at once.
                readNote = true;
                showSafeNote();
                break;
            // The read-only panel's text reopens the same dialog but leaves readNote untouched.
            case R.id.safe_technical_show_tv:
                showSafeNote();
                break;
            //点击同意
            case R.id.safe_technical_active_iv:
                if(readNote){
                    // Each tap flips the selection, so a second tap withdraws agreement and submit
                    // is refused again.
                    safeTechnicalActiveIv.setSelected(!safeTechnicalActiveIv.isSelected());
                }else {
                    ToastUtil.getInstance().showToast("请先阅读安全技术交底书");
                }
                break;
        }
    }
    /**
     * 展示安全技术交底
     */
    private void showSafeNote() {
        // A new dialog is built on every call and added to the activity's fragment manager under
        // the tag "SafeNote". Its right button only dismisses it.
        ConfirmDialogSafe confirmDialog = new ConfirmDialogSafe();
        confirmDialog.
                setOnRightButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                }
        }).show(getActivity().getSupportFragmentManager(),"SafeNote");

    }

    @Override
    public void showReceiveInfo(OrderReceiveBean bean) {
        receivetUnit.setText(bean.getCompanyName());
        receivetPerson.setText(bean.getUserName());
        receivetTime.setText(bean.getCreateTime());
        receivetUnit.setText(bean.getCompanyName());
        receivetNoteShow.setText(bean.getComment());
    }

    @Override
    public void receiveWorkOrderSuccess(String str) {
        receiveActive.setVisibility(View.GONE);
        receiveShow.setVisibility(View.VISIBLE);
        // Reloads the record so the now visible read-only panel gets filled, then marks step 2 on
        // the host's progress view.
        mPresenter.getWorkOrderInfo(mWorkCode,2);
        ((OrderInfoNewActivity)getActivity()).orderProcess.setProgress(2,true);
    }

    @Override
    protected void bindListener() { }

    private void initComponents() { }

}
