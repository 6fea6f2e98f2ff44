/*
 * Shows a work order's test flow as an expandable list inside a scroll view, and sizes the list to
 * its full content height itself. Start-up asks the presenter for the flow. The success callback
 * builds the adapter, installs a group click listener and sets the first height. Each group click
 * recomputes the height for the state that group is about to take. When the last group is opening,
 * a one-shot layout listener scrolls the enclosing scroll view by the height gained.
 */
package com.teldavia.worker.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterFragment;
import com.teldavia.worker.model.bean.TestProgressBean;
import com.teldavia.worker.presenter.OrderInfoTestProgresPresenter;
import com.teldavia.worker.presenter.contract.OrderInfoTestProgressContract;
import com.teldavia.worker.ui.adapter.TestProgressAdapter;
import com.teldavia.worker.widget.MyScrollView;

import java.util.List;

public class OrderInfoTestProgressFragment extends PresenterFragment<OrderInfoTestProgresPresenter>
        implements OrderInfoTestProgressContract.View {

    @BindView(R.id.test_progress_ev)
    ExpandableListView testProgressEv;
    private TestProgressAdapter testProgressAdapter;

    /**
     * Stores type under the "type" key of the arguments bundle.
     */
    public static OrderInfoTestProgressFragment newInstance(int type) {
        OrderInfoTestProgressFragment fragment = new OrderInfoTestProgressFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_info_test_progress;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Asks the presenter for the flow with argument 1. The result comes back through
        // getWorkOrderTestFlowSuccess.
        mPresenter.getWorkOrderTestFlow(1);

    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void getWorkOrderTestFlowSuccess(List<TestProgressBean> list) {
        testProgressAdapter = new TestProgressAdapter(getActivity(), list);
        testProgressEv.setAdapter(testProgressAdapter);
        testProgressEv.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });
        testProgressEv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(final ExpandableListView parent, View v, final int groupPosition, long id) {
                // Height before the click, captured so that the later difference gives how much
                // the list grew.
                int height = parent.getLayoutParams().height;
                // Passing groupPosition makes setListViewHeight treat this group as already
                // toggled, because the list expands or collapses it only after this listener
                // returns.
                setListViewHeight(parent, groupPosition);
                // True only for the last group while it is still collapsed, that is, when this
                // click will open it.
                if (groupPosition == list.size() - 1 && !parent.isGroupExpanded(groupPosition)) {
                    //                    单击最下面的没有就伸开的条目,会发现list不会自动滚动到底部  需要手动控制
                    int paramsHeight = parent.getLayoutParams().height;
                    // Assumes the list sits two levels below a MyScrollView. Under any other
                    // hierarchy the cast throws ClassCastException.
                    final MyScrollView myScrollView = (MyScrollView) parent.getParent().getParent();
                    // The scroll waits for the next layout pass, so the new height from
                    // setListViewHeight has taken effect before scrolling.
                    myScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            //                              按高度的增加量滚动
                            myScrollView.smoothScrollBy(0, paramsHeight - height);
                            //                                积极地移除现有的观察者。
                            myScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
                }

                // Returning false leaves the default expand or collapse to the list once this
                // handler finishes.
                return false;
            }
        });
        // Group -1 matches no index, so only groups that are expanded right now add their children
        // to the first height.
        setListViewHeight(testProgressEv, -1);
    }

    /**
     * 重新设置ExpandableListView的高度
     */
    private void setListViewHeight(ExpandableListView listView, int group) {
        // Adds up group heights, the child heights of groups counted as open, and divider heights,
        // then writes the total into the list's layout params. Inside the scroll view this height
        // decides how much of the list is shown.
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        int totalHeight = 0;
        // Child rows are measured at exactly the list's current width.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView
                .getWidth(), View.MeasureSpec.EXACTLY);
        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            //                获取groupView的高度
            View groupItem = listAdapter.getGroupView(i, false, null, listView);
            // Uses the height declared in the group view's layout params, not a measured height.
            totalHeight += groupItem.getLayoutParams().height;
            //                groupView的高度计算完毕后  计算它下面的childView的高度
/**
 *                 如果这个group被展开了  计算它的childView的高度  或者如果这个group是刚刚点击伸开的   这里面的childView的高度还没有获取
 *                 如果这个group是刚刚点击关闭的话   childView的高度此时是可现实的状态  再次计算的话  高度就不对了
 */
            if ((listView.isGroupExpanded(i) && i != group)
                    || (!listView.isGroupExpanded(i) && i == group)) {
                for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                    //                    获取child的高度
                    View listItem = listAdapter.getChildView(i, j, false, null,
                            listView);
                    // A height spec of 0 equals UNSPECIFIED with size 0, so the child takes its
                    // natural height at the given width.
                    listItem.measure(desiredWidth, 0);
                    //                    可展开的childview是个RelativeLayout 从中获取出其中的第一个TextView 需根据Text的装换后的字节数以及TextView的宽度进行计算行数
                    float textSize = ((TextView) ((RelativeLayout) listItem).getChildAt(0)).getTextSize();
                    // Divided by 3 before the line estimate below.
                    textSize /= 3;
                    // Estimated line count: the text's byte length in the platform default
                    // charset, divided by the width left after child and list padding, times the
                    // reduced text size, rounded down. For example, with 60 bytes, 300 px free and
                    // a text size of 45 (15 after the division): 60 / 300 * 15 = 3.
                    int lineNum = (int) Math.floor((float) ((TextView) ((RelativeLayout) listItem).getChildAt(0)).getText().toString().getBytes().length / (float) (listItem.getMeasuredWidth() - listItem.getPaddingLeft() - listItem.getPaddingRight() - listView.getPaddingLeft() - listView.getPaddingRight()) * textSize);
                    float textLineNum = ((TextView) ((RelativeLayout) listItem).getChildAt(0)).getLineCount();
                    float textLineHeiht = ((TextView) ((RelativeLayout) listItem).getChildAt(0)).getLineHeight();
                    // When the measured TextView reports exactly one line more than the estimate,
                    // its measured height is taken as complete. Otherwise the estimate times the
                    // line height is added on top; for example, 3 lines of 40 px add 120.
                    if ((textLineNum - lineNum) == 1) {
                        totalHeight += listItem.getMeasuredHeight();
                    } else {
                        totalHeight += listItem.getMeasuredHeight() + lineNum * textLineHeiht;
                    }

                }

//                每个child之间的分隔线高度
                int childDividerHeight = listView.getDividerHeight();
                // One divider for each child of a counted group.
                totalHeight += (childDividerHeight * listAdapter.getChildrenCount(i));
            }

        }
//        获取到listView标签中android:divider的设置(ELV中的divider)
        int groupDividerHeight = listView.getDividerHeight();
        // One divider for each group, counted whether or not the group is open.
        totalHeight += (groupDividerHeight * (listAdapter.getGroupCount()));

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Totals below 10 px fall back to a height of 200.
        params.height = totalHeight < 10 ? 200 : totalHeight;
        listView.setLayoutParams(params);
        // requestLayout applies the new height on the next layout pass, which the scroll listener
        // above relies on.
        listView.requestLayout();
    }

    private void initComponents() {


    }
}
