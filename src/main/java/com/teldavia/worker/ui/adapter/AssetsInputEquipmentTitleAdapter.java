/*
 * Renders the single header row of one equipment item inside a DelegateAdapter. The row shows the
 * item's name, a delete icon, and a component link whose visibility follows hasNextLevel. Taps on
 * the link and the icon go to their listeners with no arguments. Tapping the name opens an
 * InputDialog prefilled with the current text and reports the new name only when it differs. The
 * adapter never writes the new name itself; the shown text comes from item.getName() on the next
 * bind.
 */
package com.teldavia.worker.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.AssetsInputEquipmentBean;
import com.teldavia.worker.ui.activity.AssetsInputEquipmentActivity;
import com.teldavia.worker.ui.dialog.InputDialog;

public class AssetsInputEquipmentTitleAdapter extends DelegateAdapter.Adapter<AssetsInputEquipmentTitleAdapter.ViewHolder> {

    private SingleLayoutHelper singleLayoutHelper;
    private AssetsInputEquipmentBean.Item item;
    private Context context;
    /**
     * Returned for the one row; RecyclerView reuses holders by this view type, so it decides which
     * recycled holders this section may receive.
     */
    private int itemViewType;
    /**
     * Compared only with "0" and "1"; any other value, including null, leaves tvComponent's
     * visibility as the layout or a previous bind left it.
     */
    private String hasNextLevel;

    private OnComponentClickListener onComponentClickListener;
    private OnDeleteClickListener onDeleteClickListener;
    private OnNameChangedListener onNameChangedListener;

    public AssetsInputEquipmentTitleAdapter(Context context, AssetsInputEquipmentBean.Item item, int itemViewType, String hasNextLevel) {
        singleLayoutHelper = new SingleLayoutHelper();
        int margin = App.getInstance().getResources().getDimensionPixelSize(R.dimen.dp15);
        // Margins of dp15 on the left, top and right, with no margin below the row.
        singleLayoutHelper.setMargin(margin, margin, margin, 0);
        this.item = item;
        this.context = context;
        this.itemViewType = itemViewType;
        this.hasNextLevel = hasNextLevel;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return singleLayoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvName.setText(item.getName());
        if ("0".equals(hasNextLevel)) {
            holder.tvComponent.setVisibility(View.GONE);
        } else if ("1".equals(hasNextLevel)) {
            holder.tvComponent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so layout params declared on the XML root are not applied.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(App.getInstance()).inflate(R.layout.item_assets_input_equipment_title, null);
        ViewHolder holder = new ViewHolder(linearLayout);
        holder.tvComponent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onComponentClickListener != null) {
                    onComponentClickListener.onComponentClick();
                }
            }
        });

        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDeleteClickListener != null) {
                    onDeleteClickListener.onDeleteClick();
                }
            }
        });

        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Captured before the dialog opens, so onConfirm compares against the name shown
                // at tap time, not the text at confirm time.
                final String originalContent = holder.tvName.getText().toString();
                // The show call casts the constructor's context to AssetsInputEquipmentActivity to
                // get its fragment manager, so any other context throws ClassCastException when
                // the name is tapped.
                new InputDialog().setTitle("柜子名称").setHint("请输入柜子名称").setContent(holder.tvName.getText().toString()).setListener(new InputDialog.OnClickListener() {
                    @Override
                    public void onConfirm(String content) {
                        // Confirming the prefilled text unedited, or having no listener set,
                        // reports nothing.
                        if (!content.equals(originalContent) && onNameChangedListener != null) {
                            onNameChangedListener.onNameChanged(content);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(((AssetsInputEquipmentActivity) context).getSupportFragmentManager(), "NameInput");
            }
        });
        return holder;
    }

    @Override
    public int getItemCount() {
        // Always exactly one header row, so onBindViewHolder ignores its position argument.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return itemViewType;
    }

    public void setOnComponentClickListener(OnComponentClickListener onComponentClickListener) {
        this.onComponentClickListener = onComponentClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    /**
     * The listener receives the confirmed text and is responsible for storing it, because tvName
     * is not changed here.
     */
    public void setOnNameChangedListener(OnNameChangedListener onNameChangedListener) {
        this.onNameChangedListener = onNameChangedListener;
    }

    public interface OnComponentClickListener {
        void onComponentClick();
    }

    public interface OnDeleteClickListener {
        void onDeleteClick();
    }

    public interface OnNameChangedListener {
        void onNameChanged(String content);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.tv_component)
        TextView tvComponent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
