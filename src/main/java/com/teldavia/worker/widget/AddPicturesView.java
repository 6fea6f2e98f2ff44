/*
 * Shows image paths or URLs in a four-column grid loaded by Glide, with optional delete buttons
 * and a trailing add cell while there are fewer than MAX images. images is the one list the
 * adapter renders: setData replaces it, addData appends to it, and a delete button removes from it
 * before notifying deleteListener. A tap on an image reports its position, and a tap on the add
 * cell asks selectListener to pick more. getImages and getMissingValue let callers read the list
 * and the remaining room.
 */
package com.teldavia.worker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.teldavia.worker.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片网格:显示图片,可带删除按钮和末尾的添加格(最多MAX张);
 * 点图片回调onPictureClick,点添加格回调onPictureSelectClick
 */
public class AddPicturesView extends ScrollGridView {

    /**
     * The grid holds nine images at most; the add cell disappears once nine are shown.
     */
    public static final int MAX = 9;

    public interface onPictureSelectListener {
        void onPictureSelectClick();
    }

    public interface onPictureClickListener {
        void onPictureClick(int position);
    }

    public interface OndeleteClickListener {
        void onDeleteClick();
    }

    private final ArrayList<String> images = new ArrayList<>();
    private boolean showAdd = true;
    private boolean showDelete = true;
    private onPictureSelectListener selectListener;
    private onPictureClickListener clickListener;
    private OndeleteClickListener deleteListener;
    private final PicAdapter adapter = new PicAdapter();

    public AddPicturesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(4);
        setAdapter(adapter);
    }

    public void setData(List<String> data) {
        // The copy is taken before clear, and a null argument leaves an empty grid.
        List<String> copy = data == null ? new ArrayList<String>() : new ArrayList<>(data);
        images.clear();
        images.addAll(copy);
        adapter.notifyDataSetChanged();
    }

    public void addData(List<String> data) {
        if (data != null) {
            // No cap is applied here. Past MAX, getMissingValue reports 0 and getCount leaves out
            // the add cell.
            images.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 当前图片的副本
     */
    public List<String> getImages() {
        return new ArrayList<>(images);
    }

    /**
     * 还能添加几张
     */
    public int getMissingValue() {
        // Clamped at 0: 7 images give 2, and 11 images give 0.
        return Math.max(0, MAX - images.size());
    }

    public void setShowAdd(boolean showAdd) {
        this.showAdd = showAdd;
        adapter.notifyDataSetChanged();
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        adapter.notifyDataSetChanged();
    }

    public void setOnPictureSelectListener(onPictureSelectListener listener) {
        selectListener = listener;
    }

    public void setOnPictureClickListener(onPictureClickListener listener) {
        clickListener = listener;
    }

    public void setOndeleteClickListener(OndeleteClickListener listener) {
        deleteListener = listener;
    }

    private class PicAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Adds one cell for adding when that cell is enabled and the list is under the limit:
            // 3 images give 4 cells, and 9 images give 9.
            return images.size() + (showAdd && images.size() < MAX ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            // The add cell has no item, so it returns null.
            return position < images.size() ? images.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            if (view == null) {
                // Recycled views are reused, so every branch below resets the image, the delete
                // button's visibility and both click listeners.
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_add_pic, parent, false);
            }
            ImageView pic = view.findViewById(R.id.pic);
            View delete = view.findViewById(R.id.bt_delete);
            // The add cell is always the last position, right after the images.
            final boolean isAdd = position >= images.size();
            if (isAdd) {
                Glide.with(getContext()).load(R.mipmap.add_pic_1).into(pic);
            } else {
                Glide.with(getContext()).load(images.get(position)).into(pic);
            }
            // The add cell never shows a delete button.
            delete.setVisibility(showDelete && !isAdd ? View.VISIBLE : View.GONE);
            delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is fixed when the cell was bound. notifyDataSetChanged rebinds
                    // every cell, so later taps use the shifted indexes.
                    images.remove(position);
                    notifyDataSetChanged();
                    if (deleteListener != null) {
                        deleteListener.onDeleteClick();
                    }
                }
            });
            pic.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isAdd) {
                        if (selectListener != null) {
                            selectListener.onPictureSelectClick();
                        }
                    } else if (clickListener != null) {
                        // The grid position matches the index in images and in getImages.
                        clickListener.onPictureClick(position);
                    }
                }
            });
            return view;
        }
    }
}
