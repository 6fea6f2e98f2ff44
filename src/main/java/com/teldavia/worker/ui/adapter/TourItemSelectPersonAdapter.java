/*
 * Shows one vlayout row with a person's name and a picker icon for a tour item. The caller
 * supplies the click listener, which is attached to the icon when the row is created, and the
 * name, which is written on each bind.
 */
package com.teldavia.worker.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.util.ToolDensity;

/**
 * 巡视条目adapter
 */
public class TourItemSelectPersonAdapter extends DelegateAdapter.Adapter<TourItemSelectPersonAdapter.ViewHolder> {

    private SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
    private View.OnClickListener onSelectClickListener;
    /**
     * Written to the row on bind; setName alone does not redraw it.
     */
    private String name;

    public TourItemSelectPersonAdapter() {
        int dip2px = ToolDensity.dip2px(App.getInstance(), 15);
        // 15dp margin on the left, right and bottom, none on top.
        singleLayoutHelper.setMargin(dip2px, 0, dip2px, dip2px);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return singleLayoutHelper;
    }

    @Override
    public TourItemSelectPersonAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout view = (LinearLayout) LayoutInflater.from(App.getInstance()).inflate(R.layout.item_tour_selectperson, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewHolder holder = new ViewHolder(view);
        // Attached only here, so setOnSelectClickListener must be called before the row is created
        // to take effect.
        holder.iv_person.setOnClickListener(onSelectClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(TourItemSelectPersonAdapter.ViewHolder holder, int position) {
        holder.tv_personname.setText(name);
    }

    @Override
    public int getItemCount() {
        // The adapter always supplies exactly one row.
        return 1;
    }

    public void setOnSelectClickListener(View.OnClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    public void setName(String name) {
        this.name = name;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_personname;
        ImageView iv_person;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_personname = itemView.findViewById(R.id.tv_person_name);
            iv_person = itemView.findViewById(R.id.iv_person);
        }
    }
}
