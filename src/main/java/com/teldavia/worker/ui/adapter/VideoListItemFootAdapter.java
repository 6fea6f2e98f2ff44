/*
 * A footer section of exactly one row for a vlayout DelegateAdapter list, showing a progress bar
 * and a load-status text. It keeps the most recently created view holder, so setFootStatus can
 * switch that row between loading and no-more directly without a rebind. onBindViewHolder always
 * resets the row to the no-more state, so a rebind undoes an earlier loading status.
 */
package com.teldavia.worker.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.teldavia.worker.App;
import com.teldavia.worker.R;

public class VideoListItemFootAdapter extends DelegateAdapter.Adapter<VideoListItemFootAdapter.ViewHolder> {

    /**
     * These are the only codes setFootStatus acts on; any other value leaves the footer unchanged.
     */
    public static final int STATUS_NO_MORE = 0;
    public static final int STATUS_LOADING = 1;

    private SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
    /**
     * Set by onCreateViewHolder and null until then; while it is null, setFootStatus returns
     * without doing anything.
     */
    private ViewHolder mHolder;


    public VideoListItemFootAdapter() {
        // The dp8 dimension is converted to pixels once and applied as equal top and bottom
        // margins with no side margins.
        int margin = App.getInstance().getResources().getDimensionPixelSize(R.dimen.dp8);
        singleLayoutHelper.setMargin(0, margin, 0, margin);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return singleLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated without a parent, and the cast requires the root of
        // item_recycler_foot to be a LinearLayout.
        LinearLayout view = (LinearLayout) LayoutInflater.from(App.getInstance()).inflate(R.layout.item_recycler_foot, null);
        mHolder = new ViewHolder(view);
        return mHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A rebind, for example after notifyDataSetChanged, puts the footer back in the no-more
        // state even if setFootStatus had switched it to loading.
        holder.tvLoad.setText("没有更多");
        holder.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;
        TextView tvLoad;

        public ViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
            tvLoad = itemView.findViewById(R.id.tv_load);

        }
    }

    public void setFootStatus(int status) {
        if (mHolder == null) {
            return;
        }
        if (STATUS_LOADING == status) {
            mHolder.progressBar.setVisibility(View.VISIBLE);
            mHolder.tvLoad.setText("正在加载中...");
        } else if (status == STATUS_NO_MORE) {
            mHolder.progressBar.setVisibility(View.INVISIBLE);
            mHolder.tvLoad.setText("没有更多");
        }
    }

}
