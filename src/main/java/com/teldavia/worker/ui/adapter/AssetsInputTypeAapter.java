/*
 * Shows a list of equipment type rows, each with its full name and a badge holding the name's
 * first character. Rows whose name exactly equals the fixed string tested in onBindViewHolder
 * expand in place into a nested list built from the row's child list by an
 * AssetsInputLowPressureAapter, and a tap toggles that nested list. A tap on any other row opens
 * AssetsInputTypeEquipmentActivity with that row's code, name and has_next_level, the trans_code
 * and trans_name stored by setData, and the inventoried flag. setData fills the rows and these two
 * values, so it has to run before rows are tapped, or the extras carry null.
 */
package com.teldavia.worker.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.EquipmentTypeBean;
import com.teldavia.worker.ui.activity.AssetsInputTypeEquipmentActivity;

import java.util.ArrayList;
import java.util.List;

public class AssetsInputTypeAapter extends RecyclerView.Adapter<AssetsInputTypeAapter.MyViewHolder> {


    private Context context;
    private ArrayList<EquipmentTypeBean.DataBean> data = new ArrayList<>();
    /**
     * trans_code and trans_name are written only by setData and passed on unchanged to the
     * launched activity and to every nested adapter.
     */
    private String trans_code;
    private String trans_name;
    /**
     * Holds the nested adapter of the matching row bound most recently; every bind of such a row
     * replaces it with a new one.
     */
    private AssetsInputLowPressureAapter adapter;
    /**
     * Sent to the activity as the work_order_inventory extra and handed to each nested adapter.
     */
    private boolean inventoried;

    public AssetsInputTypeAapter(Context context, boolean inventoried) {
        this.context = context;
        this.inventoried = inventoried;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_assets_input_type_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.assetsInputTypeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exact match toggles the nested list; a name that merely contains the
                // string falls to the else branch and launches the activity.
                if ("低压柜".equals(data.get(position).getName())) {
                    if (holder.assetsInputTypeItemRv.getVisibility() == View.GONE) {
                        holder.assetsInputTypeItemRv.setVisibility(View.VISIBLE);
                    } else {
                        holder.assetsInputTypeItemRv.setVisibility(View.GONE);
                    }
                } else {

                    Intent intent = new Intent(context, AssetsInputTypeEquipmentActivity.class);
                    intent.putExtra("parent_code", data.get(position).getCode());
                    intent.putExtra("trans_code", trans_code);
                    intent.putExtra("parent_name", data.get(position).getName());
                    intent.putExtra("trans_name", trans_name);
                    // Appending "" sends has_next_level as a String extra, so for example a value
                    // of 1 arrives as "1".
                    intent.putExtra("has_next_level", data.get(position).getHas_next_level() + "");
                    intent.putExtra("work_order_inventory", inventoried);
                    context.startActivity(intent);
                }
            }
        });
        // Holders are recycled, so the badge is made visible again on every bind; otherwise a row
        // once set to INVISIBLE below would keep that state.
        holder.assetsInputTypeItemTvLogo.setVisibility(View.VISIBLE);
        // Clearing the adapter on rows without an exact match stops a recycled holder that last
        // showed a matching row from still showing that row's children.
        if (!"低压柜".equals(data.get(position).getName())) {
            holder.assetsInputTypeItemRv.setVisibility(View.GONE);
            holder.assetsInputTypeItemRv.setAdapter(null);
        }
        // There are three cases. An exact match builds the nested list, a name that contains the
        // string without equalling it hides the badge but keeps its space, and any other name
        // leaves both as set above.
        if (data.get(position).getName().contains("低压柜")) {
            if ("低压柜".equals(data.get(position).getName())) {
                // A new adapter and layout manager are made on each bind, but visibility is not
                // touched here, so the nested list keeps whatever visibility the holder already
                // had.
                adapter = new AssetsInputLowPressureAapter(context, inventoried);
                holder.assetsInputTypeItemRv.setAdapter(adapter);
                holder.assetsInputTypeItemRv.setLayoutManager(new LinearLayoutManager(context));
                adapter.setData(data.get(position).getChildlist(), trans_code, trans_name);
                adapter.notifyDataSetChanged();
            } else {
                holder.assetsInputTypeItemTvLogo.setVisibility(View.INVISIBLE);
            }
        }
        holder.assetsInputTypeItemTv.setText(data.get(position).getName());
        // substring(0, 1) needs a non-empty name; an empty name throws
        // StringIndexOutOfBoundsException.
        holder.assetsInputTypeItemTvLogo.setText(data.get(position).getName().substring(0, 1));
    }

    @Override
    public int getItemCount() {
        // data is created at construction, so the null branch only matters if the field is set to
        // null somewhere else.
        return data != null ? data.size() : 0;
    }

    /**
     * Rows are appended to the existing list rather than replacing it, so two calls with the same
     * list give duplicate rows. Each element is cast to DataBean, and any other type throws
     * ClassCastException. No notify call is made here, so the caller has to refresh the adapter.
     */
    public void setData(List list, String trans_code, String trans_name) {

        for (int i = 0; i < list.size(); i++) {
            EquipmentTypeBean.DataBean bean = (EquipmentTypeBean.DataBean) list.get(i);
            data.add(bean);
        }
        this.trans_code = trans_code;
        this.trans_name = trans_name;
    }

    /**
     * The five views are looked up by id once, when the holder is created, and reused on every
     * rebind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView assetsInputTypeItemTv;
        private TextView assetsInputTypeItemTvLogo;
        private LinearLayout assetsInputTypeItem;
        private ImageView assetsInputTypeItemIv;
        private RecyclerView assetsInputTypeItemRv;

        public MyViewHolder(View itemView) {
            super(itemView);

            assetsInputTypeItemTv = (TextView) itemView.findViewById(R.id.assets_input_type_item_tv);
            assetsInputTypeItemTvLogo = (TextView) itemView.findViewById(R.id.assets_input_type_item_tv_logo);
            assetsInputTypeItem = (LinearLayout) itemView.findViewById(R.id.assets_input_type_item);
            assetsInputTypeItemIv = (ImageView) itemView.findViewById(R.id.assets_input_type_item_iv);
            assetsInputTypeItemRv = (RecyclerView) itemView.findViewById(R.id.assets_input_type_item_rv);
        }
    }

}
