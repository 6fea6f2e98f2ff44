/*
 * Shows responsible users in a multi-select list and tracks which rows are chosen. A tap is passed
 * to addSelectedList, which toggles the row and redraws the list. bindView fills each row from its
 * LiableUserBean and shows the check mark for chosen rows, and getSelectedList hands the choice to
 * the caller. Selection is stored as row positions in string form, so it follows the row index
 * rather than the bean.
 */
package com.teldavia.worker.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseAdapter;
import com.teldavia.worker.model.bean.LiableUserBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class OrderInvitationAdapter extends BaseAdapter<LiableUserBean> {

    private List<String> selectedList = new ArrayList<>();

    public OrderInvitationAdapter(Context context) {
        super(context);

    }

    /**
     * Returns true when the position was added and false when a second tap removed it; two taps on
     * row 2 give true, then false.
     */
    public boolean addSelectedList(int position) {
        String id = String.valueOf(position);
        if (selectedList.contains(id)) {
            return removeSelectedList(position);
        }

        selectedList.add(id);

        notifyDataSetChanged();

        return true;

    }

    private boolean removeSelectedList(int position) {
        selectedList.remove(String.valueOf(position));
        notifyDataSetChanged();

        return false;
    }

    /**
     * Returns the adapter's own list, not a copy, so a caller that changes it changes which rows
     * show as selected.
     */
    public List<String> getSelectedList() {
        return selectedList;
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row stores its holder as the view tag, and a recycled row reuses that holder so it
        // skips the view lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_invitation_user, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        LiableUserBean bean = getItem(position);

        Glide.with(getContext()).load(bean.getLogo()).into(holder.ivPhoto);
        holder.tvName.setText(bean.getName());
        holder.tvPosition.setText(bean.getUserName());
        holder.ivSelected.setVisibility(selectedList.contains(String.valueOf(position)) ? View.VISIBLE : View.GONE);

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_photo)
        RoundedImageView ivPhoto;
        @BindView(R.id.iv_selected)
        ImageView ivSelected;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_position)
        TextView tvPosition;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
