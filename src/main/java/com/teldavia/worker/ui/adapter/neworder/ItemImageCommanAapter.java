/*
 * Shows a list of images whose entries are either url strings or PictureListBean objects, loading
 * each with Glide and centre-cropping it, and falling back to an add-picture icon for empty
 * entries. Taps are forwarded with the row position to the OnItemClickListener given to
 * setClickListener. That listener has to be set before any image is tapped, because the click
 * calls it without a check. data stays null until setData is called, and until then getItemCount
 * reports 0.
 */
package com.teldavia.worker.ui.adapter.neworder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.neworder.PictureListBean;

import java.util.ArrayList;
import java.util.List;

public class ItemImageCommanAapter extends RecyclerView.Adapter<ItemImageCommanAapter.MyViewHolder> {

    private Context context;
    /**
     * Holds String urls or PictureListBeans; null until setData.
     */
    private ArrayList<Object> data;
    private OnItemClickListener onItemClickListener;

    public ItemImageCommanAapter(Context context) {
        this.context = context;
    }

    @Override
    public ItemImageCommanAapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_comman, viewGroup, false);
        return new ItemImageCommanAapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemImageCommanAapter.MyViewHolder myViewHolder, int position) {

        myViewHolder.itemImageComman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });

        // Null or empty entries are not loaded, and the view shows the layout's placeholder again.
        // A picture (PictureListBean) shows its url.
        Object item = data.get(position);
        String url = item instanceof PictureListBean ? ((PictureListBean) item).getUrl() : (String) item;
        if (!TextUtils.isEmpty(url))
            Glide.with(context).load(url).centerCrop().into(myViewHolder.itemImageComman);
        else {
            // Clearing cancels any Glide request still pending for this recycled view, so an image
            // from a row bound earlier cannot replace the icon set next.
            Glide.with(context).clear(myViewHolder.itemImageComman);
            myViewHolder.itemImageComman.setImageResource(R.mipmap.ic_add_pic);
        }

    }

    @Override
    public int getItemCount() {
        return null != data ? data.size() : 0;
    }

    public void setData(List data) {
        // The raw list is stored as is. It must be an ArrayList of Strings or PictureListBeans, or
        // the cast or a later get fails.
        this.data = (ArrayList) data;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_image_comman)
        ImageView itemImageComman;

        public MyViewHolder(View view) {
            super(view);
            // Fills itemImageComman through ItemImageCommanAapter$MyViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }

    public void setClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the tapped view and the adapter position it had when bound.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
