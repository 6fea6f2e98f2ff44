/*
 * Supplies one titled group for a sectioned RecyclerView of apps: a header row showing the title,
 * then one item row per AppBean with its name and icon. The SectionedRecyclerViewAdapter asks
 * getContentItemsTotal for the row count, builds holders through the two factory methods and binds
 * them. Tapping an item reports the bean and its position to the ClickListener.
 */
package com.teldavia.worker.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.AppBean;

import java.util.List;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

/**
 * 应用页的一个分组:标题行加应用图标,点图标回调onItemRootViewClicked
 */
public class AppSection extends Section {

    /**
     * Receives the tapped bean and its index inside this section's list, not in the whole
     * RecyclerView.
     */
    public interface ClickListener {
        void onItemRootViewClicked(AppBean appBean, int position);
    }

    private final String title;
    private final List<AppBean> list;
    private final ClickListener clickListener;

    /**
     * id是分组编号,分组内容已由list给出
     */
    public AppSection(int id, String title, List<AppBean> list, ClickListener clickListener) {
        // Items use item_app and the header uses item_video_list_title. The header's root view
        // must be a TextView, because onBindHeaderViewHolder casts it.
        super(SectionParameters.builder()
                .itemResourceId(R.layout.item_app)
                .headerResourceId(R.layout.item_video_list_title)
                .build());
        this.title = title;
        this.list = list;
        this.clickListener = clickListener;
    }

    @Override
    public int getContentItemsTotal() {
        // list must be non-null. Its size is read on every call, so changes to it appear once the
        // adapter is notified.
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // position counts from 0 within this section, so it indexes list directly.
        final AppBean bean = list.get(position);
        itemHolder.tvName.setText(bean.getName());
        itemHolder.ivPicture.setImageResource(bean.getPicture());
        // The listener is replaced on each bind, so a recycled row reports its current bean and
        // position.
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemRootViewClicked(bean, position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        // An anonymous holder is enough because the header is just its itemView.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        ((TextView) holder.itemView).setText(title);
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivPicture;

        ItemViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivPicture = itemView.findViewById(R.id.iv_picture);
        }
    }
}
