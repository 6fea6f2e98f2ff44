/*
 * Shows alarm statistics for one transCode as two pie charts, one by alarm category and one by
 * alarm level, plus a summary of reviewed and unreviewed alarms. On start it picks the whole
 * previous calendar month, writes its first and last day into the start and end fields, and asks
 * the presenter for both data sets. The results arrive in showSuccess and showLevelSuccess, which
 * rebuild the charts. Tapping the start or end field opens a date picker. Only a pick on the end
 * field sends a new pair of requests, using whatever both fields hold at that moment.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.WarnBean;
import com.teldavia.worker.model.bean.WarnLevelBean;
import com.teldavia.worker.presenter.WarnPresenter;
import com.teldavia.worker.presenter.contract.WarnContract;
import com.teldavia.worker.util.DataTools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @describe:告警统计页
 */

public class WarnActivity extends PresenterActivity<WarnPresenter>
        implements WarnContract.View {

    @BindView(R.id.pieChart)
    PieChart pieChart;
    @BindView(R.id.pieLevelChart)
    PieChart pieLevelChart;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_checked_pg)
    TextView tvCheckedPg;
    @BindView(R.id.tv_unchecked_pg)
    TextView tvUncheckedPg;
    @BindView(R.id.tv_checked)
    TextView tvChecked;
    @BindView(R.id.rl_checked)
    RelativeLayout rlChecked;
    @BindView(R.id.tv_unchecked)
    TextView tvUnchecked;
    @BindView(R.id.rl_unchecked)
    RelativeLayout rlUnchecked;
    @BindView(R.id.alert_statistics_end)
    TextView end;
    @BindView(R.id.alert_statistics_start)
    TextView start;
    @BindView(R.id.iv_nowarn)
    ImageView ivNowarn;
    @BindView(R.id.rl_nowarn)
    RelativeLayout rlNowarn;
    @BindView(R.id.rl_level_nowarn)
    RelativeLayout rlLevelNowarn;
    private ArrayAdapter<String> monthAdapter;
    private ArrayAdapter<String> yearAdapter;
    /**
     * Slice colors in entry order: index i colors the i-th category entry built in showSuccess, so
     * the seven colors must stay in step with the seven entries.
     */
    private static final Integer[] colors = new Integer[]{-103315, -9267970, -15283267, -864656, -4968997, -12431617, -1216270};
    /**
     * Level slice colors, one for each of the three entries built in showLevelSuccess, in the same
     * order.
     */
    private static final Integer[] colorsLevel = new Integer[]{-101774, -20169, -11501088};
    /**
     * Shared across calls: showSuccess clears it and refills it in step with the entries, so
     * values left from an earlier load never reach the chart.
     */
    private List<Integer> colorList = new ArrayList<>();
    private List<Integer> colorLevelList = new ArrayList<>();
    /**
     * Sent as the SELECT_TIME extra when either review row is tapped.
     */
    private String selectTime;
    private int selectYear;
    /**
     * Read from the launch extras and sent with every presenter request; it is null when the extra
     * is absent.
     */
    private String transCode;

    @Override
    protected void beforeOnCreate() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_warn;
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
    protected void initEventAndData() {
        setTitle("告警统计");
        // Seeds the list before any data arrives; showSuccess clears and refills it whenever there
        // is a nonzero total.
        colorList.addAll(Arrays.asList(colors));
        // Both charts get the same styling once, before any data is set.
        setPieChart(pieChart);
        setPieChart(pieLevelChart);
        Calendar previousMonth = Calendar.getInstance();
        // This steps the month back by one. A lenient Calendar turns month -1 into December of
        // the year before.
        previousMonth.set(Calendar.MONTH, previousMonth.get(Calendar.MONTH) - 1);
        // Setting day 1 and then rolling DATE back by one wraps inside the same month, because
        // roll never carries into MONTH, so the calendar lands on that month's last day; in a
        // 30-day month day 1 rolls to 30.
        previousMonth.set(Calendar.DAY_OF_MONTH, 1);
        previousMonth.roll(Calendar.DATE, -1);
        // The day count of the chosen month, used as the end day of the range.
        int maxdate = previousMonth.get(Calendar.DATE);
        // DateFormat.format accepts a Number and treats it as epoch milliseconds, so the long can
        // be passed directly.
        String format = new SimpleDateFormat("yyyy-MM").format(previousMonth.getTimeInMillis());
        start.setText(format + "-01");
        end.setText(format + "-" + maxdate);
        // Both requests use the same range and the same transCode, so the two charts always
        // describe one period.
        mPresenter.getWarnData(transCode, format + "-01", format + "-" + maxdate);
        mPresenter.getWarnLevelData(transCode,format + "-01", format + "-" + maxdate);
    }

    /**
     * Applies one shared look to a pie chart; with percent values on, each slice is labelled with
     * its share of the sum of all slice values.
     */
    private void setPieChart(PieChart chart) {
        chart.setDescription(null);
        chart.setHoleRadius(50f); //半径
        chart.setTransparentCircleRadius(0f); // 半透明圈
        chart.setRotationEnabled(false);//设置问不可旋转
        chart.setCenterTextColor(DataTools.getColor(R.color.Cr_333333));//设置中心文本字体颜色
        chart.setCenterTextSize(14f);//设置中心文本大小
        chart.setUsePercentValues(true);//是否使用百分比
        // This text is what the chart shows after clear() removes its data, as in the null branch
        // of showSuccess.
        chart.setNoDataText("无实时告警信息");
        Legend legend = chart.getLegend();
        legend.setEnabled(true);  // true显示 false不显示
        legend.setTextColor(DataTools.getColor(R.color.Cr_333333));
        legend.setTextSize(12);
        legend.setWordWrapEnabled(true);
        legend.setForm(Legend.LegendForm.CIRCLE);  //设置图例的形状
        legend.setXEntrySpace(15); //设置水平图例间间距
        legend.setYEntrySpace(10); //设置垂直图例间间距
        legend.setFormSize(14f); // 设置图例大小
        legend.setFormToTextSpace(5f); // 设置图例距离文字距离
        chart.setDrawEntryLabels(false);  //未选中项的文本设置
        chart.setHighlightPerTapEnabled(true);//点击之后突出该扇形
        // The entry animation is started here, once, during setup, and is not replayed when new
        // data is set.
        chart.animateY(800, Easing.EaseInCirc);//设置饼状图显示动画
        chart.invalidate(); //更新
    }


    /**
     * Rebuilds the category chart and the review summary from one result: null clears only the
     * chart, a zero total swaps the chart for the empty placeholder, and otherwise seven slices
     * are drawn.
     */
    @Override
    public void showSuccess(WarnBean warnBean) {
        if (null == warnBean) {
            // On null the chart falls back to its no-data text, and the review summary keeps
            // whatever it showed before.
            pieChart.clear();
            pieChart.invalidate();
        } else {
            if (warnBean.getZongCount() == 0) {
                pieChart.clear();
                pieChart.setVisibility(View.GONE);
                rlNowarn.setVisibility(View.VISIBLE);
            } else {
                // These visibility changes undo an earlier zero-total state when a later range has
                // alarms.
                pieChart.setCenterText("总计" + warnBean.getZongCount());//设置饼状图中心文本
                pieChart.setVisibility(View.VISIBLE);
                rlNowarn.setVisibility(View.GONE);
                List<PieEntry> pieEntrylist = new ArrayList<>();
                pieEntrylist.clear();
                colorList.clear();
                // Each entry value is the category count divided by the total, so 3 of 12 gives
                // 0.25. The round trip through a String gives back the same float.
                float percent1 = Float.parseFloat((warnBean.getSwitchChangeAlert() * 1f) / warnBean.getZongCount() + "");
                String text1 = "开关变位告警 " + warnBean.getSwitchChangeAlert();
                pieEntrylist.add(new PieEntry(percent1, text1));
                colorList.add(colors[0]);

                float percent2 = Float.parseFloat((warnBean.getExceedLimitAlert() * 1f) / warnBean.getZongCount() + "");
                String text2 = "越限告警 " + warnBean.getExceedLimitAlert();
                pieEntrylist.add(new PieEntry(percent2, text2));
                colorList.add(colors[1]);

                float percent3 = Float.parseFloat((warnBean.getProtectAlert() * 1f) / warnBean.getZongCount() + "");
                String text3 = "保护告警 " + warnBean.getProtectAlert();
                pieEntrylist.add(new PieEntry(percent3, text3));
                colorList.add(colors[2]);

                float percent4 = Float.parseFloat((warnBean.getEquipmentAlert() * 1f) / warnBean.getZongCount() + "");
                String text4 = "设备告警 " + warnBean.getEquipmentAlert();
                pieEntrylist.add(new PieEntry(percent4, text4));
                colorList.add(colors[3]);

                float percent5 = Float.parseFloat((warnBean.getEnvironmentAlert() * 1f) / warnBean.getZongCount() + "");
                String text5 = "环境告警 " + warnBean.getEnvironmentAlert();
                pieEntrylist.add(new PieEntry(percent5, text5));
                colorList.add(colors[4]);

                float percent6 = Float.parseFloat((warnBean.getWorkAlarmAlert() * 1f) / warnBean.getZongCount() + "");
                String text6 = "工单告警 " + warnBean.getWorkAlarmAlert();
                pieEntrylist.add(new PieEntry(percent6, text6));
                colorList.add(colors[5]);

                float percent7 = Float.parseFloat((warnBean.getCommunicationAlert() * 1f) / warnBean.getZongCount() + "");
                String text7 = "通信告警 " + warnBean.getCommunicationAlert();
                pieEntrylist.add(new PieEntry(percent7, text7));
                colorList.add(colors[6]);

                // The empty label leaves the data set unnamed, so the legend lists only the entry
                // labels such as "越限告警 5".
                PieDataSet pieDataSet = new PieDataSet(pieEntrylist, "");
                pieDataSet.setValueTextSize(14);
                pieDataSet.setValueTextColor(DataTools.getColor(R.color.Cr_333333));
                pieDataSet.setColors(colorList);  //填充扇形
                PieData pieData = new PieData(pieDataSet);
                pieData.setDrawValues(true);//显现文本
                pieChart.setData(pieData);
                pieChart.invalidate();
            }

            // Review summary: reviewed equals the total minus the unreviewed count, and
            // percentages use integer division.
            int zongCount = warnBean.getZongCount();
            if (zongCount == 0) {
                // With no alarms the bar reads as fully reviewed, and both rows are made
                // unclickable because there is nothing to list.
                tvCheckedPg.setText("已复核 100%");
                tvUncheckedPg.setText("未复核 0%");
                progressBar.setProgress(100);
                tvChecked.setText("0");
                tvUnchecked.setText("0");
                rlChecked.setClickable(false);
                rlUnchecked.setClickable(false);
            } else {
                // The percentages truncate, so they can sum to less than 100: a total of 8 with 3
                // unreviewed gives 5*100/8 = 62 and 3*100/8 = 37.
                tvCheckedPg.setText("已复核 " + (warnBean.getZongCount() - warnBean.getNocheckCount()) * 100 / zongCount + "%");
                tvUncheckedPg.setText("未复核 " + warnBean.getNocheckCount() * 100 / zongCount + "%");
                progressBar.setProgress((warnBean.getZongCount() - warnBean.getNocheckCount()) * 100 / zongCount);
                tvChecked.setText((warnBean.getZongCount() - warnBean.getNocheckCount()) + "");
                // A row only accepts taps when its count is nonzero.
                if ((warnBean.getZongCount() - warnBean.getNocheckCount()) != 0) {
                    rlChecked.setClickable(true);
                } else {
                    rlChecked.setClickable(false);
                }
                tvUnchecked.setText(warnBean.getNocheckCount() + "");
                if (warnBean.getNocheckCount() != 0) {
                    rlUnchecked.setClickable(true);
                } else {
                    rlUnchecked.setClickable(false);
                }
            }
        }
    }

    /**
     * Same flow as showSuccess for the three alarm levels: null clears the chart, a zero total
     * shows the placeholder, and otherwise each level's count divided by the total becomes a
     * slice. There is no review summary here.
     */
    @Override
    public void showLevelSuccess(WarnLevelBean levelBean) {
        if (null == levelBean) {
            pieLevelChart.clear();
            pieLevelChart.invalidate();
        } else {
            if (levelBean.getTotalNumber() == 0) {
                pieLevelChart.clear();
                pieLevelChart.setVisibility(View.GONE);
                rlLevelNowarn.setVisibility(View.VISIBLE);
            } else {
                pieLevelChart.setCenterText("总计" + levelBean.getTotalNumber());//设置饼状图中心文本
                pieLevelChart.setVisibility(View.VISIBLE);
                rlLevelNowarn.setVisibility(View.GONE);
                List<PieEntry> pieEntrylist = new ArrayList<>();
                pieEntrylist.clear();
                colorLevelList.clear();
                float percent1 = Float.parseFloat((levelBean.getFirstLevelNumber() * 1f) / levelBean.getTotalNumber() + "");
                String text1 = "1级  " + levelBean.getFirstLevelNumber();
                pieEntrylist.add(new PieEntry(percent1, text1));
                colorLevelList.add(colorsLevel[0]);

                float percent2 = Float.parseFloat((levelBean.getSecondLevelNumber() * 1f) / levelBean.getTotalNumber() + "");
                String text2 = "2级  " + levelBean.getSecondLevelNumber();
                pieEntrylist.add(new PieEntry(percent2, text2));
                colorLevelList.add(colorsLevel[1]);

                float percent3 = Float.parseFloat((levelBean.getThreeLevelNumber() * 1f) / levelBean.getTotalNumber() + "");
                String text3 = "3级  " + levelBean.getThreeLevelNumber();
                pieEntrylist.add(new PieEntry(percent3, text3));
                colorLevelList.add(colorsLevel[2]);

                PieDataSet pieDataSet = new PieDataSet(pieEntrylist, "");
                pieDataSet.setValueTextSize(14);
                pieDataSet.setValueTextColor(DataTools.getColor(R.color.Cr_333333));
                pieDataSet.setColors(colorLevelList);  //填充扇形
                PieData pieData = new PieData(pieDataSet);
                pieData.setDrawValues(true);//显现文本
                pieLevelChart.setData(pieData);
                pieLevelChart.invalidate();
            }
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Bundle.getString returns null when the key is missing, and that null is then sent with
        // every request.
        transCode = extras.getString("transCode");
    }

    /**
     * Both review rows open the same list screen with the same SELECT_TIME extra, so the list is
     * not told which row was tapped. Whether a tap gets through depends on the clickable flags
     * that showSuccess sets.
     */
    @Override
    protected void bindListener() {
        rlChecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("SELECT_TIME", selectTime);
                readyGo(AlertListActivity.class, bundle);
            }
        });

        rlUnchecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("SELECT_TIME", selectTime);
                readyGo(AlertListActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the OnClicked handler through WarnActivity_ViewBinding,
        // which searches the window's decor view, so the layout must already be in place.
        ButterKnife.bind(this);
    }

    /**
     * Handles the back button and the two date fields. Picking a start date only updates its text,
     * while picking an end date also reloads both charts.
     */
    @OnClick({R.id.alert_statistics_back, R.id.alert_statistics_end, R.id.alert_statistics_start})
    public void OnClicked(View view) {
        switch (view.getId()) {
            case R.id.alert_statistics_back:
                finish();
                break;
            case R.id.alert_statistics_start:
                selectTime(start,false);
                break;
            case R.id.alert_statistics_end:
                selectTime(end,true);
                break;
            default:
                break;
        }
    }

    /**
     * Opens a year-month-day picker and writes the chosen day into textView. When done is true it
     * then requests both data sets for the range currently shown in the start and end fields. No
     * check keeps the start date before the end date.
     */
    private void selectTime( final TextView textView,final boolean done) {
        new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds, boolean endFlag) {
                        // Uses the same yyyy-MM-dd shape as the initial range, so the field text
                        // can be passed straight to the presenter.
                        String s = new SimpleDateFormat("yyyy-MM-dd").format(new Date(millseconds));
                        textView.setText(s);
                        if (done){
                            mPresenter.getWarnData(transCode,start.getText().toString(),end.getText().toString());
                            mPresenter.getWarnLevelData(transCode, start.getText().toString(), end.getText().toString());
                        }
                    }
                })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("请选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setCyclic(false)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(ContextCompat.getColor(WarnActivity.this, R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(ContextCompat.getColor(WarnActivity.this, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(WarnActivity.this, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build()
                .show(getSupportFragmentManager(), "All");
    }
}
