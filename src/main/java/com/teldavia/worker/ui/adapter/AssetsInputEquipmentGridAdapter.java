/*
 * Shows the two photo cells of one equipment item as a two-column grid section inside a
 * DelegateAdapter, with the outline at local position 0 and the nameplate at 1. Binding loads each
 * photo with Glide, or a placeholder when there is none, and sets the delete and local markers
 * from the item's state. Tapping a photo or its delete icon reports the local position to the
 * registered listener. A long press toggles the item's delete flag, but only for a photo that is
 * present. Clicks derive the local position by subtracting initialPosition from the holder's
 * adapter position, so setInitialPosition must be called whenever sections before this one change.
 */
package com.teldavia.worker.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.bumptech.glide.Glide;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.AssetsInputEquipmentBean;
import com.teldavia.worker.util.AssetsInputUtil;
import com.teldavia.worker.util.ToolDensity;

public class AssetsInputEquipmentGridAdapter extends DelegateAdapter.Adapter<AssetsInputEquipmentGridAdapter.ViewHolder> {

    private static final String TAG = AssetsInputEquipmentGridAdapter.class.getSimpleName();
    /**
     * Local cell indexes; getItemCount returns 2, so these are the only positions the section has.
     */
    private static final int POSITION_OUTLINE = 0;
    private static final int POSITION_NAMEPLATE = 1;

    private GridLayoutHelper gridLayoutHelper;
    private Context mContext;
    private AssetsInputEquipmentBean.Item item;
    /**
     * Index of this section's first cell in the combined list; subtracting it from
     * getAdapterPosition gives the local index, e.g. 5 - 4 = 1 for the nameplate.
     */
    private int initialPosition;
    /**
     * Returned for both cells; RecyclerView reuses holders by view type, so this value decides
     * which recycled holders this section can receive.
     */
    private int itemViewType;

    private OnImageClickListener onImageClickListener;
    private OnDeleteClickListener onDeleteClickListener;

    public AssetsInputEquipmentGridAdapter(Context context, AssetsInputEquipmentBean.Item item, int initialPosition, int itemViewType) {
        // Two spans put the outline and nameplate cells side by side in one row.
        gridLayoutHelper = new GridLayoutHelper(2);
        gridLayoutHelper.setAutoExpand(false);
        gridLayoutHelper.setBgColor(Color.TRANSPARENT);
        // Margins of dp15 on the left and dp5 on the right are resolved to pixels from the
        // application resources, not from the passed context.
        gridLayoutHelper.setMarginLeft(App.getInstance().getResources().getDimensionPixelSize(R.dimen.dp15));
        gridLayoutHelper.setMarginRight(App.getInstance().getResources().getDimensionPixelSize(R.dimen.dp5));
        mContext = context;
        this.item = item;
        this.initialPosition = initialPosition;
        this.itemViewType = itemViewType;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return gridLayoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The bind position is used directly as the local index; any value other than 0 or 1 loads
        // no image but still updates both markers.
        switch (position) {
            case POSITION_OUTLINE:
                loadImage(holder, AssetsInputUtil.getImageFullPath(item.getImg_outline1()), R.mipmap.bg_add_outline_img);
                break;
            case POSITION_NAMEPLATE:
                loadImage(holder, AssetsInputUtil.getImageFullPath(item.getImg_nameplate()), R.mipmap.bg_add_nameplate_img);
                break;

        }

        // Visibility is set on every bind from the item's per-position flag, so a recycled holder
        // never keeps another cell's delete icon.
        holder.ivDelete.setVisibility(item.isToDelete(position) ? View.VISIBLE : View.GONE);
        // isLocal also requires a non-empty stored path, so an empty slot never shows the local
        // marker.
        holder.ivLocal.setVisibility(isLocal(position) ? View.VISIBLE : View.GONE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the XML root's layout params are dropped; the explicit
        // params set below replace them.
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(App.getInstance()).inflate(R.layout.item_assets_input_equipment_grid, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Cell height is 40% of the display width, e.g. 1080 px gives (int) 432.0 = 432 px, so
        // both cells share one fixed height.
        layoutParams.height = (int) (ToolDensity.getDisplayWidth(mContext) * 0.4);
        relativeLayout.setLayoutParams(layoutParams);
        ViewHolder holder = new ViewHolder(relativeLayout);
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Listeners are attached once per holder, so the position is computed at click
                // time rather than captured at bind time.
                int position = holder.getAdapterPosition() - initialPosition;
                if (onDeleteClickListener != null) {
                    onDeleteClickListener.onDeleteClick(position);
                }
            }
        });
        holder.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = holder.getAdapterPosition() - initialPosition;
                if (onImageClickListener != null) {
                    onImageClickListener.onImageClick(position);
                }
            }
        });
        holder.ivImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                int position = holder.getAdapterPosition() - initialPosition;
                Log.d(TAG, String.format("Adapter Pos: %d, Init Pos: %d", holder.getAdapterPosition(), initialPosition));
                // Starts true, so an unexpected position falls through to the return without
                // toggling anything.
                boolean isEmpty = true;
                switch (position) {
                    case POSITION_OUTLINE:
                        isEmpty = TextUtils.isEmpty(item.getImg_outline1());
                        break;
                    case POSITION_NAMEPLATE:
                        isEmpty = TextUtils.isEmpty(item.getImg_nameplate());
                        break;
                    default:
                        Log.e(TAG, "Wrong position " + position);
                        break;
                }
                if (!isEmpty) {
                    Log.d(TAG, String.format("Position: %d, to delete %s -> %s", position, item.isToDelete(position), !item.isToDelete(position)));
                    // Flips the stored flag and updates only this holder's delete icon, without
                    // rebinding the section.
                    item.setToDelete(position, !item.isToDelete(position));
                    holder.ivDelete.setVisibility(item.isToDelete(position) ? View.VISIBLE : View.GONE);
                }
                // Returning true consumes the long press, so the click listener on ivImage does
                // not also fire.
                return true;
            }
        });
        return holder;
    }

    private void loadImage(ViewHolder holder, String imageFullPath, int drawableResDefault) {
        if (TextUtils.isEmpty(imageFullPath)) {
            // Cancels any Glide load still pending on this view, so a photo requested for a
            // recycled holder's earlier cell cannot land on top of the placeholder.
            Glide.with(mContext).clear(holder.ivImage);
            // The placeholder is stretched to fill the cell, while real photos are center-cropped.
            holder.ivImage.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.ivImage.setImageResource(drawableResDefault);
        } else {
            holder.ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(mContext).load(imageFullPath).centerCrop().into(holder.ivImage);
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return itemViewType;
    }

    /**
     * Positions other than 0 and 1 keep the non-empty "UNKNOWN" path, so the result then depends
     * only on item.isLocal.
     */
    private boolean isLocal(int position) {
        String imagePath = "UNKNOWN";
        switch (position) {
            case POSITION_OUTLINE:
                imagePath = item.getImg_outline1();
                break;
            case POSITION_NAMEPLATE:
                imagePath = item.getImg_nameplate();
                break;
        }
        return !TextUtils.isEmpty(imagePath) && item.isLocal(position);
    }

    public int getInitialPosition() {
        return initialPosition;
    }

    /**
     * Rebinds every cell; click handlers read the new offset at their next tap.
     */
    public void setInitialPosition(int initialPosition) {
        this.initialPosition = initialPosition;
        notifyDataSetChanged();
    }

    /**
     * Replaces the item whose photos and flags drive every cell, then rebinds both cells.
     */
    public void setItem(AssetsInputEquipmentBean.Item item) {
        this.item = item;
        notifyDataSetChanged();
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    /**
     * Receives getAdapterPosition minus initialPosition, which is 0 or 1 while the offset is
     * current.
     */
    public interface OnImageClickListener {
        void onImageClick(int position);
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(int position);
    }

    /**
     * Fields are filled by ButterKnife.bind through the matching binding class, so they are
     * non-null only after construction and until unbind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.iv_local)
        ImageView ivLocal;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
