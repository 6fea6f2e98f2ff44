/*
 * Shows a list of PictureListBean images. Each cell loads its URL center-cropped with Glide, or
 * shows the add-picture icon when the URL is empty. Taps are reported with the cell's position
 * through OnItemClickListener. onBindViewHolder reads both the list from setData and the listener
 * from setClickListener, so set both before the list binds.
 */
package com.teldavia.worker.ui.adapter;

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
     * Set by setData; while null, getItemCount reports zero rows.
     */
    private ArrayList<PictureListBean> data;
    public ItemImageCommanAapter(Context context) {
        this.context=context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view=LayoutInflater.from(context).inflate(R.layout.item_image_comman,viewGroup,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int i) {
        // The position captured here is the one from this bind. It stays the reported index until
        // the cell is bound again.
        myViewHolder.itemImageComman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v,i);
            }
        });
        // TextUtils.isEmpty treats both a null URL and an empty URL as empty, so both fall to the
        // placeholder branch.
        if (!TextUtils.isEmpty(data.get(i).getUrl()))
        Glide.with(context)
                .load(data.get(i).getUrl())
                .centerCrop()
                .into(myViewHolder.itemImageComman);
        else {
            // Clearing cancels any pending Glide request on this reused ImageView, so a late load
            // cannot replace the placeholder.
            Glide.with(context).clear(myViewHolder.itemImageComman);
            myViewHolder.itemImageComman.setImageResource(R.mipmap.ic_add_pic);
        }
    }

    @Override
    public int getItemCount() {
        return data!=null?data.size():0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_image_comman)
        ImageView itemImageComman;
        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills itemImageComman through the generated binding class.
            ButterKnife.bind(this,itemView);
        }
    }

    public void setData(List list) {
        // The list is cast unchecked to ArrayList, so callers must pass an ArrayList of
        // PictureListBean or the cast throws.
        this.data= (ArrayList<PictureListBean>) list;
    }

    private OnItemClickListener onItemClickListener;

    // 创建一个回调接口
    public interface OnItemClickListener {
         /**
          * position is the adapter index captured when the cell was bound.
          */
         void onItemClick(View view, int position);
    }

    public void setClickListener(OnItemClickListener myItemClickListener){
        this.onItemClickListener = myItemClickListener;
    }
}
