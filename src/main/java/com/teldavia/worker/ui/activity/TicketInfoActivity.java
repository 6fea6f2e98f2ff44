/*
 * Shows the details of one work ticket and leads on to the screens that act on it. getBundleExtras
 * reads the ticket code and workflow id, and initEventAndData asks the presenter for the ticket's
 * records. The presenter answers through showTicketInfo. Its newest record decides whether the
 * ticket is still open, which makes the status row a link to TicketUpdateActivity, or closed,
 * which shows the handling result and pictures. Taps also open a chart page, a full-size picture
 * viewer and, from the menu, the ticket log. A successful update returned under
 * REQUEST_CODE_UPDATE closes this screen.
 */
package com.teldavia.worker.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.TicketInfoBean;
import com.teldavia.worker.presenter.TicketInfoPresenter;
import com.teldavia.worker.presenter.contract.TicketInfoContract;
import com.teldavia.worker.ui.adapter.ShowPicAdapter;
import com.teldavia.worker.ui.dialog.EstimateTimeDialog;
import com.teldavia.worker.util.AlertResource;

import java.util.ArrayList;
import java.util.List;

/**
 * @ Description:     工单详情页面
 */

public class TicketInfoActivity extends PresenterActivity<TicketInfoPresenter>
        implements TicketInfoContract.View, EstimateTimeDialog.Listener {

    private static final String TAG = TicketInfoActivity.class.getSimpleName();
    /**
     * Extra keys use the same strings TicketUpdateActivity reads, so the Bundle built in
     * onStatusContainerClicked is understood there.
     */
    public static final String TICKET_CODE = "ticketCode";
    public static final String WORKFLOW_ID = "workflowID";

    /**
     * Matched in onActivityResult; only a RESULT_OK reply under this code closes the screen.
     */
    private static final int REQUEST_CODE_UPDATE = 10;

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_transformer)
    TextView tvTransformer;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_person_in_charge)
    TextView tvPersonInCharge;
    @BindView(R.id.tv_hanlder)
    TextView tvHandler;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_method)
    TextView tvMethod;
    @BindView(R.id.gv_picture)
    GridView gvPicture;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_advice)
    TextView tvAdvice;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.ll_method)
    LinearLayout llMethod;
    @BindView(R.id.ll_picture)
    LinearLayout llPicture;
    @BindView(R.id.ll_note)
    LinearLayout llNote;

    @BindView(R.id.ll_status_container)
    LinearLayout llStatusContainer;
    @BindView(R.id.rl_icon_process)
    RelativeLayout rlIconProcess;
    @BindView(R.id.ll_curve_container)
    LinearLayout llCurveContainer;

    private String ticketCode;
    private int workflowID;

    /**
     * Picture URLs shown in the grid; the same list goes to BigImageActivity on tap, so its
     * indices must match the adapter's positions.
     */
    private ArrayList<String> urls = new ArrayList<>();
    private ShowPicAdapter adapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void beforeOnCreate() {
    }

    /**
     * A missing workflow id comes back from Bundle.getInt as 0.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
        ticketCode = extras.getString(TICKET_CODE);
        workflowID = extras.getInt(WORKFLOW_ID);
    }

    @Override
    protected void initEventAndData() {
        adapter = new ShowPicAdapter(this);
        gvPicture.setAdapter(adapter);

        // The presenter answers later through showTicketInfo, so the adapter must already exist
        // because that callback fills it.
        mPresenter.getTicketInfo(ticketCode);
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_ticket_info;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    public void showTicketInfo(List<TicketInfoBean> ticketInfoBeanList) {

        // A null or empty list leaves every view as the layout defines it.
        if (ticketInfoBeanList != null && ticketInfoBeanList.size() > 0) {
            // Only the last record is shown, e.g. with three records the one at index 2 decides
            // the layout.
            TicketInfoBean ticketInfoBean = ticketInfoBeanList.get(ticketInfoBeanList.size() - 1);
            // operations 1 and 2: the ticket can still be handled
            if (ticketInfoBean.getOperation() == 1
                    || ticketInfoBean.getOperation() == 2) {
                // Open tickets hide the result sections and show the edit icon; the row becomes
                // tappable so onStatusContainerClicked can open the update screen.
                llNote.setVisibility(View.GONE);
                llPicture.setVisibility(View.GONE);
                llMethod.setVisibility(View.GONE);
                rlIconProcess.setVisibility(View.VISIBLE);
                llStatusContainer.setClickable(true);
            } else {
                llNote.setVisibility(View.VISIBLE);
                llPicture.setVisibility(View.VISIBLE);
                llMethod.setVisibility(View.VISIBLE);
                rlIconProcess.setVisibility(View.INVISIBLE);
                // Turning clickability off after the binding attached its listener keeps taps from
                // reaching onStatusContainerClicked for closed tickets.
                llStatusContainer.setClickable(false);

                // The handling type arrives as text; a non-numeric value is logged and the method
                // field keeps its earlier text instead of failing the screen.
                try {
                    tvMethod.setText(AlertResource.handleName.get(Integer.valueOf(ticketInfoBean.getType())));
                } catch (NumberFormatException e) {
                    Log.e(TAG, "Can't recognize handle type: " + ticketInfoBean.getType());
                }
                tvNote.setText(ticketInfoBean.getContent());

                String picturePath = ticketInfoBean.getPicture();
                if (picturePath != null && picturePath.length() > 0) {
                    // Pictures come as one comma-separated string, e.g. "a.jpg,b.jpg" yields two
                    // URLs appended to urls before the adapter is reloaded from that list.
                    String[] photoUrls = picturePath.split(",");
                    for (int i = 0; i < photoUrls.length; i++) {
                        urls.add(photoUrls[i]);
                    }
                    adapter.clear();
                    adapter.addItems(urls);
                    adapter.notifyDataSetChanged();
                }
            }

            // These fields are filled for open and closed tickets alike.
            tvStatus.setText(ticketInfoBean.getOperationName());
            tvTransformer.setText(ticketInfoBean.getTransName());
            tvTime.setText(ticketInfoBean.getSubmitTime());
            tvPersonInCharge.setText(ticketInfoBean.getMangeName());
            tvHandler.setText(ticketInfoBean.getLeadName());
            tvType.setText(AlertResource.alertTypeText.get(ticketInfoBean.getWarnType()));
            tvDescription.setText(ticketInfoBean.getDescription());
            tvAdvice.setText(ticketInfoBean.getAdvice());
        }
    }

    /**
     * Hands the same code and workflow id to TicketUpdateActivity and waits for its answer under
     * REQUEST_CODE_UPDATE.
     */
    @OnClick(R.id.ll_status_container)
    public void onStatusContainerClicked() {
        Bundle bundle = new Bundle();
        bundle.putString(TICKET_CODE, ticketCode);
        bundle.putInt(WORKFLOW_ID, workflowID);
        readyGoForResult(TicketUpdateActivity.class, REQUEST_CODE_UPDATE, bundle);
    }

    @OnClick(R.id.ll_curve_container)
    public void onCurveContainerClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("webTitle", "告警曲线");
        // The chart page gets the current token and this ticket code as query parameters; the
        // token is read again on each tap.
        bundle.putString("webUrl", "http://worker.example/app/other/HistoryData/pointsData.html?access_token=" + App.getInstance().getToken() + "&code=" + ticketCode);
        bundle.putString("type", "nochoose");
        readyGo(WebchartActivity.class, bundle);
    }

    /**
     * position indexes urls directly, which holds because the grid adapter was filled from that
     * list.
     */
    @OnItemClick(R.id.gv_picture)
    public void onPicItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        bundle.putStringArrayList("URLS", urls);
        readyGo(BigImageActivity.class, bundle);
    }

    @Override
    public void updateTicketSuccess() {
        showToast("提交成功");
    }

    @Override
    public void updateTicketError() {
        showToast("提交失败");
    }

    /**
     * Required by EstimateTimeDialog.Listener; the chosen date is not used here.
     */
    @Override
    public void onComplete(String date) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ticket_info, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Returns true for every item, so each menu selection counts as handled even when it is
        // not the log entry.
        if (id == R.id.ticket_log) {
            Bundle bundle = new Bundle();
            bundle.putString("ticketCode", ticketCode);
            readyGo(TicketLogActivity.class, bundle);
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // TicketUpdateActivity sets RESULT_OK after a successful save, so this closes the details
        // screen rather than leaving older data on show.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_UPDATE){
            finish();
        }
    }
}
