/*
 * Lists test data items as a RecyclerView of title rows and reports the position of a tapped row
 * to a registered listener. setData swaps the backing list, and the caller must refresh the view
 * afterwards. Each bind sets the title and also attaches the click handler to the row's container.
 */
package com.teldavia.worker.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.TestDataItemList;

import java.util.ArrayList;
import java.util.List;

public class TestDataPageAapter extends RecyclerView.Adapter<TestDataPageAapter.MyViewHolder> {
    private Context context;
    private List<TestDataItemList.DataBean> data = new ArrayList<>();
    public TestDataPageAapter(Context context) {
        this.context = context;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_test_data_page_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.testDataPageTv.setText(data.get(position).getTitle());
        // The handler captures the position given at bind time. It calls the listener without a
        // null check, so setOnItemClickListener must run before rows can be tapped.
        holder.testDataPageLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Covers setData(null), which leaves data null. With 0 rows, onBindViewHolder never
        // touches the list.
        return data != null ? data.size() : 0;
    }

    public void setData(List<TestDataItemList.DataBean> data) {
        // The cast requires an ArrayList or null. Any other List implementation throws
        // ClassCastException here.
        this.data = (ArrayList<TestDataItemList.DataBean>) data;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.test_data_page_tv)
        TextView testDataPageTv;
        @BindView(R.id.test_data_page_ll)
        LinearLayout testDataPageLl;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener {
        public void onItemClickListener(int position);
    }
}
