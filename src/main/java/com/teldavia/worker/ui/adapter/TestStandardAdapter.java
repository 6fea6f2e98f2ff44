/*
 * Feeds an ExpandableListView with a test standard's flow. Each WorkOrderTestFlowListBeanX in
 * flowList is a group showing its comment, and the items of its own getWorkOrderTestFlowList are
 * that group's children, each showing its comment. It uses the same group and child layouts as the
 * test progress adapter. Rows are recycled through convertView with a holder stored in the view
 * tag, so only new rows pay for inflation and lookups. flowList must come from the two-argument
 * constructor before the list is shown.
 */
package com.teldavia.worker.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.TestStandardBean;
import com.teldavia.worker.ui.activity.OrderInfoNewActivity;

import java.util.List;

public class TestStandardAdapter extends BaseExpandableListAdapter {
    private OrderInfoNewActivity context;
    private List<TestStandardBean.WorkOrderTestFlowListBeanX> flowList;



    /**
     * Leaves flowList null, so any count or view call fails until a list is supplied.
     */
    public TestStandardAdapter() {
    }

    public TestStandardAdapter(Context context, List<TestStandardBean.WorkOrderTestFlowListBeanX> flowList) {
        // Because of the cast, only an OrderInfoNewActivity may be passed; another Context throws
        // ClassCastException.
        this.context = (OrderInfoNewActivity) context;
        this.flowList = flowList;
    }

    @Override
    public int getGroupCount() {
        return flowList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's child count comes from its nested list, so a group with an empty nested
        // list shows no children.
        return flowList.get(groupPosition).getWorkOrderTestFlowList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return flowList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return flowList.get(groupPosition).getWorkOrderTestFlowList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions serve as ids, so a child id repeats across groups.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHold groupHold;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_test_standard_elv_group, parent, false);
            groupHold = new GroupHold();
            groupHold.tvGroupName = convertView.findViewById(R.id.tv_group_name);
            groupHold.ivExpand = convertView.findViewById(R.id.iv_expand);
            convertView.setTag(groupHold);
        } else {
            groupHold = (GroupHold) convertView.getTag();
        }

        String content=flowList.get(groupPosition).getComment();

        groupHold.tvGroupName.setText(content);
        // The icon is reset on every bind because a recycled group row still carries the previous
        // group's image.
        if (isExpanded){
            groupHold.ivExpand.setImageResource(R.mipmap.ic_collapsed);
        }else {
            groupHold.ivExpand.setImageResource(R.mipmap.ic_expanded);
        }
        return convertView;
    }

    class GroupHold {
        TextView tvGroupName;
        ImageView ivExpand;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHold childHold;
        if (convertView == null) {
            // The row is inflated with a null parent, so the layout attributes on its XML root are
            // not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_test_standard_elv_child, null);
            childHold = new ChildHold();
            childHold.tvContent = convertView.findViewById(R.id.tv_content);
            convertView.setTag(childHold);
        } else {
            childHold = (ChildHold) convertView.getTag();
        }


        String content=flowList.get(groupPosition).getWorkOrderTestFlowList().get(childPosition).getComment();
        childHold.tvContent.setText(content);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class ChildHold {
        TextView tvContent;
    }

}
