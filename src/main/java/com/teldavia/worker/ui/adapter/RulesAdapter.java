/*
 * Lists rule suggestions by name, with a divider under every row except the last.
 */
package com.teldavia.worker.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.RuleSuggestion;

import java.util.List;

public class RulesAdapter extends BaseQuickAdapter<RuleSuggestion, BaseViewHolder> {
    public RulesAdapter(List<RuleSuggestion> data) {
        super(R.layout.item_rules_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RuleSuggestion item) {
        helper.setText(R.id.rule_name, item.getRule());
        // The last row is the one whose layout position equals getItemCount() - 1; with 3 rows
        // that is position 2, and its line is hidden.
        helper.setVisible(R.id.line, helper.getLayoutPosition() == (getItemCount() - 1) ? false : true);
    }
}
