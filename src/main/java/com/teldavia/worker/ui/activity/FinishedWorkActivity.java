/*
 * Shows a finished work order in two tabs, photos and operation ticket, and lets the user close
 * the order. getBundleExtras reads orderCode, op and processBean, and initEventAndData passes them
 * into both fragments. When op is 2 the close button is hidden. Confirming the dialog sends status
 * 16 through updateStatus. On success the screen is replaced by OrderCloseActivity, which receives
 * the same order code. finish is overridden so the result is set to RESULT_OK whenever finish is
 * called.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.rx.RxUtils;
import com.teldavia.worker.ui.dialog.NormalAlertDialog;
import com.teldavia.worker.ui.fragment.FinishWorkOperationOrderFragment;
import com.teldavia.worker.ui.fragment.FinishWorkPictureFragment;
import com.teldavia.worker.widget.process.OrderProcessBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @ Description   : 工作完毕
 */
public class FinishedWorkActivity extends BaseActivity {

    @BindView(R.id.stl_finished_work)
    SlidingTabLayout stlFinishedWork;
    @BindView(R.id.vp_finished_work)
    ViewPager vpFinishedWork;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    private String orderCode;
    private int op;
    public static final String PROCESS_BEAN = "PROCESS_BEAN";
    private OrderProcessBean processBean;
    /**
     * The same key is used to read the incoming order code and to pass it on to
     * OrderCloseActivity.
     */
    public static final String ORDER_CODE = "orderCode";
    private FinishWorkPictureFragment workPictureFragment;
    private FinishWorkOperationOrderFragment operationOrderFragment;
    private HomeAdapter adapter;

    @Override
    protected void getBundleExtras(Bundle bundle) {
        orderCode = bundle.getString(ORDER_CODE);
        // The op key is a literal rather than a constant. Bundle.getInt returns 0 when the key is
        // absent, which counts as a non-2 value below.
        op = bundle.getInt("op");
        processBean = bundle.getParcelable(PROCESS_BEAN);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void bindListener() {
        // When the user confirms, the status update is sent first. Once it succeeds, this screen is
        // replaced by OrderCloseActivity, which receives the same orderCode.
        tvFinish.setOnClickListener((View v) -> {
            NormalAlertDialog normalAlertDialog = new NormalAlertDialog();
            normalAlertDialog.setContent("是否确认关闭工单").setLeftButtonText("取消").setRightButtonText("确认")
                    .setOnLeftButtonClickListener(v13 -> normalAlertDialog.dismiss())
                    .setOnRightButtonClickListener((View v1) -> {
                        // The request is asynchronous, so navigation happens in its success
                        // callback.
                        normalAlertDialog.dismiss();
                        updateStatus();
                    }).show(getSupportFragmentManager(), "Alert");
        });
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_finished_work;
    }

    @Override
    protected void initEventAndData() {
        setTitle("工作完毕");
        operationOrderFragment = FinishWorkOperationOrderFragment.newInstance(orderCode, op);
        workPictureFragment = FinishWorkPictureFragment.newInstance(orderCode, processBean, op);
        // The list order has to match titleArray in HomeAdapter: index 0 is the photo fragment
        // ("照片") and index 1 is the operation ticket ("操作票"). Reordering one without the other
        // mislabels the tabs.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(workPictureFragment);
        fragments.add(operationOrderFragment);
        vpFinishedWork.setAdapter(adapter = new HomeAdapter(getSupportFragmentManager(), fragments));
        // The tab strip reads its pages and titles from the pager's adapter, so the adapter is set
        // on the pager first.
        stlFinishedWork.setViewPager(vpFinishedWork);
        // With op 2 the close button is hidden. Any other value, including a missing op read as 0,
        // shows it.
        if (op == 2) {
            tvFinish.setVisibility(View.GONE);
        } else {
            tvFinish.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }


    /**
     * ViewPager 适配器
     */
    private class HomeAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments;
        /**
         * Titles are looked up by page position, so this array needs at least as many entries as
         * the fragment list.
         */
        String[] titleArray = new String[]{"照片", "操作票"};

        public HomeAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleArray[position];
        }
    }

    private void updateStatus() {
        HttpHelper httpHelper = new HttpHelper();
        WorkOrderApis service = httpHelper.getRetrofit(WorkOrderApis.class);
        // The request carries the app's stored token, the order code, status 16 and null for the
        // last argument. The failure handler adds nothing, so on failure the user stays on this
        // screen and can confirm again.
        service.updateStatus(App.getInstance().getToken(), orderCode, 16, null)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<JsonObject>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<JsonObject> response) {
                        // The result is set before navigating away, so the caller sees RESULT_OK
                        // even though this activity is replaced rather than finished directly.
                        setResult(RESULT_OK);
                        Bundle bundle = new Bundle();
                        bundle.putString(ORDER_CODE, orderCode);
                        readyGoThenKill(OrderCloseActivity.class, bundle);
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                    }
                });
    }

    @Override
    public void finish() {
        // The override reports success to the caller whenever finish is called, including the back
        // button.
        setResult(RESULT_OK);
        super.finish();
    }
}
