/*
 * Lists TransBean names in a RecyclerView and reports which row was tapped. The caller supplies
 * the data through setTransList and a listener through setItemClickListener. Each bound row's text
 * view passes its position to that listener.
 */
package com.teldavia.worker.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.TransBean;

import java.util.ArrayList;
import java.util.List;

public class AlertListSearchAdapter extends RecyclerView.Adapter<AlertListSearchAdapter.MyViewHolder> {

    private ItemClickListener itemClickListener;

    public interface ItemClickListener{
        void click(int position);
    }

    private List<TransBean> transList = new ArrayList<>();
    private Context mContext;


    public AlertListSearchAdapter(Context context) {
        mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_alert_search_list, parent, false);
        return new MyViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.tv.setText(transList.get(position).getName());
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time and calls the listener without a null
                // check, so setItemClickListener must run before any row can be tapped.
                itemClickListener.click(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, which setTransList(null) would leave, counts as empty.
        return transList == null ? 0 : transList.size();
    }

    public void setTransList(List<TransBean> transList) {
        // Replaces the list without notifying the RecyclerView, so callers must call
        // notifyDataSetChanged afterwards for the rows to refresh.
        this.transList = transList;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv)
        TextView tv;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
