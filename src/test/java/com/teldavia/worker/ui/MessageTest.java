/*
 * Tests the message features: a platform user sending tips and notices to chosen receivers,
 * opening each kind of message detail, and push notifications. Pickers are started for a result,
 * and answer passes the result back to the screen that opened them. Counts from rows then check
 * how many messages the server created for individual users. pushAndClick plays the push SDK's
 * part: it runs MyGetuiIntentService with a notification message and payload, then sends the shown
 * notification's content intent back to the same service. ShadowLocationClient stands in for the
 * location client so that a location request reports one fixed position.
 */
package com.teldavia.worker.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTNotificationMessage;
import com.teldavia.worker.R;
import com.teldavia.worker.service.MyGetuiIntentService;
import com.teldavia.worker.ui.activity.NoticeActivity;
import com.teldavia.worker.ui.activity.NoticeDetailActivity;
import com.teldavia.worker.ui.activity.OnlineManageActivity;
import com.teldavia.worker.ui.activity.OnlineMessageDetailActivity;
import com.teldavia.worker.ui.activity.OpenFileActivity;
import com.teldavia.worker.ui.activity.RecipientListActivity;
import com.teldavia.worker.ui.activity.TipsActivity;
import com.teldavia.worker.ui.activity.TipsDetailActivity;
import com.teldavia.worker.ui.activity.WebchartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MessageTest extends ScreenDriver {

    private Activity messages(String user) {
        // Signs in and switches to the message tab, returning the main activity, which the detail
        // screens are started from.
        Activity main = signIn(user, "123456");
        click(main, R.id.rb_message);
        return main;
    }

    @Test
    public void platformSendsTipToChosenStation() {
        Activity online = tile(signIn("lina", "123456"), OnlineManageActivity.class);
        waitFor("platform rights", () -> online.findViewById(R.id.rl_trans).getVisibility() == View.VISIBLE);
        click(online, R.id.rl_tips);
        Activity tips = next(online);
        assertTrue(tips instanceof TipsActivity);
        click(tips, R.id.tv_announce);
        assertToast("请选择接受人");
        click(tips, R.id.rl_trans);
        Activity pick = nextForResult(tips);
        tap(pick, "城南工业区箱变");
        click(pick, R.id.select);
        answer(tips, pick);
        assertEquals("城南工业区箱变", text(tips, R.id.tv_trans));
        type(tips, R.id.tips_announce_title, "暴雨预警");
        type(tips, R.id.tips_announce_content, "请检查排水");
        click(tips, R.id.tv_announce);
        // The screen finishing is the sign that sending completed, so the server counts are read
        // only after it.
        waitFor("the tip to be sent", tips::isFinishing);
        // TR1003 is kept by U1002 and U1003
        assertEquals(2, rows("messages", "title", "暴雨预警").size());
        assertEquals(1, rows("tips", "title", "暴雨预警").size());
    }

    @Test
    public void tipToACustomerKeepsToTheChosenRoles() {
        Activity tips = tile(signIn("lina", "123456"), TipsActivity.class);
        click(tips, R.id.rl_customer);
        Activity customer = nextForResult(tips);
        tap(customer, "星河科技园");
        answer(tips, customer);
        click(tips, R.id.rl_role);
        Activity role = nextForResult(tips);
        tap(role, "站长");
        click(role, R.id.select);
        answer(tips, role);
        assertEquals("站长", text(tips, R.id.tv_role));
        // the picker opened again keeps the role chosen before
        click(tips, R.id.rl_role);
        Activity again = nextForResult(tips);
        waitFor("the roles, 站长 chosen", () -> "已选择(1)个".equals(text(again, R.id.selected)));
        click(again, R.id.select);
        answer(tips, again);
        assertEquals("站长", text(tips, R.id.tv_role));
        type(tips, R.id.tips_announce_title, "月度检修计划");
        type(tips, R.id.tips_announce_content, "请站长确认");
        click(tips, R.id.tv_announce);
        waitFor("the tip to be sent", tips::isFinishing);
        // of the users at 星河科技园's stations only 李娜 is a station head
        assertEquals("U1002", rows("messages", "title", "月度检修计划").get(0).get("userCode").getAsString());
        assertEquals(1, rows("messages", "title", "月度检修计划").size());
    }

    @Test
    public void noticeNeedsReceiversAndGoesToTheGroupPicked() {
        Activity online = tile(signIn("lina", "123456"), OnlineManageActivity.class);
        click(online, R.id.rl_message);
        Activity notice = next(online);
        assertTrue(notice instanceof NoticeActivity);
        type(notice, R.id.et_title, "停电通知");
        click(notice, R.id.tv_send);
        assertToast("请选择接收人");
        click(notice, R.id.tv_select_person);
        Activity pick = nextForResult(notice);
        click(pick, R.id.rb_duty);
        click(pick, R.id.tv_complete);
        answer(notice, pick);
        assertEquals("仅值班领导", text(notice, R.id.tv_select_person));
        click(notice, R.id.tv_send);
        assertToast("请填写内容");
        type(notice, R.id.et_content, "周六9点停电");
        click(notice, R.id.tv_send);
        assertToast("保存成功");
        // duty leaders only: the station head 李娜 and the service manager 刘洋
        assertEquals(2, rows("messages", "title", "停电通知").size());
    }

    @Test
    public void tipDetailDownloadsItsFileAndOpensIt() {
        // Storage permission is granted first. Opening the tip marks its message read, and tapping
        // the first attachment must open OpenFileActivity with a path to a non-empty file whose
        // name is then shown.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = messages("zhangwei");
        tap(main, "夏季用电重点关注");
        Activity tip = next(main);
        assertTrue(tip instanceof TipsDetailActivity);
        waitFor("the tip", () -> "请关注高温期间变压器负荷情况。".equals(text(tip, R.id.tips_detail_content)));
        waitFor("read mark", () -> "1".equals(rows("messages", "mucode", "MS4-U1001").get(0).get("type").getAsString()));
        click(tip, R.id.tips_detail_file1);
        Activity file = next(tip);
        assertTrue(file instanceof OpenFileActivity);
        assertTrue(new File(file.getIntent().getStringExtra("path")).length() > 0);
        waitShown(file, "负荷管理办法.pdf");
    }

    @Test
    public void onlineMessageShowsItsText() {
        Activity main = messages("zhangwei");
        tap(main, "系统通知");
        Activity detail = next(main);
        assertTrue(detail instanceof OnlineMessageDetailActivity);
        waitFor("the message", () -> text(detail, R.id.tv_content).startsWith("本周六9:00-12:00"));
        assertEquals("系统通知", text(detail, R.id.tv_title));
    }

    @Test
    public void healthReportWithoutATypeOpensItsPage() {
        // The stored message's messageType field is removed, and opening it must still lead to
        // WebchartActivity.
        rows("messages", "mucode", "MS7-U1001").get(0).remove("messageType");
        Activity main = messages("zhangwei");
        tap(main, "健康报备");
        assertTrue(next(main) instanceof WebchartActivity);
    }

    @Test
    public void recipientsSplitIntoReadAndUnread() {
        Activity main = messages("zhangwei");
        tap(main, "1号变压器温度越限");
        Activity notice = next(main);
        assertTrue(notice instanceof NoticeDetailActivity);
        waitFor("read mark", () -> "1".equals(rows("messages", "mucode", "MS2-U1001").get(0).get("type").getAsString()));
        click(notice, R.id.llyt_notice_recipient_list);
        Activity list = next(notice);
        assertTrue(list instanceof RecipientListActivity);
        // opening the message marked it read for 张伟, so both recipients have read it
        waitShown(page(list, 0), "张伟");
        waitShown(page(list, 0), "李娜");
        assertEquals(0, ((RecyclerView) page(list, 1).findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    private View page(Activity list, int i) {
        // Pages are found by the FragmentPagerAdapter tag "android:switcher:<pager
        // id>:<position>".
        Fragment f = ((FragmentActivity) list).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_recipien_list + ":" + i);
        return f.getView();
    }

    /** The push engine's part: the message shows as a notification, which is then clicked. */
    private void pushAndClick(String payload) {
        Context app = RuntimeEnvironment.getApplication();
        Intent push = new Intent(app, MyGetuiIntentService.class)
                .putExtra(GTIntentService.EXTRA_MESSAGE, new GTNotificationMessage("m1", "系统通知"))
                .putExtra(GTIntentService.EXTRA_PAYLOAD, payload.getBytes(StandardCharsets.UTF_8));
        // The payload travels as UTF-8 bytes, and start id 1 delivers the push.
        ServiceController<MyGetuiIntentService> service = Robolectric.buildService(MyGetuiIntentService.class, push).create().startCommand(0, 1);
        // Takes the first posted notification, so this push must be the only one posted so far in
        // the test.
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        // The notification's PendingIntent is not sent; its saved intent goes to the same service
        // controller with start id 2, standing in for the user's click.
        service.withIntent(shadowOf(shown.contentIntent).getSavedIntent()).startCommand(0, 2);
    }

    @Test
    public void pushedNotificationOpensItsScreenAndMarksItRead() {
        signIn("zhangwei", "123456");
        pushAndClick("{\"type\":\"4\",\"code\":\"MS1\",\"messageCode\":\"MS1-U1001\"}");
        Intent opened = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity detail = start(OnlineMessageDetailActivity.class, opened);
        waitFor("the message", () -> "系统通知".equals(text(detail, R.id.tv_title)));
        waitFor("read mark", () -> "1".equals(rows("messages", "mucode", "MS1-U1001").get(0).get("type").getAsString()));
    }

    /** AMap's location engine asks its maker's servers, which this host can't reach: the device reports one fix. */
    @Implements(AMapLocationClient.class)
    public static class ShadowLocationClient {
        /**
         * Starts null. setLocationListener must come before startLocation, which calls it at once.
         */
        private AMapLocationListener listener;

        @Implementation
        protected void setLocationListener(AMapLocationListener l) {
            listener = l;
        }

        @Implementation
        protected void startLocation() {
            // One fix at latitude 31.2 and longitude 121.6 is sent to the listener synchronously,
            // inside startLocation.
            AMapLocation fix = new AMapLocation("gps");
            fix.setLatitude(31.2);
            fix.setLongitude(121.6);
            listener.onLocationChanged(fix);
        }
    }

    @Test
    @Config(shadows = ShadowLocationClient.class)
    public void locationRequestUploadsOneFix() {
        signIn("zhangwei", "123456");
        // A payload carrying only a userLocation id asks for a position. The single fix must be
        // stored under that id as the string "31.2,121.6", latitude first.
        pushAndClick("{\"userLocation\":\"LOC1\"}");
        waitFor("the fix", () -> rows("locations", "locationId", "LOC1").size() == 1);
        assertEquals("31.2,121.6", rows("locations", "locationId", "LOC1").get(0).get("userLocation").getAsString());
    }
}
