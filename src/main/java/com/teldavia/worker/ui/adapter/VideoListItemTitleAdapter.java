/*
 * A single-row title section for the vlayout list that shows one string in a TextView inflated
 * from item_video_list_title. The string comes from the constructor and can be replaced with
 * setData. A null string is displayed as empty text.
 */
package com.teldavia.worker.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.teldavia.worker.App;
import com.teldavia.worker.R;

public class VideoListItemTitleAdapter extends DelegateAdapter.Adapter<VideoListItemTitleAdapter.ViewHolder> {

    private SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
    private String data;

    public VideoListItemTitleAdapter(String data) {
        int margin = App.getInstance().getResources().getDimensionPixelSize(R.dimen.dp12);
        // 12dp margins on the left, top and right, with no bottom margin.
        singleLayoutHelper.setMargin(margin, margin, margin, 0);
        this.data = data;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return singleLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout root must be a TextView, because the holder uses the item view itself as its
        // text view. Padding is dp10 at the sides, dp7 at the top and dp8 at the bottom.
        TextView view = (TextView) LayoutInflater.from(App.getInstance()).inflate(R.layout.item_video_list_title, null);
        view.setPadding(
                App.getInstance().getResources().getDimensionPixelSize(R.dimen.dp10),
                App.getInstance().getResources().getDimensionPixelSize(R.dimen.dp7),
                App.getInstance().getResources().getDimensionPixelSize(R.dimen.dp10),
                App.getInstance().getResources().getDimensionPixelSize(R.dimen.dp8)
        );
        // Full width and wrapped height; these params are set explicitly because the view was
        // inflated with no parent.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.textView.setText(data == null ? "" : data);
    }

    /**
     * Only stores the text, which appears once the adapter is notified and the row is rebound.
     */
    public void setData(String data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return 1;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView;
        }
    }

}
