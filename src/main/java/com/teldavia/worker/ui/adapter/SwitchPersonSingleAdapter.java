/*
 * Supplies a vlayout section with exactly one full-width image row, whose picture Glide loads from
 * the URL set through setImgUrl. The section's left, top and right margins use the same
 * leftover-width formula as the person grid: display width minus four item_home_plan_size, divided
 * by five. This makes the image line up with the grid's outer edge.
 */
package com.teldavia.worker.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.bumptech.glide.Glide;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.util.ToolDensity;

public class SwitchPersonSingleAdapter extends DelegateAdapter.Adapter<SwitchPersonSingleAdapter.ViewHolder> {

    private SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
    private int imgRes;
    private String imgUrl;

    public SwitchPersonSingleAdapter() {
        singleLayoutHelper.setMargin(getMargin(), getMargin(), getMargin(), 0);
    }

    private int getMargin() {
        return ( ToolDensity.getDisplayWidth(App.getInstance()) - App.getInstance().getResources().
                getDimensionPixelSize(R.dimen.item_home_plan_size) *4 )/5 ;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return singleLayoutHelper;
    }


    /**
     * The ImageView is built in code rather than inflated. It fills the width, and its
     * WRAP_CONTENT height follows the drawable Glide loads.
     */
    @Override
    public SwitchPersonSingleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(App.getInstance());
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(lp);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(SwitchPersonSingleAdapter.ViewHolder holder, int position) {
        // With no URL the holder is left untouched, so a recycled row keeps whatever image it
        // showed before.
        if (imgUrl != null) {
            Glide.with(App.getInstance()).load(imgUrl).into(holder.imageView);
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public void setImgRes(int res) {
        imgRes = res;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView;
        }
    }
}
