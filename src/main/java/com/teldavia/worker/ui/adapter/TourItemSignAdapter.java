/*
 * Shows one row holding two signature slots inside a vlayout DelegateAdapter list. Callers set
 * each slot's signed flag, image URL and click listeners through the setters, and onBindViewHolder
 * reads the flags and URLs. It switches each slot between a sign prompt and the loaded signature
 * image with its re-sign button. None of the setters notify the adapter, so a change only reaches
 * the screen when the row is bound again.
 */
package com.teldavia.worker.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.bumptech.glide.Glide;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.util.ToolDensity;

public class TourItemSignAdapter extends DelegateAdapter.Adapter<TourItemSignAdapter.ViewHolder> {
    /**
     * Returned from onCreateLayoutHelper, so vlayout lays out this adapter's single row as one
     * block with the margins set in the constructor.
     */
    private SingleLayoutHelper singleLayoutHelper;

    //两处签名是否有数据
    private boolean isSigned1 = false;
    private boolean isSigned2 = false;
    //签名url
    private String url1;
    private String url2;

    public TourItemSignAdapter() {
        singleLayoutHelper = new SingleLayoutHelper();
        // 15dp is converted to pixels by ToolDensity and passed as setMargin(left, top, right,
        // bottom): 15dp on the left, right and bottom, none on top.
        int mar = ToolDensity.dip2px(App.getInstance(),15.0f);
        singleLayoutHelper.setMargin(mar,0,mar,mar);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return singleLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout_ attributes of the layout's root, which is
        // why width and height are set by hand below. The cast requires that root to be a
        // LinearLayout.
        LinearLayout root = (LinearLayout) LayoutInflater.from(App.getInstance()).inflate(
                R.layout.item_tour_sign,null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        root.setLayoutParams(params);
        ViewHolder viewHolder = new ViewHolder(root);
        // Listeners are read once, when the holder is created, so every listener setter
        // call must come before the row is first created; setting one later has no effect on an
        // existing row.
        viewHolder.tv_resign1.setOnClickListener(onResign1ClickListener);
        viewHolder.tv_resign2.setOnClickListener(onResign2ClickListener);
        // Tapping either signature image also goes through a listener of its own.
        viewHolder.iv_sign1.setOnClickListener(onSignImage1ClickListener);
        viewHolder.iv_sign2.setOnClickListener(onSignImage2ClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each slot depends only on its own flag and URL. Signed: the re-sign button shows, the
        // prompt is removed and Glide loads the URL into the image. Unsigned: the re-sign button
        // turns INVISIBLE, keeping its space so the row does not shift, and the prompt shows.
        if (isSigned1){
            holder.tv_resign1.setVisibility(View.VISIBLE);
            holder.tv_sign1.setVisibility(View.GONE);
            Glide.with(App.getInstance()).load(url1).into(holder.iv_sign1);
        }else {
            holder.tv_resign1.setVisibility(View.INVISIBLE);
            holder.tv_sign1.setVisibility(View.VISIBLE);
        }

        if (isSigned2){
            holder.tv_resign2.setVisibility(View.VISIBLE);
            holder.tv_sign2.setVisibility(View.GONE);
            Glide.with(App.getInstance()).load(url2).into(holder.iv_sign2);
        }else {
            holder.tv_resign2.setVisibility(View.INVISIBLE);
            holder.tv_sign2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the flags say, because both slots live in it.
        return 1;
    }

    /**
     * Looks up the six views once per inflated row, so binding does not search the view tree
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_resign1;
        TextView tv_resign2;
        TextView tv_sign1;
        TextView tv_sign2;
        ImageView iv_sign1;
        ImageView iv_sign2;

        public ViewHolder(View view){
            super(view);
            tv_resign1 = (TextView) view.findViewById(R.id.tv_resign1);
            tv_resign2 = (TextView) view.findViewById(R.id.tv_resign2);
            tv_sign1 = (TextView) view.findViewById(R.id.tv_sign1);
            tv_sign2 = (TextView) view.findViewById(R.id.tv_sign2);
            iv_sign1 = (ImageView) view.findViewById(R.id.iv_sign1);
            iv_sign2 = (ImageView) view.findViewById(R.id.iv_sign2);
        }
    }

    /**
     * May stay null, in which case the first re-sign text gets no click handler.
     */
    private View.OnClickListener onResign1ClickListener;

    public void setOnResign1ClickListener(View.OnClickListener onResign1ClickListener){
        this.onResign1ClickListener = onResign1ClickListener;
    }

    private View.OnClickListener onResign2ClickListener;

    public void setOnResign2ClickListener(View.OnClickListener onResign2ClickListener){
        this.onResign2ClickListener = onResign2ClickListener;
    }

    private View.OnClickListener onSignImage1ClickListener;

    public void setOnSignImage1ClickListener(View.OnClickListener onSignImage1ClickListener){
        this.onSignImage1ClickListener = onSignImage1ClickListener;
    }

    private View.OnClickListener onSignImage2ClickListener;

    public void setOnSignImage2ClickListener(View.OnClickListener onSignImage2ClickListener){
        this.onSignImage2ClickListener = onSignImage2ClickListener;
    }

    /**
     * Only stores the flag; the slot changes at the next bind of the row.
     */
    public void setSigned1(boolean isSigned){
        this.isSigned1 = isSigned;
    }

    public void setSigned2(boolean isSigned){
        this.isSigned2 = isSigned;
    }

    /**
     * Used only while the matching signed flag is true.
     */
    public void setSign1Img(String url){this.url1 = url;}

    public void setSign2Img(String url){this.url2 = url;}
}
