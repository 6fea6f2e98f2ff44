// Stand-in for SectionedRecyclerViewAdapter (not served by any registry), written from the app's calls.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** One section: an optional header row followed by getContentItemsTotal() item rows. */
public abstract class Section {
    private final SectionParameters mParameters;

    public Section(SectionParameters sectionParameters) {
        mParameters = sectionParameters;
    }

    public final boolean hasHeader() {
        return mParameters.headerResourceId != null;
    }

    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new RecyclerView.ViewHolder(view) {
        };
    }

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
    }

    final int getSectionItemsTotal() {
        return getContentItemsTotal() + (hasHeader() ? 1 : 0);
    }

    final int layout(boolean header) {
        return header ? mParameters.headerResourceId : mParameters.itemResourceId;
    }
}
