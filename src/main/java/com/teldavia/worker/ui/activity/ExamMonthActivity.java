/*
 * Lists the months of the chosen year that have exam rankings, counting down from the current
 * month to 1, starting with the current year. Tapping a month opens ExamRankingActivity with the
 * year and month in a bundle. Choosing a different year in YearPickerDialog changes the title and
 * rebuilds the month list from the month the picker reports.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;
import com.teldavia.worker.ui.adapter.ExamMonthAdapter;
import com.teldavia.worker.ui.dialog.YearPickerDialog;
import com.teldavia.worker.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 考试认证月份
 */
public class ExamMonthActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, YearPickerDialog.Listener {

    @BindView(R.id.rv)
    RecyclerView rv;

    private ExamMonthAdapter adapter;

    private int mYear;
    private int mMonth;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_exam_month;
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
    protected void bindListener() {
        // Needs the adapter already created, so this relies on initEventAndData having run first.
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initEventAndData() {
        Calendar instance = Calendar.getInstance();
        mYear = instance.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives the familiar 1–12 value used for the
        // list and the ranking request.
        mMonth = instance.get(Calendar.MONTH) + 1;
        setTitle(mYear + "年度考试");
        rv.setLayoutManager(new LinearLayoutManager(this));
        int color = ContextCompat.getColor(this, R.color.alpha_10_black);
        RecycleViewDivider divider = new RecycleViewDivider(RecyclerView.VERTICAL, 1, color);
        rv.addItemDecoration(divider);
        adapter = new ExamMonthAdapter(getMonthList(mMonth));
        rv.setAdapter(adapter);
    }

    @OnClick(R.id.fla_date)
    public void onDateSelect() {
        YearPickerDialog.newInstance(mYear).show(getSupportFragmentManager(), "Year");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt(ExamRankingActivity.YEAR, mYear);
        // Each list item is a boxed month number, so the cast gives the month that was tapped.
        bundle.putInt(ExamRankingActivity.MONTH, (int) adapter.getItem(position));
        readyGo(ExamRankingActivity.class, bundle);
    }

    @Override
    public void onComplete(int year, int month) {
        // Picking the same year changes nothing, even if the picker reports a different month.
        if (mYear == year)
            return;
        mYear = year;
        setTitle(mYear + "年度考试");
        adapter.setNewData(getMonthList(month));
    }

    /**
     * Returns months in descending order: 3 gives [3, 2, 1], and 0 or less gives an empty list.
     */
    private List<Integer> getMonthList(int currentMonth) {
        List<Integer> list = new ArrayList<>();
        for (int i = currentMonth; i > 0; i--) {
            list.add(i);
        }
        return list;
    }
}
