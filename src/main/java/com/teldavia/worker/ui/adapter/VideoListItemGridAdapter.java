/*
 * A two-column grid section of a vlayout DelegateAdapter list with one cell per video channel. The
 * VideoListBean list drives the item count and the channel labels. Each cell has three click
 * targets (the cell itself, play and playback), each reporting an index to its own optional
 * listener. The index is the holder's global adapter position minus initialPosition, so listeners
 * receive a position within list rather than within the combined list.
 */
package com.teldavia.worker.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.VideoListBean;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class VideoListItemGridAdapter extends DelegateAdapter.Adapter<VideoListItemGridAdapter.ViewHolder> {

    /**
     * Never null, because both the constructor and setList replace null with an empty list.
     */
    private List<VideoListBean> list = new ArrayList<>();
    private GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
    /**
     * The global position of this section's first cell, which must match where the section sits
     * among the delegate adapters. For example, with initialPosition 1 a click on the holder at
     * adapter position 3 reports index 2.
     */
    private int initialPosition;
    /**
     * The prefix removed from channel names when binding; while it is null, onBindViewHolder
     * leaves the channel text at its layout default.
     */
    private String transName;

    public VideoListItemGridAdapter(List<VideoListBean> list, String transName, int initialPosition) {

        gridLayoutHelper.setGap(App.getInstance().getResources().getDimensionPixelSize(R.dimen.dp8));
        int margin = App.getInstance().getResources().getDimensionPixelSize(R.dimen.dp12);
        gridLayoutHelper.setMargin(margin, 0, margin, 0);
        int padding = App.getInstance().getResources().getDimensionPixelSize(R.dimen.dp9);
        gridLayoutHelper.setPadding(padding, App.getInstance().getResources().getDimensionPixelSize(R.dimen.dp8), padding, padding);
        // With auto-expand off, a lone cell in the last row keeps single-column width instead of
        // stretching across the row.
        gridLayoutHelper.setAutoExpand(false);
        gridLayoutHelper.setBgColor(Color.WHITE);
        if(list==null){
            this.list =new ArrayList<>();
        }else{
            this.list = list;
        }

        this.initialPosition = initialPosition;
        this.transName = transName;

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return gridLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each cell's height is fixed to the dp100 dimension in pixels, while the grid helper
        // sizes its width per column.
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(App.getInstance()).inflate(R.layout.item_video_list_grid, null);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.height = App.getInstance().getResources().getDimensionPixelSize(R.dimen.dp100);
        view.setLayoutParams(lp);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is attached once per holder and reads the position only at click
                // time, so a recycled holder reports its current row. NO_POSITION means the holder
                // has no position in the adapter at that moment, and such a click is dropped.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                int position = holder.getAdapterPosition() - initialPosition;
                // Logs the computed index at error level before dispatching it.
                KLog.e(position);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        holder.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                int position = holder.getAdapterPosition() - initialPosition;
                if (onPlayClickListener != null) {
                    onPlayClickListener.onPlayClick(position);
                }
            }
        });
        holder.ivPlayback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                int position = holder.getAdapterPosition() - initialPosition;
                if (onPlaybackClickListener != null) {
                    onPlaybackClickListener.onPlaybackClick(position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // With no transName the channel text keeps the layout default. If a channel name starts with
        // transName, the text after its length is shown: "A室1号" with transName "A室" gives "1号".
        if(transName!=null){
            if(list.get(position).getChannelName().startsWith(transName)){
                String channel=list.get(position).getChannelName().substring(transName.length());
                holder.tvChannel.setText(channel);
            }else {
                holder.tvChannel.setText(list.get(position).getChannelName());
            }

        }
    }

    @Override
    public int getItemCount() {
        // One grid cell per list entry.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_channel)
        TextView tvChannel;
        @BindView(R.id.iv_playback)
        ImageView ivPlayback;
        @BindView(R.id.iv_play)
        ImageView ivPlay;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only the reference is replaced; the cells change once the caller notifies the adapter.
     */
    public void setList(List<VideoListBean> list) {
        if(list==null){
            this.list =new ArrayList<>();
        }else{
            this.list = list;
        }
    }

    /**
     * All three listeners are optional, and a click whose listener is null does nothing beyond the
     * logging.
     */
    private OnItemClickListener onItemClickListener;
    private OnPlayClickListener onPlayClickListener;
    private OnPlaybackClickListener onPlaybackClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnPlayClickListener(OnPlayClickListener onPlayClickListener) {
        this.onPlayClickListener = onPlayClickListener;
    }

    public void setOnPlaybackClickListener(OnPlaybackClickListener onPlaybackClickListener) {
        this.onPlaybackClickListener = onPlaybackClickListener;
    }

    /**
     * Every position passed to these callbacks is already offset by initialPosition, making it an
     * index into list.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnPlayClickListener {
        void onPlayClick(int position);
    }

    public interface OnPlaybackClickListener {
        void onPlaybackClick(int position);
    }
}
