/*
 * Shows the answer options of one exam question as checkbox rows, each checked according to the
 * item's selected flag. select applies the question type's rule. Judge and single-choice questions
 * allow at most one selected answer, while multi-select questions toggle rows independently.
 */
package com.teldavia.worker.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.ExaminationAnswerListBean;
import com.teldavia.worker.model.bean.QuestionType;

import java.util.List;

public class AnswerListAdapter extends BaseQuickAdapter<ExaminationAnswerListBean,BaseViewHolder> {


    public AnswerListAdapter(List<ExaminationAnswerListBean> datas) {
        super(R.layout.item_answer_list, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper,  ExaminationAnswerListBean item) {
        helper.setChecked(R.id.cb,item.isSelected());
        helper.setText(R.id.tv_content,item.getAnswer());


    }
    /**
     * Clears every selected flag without notifying; the caller refreshes afterwards.
     */
    private void initCheckedList(){
        List<ExaminationAnswerListBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelected(false);
        }
    }

    /**
     * 选择答案
     * @param position
     * @param type
     */
    public void select(int position, QuestionType type){
        ExaminationAnswerListBean answer = getItem(position);
        switch (type){
            case JUDGE:
            case RADIO:
                // Tapping the answer that is already selected unselects it and leaves none
                // selected. Otherwise all other answers are cleared first, and the full refresh
                // redraws whichever row lost its check.
                if (answer.isSelected()){
                    answer.setSelected(false);
                    notifyItemChanged(position);
                } else {
                    initCheckedList();
                    answer.setSelected(true);
                    notifyDataSetChanged();
                }
            break;
            case MULTISELECT:
                answer.setSelected(!answer.isSelected());
                notifyItemChanged(position);
                break;
        }
    }
}
