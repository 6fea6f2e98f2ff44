/*
 * Shows a single header row for one asset node inside a vlayout DelegateAdapter, with the node's
 * name and a count shown as "X n". Tapping the name or the count opens an InputDialog prefilled
 * with the current value, and a confirmed change is passed to the matching listener; the delete
 * and add icons forward straight to their listeners. The adapter only reports edits and never
 * changes the node itself, so callers must update the node and refresh to see new values.
 */
package com.teldavia.worker.ui.adapter;

import android.content.Context;
import android.text.InputType;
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
import com.teldavia.worker.model.bean.AssetsInputBomBean;
import com.teldavia.worker.ui.activity.AssetsInputBomActivity;
import com.teldavia.worker.ui.dialog.InputDialog;

public class AssetsInputBomTitleAdapter extends DelegateAdapter.Adapter<AssetsInputBomTitleAdapter.ViewHolder> {
    private SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();

    private int itemViewType;
    private Context context;
    private AssetsInputBomBean item;
    private OnCountClickListener onCountClickListener;
    private OnDeleteClickListener onDeleteClickListener;
    private OnAddClickListener onAddClickListener;
    private OnNameChangedListener onNameChangedListener;
    private String has_next_level;

    public AssetsInputBomTitleAdapter(Context context, AssetsInputBomBean node, int itemViewType, String has_next_level) {
        int marginLeft = App.getInstance().getResources().getDimensionPixelSize(R.dimen.dp15);

        // Margins are dp15 on the left, top and right, with none at the bottom.
        singleLayoutHelper.setMargin(marginLeft, marginLeft, marginLeft, 0);

        this.item = node;
        this.context = context;
        this.itemViewType = itemViewType;
        this.has_next_level = has_next_level;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.singleLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so any root layout params in the XML are not applied.
        LinearLayout root = (LinearLayout) LayoutInflater.from(App.getInstance()).inflate(R.layout.item_assets_input_bom_title, null);
        ViewHolder holder = new ViewHolder(root);
        // 数量
        holder.tvCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown through the context's fragment manager, so context must be
                // an AssetsInputBomActivity or the cast fails at tap time.
                InputDialog dialog = new InputDialog();
                // The numeric input type limits entry to digits, and the dialog starts with the
                // current count.
                dialog.setTitle("抽屉数量").setHint("请输入抽屉数量").setContent(String.valueOf(item.getCount())).setInputType(InputType.TYPE_CLASS_NUMBER)
                        .setListener(new InputDialog.OnClickListener() {
                            @Override
                            public void onConfirm(String content) {
                                if (onCountClickListener != null) {
                                    int count;
                                    // Empty text, or a number too large for an int, throws here
                                    // and the confirm is dropped silently, leaving the count as it
                                    // was.
                                    try {
                                        count = Integer.parseInt(content);
                                    } catch (NumberFormatException e) {
                                        return;
                                    }
                                    onCountClickListener.onCountClick(count);
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).show(((AssetsInputBomActivity)context).getSupportFragmentManager(), "CountInput");
            }
        });
        // 删除
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fires without arguments; the listener decides what the delete applies to.
                if (onDeleteClickListener != null) {
                    onDeleteClickListener.onDeleteClick();
                }
            }
        });
        // 名字
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputDialog dialog = new InputDialog();
                // Captured before the dialog opens so that the confirm can tell whether the name
                // really changed.
                final String originalContent = holder.tvName.getText().toString();
                dialog.setTitle("抽屉名称").setHint("请输入抽屉名称").setContent(holder.tvName.getText().toString())
                        .setListener(new InputDialog.OnClickListener() {
                            @Override
                            public void onConfirm(String content) {
                                // Confirming the same text, e.g. leaving it untouched, fires
                                // nothing.
                                if (!content.equals(originalContent) && onNameChangedListener != null) {
                                    onNameChangedListener.onNameChanged(content);
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).show(((AssetsInputBomActivity)context).getSupportFragmentManager(), "NameInput");
            }
        });
        // 添加
        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAddClickListener != null) {
                    onAddClickListener.onAddClick();
                }
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The count shows as "X" followed by the number, e.g. 3 shows "X 3"; both texts are read
        // from the node on every bind.
        holder.tvCount.setText(String.format("X %d", item.getCount()));
        holder.tvName.setText(item.getName());
    }

    @Override
    public int getItemCount() {
        // Always exactly one header row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The fixed view type from the constructor.
        return itemViewType;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.iv_add)
        ImageView ivAdd;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the parsed count; it is called only when the text parsed as an int.
     */
    public interface OnCountClickListener {
        void onCountClick(int count);
    }

    public interface OnDeleteClickListener {
        void onDeleteClick();
    }

    public interface OnAddClickListener {
        void onAddClick();
    }

    public void setOnCountClickListener(OnCountClickListener onCountClickListener) {
        this.onCountClickListener = onCountClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public void setOnAddClickListener(OnAddClickListener onAddClickListener) {
        this.onAddClickListener = onAddClickListener;
    }

    /**
     * Receives the new name only when it differs from the one shown.
     */
    public interface OnNameChangedListener {
        void onNameChanged(String name);
    }

    public void setOnNameChangedListener(OnNameChangedListener onNameChangedListener) {
        this.onNameChangedListener = onNameChangedListener;
    }
}
