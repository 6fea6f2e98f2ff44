/*
 * Shows one row per test-standard bean, made of a comment text and an ExpandableListView whose
 * groups come from the bean's test-flow list. The list sits inside a RecyclerView, so its height
 * is not left to the list itself. setListViewHeight sums group heights, the children of expanded
 * groups and dividers, then writes the total into the list's layout params. It runs once on bind
 * and again on every group click, before the list toggles that group. When the last group of the
 * last row is about to expand, a one-shot global layout listener scrolls the parent by the height
 * the list grew.
 */
package com.teldavia.worker.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.TestStandardBean;
import com.teldavia.worker.widget.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TestStandardRvAdapter extends RecyclerView.Adapter<TestStandardRvAdapter.MyViewHolder>{
    private Context mContext;
    private List<TestStandardBean> data = new ArrayList<>();
    /**
     * Replaced on every bind, so it holds only the adapter of the row bound most recently.
     */
    private TestStandardAdapter testStandardAdapter;

    public TestStandardRvAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_test_standard_rv_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(MyViewHolder holder) {
        // Focus is requested on each attached row's list before the default attach handling runs.
        holder.expandableListView.requestFocus();
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.textView.setText(data.get(position).getComment());
        testStandardAdapter = new TestStandardAdapter(mContext, data.get(position).getWorkOrderTestFlowList());
        // Each bind builds a new child adapter from this row's flow list. The height is computed
        // afterwards with group -1, which matches no group, so only the current expansion state
        // counts.
        holder.expandableListView.setAdapter(testStandardAdapter);
        holder.expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // The old height is read before resizing, so the difference between it and the new
                // height can drive the scroll below.
                int height = holder.expandableListView.getLayoutParams().height;
                // Passing the clicked group makes the measurement treat that group as already
                // toggled. Returning false lets the list perform the toggle itself.
                setListViewHeight(parent, groupPosition);
                // The auto-scroll only applies to the last group in the last row, where the
                // expanded children would fall below the visible area.
                if(position == data.size() - 1 && groupPosition == data.get(position).getWorkOrderTestFlowList().size() - 1) {
                    if (!holder.expandableListView.isGroupExpanded(groupPosition)) { // 判断分组项是否被展开
                        int paramsHeight = holder.expandableListView.getLayoutParams().height;
                        MyRecyclerView myRecyclerView = (MyRecyclerView) holder.itemView.getParent();
                        ViewTreeObserver observer = myRecyclerView.getViewTreeObserver();
                        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                //监听视图树状态改变，测量高度后，执行滚动到底部的操作
                                int dy = paramsHeight - height;
                                // dy is the growth of the list; for example, 300 before and 700
                                // after scrolls the parent down by 400 pixels. The listener
                                // removes itself so it fires only once.
                                myRecyclerView.smoothScrollBy(0, dy);
                                //移除监听
                                myRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        });
                    }
                }
                return false;
            }
        });
        /*
           在代码里确定ExpandableListView的高度
         */
        setListViewHeight(holder.expandableListView, -1);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<TestStandardBean> data) {
        // The list is swapped without notifying, so the caller has to trigger a refresh.
        this.data = data;
    }

    /**
     * Fields are filled by the generated binding class when ButterKnife.bind runs in the
     * constructor.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.test_standard_rv_tv)
        TextView textView;
        @BindView(R.id.test_standard_rv_ev)
        ExpandableListView expandableListView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 设置ExpandableListView高度
     * 功能：避免ExpandableListView中只显示一条记录
     */
    private void setListViewHeight(ExpandableListView listView, int group) {
        // Children are measured against the list's current width, so the result depends on the
        // list having been laid out already.
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        int totalHeight = 0;

        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY);

        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            // Group rows add their layout-param height rather than a measured height.
            View groupItem = listAdapter.getGroupView(i, false, null, listView);
            totalHeight += groupItem.getLayoutParams().height;

            // A group's children count when it is expanded and not the clicked group, or collapsed
            // and the clicked group, meaning it is about to open.
            if (listView.isGroupExpanded(i) && i != group
                    || !listView.isGroupExpanded(i) && i == group) {
                for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                    View listItem = listAdapter.getChildView(i, j, false, null, listView);
                    listItem.measure(widthMeasureSpec, 0);
                    // Each child view must be a RelativeLayout whose first child is the TextView,
                    // or the cast throws.
                    TextView childTv = (TextView)((RelativeLayout)listItem).getChildAt(0);
                    float sizeScale = childTv.getTextSize() / 3;
                    // This estimates extra wrapped lines from the text's byte length over the
                    // usable width, scaled by a third of the text size. For example, 60 bytes over
                    // 600 px at a text size of 30 gives floor(0.1 × 10) = 1.
                    int textHeight = (int) Math.floor(childTv.getText().toString().getBytes().length / (float) (listItem.getMeasuredWidth() - listItem.getPaddingLeft() - listItem.getPaddingRight() - listView.getPaddingLeft() - listView.getPaddingRight()) * sizeScale);
                    // If the line count exceeds the estimate by exactly one, the measured height
                    // is used alone. Otherwise the estimated lines are added in line heights; for
                    // example, 3 lines with an estimate of 1 adds 1 × lineHeight.
                    if(childTv.getLineCount() - textHeight == 1) {
                        totalHeight += listItem.getMeasuredHeight();
                    } else {
                        totalHeight += listItem.getMeasuredHeight() + textHeight * childTv.getLineHeight();
                    }
                }
                //To avoid the child item No alignment
                totalHeight += (listView.getDividerHeight() * listAdapter.getChildrenCount(i));
            }
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();

        // One divider is added per group, on top of the per-child dividers added inside the loop.
        totalHeight += listView.getDividerHeight() * listAdapter.getGroupCount();

        // A total under 10 px, such as with no groups, falls back to 200 px.
        if(totalHeight < 10){
            totalHeight = 200;
        }

        params.height = totalHeight;
        listView.setLayoutParams(params);
        listView.requestLayout();
    }
}
