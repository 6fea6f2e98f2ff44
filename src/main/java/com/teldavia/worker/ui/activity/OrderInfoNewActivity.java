/*
 * Shows one work order as a six-step progress widget, with one fragment per step swapped into the
 * container below it. The extras supply the order code, title and stateID. initEventAndData asks
 * the presenter for the step states, and showOrderState moves the widget to the last finished step
 * and shows that step's fragment. Taps on the widget go through bindListener, which shows the
 * tapped step, except that step 4 first needs the customer's agreement, which comes back through
 * getIsAgreeSuccess or getIsAgreeFailed. The state list is shared by all these paths and must be
 * loaded before a fragment for steps 2 to 6 is built, because each one reads its stateType from
 * it.
 */
package com.teldavia.worker.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.OrderInfoNewOrderBean;
import com.teldavia.worker.model.bean.OrderStateBean;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.presenter.OrderInfoNewPresenter;
import com.teldavia.worker.presenter.contract.OrderInfoNewContract;
import com.teldavia.worker.ui.dialog.ConfirmDialogNew;
import com.teldavia.worker.ui.dialog.InformationDialog;
import com.teldavia.worker.ui.fragment.OrderInfoCheckFragment;
import com.teldavia.worker.ui.fragment.OrderInfoFinishNewFragment;
import com.teldavia.worker.ui.fragment.OrderInfoNew1Fragment;
import com.teldavia.worker.ui.fragment.OrderInfoReceiveNewFragment;
import com.teldavia.worker.ui.fragment.OrderInfoSignFragment;
import com.teldavia.worker.ui.fragment.OrderInfoTestFragment;
import com.teldavia.worker.widget.process.OrderProcessWidgetNew;

import java.util.List;

/**
 * <p>描述：工单详情</br>
 * 说明：工单步骤详情（改版）
 */
public class OrderInfoNewActivity extends PresenterActivity<OrderInfoNewPresenter> implements OrderInfoNewContract.View {

    private static final String TAG = "OrderInfoNewActivity";
    /**
     * Same numbering as the cases in the progress switches below: step k's fragment reads entry
     * k-1 of the state list.
     */
    public static final int STATE_NEW = 1;        //初始化
    public static final int STATE_RECEIVE = 2;    //已接收
    public static final int STATE_CHECK = 3;      //已勘测
    public static final int STATE_SIGNIN = 4;     //已签到
    public static final int STATE_TEST = 5;       //已调试
    public static final int STATE_FINISH = 6;     //已完成

    @BindView(R.id.tv_order_title)
    TextView tvOrderTitle;
    @BindView(R.id.orderProcess)
    public OrderProcessWidgetNew orderProcess;

    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.tv_close)
    TextView tvClose;
    /**
     * Order code passed to every presenter call in this class.
     */
    public String mWorkCode;//工单号
    public String distributionCode;//派工号
    private String title; //工单标题
    /**
     * Read from the extras; onBackPressed leaves out the progress extra when it equals 7.
     */
    public int stateID;
    /**
     * Set by the agreement callbacks; once true, tapping step 4 shows the sign-in fragment without
     * asking the presenter again.
     */
    private boolean isAgree = false;
    /**
     * Last value copied from the widget by setFragmentByProgress; other methods read the widget
     * directly.
     */
    public int progress;//当前进度
    /**
     * Highest step recorded as done; when it is above 3, tapping steps 1 to 3 leaves the cancel
     * button as it was instead of showing it.
     */
    public int finishedProgress;
    /**
     * Step states from the presenter, where index 0 is step 1; the first entry whose stateType is
     * 0 marks the first unfinished step.
     */
    private List<OrderStateBean.DataBean> list;

    /**
     * Fragment now shown in the container; it is hidden before another is shown, so only one step
     * is visible at a time.
     */
    private Fragment currentFragment;

    /**
     * Fragment manager tags, one per step, so a step's fragment is found and shown again instead
     * of being added a second time.
     */
    private static final String NEW = "NEW";
    private static final String RECEIVE = "RECEIVE";
    private static final String CHECK = "CHECK";
    private static final String SIGNIN = "SIGNIN";
    private static final String TEST = "TEST";
    private static final String FINISH = "FINISH";


    @Override
    protected int getLayout() {
        return R.layout.activity_order_info_new;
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
        return null;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Keys the caller must use when starting this screen; a missing stateID reads as 0.
        mWorkCode = extras.getString("workcode");
        distributionCode = extras.getString("distributionCode");
        title = extras.getString("title");
        stateID = extras.getInt("stateID");
    }

    @Override
    protected void bindListener() {
        // Each tap hides the current fragment and shows the tapped step's fragment, adding it
        // under its tag the first time; every case commits its own transaction.
        orderProcess.setOnProgressClickListener(new OrderProcessWidgetNew.OnProgressClickListener() {
            @Override
            public void onProgressClick(int progress) {
                // Cancel button: hidden on steps 4 to 6, shown on steps 1 to 3 only while
                // finishedProgress is 3 or less, and otherwise left as it is.
                if (progress > 3) {
                    tvClose.setVisibility(View.GONE);
                }
                if (progress <= 3 && finishedProgress <= 3) {
                    tvClose.setVisibility(View.VISIBLE);
                }
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                switch (progress) {

                    case 1:
                        if (currentFragment != null) {
                            ft.hide(currentFragment);
                        }
                        Fragment newfragment = fm.findFragmentByTag(NEW);
                        if (newfragment == null) {
                            newfragment = OrderInfoNew1Fragment.newInstance();
                            ft.add(R.id.fragment_container, newfragment, NEW);
                            currentFragment = newfragment;
                        } else {
                            ft.show(newfragment);
                            currentFragment = newfragment;
                        }
                        ft.commit();

                        break;
                    case 2:
                        if (currentFragment != null) {
                            ft.hide(currentFragment);
                        }
                        Fragment fragment = fm.findFragmentByTag(RECEIVE);
                        if (fragment == null) {
                            // Fragments for steps 2 to 6 take the stateType of entry step-1, so
                            // the list needs at least as many entries as the tapped step number.
                            fragment = OrderInfoReceiveNewFragment.newInstance(list.get(1).getStateType());
                            ft.add(R.id.fragment_container, fragment, RECEIVE);
                            currentFragment = fragment;
                        } else {
                            ft.show(fragment);
                            currentFragment = fragment;
                        }
                        ft.commit();
                        break;
                    case 3:
                        if (currentFragment != null) {
                            ft.hide(currentFragment);
                        }
                        Fragment cCheckfragment = fm.findFragmentByTag(CHECK);
                        if (cCheckfragment == null) {
                            cCheckfragment = OrderInfoCheckFragment.newInstance(list.get(2).getStateType());
                            ft.add(R.id.fragment_container, cCheckfragment, CHECK);
                            currentFragment = cCheckfragment;
                        } else {
                            ft.show(cCheckfragment);
                            currentFragment = cCheckfragment;
                        }
                        ft.commit();

                        break;
                    case 4:
                        // Below step 4 and without agreement, the tap only asks the presenter, and
                        // the begun transaction is dropped without a commit. For example, at step
                        // 3 a tap on 4 calls getIsAgree(code, true), and getIsAgreeSuccess then
                        // moves the widget and shows the fragment.
                        if (orderProcess.getProgress() < 4 && !isAgree) {
                            mPresenter.getIsAgree(mWorkCode, true);
                            break;
                        }
                        if (currentFragment != null) {
                            ft.hide(currentFragment);
                        }
                        Fragment signInfragment = fm.findFragmentByTag(SIGNIN);
                        if (signInfragment == null) {
                            signInfragment = OrderInfoSignFragment.newInstance(list.get(3).getStateType());
                            ft.add(R.id.fragment_container, signInfragment, SIGNIN);
                            currentFragment = signInfragment;
                        } else {
                            ft.show(signInfragment);
                            currentFragment = signInfragment;
                        }

                        ft.commit();

                        break;
                    case 5:
                        if (currentFragment != null) {
                            ft.hide(currentFragment);
                        }
                        OrderInfoTestFragment infoFragment = (OrderInfoTestFragment) fm.findFragmentByTag(TEST);
                        if (infoFragment == null) {
                            infoFragment = OrderInfoTestFragment.newInstance(list.get(4).getStateType());
                            ft.add(R.id.fragment_container, infoFragment, TEST);
                            currentFragment = infoFragment;
                        } else {
                            ft.show(infoFragment);
                            currentFragment = infoFragment;
                        }
                        ft.commit();

                        break;
                    case 6:
                        if (currentFragment != null) {
                            ft.hide(currentFragment);
                        }
                        Fragment finishHaveFragment = fm.findFragmentByTag(FINISH);
                        if (finishHaveFragment == null) {
                            finishHaveFragment = OrderInfoFinishNewFragment.newInstance(list.get(5).getStateType());
                            ft.add(R.id.fragment_container, finishHaveFragment, FINISH);
                            currentFragment = finishHaveFragment;
                        } else {
                            ft.show(finishHaveFragment);
                            currentFragment = finishHaveFragment;
                        }
                        ft.commit();

                        break;
                }
            }
        });
    }


    @Override
    protected void initEventAndData() {
        //设置标题
        tvOrderTitle.setText(title);
        // The answer comes back through showOrderState, which places the widget and shows the
        // first fragment.
        mPresenter.getOrderState(mWorkCode, 1);

    }


    @Override
    public void showNewOrderInfo(OrderInfoNewOrderBean.DataBean dataBean) {
    }

    @Override
    public void onBackPressed() {
        // Returns the widget's current step to the caller as the progress extra.
        Intent intent = new Intent();
        // When stateID is 7 the result carries no progress extra. RESULT_CANCELED is the same
        // code used after a cancelled order.
        if (stateID != 7) {
            intent.putExtra("progress", orderProcess.getProgress());
        }
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    /**
     * 根据步骤设置Fragment
     */

    private void setFragmentByProgress() {
        // Shows the fragment for the widget's current step in a single transaction, hiding the
        // previous one first. Unlike the tap handler, it sets the cancel button from the step
        // alone. A step outside 1 to 6, such as 0, matches no case, so the commit only hides the
        // old fragment.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (currentFragment != null) {
            ft.hide(currentFragment);
        }
        // Keeps the progress field in line with the widget before the switch reads it again.
        progress = orderProcess.getProgress();
        if (progress > 3) {
            tvClose.setVisibility(View.GONE);
        }
        if (progress <= 3) {
            tvClose.setVisibility(View.VISIBLE);
        }
        switch (orderProcess.getProgress()) {

            case 1:
                Fragment newfragment = fm.findFragmentByTag(NEW);
                if (newfragment == null) {
                    newfragment = OrderInfoNew1Fragment.newInstance();
                    ft.add(R.id.fragment_container, newfragment, NEW);
                    currentFragment = newfragment;
                } else {
                    ft.show(newfragment);
                    currentFragment = newfragment;
                }

                break;
            case 2:
                Fragment fragment = fm.findFragmentByTag(RECEIVE);
                if (fragment == null) {
                    fragment = OrderInfoReceiveNewFragment.newInstance(list.get(1).getStateType());
                    ft.add(R.id.fragment_container, fragment, RECEIVE);
                    currentFragment = fragment;
                } else {
                    ft.show(fragment);
                    currentFragment = fragment;
                }
                break;
            case 3:
                Fragment cCheckfragment = fm.findFragmentByTag(CHECK);
                if (cCheckfragment == null) {
                    cCheckfragment = OrderInfoCheckFragment.newInstance(list.get(2).getStateType());
                    ft.add(R.id.fragment_container, cCheckfragment, CHECK);
                    currentFragment = cCheckfragment;
                } else {
                    ft.show(cCheckfragment);
                    currentFragment = cCheckfragment;
                }
                break;
            case 4:
                Fragment signInfragment = fm.findFragmentByTag(SIGNIN);
                if (signInfragment == null) {
                    signInfragment = OrderInfoSignFragment.newInstance(list.get(3).getStateType());
                    ft.add(R.id.fragment_container, signInfragment, SIGNIN);
                    currentFragment = signInfragment;
                } else {
                    ft.show(signInfragment);
                    currentFragment = signInfragment;
                }

                break;
            case 5:
                Fragment infoFragment = fm.findFragmentByTag(TEST);
                if (infoFragment == null) {
                    infoFragment = OrderInfoTestFragment.newInstance(list.get(4).getStateType());
                    ft.add(R.id.fragment_container, infoFragment, TEST);
                    currentFragment = infoFragment;
                } else {
                    ft.show(infoFragment);
                    currentFragment = infoFragment;
                }
                break;
            case 6:
                Fragment finishHaveFragment = fm.findFragmentByTag(FINISH);
                if (finishHaveFragment == null) {
                    finishHaveFragment = OrderInfoFinishNewFragment.newInstance(list.get(5).getStateType());
                    ft.add(R.id.fragment_container, finishHaveFragment, FINISH);
                    currentFragment = finishHaveFragment;
                } else {
                    ft.show(finishHaveFragment);
                    currentFragment = finishHaveFragment;

                }
                break;
        }
        ft.commit();
    }


    /**
     * 获取当前进度
     * *
     */
    public int getProgress() {
        // Reads the widget itself rather than the progress field.
        return orderProcess.getProgress();
    }


    @OnClick(R.id.tv_close)
    public void onCloseClicked() {
        // Asks the worker to confirm cancelling the accepted order and warns, in the red sub-line,
        // that it can't be opened again. Only the confirm button calls cancelWorkOrder, and
        // success ends in cancelWorkOrderSuccess.
        ConfirmDialogNew confirmDialog = new ConfirmDialogNew();
        confirmDialog.setContent("您确认要取消接单吗？")
                .setSubContent("注：取消接单，将无法再次打开!", this.getResources().getColor(R.color.Cr_c01414))
                .setLeftButtonText("取消")
                .setRightButtonText("确认")
                .setOnLeftButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                    }
                })
                .setOnRightButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                        mPresenter.cancelWorkOrder(mWorkCode);
                    }
                })
                .show(getSupportFragmentManager(), "CloseTicket");
    }

    @Override
    public void showOrderState(List<OrderStateBean.DataBean> list) {
        // Finds the first step whose stateType is 0; index i means steps 1 to i are done, so the
        // widget goes to i. For example, stateTypes 1,1,0,0,0,0 stop at i = 2, which sets the
        // widget and finishedProgress to 2 and shows the receive fragment. If the first 0 is at
        // index 3, the presenter is asked about agreement with false, and the callbacks place the
        // widget. An empty list changes nothing.
        this.list = list;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getStateType() == 0) {
                if (i == 3) {
                    mPresenter.getIsAgree(mWorkCode, false);
                } else {
                    orderProcess.setProgress(i, true);
                    finishedProgress = i;
                    //设置Fragment
                    setFragmentByProgress();
                }
                break;
            }
            // Reached only when no earlier entry was 0 and the last one isn't either, so every
            // step is done; with six entries the widget goes to 6 and the finish fragment is
            // shown.
            if (i == list.size() - 1) {//如果遍历到了最后一位 已完成
                orderProcess.setProgress(list.size(), true);
                finishedProgress = list.size();
                //设置Fragment
                setFragmentByProgress();
            }
        }
    }

    @Override
    public void getIsHaveAuthoritySuccess() {
        //有权限
    }

    @Override
    public void getIsHaveAuthorityFailed() {

    }

    @Override
    public void getIsAgreeSuccess(JsonDataResponse jsonDataResponse, boolean haveAuthority) {
        // Below step 4, haveAuthority true moves the widget to step 4, and false puts it on step
        // 3; either way finishedProgress becomes 3. getIsAgree is called with true from a step-4
        // tap and with false from showOrderState. At step 4 or later, the widget is left as it is
        // and its fragment is shown again.
        isAgree = true;
        if (orderProcess.getProgress() < 4) {
            if (haveAuthority) {
                orderProcess.setProgress(4, false);
            } else {
                orderProcess.setProgress(3, true);
            }
            finishedProgress = 3;
        }
        setFragmentByProgress();
    }

    @Override
    public void getIsAgreeFailed() {
        // Without agreement, a widget at step 4 or lower falls back to step 3 and the check
        // fragment is shown. A dialog then tells the worker to get the customer's authorization
        // before starting work.
        isAgree = false;
        if (orderProcess.getProgress() <= 4) {
            orderProcess.setProgress(3, true);
            finishedProgress = 3;
        }
        setFragmentByProgress();
        InformationDialog confirmDialog = new InformationDialog();
        confirmDialog.setContent("请先获取客户授权，才能施工")
                .setOnRightButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                    }
                }).show(getSupportFragmentManager(), "OrderInfoAllActivity");

    }

    @Override
    public void cancelWorkOrderSuccess(JsonDataResponse jsonDataResponse) {
        // After a successful cancel, returns progress 1 with the same result code that a back
        // press uses, then closes.
        Intent intent = new Intent();
        intent.putExtra("progress", 1);
        setResult(RESULT_CANCELED, intent);
        finish();
    }
}
