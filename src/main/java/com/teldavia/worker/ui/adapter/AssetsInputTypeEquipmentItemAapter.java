/*
 * Draws the image slots of one equipment row as a horizontal strip. Slot 0 is the equipment slot
 * and its nameplate markers stay hidden. The last slot is the add-nameplate button unless
 * inventoried is true. The slots in between show their image with a nameplate marker, plus an
 * upload badge when the URL does not start with "http". Taps on an image, on a nameplate marker or
 * on a delete badge are reported with the slot index, and a long press toggles the delete badge.
 * The list is the caller's own object, and every listener must be set before taps arrive.
 */
package com.teldavia.worker.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.EquipmentTypeAssetsBean;

import java.util.ArrayList;
import java.util.List;

public class AssetsInputTypeEquipmentItemAapter extends RecyclerView.Adapter<AssetsInputTypeEquipmentItemAapter.MyViewHolder> {

    private Context context;
    private List<EquipmentTypeAssetsBean.DataBean.ImgListBean> data;
    private OnItemClickListener onItemClickListener;
    private OnNameplateClickListener onNameplateClickListener;
    private OnDeleteClickListener onDeleteClickListener;
    /**
     * When true, the last slot loads its own image instead of showing the add-nameplate icon.
     */
    private final boolean inventoried;

    public AssetsInputTypeEquipmentItemAapter(Context context, List<EquipmentTypeAssetsBean.DataBean.ImgListBean> data, boolean inventoried) {
        this.context = context;
        this.data = data;
        this.inventoried = inventoried;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_assets_input_type_equipment_item_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Reset visibility because holders are recycled.
        holder.assetsInputTypeEquipmentItemItemAdd.setVisibility(View.VISIBLE);
        // The delete badge is hidden on every bind and reappears only after a long press, so any
        // rebind after a delete hides it again.
        holder.assetsInputTypeEquipmentItemItemDelete.setVisibility(View.GONE);
        // Only slot 0 is reset here, because every branch below sets both marker views' visibility
        // for every other slot, which overwrites a recycled holder's state.
        if (position == 0) {
            holder.assetsInputTypeEquipmentItemItemNameplateLogo.setVisibility(View.GONE);
            holder.assetsInputTypeEquipmentItemItemNameplate.setVisibility(View.GONE);
        }


        // img_nameplate "1" marks the slot as a nameplate and shows its marker selected. A URL
        // starting with "http" uses the logo view; anything else uses the tappable nameplate view.
        // Slot 0 is skipped in every branch, so its markers stay hidden.
        if ("1".equals(data.get(position).getImg_nameplate())) {
            if (data.get(position).getImg_url() != null && data.get(position).getImg_url().startsWith("http")) {
                if (position != 0){
                    holder.assetsInputTypeEquipmentItemItemNameplateLogo.setSelected(true);
                    holder.assetsInputTypeEquipmentItemItemNameplateLogo.setVisibility(View.VISIBLE);
                    holder.assetsInputTypeEquipmentItemItemNameplate.setVisibility(View.GONE);
                }
            } else {
                if (position != 0){
                    holder.assetsInputTypeEquipmentItemItemNameplate.setSelected(true);
                    holder.assetsInputTypeEquipmentItemItemNameplateLogo.setVisibility(View.GONE);
                    holder.assetsInputTypeEquipmentItemItemNameplate.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (data.get(position).getImg_url() != null && data.get(position).getImg_url().startsWith("http")) {
                if (position != 0){
                    // Selection is cleared explicitly so that a recycled holder does not keep the
                    // selected look of an earlier nameplate slot.
                    holder.assetsInputTypeEquipmentItemItemNameplateLogo.setSelected(false);
                    holder.assetsInputTypeEquipmentItemItemNameplateLogo.setVisibility(View.VISIBLE);
                    holder.assetsInputTypeEquipmentItemItemNameplate.setVisibility(View.GONE);
                }
            } else {
                if (position != 0){
                    holder.assetsInputTypeEquipmentItemItemNameplate.setSelected(false);
                    holder.assetsInputTypeEquipmentItemItemNameplateLogo.setVisibility(View.GONE);
                    holder.assetsInputTypeEquipmentItemItemNameplate.setVisibility(View.VISIBLE);
                }
            }
        }


        // The last slot is decided before URL checks. For example, with four images and
        // inventoried false, slot 3 shows bg_add_nameplate_img and no upload badge, whatever its
        // URL. With inventoried true, slot 3 loads its URL instead. In a one-item list, slot 0 is
        // also the last slot, so it takes this branch rather than the equipment placeholder.
        if (position == data.size() - 1 && !inventoried) {
            holder.assetsInputTypeEquipmentItemItemUpload.setVisibility(View.GONE);
            holder.assetsInputTypeEquipmentItemItemAdd.setImageResource(R.mipmap.bg_add_nameplate_img);
        } else if (position == data.size() - 1 && inventoried) {
            Glide.with(context).load(data.get(position).getImg_url()).centerCrop().into(holder.assetsInputTypeEquipmentItemItemAdd);
        } else {
            if (data.get(position).getImg_url() != null) {
                // An "http" URL hides the upload badge, and any other non-null string shows it.
                // The image is loaded either way.
                if (data.get(position).getImg_url().startsWith("http")) {
                    holder.assetsInputTypeEquipmentItemItemUpload.setVisibility(View.GONE);
                }
                if (!data.get(position).getImg_url().startsWith("http")) {
                    holder.assetsInputTypeEquipmentItemItemUpload.setVisibility(View.VISIBLE);
                }
                Glide.with(context).load(data.get(position).getImg_url()).centerCrop().into(holder.assetsInputTypeEquipmentItemItemAdd);
            } else {
                holder.assetsInputTypeEquipmentItemItemUpload.setVisibility(View.GONE);
                // Clearing the Glide target cancels any pending load into this recycled ImageView,
                // so a late result cannot overwrite the placeholder set next.
                Glide.with(context).clear(holder.assetsInputTypeEquipmentItemItemAdd);
                // An empty slot 0 shows the equipment placeholder, and an empty middle slot shows
                // the nameplate placeholder.
                if (position == 0) {
                    holder.assetsInputTypeEquipmentItemItemAdd.setImageResource(R.mipmap.bg_add_equipment_img);
                } else {
                    holder.assetsInputTypeEquipmentItemItemAdd.setImageResource(R.mipmap.bg_add_nameplate_img);
                }

            }
        }

        //铭牌点击事件
        holder.assetsInputTypeEquipmentItemItemNameplate.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the marker's look is toggled here; img_nameplate in the data is not
                        // changed, so the next bind sets the look from the data again unless the
                        // listener updates it.
                        holder.assetsInputTypeEquipmentItemItemNameplate.setSelected(!holder.assetsInputTypeEquipmentItemItemNameplate.isSelected());
                        onNameplateClickListener.onNameplateClick(view, position);
                    }
                }
        );
        //图片点击事件
        holder.assetsInputTypeEquipmentItemItemAdd.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Placeholder slots report taps too, so the listener receives the slot
                        // index whether or not the slot has an image.
                        onItemClickListener.onItemClick(view, position);
                    }
                }
        );

        //开启删除图片
        holder.assetsInputTypeEquipmentItemItemAdd.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Only slots with a URL toggle the delete badge. Returning true consumes the long
                // press every time, so no tap is reported after it.
                if (data.get(position).getImg_url() != null) {
                    if (holder.assetsInputTypeEquipmentItemItemDelete.getVisibility() == View.VISIBLE) {
                        holder.assetsInputTypeEquipmentItemItemDelete.setVisibility(View.GONE);
                    } else {
                        holder.assetsInputTypeEquipmentItemItemDelete.setVisibility(View.VISIBLE);
                    }
                }
                return true;
            }
        });
        //删除图片
        holder.assetsInputTypeEquipmentItemItemDelete.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The badge stays as it is after the tap, until a rebind hides it.
                        onDeleteClickListener.onDeleteClick(view, position);
                    }
                }
        );
    }

    @Override
    public int getItemCount() {
        // With no list there are zero slots.
        return data != null ? data.size() : 0;
    }

    /**
     * A List that is not an ArrayList fails the cast with ClassCastException. The list is replaced
     * without notifying the adapter.
     */
    public void setData(List data) {
        this.data = (ArrayList<EquipmentTypeAssetsBean.DataBean.ImgListBean>) data;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.onItemClickListener = clickListener;
    }

    public void setDeleteListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public void setNameplateClickListener(OnNameplateClickListener onNameplateClickListener) {
        this.onNameplateClickListener = onNameplateClickListener;
    }


    /**
     * Holds the five slot views that ButterKnife.bind fills from the slot layout.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.assets_input_type_equipment_item_item_add)
        ImageView assetsInputTypeEquipmentItemItemAdd;
        @BindView(R.id.assets_input_type_equipment_item_item_upload)
        ImageView assetsInputTypeEquipmentItemItemUpload;
        @BindView(R.id.assets_input_type_equipment_item_item_nameplate)
        ImageView assetsInputTypeEquipmentItemItemNameplate;
        @BindView(R.id.assets_input_type_equipment_item_item_delete)
        ImageView assetsInputTypeEquipmentItemItemDelete;
        @BindView(R.id.assets_input_type_equipment_item_item_nameplate_logo)
        ImageView assetsInputTypeEquipmentItemItemNameplateLogo;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * position is the slot index within this strip; the row adapter adds the row index when it
     * forwards the tap.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnNameplateClickListener {
        void onNameplateClick(View view, int position);
    }

    /**
     * Reports a tap on the delete badge with the slot index.
     */
    public interface OnDeleteClickListener {
        void onDeleteClick(View view, int position);
    }

}
