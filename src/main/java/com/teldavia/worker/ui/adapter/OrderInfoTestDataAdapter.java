/*
 * Lists test items, each row showing the item text, an optional 添加 (add) label and a 查看 (view)
 * label. Rows are built in code rather than inflated. Click listeners are attached once per holder
 * and read the holder's current adapter position, so recycled rows report the right item.
 * setAddVisiable hides or shows every add label and rebinds.
 */
package com.teldavia.worker.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldavia.worker.model.bean.OrderInfoTestDataBean;
import com.teldavia.worker.util.ToolDensity;

import java.util.ArrayList;
import java.util.List;

/**
 * 试验项目列表:每行项目名称,"查看"回调onMoreClick,"添加"回调OnItemAddClick(可隐藏)
 */
public class OrderInfoTestDataAdapter extends RecyclerView.Adapter<OrderInfoTestDataAdapter.ViewHolder> {

    public interface OnMoreClickListener {
        void onMoreClick(int position);
    }

    public interface OnItemAddClickListener {
        void OnItemAddClick(int position);
    }

    private final Context context;
    private List<OrderInfoTestDataBean> data = new ArrayList<>();
    private boolean addVisiable = true;
    private OnMoreClickListener onMoreClickListener;
    private OnItemAddClickListener onItemAddClickListener;

    public OrderInfoTestDataAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // LinearLayout defaults to horizontal, so content, add and more sit side by side. Width 0
        // with weight 1 gives content all the width the two labels leave.
        LinearLayout row = new LinearLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final ViewHolder holder = new ViewHolder(row);
        row.addView(holder.content, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(holder.add);
        row.addView(holder.more);
        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NO_POSITION means the row is being removed or is not laid out yet. Such clicks
                // are ignored, as are clicks when no listener is set.
                if (onItemAddClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onItemAddClickListener.OnItemAddClick(holder.getAdapterPosition());
                }
            }
        });
        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMoreClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onMoreClickListener.onMoreClick(holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The add label's visibility follows the adapter-wide flag, not the item.
        holder.content.setText(data.get(position).getContent());
        holder.add.setVisibility(addVisiable ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setDataList(List<OrderInfoTestDataBean> data) {
        // Replaces the list reference without notifying, so the caller must call a notify method
        // afterwards.
        this.data = data;
    }

    public void setAddVisiable(boolean addVisiable) {
        this.addVisiable = addVisiable;
        // Rebinds every row so each add label picks up the new visibility.
        notifyDataSetChanged();
    }

    public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }

    public void setOnItemAddClickListener(OnItemAddClickListener onItemAddClickListener) {
        this.onItemAddClickListener = onItemAddClickListener;
    }

    /**
     * Non-static so its field initializers can call the outer text() and use its context. These
     * initializers run right after super(itemView), before onCreateViewHolder adds the views to
     * the row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView content = text(null);
        TextView add = text("添加");
        TextView more = text("查看");

        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    private TextView text(String s) {
        TextView tv = new TextView(context);
        // 10dp is converted to pixels for the screen's density and applied on all four sides.
        int padding = ToolDensity.dip2px(context, 10);
        tv.setPadding(padding, padding, padding, padding);
        tv.setText(s);
        return tv;
    }
}
