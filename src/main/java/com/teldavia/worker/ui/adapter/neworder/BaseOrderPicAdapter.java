/*
 * Shows an order's pictures in a RecyclerView, loading each bean's url into its ImageView with
 * Glide and, on a tap, opening BigImageActivity with that single url. The list starts empty, and
 * setData only swaps the reference without any notify call, so refreshing the view is up to the
 * caller.
 */
package com.teldavia.worker.ui.adapter.neworder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.neworder.OrderBaseBean;
import com.teldavia.worker.ui.activity.BigImageActivity;

import java.util.ArrayList;
import java.util.List;

public class BaseOrderPicAdapter extends RecyclerView.Adapter<BaseOrderPicAdapter.MyViewHolder> {

    private Context context;
    private ArrayList<OrderBaseBean.WorkOrderPicListBean> data = new ArrayList<>();

    public BaseOrderPicAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_base_order_pic, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        // Glide's into replaces any earlier request on this recycled ImageView, so a picture from
        // a row bound earlier is not left loading into it.
        Glide.with(context).load(data.get(position).getUrl()).into(myViewHolder.pic);
        myViewHolder.pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time, and the url is read from data
                // when the tap happens.
                processImage(data.get(position).getUrl());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public void setData(List<OrderBaseBean.WorkOrderPicListBean> data) {
        // A List that is not an ArrayList fails this cast with a ClassCastException; null is
        // accepted and makes getItemCount report 0.
        this.data = (ArrayList) data;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView pic;

        public MyViewHolder(View view) {
            super(view);
            pic = view.findViewById(R.id.base_order_pic);
        }

    }

    /**
     * 处理点击图片的动作，大图预览
     *
     * @param url
     */
    private void processImage(String url) {
        Intent intent = new Intent(context, BigImageActivity.class);
        Bundle bundle = new Bundle();
        // URLS holds only the tapped url, so POSITION 0 selects it.
        bundle.putInt("POSITION", 0);
        ArrayList<String> list = new ArrayList<>();
        list.add(url);
        bundle.putStringArrayList("URLS", list);
        bundle.putInt("TRANSFORM", 1);
        bundle.putBoolean("CACHE", true);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
