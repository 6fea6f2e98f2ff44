/*
 * Feeds an ExpandableListView with test progress. Each TestProgressBean is a group showing its
 * comment, and the entries of its getWorkOrderTestFlowList are its children, each showing its own
 * comment. Both view methods recycle convertView by keeping a small holder in its tag, so
 * inflation and findViewById run only for new rows. Counts and lookups read progressList directly,
 * so the list must be supplied through the two-argument constructor before the adapter is
 * attached.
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
import com.teldavia.worker.model.bean.TestProgressBean;
import com.teldavia.worker.ui.activity.OrderInfoNewActivity;

import java.util.List;

public class TestProgressAdapter extends BaseExpandableListAdapter {
    private OrderInfoNewActivity context;
    private List<TestProgressBean>progressList;



    /**
     * Leaves context and progressList null, yet every count and view method dereferences
     * progressList.
     */
    public TestProgressAdapter() {
    }

    public TestProgressAdapter(Context context, List<TestProgressBean>progressList) {
        // The cast limits this adapter to OrderInfoNewActivity; any other Context throws
        // ClassCastException.
        this.context = (OrderInfoNewActivity) context;
        this.progressList = progressList;
    }

    @Override
    public int getGroupCount() {
        return progressList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return progressList.get(groupPosition).getWorkOrderTestFlowList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return progressList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return progressList.get(groupPosition).getWorkOrderTestFlowList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group and child ids are their positions, so a child id is unique only within its group.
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
            // A recycled group row carries the GroupHold that was stored in its tag when this
            // method created it.
            groupHold = (GroupHold) convertView.getTag();
        }

        String content=progressList.get(groupPosition).getComment();

        groupHold.tvGroupName.setText(content);
        // Expanded groups get the ic_collapsed image and collapsed groups get ic_expanded. The
        // image is set on every bind so a recycled row never keeps the previous state.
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
            // The child row is inflated without a parent, so layout attributes on its XML root are
            // not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_test_standard_elv_child, null);
            childHold = new ChildHold();
            childHold.tvContent = convertView.findViewById(R.id.tv_content);
            convertView.setTag(childHold);
        } else {
            childHold = (ChildHold) convertView.getTag();
        }


        String content=progressList.get(groupPosition).getWorkOrderTestFlowList().get(childPosition).getComment();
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
