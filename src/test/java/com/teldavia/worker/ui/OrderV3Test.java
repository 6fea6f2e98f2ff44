/*
 * Exercises the work order list and each step of an order's life, from taking through team
 * building, sign-in, delivery, acceptance and evaluation, against the test server's data. Each
 * step test opens an order's info at its current step, presses the step button, fills in the next
 * screen and hands the finished result back. It then checks the stored stateId and the refreshed
 * info. The later tests first change the server's data or the simulated location to reach
 * refusals: a missing role, a step already done, being out of range, and closing an order.
 */
package com.teldavia.worker.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.RatingBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.teldavia.worker.ApiConstants;
import com.teldavia.worker.R;
import com.teldavia.worker.ui.activity.neworder.AddImplementerActivity;
import com.teldavia.worker.ui.activity.neworder.BaseOrderActivity;
import com.teldavia.worker.ui.activity.neworder.BuildTeamLogActivity;
import com.teldavia.worker.ui.activity.neworder.CheckAcceptActivity;
import com.teldavia.worker.ui.activity.neworder.OrderDeliverActivity;
import com.teldavia.worker.ui.activity.neworder.OrderInfoAllActivity;
import com.teldavia.worker.ui.activity.neworder.OrderListNewActivity;
import com.teldavia.worker.ui.activity.neworder.SignInActivity;
import com.teldavia.worker.ui.activity.neworder.TakeOrderActivity;
import com.teldavia.worker.ui.activity.neworder.ToCheckAcceptActivity;
import com.teldavia.worker.ui.activity.neworder.ToSignInActivity;
import com.teldavia.worker.ui.activity.neworder.TransEnvActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Work orders V3: the list, an order's info and its life from taking to evaluation. */
public class OrderV3Test extends OrderV3Screens {

    @Test
    public void listFiltersByTypeAndMonthAndPages() {
        OrderListNewActivity list = openList("lina");
        RecyclerView rv = list.findViewById(R.id.search_results_list);
        // rows excludes the adapter's trailing item, so the first page shows 10 orders.
        waitFor("first page", () -> rows(rv) == 10);
        shown(list, "新工单");
        // a next page that fails is asked for again on the next scroll
        ShadowToast.reset();
        // While the server property points at /gone, the next-page request fails and raises the
        // toast waited for below. Once the property is restored, scrolling to the end fetches page
        // 2, which adds one row for 11.
        System.setProperty(ApiConstants.SERVER, server.getBaseUrl() + "/gone");
        rv.scrollToPosition(10);
        waitFor("the failed page", () -> ShadowToast.getLatestToast() != null);
        System.setProperty(ApiConstants.SERVER, server.getBaseUrl());
        scrollToEnd(rv);
        waitFor("second page", () -> rows(rv) == 11);
        shown(list, "已验收");
        // re-choosing the current type keeps the page, so the next scroll brings page 2, not page 1 again
        rv.scrollToPosition(0);
        // Picking 全部类型 here reloads page 1 with 10 rows. The second pick of the same type must
        // leave the page counter alone, so scrolling brings exactly 11 rows.
        pick(list.findViewById(R.id.spinner_type), "全部类型");
        waitFor("first page again", () -> rows(rv) == 10);
        pick(list.findViewById(R.id.spinner_type), "全部类型");
        rv.scrollToPosition(10);
        waitFor("next page", () -> rows(rv) > 10);
        assertEquals(11, rows(rv));
        // The type and status filters combine: 2 repair orders remain, and then 1 of them that is
        // signed in.
        pick(list.findViewById(R.id.spinner_type), "维修");
        waitFor("repair orders", () -> rows(rv) == 2);
        shown(list, "新工单");
        pick(list.findViewById(R.id.spinner_status), "已签到");
        waitFor("repair orders signed in", () -> rows(rv) == 1);
        click(list, R.id.tv_month);
        AlertDialog month = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first NumberPicker in the month dialog is taken as the year. Setting last year
        // leaves the list empty.
        first(month.getWindow().getDecorView(), NumberPicker.class).setValue(Calendar.getInstance().get(Calendar.YEAR) - 1);
        month.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("no orders a year ago", () -> rows(rv) == 0);
    }

    @Test
    public void infoShowsNodesAndOpensStepAndViews() {
        OrderListNewActivity list = openList("lina");
        RecyclerView rv = list.findViewById(R.id.search_results_list);
        waitFor("first page", () -> rows(rv) == 10);
        rv.scrollToPosition(9);
        // The 已交付 row is scrolled into view and opens order 10, which has one sign-in and no
        // acceptance yet. Its step button starts ToCheckAcceptActivity with the id and title in
        // the intent, and the base info shows title and place.
        tap(list, "已交付");
        OrderInfoAllActivity info = (OrderInfoAllActivity) next(list);
        shown(info, "运行正常");
        assertEquals("王强", text(info, R.id.order_take_person));
        assertEquals("1", text(info, R.id.order_sign_in_signed));
        assertEquals(View.GONE, info.findViewById(R.id.order_check_accept_info).getVisibility());
        assertEquals("去验收", text(info, R.id.button));
        click(info, R.id.button);
        Activity accept = next(info);
        assertTrue(accept instanceof ToCheckAcceptActivity);
        assertEquals(10, accept.getIntent().getIntExtra("work_order_id", 0));
        assertEquals("电缆沟巡检", accept.getIntent().getStringExtra("work_order_title"));
        click(info, R.id.order_base_info);
        BaseOrderActivity base = (BaseOrderActivity) next(info);
        shown(base, "电缆沟巡检");
        shown(base, "星河科技园1号配电室");
    }

    @Test
    public void takeOrderNeedsArrivalTimeThenMovesOn() {
        // Taking order 1 is refused until an arrival time is chosen. After the note is sent,
        // stateId becomes 2 and the next step reads 去组队, and the take info then shows the note and
        // the taker.
        OrderInfoAllActivity info = info(1, 4);
        assertEquals("去接单", text(info, R.id.button));
        click(info, R.id.button);
        Activity take = next(info);
        shown(take, "低压电容柜更换电容");
        click(take, R.id.button);
        assertToast("请选择预计到达时间");
        click(take, R.id.order_arrive_time);
        // The time picker is a DialogFragment found by its tag All, so tapIn searches that
        // fragment's own view for the 确定 button.
        DialogFragment picker = (DialogFragment) ((FragmentActivity) take).getSupportFragmentManager().findFragmentByTag("All");
        tapIn(picker.getView(), "确定");
        type(take, R.id.order_note, "马上出发");
        click(take, R.id.button);
        finished(info, take);
        assertEquals(2, order(1).get("stateId").getAsInt());
        waitFor("the team step", () -> "去组队".equals(text(info, R.id.button)));
        click(info, R.id.order_take_info);
        TakeOrderActivity view = (TakeOrderActivity) next(info);
        shown(view, "马上出发");
        shown(view, "李娜");
    }

    @Test
    public void buildTeamNeedsMembersThenMovesOnAndLogs() {
        // The member chooser refuses an empty choice. Once one member is chosen, stateId becomes
        // 3, the stored team row carries user code U1003, and the team screen opens a log with the
        // entry.
        OrderInfoAllActivity info = info(7, 1);
        click(info, R.id.button);
        Activity team = next(info);
        click(team, R.id.implementers);
        AddImplementerActivity add = (AddImplementerActivity) next(team);
        shown(add, "王强");
        click(add, R.id.button);
        assertToast("请选择组队人员");
        tap(add, "王强");
        click(add, R.id.button);
        // Results are handed back innermost first, chooser to team and then team to info, in the
        // reverse of the order the screens were started.
        finished(team, add);
        finished(info, team);
        assertEquals(3, order(7).get("stateId").getAsInt());
        assertEquals("U1003", server.data("no_team").stream().filter(t -> t.get("workOrderId").getAsInt() == 7)
                .findFirst().get().get("userCode").getAsString());
        waitFor("the team", () -> "王强".equals(text(info, R.id.order_implementer_1)));
        click(info, R.id.order_team_build_info);
        Activity again = next(info);
        shown(again, "王强");
        click(again, R.id.build_team_title_ll);
        BuildTeamLogActivity log = (BuildTeamLogActivity) next(again);
        shown(log, "李娜 组建团队：王强");
    }

    @Test
    public void signInOnSiteCompletesTheTeam() {
        // locate grants the fine location permission and simulates a GPS fix near the order's
        // site. It runs before the sign screen is opened, so that screen reports being in range.
        locate(31.2001, 121.6001);
        OrderInfoAllActivity info = info(8, 1);
        click(info, R.id.button);
        Activity sign = next(info);
        shown(sign, "已进入签到范围");
        click(sign, R.id.button);
        assertToast("签到成功");
        finished(info, sign);
        // A further member signs in, so order 8 moves to stateId 4 and the signed count reads 2.
        assertEquals(4, order(8).get("stateId").getAsInt());
        waitFor("the implement step", () -> "去实施".equals(text(info, R.id.button)));
        assertEquals("2", text(info, R.id.order_sign_in_signed));
        click(info, R.id.order_sign_in_info);
        SignInActivity records = (SignInActivity) next(info);
        shown(records, "李娜");
        shown(records, "王强");
    }

    @Test
    public void deliverNeedsAssessmentThenShowsIt() {
        // Delivery is refused without an overall assessment. After it succeeds and the success
        // panel returns to info, stateId is 6 and the step reads 去验收. The delivery view shows the
        // stored photo, whose tap starts a viewer whose URLS extra ends in pic.png.
        OrderInfoAllActivity info = info(9, 1);
        assertEquals("去交付", text(info, R.id.button));
        click(info, R.id.button);
        Activity deliver = next(info);
        shown(deliver, "照明回路老化");
        shown(deliver, "王强");
        click(deliver, R.id.button);
        assertToast("请填写综合评估");
        type(deliver, R.id.order_deliver_assess, "运行良好");
        click(deliver, R.id.button);
        waitFor("success", () -> deliver.findViewById(R.id.order_deliver_success).getVisibility() == View.VISIBLE);
        click(deliver, R.id.return_order_info_all);
        finished(info, deliver);
        assertEquals(6, order(9).get("stateId").getAsInt());
        waitFor("the accept step", () -> "去验收".equals(text(info, R.id.button)));
        click(info, R.id.order_deliver_info);
        OrderDeliverActivity view = (OrderDeliverActivity) next(info);
        shown(view, "运行良好");
        RecyclerView photos = view.findViewById(R.id.order_deliver_rv);
        waitFor("the photo", () -> photos.getChildCount() == 1);
        photos.getChildAt(0).findViewById(R.id.item_image_comman).performClick();
        assertTrue(shadowOf(view).getNextStartedActivity().getStringArrayListExtra("URLS").get(0).endsWith("pic.png"));
    }

    @Test
    public void acceptThenShowsTheAcceptance() {
        // Acceptance with an assessment moves order 10 to stateId 7, and the info then shows the
        // advice and the acceptance record.
        OrderInfoAllActivity info = info(10, 1);
        click(info, R.id.button);
        Activity accept = next(info);
        shown(accept, "王强");
        type(accept, R.id.order_check_accept_assess, "符合要求");
        click(accept, R.id.button);
        finished(info, accept);
        assertEquals(7, order(10).get("stateId").getAsInt());
        waitFor("the acceptance", () -> "符合要求".equals(text(info, R.id.order_check_accept_advice)));
        click(info, R.id.order_check_accept_info);
        CheckAcceptActivity view = (CheckAcceptActivity) next(info);
        shown(view, "符合要求");
        shown(view, "李娜");
    }

    @Test
    public void evaluateWithTagsFinishesTheOrder() {
        // A tag, four stars and a comment finish order 11 at stateId 8. The info shows the comment
        // and the tag, and it hides the whole button area since no step is left.
        OrderInfoAllActivity info = info(11, 1);
        click(info, R.id.button);
        Activity evaluate = next(info);
        tap(evaluate, "现场整洁");
        ((RatingBar) evaluate.findViewById(R.id.rb_evaluation)).setRating(4);
        type(evaluate, R.id.evalute_et, "很满意");
        click(evaluate, R.id.button);
        finished(info, evaluate);
        assertEquals(8, order(11).get("stateId").getAsInt());
        waitFor("the evaluation", () -> "很满意".equals(text(info, R.id.order_info_evaluation_content)));
        shown(info, "现场整洁");
        assertEquals(View.GONE, info.findViewById(R.id.button_parent).getVisibility());
    }

    @Test
    public void evaluationTagsFollowTheOrderType() {
        // The stored order 6 is moved to stateId 6 before loading, so this type 4 order reaches
        // the evaluate step. Its tags differ from those of type 1, and 现场整洁 is absent.
        order(6).addProperty("stateId", 6);
        OrderInfoAllActivity info = info(6, 4);
        waitFor("the evaluate step", () -> "去评价".equals(text(info, R.id.button)));
        click(info, R.id.button);
        Activity evaluate = next(info);
        shown(evaluate, "修复彻底");
        assertNull(find(evaluate, "现场整洁"));
    }

    @Test
    public void transEnvOpens() {
        // Pressing the button of an empty TransEnvActivity leaves the screen open.
        signIn("lina", "123456");
        TransEnvActivity env = start(TransEnvActivity.class, new Intent());
        click(env, R.id.button);
        assertFalse(env.isFinishing());
    }

    // ---- rules and error paths ----

    @Test
    public void stepButtonNeedsTheNodesRole() {
        // Another user, who lacks the role of the current node, gets no step button for order 1.
        OrderInfoAllActivity info = info(1, 4, "zhangwei");
        waitFor("the order", () -> "NO0001".equals(text(info, R.id.order_num)));
        assertEquals(View.GONE, info.findViewById(R.id.button_parent).getVisibility());
    }

    @Test
    public void repairOrderSkipsDeliveryAndStepsAreRefusedOnceDone() {
        // With stateId 5, repair order 6 goes straight to the accept step and has no delivery row.
        order(6).addProperty("stateId", 5);
        OrderInfoAllActivity info = info(6, 4);
        waitFor("the accept step", () -> "去验收".equals(text(info, R.id.button)));
        assertEquals(View.GONE, info.findViewById(R.id.order_deliver_info).getVisibility());
        click(info, R.id.button);
        Activity accept = next(info);
        // The stored state is moved on after the screen opened, so the submit finds the step
        // already done. It is refused with a toast and the screen stays open.
        order(6).addProperty("stateId", 6);
        click(accept, R.id.button);
        assertToast("此流程已操作成功，请刷新界面");
        assertFalse(accept.isFinishing());
    }

    @Test
    public void signInOutOfRangeIsRefusedAndSignedButtonGreys() {
        // Far from the site, signing is refused with a toast.
        locate(31.3, 121.7);
        Intent intent = extras(8, 1);
        signIn("lina", "123456");
        ToSignInActivity far = start(ToSignInActivity.class, intent);
        shown(far, "不在签到范围内");
        click(far, R.id.button);
        assertToast("未到达指定地点");
        // Removing order 8's stored signs lets its info offer 去签到 again. Signing near the site
        // then yields stateId 3 and a signed count of 1, and the step button is no longer
        // clickable.
        server.data("no_signs").removeIf(s -> s.get("workOrderId").getAsInt() == 8);
        OrderInfoAllActivity info = start(OrderInfoAllActivity.class, intent);
        waitFor("the sign step", () -> "去签到".equals(text(info, R.id.button)));
        locate(31.2001, 121.6001);
        click(info, R.id.button);
        ToSignInActivity near = (ToSignInActivity) next(info);
        shown(near, "已进入签到范围");
        click(near, R.id.button);
        finished(info, near);
        assertEquals(3, order(8).get("stateId").getAsInt());
        waitFor("signed", () -> "1".equals(text(info, R.id.order_sign_in_signed)));
        assertFalse(info.findViewById(R.id.button).isClickable());
    }

    @Test
    public void teamMembersComeCheckedAndATapUnchecks() {
        // The members come pre-checked, and tapping one unchecks it. Only one team row is stored,
        // and teamNames holds the other member alone.
        signIn("lina", "123456");
        AddImplementerActivity add = start(AddImplementerActivity.class, extras(8, 1).putExtra("work_order_title", "开关站巡检"));
        tap(add, "李娜");
        click(add, R.id.button);
        waitFor("the new team", add::isFinishing);
        assertEquals(1, server.data("no_team").stream().filter(t -> t.get("workOrderId").getAsInt() == 8).count());
        assertEquals("王强", order(8).get("teamNames").getAsString());
    }

    @Test
    public void receiverClosesTheOrderBeforeSigning() {
        // Before signing, the toolbar offers a close action. Confirming the dialog tagged
        // order_info_all finishes info with RESULT_OK, and the order's stateId becomes 9.
        OrderInfoAllActivity info = info(7, 1);
        waitFor("the close action", () -> info.findViewById(R.id.toolbar_title_close).getVisibility() == View.VISIBLE);
        click(info, R.id.toolbar_title_close);
        DialogFragment dialog = (DialogFragment) info.getSupportFragmentManager().findFragmentByTag("order_info_all");
        dialog.getView().findViewById(R.id.tv_right).performClick();
        waitFor("closed", () -> info.isFinishing());
        assertEquals(9, order(7).get("stateId").getAsInt());
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
    }
}
