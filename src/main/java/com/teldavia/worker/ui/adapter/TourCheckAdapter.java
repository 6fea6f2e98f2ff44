/*
 * Backs an expandable checklist on TourActivity2: groups are checklist beans and children are
 * their item lists. A group row shows the name and an expanded or collapsed icon. A child row
 * shows the item name and a status icon. In checkable mode, tapping the check area flips the item
 * status, notifies the activity and redraws the list. Tapping the info area always asks the
 * activity to show the item's image.
 */
package com.teldavia.worker.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.TourChecklistBean;
import com.teldavia.worker.model.bean.TourChecklistItemBean;
import com.teldavia.worker.ui.activity.TourActivity2;

import java.util.List;

public class TourCheckAdapter extends BaseExpandableListAdapter {

    private List<TourChecklistBean> tourList;
    /**
     * The constructor casts the context, so it must be a TourActivity2 or a ClassCastException is
     * thrown.
     */
    private TourActivity2 context;
    /**
     * Fixed per adapter, so recycled rows never mix listeners from the two modes.
     */
    private boolean checkable;//能否修改点检选项

    public TourCheckAdapter() {
    }

    public TourCheckAdapter(Context context, List<TourChecklistBean> tourList, boolean checkable) {
        this.context = (TourActivity2) context;
        this.tourList = tourList;
        this.checkable = checkable;
    }

    @Override
    public int getGroupCount() {
        return tourList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return tourList.get(groupPosition).getItemList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return tourList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return tourList.get(groupPosition).getItemList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions, and hasStableIds reports them as stable.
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
        GroupHold hold;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tour_elv_group, parent, false);
            hold = new GroupHold();
            hold.tvGroupName = convertView.findViewById(R.id.tv_group_name);
            hold.ivExpand = convertView.findViewById(R.id.iv_expand);
            convertView.setTag(hold);
        } else {
            hold = (GroupHold) convertView.getTag();
        }

        TourChecklistBean tourChecklistBean = tourList.get(groupPosition);

        String name = tourChecklistBean.getName();
        hold.tvGroupName.setText(name);

        // The expand icon is set on every bind, since a recycled group view may come from a group
        // in the other state.
        if (isExpanded) {
            hold.ivExpand.setImageResource(R.mipmap.ic_expanded);
        } else {
            hold.ivExpand.setImageResource(R.mipmap.ic_collapsed);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHold hold;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tour_elv_child, null);
            hold = new ChildHold();
            hold.tvContent = convertView.findViewById(R.id.tv_content);
            hold.ivCheck = convertView.findViewById(R.id.iv_check);
            hold.ivInfo = convertView.findViewById(R.id.iv_info);
            hold.rlCheck = convertView.findViewById(R.id.rl_check);
            hold.rlInfo = convertView.findViewById(R.id.rl_info);
            convertView.setTag(hold);
        } else {
            hold = (ChildHold) convertView.getTag();
        }

        final TourChecklistItemBean tourBean = tourList.get(groupPosition).getItemList().get(childPosition);

        String name = tourBean.getName();
        hold.tvContent.setText(name);
        // Status "1" shows the clear icon, "0" the issue icon, and any other value, such as "-1",
        // the unchecked icon.
        if (tourBean.getStatus().equals("1")) {
            hold.ivCheck.setImageResource(R.mipmap.ic_tour_check_clear);
        } else if (tourBean.getStatus().equals("0")) {
            hold.ivCheck.setImageResource(R.mipmap.ic_tour_check_issue);
        } else {
            hold.ivCheck.setImageResource(R.mipmap.ic_unchecked);
        }
        if (checkable) {
            hold.rlCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String status = tourBean.getStatus();
                    // "-1" or "0" becomes "1". "1" or any other value becomes "0", so repeated
                    // taps alternate between clear and issue.
                    if (status.equals("-1") || status.equals("0")) {
                        tourBean.setStatus("1");
                    } else {
                        tourBean.setStatus("0");
                    }

                    // The activity is told before the redraw, and notifyDataSetChanged then
                    // rebinds every row so the new icon appears.
                    context.onCheckItemModified();
                    TourCheckAdapter.this.notifyDataSetChanged();
                }
            });
        }

        // Info taps are wired in both modes, so viewing the image works even when items can't be
        // checked.
        hold.rlInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.showBigImage(tourBean);
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class GroupHold {
        TextView tvGroupName;
        ImageView ivExpand;
    }

    class ChildHold {
        TextView tvContent;
        ImageView ivCheck;
        ImageView ivInfo;
        RelativeLayout rlCheck;
        RelativeLayout rlInfo;
    }
}
