/*
 * Draws one entry's images as a horizontal strip of cells, each with a picture or placeholder, an
 * upload badge, nameplate indicators and a delete button revealed by long press. Index 0 never
 * shows nameplate indicators, and when its url is null it shows bg_add_equipment_img. The last
 * index always skips the upload badge, and unless inventoried it shows bg_add_nameplate_img. Cells
 * in between show the url or bg_add_nameplate_img. Taps report the cell index to three listeners
 * set by the owning adapter, and the list is shared with that adapter by reference.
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

public class AssetsInputTypeBomItemAapter extends RecyclerView.Adapter<AssetsInputTypeBomItemAapter.MyViewHolder> {


    private Context context;
    private List<EquipmentTypeAssetsBean.DataBean.ImgListBean> data;
    private OnItemClickListener onItemClickListener;
    private final boolean inventoried;
    private OnNameplateClickListener onNameplateClickListener;
    private OnDeleteClickListener onDeleteClickListener;

    public AssetsInputTypeBomItemAapter(Context context, List<EquipmentTypeAssetsBean.DataBean.ImgListBean> data, boolean inventoried) {
        this.context = context;
        this.data = data;
        this.inventoried = inventoried;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_assets_input_type_bom_item_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // img_nameplate "1" sets the selected state of whichever indicator is shown. URLs starting
        // with "http" show the logo badge, and anything else shows the tappable nameplate button.
        // Position 0 is skipped in every branch and has both indicators hidden.
        if (position == 0) {
            // Only position 0 is hidden here; each branch below sets both visibilities for the
            // other positions, so recycled holders are fully reset.
            holder.assetsInputTypeEBomItemItemNameplateLogo.setVisibility(View.GONE);
            holder.assetsInputTypeEBomItemItemNameplate.setVisibility(View.GONE);
        }
        if ("1".equals(data.get(position).getImg_nameplate())) {
            // The null check stops startsWith from throwing, and a null url is handled like a
            // non-http one, so it shows the nameplate button.
            if (data.get(position).getImg_url() != null && data.get(position).getImg_url().startsWith("http")) {
                if (position != 0) {
                    holder.assetsInputTypeEBomItemItemNameplateLogo.setSelected(true);
                    holder.assetsInputTypeEBomItemItemNameplateLogo.setVisibility(View.VISIBLE);
                    holder.assetsInputTypeEBomItemItemNameplate.setVisibility(View.GONE);
                }
            } else {
                if (position != 0) {
                    holder.assetsInputTypeEBomItemItemNameplate.setSelected(true);
                    holder.assetsInputTypeEBomItemItemNameplateLogo.setVisibility(View.GONE);
                    holder.assetsInputTypeEBomItemItemNameplate.setVisibility(View.VISIBLE);
                }
            }

        } else {
            if (data.get(position).getImg_url() != null && data.get(position).getImg_url().startsWith("http")) {
                if (position != 0) {
                    holder.assetsInputTypeEBomItemItemNameplateLogo.setSelected(false);
                    holder.assetsInputTypeEBomItemItemNameplateLogo.setVisibility(View.VISIBLE);
                    holder.assetsInputTypeEBomItemItemNameplate.setVisibility(View.GONE);
                }
            } else {
                if (position != 0) {
                    holder.assetsInputTypeEBomItemItemNameplate.setSelected(false);
                    holder.assetsInputTypeEBomItemItemNameplateLogo.setVisibility(View.GONE);
                    holder.assetsInputTypeEBomItemItemNameplate.setVisibility(View.VISIBLE);
                }
            }
        }

        // Upload and delete are reset to GONE on every bind, so a recycled holder does not keep a
        // badge or delete button from an earlier cell.
        holder.assetsInputTypeBomItemItemUpload.setVisibility(View.GONE);
        holder.assetsInputTypeEBomItemItemDelete.setVisibility(View.GONE);
        // The last index takes the else branch. For example, with three images, indices 0 and 1 go
        // through the url checks and index 2 goes to the else branch.
        if (position != data.size() - 1) {
            if (data.get(position).getImg_url() != null) {
                // Together these two checks show the upload badge only for a non-null url that
                // does not start with "http", and hide it for an http url.
                if (data.get(position).getImg_url().startsWith("http")) {
                    holder.assetsInputTypeBomItemItemUpload.setVisibility(View.GONE);
                }
                if (!data.get(position).getImg_url().startsWith("http")) {
                    holder.assetsInputTypeBomItemItemUpload.setVisibility(View.VISIBLE);
                }
                Glide.with(context).load(data.get(position).getImg_url()).centerCrop().into(holder.assetsInputTypeBomItemItemAdd);
            } else {
                // The view is cleared first so that an earlier load into this recycled view cannot
                // replace the placeholder set next.
                Glide.with(context).clear(holder.assetsInputTypeBomItemItemAdd);
                if (position == 0) {
                    holder.assetsInputTypeBomItemItemAdd.setImageResource(R.mipmap.bg_add_equipment_img);
                } else {
                    holder.assetsInputTypeBomItemItemAdd.setImageResource(R.mipmap.bg_add_nameplate_img);
                }
            }
        } else {
            if (inventoried) {
                // When inventoried, the last cell loads its url like any other cell, even if the
                // url is null; otherwise it always shows the placeholder, whatever its url.
                Glide.with(context).load(data.get(position).getImg_url()).centerCrop().into(holder.assetsInputTypeBomItemItemAdd);
            } else {
                holder.assetsInputTypeBomItemItemAdd.setImageResource(R.mipmap.bg_add_nameplate_img);
            }

        }
        holder.assetsInputTypeEBomItemItemNameplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state is flipped on the view before the listener is told, and
                // nothing rebinds it, so it stays until the next bind resets it from
                // img_nameplate.
                holder.assetsInputTypeEBomItemItemNameplate.setSelected(!holder.assetsInputTypeEBomItemItemNameplate.isSelected());
                onNameplateClickListener.onNameplateClick(v, position);

            }
        });
        holder.assetsInputTypeBomItemItemAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the cell index this holder was bound with, which the owning adapter
                // pairs with its entry index.
                onItemClickListener.onItemClick(v, position);
            }
        });
        holder.assetsInputTypeBomItemItemAdd.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // Long press toggles the delete button only for cells with a non-null url. It
                // returns true so the press is consumed and the plain click listener does not also
                // fire.
                if (data.get(position).getImg_url() != null) {
                    if (holder.assetsInputTypeEBomItemItemDelete.getVisibility() == View.VISIBLE) {
                        holder.assetsInputTypeEBomItemItemDelete.setVisibility(View.GONE);
                    } else {
                        holder.assetsInputTypeEBomItemItemDelete.setVisibility(View.VISIBLE);
                    }
                }
                return true;
            }
        });

        holder.assetsInputTypeEBomItemItemDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the bound cell index; the owning adapter adds the entry index before
                // passing it on.
                onDeleteClickListener.onDeleteClick(v, position);
            }
        });

    }


    @Override
    public int getItemCount() {
        // There is no null check, so data must be non-null; it is always given at construction.
        return data.size();
    }

    /**
     * setData replaces the shared list reference without copying it or refreshing the view, and a
     * List that is not an ArrayList throws ClassCastException.
     */
    public void setData(List list) {
        data = (ArrayList<EquipmentTypeAssetsBean.DataBean.ImgListBean>) list;
    }

    /**
     * ButterKnife.bind fills these five fields from the cell view by the ids in the annotations.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.assets_input_type_bom_item_item_nameplate)
        ImageView assetsInputTypeEBomItemItemNameplate;
        @BindView(R.id.assets_input_type_bom_item_item_nameplate_logo)
        ImageView assetsInputTypeEBomItemItemNameplateLogo;
        @BindView(R.id.assets_input_type_bom_item_item_add)
        ImageView assetsInputTypeBomItemItemAdd;
        @BindView(R.id.assets_input_type_bom_item_item_delete)
        ImageView assetsInputTypeEBomItemItemDelete;
        @BindView(R.id.assets_input_type_bom_item_item_upload)
        ImageView assetsInputTypeBomItemItemUpload;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        void onItemClick(View view, int position);
    }

    public void setDeleteListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(View view, int position);
    }

    public void setNameplateClickListener(OnNameplateClickListener onNameplateClickListener) {
        this.onNameplateClickListener = onNameplateClickListener;
    }

    public interface OnNameplateClickListener {

        void onNameplateClick(View view, int position);
    }
}
