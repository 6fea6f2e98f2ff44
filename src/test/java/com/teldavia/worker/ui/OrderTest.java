/*
 * Robolectric tests for the work order steps other than the operation ticket: arrival, taking an
 * order, reassignment, work ticket, workload estimate and confirmation, in-process pictures, early
 * close, finishing and closing, and inviting helpers. Most tests open an order's detail screen the
 * way a dispatch message or the message list does, tap a step's text, and answer its dialogs and
 * pickers through the base class helpers. Each test then reads the server's "orderProcess" step
 * for that order and operation number, or another collection, to check status and attachments.
 * Operation numbers used here: 4 arrival, 6 estimate, 8 operation ticket, 10 work ticket, 12 in
 * process, 14 workload confirm, 16 finished work. Status 8 is what a finished step shows.
 */
package com.teldavia.worker.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.teldavia.worker.R;
import com.teldavia.worker.ui.activity.AdvanceCloseActivity;
import com.teldavia.worker.ui.activity.ArrivedActivity;
import com.teldavia.worker.ui.activity.EvaluateActicity;
import com.teldavia.worker.ui.activity.FinishedWorkActivity;
import com.teldavia.worker.ui.activity.GraffitiActivity;
import com.teldavia.worker.ui.activity.InProcessActivity;
import com.teldavia.worker.ui.activity.OrderCloseActivity;
import com.teldavia.worker.ui.activity.OrderDetailActivity;
import com.teldavia.worker.ui.activity.OrderInvitationActivity;
import com.teldavia.worker.ui.activity.OrderSendActivity;
import com.teldavia.worker.ui.activity.RecordActivity;
import com.teldavia.worker.ui.activity.WorkCountActivity;
import com.teldavia.worker.ui.activity.WorkDetailActivity;
import com.teldavia.worker.ui.activity.WorkTicketActivity;
import com.teldavia.worker.ui.activity.WorkloadEstimateActivity;
import com.teldavia.worker.widget.BetterSpinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderTest extends OrderTestBase {

    @Test
    public void orderDetailFromMessageReportsArrival() {
        // Row 2 of zhangwei's message list opens an order detail screen. fromMessage waits until
        // the list has one more row than the position, because its footer counts as a row.
        Activity detail = fromMessage("zhangwei", 2);
        assertTrue(detail instanceof OrderDetailActivity);
        waitText(detail, "预计到达时间");
        tap(detail, "已到达");
        // Item 1 of the list dialog leads to the picture picker, which pick then answers with a
        // generated picture.
        dialogItem(1);
        pick(detail);
        Activity graffiti = next(detail);
        assertTrue(graffiti instanceof GraffitiActivity);
        // The graffiti screen gets status 4, the arrival step's operation number, and the path of
        // the picked picture to draw on.
        assertEquals(4, graffiti.getIntent().getIntExtra("status", 0));
        assertNotNull(graffiti.getIntent().getStringExtra("drawPath"));
    }

    @Test
    public void serviceManagerTakesOrderThenArrivalIsOffered() {
        Activity detail = fromMessage("liuyang", 0);
        tap(detail, "接单");
        // Taking the order asks for a number through the number dialog. Once it is confirmed, the
        // taking button gives way to arrival.
        pickNumber(detail, 2);
        waitText(detail, "已到达");
        assertNull(find(detail, "接单"));
    }

    @Test
    public void graffitiSubmitsArrivalPicture() {
        signIn("zhangwei", "123456");
        // The graffiti screen is started directly, with an empty capture time and a freshly
        // written picture, as the arrival flow would hand it over.
        Activity a = start(GraffitiActivity.class, new Intent().putExtra("orderCode", "OR1001").putExtra("status", 4)
                .putExtra("captureTime", "").putExtra("drawPath", picture().getPath()));
        // Menu item 1 submits the drawing, which uploads it and finishes the arrival step (op 4).
        shadowOf(a).clickMenuItem(1);
        waitFor("arrival done", () -> stepStatus("OR1001", 4) == 8);
        assertEquals("image", step("OR1001", 4).getAsJsonArray("attachList").get(0).getAsJsonObject().get("fileType").getAsString());
    }

    @Test
    public void skippingTheOperationTicket() {
        Activity a = detail("OR1004");
        tap(a, "操作票");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor("skipped", () -> stepStatus("OR1004", 8) == 4);
        waitText(a, "跳过");
    }

    @Test
    public void workDetailShowsOrderAndPeople() {
        Activity a = detail("OR1002");
        shadowOf(a).clickMenuItem(R.id.action_detail);
        Activity w = next(a);
        assertTrue(w instanceof WorkDetailActivity);
        waitText(w, "工单编号：GD1002");
        // The report time must be shown as a full date and time, with four-digit year and
        // two-digit fields, not as a raw number.
        assertTrue(texts(w).matches("(?s).*报修时间：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d.*"));
        assertTrue(texts(w).contains("处理方案：更换照明回路断路器"));
        // Each tab's content is loaded only after its tab is tapped, so each assertion waits for
        // its text.
        tap(w, "人员信息");
        waitText(w, "报修人");
        tap(w, "工作量");
        waitText(w, "处理时长（小时）：2");
    }

    @Test
    public void workDetailShowsLinkedStaff() {
        Activity a = detail("OR1004");
        shadowOf(a).clickMenuItem(R.id.action_detail);
        Activity w = next(a);
        tap(w, "人员信息");
        waitText(w, "巡检员");
        tap(w, "赵敏");
        // Tapping a linked staff member's name starts a dial intent with their phone number as a
        // tel: URI.
        assertEquals("tel:13800000004", shadowOf(w).getNextStartedActivity().getDataString());
    }

    @Test
    public void workloadEstimateIsChecked() {
        Activity a = detail("OR1003");
        tap(a, "工作量预估");
        Activity w = next(a);
        assertTrue(w instanceof WorkloadEstimateActivity);
        // Committing with nothing picked stops at the duration check first.
        shadowOf(w).clickMenuItem(R.id.action_commit);
        assertToast("请选择预计处理时长");
        int[] ids = {R.id.tv_time_length, R.id.tv_people_num, R.id.tv_car_num, R.id.tv_dynamo_num};
        // Each of the four fields opens the same number dialog, and entry 2 is picked and
        // confirmed in every one.
        for (int id : ids) {
            click(w, id);
            pickNumber(w, 2);
        }
        shadowOf(w).clickMenuItem(R.id.action_commit);
        // The estimate is saved once step 6 of OR1003 reaches status 8.
        waitFor("estimate saved", () -> stepStatus("OR1003", 6) == 8);
        // an estimate without work items still opens the work detail's workload tab
        shadowOf(a).clickMenuItem(R.id.action_detail);
        Activity detail = next(a);
        tap(detail, "工作量");
        // Entry 2 of the pickers shows up as 1.5 hours and 3 cars, so the entry index is not
        // itself the stored value.
        waitText(detail, "处理时长（小时）：1.5");
        assertTrue(texts(detail).contains("车辆：3"));
    }

    /** The workload confirmation of OR1007, opened from its step. */
    Activity workload() {
        Activity a = detail("OR1007");
        tap(a, "工作量确认");
        Activity w = next(a);
        // The item text appears only after the order's work items have loaded, so callers start
        // from a filled screen.
        waitText(w, "更换开关");
        return w;
    }

    @Test
    public void workloadConfirmSendsRecording() {
        Activity w = workload();
        // One click on record starts recording and complete then asks for confirmation in the
        // "Alert" dialog, whose right button sends.
        click(w, R.id.record);
        click(w, R.id.complete);
        dialogClick(w, "Alert", R.id.tv_right);
        waitFor("confirmed", () -> stepStatus("OR1007", 14) == 8);
        // The sent attachment is the voice recording, stored with fileType "voice".
        assertEquals("voice", step("OR1007", 14).getAsJsonArray("attachList").get(0).getAsJsonObject().get("fileType").getAsString());
    }

    @Test
    public void workloadConfirmCancelAfterPlaybackKeepsRecording() {
        Activity w = workload();
        File audio = new File(Environment.getExternalStorageDirectory(), "audio.wav");
        // Registering a 1000 ms clip with no preparation delay for the recording's path lets the
        // shadow media player play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Recording is started and then stopped about half a second later, so the file has content
        // before playback.
        click(w, R.id.record);
        long recorded = System.currentTimeMillis() + 500;
        waitFor("some sound", () -> System.currentTimeMillis() > recorded);
        click(w, R.id.record);
        click(w, R.id.play);
        // The file's length right after playback is the baseline for the check that no new
        // recording overwrites it.
        long played = audio.length();
        click(w, R.id.complete);
        // The left button of the "Alert" dialog cancels, and the second complete with the right
        // button sends.
        dialogClick(w, "Alert", R.id.tv_left);
        click(w, R.id.complete);
        dialogClick(w, "Alert", R.id.tv_right);
        // cancel after playback starts no new recording over the one played, so that one is sent
        assertEquals(played, audio.length());
    }

    @Test
    public void inProcessUploadsPictures() {
        Activity a = detail("OR1006");
        tap(a, "处理中");
        Activity p = next(a);
        assertTrue(p instanceof InProcessActivity);
        click(p, R.id.btn_update_pic);
        // Uploading with no pictures added stops with the picture toast and leaves the step
        // unchanged.
        assertToast("请选择图片");
        // The add cell is the last child of the picture grid, and picking one picture fills it.
        addPicture(p, p.findViewById(R.id.add));
        click(p, R.id.btn_update_pic);
        waitFor("pictures saved", () -> stepStatus("OR1006", 12) == 8);
        // Exactly one attachment means the single picked picture was uploaded once.
        assertEquals(1, step("OR1006", 12).getAsJsonArray("attachList").size());
    }

    @Test
    public void advanceCloseNeedsReason() {
        Activity a = detail("OR1006");
        // The finish layout of an order still in process opens the early close screen, not the
        // finishing one.
        click(a, R.id.llyt_finish);
        Activity c = next(a);
        assertTrue(c instanceof AdvanceCloseActivity);
        click(c, R.id.btn_commit);
        assertToast("请输入提前关闭的原因");
        type(c, R.id.et_close_content, "客户取消");
        click(c, R.id.btn_commit);
        // An early close sets the order's status to 16, sets its workload confirm step (op 14) to
        // 6, and stores the reason as the order's description.
        waitFor("closed", () -> record("orders", "code", "OR1006").get("orderStatus").getAsInt() == 16);
        assertEquals(6, stepStatus("OR1006", 14));
        assertEquals("客户取消", record("orders", "code", "OR1006").get("description").getAsString());
    }

    @Test
    public void finishedWorkThenClose() {
        Activity a = detail("OR1008");
        tap(a, "工作完毕");
        Activity f = next(a);
        assertTrue(f instanceof FinishedWorkActivity);
        // The picture upload both finishes step 16 and opens the close screen, which is why the
        // step is already done when the close screen appears.
        addPicture(f, f.findViewById(R.id.add));
        click(f, R.id.btn_update_pic);
        Activity c = next(f);
        assertTrue(c instanceof OrderCloseActivity);
        assertEquals(8, stepStatus("OR1008", 16));
        click(c, R.id.btn_close);
        // Closing with no content stops with the content toast, and the content typed afterwards
        // is stored as the order's content.
        assertToast("请输入处理内容");
        type(c, R.id.et_close_content, "已处理完毕");
        click(c, R.id.btn_close);
        assertToast("工单关闭成功");
        assertEquals("已处理完毕", record("orders", "code", "OR1008").get("content").getAsString());
    }

    @Test
    public void finishedWorkPicturesLeftWhileGoingUpAreNotReportedFailed() {
        Activity a = detail("OR1008");
        tap(a, "工作完毕");
        waitFor("the finish screen", () -> shadowOf(a).peekNextStartedActivity() != null);
        // The finish screen is built from the started intent with a controller the test holds, so
        // the test can destroy it while its upload is still running.
        ActivityController<FinishedWorkActivity> c = Robolectric.buildActivity(FinishedWorkActivity.class, shadowOf(a).getNextStartedActivity()).setup();
        addPicture(c.get(), c.get().findViewById(R.id.add));
        click(c.get(), R.id.btn_update_pic);
        // Leaving right after the upload starts means the upload's answer arrives to a destroyed
        // screen.
        c.get().onBackPressed();
        c.pause().stop().destroy();
        // Clearing the toasts here means that only toasts shown after the screen was left are
        // counted.
        ShadowToast.reset();
        waitFor("the pictures", () -> stepStatus("OR1008", 16) == 8);
        // One extra second gives the upload's answer time to be handled after the step is already
        // saved.
        long answered = System.currentTimeMillis() + 1000;
        waitFor("the upload's answer", () -> System.currentTimeMillis() > answered);
        // the upload went through, so no failure is told and nothing opens from the screen left
        assertEquals(0, ShadowToast.shownToastCount());
        assertNull(shadowOf(c.get()).peekNextStartedActivity());
    }

    @Test
    public void workTicketRecordsPhotoAndVoice() {
        Activity a = detail("OR1005");
        tap(a, "工作票");
        // Entry 3 of the number dialog becomes the expected time "2" handed to the record screen.
        pickNumber(a, 3);
        // List item 1 leads to the picture picker, giving the ticket a photo before the voice
        // recording.
        dialogItem(1);
        pick(a);
        Activity r = next(a);
        assertTrue(r instanceof RecordActivity);
        assertEquals("2", r.getIntent().getStringExtra("expectTime"));
        click(r, R.id.record);
        click(r, R.id.complete);
        dialogClick(r, "Alert", R.id.tv_right);
        waitFor("ticket done", () -> stepStatus("OR1005", 10) == 8);
        // The photo and the recording make two attachments on the work ticket step.
        assertEquals(2, step("OR1005", 10).getAsJsonArray("attachList").size());
        // Finishing the work ticket sets the in-process step (op 12) to 2, with the expected time
        // "2" copied into its arriveTime.
        assertEquals(2, stepStatus("OR1005", 12));
        assertEquals("2", step("OR1005", 12).get("arriveTime").getAsString());
    }

    @Test
    public void doneStepsOpenArrivalAndWorkTicket() {
        Activity a = detail("OR1002");
        // The input field is hidden on a done order.
        assertFalse(a.findViewById(R.id.et_input).isShown());
        // The workload confirm and finish icons use their _p drawables, checked through the
        // resource id each drawable was created from.
        assertEquals(R.mipmap.ic_workload_confirm_p, shadowOf(((ImageView) a.findViewById(R.id.iv_workload_confirm)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.ic_order_finish_p, shadowOf(((ImageView) a.findViewById(R.id.iv_finish)).getDrawable()).getCreatedFromResId());
        click(a, R.id.llyt_arrived);
        Activity arrived = next(a);
        assertTrue(arrived instanceof ArrivedActivity);
        waitText(arrived, "提交人：张伟");
        // The same detail screen opens both done steps one after the other, so the arrival screen
        // does not replace it.
        click(a, R.id.llyt_work_ticket);
        Activity ticket = next(a);
        assertTrue(ticket instanceof WorkTicketActivity);
        assertEquals("2", ((TextView) ticket.findViewById(R.id.tv_time_expect)).getText().toString());
    }

    @Test
    public void leavingTheDoneWorkTicket() {
        Activity a = detail("OR1002");
        click(a, R.id.llyt_work_ticket);
        // The started intent is reused so that the work ticket screen gets the same extras the
        // detail screen gave it.
        waitFor("the work ticket", () -> shadowOf(a).peekNextStartedActivity() != null);
        openAndLeave(WorkTicketActivity.class, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void invitationAddsHelper() {
        Activity a = detail("OR1001");
        tap(a, "邀请");
        Activity inv = next(a);
        assertTrue(inv instanceof OrderInvitationActivity);
        waitText(inv, "赵敏");
        // Inviting with no one selected stops with the user toast.
        shadowOf(inv).clickMenuItem(R.id.action_invitation);
        assertToast("请选择用户");
        GridView grid = inv.findViewById(R.id.gv_invitation);
        // Grid positions 1 and 3 are selected. They are stored as orderUsers records whose
        // paddingBy is U1002 (李娜) and U1004 for OR1001.
        grid.performItemClick(null, 1, 1);
        grid.performItemClick(null, 3, 3);
        shadowOf(inv).clickMenuItem(R.id.action_invitation);
        assertToast("邀请成功");
        assertEquals("李娜", record("orderUsers", "paddingBy", "U1002").get("name").getAsString());
        assertEquals("OR1001", record("orderUsers", "paddingBy", "U1004").get("workCode").getAsString());
    }

    @Test
    public void orphanOrderScreensOpen() {
        signIn("zhangwei", "123456");
        Activity send = start(OrderSendActivity.class, new Intent().putExtra("orderCode", "OR1001"));
        BetterSpinner spinner = send.findViewById(R.id.bs_send_people);
        waitFor("users", () -> spinner.getAdapter() != null);
        // Clicking the spinner shows its popup. The listener is then called with position 2, which
        // is stored as 王强 and gets a message under U1003.
        spinner.performClick();
        waitFor("user list", spinner::isPopupShowing);
        spinner.getOnItemClickListener().onItemClick(null, null, 2, 2);
        click(send, R.id.btn_send);
        // Sending with a person picked but no opinion stops with the opinion toast.
        assertToast("请输入转派意见");
        type(send, R.id.et_send_opinion, "请王强处理");
        click(send, R.id.btn_send);
        assertToast("转派成功");
        assertEquals("王强", record("orders", "code", "OR1001").get("paddingByName").getAsString());
        assertEquals("OR1001", record("messages", "userCode", "U1003").get("workCode").getAsString());
        // The count and evaluation screens only need to open: the first does not finish at once
        // and the second inflates its rating view.
        assertFalse(start(WorkCountActivity.class, new Intent().putExtra("orderCode", "OR1001")).isFinishing());
        assertNotNull(start(EvaluateActicity.class, new Intent()).findViewById(R.id.rb_evaluation));
    }

    @Test
    public void sendingNeedsAPickedPerson() {
        // with no session the server refuses the user list
        Activity refused = start(OrderSendActivity.class, new Intent().putExtra("orderCode", "OR1001"));
        // The refusal shows the session-timeout toast and leaves the spinner with no list.
        assertToast("token超时，请重新登录");
        type(refused, R.id.et_send_opinion, "请王强处理");
        click(refused, R.id.btn_send);
        // With no list loaded no one can be picked, so sending stops at the person check even with
        // an opinion typed.
        assertToast("请选择转派人员");
        signIn("zhangwei", "123456");
        Activity send = start(OrderSendActivity.class, new Intent().putExtra("orderCode", "OR1001"));
        BetterSpinner spinner = send.findViewById(R.id.bs_send_people);
        waitFor("users", () -> spinner.getAdapter() != null);
        type(send, R.id.et_send_opinion, "请王强处理");
        click(send, R.id.btn_send);
        // After signing in the list loads, but sending with nothing picked still gives the same
        // toast.
        assertToast("请选择转派人员");
    }
}
