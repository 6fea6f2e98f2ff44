/*
 * Shows one row per equipment DataBean, and each row holds a horizontal RecyclerView of that
 * bean's images driven by AssetsInputTypeEquipmentItemAapter. Clicks inside the nested adapter are
 * passed on to this adapter's own listeners with the outer row position added, so callers receive
 * (view, image index z, row position). Two values are fixed at construction: has_next_level
 * decides whether the component button can show, and inventoried decides whether the delete button
 * is shown. Callers must call setData before rows appear, and they must set every listener before
 * taps arrive, because each handler calls its listener directly.
 */
package com.teldavia.worker.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.EquipmentTypeAssetsBean;

import java.util.ArrayList;
import java.util.List;

public class AssetsInputTypeEquipmentAapter extends RecyclerView.Adapter<AssetsInputTypeEquipmentAapter.MyViewHolder> {
    private Context context;
    private ArrayList<EquipmentTypeAssetsBean.DataBean> data;
    private OnItemClickListener onItemClickListener;
    private OnNameplateClickListener onNameplateClickListener;
    private OnDeletePicClickListener onDeletePicClickListener;
    private OnDeleteClickListener onDeleteClickListener;
    private OnComponentClickListener onComponentClickListener;
    /**
     * Decides whether the component button is shown; it is assigned only when has_next_level is
     * "1" and the row has at least one image.
     */
    private boolean component = false;
    /**
     * Only the exact string "1" can enable the component button; any other value, including null,
     * keeps it hidden.
     */
    private String has_next_level;
    /**
     * When false, the row delete button is made visible; the flag is also passed to every nested
     * image adapter.
     */
    private boolean inventoried = false;


    /**
     * data is not set here, so getItemCount returns 0 until setData supplies a list.
     */
    public AssetsInputTypeEquipmentAapter(Context context, String has_next_level, boolean inventoried) {
        this.context = context;
        this.has_next_level = has_next_level;
        this.inventoried = inventoried;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_assets_input_type_equipment_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The component button starts hidden on each bind and is shown only if the has_next_level
        // check below passes.
        holder.assetsInputTypeEquipmentItemComponent.setVisibility(View.GONE);
        if (!inventoried) {
            holder.assetsInputTypeEquipmentItemDelete.setVisibility(View.VISIBLE);
        }
        if ("1".equals(has_next_level)) {
            List<EquipmentTypeAssetsBean.DataBean.ImgListBean> img_list = data.get(position).getImg_list();
            // Example: the first image has a non-null img_url, so component becomes true and the
            // button shows. An empty image list leaves component unchanged.
            if (img_list.size()>0){
                component = img_list.get(0).getImg_url() != null;
            }
            if (component){
                holder.assetsInputTypeEquipmentItemComponent.setVisibility(View.VISIBLE);
            }
        } else {
            holder.assetsInputTypeEquipmentItemComponent.setVisibility(View.GONE);
        }

        //删除
        holder.assetsInputTypeEquipmentItemDelete.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onDeleteClickListener.onDeleteClick(view, position);
                    }
                }
        );

        //部件
        holder.assetsInputTypeEquipmentItemComponent.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onComponentClickListener.onComponentClick(view, position);
                    }
                }
        );

        // The row's image list must contain at least one entry here, because get(0) is read
        // without a check. When the first image has img_dispatch "0", an empty ImgListBean is
        // inserted at index 0 of the row's own list. For example, [A, B] becomes [empty, A, B], so
        // the nested adapter shows its equipment placeholder first.
        if ("0".equals(data.get(position).getImg_list().get(0).getImg_dispatch())) {
            EquipmentTypeAssetsBean.DataBean.ImgListBean imgListBean = new EquipmentTypeAssetsBean.DataBean.ImgListBean();
            data.get(position).getImg_list().add(0, imgListBean);
        }


        // A new nested adapter is created on every bind, and it wraps the row's list object
        // itself, so the nested adapter sees changes made to that list.
        AssetsInputTypeEquipmentItemAapter aapter = new AssetsInputTypeEquipmentItemAapter(context, data.get(position).getImg_list(), inventoried);
        aapter.setClickListener(new AssetsInputTypeEquipmentItemAapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int z) {
                // z is the slot index inside the nested strip, and position is the index of this
                // row.
                onItemClickListener.onItemClick(view, z, position);
            }
        });

        aapter.setNameplateClickListener(new AssetsInputTypeEquipmentItemAapter.OnNameplateClickListener() {
            @Override
            public void onNameplateClick(View view, int z) {
                onNameplateClickListener.onNameplateClick(view, z, position);
            }
        });

        aapter.setDeleteListener(new AssetsInputTypeEquipmentItemAapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(View view, int z) {
                onDeletePicClickListener.onDeletePicClick(view, z, position);
            }
        });
        holder.assetsInputTypeEquipmentItemRv.setAdapter(aapter);
        // The horizontal layout lets a row's images scroll sideways inside the row.
        holder.assetsInputTypeEquipmentItemRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Anything other than an ArrayList fails the cast with ClassCastException, while null is
     * accepted and gives zero rows. The method does not notify the adapter, so the caller must do
     * that.
     */
    public void setData(List data) {
        this.data = (ArrayList<EquipmentTypeAssetsBean.DataBean>) data;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.onItemClickListener = clickListener;
    }

    public void setNameplateClickListener(OnNameplateClickListener onNameplateClickListener) {
        this.onNameplateClickListener = onNameplateClickListener;
    }

    /**
     * Holds the three views that ButterKnife.bind fills from the row layout.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.assets_input_type_equipment_item_delete)
        ImageView assetsInputTypeEquipmentItemDelete;
        @BindView(R.id.assets_input_type_equipment_item_rv)
        RecyclerView assetsInputTypeEquipmentItemRv;
        @BindView(R.id.assets_input_type_equipment_item_component)
        TextView assetsInputTypeEquipmentItemComponent;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setDeletePicClickListener(OnDeletePicClickListener onDeletePicClickListener) {
        this.onDeletePicClickListener = onDeletePicClickListener;
    }

    public void setDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public void setComponentClickListener(OnComponentClickListener onComponentClickListener) {
        this.onComponentClickListener = onComponentClickListener;
    }

    /**
     * Reports a tap on an image slot as the slot index z plus the row position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int z, int position);
    }

    public interface OnNameplateClickListener {
        void onNameplateClick(View view, int z, int position);
    }

    public interface OnDeletePicClickListener {
        void onDeletePicClick(View view, int z, int position);
    }

    /**
     * Reports a tap on the row delete button with the row position.
     */
    public interface OnDeleteClickListener {
        void onDeleteClick(View view, int position);
    }

    /**
     * Reports a tap on the component button with the row position.
     */
    public interface OnComponentClickListener {
        void onComponentClick(View view, int position);
    }


}
