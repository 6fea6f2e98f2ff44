/*
 * Shows the equipment of one transformer area, whose identifier arrives in the fragment arguments
 * under "code". On start it asks the presenter for four equipment categories. Each response comes
 * back through showEquipValues, which caches it and passes it to one renderer: a transformer pager
 * with a cycling needle gauge, high- and low-voltage pagers, or temperature, humidity and water
 * gauges. The transformer gauge is driven by one shared Timer whose single TimerTask is replaced
 * each time another transformer is shown, and both are cancelled in onDestroy. Taps on the four
 * sections open a web chart page tagged with the matching category number.
 */
package com.teldavia.worker.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterFragment;
import com.teldavia.worker.model.bean.SwitchEquipmentBean;
import com.teldavia.worker.presenter.SwitchEquipPresenter;
import com.teldavia.worker.presenter.contract.SwitchEquipContract;
import com.teldavia.worker.ui.activity.WebchartActivity;
import com.teldavia.worker.ui.adapter.SwitchDetailHighVoltageAdapter;
import com.teldavia.worker.ui.adapter.SwitchDetailLowVoltageAdapter;
import com.teldavia.worker.ui.adapter.SwitchDetailTransformerAdapter;
import com.teldavia.worker.ui.adapter.SwitchItemAdapter;
import com.teldavia.worker.util.ToolDensity;
import com.teldavia.worker.widget.AutoLinearLayoutManager;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator;

/**
 * description: 台区设备
 */
public class SwitchEquipFragment extends PresenterFragment<SwitchEquipPresenter>
        implements SwitchEquipContract.View, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Category codes sent to the presenter together with transCode and echoed back as the type
     * argument of showEquipValues; the chart methods at the end use the same digits 1 to 4
     * literally in their request.
     */
    public static final String TYPE_TRANS = "1";
    public static final String TYPE_HIGH_VOL = "2";
    public static final String TYPE_LOW_VOL = "3";
    public static final String TYPE_ENV = "4";

    @BindView(R.id.srl_equip)
    SwipeRefreshLayout srlEquip;
    @BindView(R.id.iv_transformer_hand)
    ImageView ivTransformerHand;
    @BindView(R.id.indicator_transformer)
    CircleIndicator indicatorTransformer;
    @BindView(R.id.vp_transformer)
    ViewPager vpTransformer;
    @BindView(R.id.vp_high_voltage)
    ViewPager vpHighVoltage;
    @BindView(R.id.indicator_high_voltage)
    CircleIndicator indicatorHighVoltage;
    @BindView(R.id.vp_low_voltage)
    ViewPager vpLowVoltage;
    @BindView(R.id.indicator_low_voltage)
    CircleIndicator indicatorLowVoltage;
    @BindView(R.id.iv_tem_hand)
    ImageView ivTemHand;
    @BindView(R.id.iv_humidity_hand)
    ImageView ivHumidityHand;
    @BindView(R.id.tv_percent_water)
    TextView tvPercentWater;
    @BindView(R.id.tv_value_tem)
    TextView tvValueTem;
    @BindView(R.id.tv_value_humidity)
    TextView tvValueHumidity;
    @BindView(R.id.tv_value_water)
    TextView tvValueWater;
    /**
     * ll1 to ll4 are the transformer, high-voltage, low-voltage and environment sections, hidden
     * by setTransformer, setHighVoltage, setLowVoltage and setEnvironment respectively when that
     * category comes back empty.
     */
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.ll4)
    LinearLayout ll4;
    @BindView(R.id.tv_transformer_number)
    TextView tvTransformerNumber;
    @BindView(R.id.tv_transformer_title)
    TextView tvTransformerTitle;
    @BindView(R.id.tv_transformer_capacity)
    TextView tvTransformerCapacity;
    @BindView(R.id.rcv_switch)
    RecyclerView rcvSwitch;
    @BindView(R.id.rl_point_list)
    RelativeLayout rlPointList;
    @BindView(R.id.rl_switch_list)
    RelativeLayout rlSwitchList;
    @BindView(R.id.rl_point_container)
    RelativeLayout rlPointContainer;

    /**
     * Read from the "code" argument; stays null when the fragment has no arguments and is then
     * passed as-is to the presenter and the chart addresses.
     */
    private String transCode;
    /**
     * One timer thread for the fragment's whole life; gauge cycles are swapped by scheduling new
     * tasks on it, not by creating new timers.
     */
    private Timer transformerTimer = new Timer();
    /**
     * At most one cycle is live, because every place that assigns this field cancels the previous
     * task first.
     */
    private TimerTask transformerTimerTask;
    /**
     * Last non-null list per category code, created on first use; a later response of the same
     * type replaces the earlier entry. The setters declare locals with the same name, which shadow
     * this field.
     */
    private HashMap<String, List<SwitchEquipmentBean>> equipInfo;

    @Override
    protected void initInject() {
        // Supplies mPresenter, which initEventAndData dereferences straight away.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        srlEquip.setOnRefreshListener(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            transCode = arguments.getString("code");
        }
        // The four requests are independent; each answer arrives separately through
        // showEquipValues, so sections can fill in any order.
        showProgress();
        mPresenter.getEquipValues(transCode, TYPE_TRANS);
        mPresenter.getEquipValues(transCode, TYPE_HIGH_VOL);
        mPresenter.getEquipValues(transCode, TYPE_LOW_VOL);
        mPresenter.getEquipValues(transCode, TYPE_ENV);
    }

    @Override
    protected void bindListener() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_switch_equip;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public boolean isFirstRefresh() {
        return false;
    }

    /**
     * Lets the presenter read back the identifier this screen was opened with.
     */
    @Override
    public String getTransCode() {
        return transCode;
    }

    @Override
    public void showEquipValues(List<SwitchEquipmentBean> equipmentValues, String type) {
        // A null list is ignored completely, so that section keeps whatever it showed before; an
        // empty list still reaches the renderer, which hides the section.
        if (equipmentValues == null) return;
        if (equipInfo == null) {
            equipInfo = new HashMap<>();
        }
        // Cached before rendering; a type matching none of the four codes is cached but not drawn.
        equipInfo.put(type, equipmentValues);
        if (type.equals(TYPE_TRANS)) {
            setTransformer(equipmentValues);
        } else if (type.equals(TYPE_HIGH_VOL)) {
            setHighVoltage(equipmentValues);
        } else if (type.equals(TYPE_LOW_VOL)) {
            setLowVoltage(equipmentValues);
        } else if (type.equals(TYPE_ENV)) {
            setEnvironment(equipmentValues);
        }
    }

    @Override
    public void stopRefresh() {
        // Guarded so that a call is harmless whenever the bound view field is null.
        if (srlEquip != null) {
            srlEquip.setRefreshing(false);
        }
    }

    /**
     * Pools the points of every environment device and sorts them by substrings of the point name:
     * temperature, humidity, water immersion. A name containing several keywords lands in the
     * first list tested, points with a null name are skipped, and only the first point of each
     * kind is displayed.
     */
    private void setEnvironment(List<SwitchEquipmentBean> equipmentValues) {
        if (equipmentValues == null || equipmentValues.size() == 0) {
            ll4.setVisibility(View.GONE);
            return;
        }
        List<SwitchEquipmentBean.SwitchEquipmentPointBean> temList = new ArrayList<>();
        List<SwitchEquipmentBean.SwitchEquipmentPointBean> humList = new ArrayList<>();
        List<SwitchEquipmentBean.SwitchEquipmentPointBean> waterList = new ArrayList<>();
        for (SwitchEquipmentBean bean : equipmentValues) {
            List<SwitchEquipmentBean.SwitchEquipmentPointBean> pointList = bean.getPointList();
            for (SwitchEquipmentBean.SwitchEquipmentPointBean point : pointList) {
                String name = point.getName();
                if (name != null) {
                    if (name.contains("温度")) {
                        temList.add(point);
                    } else if (name.contains("湿度")) {
                        humList.add(point);
                    } else if (name.contains("水浸")) {
                        waterList.add(point);
                    }
                }
            }
        }
        // Pivot offsets are given in dp and converted, so the needle turns about the same physical
        // spot on every screen density. The value maps 0–100 onto 0–270 degrees, e.g. 40 gives 40
        // × 270 / 100 = 108 degrees, and readings above 100 turn past 270.
        if (temList.size() > 0) {
            SwitchEquipmentBean.SwitchEquipmentPointBean bean = temList.get(0);
            String value = bean.getValue();
            if (value != null) {
                tvValueTem.setText(value + bean.getUnit());
                ivTemHand.setPivotX(ToolDensity.dip2px(App.getInstance(),18.5f));
                ivTemHand.setPivotY(ToolDensity.dip2px(App.getInstance(),2.5f));
                ivTemHand.setRotation(Float.valueOf(value) * 270f / 100);
            }
        }
        // Same gauge mapping as temperature, e.g. a humidity of 65 gives 65 × 270 / 100 = 175.5
        // degrees; the text is the value string followed directly by the unit string.
        if (humList.size() > 0) {
            SwitchEquipmentBean.SwitchEquipmentPointBean bean = humList.get(0);
            String value = bean.getValue();
            if (value != null) {
                tvValueHumidity.setText(value + bean.getUnit());
                ivHumidityHand.setPivotX(ToolDensity.dip2px(App.getInstance(),18.5f));
                ivHumidityHand.setPivotY(ToolDensity.dip2px(App.getInstance(),2.5f));
                ivHumidityHand.setRotation(Float.valueOf(value) * 270f / 100);
            }
        }
        if (waterList.size() > 0) {
            SwitchEquipmentBean.SwitchEquipmentPointBean bean = waterList.get(0);
            String value = bean.getValue();
            if (value != null) {
                // The cast truncates toward zero, so only the integer part decides: "1.0" gives 1
                // and shows 100%, the abnormal label and the highlight colour, while "0.5" gives 0
                // and shows 0%, the normal label and white text.
                int level = (int) Float.parseFloat(value);
                tvPercentWater.setText(level != 0 ? "100%" : "0%");
                tvValueWater.setText(level != 0 ? "异常" : "正常");
                tvValueWater.setTextColor(level != 0 ? App.getInstance().getResources().getColor(R.color.Cr_ff6e38) : Color.WHITE);
            }
        }
    }

    /**
     * Groups points per equipment name into a point-name-to-point map, so beans sharing a name
     * merge into one page and a later point with the same name overwrites an earlier one. ArrayMap
     * orders keys by hash, not by arrival, so page order need not follow response order.
     */
    private void setLowVoltage(List<SwitchEquipmentBean> equipmentValues) {
        if (equipmentValues == null || equipmentValues.size() == 0) {
            ll3.setVisibility(View.GONE);
            return;
        }
        ArrayMap<String, ArrayMap<String, SwitchEquipmentBean.SwitchEquipmentPointBean>> equipInfo = new ArrayMap<>();
        for (SwitchEquipmentBean bean : equipmentValues) {
            String name = bean.getEquipmentName();
            if (!equipInfo.containsKey(name)) {
                equipInfo.put(name, new ArrayMap<>());
            }
            List<SwitchEquipmentBean.SwitchEquipmentPointBean> pointList = bean.getPointList();
            for (SwitchEquipmentBean.SwitchEquipmentPointBean point : pointList) {
                equipInfo.get(name).put(point.getName(), point);
            }
        }
        SwitchDetailLowVoltageAdapter lowVoltageAdapter = new SwitchDetailLowVoltageAdapter(equipInfo, getActivity());
        vpLowVoltage.setAdapter(lowVoltageAdapter);
        // Setting the offscreen limit to the page count keeps every page alive, so swiping never
        // rebuilds a page; the high-voltage pager keeps the ViewPager default instead.
        vpLowVoltage.setOffscreenPageLimit(lowVoltageAdapter.getCount());
        // Attached after setAdapter so the dots reflect the new adapter's pages.
        indicatorLowVoltage.setViewPager(vpLowVoltage);
    }

    /**
     * Builds the same name-to-points grouping as setLowVoltage, overwriting duplicate point names
     * within one device.
     */
    private void setHighVoltage(List<SwitchEquipmentBean> equipmentValues) {
        if (equipmentValues == null || equipmentValues.size() == 0) {
            ll2.setVisibility(View.GONE);
            return;
        }
        ArrayMap<String, ArrayMap<String, SwitchEquipmentBean.SwitchEquipmentPointBean>> equipInfo = new ArrayMap<>();
        for (SwitchEquipmentBean bean : equipmentValues) {
            String name = bean.getEquipmentName();
            if (!equipInfo.containsKey(name)) {
                equipInfo.put(name, new ArrayMap<>());
            }
            List<SwitchEquipmentBean.SwitchEquipmentPointBean> pointList = bean.getPointList();
            for (SwitchEquipmentBean.SwitchEquipmentPointBean point : pointList) {
                equipInfo.get(name).put(point.getName(), point);
            }
        }
        SwitchDetailHighVoltageAdapter highVoltageAdapter = new SwitchDetailHighVoltageAdapter(equipInfo, getActivity());
        vpHighVoltage.setAdapter(highVoltageAdapter);
        indicatorHighVoltage.setViewPager(vpHighVoltage);
    }

    /**
     * Builds two maps keyed by equipment name: points appended per device, duplicates kept, and
     * switches per device, with an empty list when a bean has no switch list. Both maps receive
     * identical keys, so ArrayMap gives them the same order and valueAt(i) in each refers to the
     * same transformer.
     */
    private void setTransformer(List<SwitchEquipmentBean> equipmentValues) {
        if (equipmentValues == null || equipmentValues.size() == 0) {
            ll1.setVisibility(View.GONE);
            return;
        }
        rlPointList.setVisibility(View.VISIBLE);
        final ArrayMap<String, List<SwitchEquipmentBean.SwitchEquipmentPointBean>> equipInfo = new ArrayMap<>();
        final ArrayMap<String, List<SwitchEquipmentBean.SwitchEquipmentSwitchBean>> siwtchInfo = new ArrayMap<>();
        for (SwitchEquipmentBean bean : equipmentValues) {
            String name = bean.getEquipmentName();
            if (!equipInfo.containsKey(name)) {
                equipInfo.put(name, new ArrayList<>());
            }
            List<SwitchEquipmentBean.SwitchEquipmentPointBean> pointList = bean.getPointList();
            for (SwitchEquipmentBean.SwitchEquipmentPointBean point : pointList) {
                equipInfo.get(name).add(point);
            }
            if (!siwtchInfo.containsKey(name)) {
                siwtchInfo.put(name, new ArrayList<>());
            }
            if (bean.getSwitchList() != null) {
                List<SwitchEquipmentBean.SwitchEquipmentSwitchBean> switchList = bean.getSwitchList();
                for (SwitchEquipmentBean.SwitchEquipmentSwitchBean switchBean : switchList) {
                    siwtchInfo.get(name).add(switchBean);
                }
            }
        }
        if (equipInfo.size() > 0) {
            // The first entry in the map's order, not necessarily the first bean of the response,
            // drives the gauge until a page is tapped.
            final List<SwitchEquipmentBean.SwitchEquipmentPointBean> valueAt = equipInfo.valueAt(0);
            // A one-element array lets the anonymous Runnable advance the counter between ticks,
            // since captured locals must be effectively final.
            final int[] count = {0};
            // Without this cancel the old and new tasks would both keep writing to the same gauge
            // views.
            if (transformerTimerTask != null) {
                transformerTimerTask.cancel();
            }
            transformerTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask bodies run on the timer's background thread, so every view change
                    // is posted to the UI thread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            KLog.e();
                            // With no points nothing is drawn and the counter does not advance.
                            if (valueAt.isEmpty()) return;
                            // The counter modulo the list size cycles through the points: with 3
                            // points, ticks 0, 1, 2, 3 show indices 0, 1, 2, 0. A null value shows
                            // as "0.00" and puts the needle at 0 degrees.
                            String value = valueAt.get(count[0] % valueAt.size()).getValue();
                            if (value == null) {
                                value = "0.00";
                            }
                            tvTransformerNumber.setText(value);
                            tvTransformerTitle.setText(valueAt.get(count[0] % valueAt.size()).getName());
                            ivTransformerHand.setPivotX(ToolDensity.dip2px(getContext(), 23));
                            ivTransformerHand.setPivotY(ToolDensity.dip2px(getContext(), 3));
                            // The 500 ms swing ends well inside the 2000 ms period, so each
                            // animation finishes before the next reading replaces it.
                            ivTransformerHand.animate().rotation(Float.valueOf(value) * 270f / 100).setDuration(500).start();
                            count[0]++;
                        }
                    });
                }
            };
            // First reading is shown immediately (delay 0), then a new one every 2000 ms.
            transformerTimer.schedule(transformerTimerTask, 0, 2000);
            // Same map index as the points above, so the switches belong to the transformer whose
            // readings are cycling.
            final List<SwitchEquipmentBean.SwitchEquipmentSwitchBean> switchBeans = siwtchInfo.valueAt(0);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dip2px(getActivity(), 144), ViewGroup.LayoutParams.WRAP_CONTENT);
            // With no switches the 144 dp point container is centred and the switch list hidden;
            // otherwise the container is pinned to the end edge and the switches are listed
            // vertically beside it.
            if (switchBeans.size() == 0) {
                rlSwitchList.setVisibility(View.GONE);
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                rlPointContainer.setLayoutParams(layoutParams);
            } else {
                rlSwitchList.setVisibility(View.VISIBLE);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
                layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                rlPointContainer.setLayoutParams(layoutParams);
                SwitchItemAdapter switchItemAdapter = new SwitchItemAdapter(switchBeans);
                LinearLayoutManager linearLayoutManager = new AutoLinearLayoutManager(getActivity());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                rcvSwitch.setLayoutManager(linearLayoutManager);
                rcvSwitch.setNestedScrollingEnabled(false);
                rcvSwitch.setAdapter(switchItemAdapter);
            }
        }
        SwitchDetailTransformerAdapter transformerAdapter = new SwitchDetailTransformerAdapter(equipInfo);
        transformerAdapter.setOnTransformerClickListener(new SwitchDetailTransformerAdapter.OnTransformerClickListener() {
            @Override
            public void onTransformerClick(int position) {
                // The tapped position is used as an index into both maps, restarting the gauge
                // cycle from the first point of that transformer and rebuilding its switch list
                // exactly as for index 0 above.
                final List<SwitchEquipmentBean.SwitchEquipmentPointBean> valueAt = equipInfo.valueAt(position);
                final int[] count1 = {0};
                if (transformerTimerTask != null) {
                    transformerTimerTask.cancel();
                }
                transformerTimerTask = new TimerTask() {
                    @Override
                    public void run() {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                KLog.e();
                                if (valueAt.isEmpty()) return;
                                String value = valueAt.get(count1[0] % valueAt.size()).getValue();
                                if (value == null) {
                                    value = "0.00";
                                }
                                tvTransformerNumber.setText(value);
                                tvTransformerTitle.setText(valueAt.get(count1[0] % valueAt.size()).getName());
                                ivTransformerHand.setPivotX(ToolDensity.dip2px(getContext(), 23));
                                ivTransformerHand.setPivotY(ToolDensity.dip2px(getContext(), 3));
                                ivTransformerHand.animate().rotation(Float.valueOf(value) * 270f / 100).setDuration(500).start();
                                count1[0]++;
                            }
                        });
                    }
                };
                transformerTimer.schedule(transformerTimerTask, 0, 2000);
                final List<SwitchEquipmentBean.SwitchEquipmentSwitchBean> switchBeans = siwtchInfo.valueAt(position);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dip2px(getActivity(), 144), ViewGroup.LayoutParams.WRAP_CONTENT);
                if (switchBeans.size() == 0) {
                    rlSwitchList.setVisibility(View.GONE);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                    rlPointContainer.setLayoutParams(layoutParams);
                } else {
                    rlSwitchList.setVisibility(View.VISIBLE);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
                    layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                    rlPointContainer.setLayoutParams(layoutParams);
                    SwitchItemAdapter switchItemAdapter = new SwitchItemAdapter(switchBeans);
                    LinearLayoutManager linearLayoutManager = new AutoLinearLayoutManager(getActivity());
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    rcvSwitch.setLayoutManager(linearLayoutManager);
                    rcvSwitch.setNestedScrollingEnabled(false);
                    rcvSwitch.setAdapter(switchItemAdapter);
                }
            }
        });
        vpTransformer.setAdapter(transformerAdapter);
        // Every transformer page stays alive for the same reason as in the low-voltage pager.
        vpTransformer.setOffscreenPageLimit(transformerAdapter.getCount());
        indicatorTransformer.setViewPager(vpTransformer);
    }

    /**
     * Converts dp to pixels with the current display metrics and truncates, e.g. 144 dp at density
     * 1.5 gives 216 px.
     */
    private int dip2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KLog.e();
        // Cancelling the task stops further UI posts, and cancelling the timer ends its background
        // thread; both fields are then nulled.
        if (transformerTimerTask != null) {
            transformerTimerTask.cancel();
            transformerTimerTask = null;
        }
        if (transformerTimer != null) {
            transformerTimer.cancel();
            transformerTimer = null;
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh calls the presenter's getTransList; stopRefresh is the view method that
        // clears the spinner.
        mPresenter.getTransList();
    }

    /**
     * 变压器趋势显示
     */
    @OnClick(R.id.tv_transformer_number)
    public void tochart1() {
        // Opens WebchartActivity with a page title, a chart address carrying the app token,
        // transCode and type 1, and a "nochoose" type extra.
        Bundle bundle = new Bundle();
        bundle.putString("webTitle", "指标曲线");
        bundle.putString("webUrl", "http://charts.example/app/other/HistoryData/transPointNew.html?access_token="
                + App.getInstance().getToken() + "&transCode=" + transCode + "&type=1");
        bundle.putString("type", "nochoose");
        readyGo(WebchartActivity.class, bundle);
    }

    /**
     * 高压设备趋势显示
     */
    @OnClick(R.id.vp_high_voltage)
    public void tochart2() {
        // Same launch as the transformer chart but with type 2, triggered by a tap on the
        // high-voltage pager.
        Bundle bundle = new Bundle();
        bundle.putString("webTitle", "指标曲线");
        bundle.putString("webUrl", "http://charts.example/app/other/HistoryData/transPointNew.html?access_token="
                + App.getInstance().getToken() + "&transCode=" + transCode + "&type=2");
        bundle.putString("type", "nochoose");
        readyGo(WebchartActivity.class, bundle);
    }

    /**
     * 低压设备趋势显示
     */
    @OnClick(R.id.vp_low_voltage)
    public void tochart3() {
        // Same launch with type 3, triggered by a tap on the low-voltage pager.
        Bundle bundle = new Bundle();
        bundle.putString("webTitle", "指标曲线");
        bundle.putString("webUrl", "http://charts.example/app/other/HistoryData/transPointNew.html?access_token="
                + App.getInstance().getToken() + "&transCode=" + transCode + "&type=3");
        bundle.putString("type", "nochoose");
        readyGo(WebchartActivity.class, bundle);
    }

    /**
     * 环境设备趋势显示
     */
    @OnClick(R.id.ll4)
    public void tochart4() {
        // Same launch with type 4, triggered by a tap anywhere in the environment section.
        Bundle bundle = new Bundle();
        bundle.putString("webTitle", "指标曲线");
        bundle.putString("webUrl", "http://charts.example/app/other/HistoryData/transPointNew.html?access_token="
                + App.getInstance().getToken() + "&transCode=" + transCode + "&type=4");
        bundle.putString("type", "nochoose");
        readyGo(WebchartActivity.class, bundle);
    }

}
