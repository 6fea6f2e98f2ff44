/*
 * Lets the user pick alert types from a two-column grid and returns them to the caller as one
 * comma-separated string in the "warnType" extra. initEventAndData asks the presenter for the
 * types and attaches an empty adapter, and showAlertType fills that adapter later. Picks are
 * tracked as adapter positions in selectedPositions. The item-child click listener toggles them,
 * and the attach listener reapplies them to recycled rows. The positive button walks the positions
 * in order and joins the order ids of the matching items; back and cancel finish without a result.
 */
package com.teldavia.worker.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.AlertTypeBean;
import com.teldavia.worker.presenter.AlertTypePresenter;
import com.teldavia.worker.presenter.contract.AlertTypeContract;
import com.teldavia.worker.ui.adapter.AlertTypeAdapter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AlertTypeActivity extends PresenterActivity<AlertTypePresenter> implements AlertTypeContract.View {

    @BindView(R.id.alert_type_rv)
    RecyclerView alertTypeRv;
    @BindView(R.id.alert_type_positive)
    TextView alertTypePositive;
    @BindView(R.id.alert_type_cancel)
    TextView alertTypeCancel;

    private AlertTypeAdapter alertTypeAdapter;
    /**
     * Built up only by the positive button; it starts empty, so confirming with no picks returns
     * an empty string.
     */
    private String warnType = "";
    /**
     * Holds adapter positions, not item ids, so it is cleared whenever new data replaces the list.
     */
    private final Set<Integer> selectedPositions = new HashSet<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_alert_type;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void bindListener() {
        alertTypeRv.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection state is kept by adapter position. The positive button reads
                // it back position by position.
                if (!selectedPositions.remove(position)) {
                    // remove returns false only when the position was absent, so one call toggles
                    // it: tapping position 3 once adds it, and tapping it again removes it.
                    selectedPositions.add(position);
                }
                // The set is the source of truth, and the clicked view's selected state is set to
                // mirror it after the toggle.
                view.setSelected(selectedPositions.contains(position));
            }
        });
        // RecyclerView reuses row views, so a reused view may still show another position's
        // selected state; reapplying the state on attach keeps each row in step with the set.
        alertTypeRv.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View child) {
                View tv = child.findViewById(R.id.alert_type_tv);
                if (tv != null) {
                    // getChildAdapterPosition can return NO_POSITION (-1), which is never in the
                    // set, so such a row shows as unselected.
                    tv.setSelected(selectedPositions.contains(alertTypeRv.getChildAdapterPosition(child)));
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View child) {
            }
        });
    }

    @OnClick(value = {R.id.alert_type_back, R.id.alert_type_cancel, R.id.alert_type_positive})
    public void OnClicked(View view) {
        switch ((view.getId())) {
            case R.id.alert_type_back:
                finish();
                break;
            case R.id.alert_type_cancel:
                finish();
                break;
            case R.id.alert_type_positive:
                // Walking by index rather than iterating the set keeps the ids in list order:
                // picks made at positions 2 and then 0 give the id at 0 first, then the id at 2.
                int count = alertTypeAdapter.getItemCount();
                for (int i = 0; i < count; i++) {
                    if (selectedPositions.contains(i)) {
                        warnType += alertTypeAdapter.getItem(i).getOrderId() + ",";
                    }
                }
                // drop the trailing separator, if anything was selected
                if (warnType.endsWith(",")) {
                    // Example: "5,8," becomes "5,8"; with nothing picked the string stays empty
                    // and this is skipped.
                    warnType = warnType.substring(0, warnType.length() - 1);
                }
                Intent intent = new Intent();
                intent.putExtra("warnType", warnType);
                // The caller reads the joined ids under the "warnType" key with RESULT_OK; the
                // other exits finish without setResult.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("告警类别");
        // The presenter reports back through showAlertType; until then the grid is empty.
        mPresenter.getAlerType();
        alertTypeAdapter = new AlertTypeAdapter();
        // A vertical grid with two columns per row.
        alertTypeRv.setLayoutManager(new GridLayoutManager(AlertTypeActivity.this, 2, GridLayoutManager.VERTICAL, false));
        alertTypeRv.setAdapter(alertTypeAdapter);
    }

    @Override
    public void showAlertType(List<AlertTypeBean> alertTypeBeans) {
        // A null or empty answer leaves the current list and selection unchanged.
        if (alertTypeBeans != null && alertTypeBeans.size() > 0) {
            selectedPositions.clear();
            alertTypeAdapter.setNewData(alertTypeBeans);
        }
    }

    @Override
    public void onBackPressed() {
        // Finishing without setResult gives the caller RESULT_CANCELED, the same as the cancel
        // button.
        finish();
    }
}
