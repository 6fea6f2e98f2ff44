/*
 * Shows one vlayout row holding an AddPicturesView for a tour item's pictures and keeps imageList
 * in step with that view. Before the row is created or bound, the caller sets the image list, the
 * add and delete toggles and the two picture listeners. Binding pushes the toggles and imageList
 * into the view. After creation, deletes and addImages read the view's images back into imageList,
 * so getImageList returns what the view holds.
 */
package com.teldavia.worker.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.util.ToolDensity;
import com.teldavia.worker.widget.AddPicturesView;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡视条目adapter
 */
public class TourItemAddPicAdapter extends DelegateAdapter.Adapter<TourItemAddPicAdapter.ViewHolder> {

    private List<String> imageList = new ArrayList<>();
    private SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
    private AddPicturesView.onPictureClickListener onPictureClickListener;
    private AddPicturesView.onPictureSelectListener onPictureSelectListener;
    /**
     * The view of the most recently created holder; addImages goes through it, so
     * onCreateViewHolder must have run first.
     */
    private AddPicturesView addPicturesView;
    private boolean isAddShow;
    private boolean isDeleteShow;

    public TourItemAddPicAdapter() {
        singleLayoutHelper.setMargin(0, 0, 0, ToolDensity.dip2px(App.getInstance(), 15));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return singleLayoutHelper;
    }

    @Override
    public TourItemAddPicAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout view = (LinearLayout) LayoutInflater.from(App.getInstance()).inflate(R.layout.item_tour_pic, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        final ViewHolder holder = new ViewHolder(view);
        addPicturesView = holder.addPicturesView;
        holder.addPicturesView.setOndeleteClickListener(new AddPicturesView.OndeleteClickListener() {
            @Override
            public void onDeleteClick() {
                // After a delete, the adapter's list is replaced by the view's list, so a later
                // bind does not bring back a removed picture.
                imageList = holder.addPicturesView.getImages();
            }
        });
        // The listeners are handed over at creation, so setting them later does not reach a view
        // that already exists.
        holder.addPicturesView.setOnPictureClickListener(onPictureClickListener);
        holder.addPicturesView.setOnPictureSelectListener(onPictureSelectListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(TourItemAddPicAdapter.ViewHolder holder, int position) {
        // The flags are read on each bind, so setter changes show only after the row is bound
        // again.
        if (isAddShow) {
            holder.addPicturesView.setShowAdd(true);
        } else {
            holder.addPicturesView.setShowAdd(false);
        }
        if (isDeleteShow) {
            holder.addPicturesView.setShowDelete(true);
        } else {
            holder.addPicturesView.setShowDelete(false);
        }
        KLog.e(imageList);
        holder.addPicturesView.setData(imageList);
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whether or not imageList is empty.
        return 1;
    }

    public void setAddShow(boolean addShow) {
        isAddShow = addShow;
    }

    public void setDeleteShow(boolean deleteShow) {
        isDeleteShow = deleteShow;
    }

    public void setImageList(List<String> imageList) {
        // null becomes an empty list, so bind and addImages never see a null imageList.
        this.imageList = imageList == null ? new ArrayList<String>() : imageList;
    }

    public void setOnPictureClickListener(AddPicturesView.onPictureClickListener onPictureClickListener) {
        this.onPictureClickListener = onPictureClickListener;
    }

    public void setOnPictureSelectListener(AddPicturesView.onPictureSelectListener onPictureSelectListener) {
        this.onPictureSelectListener = onPictureSelectListener;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void addImages(List<String> images) {
        if (images == null) {
            images = new ArrayList<>();
        }
        KLog.e("原：" + imageList.size());
        KLog.e("新：" + images.size());
        // The images go to the view first and imageList is then read back from it, so the adapter
        // keeps whatever list the view ends up with; a null argument is passed on as an empty
        // list.
        addPicturesView.addData(images);
        imageList = addPicturesView.getImages();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        AddPicturesView addPicturesView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looked up without a null check, so the row layout must contain gv_add_pic.
            addPicturesView = itemView.findViewById(R.id.gv_add_pic);
        }
    }
}
