/*
 * Shows a work order's workload as a vertical list of text rows. initEventAndData reads a
 * WorkloadBean from the arguments under WORK_LOAD. setInfo then builds fixed rows for duration,
 * person count, car count and generator count, followed by one row for each titled entry parsed
 * from the JSON in getWorkItem. It hands the finished list to the adapter. Negative counts and
 * missing values appear as blank text after the label.
 */
package com.teldavia.worker.ui.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseFragment;
import com.teldavia.worker.model.bean.WorkOrderDetailBean;
import com.teldavia.worker.ui.adapter.WorkDetailCountAdapter;
import com.teldavia.worker.util.ToolDensity;
import com.teldavia.worker.widget.RecycleViewDivider;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class WorkDetailCountFragment extends BaseFragment {

    /**
     * Callers must store the WorkloadBean under this argument key, as a Serializable.
     */
    public static final String WORK_LOAD = "WORK_LOAD";
    @BindView(R.id.rcv_work_detail_count)
    RecyclerView rcvWorkDetailCount;

    private WorkDetailCountAdapter adapter;
    private WorkOrderDetailBean.WorkloadBean mCountInfo;

    public static WorkDetailCountFragment newInstance() {
        return new WorkDetailCountFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_workdetail_count;
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void initEventAndData() {
        // With no arguments or no bean, setInfo never runs, so the RecyclerView gets no layout
        // manager and no adapter.
        if (getArguments() != null) {
            mCountInfo = (WorkOrderDetailBean.WorkloadBean) getArguments().getSerializable(WORK_LOAD);
            if (mCountInfo != null) {
                setInfo();
            }
        }

    }

    private void setInfo() {
        adapter = new WorkDetailCountAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvWorkDetailCount.setLayoutManager(manager);
        // The divider is 0.5 dp converted to pixels for the current screen density.
        rcvWorkDetailCount.addItemDecoration(new RecycleViewDivider(LinearLayoutManager.VERTICAL, ToolDensity.dip2px(getActivity(), 0.5f), Color.parseColor("#e5e5e5")));
        rcvWorkDetailCount.setAdapter(adapter);
        List<String> list = new ArrayList<>();

        list.add("处理时长（小时）：" + (mCountInfo.getWorkDuration() == null ? "" : mCountInfo.getWorkDuration()));
        // A negative count becomes an empty string, so -1 shows as "人次：" with nothing after it,
        // while 3 shows as "人次：3".
        list.add("人次：" + (mCountInfo.getPersonCount() < 0 ? "" : mCountInfo.getPersonCount()));
        list.add("车辆：" + (mCountInfo.getCarCount() < 0 ? "" : mCountInfo.getCarCount()));
        list.add("发电机组：" + (mCountInfo.getEngineCount() < 0 ? "" : mCountInfo.getEngineCount()));
        if (mCountInfo.getWorkItem() != null) {
            // The anonymous TypeToken subclass captures the full generic type, so Gson builds a
            // list of WorkItem objects rather than untyped maps.
            Type type = new TypeToken<ArrayList<WorkItem>>(){}.getType();
            List<WorkItem> list2 = new Gson().fromJson(mCountInfo.getWorkItem(), type);
            // Gson returns null for empty input, so an empty list is used instead and only the
            // fixed rows remain.
            if (list2 == null) {
                list2 = new ArrayList<>();
            }
            for (WorkItem workItem : list2) {
                // Entries without a title are dropped. For example, {"title":"X","num":2} becomes
                // "X：2", and an entry with no num becomes "X：".
                if (workItem.title != null) {
                    list.add(workItem.title + "：" + (workItem.num < 0 ? "" : workItem.num));
                }
            }
        }
        adapter.setNewData(list);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * Gson fills these fields by name. Because the class has a no-argument constructor, num starts
     * at -1 and stays -1 when the JSON omits it, so such items show a blank count.
     */
    static class WorkItem {
        String title;
        int num=-1;
    }
}
