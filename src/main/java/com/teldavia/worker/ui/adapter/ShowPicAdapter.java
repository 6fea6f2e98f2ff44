/*
 * Grid adapter that loads each image address into a center-cropped ImageView with Glide and shows
 * at most imageNum cells. getCount caps the number of cells, while getURLList still returns every
 * address, so a full-size viewer can page through images the grid leaves out.
 */
package com.teldavia.worker.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseAdapter;

import java.util.ArrayList;

/**
 * 只显示图片的网格适配器,可限制最多显示几张
 */
public class ShowPicAdapter extends BaseAdapter<String> {

    private final int imageNum;

    public ShowPicAdapter(Context context) {
        // Integer.MAX_VALUE means no cap, because min(size, MAX_VALUE) is always size.
        this(context, Integer.MAX_VALUE);
    }

    public ShowPicAdapter(Context context, int imageNum) {
        super(context);
        this.imageNum = imageNum;
    }

    @Override
    public int getCount() {
        // For example, 5 addresses with imageNum 3 give 3 cells, and 2 addresses give 2 cells.
        return Math.min(getList().size(), imageNum);
    }

    @Override
    public View bindView(int position, View view, ViewGroup group) {
        // A recycled view is reused when one is passed in, and the layout is inflated only
        // otherwise.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_image_comman, group, false);
        }
        ImageView iv = view.findViewById(R.id.item_image_comman);
        Glide.with(getContext()).load(getItem(position)).centerCrop().into(iv);
        return view;
    }

    /**
     * 全部图片地址,供大图浏览
     */
    public ArrayList<String> getURLList() {
        // Returns a new list, so callers can change it without touching the adapter's own list.
        return new ArrayList<>(getList());
    }
}
