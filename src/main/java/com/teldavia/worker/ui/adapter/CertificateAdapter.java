/*
 * Shows one image cell per user certificate. An empty image path shows the add-picture icon, and
 * any other path is loaded with Glide. A tap reports the index to the item listener, and a long
 * press toggles a delete badge. Tapping the badge reports the index to the delete listener and
 * hides the badge. setDataList must be called before cells appear, and both listeners must be set
 * before taps arrive.
 */
package com.teldavia.worker.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.UserInfoNewBean;

import java.util.ArrayList;

public class CertificateAdapter extends RecyclerView.Adapter<CertificateAdapter.MyViewHolder> {

    private Context context;
    private ArrayList<UserInfoNewBean.UserCertificate> dataList;
    private OnItemClickListener onItemClickListener;
    private OnDeleteClickListener onDeleteClickListener;

    public CertificateAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_certificate_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The badge is hidden on every bind so that a recycled cell does not show a leftover
        // badge.
        holder.delete.setVisibility(View.GONE);
        // TextUtils.isEmpty treats both null and "" as empty, so either one shows the add icon.
        if (TextUtils.isEmpty(dataList.get(position).getImagePath())) {
            holder.add.setImageResource(R.mipmap.ic_add_pic);
        } else {
            Glide.with(context).load(dataList.get(position).getImagePath()).centerCrop().into(holder.add);
        }
        holder.add.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (holder.delete.getVisibility() == View.VISIBLE) {
                    holder.delete.setVisibility(View.GONE);
                } else {
                    holder.delete.setVisibility(View.VISIBLE);
                }
                // Returning true consumes the long press, so the tap listener does not also fire.
                return true;
            }
        });
        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnItemClick(position);
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeleteClickListener.onDeleteClick(position);
                // The badge is hidden after the listener is notified; this adapter does not remove
                // the entry from dataList itself.
                holder.delete.setVisibility(View.GONE);

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list means zero cells.
        return dataList != null ? dataList.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.crtificate_item_add)
        ImageView add;
        @BindView(R.id.certificate_item_delete)
        ImageView delete;
        @BindView(R.id.certificate_item_upload)
        ImageView upload;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Stores the caller's list object without notifying the adapter, so the caller must refresh
     * the list.
     */
    public void setDataList(ArrayList<UserInfoNewBean.UserCertificate> dataList) {
        this.dataList = dataList;
    }

    public interface OnItemClickListener {
        /**
         * position is the index of the tapped cell in dataList.
         */
        void OnItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(int position);
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

}
