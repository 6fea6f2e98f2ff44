/*
 * Shows sign-in records one per row, with the user name, a fixed qualification label and the
 * record's creation time. The caller supplies rows through setData. Rows are inflated with the
 * constructor's context, and their text views are bound through ButterKnife in the holder.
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
import com.teldavia.worker.model.bean.WorkOrderSigninBean;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderSignInAdapter extends RecyclerView.Adapter<WorkOrderSignInAdapter.MyViewHolder> {

    private Context context;
    /**
     * Starts empty, so the list shows zero rows until setData is called.
     */
    private List<WorkOrderSigninBean.DataBean> list = new ArrayList<>();

    public WorkOrderSignInAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false keeps the row's layout params without adding
        // the row to the parent early.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_info_sing, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.chargePerson.setText(list.get(position).getUserName());
        // Every row shows the same qualification text, whatever the record holds.
        holder.qualification.setText("高压电工工作证");
        holder.receiveTime.setText(list.get(position).getCreateTime());
    }

    @Override
    public int getItemCount() {
        // A null list passed to setData counts as zero rows.
        return list == null?0:list.size();
    }

    /**
     * Keeps the given reference, including null. No notify call is made here.
     */
    public void setData(List<WorkOrderSigninBean.DataBean> list){
        this.list = list;
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so an item's id changes when rows shift.
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_info_charge_person)
        TextView chargePerson;
        @BindView(R.id.order_info_qualification)
        TextView qualification;
        @BindView(R.id.order_info_receive_time)
        TextView receiveTime;

        //将控件绑定在MyViewHolder中
        public MyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }
    }
}
