/*
 * One exam question page shown inside ExamAuthActivity. The question and its number arrive as
 * arguments, and the answers are listed in a RecyclerView through AnswerListAdapter. Tapping an
 * answer lets the adapter select it by question type and recolours the number badge. The activity
 * reads the chosen answers through getSelectedItem, which also updates the activity's shared
 * checkList of topic codes.
 */
package com.teldavia.worker.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseFragment;
import com.teldavia.worker.model.bean.ExaminationAnswerListBean;
import com.teldavia.worker.model.bean.QuestionType;
import com.teldavia.worker.model.bean.SubjectBean;
import com.teldavia.worker.ui.activity.ExamAuthActivity;
import com.teldavia.worker.ui.adapter.AnswerListAdapter;
import com.teldavia.worker.util.ToolDensity;
import com.teldavia.worker.widget.RecycleViewDivider;
import com.socks.library.KLog;

import java.util.List;

/**
 * 试题列表
 */
public class ExamAuthFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_result)
    RecyclerView rvResult;

    @BindView(R.id.tv_num)
    TextView tvNum;

    @BindView(R.id.tv_subject)
    TextView tvSubject;

    /**
     * This is public so the host can read the page number. It holds the value passed to
     * newInstanse and is shown as-is in tvNum.
     */
    public int position;

    private AnswerListAdapter answerAdapter;

    private static final String EXAM = "exam";

    private static final String POSITION = "position";

    private SubjectBean.ListBean bean;

    /**
     * Both the question and the position travel in the arguments, and onCreate reads them back.
     */
    public static ExamAuthFragment newInstanse(int position, SubjectBean.ListBean subject) {
        ExamAuthFragment examAuthFragment = new ExamAuthFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXAM, subject);
        bundle.putInt(POSITION, position);
        examAuthFragment.setArguments(bundle);
        return examAuthFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, bean stays null and initEventAndData fails on bean.getTopic(), so
        // this fragment must be created through newInstanse.
        if (getArguments() != null) {
            bean = getArguments().getParcelable(EXAM);
            position = getArguments().getInt(POSITION);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exam_auth;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        tvNum.setText(String.valueOf(position));
        tvSubject.setText(bean.getTopic());
        List<ExaminationAnswerListBean> result = bean.getExaminationAnswerList();
        rvResult.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The divider is 0.5 dp, converted to pixels for the current screen density.
        int divider = ToolDensity.dip2px(getActivity(), 0.5f);
        int color = ContextCompat.getColor(getActivity(), R.color.Cr_e5e5e5);
        RecycleViewDivider recycleViewDivider = new RecycleViewDivider(LinearLayoutManager.VERTICAL, divider, color);
        rvResult.addItemDecoration(recycleViewDivider);
        answerAdapter = new AnswerListAdapter(result);
        rvResult.setAdapter(answerAdapter);
    }

    @Override
    protected void bindListener() {
        // answerAdapter is created in initEventAndData, so this must run after it.
        answerAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        KLog.d();
        // The adapter and the question type decide how many answers stay selected. The badge then
        // follows the resulting selection, so deselecting the last answer switches it back to
        // circle_e6e6e6.
        answerAdapter.select(position, QuestionType.getType(bean.getTopicType()));
        tvNum.setBackgroundResource(hasChecked() ? R.drawable.circle : R.drawable.circle_e6e6e6);
    }

    public boolean hasChecked() {
        // This returns on the first selected answer; an empty list gives false.
        for (ExaminationAnswerListBean r:answerAdapter.getData()) {
            if (r.isSelected()) {
                return true;
            }
        }
        return false;
    }

    public String getSelectedItem() {
        // The result is null when nothing is selected, so callers must handle null.
        if (hasChecked()) {
            List<ExaminationAnswerListBean> result = answerAdapter.getData();
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i).isSelected()) {
                    buffer.append(result.get(i).getAcode());
                    buffer.append(",");
                    String topicCode = result.get(i).getTopicCode();
                    // Each selected answer updates the activity's checkList. A correct one
                    // (getCorrect() == 1) adds its topicCode once, and an incorrect one removes
                    // it. Answers are visited in list order, so if A is correct, C is wrong and
                    // both are selected, the topic is added and then removed, ending absent.
                    List<String> checkList = ((ExamAuthActivity)getActivity()).checkList;
                    if (1 == result.get(i).getCorrect()) {
                        if (!checkList.contains(topicCode)) {
                            checkList.add(topicCode);
                        }
                    } else {
                        checkList.remove(topicCode);
                    }
                }
            }
            // This drops the trailing comma: selected codes A and C build "A,C," and return "A,C".
            // hasChecked guarantees at least one append, so the length is at least 1.
            return buffer.substring(0, buffer.length() - 1);
        }
        return null;
    }

}
