/*
 * Shows finish photos, where an empty or null string stands for the add-picture cell.
 * onBindViewHolder loads either the add icon or the image through Glide. The delete button appears
 * only for non-empty entries that do not start with "http", so images already on the server cannot
 * be removed here. Clicks on the picture and on delete report the holder's current adapter
 * position to optional listeners; the caller decides what each index means, including the add
 * cell.
 */
package com.teldavia.worker.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.teldavia.worker.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 完工图片横向列表:空串一项是添加格;本地图片带删除按钮,服务器图片(http开头)不可删
 */
public class OrderInfoTestFinishAdapter extends RecyclerView.Adapter<OrderInfoTestFinishAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void OnItemClick(int position);
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(int position);
    }

    private final Context context;
    private List<String> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnDeleteClickListener onDeleteClickListener;

    public OrderInfoTestFinishAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_add_pic, parent, false));
        holder.pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips clicks from holders that are detached or being removed, and clicks when no
                // listener is set.
                if (onItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onItemClickListener.OnItemClick(holder.getAdapterPosition());
                }
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onDeleteClickListener.onDeleteClick(holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String url = data.get(position);
        // TextUtils.isEmpty is also true for null, so a null entry becomes an add cell too.
        boolean isAdd = TextUtils.isEmpty(url);
        if (isAdd) {
            Glide.with(context).load(R.mipmap.add_pic_1).into(holder.pic);
        } else {
            // centerCrop fills the cell with the photo; the add icon is loaded without it.
            Glide.with(context).load(url).centerCrop().into(holder.pic);
        }
        // For example, "" gives the add icon and no delete, while a local path such as
        // /sdcard/a.jpg shows delete. A string starting with https also starts with http, so it
        // gets no delete.
        holder.delete.setVisibility(isAdd || url.startsWith("http") ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setDataList(ArrayList<String> data) {
        // Replaces the list reference without notifying; the caller refreshes the adapter
        // afterwards.
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    /**
     * Both views are looked up in item_add_pic once per holder and reused on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView pic;
        View delete;

        ViewHolder(View itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.pic);
            delete = itemView.findViewById(R.id.bt_delete);
        }
    }
}
