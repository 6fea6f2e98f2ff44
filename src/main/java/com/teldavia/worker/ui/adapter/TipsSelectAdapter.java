/*
 * Lists selectable tip entries of several bean subtypes and works in one of two modes fixed at
 * construction. In single-choice mode, a tap returns the tapped name and company code to the
 * calling activity and finishes it. In multi-choice mode, a tap toggles the bean's selected flag,
 * keeps dataSelected in step, and reports the new selection count through OnItemClick. setData
 * adds beans that arrive already selected to the same selection list, which getData exposes and
 * removeSelectedData clears.
 */
package com.teldavia.worker.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.TipsBean;
import com.teldavia.worker.model.bean.TipsCustomerBean;
import com.teldavia.worker.model.bean.TipsDictBean;
import com.teldavia.worker.model.bean.TipsTransBean;

import java.util.ArrayList;
import java.util.List;

public class TipsSelectAdapter extends RecyclerView.Adapter<TipsSelectAdapter.MyHolderView> {

    /**
     * Left null until setData is called; getItemCount treats null as zero rows.
     */
    private List<? extends TipsBean> data;
    private Context context;
    /**
     * Persists across setData calls and is cleared only by removeSelectedData, so selections from
     * earlier data remain.
     */
    private ArrayList<TipsBean> dataSelected = new ArrayList<>();//选中的数据集合
    /**
     * False means single choice: a tap finishes the activity with a result. True means taps toggle
     * selection.
     */
    boolean mutiChoice;
    private OnItemClick onItemClick;

    public TipsSelectAdapter(Context context, boolean mutiChoice) {
        this.context = context;
        this.mutiChoice = mutiChoice;
    }

    @Override
    public MyHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tips_select, parent, false);
        return new MyHolderView(view);
    }

    @Override
    public void onBindViewHolder(final MyHolderView holder, final int position) {
        // The label comes from a field specific to each subtype; a bean of any other TipsBean type
        // leaves the text unchanged.
        if (data.get(position) instanceof TipsTransBean) {
            holder.tipsSelectTv.setText(((TipsTransBean) data.get(position)).getName());
        } else if (data.get(position) instanceof TipsCustomerBean) {
            holder.tipsSelectTv.setText(((TipsCustomerBean) data.get(position)).getCompanyName());
        } else if (data.get(position) instanceof TipsDictBean) {
            holder.tipsSelectTv.setText(((TipsDictBean) data.get(position)).getDictValue());
        }
        //设置选中状态
        if (data.get(position).isSelected()) {
            holder.tipsSelectSelector.setSelected(true);
            holder.tipsSelectLL.setBackgroundColor(Color.parseColor("#f2f3f4"));
        } else {
            holder.tipsSelectSelector.setSelected(false);
            holder.tipsSelectLL.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        holder.tipsSelectLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!mutiChoice){
                    Intent intent = new Intent();
                    intent.putExtra("selectName",holder.tipsSelectTv.getText().toString());
                    // Single choice requires the context to be an Activity and the tapped bean to
                    // be a TipsCustomerBean, since both casts are unchecked.
                    intent.putExtra("selectCode",((TipsCustomerBean)data.get(position)).getCompanyCode());
                    ((Activity) context).setResult(Activity.RESULT_OK,intent);
                    ((Activity) context).finish();
                }else {
                    //设置item点击事件
                    holder.tipsSelectSelector.setSelected(!holder.tipsSelectSelector.isSelected());
                    // The view is toggled first, then the bean, so both flip from the same
                    // starting state.
                    holder.tipsSelectLL.setBackgroundColor(Color.parseColor(holder.tipsSelectSelector.isSelected() ? "#f2f3f4" : "#ffffff"));

                    TipsBean data1 = data.get(position);
                    if (data1 != null) {
                        data1.setSelected(!data1.isSelected());
                    }

                    // Adding on select and removing on deselect keeps dataSelected equal to the
                    // selected beans. remove relies on equals to find the bean.
                    if (data1.isSelected()) {
                        dataSelected.add(data1);
                    } else {
                        dataSelected.remove(data1);
                    }
                    // The listener must be set through setInterface before any multi-choice tap,
                    // since it is called without a null check.
                    onItemClick.onClick(dataSelected.size());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (data != null) {
            return data.size();
        } else {
            return 0;
        }
    }

    public void setData(List<? extends TipsBean> data) {
        // Rows are not redrawn here, so the caller must notify the adapter after swapping data.
        this.data = data;
        // 将传进来的时候就已经处于选中状态的选中
        for (int i = 0; i < data.size(); i++) {
            // Every preselected entry is collected once, whatever its subtype.
            if(data.get(i).isSelected() && !dataSelected.contains(data.get(i))){
                dataSelected.add(data.get(i));
            }
        }
    }

    public List<TipsBean> getData() {
        // Returns the live selection list, so changes made by the caller affect the adapter's
        // selection.
        return dataSelected;
    }

    public void removeSelectedData() {
        dataSelected.clear();
    }

    public void setInterface(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onClick(int selectSize);
    }

    class MyHolderView extends RecyclerView.ViewHolder {
        private LinearLayout tipsSelectLL;
        private TextView tipsSelectTv;
        private ImageView tipsSelectSelector;

        public MyHolderView(View itemView) {
            super(itemView);
            tipsSelectLL = (LinearLayout) itemView.findViewById(R.id.tips_select_ll);
            tipsSelectTv = (TextView) itemView.findViewById(R.id.tips_select_tv);
            tipsSelectSelector = (ImageView) itemView.findViewById(R.id.tips_select_selector);
        }
    }
}
