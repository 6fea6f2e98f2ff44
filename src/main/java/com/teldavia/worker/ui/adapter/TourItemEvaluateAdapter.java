/*
 * Shows one vlayout row with a star rating bar, a submit-style text button and a label for rating
 * a tour. The rating is kept in star: the caller sets it through setStar, user drags update it and
 * each bind pushes it back into the bar. getStar reads the bar of the last created holder when
 * there is one. setControl decides whether the bar accepts input and setSubmit whether the button
 * shows; both take effect at the next bind. The click listener is attached only at creation, so it
 * must be set before the row is created.
 */
package com.teldavia.worker.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.util.ToolDensity;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * 巡视条目adapter
 */
public class TourItemEvaluateAdapter extends DelegateAdapter.Adapter<TourItemEvaluateAdapter.ViewHolder> {

    private SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
    private View.OnClickListener onSelectClickListener;
    /**
     * Changed only by setStar, by user rating changes and by getStar; the setRating call in bind
     * does not feed back, because fromUser is false then.
     */
    private float star;
    /**
     * Last holder created, kept so getStar can read the live bar.
     */
    private ViewHolder holder;
    private boolean canControl;
    private boolean canSubmit;

    public TourItemEvaluateAdapter() {
        int dip2px = ToolDensity.dip2px(App.getInstance(), 15);
        singleLayoutHelper.setMargin(dip2px, 0, dip2px, dip2px);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return singleLayoutHelper;
    }

    @Override
    public TourItemEvaluateAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout view = (LinearLayout) LayoutInflater.from(App.getInstance()).inflate(R.layout.item_tour_evaluate, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        holder = new ViewHolder(view);
        holder.tv_evaluate.setOnClickListener(onSelectClickListener);
        holder.rb_evaluation.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (fromUser) {
                    star = rating;
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(TourItemEvaluateAdapter.ViewHolder holder, int position) {
        // An indicator bar only displays the rating and ignores touch, so canControl false makes
        // the rating read-only.
        if (canControl) {
            holder.rb_evaluation.setIsIndicator(false);
        } else {
            holder.rb_evaluation.setIsIndicator(true);
        }
        if (canSubmit) {
            holder.tv_evaluate.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the button's space in the layout, unlike GONE; the label text is set
            // only in this branch.
            holder.tv_evaluate.setVisibility(View.INVISIBLE);
            holder.tv_sign2.setText("巡视评价");
        }
        // Each bind resets the bar to the stored star, which tracks the user's rating changes.
        holder.rb_evaluation.setRating(star);
        holder.rb_evaluation.getRating();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public void setOnSelectClickListener(View.OnClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public float getStar() {
        // Prefers the bar's current value, which also updates star; before any holder exists it
        // returns the stored value, 0 unless setStar was called.
        if (holder != null && holder.rb_evaluation != null) {
            star = holder.rb_evaluation.getRating();
        }
        return star;
    }

    public void setControl(boolean control) {
        canControl = control;
    }

    public void setSubmit(boolean submit) {
        canSubmit = submit;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_evaluate;
        MaterialRatingBar rb_evaluation;
        TextView tv_sign2;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_evaluate = itemView.findViewById(R.id.tv_evaluate);
            rb_evaluation = itemView.findViewById(R.id.rb_evaluation);
            tv_sign2 = itemView.findViewById(R.id.tv_sign2);
        }
    }
}
