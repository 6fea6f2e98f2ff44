/*
 * Shows one vlayout row for a tour's conclusion, either as an editable field or, when the
 * constructor flag is set, as read-only text. In read-only mode, each bind hides the EditText and
 * fills the TextView from the value given to setConclusion. Typed text is read back through
 * getText.
 */
package com.teldavia.worker.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.util.ToolDensity;

/**
 * 巡视条目adapter
 */
public class TourItemConclusionAdapter extends DelegateAdapter.Adapter<TourItemConclusionAdapter.ViewHolder> {

    private SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
    /**
     * Holds the EditText of the last holder created by this instance; getText reads from it.
     */
    private EditText mEtConclusion;

    /**
     * Shown only in read-only mode, where null shows as an empty string; setting it does not
     * rebind the row.
     */
    private String conclusion;
    /**
     * Fixed at construction; when false, bind changes nothing and the layout's own visibility
     * stays.
     */
    private boolean isShowConclusion;

    public TourItemConclusionAdapter(boolean isShowConclusion) {
        int dp15 = ToolDensity.dip2px(App.getInstance(), 15);
        // 15dp margin above and below, none at the sides.
        singleLayoutHelper.setMargin(0, dp15, 0, dp15);
        this.isShowConclusion = isShowConclusion;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return singleLayoutHelper;
    }

    @Override
    public TourItemConclusionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout view = (LinearLayout) LayoutInflater.from(App.getInstance()).inflate(R.layout.item_tour_conclusion, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewHolder holder = new ViewHolder(view);
        mEtConclusion = holder.etConclusion;
        return holder;
    }

    @Override
    public void onBindViewHolder(TourItemConclusionAdapter.ViewHolder holder, int position) {
        if (isShowConclusion) {
            holder.tvConclusion.setVisibility(View.VISIBLE);
            holder.etConclusion.setVisibility(View.GONE);
            holder.tvConclusion.setText(conclusion == null ? "" : conclusion);
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public String getText() {
        // Returns null until a holder has been created, and afterwards the typed text with leading
        // and trailing whitespace removed, e.g. "  ok " gives "ok". In read-only mode it still
        // reads the hidden field.
        if (mEtConclusion != null) {
            return mEtConclusion.getText().toString().trim();
        }
        return null;
    }

    public void setConclusion(String conclusion) {
        this.conclusion = conclusion;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvConclusion;
        EditText etConclusion;

        public ViewHolder(View itemView) {
            super(itemView);
            tvConclusion = itemView.findViewById(R.id.tv_conclusion);
            // Sets the holder field; the adapter keeps it for getText.
            etConclusion = itemView.findViewById(R.id.et_conclusion);
        }
    }
}
