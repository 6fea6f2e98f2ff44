/*
 * Shows up to imageNum picked image paths in a list, plus one trailing add tile while there is
 * still room. Views are inflated once and then reused. The holder stores the row's current
 * position and updates it on every bind, and the click, long-click and delete listeners read that
 * stored position when they fire. A long press on a real picture reveals its delete button.
 * Pressing that button removes the path from the backing list and rebinds. A plain tap passes the
 * position to the optional OnPicClickListener.
 */
package com.teldavia.worker.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseAdapter;

public class AddPicAdapter extends BaseAdapter<String> {
    private OnPicClickListener onPicClickListener;
    private int imageNum;

    public interface OnPicClickListener {
        void onPicClick(int position);
    }

    public AddPicAdapter(Context context, int imageNum) {
        super(context);
        this.imageNum = imageNum;
    }

    @Override
    public int getCount() {
        int size = getList().size();
        // The extra slot is the add tile. With imageNum 3, two paths give a count of 3 with an add
        // tile, and three paths also give 3, with no add tile.
        return size < imageNum ? size + 1 : size;
    }

    @Override
    public View bindView(final int position, View view, ViewGroup group) {
        final ViewHolder holder;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_add_pic, group, false);
            holder = new ViewHolder(view);
            holder.ivPic.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int size = getList().size();
                    // A long press on the add tile, which sits at position size, is not consumed
                    // and shows no delete button.
                    if (size < imageNum && holder.position >= size) {
                        return false;
                    }

                    if (holder.btDelete.getVisibility() == View.VISIBLE) {
                        return false;
                    }

                    holder.btDelete.setVisibility(View.VISIBLE);

                    return true;
                }
            });
            holder.ivPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPicClickListener != null) {
                        onPicClickListener.onPicClick(holder.position);
                    }
                }
            });
            holder.btDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.btDelete.setVisibility(View.INVISIBLE);
                    // Removes the item at the holder's stored position, so a recycled view deletes
                    // the item it currently shows. The rebind that follows hides the button again.
                    getList().remove(holder.position);
                    notifyDataSetChanged();
                }
            });
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.position = position;
        // Every bind hides the delete button, so a button shown by a long press lasts only until
        // the next refresh.
        holder.btDelete.setVisibility(View.INVISIBLE);

        int size = getList().size();
        if (size < imageNum) {
            if (position < size) {
                Glide.with(getContext())
                        .load(getItem(position))
                        .into(holder.ivPic);
            } else {
                Glide.with(getContext())
                        .load(R.mipmap.add_pic_1)
                        .into(holder.ivPic);
            }
        } else {
            Glide.with(getContext())
                    .load(getItem(position))
                    .into(holder.ivPic);
        }

        return view;
    }

    public void setOnPicClickListener(OnPicClickListener onPicClickListener) {
        this.onPicClickListener = onPicClickListener;
    }

    static class ViewHolder {
        @BindView(R.id.pic)
        ImageView ivPic;
        @BindView(R.id.bt_delete)
        Button btDelete;
        int position;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
