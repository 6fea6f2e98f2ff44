/*
 * Lists asset entries, each row made of a delete button and a horizontal inner strip of that
 * entry's images drawn by AssetsInputTypeBomItemAapter. Taps inside a strip reach this adapter's
 * listeners with the image index plus the row's entry index added, so the caller knows both.
 * setData keeps the caller's list by reference. The four listeners have to be set before any tap,
 * because each click calls its listener directly.
 */
package com.teldavia.worker.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.EquipmentTypeAssetsBean;

import java.util.ArrayList;
import java.util.List;

public class AssetsInputTypeBomAapter extends RecyclerView.Adapter<AssetsInputTypeBomAapter.MyViewHolder> {


    private Context context;
    /**
     * Stays null until setData is called; getItemCount treats null as an empty list.
     */
    private ArrayList<EquipmentTypeAssetsBean.DataBean> data;
    private final boolean inventoried;
    /**
     * The listener fields use AssetsInputTypeEquipmentAapter's interfaces and are filled by the
     * setters at the end of this class.
     */
    private AssetsInputTypeEquipmentAapter.OnItemClickListener onItemClickListener;
    private AssetsInputTypeEquipmentAapter.OnNameplateClickListener onNameplateClickListener;
    private AssetsInputTypeEquipmentAapter.OnDeletePicClickListener onDeletePicClickListener;
    private AssetsInputTypeEquipmentAapter.OnDeleteClickListener onDeleteClickListener;

    public AssetsInputTypeBomAapter(Context context, boolean inventoried) {
        this.context = context;
        this.inventoried = inventoried;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_assets_input_type_bom_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // inventoried is final, so every row gets the same result. There is no else branch, so
        // when inventoried is true the button keeps the visibility given by the layout.
        if (!inventoried) {
            holder.assetsInputTypeBomItemDelete.setVisibility(View.VISIBLE);
        }
        holder.assetsInputTypeBomItemDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeleteClickListener.onDeleteClick(v, position);
            }
        });

        // When the first image's img_dispatch is "0", an empty ImgListBean is inserted into the
        // entry's own list, which shifts the existing images. For example [a, b] becomes [empty,
        // a, b]. img_list must hold at least one item, or get(0) throws.
        if ("0".equals(data.get(position).getImg_list().get(0).getImg_dispatch())) {
            EquipmentTypeAssetsBean.DataBean.ImgListBean bean = new EquipmentTypeAssetsBean.DataBean.ImgListBean();
            data.get(position).getImg_list().add(0, bean);
        }

        // A new inner adapter is made on each bind and shares the entry's img_list by reference,
        // so it sees the insertion made above.
        AssetsInputTypeBomItemAapter aapter = new AssetsInputTypeBomItemAapter(context, data.get(position).getImg_list(), inventoried);
        holder.assassetsInputTypeBomItemRv.setAdapter(aapter);
        holder.assassetsInputTypeBomItemRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        aapter.setClickListener(new AssetsInputTypeBomItemAapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // pos is the image index inside the strip, and position is the entry index
                // captured when this row was bound.
                onItemClickListener.onItemClick(view, pos, position);
            }
        });
        aapter.setNameplateClickListener(new AssetsInputTypeBomItemAapter.OnNameplateClickListener() {
            @Override
            public void onNameplateClick(View view, int pos) {
                onNameplateClickListener.onNameplateClick(view, pos, position);
            }
        });
        aapter.setDeleteListener(new AssetsInputTypeBomItemAapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(View view, int pos) {
                onDeletePicClickListener.onDeletePicClick(view, pos, position);
            }
        });


    }


    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * The caller's list is kept as-is rather than copied, so later changes by the caller and
     * insertions made while binding act on the same list. A List that is not an ArrayList throws
     * ClassCastException. No notify call is made here.
     */
    public void setData(List list) {

        data = (ArrayList<EquipmentTypeAssetsBean.DataBean>) list;
    }

    /**
     * ButterKnife.bind fills both fields from the row view using the ids in the annotations.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.assets_input_type_bom_item_delete)
        ImageView assetsInputTypeBomItemDelete;
        @BindView(R.id.assets_input_type_bom_item_rv)
        RecyclerView assassetsInputTypeBomItemRv;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setClickListener(AssetsInputTypeEquipmentAapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * This interface has the same shape as the one of that name in AssetsInputTypeEquipmentAapter;
     * the setters above take that other type.
     */
    public interface OnItemClickListener {

        void onItemClick(View view, int position, int pos);
    }

    public void setNameplateClickListener(AssetsInputTypeEquipmentAapter.OnNameplateClickListener onNameplateClickListener) {
        this.onNameplateClickListener = onNameplateClickListener;
    }

    public interface OnNameplateClickListener {

        void onNameplateClick(View view, int position, int pos);
    }

    public void setDeletePicClickListener(AssetsInputTypeEquipmentAapter.OnDeletePicClickListener onDeletePicClickListener) {
        this.onDeletePicClickListener = onDeletePicClickListener;
    }

    public interface OnDeletePicClickListener {
        void onDeletePicClick(View view, int position, int pos);
    }

    public void setDeleteClickListener(AssetsInputTypeEquipmentAapter.OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(View view, int position);
    }
}
