/*
 * Runs a timed exam in which each question is a fragment page in a pager. The presenter's subject
 * list arrives in showSubject, which builds the pages and starts a 90-minute countdown. The
 * previous and next buttons read the current page's selection and send it to the presenter, and
 * saveOrUpdateSuccess then moves the tab. Submitting by confirmation or when time runs out goes to
 * the presenter, and submitSuccess opens ExamOverDialog. onComplete then switches the screen into
 * a review mode that shows each question's correct answer. The fields mList, exaCode and
 * isShowResult are shared by all of these steps.
 */
package com.teldavia.worker.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.flyco.tablayout.SlidingTabLayout;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.ExaminationAnswerListBean;
import com.teldavia.worker.model.bean.QuestionType;
import com.teldavia.worker.model.bean.SubjectBean;
import com.teldavia.worker.presenter.ExamAuthPresenter;
import com.teldavia.worker.presenter.contract.ExamAuthContract;
import com.teldavia.worker.ui.dialog.ExamOverDialog;
import com.teldavia.worker.ui.fragment.ExamAuthFragment;
import com.teldavia.worker.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试认证答题
 */
public class ExamAuthActivity extends PresenterActivity<ExamAuthPresenter> implements ExamAuthContract.View, ExamOverDialog.Listener, CountdownView.OnCountdownEndListener {

    @BindView(R.id.cv_time)
    CountdownView cvTime;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_judge)
    TextView tvJudge;
    @BindView(R.id.line_judge)
    View lineJudge;
    @BindView(R.id.tv_radio)
    TextView tvRadio;
    @BindView(R.id.line_radio)
    View lineRadio;
    @BindView(R.id.tv_multiselect)
    TextView tvMultiselect;
    @BindView(R.id.line_multiselect)
    View lineMultiselect;
    @BindView(R.id.stl)
    SlidingTabLayout stl;
    @BindView(R.id.vp)
    NoScrollViewPager vp;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_schedule)
    TextView tvSchedule;
    @BindView(R.id.btn_last_question)
    Button btnLastQuestion;
    @BindView(R.id.btn_next_question)
    Button btnNextQuestion;

    private String exaCode;
    /**
     * Holds the questions in pager order, so a page index is also an index into this list; it is
     * null until showSubject runs.
     */
    private List<SubjectBean.ListBean> mList;
    private SugestPagerAdapter pagerAdapter;

    /**
     * Starts out empty; on submit, its size is handed to ExamOverDialog.
     */
    public List<String> checkList;

    /**
     * Review-mode flag. Only setIsShowResult changes it, and only to true. Once set, next and
     * previous no longer require a selection and skip the first- and last-question toasts.
     */
    private boolean isShowResult = false;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_exam_auth;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void bindListener() {
        cvTime.setOnCountdownEndListener(this);
    }

    @Override
    protected void initEventAndData() {
        setTitle("考试认证");
        // The list reaches the screen later through showSubject, which is where the pager is
        // built.
        mPresenter.getSubjectList();
        checkList = new ArrayList<>();
    }

    @Override
    public void onBackPressed() {
        // The countdown is paused while the dialog is open. Dismissing the dialog with Back
        // (onCancel) or pressing the negative button calls restart; confirming closes the exam.
        cvTime.pause();
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否确定退出考试？")
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        cvTime.restart();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cvTime.restart();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .create()
                .show();
    }

    @Override
    public void showSubject(SubjectBean bean) {
        exaCode = bean.getExaCode();
        mList = bean.getList();
        pagerAdapter = new SugestPagerAdapter(getSupportFragmentManager(), mList);
        vp.setAdapter(pagerAdapter);
        stl.setViewPager(vp);
        // Keeps the fragments for up to 100 pages on either side attached, so each question's
        // fragment and its selection survive paging.
        vp.setOffscreenPageLimit(100);
        vp.addOnPageChangeListener(pageChangeListener);
        // Adding a listener does not report the page that is already showing. Posting the call
        // sets the type indicator and the "1/N" progress text for the first page once the pager
        // has been laid out.
        vp.post(new Runnable() {
            @Override
            public void run() {
                pageChangeListener.onPageSelected(vp.getCurrentItem());
            }
        });

        // 90 × 60 × 1000 = 5,400,000 ms, which is 90 minutes; onEnd fires when it reaches zero.
        cvTime.start(90 * 60 * 1000);
    }

    @Override
    public void saveOrUpdateSuccess(boolean isNext) {
        int currentItem = vp.getCurrentItem();
        if (isNext) {
            int size = mList.size();
            if (currentItem + 1 == size && !isShowResult)
                showToast("恭喜你！已经是最后一题了");
            else
                stl.setCurrentTab(currentItem + 1, true);
        } else {
            if (currentItem == 0 && !isShowResult)
                showToast("已经是第一题了哦");
            else
                stl.setCurrentTab(currentItem - 1, true);
        }
    }

    @Override
    public void submitSuccess() {
        ExamOverDialog.newInstanse(checkList.size()).show(getSupportFragmentManager(), "Exam");
    }

    @OnClick(R.id.btn_last_question)
    public void onLastClick() {
        int currentItem = vp.getCurrentItem();
        String code = mList.get(currentItem).getCode();
        String selectId = getSelectId();
        if (currentItem == 0 && !isShowResult) {
            showToast("已经是第一题了哦");
        } else if (selectId != null)
            mPresenter.saveOrUpdateAnswer(false, isShowResult, exaCode, code, selectId);
        else if (isShowResult)
            saveOrUpdateSuccess(false);
        else
            stl.setCurrentTab(currentItem - 1, true);
    }

    @OnClick(R.id.btn_next_question)
    public void onNextClick() {
        int currentItem = vp.getCurrentItem();
        String code = mList.get(currentItem).getCode();
        String selectId = getSelectId();
        if (selectId != null)
            mPresenter.saveOrUpdateAnswer(true, isShowResult, exaCode, code, selectId);
        else if (!isShowResult)
            showToast("需要至少选中一项");
        else
            saveOrUpdateSuccess(true);
    }

    @OnClick(R.id.btn_commit)
    public void commitAnswer() {
        cvTime.pause();
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否确认提交？")
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        cvTime.restart();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cvTime.restart();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.submitAnswer(exaCode);
                    }
                })
                .create()
                .show();
    }

    @Override
    public void onComplete() {
        btnCommit.setVisibility(View.INVISIBLE);
        // If the pager is already on page 0, setCurrentItem does not fire onPageSelected. If it
        // does fire, isShowResult is still false at that point. In both cases the answer line for
        // question 1 is filled in by the loop below.
        vp.setCurrentItem(0);
        setIsShowResult();
        tvResult.setVisibility(View.VISIBLE);
        // When several options are marked correct, the last one's text ends up displayed.
        for (ExaminationAnswerListBean bean : mList.get(0).getExaminationAnswerList()) {
            if (1 == bean.getCorrect()) {
                tvResult.setText("答案：" + bean.getAnswer());
            }
        }
    }

    @Override
    public void onEnd(CountdownView cv) {
        showToast("考试时间到，已结束考试！");
        btnCommit.setVisibility(View.INVISIBLE);
        mPresenter.submitAnswer(exaCode);
    }

    /**
     * Creates one ExamAuthFragment per question and gives each a 1-based question number.
     */
    private class SugestPagerAdapter extends FragmentPagerAdapter {
        List<SubjectBean.ListBean> mList;

        SugestPagerAdapter(FragmentManager fm, List<SubjectBean.ListBean> pagerInfos) {
            super(fm);
            this.mList = pagerInfos;
        }

        @Override
        public Fragment getItem(int position) {
            return ExamAuthFragment.newInstanse(position + 1, mList.get(position));
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns empty titles, so the sliding tab strip shows no text.
            return "";
        }
    }

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            QuestionType type = QuestionType.getType(mList.get(position).getTopicType());
            setQuestionType(type);
            if (isShowResult) {
                tvResult.setVisibility(View.VISIBLE);
                for (ExaminationAnswerListBean bean : mList.get(position).getExaminationAnswerList()) {
                    if (1 == bean.getCorrect())
                        tvResult.setText("答案：" + bean.getAnswer());
                }
            }
            // position + 1 is added as an int before the string join, so position 4 of 100 shows "5/100".
            tvSchedule.setText(position + 1 + "/" + mList.size());
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Resets all three type labels to grey and hides their underlines, then highlights the current
     * type. Any type not covered by a case here leaves all three grey.
     */
    private void setQuestionType(QuestionType type) {
        initQuestionType();
        switch (type) {
            case JUDGE:
                tvJudge.setTextColor(ContextCompat.getColor(this, R.color.Cr_333333));
                lineJudge.setVisibility(View.VISIBLE);
                break;
            case RADIO:
                tvRadio.setTextColor(ContextCompat.getColor(this, R.color.Cr_333333));
                lineRadio.setVisibility(View.VISIBLE);
                break;
            case MULTISELECT:
                tvMultiselect.setTextColor(ContextCompat.getColor(this, R.color.Cr_333333));
                lineMultiselect.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void initQuestionType() {
        tvJudge.setTextColor(ContextCompat.getColor(this, R.color.Cr_999999));
        lineJudge.setVisibility(View.GONE);
        tvRadio.setTextColor(ContextCompat.getColor(this, R.color.Cr_999999));
        lineRadio.setVisibility(View.GONE);
        tvMultiselect.setTextColor(ContextCompat.getColor(this, R.color.Cr_999999));
        lineMultiselect.setVisibility(View.GONE);
    }

    // FragmentPagerAdapter tags its fragments as "android:switcher:<pager id>:<position>"
    private String getSelectId() {
        // Returns the current page fragment's selection; null means nothing is selected.
        return ((ExamAuthFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + vp.getId() + ":" + vp.getCurrentItem())).getSelectedItem();
    }

    private void setIsShowResult() {
        this.isShowResult = true;
    }
}
