/*
 * Lists equipment types as rows, each showing a name and a one-letter logo. A tap either expands
 * the row's nested list or opens AssetsInputTypeEquipmentActivity for that type. setData supplies
 * the rows and also the trans_code and trans_name values forwarded in every launch Intent, so it
 * has to run before any row is tapped. The inventoried flag from the constructor travels unchanged
 * into each Intent as work_order_inventory.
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

import androidx.recyclerview.widget.RecyclerView;

import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.EquipmentTypeBean;
import com.teldavia.worker.ui.activity.AssetsInputTypeEquipmentActivity;

import java.util.ArrayList;
import java.util.List;

public class AssetsInputLowPressureAapter extends RecyclerView.Adapter<AssetsInputLowPressureAapter.MyViewHolder> {

    private ArrayList<EquipmentTypeBean.DataBean> data = new ArrayList<>();
    private Context context;
    private boolean inventoried;
    private String trans_code;
    private String trans_name;

    public AssetsInputLowPressureAapter(Context context,boolean inventoried) {
        this.context = context;
        this.inventoried = inventoried;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_assets_input_lowp_item,parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        //点击事件
        holder.assetsInputTypeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is replaced on every bind and reads the row at the position passed
                // to that bind. Only a name exactly equal to 低压柜 reveals the nested RecyclerView;
                // every other name opens the detail activity.
                if ("低压柜".equals(data.get(position).getName())) {
                    //显示出rv
                    holder.assetsInputTypeItemRv.setVisibility(View.VISIBLE);
                }else {
                    // Extras carry the tapped type's code and name as parent_code and parent_name,
                    // plus trans_code and trans_name from setData. has_next_level is turned into a
                    // String by appending an empty string.
                    Intent intent = new Intent(context, AssetsInputTypeEquipmentActivity.class);
                    intent.putExtra("parent_code",data.get(position).getCode());
                    intent.putExtra("trans_code",trans_code);
                    intent.putExtra("parent_name",data.get(position).getName());
                    intent.putExtra("trans_name",trans_name);
                    intent.putExtra("has_next_level",data.get(position).getHas_next_level()+"");
                    intent.putExtra("work_order_inventory",inventoried);
                    context.startActivity(intent);
                }
            }
        });

           //适配辅助布局
        if (data.get(position).getName().contains("低压柜")) {
            //进一步判断是哪个辅助布局
            if ("低压柜".equals(data.get(position).getName())) {
                // For the exact name 低压柜 the row's image is removed from layout.
                holder.assetsInputTypeItemIv.setVisibility(View.GONE);
            }else {
                // Other names that merely contain 低压柜 keep the logo's space but hide it with
                // INVISIBLE rather than GONE.
                holder.assetsInputTypeItemTvLogo.setVisibility(View.INVISIBLE);
            }
        }

        holder.assetsInputTypeItemTv.setText(data.get(position).getName());
        // The logo is the first character of the name; an empty name makes substring throw
        // StringIndexOutOfBoundsException.
        holder.assetsInputTypeItemTvLogo.setText(data.get(position).getName().substring(0,1));
    }

    @Override
    public int getItemCount() {
        // data is created with the adapter and never reassigned, so the count is simply the number
        // of rows appended by setData.
        return data != null ? data.size() : 0;
    }

    /**
     * Looks up its five views by id once per inflated row, and bindings reuse them afterwards.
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

    /**
     * Appends rather than replaces, so rows from earlier calls stay in the list. Each element is
     * cast to DataBean, so an element of any other type throws ClassCastException. The method does
     * not call notifyDataSetChanged itself.
     */
    public void setData(List list,String trans_code,String trans_name){
        for (int i = 0; i < list.size(); i++) {
            EquipmentTypeBean.DataBean dataBean = (EquipmentTypeBean.DataBean) list.get(i);
            data.add(dataBean);
        }
        this.trans_code = trans_code;
        this.trans_name = trans_name;
    }
}
