/*
 * Opening screen before a patrol. It takes a code from the extras, asks WelcomeTourPresenter for
 * basic data, and shows the user, trans name and date. A tap on the begin view asks the presenter
 * to update the patrol for that code. The answers come through the contract's View methods:
 * showTourBasic fills the text views and keeps the values, and toTourChecklist either opens
 * TourActivity2 with those values and the returned ticket code or shows a full-screen popup when
 * no ticket came back. The popup dims the activity window while it is shown and restores it on
 * dismiss.
 */
package com.teldavia.worker.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.WelcomeTourBean;
import com.teldavia.worker.presenter.WelcomeTourPresenter;
import com.teldavia.worker.presenter.contract.WelcomeTourContract;
import com.teldavia.worker.ui.adapter.WelcomeWarnAdapter;
import com.teldavia.worker.util.ToolDensity;
import com.teldavia.worker.widget.RecycleViewDivider;

public class WelcomeTourActivity extends PresenterActivity<WelcomeTourPresenter> implements WelcomeTourContract.View {

    @BindView(R.id.rcy_warn_list)
    RecyclerView rcyWarnList;
    @BindView(R.id.tv_transname)
    TextView tvTransname;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_begin)
    TextView tvBegin;

    private WelcomeWarnAdapter adapter;

    /**
     * These three are filled only by showTourBasic and then forwarded to TourActivity2, so they
     * are still null if a ticket result arrives before showTourBasic.
     */
    private String username;
    private String transname;
    private String date;
    /**
     * Comes from the "code" extra; it is sent to both getTourBasic and updatePatrol and passed on
     * as "transcode".
     */
    private String code;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_welcometour_new;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        code = extras.getString("code");
    }

    @Override
    protected void initInject() {
        // This injection supplies mPresenter, which initEventAndData and toTour both call.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setTitle("");
        title.setText("开始巡视");
        adapter = new WelcomeWarnAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyWarnList.setLayoutManager(linearLayoutManager);
        // Divider between rows: 0.5 dp converted to pixels by ToolDensity, drawn in light grey.
        rcyWarnList.addItemDecoration(new RecycleViewDivider(
                LinearLayoutManager.VERTICAL, ToolDensity.dip2px(this, 0.5f), Color.parseColor("#e5e5e5")
        ));
        rcyWarnList.setAdapter(adapter);
        // The view fills in only when showTourBasic is called with a WelcomeTourBean.
        mPresenter.getTourBasic(code);
    }

    @Override
    protected void bindListener() {

    }

    @Override
    public void showTourBasic(WelcomeTourBean welcomeTourBean) {
        username = welcomeTourBean.getUserName();
        transname = welcomeTourBean.getTransName();
        date = welcomeTourBean.getDate();
        tvUserName.setText(username);
        tvTransname.setText(transname);
        tvDate.setText(date);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @OnClick(R.id.tv_begin)
    public void toTour() {
        //跳转到巡视界面
        mPresenter.updatePatrol(code);
    }

    @Override
    public void toTourChecklist(String ticketCode) {
        // A null or empty ticket code counts as no ticket and shows the popup instead.
        if(null != ticketCode && !ticketCode.isEmpty()) {
            Bundle bundle = new Bundle();
            // Key names are case-sensitive: the ticket goes under CODE while the trans code goes
            // under transcode.
            bundle.putString("CODE", ticketCode);
            bundle.putString("name", username);
            bundle.putString("transname", transname);
            bundle.putString("date", date);
            bundle.putString("transcode", code);
            bundle.putInt("type", 1);//巡视过来的单子
            readyGoThenKill(TourActivity2.class, bundle);
        }else{
            showNoTicket();
        }
    }

    /**
     * Built lazily on the first no-ticket result and reused afterwards, so later calls only show
     * it again.
     */
    private PopupWindow popupWindow;
    private View view;
    private void showNoTicket() {
        if (popupWindow == null) {
            view = View.inflate(this, R.layout.dialog_no_tour, null);
            // The content is sized to the decor view's size at first build; later size changes do
            // not resize it.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    getWindow().getDecorView().getWidth(), getWindow().getDecorView().getHeight());
            view.setLayoutParams(layoutParams);
            LinearLayout noCheckListView = view.findViewById(R.id.ll_no_ticket);
            noCheckListView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissWarning();
                }
            });
            view.findViewById(R.id.iv_btn_known).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissWarning();
                }
            });
            // The true argument makes the popup focusable, so it takes input focus while it is
            // shown.
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setAlpha(WelcomeTourActivity.this, 1f);
                }
            });
        }
        // Stops a second show and a second dim while the popup is already visible.
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // Alpha 0.3 fades the activity window behind the popup; the dismiss listener sets it back
        // to 1.
        setAlpha(WelcomeTourActivity.this, 0.3f);
    }

    /**
     * Changes the whole activity window's alpha, not the popup's; FLAG_DIM_BEHIND is added on
     * every call and is never cleared here.
     */
    private void setAlpha(Activity activity, float f) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Dismissing runs the dismiss listener, which restores the window alpha.
     */
    private void dismissWarning() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
