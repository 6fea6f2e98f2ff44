/*
 * Feeds an ExpandableListView with one fixed header group and one editable child for each
 * TourPointBean in the list passed in. Each child shows the point's unit and name, its column code
 * and an EditText holding its value. A TextWatcher writes every edit straight back into that bean,
 * so the caller's own list carries the entered readings. Child views are recycled through a holder
 * kept in the view tag, and the watcher is swapped on each bind so one row's text never lands in
 * another row's bean.
 */
package com.teldavia.worker.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.TourPointBean;
import com.teldavia.worker.ui.activity.TourActivity2;

import java.util.List;

public class TourPointAdapter extends BaseExpandableListAdapter {

    private TourActivity2 context;
    private List<TourPointBean> tourList;

    /**
     * Leaves the context and the list null; only the two-argument constructor gives the adapter
     * data to show.
     */
    public TourPointAdapter(){

    }

    public TourPointAdapter(Context context, List<TourPointBean> tourList){
        // The context must be a TourActivity2, otherwise this cast throws ClassCastException.
        this.context = (TourActivity2) context;
        this.tourList = tourList;
    }

    @Override
    public int getGroupCount() {
        // Always a single group, so group positions are ignored and every child index goes
        // straight into tourList.
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return tourList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return "";
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return tourList.get(childPosition);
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
        // On first use the header is inflated and its views are cached in the tag; a recycled view
        // reuses them.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tour_elv_group, parent, false);
            groupHold = new GroupHold();
            groupHold.tvGroupName = (TextView) convertView.findViewById(R.id.tv_group_name);
            groupHold.ivExpand = (ImageView) convertView.findViewById(R.id.iv_expand);
            convertView.setTag(groupHold);
        }else{
            groupHold = (GroupHold) convertView.getTag();
        }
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tour_meter_elv_child,null);
            childHold = new ChildHold();
            childHold.etContent = (EditText) convertView.findViewById(R.id.et_content);
            childHold.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            childHold.tvUnit = (TextView) convertView.findViewById(R.id.tv_unit);
            convertView.setTag(childHold);
        }else{
            childHold = (ChildHold) convertView.getTag();
        }
        final TourPointBean tourPointBean = tourList.get(childPosition);
        // The title reads unit, a dash, then name: unit "2" and name "A" give "2-A".
        childHold.tvTitle.setText(tourPointBean.getUnit()+"-"+tourPointBean.getName());
        childHold.tvUnit.setText(tourPointBean.getColumnCode());
        // Re-enabled on every bind so each row accepts input.
        childHold.etContent.setFocusable(true);
        childHold.etContent.setFocusableInTouchMode(true);
        // Order matters here. The previous row's watcher is removed before setText, otherwise
        // loading this bean's value into a recycled EditText would overwrite the previous bean
        // with it. The new watcher is attached only after setText, so loading the value does not
        // write it back.
        if(childHold.watcher != null){
            childHold.etContent.removeTextChangedListener(childHold.watcher);
        }
        childHold.etContent.setText(tourPointBean.getValue());
        childHold.watcher = new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the full current text on every change; clearing the field stores an empty
                // string.
                tourPointBean.setValue(s.toString());
            }
        };
        childHold.etContent.addTextChangedListener(childHold.watcher);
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
        /**
         * Kept with the holder so the next bind can detach it.
         */
        TextWatcher watcher;
    }
}
