/*
 * Drives the login, splash, password-reset, registration and update screens with Robolectric
 * against the stub server. Each test checks what the screens show (toasts, the next activity
 * started, the finishing state) and what the server collections or the local Realm store hold
 * afterwards. The private helpers read the server's in-memory data. smsCode returns the
 * verification code the app asked to send, and account gives a test direct access to an account
 * record, both to check and to change its stored password.
 */
package com.teldavia.worker.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Switch;

import com.google.gson.JsonObject;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.ScreenTestBase;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.service.DownloadService1;
import com.teldavia.worker.ui.activity.ForgetpwdActivity;
import com.teldavia.worker.ui.activity.LoginActivity;
import com.teldavia.worker.ui.activity.MainActivity;
import com.teldavia.worker.ui.activity.RegisterActivity;
import com.teldavia.worker.ui.activity.SettingActivity;
import com.teldavia.worker.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends ScreenTestBase {

    @Test
    public void loginStoresUserAndStations() {
        // The screen signIn returns is expected to be the main screen, which the refusal cases
        // below never reach.
        Activity main = signIn("zhangwei", "123456");
        assertTrue(main instanceof MainActivity);
        // Name, stations and role are read back through fresh RealmHelper instances and the App
        // singleton, so the login must have stored them rather than only shown them; six is the
        // station count expected for this account.
        assertEquals("张伟", new RealmHelper().getUserInfoBean().getName());
        assertEquals(6, new RealmHelper().getTrans().size());
        assertEquals("SPOTDUTY", App.getInstance().getRoleCode());
    }

    @Test
    public void loginRefusesEmptyWrongAndCustomerAccounts() {
        LoginActivity login = openLogin();
        // Validation is checked in order: with both fields empty only the username message
        // appears, and filling the username moves the error on to the password.
        click(login, R.id.btn_login);
        assertToast(string(R.string.please_input_username));
        type(login, R.id.et_username, "zhangwei");
        click(login, R.id.btn_login);
        assertToast(string(R.string.please_input_password));
        type(login, R.id.et_password, "654321");
        click(login, R.id.btn_login);
        assertToast("用户名或密码错误");
        // Correct credentials of a customer-side account are still refused, with a message of
        // their own.
        type(login, R.id.et_username, "chenkh");
        type(login, R.id.et_password, "123456");
        click(login, R.id.btn_login);
        assertToast("此账号是用户端账户，请在用户端登陆");
        // None of the refusals may start another activity or close the login screen.
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void rememberedAccountLogsInFromSplash() {
        LoginActivity login = openLogin();
        ((Switch) login.findViewById(R.id.sw_auto_login)).setChecked(true);
        type(login, R.id.et_username, "zhangwei");
        type(login, R.id.et_password, "123456");
        click(login, R.id.btn_login);
        assertTrue(next(login) instanceof MainActivity);
        // A launcher intent makes the splash screen start as it does from the home screen.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        assertTrue(next(start(SplashActivity.class, launcher)) instanceof MainActivity);
        // a password changed elsewhere sends the splash screen back to the login screen
        account("zhangwei").addProperty("password", "654321");
        Activity splash = start(SplashActivity.class, launcher);
        assertTrue(next(splash) instanceof LoginActivity);
        // Failing the remembered login also leaves the login-failed toast.
        assertToast(string(R.string.login_fail));
    }

    @Test
    public void forgotPasswordSetsNewOne() {
        LoginActivity login = openLogin();
        click(login, R.id.rl_findpwd);
        Activity forget = next(login);
        assertTrue(forget instanceof ForgetpwdActivity);
        // The reset is asked for the phone number whose account is checked below.
        type(forget, R.id.et_phone, "13800000001");
        click(forget, R.id.tv_get_verification);
        // smsCode waits until the server has recorded a code for this number, so the request sent
        // by the tap has to arrive first.
        String code = smsCode("13800000001");
        // Chooses a code that cannot match the sent one: "111111" if the sent code is "000000",
        // otherwise "000000". The first submit must therefore fail.
        type(forget, R.id.et_verification, "000000".equals(code) ? "111111" : "000000");
        type(forget, R.id.et_pwd, "654321");
        type(forget, R.id.et_confirm_pwd, "654321");
        click(forget, R.id.tv_ok);
        assertToast("验证码错误");
        // The failed attempt must leave the stored password at its old value.
        assertEquals("123456", account("zhangwei").get("password").getAsString());
        // The retry uses the real code on the same screen, with the new passwords still typed.
        type(forget, R.id.et_verification, code);
        click(forget, R.id.tv_ok);
        assertToast("找回密码成功");
        // A successful reset closes the reset screen and returns to the login form, where the new
        // password has to work.
        assertTrue(forget.isFinishing());
        type(login, R.id.et_username, "zhangwei");
        type(login, R.id.et_password, "654321");
        click(login, R.id.btn_login);
        assertTrue(next(login) instanceof MainActivity);
    }

    @Test
    public void registerCreatesAccountWithoutRole() {
        LoginActivity login = openLogin();
        click(login, R.id.btn_register);
        Activity register = next(login);
        assertTrue(register instanceof RegisterActivity);
        type(register, R.id.et_username, "王五");
        type(register, R.id.et_phone, "13900000009");
        click(register, R.id.tv_get_verification);
        type(register, R.id.et_verification, smsCode("13900000009"));
        type(register, R.id.et_pwd, "abcdef");
        // The confirmation differs in its last character, which must be refused before anything
        // reaches the server.
        type(register, R.id.et_confirm_pwd, "abcdeg");
        click(register, R.id.tv_register);
        assertToast("您两次输入的密码不一致");
        type(register, R.id.et_confirm_pwd, "abcdef");
        click(register, R.id.tv_register);
        assertToast("注册成功");
        // The new account's login name is the phone number, and the users collection gets the
        // display name.
        assertEquals("abcdef", account("13900000009").get("password").getAsString());
        assertTrue(server.data("users").stream().anyMatch(u -> "王五".equals(u.get("name").getAsString())));
        Activity filled = next(register);
        // Login is tapped without typing, so the screen after registration has to be filled
        // already. A new account has no role and is refused.
        click(filled, R.id.btn_login);
        assertToast("该用户未配置角色信息");
        // the same phone again is refused with the server's message
        Activity again = start(RegisterActivity.class, new Intent());
        type(again, R.id.et_username, "王五");
        type(again, R.id.et_phone, "13900000009");
        // No code is requested for this second attempt; the refusal checked is the server's
        // duplicate-phone message.
        type(again, R.id.et_verification, "123456");
        type(again, R.id.et_pwd, "abcdef");
        type(again, R.id.et_confirm_pwd, "abcdef");
        click(again, R.id.tv_register);
        assertToast("注册失败");
        // ShadowToast.showedToast matches any toast shown during the test, so the server's message
        // is found even though the general failure toast was asserted too.
        assertTrue(ShadowToast.showedToast("该手机号已注册"));
    }

    @Test
    public void newerVersionIsDownloaded() throws Exception {
        // Raising the first version record to "2" is what makes the settings screen report an
        // update.
        server.data("appVersions").get(0).addProperty("version", "2");
        signIn("zhangwei", "123456");
        Application app = RuntimeEnvironment.getApplication();
        // Routes bindService for DownloadService1 to the binder of a service Robolectric has set
        // up, because the shadow application does not bind services on its own.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService1.class),
                Robolectric.setupService(DownloadService1.class).onBind(null));
        SettingActivity setting = start(SettingActivity.class, new Intent());
        waitFor("the update mark", () -> setting.findViewById(R.id.tv_updateicon).getVisibility() == View.VISIBLE);
        MainScreenTest.idle();
        // Feeds a granted storage permission for request code 1 straight to the activity, which
        // starts the download.
        setting.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        waitFor("the installer", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        // The installer is opened with the APK MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The saved update.apk must be byte for byte the file the stub server serves.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/resources/server/files/worker.apk").toPath()),
                Files.readAllBytes(new File(app.getExternalFilesDir("apk"), "update.apk").toPath()));
    }

    private String smsCode(String phone) {
        // Waits for any code record for this phone. If several codes were sent to the same number,
        // the first in list order is returned.
        waitFor("a code for " + phone, () -> server.data("smsCodes").stream().anyMatch(o -> phone.equals(o.get("phone").getAsString())));
        return server.data("smsCodes").stream().filter(o -> phone.equals(o.get("phone").getAsString())).findFirst().get()
                .get("sendCode").getAsString();
    }

    private JsonObject account(String name) {
        // The first account whose loginName matches; get() throws NoSuchElementException when
        // there is none.
        return server.data("accounts").stream().filter(o -> name.equals(o.get("loginName").getAsString())).findFirst().get();
    }
}
