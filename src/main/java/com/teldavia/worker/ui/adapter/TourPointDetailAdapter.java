/*
 * Shows a TourPointDetailBean list read-only in an ExpandableListView, with one fixed header group
 * and one child per bean. Group and child views use the same layouts and the same holder-in-tag
 * recycling as the editable point list. Each value sits in an EditText that cannot take focus and
 * has no text watcher, so nothing reaches the beans.
 */
package com.teldavia.worker.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.TourPointDetailBean;
import com.teldavia.worker.ui.activity.TourActivity2;

import java.util.List;

public class TourPointDetailAdapter extends BaseExpandableListAdapter {

    private TourActivity2 context;
    private List<TourPointDetailBean> tourPointDetailBeans;

    /**
     * Leaves the context and the list null; data only arrives through the two-argument
     * constructor.
     */
    public TourPointDetailAdapter(){

    }

    public TourPointDetailAdapter(Context context, List<TourPointDetailBean> tourPointDetailBeans){
        // Throws ClassCastException unless the context is a TourActivity2.
        this.context = (TourActivity2) context;
        this.tourPointDetailBeans = tourPointDetailBeans;
    }

    @Override
    public int getGroupCount() {
        // Exactly one group, so childPosition alone indexes the list.
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return tourPointDetailBeans.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return "";
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return tourPointDetailBeans.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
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
        GroupHold groupHold = null;
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tour_elv_group, parent, false);
            groupHold = new GroupHold();
            groupHold.tvGroupName = (TextView) convertView.findViewById(R.id.tv_group_name);
            groupHold.ivExpand = (ImageView) convertView.findViewById(R.id.iv_expand);
            convertView.setTag(groupHold);
        }else{
            groupHold = (GroupHold) convertView.getTag();
        }
        // The header label is fixed text; only the arrow icon follows the expanded state.
        groupHold.tvGroupName.setText("抄表记录");
        if(isExpanded){
            groupHold.ivExpand.setImageResource(R.mipmap.ic_expanded);
        }else{
            groupHold.ivExpand.setImageResource(R.mipmap.ic_collapsed);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHold childHold = null;
        if(convertView == null){
            // Inflated with a null parent, unlike the group view, so the layout_ attributes of the
            // child layout's root are not applied at inflation.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tour_meter_elv_child,null);
            childHold = new ChildHold();
            childHold.etContent = (EditText) convertView.findViewById(R.id.et_content);
            childHold.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            childHold.tvUnit = (TextView) convertView.findViewById(R.id.tv_unit);
            convertView.setTag(childHold);
        }else{
            childHold = (ChildHold) convertView.getTag();
        }
        TourPointDetailBean tourPointDetailBean = tourPointDetailBeans.get(childPosition);
        childHold.tvTitle.setText(tourPointDetailBean.getUnit()+"-"+tourPointDetailBean.getName());
        childHold.tvUnit.setText(tourPointDetailBean.getColumnCode());
        // Both focus flags are cleared, so the field shows the value but cannot receive typed
        // input.
        childHold.etContent.setFocusable(false);
        childHold.etContent.setFocusableInTouchMode(false);
        // No watcher is attached, so this setText only displays the value and never changes the
        // bean.
        childHold.etContent.setText(tourPointDetailBean.getValue());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class GroupHold{
        TextView tvGroupName;
        ImageView ivExpand;
    }

    class ChildHold{
        EditText etContent;
        TextView tvTitle;
        TextView tvUnit;
    }
}
