/*
 * Lists daily-check entries with a name, an editable value and a unit, writing each edit back into
 * the bound bean so the list passed in at construction holds what the user typed. Each EditText
 * keeps its watcher in a tag so a recycled row can swap it.
 */
package com.teldavia.worker.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.DayCheckBean;
import com.socks.library.KLog;

import java.util.List;

/**
 * 日检
 */
public class DaycheckNewAdapter extends BaseQuickAdapter<DayCheckBean, BaseViewHolder> {

    public DaycheckNewAdapter(List<DayCheckBean> beans) {
        super(R.layout.item_daycheck_new, beans);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DayCheckBean item) {
        KLog.e();
        helper.setText(R.id.tv_name, item.getName() == null ? "" : item.getName());
        EditText etValue = helper.getView(R.id.et_value);
        // The previous binding's watcher is removed before setText; otherwise the new text would
        // be written into the bean this view showed before.
        Object oldWatcher = etValue.getTag(R.id.et_value);
        if (oldWatcher instanceof TextWatcher) {
            etValue.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        helper.setText(R.id.et_value, item.getValue());
        helper.setText(R.id.tv_unit, item.getUnit());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setValue(s.toString());
            }
        };
        etValue.addTextChangedListener(watcher);
        // Storing the watcher under the et_value key lets the next bind of this view find and
        // remove it.
        etValue.setTag(R.id.et_value, watcher);
    }

}
