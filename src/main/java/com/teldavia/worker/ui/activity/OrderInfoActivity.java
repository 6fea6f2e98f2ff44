/*
 * Shows one repair work order as five steps (new, received, arrived, in progress, finished). It
 * loads the step records through the presenter and swaps one fragment per step into a single
 * container. The presenter's reply lands in showOrderInfo, which on the first load derives the
 * current step from how many leading records are finished. It then shows that step's fragment and
 * caches the codes that the action methods send back to the presenter. Each success callback calls
 * nextProgress, which advances the step widget and reloads, so the cycle repeats; tapping a step
 * lets the user revisit earlier steps, while later ones are refused.
 */
package com.teldavia.worker.ui.activity;

import android.app.Activity;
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
import com.teldavia.worker.model.bean.RepairTicketBean;
import com.teldavia.worker.presenter.OrderInfoPresenter;
import com.teldavia.worker.presenter.contract.OrderInfoContract;
import com.teldavia.worker.ui.dialog.ConfirmDialog;
import com.teldavia.worker.ui.dialog.OrderInfoDialog;
import com.teldavia.worker.ui.fragment.OrderInfoArrivedFragment;
import com.teldavia.worker.ui.fragment.OrderInfoFinishFragment;
import com.teldavia.worker.ui.fragment.OrderInfoNewFragment;
import com.teldavia.worker.ui.fragment.OrderInfoProgressFragment;
import com.teldavia.worker.ui.fragment.OrderInfoReceiveFragment;
import com.teldavia.worker.widget.process.OrderProcessWidget;

import java.util.List;

public class OrderInfoActivity extends PresenterActivity<OrderInfoPresenter> implements OrderInfoContract.View {

    /**
     * Request code whose RESULT_OK reply is matched in onActivityResult against the first record's
     * trans code before updateHandler is called.
     */
    public static final int REQUEST_CODE_ADD_PERSON = 45;
    @BindView(R.id.tv_order_title)
    TextView tvOrderTitle;
    @BindView(R.id.orderProcess)
    OrderProcessWidget orderProcess;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.tv_close)
    TextView tvClose;

    private static final int REQUEST_CODE_SCAN = 44;
    /**
     * Fragment manager tags, one per step, used to find and reuse a step fragment that was already
     * added instead of adding a duplicate.
     */
    private static final String NEW = "NEW";
    private static final String RECEIVE = "RECEIVE";
    private static final String ARRIVED = "ARRIVED";
    private static final String PROGRESS = "PROGRESS";
    private static final String FINISH = "FINISH";
    private static final String TAG = "OrderInfoActivity";
    /**
     * Step numbers as used by the step widget; step n reads record n-1 of mOrderInfoList, so a
     * usable list needs at least five records.
     */
    public static final int STATE_NEW = 1;
    public static final int STATE_RECEIVE = 2;
    public static final int STATE_ARRIVED = 3;
    public static final int STATE_PROGRESS = 4;
    public static final int STATE_FINISH = 5;
    /**
     * 工单状态
     */
    public static final int STATUS_UNFINISHED = 0;
    /**
     * A record must have this order status to count as a completed step when showOrderInfo derives
     * the starting step.
     */
    public static final int STATUS_FINISHED = 8;
    /**
     * Only the first showOrderInfo call derives the step from record statuses; later reloads keep
     * the widget's own step, which nextProgress advances.
     */
    private boolean isFirstShow = true;

    // 工单号
    private String mWorkCode;

    /**
     * Codes of the record for the current step, refreshed on every showOrderInfo; ticketCode is
     * sent with every presenter action here and is null until the first load.
     */
    private String userCode;
    private String ticketCode;

    /**
     * The step fragment currently visible; it is hidden before another is added or shown, so only
     * one step occupies the container.
     */
    private Fragment currentFragment;

    //当前工单进展
    public int progress;
    //待执行的流程
    private int toDoProgress = 0;
    //标记当前界面是否进行过操作
    private boolean updated = false;
    /**
     * Step records from the last load, indexed by step number minus one; null until showOrderInfo
     * runs.
     */
    public List<RepairTicketBean> mOrderInfoList;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_info;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The reply arrives in showOrderInfo, which builds the first fragment; the container stays
        // empty until then.
        mPresenter.getOrderInfo();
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
        // The work code passed by the caller under "workcode", handed out through getWorkCode.
        mWorkCode = extras.getString("workcode");
    }

    /**
     * 点击流程节点切换显示的Fragment，未执行的流程只提示
     */
    @Override
    protected void bindListener() {
        orderProcess.setOnProgressClickListener(new OrderProcessWidget.OnProgressClickListener() {
            @Override
            public void onProgressClick(int progress) {
                // Stored even when the step is refused below, so this field holds the last tapped
                // step, which may differ from the step shown.
                OrderInfoActivity.this.progress = progress;
                FragmentManager fragmentManager = getSupportFragmentManager();
                // A transaction is begun for every tap but committed only on paths that change
                // fragments; the toast and dialog paths leave it uncommitted.
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                switch (progress) {
                    case STATE_NEW: {
                        if (currentFragment != null) {
                            transaction.hide(currentFragment);
                        }
                        Fragment fragment1 = fragmentManager.findFragmentByTag(NEW);
                        if (fragment1 == null) {
                            if (mOrderInfoList.size() > 0) {
                                // The new step reads record 0; this is the only branch that skips
                                // creating its fragment when the list is empty.
                                OrderInfoNewFragment fragment = OrderInfoNewFragment.newInstance(mOrderInfoList.get(progress - 1));
                                transaction.add(R.id.fragment_container, fragment, NEW);
                                currentFragment = fragment;
                            }
                        } else {
                            transaction.show(fragment1);
                            currentFragment = fragment1;
                        }
                        transaction.commit();
                        break;
                    }
                    case STATE_RECEIVE: {
                        if (currentFragment != null) {
                            transaction.hide(currentFragment);
                        }
                        Fragment fragment2 = fragmentManager.findFragmentByTag(RECEIVE);
                        if (fragment2 == null) {
                            OrderInfoReceiveFragment fragment = OrderInfoReceiveFragment.newInstance(mOrderInfoList.get(progress - 1));
                            transaction.add(R.id.fragment_container, fragment, RECEIVE);
                            currentFragment = fragment;
                        } else {
                            transaction.show(fragment2);
                            currentFragment = fragment2;
                        }
                        transaction.commit();
                        break;
                    }
                    case STATE_ARRIVED: {
                        if (toDoProgress < progress) {
                            showToast("该流程暂未执行");
                        } else if (toDoProgress == progress) {
                            // The dialog's scan button starts the scan whose matching result calls
                            // arrive on the presenter.
                            showDialog();
                        } else {
                            if (currentFragment != null) {
                                transaction.hide(currentFragment);
                            }
                            Fragment fragment3 = fragmentManager.findFragmentByTag(ARRIVED);
                            if (fragment3 == null) {
                                OrderInfoArrivedFragment fragment = OrderInfoArrivedFragment.newInstance(mOrderInfoList.get(progress - 1));
                                transaction.add(R.id.fragment_container, fragment, ARRIVED);
                                currentFragment = fragment;
                            } else {
                                transaction.show(fragment3);
                                currentFragment = fragment3;
                            }
                            transaction.commit();
                        }
                        break;
                    }
                    case STATE_PROGRESS: {
                        // Unlike the arrival step, tapping this step when it is the pending one
                        // opens its fragment directly instead of a dialog.
                        if (toDoProgress < progress) {
                            showToast("该流程暂未执行");
                        } else {
                            if (currentFragment != null) {
                                transaction.hide(currentFragment);
                            }
                            Fragment fragment4 = fragmentManager.findFragmentByTag(PROGRESS);
                            if (fragment4 == null) {
                                OrderInfoProgressFragment fragment = OrderInfoProgressFragment.newInstance(mOrderInfoList.get(progress - 1));
                                transaction.add(R.id.fragment_container, fragment, PROGRESS);
                                currentFragment = fragment;
                            } else {
                                transaction.show(fragment4);
                                currentFragment = fragment4;
                            }
                            transaction.commit();
                        }
                        break;
                    }
                    case STATE_FINISH: {
                        if (toDoProgress < progress) {
                            showToast("该流程暂未执行");
                        } else {
                            if (currentFragment != null) {
                                transaction.hide(currentFragment);
                            }
                            Fragment fragment5 = fragmentManager.findFragmentByTag(FINISH);
                            if (fragment5 == null) {
                                OrderInfoFinishFragment fragment = OrderInfoFinishFragment.newInstance(mOrderInfoList.get(progress - 1));
                                transaction.add(R.id.fragment_container, fragment, FINISH);
                                currentFragment = fragment;
                            } else {
                                transaction.show(fragment5);
                                currentFragment = fragment5;
                            }
                            transaction.commit();
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public String getWorkCode() {
        return mWorkCode;
    }

    /**
     * 返回刷新界面
     */
    @Override
    public void onBackPressed() {
        // Reports RESULT_CANCELED but carries the updated flag, so the caller can tell whether any
        // step was advanced and refresh.
        Intent intent = new Intent();
        intent.putExtra("updated",updated);
        setResult(Activity.RESULT_CANCELED,intent);
        finish();
    }

    @Override
    public void showOrderInfo(List<RepairTicketBean> list) {
        mOrderInfoList = list;
        // A null list or one with fewer than five records leaves the screen unchanged, since each
        // of the five steps reads its own record.
        if (list != null && list.size() >= 5) {
            if (isFirstShow) {
                isFirstShow = false;
                // Counts leading finished records; a null record is skipped without ending the
                // count. Example: statuses 8, 8, 0, 0, 0 give index 2, the received step.
                int index = 0;
                for (int i = 0; i < list.size(); i++) {
                    RepairTicketBean bean = list.get(i);
                    if (bean != null) {
                        if (bean.getOrderStatus() == STATUS_FINISHED) {
                            index ++;
                        } else {
                            break;
                        }
                    }
                }
                orderProcess.setProgress(index);
            }
            RepairTicketBean bean = list.get(orderProcess.getProgress() - 1);
            //设置待执行流程
            toDoProgress = orderProcess.getProgress() + 1;
            setFragmentByProgress(bean);
            userCode = bean.getUserCode();
            ticketCode = bean.getTicketCode();
            tvOrderTitle.setText("标题:" + list.get(0).getTitle());
            // Closing is offered on every step except the finished one.
            if (orderProcess.getProgress() == STATE_FINISH) {
                tvClose.setVisibility(View.GONE);
            } else {
                tvClose.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void updateOrderSuccess() {
        // Each success reply advances the widget one step and reloads; the error callbacks leave
        // the step unchanged.
        nextProgress();
    }

    @Override
    public void updateArrivalSuccess() {
        nextProgress();
    }
    @Override
    public void updateArrivalError() {

    }
    @Override
    public void updateOrderError() {

    }

    @Override
    public void updateProgressSuccess() {
        nextProgress();
    }
    @Override
    public void showFinishResult() {
        nextProgress();
    }

    @Override
    public void ticketClosed() {
        Intent intent = new Intent();
        // Returns RESULT_OK with updated set, unlike the back path, which returns RESULT_CANCELED.
        updated = true;
        intent.putExtra("updated", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void handlerUpdated() {
        // Reloads the records without calling nextProgress, so the step stays where it is.
        mPresenter.getOrderInfo();
    }

    /**
     * 接单
     * @param workCode 工号
     * @param remark  接单备注
     */
    public void updateReceive(String workCode,String remark) {
        // Sends the current record's ticketCode along with the given work code and remark.
        mPresenter.updateOrders(workCode, ticketCode,remark);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled scan changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SCAN:
                    // Both scans read the code from the "TRANS" extra and accept it only if it
                    // equals the first record's trans code; a missing, empty or different code
                    // only shows a toast.
                    String trans = data.getStringExtra("TRANS");
                    if (trans == null || trans.isEmpty()) {
                        showToast("二维码不包含有效信息");
                    } else if (trans.equals(mOrderInfoList.get(0).getTransCode())) {
                        mPresenter.arrive(ticketCode, null, trans);
                    } else {
                        showToast("配电室不符合");
                    }
                    break;
                case REQUEST_CODE_ADD_PERSON:
                    String transCode = data.getStringExtra("TRANS");
                    if (transCode == null || transCode.isEmpty()) {
                        showToast("二维码不包含有效信息");
                    } else if (transCode.equals(mOrderInfoList.get(0).getTransCode())) {
                        mPresenter.updateHandler(ticketCode);
                    } else {
                        showToast("配电室不符合");
                    }
                    break;
            }
        }
    }

    /**
     * 根据进展设置显示Fragment
     * @param bean
     */
    private void setFragmentByProgress(RepairTicketBean bean) {
        // Re-renders the widget's current step with freshly loaded data. Unlike the tap handler,
        // existing step fragments other than the new-order one get refreshFragment, so they show
        // the reloaded record instead of the one they were created with.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // Keeps the progress field in line with the widget after a reload, overriding any step
        // tapped earlier.
        progress = orderProcess.getProgress();
        switch (orderProcess.getProgress()) {
            case STATE_NEW:
                Fragment fragment1 = fragmentManager.findFragmentByTag(NEW);
                if (fragment1 == null) {
                    OrderInfoNewFragment fragment = OrderInfoNewFragment.newInstance(bean);
                    transaction.add(R.id.fragment_container, fragment, NEW);
                    currentFragment = fragment;
                } else {
                    transaction.show(fragment1);
                    currentFragment = fragment1;
                }
                break;
            case STATE_RECEIVE:
                Fragment fragment2 = fragmentManager.findFragmentByTag(RECEIVE);
                if (fragment2 == null) {
                    OrderInfoReceiveFragment fragment = OrderInfoReceiveFragment.newInstance(bean);
                    transaction.add(R.id.fragment_container, fragment, RECEIVE);
                    currentFragment = fragment;
                } else {
                    ((OrderInfoReceiveFragment) fragment2).refreshFragment(bean);
                    transaction.show(fragment2);
                    currentFragment = fragment2;
                }
                break;
            case STATE_ARRIVED:
                Fragment fragment3 = fragmentManager.findFragmentByTag(ARRIVED);
                if (fragment3 == null) {
                    OrderInfoArrivedFragment fragment = OrderInfoArrivedFragment.newInstance(bean);
                    transaction.add(R.id.fragment_container, fragment, ARRIVED);
                    currentFragment = fragment;
                } else {
                    ((OrderInfoArrivedFragment) fragment3).refreshFragment(bean);
                    transaction.show(fragment3);
                    currentFragment = fragment3;
                }
                break;
            case STATE_PROGRESS:
                Fragment fragment4 = fragmentManager.findFragmentByTag(PROGRESS);
                if (fragment4 == null) {
                    OrderInfoProgressFragment fragment = OrderInfoProgressFragment.newInstance(bean);
                    transaction.add(R.id.fragment_container, fragment, PROGRESS);
                    currentFragment = fragment;
                } else {
                    ((OrderInfoProgressFragment) fragment4).refreshFragment(bean);
                    transaction.show(fragment4);
                    currentFragment = fragment4;
                }
                break;
            case STATE_FINISH:
                Fragment fragment5 = fragmentManager.findFragmentByTag(FINISH);
                if (fragment5 == null) {
                    OrderInfoFinishFragment fragment = OrderInfoFinishFragment.newInstance(bean);
                    transaction.add(R.id.fragment_container, fragment, FINISH);
                    currentFragment = fragment;
                } else {
                    ((OrderInfoFinishFragment) fragment5).refreshFragment(bean);
                    transaction.show(fragment5);
                    currentFragment = fragment5;
                }
                break;
            default:
                break;
        }
        // One commit covers both the hide and the add or show, so the switch applies as a single
        // unit.
        transaction.commit();
    }


    /**
     * 进行下一步
     */
    public void nextProgress() {
        // The widget is advanced before the reload because showOrderInfo no longer derives the
        // step after the first load; it renders whatever step the widget reports.
        orderProcess.nextProgress();
        updated = true;
        mPresenter.getOrderInfo();
    }

    /**
     * 返回当前进展
     */
    public int getProgress() {
        // Read from the widget instead of the progress field, which may hold a tapped step instead
        // of the current one.
        return orderProcess.getProgress();
    }

    /**
     * 到达现场后跳转内部扫描
     */
    public void scanForArrival() {
        // Dismisses the arrival dialog before the scanner opens; the scanned code comes back in
        // onActivityResult under REQUEST_CODE_SCAN.
        dismissDialog();
        readyGoForResult(ScanQRCodeActivity.class, REQUEST_CODE_SCAN);
    }

    public void updateProgress(List<String> list, List<String> photoList, String work) {
        // Forwards the current ticketCode with the given lists and work text to the presenter.
        mPresenter.updateProgress(ticketCode, list, photoList, work);
    }

    public void finishTicket(List<String> list, String remark) {
        // Sends the first record's trans code, the same value that scan results are matched
        // against.
        mPresenter.finish(ticketCode,remark,
                mOrderInfoList.get(0).getTransCode(), list);
    }

    @OnClick(R.id.tv_close)
    public void onCloseClicked() {
        // Asks for confirmation first: only the right button sends close for the current
        // ticketCode, and the left one just dismisses.
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setContent("您确定要关闭此工单吗？")
                .setSubContent("注：关闭此工单之后，无法再次打开!", getResources().getColor(R.color.Cr_c01414))
                .setLeftButtonText("取消")
                .setRightButtonText("确认")
                .setOnLeftButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                })
                .setOnRightButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        mPresenter.close(ticketCode);
                    }
                })
                .show(getSupportFragmentManager(), "CloseTicket");
    }

    /**
     * Arrival dialog, created on first need and reused for later taps, so its listeners are
     * attached only once.
     */
    private OrderInfoDialog dialog;

    private void showDialog() {
        if (dialog == null) {
            dialog = new OrderInfoDialog();
            dialog.setOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDialog();
                }
            });
            dialog.setOnScanClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scanForArrival();
                }
            });
        }
        dialog.show(getSupportFragmentManager(),"Dialog");
    }

    private void dismissDialog() {
        // Null until showDialog first runs, so a call to scanForArrival before that has no dialog
        // to dismiss.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
