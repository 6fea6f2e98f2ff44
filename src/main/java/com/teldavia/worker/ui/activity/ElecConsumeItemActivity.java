/*
 * Shows one meter's consumption rows for a date range held as text in the two date views.
 * initEventAndData sets the range to the first of the current month through today, builds the
 * adapter for the passed type and requests the rows. A new date chosen in either view triggers a
 * fresh request. The presenter's answer arrives in showElecItem, which replaces the list.
 */
package com.teldavia.worker.ui.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.ElecConsumeBean;
import com.teldavia.worker.presenter.ElecComsumeItemPresenter;
import com.teldavia.worker.presenter.contract.ElecComsumeItemContract;
import com.teldavia.worker.ui.adapter.ElecConsumeItemAdapter;
import com.teldavia.worker.ui.adapter.ElecConsumeListAdapter;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 电能量指标: one meter's consumption between two days, this month by default.
 */
public class ElecConsumeItemActivity extends PresenterActivity<ElecComsumeItemPresenter> implements ElecComsumeItemContract.View {

    /**
     * Extra keys read by getBundleExtras. ElecConsumeListActivity fills them when a row is tapped.
     */
    public static final String PARENT_ID = "parentID";
    public static final String PARENT_NAME = "parentName";
    public static final String TYPE = "type";

    @BindView(R.id.tv_begin)
    TextView tvBegin;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.rv_elec)
    RecyclerView rvElec;

    private String parentID;
    private String parentName;
    private String type;
    private ElecConsumeItemAdapter adapter;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        parentID = extras.getString(PARENT_ID);
        parentName = extras.getString(PARENT_NAME);
        // Bundle.getString with a default also returns TYPE_ELEC when the key is mapped to null,
        // as happens when a row has no meter type.
        type = extras.getString(TYPE, ElecConsumeListAdapter.TYPE_ELEC);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_elec_consume_item;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setTitle(parentName);
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based. format adds one, so the end field shows today in
        // yyyy-MM-dd form.
        tvEnd.setText(format(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)));
        // The begin field is day 1 of the same month, so the first request covers the month so
        // far.
        tvBegin.setText(format(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1));
        adapter = new ElecConsumeItemAdapter(type == null ? ElecConsumeListAdapter.TYPE_ELEC : type);
        rvElec.setLayoutManager(new LinearLayoutManager(this));
        rvElec.setAdapter(adapter);
        getElecItem();
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    private String format(int year, int month, int day) {
        // Example: month 0 and day 5 become "-01-05" after the year. Locale.CHINA keeps the digits
        // ASCII. The presenter receives exactly this text.
        return String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day);
    }

    /**
     * The date views' text is the only store of the range, so each request reads them again. The
     * progress indicator is shown before the call.
     */
    private void getElecItem() {
        showProgress();
        mPresenter.getElecItemByTime(parentID, tvBegin.getText().toString(), tvEnd.getText().toString());
    }

    @OnClick({R.id.tv_begin, R.id.tv_end})
    public void onDateClick(final View view) {
        Calendar calendar = Calendar.getInstance();
        // The picker always opens on today's date, not on the date in the tapped view. Its result
        // goes into that view, and the data is fetched again with the new range.
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
                ((TextView) view).setText(format(year, month, dayOfMonth));
                getElecItem();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void showElecItem(List<ElecConsumeBean> elecItem) {
        // setNewData replaces the rows instead of appending to them.
        adapter.setNewData(elecItem);
    }
}
