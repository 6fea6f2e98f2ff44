/*
 * Lists month numbers from the list given at construction, one exam-score entry per month.
 */
package com.teldavia.worker.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;

import java.util.List;

/**
 * <p>
 * 考试月榜
 * </p>
 */
public class ExamMonthAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public ExamMonthAdapter(List<Integer> entitys) {
        super(R.layout.item_exam_month, entitys);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // A month of 3 displays as "3月考试成绩".
        helper.setText(R.id.tv, item + "月考试成绩");
    }

}
