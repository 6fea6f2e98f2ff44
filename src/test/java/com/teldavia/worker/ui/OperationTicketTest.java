/*
 * Robolectric tests that drive the operation ticket screens of a work order and check what the
 * server's collections hold afterwards. Most tests open an order's detail screen as a dispatch
 * message would, tap its operation ticket step and go on to the ticket list, the creation wizard
 * or a ticket's record screen. They then read stored tickets ("optickets"), ticket items
 * ("opInfos"), work records and order steps through the base class's record and step helpers.
 * Other tests start the ticket and work record screens directly with hand-built intents, and one
 * opens a done ticket screen and backs out of it.
 */
package com.teldavia.worker.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.teldavia.worker.R;
import com.teldavia.worker.ui.activity.AddOperationActivity;
import com.teldavia.worker.ui.activity.OperationDetailActivity;
import com.teldavia.worker.ui.activity.OperationOrderActivity;
import com.teldavia.worker.ui.activity.OperationRecordActivity;
import com.teldavia.worker.ui.activity.OperationTicketActivity;
import com.teldavia.worker.ui.activity.OperationTicketRecordActivity;
import com.teldavia.worker.widget.BetterSpinner;
import com.teldavia.worker.widget.process.OrderProcessBean;
import com.teldavia.worker.widget.process.ProcessWidget;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class OperationTicketTest extends OrderTestBase {

    /** The ticket list of an order, opened from its operation ticket step ("取消" keeps the ticket). */
    Activity tickets(String order) {
        // detail signs in as zhangwei and waits until the step widget has its process list, so the
        // step text can be tapped.
        Activity a = detail(order);
        // Tapping the step shows a confirm dialog. Its negative button skips the step instead, as
        // OrderTest.skippingTheOperationTicket checks.
        tap(a, "操作票");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The ticket list is the screen that the detail screen starts, so it is only reachable
        // once the positive button has been handled.
        Activity list = next(a);
        assertTrue(list instanceof OperationTicketRecordActivity);
        return list;
    }

    /** The record screen of OR1004's first ticket, CZ-002. */
    Activity firstTicketsRecord() {
        Activity list = tickets("OR1004");
        RecyclerView rv = list.findViewById(R.id.recycler);
        // The ticket rows load asynchronously, so tapping row 0 before the adapter has items would
        // find no row view.
        waitFor("tickets", () -> rv.getAdapter().getItemCount() > 0);
        tapRow(rv, 0);
        Activity r = next(list);
        // Waiting for the code text makes sure the record screen has loaded ticket CZ-002 before
        // any caller taps into it.
        waitText(r, "操作票编码：CZ-002");
        return r;
    }

    @Test
    public void orderStepListsItsTickets() {
        Activity list = tickets("OR1004");
        waitText(list, "标题：低压母线送电操作");
        assertTrue(texts(list).contains("发令人：李娜"));
    }

    @Test
    public void doneTicketOpensInFull() {
        Activity a = detail("OR1002");
        // OR1002's ticket step is already done, so clicking its layout opens the list with no
        // confirm dialog.
        click(a, R.id.llyt_operation_ticket);
        Activity list = next(a);
        // A done order's list hides the add button, so no new ticket can be made from it.
        assertEquals(View.GONE, list.findViewById(R.id.btn_add_operation_ticket).getVisibility());
        RecyclerView rv = list.findViewById(R.id.recycler);
        waitFor("tickets", () -> rv.getAdapter().getItemCount() > 0);
        tapRow(rv, 0);
        Activity d;
        // The detail screen is taken and its record button clicked inside the server's lock, so
        // the tap lands before the ticket's items have been answered.
        synchronized (server) {
            // the record button, tapped before the ticket's items have come, does nothing
            d = next(list);
            click(d, R.id.bt_record);
        }
        // The screen opened from the row stays the detail screen after the early tap, and its code
        // and items still show once they arrive.
        assertTrue(d instanceof OperationDetailActivity);
        waitText(d, "操作票编号：CZ-001");
        assertTrue(texts(d).contains("2、断开1号变压器高压侧开关"));
    }

    @Test
    public void wizardCreatesTicket() {
        Activity list = tickets("OR1004");
        click(list, R.id.btn_add_operation_ticket);
        Activity w = next(list);
        assertTrue(w instanceof OperationOrderActivity);
        // Pressing next with no template chosen must only show the empty-template toast and stay
        // on the first page.
        click(w, R.id.tv_next);
        assertToast("操作票模板不能为空");
        AutoCompleteTextView template = w.findViewById(R.id.atv_oporder);
        waitFor("templates", () -> template.getAdapter() != null);
        // The listener is called directly with position 0 instead of tapping the dropdown, which
        // picks the first template in the adapter.
        template.getOnItemClickListener().onItemClick(null, null, 0, 0);
        click(w, R.id.tv_next);
        assertToast("操作票保存成功");
        // Each page of the wizard is inflated only after the previous save answers, so every field
        // lookup waits for the page's view to exist.
        waitFor("people page", () -> w.findViewById(R.id.atv_issue_person) != null);
        click(w, R.id.tv_next);
        assertToast("发令人和受令人不能为空");
        type(w, R.id.atv_issue_person, "李娜");
        type(w, R.id.atv_accept_person, "王强");
        click(w, R.id.tv_next);
        assertToast("发令人和受令人保存成功");
        // Choosing the single mode here is what the stored ticket later shows as operationType 2.
        waitFor("mode page", () -> w.findViewById(R.id.rb_single) != null);
        click(w, R.id.rb_single);
        click(w, R.id.tv_next);
        assertToast("操作类型保存成功");
        waitFor("others page", () -> w.findViewById(R.id.atv_op) != null);
        type(w, R.id.atv_op, "张伟");
        type(w, R.id.atv_guardian, "赵敏");
        type(w, R.id.atv_in_charge, "王强");
        click(w, R.id.tv_next);
        Activity r = next(w);
        assertTrue(r instanceof OperationRecordActivity);
        // The new ticket is found by the workOperationCode extra that the wizard hands to the
        // record screen, which ties the stored record to this run.
        JsonObject t = record("optickets", "code", r.getIntent().getStringExtra("workOperationCode"));
        assertEquals("OR1004", t.get("workCode").getAsString());
        // OPT1 is the template at position 0 of the unfiltered list.
        assertEquals("OPT1", t.get("operationCode").getAsString());
        assertEquals("王强", t.get("obeyUser").getAsString());
        assertEquals(2, t.get("operationType").getAsInt());
        assertEquals("赵敏", t.get("guardian").getAsString());
        // A ticket just made by the wizard has status 0, while an ended ticket has status 1 (see
        // recordingTheItemsEndsTheTicket).
        assertEquals(0, t.get("status").getAsInt());
    }

    @Test
    public void aTemplateFoundByTypingIsTheOneSaved() {
        Activity list = tickets("OR1004");
        click(list, R.id.btn_add_operation_ticket);
        Activity w = next(list);
        AutoCompleteTextView template = w.findViewById(R.id.atv_oporder);
        waitFor("templates", () -> template.getAdapter() != null);
        // Typing "低压" filters the template adapter down to one entry.
        type(w, R.id.atv_oporder, "低压");
        waitFor("the templates found", () -> template.getAdapter().getCount() == 1);
        // Position 0 now refers to the filtered list, so the saved template must be OPT2, not the
        // unfiltered first entry OPT1.
        template.getOnItemClickListener().onItemClick(null, null, 0, 0);
        click(w, R.id.tv_next);
        assertToast("操作票保存成功");
        assertEquals("OPT2", record("optickets", "workCode", "OR1004").get("operationCode").getAsString());
    }

    @Test
    public void recordingTheItemsEndsTheTicket() {
        Activity r = firstTicketsRecord();
        assertTrue(r instanceof OperationRecordActivity);
        // Next saves the ticket's items, which is what creates the "opInfos" records for OP1002
        // (ticket CZ-002).
        click(r, R.id.tv_next);
        assertToast("操作项目保存成功");
        waitFor("items saved", () -> record("opInfos", "workOperationCode", "OP1002") != null);
        waitText(r, "1 、 拆除接地线");
        // Each pass holds the record button for 900 ms of uptime, from down to up, and then moves
        // on with bt_right. Two passes give two recordings.
        for (int i = 0; i < 2; i++) {
            View rec = r.findViewById(R.id.bt_record);
            long t = SystemClock.uptimeMillis();
            rec.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
            rec.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_UP, 1, 1, 0));
            click(r, R.id.bt_right);
        }
        // Both items of OP1002 must end up with a .wav audioUrl before the ticket is ended, or
        // ending could race the uploads.
        waitFor("audio kept", () -> server.data("opInfos").stream().filter(o -> o.get("workOperationCode").getAsString().equals("OP1002")
                && o.has("audioUrl") && o.get("audioUrl").getAsString().endsWith(".wav")).count() == 2);
        click(r, R.id.bt_end);
        Activity back = next(r);
        assertTrue(back instanceof OperationTicketRecordActivity);
        // Ending sets the ticket's status to 1 and returns to the ticket list.
        assertEquals(1, record("optickets", "code", "OP1002").get("status").getAsInt());
        // The order's operation step (op 8) reaches status 8, the value the other tests read once
        // a step is finished.
        assertEquals(8, stepStatus("OR1004", ProcessWidget.OPERATION));
    }

    @Test
    public void aQuickSecondRemoveTapRemovesOneItem() {
        Activity r = firstTicketsRecord();
        // "-" is the text of an item's remove button, so waiting for it also waits for the items
        // to be shown.
        waitText(r, "-");
        View remove = find(r, "-");
        // Two clicks on the same remove view in a row take out only one item. The saved items then
        // drop from the two recorded earlier to one.
        remove.performClick();
        remove.performClick();
        click(r, R.id.tv_next);
        assertToast("操作项目保存成功");
        waitFor("one item left", () -> server.data("opInfos").stream().filter(o -> o.get("workOperationCode").getAsString().equals("OP1002")).count() == 1);
    }

    @Test
    public void orphanTicketScreensOpen() {
        signIn("zhangwei", "123456");
        // The done operation step of OR1002, read from the server's data and turned into an
        // OrderProcessBean, stands in for the extra that the step widget would pass.
        OrderProcessBean done = new Gson().fromJson(step("OR1002", ProcessWidget.OPERATION), OrderProcessBean.class);
        Activity ticket = start(OperationTicketActivity.class, new Intent().putExtra("PROCESS_BEAN", done));
        assertTrue(texts(ticket).contains("提交人：张伟"));
        Activity add = start(AddOperationActivity.class, new Intent());
        BetterSpinner room = add.findViewById(R.id.bs_switch_room);
        BetterSpinner content = add.findViewById(R.id.bs_content);
        waitFor("lists", () -> room.getAdapter() != null && content.getAdapter() != null);
        // Committing before any room is picked must stop at the room check.
        org.robolectric.Shadows.shadowOf(add).clickMenuItem(R.id.action_commit);
        assertToast("请选择配电室");
        pickRoomItemAndTimes(add, room, content);
        type(add, R.id.et_remark, "例行清扫");
        org.robolectric.Shadows.shadowOf(add).clickMenuItem(R.id.action_commit);
        assertToast("提交成功");
        JsonObject w = record("workRecords", "remark", "例行清扫");
        // Work item position 1 picked in pickRoomItemAndTimes is the one stored, by name, in the
        // new work record.
        assertEquals("接地电阻测试", w.get("workItemName").getAsString());
    }

    @Test
    public void aLaterStartClearsTheEarlierEnd() {
        signIn("zhangwei", "123456");
        Activity add = start(AddOperationActivity.class, new Intent());
        BetterSpinner room = add.findViewById(R.id.bs_switch_room);
        BetterSpinner content = add.findViewById(R.id.bs_content);
        waitFor("lists", () -> room.getAdapter() != null && content.getAdapter() != null);
        pickRoomItemAndTimes(add, room, content);
        // a start a year on, past the end picked before
        click(add, R.id.btn_start_time);
        // The time picker is a dialog fragment tagged "Start", and it exists only after the
        // button's click has been handled.
        waitFor("time picker", () -> dialog(add, "Start") != null);
        // The year picker is reached by position: child 0 of the second child of the dialog's root
        // view. A change to the dialog's layout breaks this lookup.
        NumberPicker year = (NumberPicker) ((ViewGroup) ((ViewGroup) dialog(add, "Start").getView()).getChildAt(1)).getChildAt(0);
        // One year past the value already picked puts the start after the earlier end.
        year.setValue(year.getValue() + 1);
        tapDialogText(add, "Start", "确定");
        org.robolectric.Shadows.shadowOf(add).clickMenuItem(R.id.action_commit);
        // Committing then asks for an end time, which shows that the later start cleared the end
        // picked before.
        assertToast("请选择结束时间");
    }

    /** Picks the first room, the second work item, and the start and end the pickers offer. */
    private void pickRoomItemAndTimes(Activity add, BetterSpinner room, BetterSpinner content) {
        room.getOnItemClickListener().onItemClick(null, null, 0, 0);
        content.getOnItemClickListener().onItemClick(null, null, 1, 1);
        click(add, R.id.btn_start_time);
        tapDialogText(add, "Start", "确定");
        click(add, R.id.btn_end_time);
        tapDialogText(add, "End", "确定");
    }

    @Test
    public void leavingTheDoneTicket() {
        signIn("zhangwei", "123456");
        OrderProcessBean done = new Gson().fromJson(step("OR1002", ProcessWidget.OPERATION), OrderProcessBean.class);
        // Opening the done ticket screen and destroying it after the back key must not throw, even
        // while its data may still be loading.
        openAndLeave(OperationTicketActivity.class, new Intent().putExtra("PROCESS_BEAN", done));
    }
}
