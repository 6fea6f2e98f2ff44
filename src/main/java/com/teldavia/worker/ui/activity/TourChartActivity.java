/*
 * Shows patrol statistics for a chosen year or month: a pie chart of patrol totals, a
 * normal-versus-abnormal progress bar with counts, and a track count. initEventAndData styles the
 * chart, fills the year spinner from the current year back to 2015, and fills the month spinner
 * for the current year. bindListener sends each spinner change to mPresenter.getWarnData with a
 * time key, and the presenter answers through showSuccess, which redraws the chart, bar, tiles and
 * track count. The selectYear and selectTime fields are shared state: the spinners write them, and
 * the three tiles pass selectTime on to the list screens they open.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.TourChartBean;
import com.teldavia.worker.presenter.TourChartPresenter;
import com.teldavia.worker.presenter.contract.TourChartContract;
import com.teldavia.worker.util.DataTools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class TourChartActivity extends PresenterActivity<TourChartPresenter> implements TourChartContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.spinner_year)
    AppCompatSpinner spinnerYear;
    @BindView(R.id.spinner_month)
    AppCompatSpinner spinnerMonth;
    @BindView(R.id.pieChart)
    PieChart pieChart;
    @BindView(R.id.rl_trace)
    RelativeLayout rlTrace;
    @BindView(R.id.tv_checked_pg)
    TextView tvCheckedPg;
    @BindView(R.id.tv_unchecked_pg)
    TextView tvUncheckedPg;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_checked)
    TextView tvChecked;
    @BindView(R.id.rl_checked)
    RelativeLayout rlChecked;
    @BindView(R.id.tv_unchecked)
    TextView tvUnchecked;
    @BindView(R.id.rl_unchecked)
    RelativeLayout rlUnchecked;
    @BindView(R.id.tv_track)
    TextView tvTrack;

    private ArrayAdapter<String> yearAdapter;
    private ArrayAdapter<String> monthAdapter;

    /**
     * Five ARGB colour ints, one per pie slice in the order showSuccess adds entries; colorList is
     * rebuilt from them each time data is drawn.
     */
    private static final Integer[] colors = new Integer[]{
            -5492012,
            -15741760,
            -863902,
            -167824,
            -9529863};
    private List<Integer> colorList = new ArrayList<>();

    /**
     * Year chosen in the year spinner; setMonths compares it with the current year to decide how
     * many months to list, and both spinner listeners prefix selectTime with it.
     */
    private int selectYear;
    /**
     * Query key sent to the presenter and passed to the list screens. It is "yyyy" for a whole
     * year or "yyyy-MM" for a month, and is assigned by the month spinner and on a year change.
     */
    private String selectTime;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_tourchart;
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
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void bindListener() {
        // Picking a year resets the month spinner to its first entry (the whole-year item), sets
        // selectTime to the bare year, rebuilds the month list for that year and requests that
        // year's data.
        spinnerYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String year = yearAdapter.getItem(position);
                spinnerMonth.setSelection(0);
                // Strips the 年 suffix, so "2023年" gives 2023.
                selectYear = Integer.valueOf(year.replace("年", ""));
                selectTime = selectYear + "";
                setMonths();
                mPresenter.getWarnData(selectYear + "");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String month = monthAdapter.getItem(position);
                // The whole-year entry maps to the bare year; a numbered month is zero-padded to
                // two digits, e.g. year 2023 with "3月" gives "2023-03" and with "11月" gives
                // "2023-11".
                if ("全年".equals(month)) {
                    selectTime = selectYear + "";
                } else {
                    int monthNumber = Integer.valueOf(month.replace("月", ""));

                    if (monthNumber < 10) {
                        selectTime = selectYear + "-" + ("0" + monthNumber);
                    } else {
                        selectTime = selectYear + "-" + (monthNumber + "");
                    }
                }
                mPresenter.getWarnData(selectTime);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The normal tile opens the list with status 2 and the abnormal tile with status 1, both
        // for the current selectTime; showSuccess disables a tile whose count is zero.
        rlChecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle data = new Bundle();
                data.putInt("CHECK_STATUS", 2);
                data.putString("SELECT_TIME", selectTime);
                readyGo(TourListActivity1.class, data);
            }
        });
        rlUnchecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle data = new Bundle();
                data.putInt("CHECK_STATUS", 1);
                data.putString("SELECT_TIME", selectTime);
                readyGo(TourListActivity1.class, data);
            }
        });

        // Opens the track list for the same period, with no status value in the bundle.
        rlTrace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle data = new Bundle();
                data.putString("SELECT_TIME", selectTime);
                readyGo(TrackListActivity.class, data);
            }
        });
    }

    @Override
    protected void initEventAndData() {
        setTitle("巡视统计");

        colorList.addAll(Arrays.asList(colors));

        // Chart styling runs once, before any data arrives.
        setPieChart();

        int popHeight = getResources().getDimensionPixelSize(R.dimen.warn_time_height);

        spinnerYear.setPopupBackgroundResource(R.drawable.background_ebebeb_corner_4);
        spinnerYear.setDropDownVerticalOffset(popHeight);
        yearAdapter = new ArrayAdapter<>(this, R.layout.item_pop_warn);
        spinnerYear.setAdapter(yearAdapter);
        // setYears needs yearAdapter already attached. selectYear is then set to the current year,
        // which is the first year entry, before setMonths runs, so the month list stops at the
        // current month.
        setYears();
        selectYear = getCurrentYear();

        spinnerMonth.setPopupBackgroundResource(R.drawable.background_ebebeb_corner_4);
        spinnerMonth.setDropDownVerticalOffset(popHeight);
        monthAdapter = new ArrayAdapter<>(this, R.layout.item_pop_warn);
        spinnerMonth.setAdapter(monthAdapter);
        setMonths();

    }

    @Override
    public void showSuccess(TourChartBean bean) {
        // A null result clears the chart and returns before the progress bar, tiles and track
        // count are touched, so they keep their previous values.
        if (bean == null) {
            pieChart.clear();
            pieChart.invalidate();
            return;
        }
        int zongCount = bean.getZongCount();
        if (zongCount == 0) {
            //若无数据，需要将之前的数据清空掉
            pieChart.clear();
            pieChart.invalidate();
        } else {
            pieChart.setCenterText("总计:" + zongCount);

            List<PieEntry> yvals = new ArrayList<>();
            yvals.clear();
            colorList.clear();
            float percent;

            // The first slice carries the whole total as fraction 1.0 (zongCount / zongCount) and
            // the other four are set to 0, so with percent values enabled the first slice shows
            // 100%; the legend labels carry the raw counts.
            percent = bean.getZongCount() * 1.0f / zongCount;
            yvals.add(new PieEntry(Float.parseFloat("" + percent), "配电室巡视  " + bean.getZongCount()));
            colorList.add(colors[0]);

            percent = 0f;
            yvals.add(new PieEntry(Float.parseFloat(percent + ""), "箱变巡视  0"));
            colorList.add(colors[1]);

            yvals.add(new PieEntry(Float.parseFloat(percent + ""), "柱变巡视  0"));
            colorList.add(colors[2]);

            yvals.add(new PieEntry(Float.parseFloat(percent + ""), "管井巡视  0"));
            colorList.add(colors[3]);

            yvals.add(new PieEntry(Float.parseFloat(percent + ""), "线路巡视  0"));
            colorList.add(colors[4]);


            // Colours are applied by index, so colorList must hold one colour per entry in the
            // same order as yvals.
            PieDataSet dataSet = new PieDataSet(yvals, "");
            dataSet.setValueTextSize(14);
            dataSet.setValueTextColor(DataTools.getColor(R.color.Cr_333333));
            dataSet.setColors(colorList);

            PieData pieData = new PieData(dataSet);
            pieData.setDrawValues(true);
            pieChart.setData(pieData);
            pieChart.invalidate();
        }


        // The normal share is truncated by integer division and the abnormal share is the
        // remainder, so the two add to 100: normal 1 and abnormal 2 give 100/3 = 33% and 67%. With
        // no records at all, the bar shows 100% normal and both tiles are disabled.
        int sum = bean.getNoNormalCount() + bean.getNormalCount();
        if (sum == 0) {
            tvCheckedPg.setText("正常 " + 100 + "%");
            tvUncheckedPg.setText("异常 " + 0 + "%");
            progressBar.setProgress(100);

            tvChecked.setText("0");
            tvUnchecked.setText("0");
            rlChecked.setClickable(false);
            rlUnchecked.setClickable(false);
        } else {

            tvCheckedPg.setText("正常 " + (bean.getNormalCount() * 100 / sum) + "%");
            tvUncheckedPg.setText("异常 " + (100 - (bean.getNormalCount() * 100 / sum)) + "%");
            progressBar.setProgress(bean.getNormalCount() * 100 / sum);

            tvChecked.setText(bean.getNormalCount() + "");
            // A tile is clickable only when its count is non-zero, so a zero-count tile does not
            // open a list screen.
            if (bean.getNormalCount() != 0) {
                rlChecked.setClickable(true);
            } else {
                rlChecked.setClickable(false);
            }
            tvUnchecked.setText(bean.getNoNormalCount() + "");
            if (bean.getNoNormalCount() != 0) {
                rlUnchecked.setClickable(true);
            } else {
                rlUnchecked.setClickable(false);
            }
        }

        // The track count is updated for any non-null bean, including when zongCount is 0.
        tvTrack.setText(bean.getNoNormalTrackCount() + "");

    }

    /**
     * Applies fixed chart styling: a 50% hole holding the total as centre text, no rotation, slice
     * labels hidden in favour of a wrapping circle-form legend, and a no-data message shown after
     * clear().
     */
    private void setPieChart() {
        pieChart.setDescription(null);
        //半径
        pieChart.setHoleRadius(50f);
        pieChart.setTransparentCircleRadius(0f);
        pieChart.setRotationEnabled(false);
        pieChart.setCenterTextColor(DataTools.getColor(R.color.Cr_333333));
        pieChart.setCenterTextSize(14f);
        //显示成百分比
        pieChart.setUsePercentValues(true);
        //设置pieChart图表上文的初始显示状态
        pieChart.setNoDataText("暂无数据");

        Legend legend = pieChart.getLegend();
        //设置显示图例
        legend.setEnabled(true);
        legend.setTextColor(DataTools.getColor(R.color.Cr_333333));
        legend.setTextSize(12f);
        //设置折行
        legend.setWordWrapEnabled(true);
        //设置图例形状
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setXEntrySpace(15f);
        legend.setYEntrySpace(10f);
        legend.setFormSize(14);
        legend.setFormToTextSpace(5);
        //隐藏文本
        pieChart.setDrawEntryLabels(false);
        //点击时高亮
        pieChart.setHighlightPerTapEnabled(true);
        //设置动画
        pieChart.animateY(800, Easing.EaseInCirc);
        pieChart.invalidate();
    }

    private int getCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Returns the zero-based Calendar month, so January is 0; setMonths adds one when it builds
     * the labels.
     */
    private int getCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MONTH);
    }

    /**
     * Lists years from the current one down to 2015, newest first, e.g. 2024 gives ten entries
     * starting with "2024年"; a device clock before 2015 leaves the spinner empty.
     */
    private void setYears() {
        if (getCurrentYear() < 2015) {
            return;
        }

        List<String> yearList = new ArrayList<>();
        for (int i = getCurrentYear(); i >= 2015; i--) {
            yearList.add(i + "年");
        }
        yearAdapter.clear();
        yearAdapter.addAll(yearList);
        yearAdapter.notifyDataSetChanged();
    }

    private void setMonths() {
        List<String> monthList = new ArrayList<>();
        monthList.add("全年");

        // For the current year the list stops at the current month: in April getCurrentMonth() is
        // 3, so i runs 0..3 and adds 1月 to 4月; other years get all twelve months. The whole-year
        // entry stays at position 0, which the year listener relies on when it resets the month
        // spinner.
        if (selectYear == getCurrentYear()) {
            for (int i = 0; i <= getCurrentMonth(); i++) {
                monthList.add((i + 1) + "月");
            }
        } else {
            for (int i = 1; i < 13; i++) {
                monthList.add(i + "月");
            }
        }

        monthAdapter.clear();
        monthAdapter.addAll(monthList);
        monthAdapter.notifyDataSetChanged();
    }
}
