/*
 * Robolectric tests drive the profile-tab screens end to end: each test signs in as a seeded user,
 * reaches a screen by clicks or a started intent, acts on its views, and then checks the screen's
 * text or toasts and the records it changed, read back through rows. The private helpers cover
 * three recurring steps: profile opens a profile-tab row, user reads one user record by code, and
 * pick answers a picture-picker request with a real image file. Tests call waitFor before reading
 * loaded values, because the screens fill in only after their requests return.
 */
package com.teldavia.worker.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.teldavia.worker.R;
import com.teldavia.worker.service.DownloadService1;
import com.teldavia.worker.ui.activity.BigImageActivity;
import com.teldavia.worker.ui.activity.CertificateActivity;
import com.teldavia.worker.ui.activity.CertificateShowActivity;
import com.teldavia.worker.ui.activity.ChangeInfoActivity;
import com.teldavia.worker.ui.activity.ChangePersonInfoActivity;
import com.teldavia.worker.ui.activity.ChangePwdActivity;
import com.teldavia.worker.ui.activity.FeedbackActivity;
import com.teldavia.worker.ui.activity.LoginActivity;
import com.teldavia.worker.ui.activity.PersonDetailActivity;
import com.teldavia.worker.ui.activity.PersonalInfoActivity;
import com.teldavia.worker.ui.activity.RuleDetailActivity;
import com.teldavia.worker.ui.activity.RulesActivity;
import com.teldavia.worker.ui.activity.SettingActivity;
import com.teldavia.worker.ui.activity.VersionInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The steps these tests use (signIn, click, next, waitFor, text, type, rows, assertToast, start,
 * tile, tap) are not defined here, so they come from ScreenDriver.
 */
public class ProfileTest extends ScreenDriver {

    /** The profile tab's row of that id, opened. */
    private Activity profile(String user, int row) {
        // Every seeded user in these tests signs in with the same password; rb_my is tapped before
        // the row, because the row ids belong to the profile tab. Callers assert the type of the
        // returned screen themselves.
        Activity main = signIn(user, "123456");
        click(main, R.id.rb_my);
        click(main, row);
        return next(main);
    }

    private JsonObject user(String code) {
        // get(0) fails with an index error when no user has that code, so a wrong code stops the
        // test here rather than at a later assertion.
        return rows("users", "code", code).get(0);
    }

    /** The picture picker that a opened, answered with a picture file. */
    private void pick(Activity a) {
        // The camera permission is granted before the picker result is delivered, so a permission
        // check on the picture path passes.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // getNextStartedActivityForResult takes the oldest for-result start that has not yet been
        // read, so pick must follow directly after the click that opened the picker.
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        // The picture is copied into the app's cache dir, so the returned Uri points to a readable
        // file.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(Files.readAllBytes(Paths.get("stubs/server/resources/server/files/pic.png")));
        } catch (IOException e) {
            // Wrapping the IOException lets pick fail the test without a throws clause on every
            // caller.
            throw new AssertionError(e);
        }
        // The result is delivered against the same intent that was asked for, with the file Uri as
        // its data, as if a picture had been chosen.
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    @Test
    public void personalInfoShowsTheUserAndChangesThePicture() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity info = profile("zhangwei", R.id.tv_personal_info);
        assertTrue(info instanceof PersonalInfoActivity);
        // The years field is the cue that the profile has loaded; the name is asserted only after
        // it appears.
        waitFor("the profile", () -> "5年".equals(text(info, R.id.tv_years)));
        assertEquals("张伟", text(info, R.id.tv_name));
        // The old logo value is kept, so the wait below can see the stored record change to a new
        // value.
        String logo = user("U1001").get("logo").getAsString();
        click(info, R.id.rl_logo);
        pick(info);
        waitFor("the new picture", () -> !logo.equals(user("U1001").get("logo").getAsString()));
        click(info, R.id.riv_head_photo);
        Activity big = next(info);
        assertTrue(big instanceof BigImageActivity);
        // With a single picture the viewer's counter reads "1/1".
        assertEquals("1/1", text(big, R.id.tv_num));
        click(info, R.id.delete);
        // The delete dialog is found by its fragment tag; clicking its readed view should dismiss
        // it, which the wait checks through isAdded.
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) info).getSupportFragmentManager().findFragmentByTag("DeletePersonalInfo");
        dialog.getDialog().findViewById(R.id.readed).performClick();
        waitFor("the dialog to close", () -> !dialog.isAdded());
    }

    @Test
    public void sexDialogOpensOnTheUsersSex() {
        Activity info = profile("lina", R.id.tv_personal_info);
        // lina's seeded sex is shown before the dialog opens; confirming without a change must
        // leave the stored value the same.
        waitFor("the profile", () -> "女".equals(text(info, R.id.tv_sex)));
        click(info, R.id.rl_sex);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the save", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("女", user("U1002").get("sex").getAsString());
    }

    @Test
    public void personDetailShowsTheProfileAgainWhenRecreated() {
        signIn("zhangwei", "123456");
        Intent intent = new Intent().putExtra("transcode", "TR1001").putExtra("usercode", "U1002");
        // setup() takes the screen through create, start and resume with transcode and usercode
        // extras, without navigating from the main screen.
        ActivityController<PersonDetailActivity> person = Robolectric.buildActivity(PersonDetailActivity.class, intent).setup();
        waitFor("the person's profile", () -> "13800000002".equals(text(person.get(), R.id.tv_phone)));
        person.recreate();
        // After recreate(), person.get() returns the rebuilt instance, so this checks that the new
        // screen loads the phone number again.
        waitFor("the profile again", () -> "13800000002".equals(text(person.get(), R.id.tv_phone)));
    }

    @Test
    public void changeInfoRefusesEmptyAndSavesTheField() {
        Activity info = profile("zhangwei", R.id.tv_personal_info);
        waitFor("the profile", () -> "zhangwei@example.com".equals(text(info, R.id.tv_email)));
        click(info, R.id.rl_email);
        Activity edit = next(info);
        assertTrue(edit instanceof ChangeInfoActivity);
        // The edit screen opens filled with the current email.
        assertEquals("zhangwei@example.com", text(edit, R.id.et_info));
        // A single space is expected to be refused like an empty field.
        type(edit, R.id.et_info, " ");
        click(edit, R.id.tv_save);
        assertToast("内容不能为空");
        type(edit, R.id.et_info, "zw@example.com");
        click(edit, R.id.tv_save);
        assertToast("保存成功");
        assertEquals("zw@example.com", user("U1001").get("email").getAsString());
        // The name is checked so that saving the email is shown to leave other fields unchanged.
        assertEquals("张伟", user("U1001").get("name").getAsString());
    }

    @Test
    public void certificatesAreAddedAndDeleted() {
        Activity info = profile("zhangwei", R.id.tv_personal_info);
        waitFor("the profile", () -> "张伟".equals(text(info, R.id.tv_name)));
        click(info, R.id.ll_certificate);
        Activity certs = next(info);
        assertTrue(certs instanceof CertificateActivity);
        RecyclerView list = certs.findViewById(R.id.rv_certificate);
        // The two children are the one seeded certificate and the trailing add slot at index 1.
        waitFor("one certificate and the add slot", () -> list.getChildCount() == 2);
        list.getChildAt(1).findViewById(R.id.crtificate_item_add).performClick();
        pick(certs);
        assertToast("上传成功");
        assertEquals(2, rows("certificates", "userCode", "U1001").size());
        // After the upload the new certificate takes index 1 and the add slot moves after it.
        View added = list.getChildAt(1);
        // The long click shows the delete control that the next click uses.
        added.findViewById(R.id.crtificate_item_add).performLongClick();
        added.findViewById(R.id.certificate_item_delete).performClick();
        assertToast("删除成功");
        // The remaining record has id 1, so the seeded certificate survived and the uploaded one
        // was deleted.
        assertEquals(1, rows("certificates", "userCode", "U1001").get(0).get("id").getAsInt());
    }

    @Test
    public void certificateShowListsAnotherPersonsCertificates() {
        Activity main = signIn("zhangwei", "123456");
        Bundle extras = new Bundle();
        extras.putString("transcode", "TR1001");
        extras.putString("usercode", "U1002");
        Activity person = start(PersonDetailActivity.class, new Intent(main, PersonDetailActivity.class).putExtras(extras));
        waitFor("the person's profile", () -> "13800000002".equals(text(person, R.id.tv_phone)));
        click(person, R.id.rl_certificate);
        Activity show = next(person);
        assertTrue(show instanceof CertificateShowActivity);
        RecyclerView list = show.findViewById(R.id.rv_certificate);
        // The child count must equal the live number of U1002's certificates, so this read-only
        // screen shows no add slot.
        waitFor("李娜's certificate", () -> list.getChildCount() == rows("certificates", "userCode", "U1002").size());
        list.getChildAt(0).findViewById(R.id.crtificate_item_add).performClick();
        assertTrue(next(show) instanceof BigImageActivity);
    }

    @Test
    public void changePersonInfoSavesEveryField() {
        Activity main = signIn("zhaomin", "123456");
        Activity edit = start(ChangePersonInfoActivity.class, new Intent(main, ChangePersonInfoActivity.class));
        waitFor("the profile", () -> "赵敏".equals(text(edit, R.id.et_name)));
        type(edit, R.id.et_title_name, "工程师");
        // The work year is typed as text and is expected to be stored as the string "6".
        type(edit, R.id.et_work_year, "6");
        click(edit, R.id.tv_save);
        assertToast("提交成功");
        assertEquals("工程师", user("U1004").get("titleName").getAsString());
        assertEquals("6", user("U1004").get("workYear").getAsString());
    }

    @Test
    public void feedbackIsSentOnlyWithText() {
        Activity feedback = profile("zhangwei", R.id.tv_feedback);
        assertTrue(feedback instanceof FeedbackActivity);
        // Committing with nothing typed is refused before any request.
        click(feedback, R.id.btn_commit);
        assertToast("请输入您的宝贵意见");
        type(feedback, R.id.et_suggest, "巡视页面希望增加拍照水印");
        click(feedback, R.id.btn_commit);
        assertToast("反馈提交成功");
        // The suggestion is found by its text and must carry the signed-in user's code.
        assertEquals("U1001", rows("suggestions", "content", "巡视页面希望增加拍照水印").get(0).get("userCode").getAsString());
    }

    @Test
    public void settingsClearTheCacheShowTheVersionAndLogOut() {
        Activity setting = profile("zhangwei", R.id.tv_setting);
        assertTrue(setting instanceof SettingActivity);
        click(setting, R.id.llyt_cache);
        assertToast("清除成功");
        click(setting, R.id.llyt_versionupdate);
        assertToast("当前已是最新版本");
        click(setting, R.id.llyt_versioninfo);
        Activity version = next(setting);
        assertTrue(version instanceof VersionInfoActivity);
        assertEquals("版本号：1.0.0", text(version, R.id.tv_version));
        click(setting, R.id.tv_exitlogin);
        Activity login = next(setting);
        assertTrue(login instanceof LoginActivity);
        // Logging out passes the login name back to the login screen in the "phone" extra.
        assertEquals("zhangwei", login.getIntent().getStringExtra("phone"));
    }

    @Test
    public void newerVersionOffersTheUpdate() {
        // The stored version is raised before settings opens, so the screen finds a version newer
        // than its own "1.0.0".
        rows("appVersions", "id", "fir").get(0).addProperty("version", "2");
        Activity setting = profile("zhangwei", R.id.tv_setting);
        waitFor("the update mark", () -> setting.findViewById(R.id.tv_updateicon).getVisibility() == View.VISIBLE);
        Intent service;
        // Started services are drained until the DownloadService1 start is found, skipping any
        // earlier starts.
        do {
            service = shadowOf(setting).getNextStartedService();
        } while (!DownloadService1.class.getName().equals(service.getComponent().getClassName()));
        click(setting, R.id.llyt_versionupdate);
        waitFor("the update dialog", () -> ((FragmentActivity) setting).getSupportFragmentManager().findFragmentByTag("Alert") != null);
        // turning the phone destroys the screen, which lets go of the download service it bound
        List<ServiceConnection> bound = shadowOf(setting.getApplication()).getBoundServiceConnections();
        // The last bound connection is taken as the settings screen's own binding to the download
        // service.
        ServiceConnection own = bound.get(bound.size() - 1);
        setting.recreate();
        // Idling the main looper lets the destroy callbacks run before the unbind is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(setting.getApplication()).getUnboundServiceConnections().contains(own));
    }

    @Test
    public void passwordChangeChecksTheOldOne() {
        Activity setting = profile("zhangwei", R.id.tv_setting);
        click(setting, R.id.llyt_chgPwd);
        Activity pwd = next(setting);
        assertTrue(pwd instanceof ChangePwdActivity);
        type(pwd, R.id.et_old_pwd, "000000");
        // "abc" has three characters, so it breaks the length rule of 4 to 20 before the old
        // password is checked.
        type(pwd, R.id.et_new_pwd, "abc");
        click(pwd, R.id.tv_save);
        assertToast("密码不能小于4位或者大于20位");
        type(pwd, R.id.et_new_pwd, "654321");
        type(pwd, R.id.et_confirm_pwd, "654320");
        click(pwd, R.id.tv_save);
        assertToast("您两次输入的密码不一致");
        type(pwd, R.id.et_confirm_pwd, "654321");
        click(pwd, R.id.tv_save);
        // The wrong old password is reported only after both local checks pass, so this message
        // comes from the server.
        assertToast("原密码错误");
        type(pwd, R.id.et_old_pwd, "123456");
        click(pwd, R.id.tv_save);
        assertToast("修改成功");
        // The new password must be stored on U1001's account record.
        assertEquals("654321", rows("accounts", "code", "U1001").get(0).get("password").getAsString());
    }

    @Test
    public void rulesFilterByNameAndOpenTheirPage() {
        // tile opens the rules screen from the main screen signed in as zhangwei.
        Activity rules = tile(signIn("zhangwei", "123456"), RulesActivity.class);
        waitShown(rules, "值班人员守则");
        type(rules, R.id.et_search, "交接");
        tap(rules, "交接班管理制度");
        Activity page = next(rules);
        assertTrue(page instanceof RuleDetailActivity);
        assertEquals("交接班管理制度", page.getTitle().toString());
        // The rule page loads a web URL whose last query parameter is category=6.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl().endsWith("category=6"));
        type(rules, R.id.et_search, "没有的制度");
        // A search with no match shows the empty-result toast.
        assertToast("未搜索到相关内容，请重新输入搜索条件");
    }
}
