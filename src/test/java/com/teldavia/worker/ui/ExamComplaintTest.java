/*
 * Drives the exam, monthly ranking, complaint and chart screens under Robolectric, checking both
 * what the screens show and what the test server has stored. Each test signs in as a seeded user
 * and starts one activity. It waits with waitFor for data that loads in the background, then
 * follows the user's steps in order. record reads server data, either to choose exam answers or to
 * confirm saved results. The runs helper moves the main looper's clock forward, so the countdown
 * can be measured without waiting in real time.
 */
package com.teldavia.worker.ui;

import android.Manifest;
import androidx.appcompat.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.teldavia.worker.R;
import com.teldavia.worker.ui.activity.ComplainActivity;
import com.teldavia.worker.ui.activity.ComplainListActivity;
import com.teldavia.worker.ui.activity.ExamAuthActivity;
import com.teldavia.worker.ui.activity.ExamMonthActivity;
import com.teldavia.worker.ui.activity.ExamRankingActivity;
import com.teldavia.worker.ui.activity.WebchartActivity;
import com.teldavia.worker.widget.BetterSpinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;

import cn.iwgang.countdownview.CountdownView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ExamComplaintTest extends ScreenSteps {

    @Test
    public void answerEveryQuestionAndSubmit() {
        signIn("zhaomin", "123456");
        ExamAuthActivity exam = start(ExamAuthActivity.class, new Intent());
        ViewPager pager = exam.findViewById(R.id.vp);
        // The pager gets its adapter only once the questions have loaded, and the loop below reads
        // the page count from that adapter.
        waitFor("the questions", () -> pager.getAdapter() != null);
        // Pressing next before any option is chosen must be refused with a toast, before any
        // answering starts.
        click(exam, R.id.btn_next_question);
        assertToast("需要至少选中一项");
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            int page = i;
            // The previous click moves the pager, so each turn waits until page i is current
            // before reading its view.
            waitFor("question " + (i + 1), () -> pager.getCurrentItem() == page);
            // FragmentPagerAdapter tags each page fragment "android:switcher:<pager
            // id>:<position>", which is how the current question's fragment is found.
            View question = exam.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":" + i).getView();
            String topic = ((TextView) question.findViewById(R.id.tv_subject)).getText().toString();
            // The shown subject text is matched to a topic record, and every answer with correct
            // == 1 is clicked, so a question with several right options gets all of them.
            for (JsonElement a : record("topics", "topic", topic).getAsJsonArray("examinationAnswerList")) {
                if (a.getAsJsonObject().get("correct").getAsInt() == 1) {
                    row(find(question.findViewById(R.id.rv_result), a.getAsJsonObject().get("answer").getAsString())).performClick();
                }
            }
            // On the last page this click stays on the page and raises the last-question toast
            // checked after the loop.
            click(exam, R.id.btn_next_question);
        }
        assertToast("恭喜你！已经是最后一题了");
        click(exam, R.id.btn_commit);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Dialog over = dialog(exam, "Exam");
        // With every answer correct, the expected score of 3 must match in both places: on screen
        // here and in the stored result for user code U1004.
        assertEquals("3分", ((TextView) over.findViewById(R.id.tv_fraction)).getText().toString());
        assertEquals(3, record("examResults", "userCode", "U1004").get("score").getAsInt());
        // Checking the answers must show the answer text in the question view.
        click(over, R.id.btn_check_answer);
        assertTrue(text(exam, R.id.tv_result).startsWith("答案："));
    }

    @Test
    public void progressCountsTheQuestionsAndCancelledDialogsKeepTheClockRunning() {
        signIn("zhaomin", "123456");
        ExamAuthActivity exam = start(ExamAuthActivity.class, new Intent());
        waitFor("the progress", () -> "1/3".equals(text(exam, R.id.tv_schedule)));
        CountdownView clock = exam.findViewById(R.id.cv_time);
        click(exam, R.id.btn_commit);
        // Back on the dialog cancels it rather than confirming it.
        ShadowDialog.getLatestDialog().onBackPressed();
        assertTrue(runs(clock));
        // Back on the exam raises a second dialog, which is cancelled the same way.
        exam.onBackPressed();
        ShadowDialog.getLatestDialog().onBackPressed();
        assertTrue(runs(clock));
    }

    /** Whether the countdown goes down over five seconds. */
    static boolean runs(CountdownView clock) {
        // Remaining time is read before and after five seconds of simulated looper time, so a
        // clock that stopped returns false.
        long left = clock.getRemainTime();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return clock.getRemainTime() < left;
    }

    @Test
    public void monthsAndRanking() {
        signIn("lina", "123456");
        ExamMonthActivity months = start(ExamMonthActivity.class, new Intent());
        // Calendar.MONTH counts from zero, so one is added to match the shown label: March gives 2
        // + 1 = 3 and the row "3月考试成绩".
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        row(waitText(months, month + "月考试成绩")).performClick();
        ExamRankingActivity ranking = (ExamRankingActivity) next(months);
        assertEquals(month + "月份名次排行榜", text(ranking, R.id.tv_title));
        RecyclerView rows = ranking.findViewById(R.id.rv_ranking);
        // The seeded ranking holds exactly two rows for this month, so the wait ends once both are
        // laid out.
        waitFor("the ranking", () -> rows.getChildCount() == 2);
        assertEquals("赵敏", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        click(months, R.id.fla_date);
        Dialog years = dialog(months, "Year");
        ((NumberPicker) years.findViewById(R.id.np_year)).setValue(Calendar.getInstance().get(Calendar.YEAR) - 1);
        click(years, R.id.tv_sure);
        assertEquals(12, ((RecyclerView) months.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void listAndFileComplaintWithPictureAndVoice() {
        signIn("zhangwei", "123456");
        ComplainListActivity list = start(ComplainListActivity.class, new Intent());
        waitText(list, "标题：配电室门禁损坏");
        shadowOf(list).clickMenuItem(R.id.action_add);
        ComplainActivity form = (ComplainActivity) next(list);
        shadowOf(form).clickMenuItem(R.id.action_commit);
        assertToast("请选择配电室");
        BetterSpinner room = form.findViewById(R.id.spinner_room);
        waitFor("the rooms", () -> room.getAdapter() != null);
        // The room adapter is set only after the rooms load. Index 0 picks the first room and, on
        // the next line, index 1 picks the second level.
        pick(room, 0);
        pick((BetterSpinner) form.findViewById(R.id.spinner_level), 1);
        shadowOf(form).clickMenuItem(R.id.action_commit);
        assertToast("请输入反馈标题");
        type(form, R.id.et_title, "门禁失灵");
        type(form, R.id.et_desc, "刷卡无反应");
        // The camera and recording permissions are granted before the picture and audio steps that
        // use them.
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ((android.widget.GridView) form.findViewById(R.id.gv_add_pic)).performItemClick(null, 0, 0);
        photo(form);
        click(form, R.id.tv_audio);
        Dialog audio = dialog(form, "Audio");
        // The record button is clicked twice in the audio dialog before the form is committed.
        click(audio, R.id.iv_record);
        click(audio, R.id.iv_record);
        shadowOf(form).clickMenuItem(R.id.action_commit);
        assertToast("反馈提交成功");
        JsonObject filed = record("orders", "title", "门禁失灵");
        // The saved order must have type 8, and its imagesJson must be a comma-separated list with
        // two entries.
        assertEquals(8, filed.get("type").getAsInt());
        assertEquals(2, filed.get("imagesJson").getAsString().split(",").length);
    }

    @Test
    public void chartOpensItsPage() {
        signIn("zhangwei", "123456");
        String url = "https://platform.example/app/other/HistoryData/transPoint.html?access_token=t&transCode=TR1001";
        WebchartActivity chart = start(WebchartActivity.class, new Intent().putExtra("webTitle", "指标曲线").putExtra("webUrl", url));
        assertEquals("指标曲线", text(chart, R.id.toolbar_title));
        WebView web = chart.findViewById(R.id.web);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        pick((BetterSpinner) chart.findViewById(R.id.bs_person), 1);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("transCode=TR9EYKVA"));
    }
}
