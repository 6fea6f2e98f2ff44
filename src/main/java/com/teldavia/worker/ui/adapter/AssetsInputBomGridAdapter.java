/*
 * Shows one asset node's three photos (two outline shots and a nameplate) as a fixed three-column
 * grid row inside a vlayout DelegateAdapter. Each cell shows either the stored image, loaded with
 * Glide, or an add-image placeholder, plus a delete icon and a local badge driven by the node's
 * flags. Taps on a photo or its delete icon go to the listeners as a cell index 0 to 2, found by
 * subtracting initialPosition from the holder's adapter position. A long press toggles the node's
 * delete flag and redraws, and setItem and setInitialPosition swap that shared state and refresh
 * every cell.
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
import com.teldavia.worker.model.bean.AssetsInputBomBean;
import com.teldavia.worker.util.AssetsInputUtil;
import com.teldavia.worker.util.ToolDensity;

public class AssetsInputBomGridAdapter extends DelegateAdapter.Adapter<AssetsInputBomGridAdapter.ViewHolder> {
    private static final String TAG = AssetsInputBomGridAdapter.class.getSimpleName();

    /**
     * Three spans match the fixed count of three cells, so the cells fill one row.
     */
    private GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(3);

    private int itemViewType;
    private Context mContext;
    private AssetsInputBomBean item;
    private String title;
    private int initialPosition;
    private OnImageClickListener onImageClickListener;
    private OnDeleteClickListener onDeleteClickListener;
    private int gridHeight;

    /**
     * Cell indices inside this adapter; this order fixes which image of the node each cell shows.
     */
    private static final int POSITION_OUTLINE_1 = 0;
    private static final int POSITION_OUTLINE_2 = 1;
    private static final int POSITION_NAMEPLATE = 2;

    public AssetsInputBomGridAdapter(Context context, AssetsInputBomBean item, int initialPosition, int itemViewType, String title) {
        gridLayoutHelper.setAutoExpand(false);
        gridLayoutHelper.setBgColor(Color.TRANSPARENT);
        gridLayoutHelper.setMarginLeft(App.getInstance().getResources().getDimensionPixelSize(R.dimen.dp15));
        gridLayoutHelper.setMarginRight(App.getInstance().getResources().getDimensionPixelSize(R.dimen.dp5));
        this.mContext = context;
        this.item = item;
        this.initialPosition = initialPosition;
        this.itemViewType = itemViewType;
        this.title = title;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.gridLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root layout params from the XML, so they are set
        // by hand below.
        RelativeLayout root = (RelativeLayout) LayoutInflater.from(App.getInstance()).inflate(R.layout.item_assets_input_bom_grid, null);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int displayWidth = ToolDensity.getDisplayWidth(mContext);
            // Cell height is 40% of the screen width, e.g. 1080 px wide gives 432 px; the cast
            // drops any fraction.
            layoutParams.height = (int) (displayWidth * 0.4);
        root.setLayoutParams(layoutParams);

        ViewHolder holder = new ViewHolder(root);
        // 删除
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter position counts across the whole combined list, so initialPosition
                // is subtracted: with initialPosition 4, a holder at position 6 reports cell 2,
                // the nameplate. The field is read at click time, so a later setInitialPosition
                // takes effect without rebinding.
                int position = holder.getAdapterPosition() - initialPosition;
                if (onDeleteClickListener != null) {
                    onDeleteClickListener.onDeleteClick(position);
                }
            }
        });
        // 点击图片
        holder.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition() - initialPosition;
                if (onImageClickListener != null) {
                    onImageClickListener.onImageClick(position);
                }
            }
        });
        // 长按 标注/取消
        holder.ivImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getAdapterPosition() - initialPosition;
                Log.d(TAG, String.format("Adapter Pos: %d, Init Pos: %d", holder.getAdapterPosition(), initialPosition));
                // Starts true so that an index outside 0 to 2 never toggles anything.
                boolean noImage = true;
                switch (position) {
                    case POSITION_OUTLINE_1:
                        noImage = TextUtils.isEmpty(item.getImg_outline1());
                        break;
                    case POSITION_OUTLINE_2:
                        noImage = TextUtils.isEmpty(item.getImg_outline2());
                        break;
                    case POSITION_NAMEPLATE:
                        noImage  = TextUtils.isEmpty(item.getImg_nameplate());
                        break;
                    default:
                        Log.e(TAG, "Wrong position " + position);
                }
                // Only a cell that holds an image can be flagged; after the flip,
                // notifyDataSetChanged rebinds so the delete icon appears or hides. Returning true
                // consumes the long press, so no tap follows it.
                if (!noImage) {
                    Log.d(TAG, String.format("Position: %d, to delete %s -> %s", position, item.isToDelete(position), !item.isToDelete(position)));
                    item.setToDelete(position, !item.isToDelete(position));
                    notifyDataSetChanged();
                }

                return true;
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position selects the image source directly: 0 and 1 are the outlines, 2 is the
        // nameplate.
        switch (position) {
            case POSITION_OUTLINE_1:
                loadImage(holder, AssetsInputUtil.getImageFullPath(item.getImg_outline1()), position);
                break;
            case POSITION_OUTLINE_2:
                loadImage(holder, AssetsInputUtil.getImageFullPath(item.getImg_outline2()), position);
                break;
            case POSITION_NAMEPLATE:
                loadImage(holder, AssetsInputUtil.getImageFullPath(item.getImg_nameplate()), position);
                break;
        }

        // The delete icon follows the node's to-delete flag for this cell and the badge follows
        // isLocal, so both change only after a rebind.
        holder.ivDelete.setVisibility(item.isToDelete(position) ? View.VISIBLE : View.GONE);
        holder.ivLocal.setVisibility(isLocal(position) ? View.VISIBLE : View.GONE);
    }

    private void loadImage(ViewHolder holder, String img_path, int position) {
        if (TextUtils.isEmpty(img_path)) {
            // Clearing cancels any pending Glide load on this view, so a recycled cell that
            // earlier showed a photo is not overwritten by it after the placeholder is set.
            Glide.with(mContext).clear(holder.ivImage);
            // The first cell gets a placeholder chosen by matching the title against three fixed
            // strings; the other cells share one generic add-image placeholder.
            if (position == 0 ) {
                if (title.equals("推车")) {
                    holder.ivImage.setImageResource(R.mipmap.bg_add_cart_img);
                } else if (title.equals("温度器")) {
                    holder.ivImage.setImageResource(R.mipmap.bg_add_equipment_img);
                } else if (title.equals("抽屉")) {
                    holder.ivImage.setImageResource(R.mipmap.bg_add_drawer_img);
                }
            } else {
                holder.ivImage.setImageResource(R.mipmap.bg_add_image);
            }
            // FIT_XY stretches the placeholder over the whole cell, while photos use CENTER_CROP
            // to fill it without distortion.
            holder.ivImage.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            holder.ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(mContext).load(img_path).centerCrop().into(holder.ivImage);
        }
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Every cell reports the same view type given at construction.
        return itemViewType;
    }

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

    public interface OnImageClickListener {
        void onImageClick(int position);
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(int position);
    }

    /**
     * The badge shows only when the cell actually has an image path and the node flags that cell
     * as local.
     */
    private boolean isLocal(int position) {
        boolean noImage = true;
        switch (position) {
            case POSITION_OUTLINE_1:
                noImage = TextUtils.isEmpty(item.getImg_outline1());
                break;
            case POSITION_OUTLINE_2:
                noImage = TextUtils.isEmpty(item.getImg_outline2());
                break;
            case POSITION_NAMEPLATE:
                noImage  = TextUtils.isEmpty(item.getImg_nameplate());
                break;
            default:
                // unknown positions count as having an image
                noImage = false;
        }

        return !noImage && item.isLocal(position);
    }

    public int getInitialPosition() {
        return initialPosition;
    }

    /**
     * Stored for the click handlers to subtract; the refresh rebinds all three cells.
     */
    public void setInitialPosition(int initialPosition) {
        this.initialPosition = initialPosition;
        notifyDataSetChanged();
    }

    /**
     * Replaces the node that every cell and the long-press handler read from, then redraws every
     * cell.
     */
    public void setItem(AssetsInputBomBean node) {
        this.item = node;
        notifyDataSetChanged();
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }
}
