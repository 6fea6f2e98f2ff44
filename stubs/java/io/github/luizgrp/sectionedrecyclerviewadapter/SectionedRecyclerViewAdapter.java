// Stand-in for SectionedRecyclerViewAdapter (not served by any registry), written from the app's calls.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Shows its sections one after another, each as a header row and its item rows. */
public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    /**
     * Only header and item types exist here. The library also has footer, loading, failed and
     * empty types, so its VIEW_TYPE_QTY is larger.
     */
    private static final int VIEW_TYPE_QTY = 2;

    private final List<Section> mSections = new ArrayList<>();

    public void addSection(Section section) {
        mSections.add(section);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // Every section is counted here; the library skips sections whose isVisible() is false.
        for (Section section : mSections) {
            count += section.getSectionItemsTotal();
        }
        return count;
    }

    /** VIEW_TYPE_HEADER for a header row. */
    public int getSectionItemViewType(int position) {
        return getItemViewType(position) % VIEW_TYPE_QTY;
    }

    @Override
    public int getItemViewType(int position) {
        int start = 0;
        for (int i = 0; i < mSections.size(); i++) {
            Section section = mSections.get(i);
            int end = start + section.getSectionItemsTotal();
            if (position < end) {
                boolean header = section.hasHeader() && position == start;
                return i * VIEW_TYPE_QTY + (header ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM);
            }
            start = end;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Section section = mSections.get(viewType / VIEW_TYPE_QTY);
        boolean header = viewType % VIEW_TYPE_QTY == VIEW_TYPE_HEADER;
        View view = LayoutInflater.from(parent.getContext()).inflate(section.layout(header), parent, false);
        return header ? section.getHeaderViewHolder(view) : section.getItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int start = 0;
        for (Section section : mSections) {
            int end = start + section.getSectionItemsTotal();
            if (position < end) {
                int local = position - start - (section.hasHeader() ? 1 : 0);
                if (local < 0) {
                    section.onBindHeaderViewHolder(holder);
                } else {
                    section.onBindItemViewHolder(holder, local);
                }
                return;
            }
            start = end;
        }
    }
}
