/*
 * Drives sign-in, SMS registration and password reset in Robolectric against a local server, plus
 * the client's checks on password and mobile format. Helpers chain the screens in order:
 * loginScreen reaches the login page, login fills it using the captcha the server issued last, and
 * smsStep clears the captcha-and-SMS page that registration and reset share. Each flow that
 * creates or changes an account uses its own mobile, so the seeded buyer still signs in with its
 * own password.
 */
package com.velbetec.hnn.ui.mine.activity;

import com.velbetec.hnn.Host;
import com.velbetec.hnn.ui.activity.MainTabActivity;
import com.velbetec.hnn.utils.helper.UserHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Signing in, registering by SMS code, resetting a forgotten password; and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Runs once for the class, so users registered or reset here remain for later tests.
     */
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /** From the main tabs' "我的" to the login screen. */
    private static void loginScreen() {
        Host.mainTabs();
        Host.click("我的");
        Host.click("#user_head");
        Host.next();
    }

    /** Signs in on the login screen; a tap on the captcha image first shows a fresh one to read. */
    private static void login(String mobile, String password) {
        // Tapping the captcha image first makes the server issue a new one, so lastCaptcha matches
        // the one on screen.
        Host.click("#image_code");
        Host.type("et_username", mobile);
        Host.type("et_password", password);
        Host.type("ed_image_code", Host.server.lastCaptcha());
        Host.click("#cb_agree");
        Host.click("#btn_login");
    }

    /** Types the mobile and captcha, asks for the SMS code, types it and goes on. */
    private static void smsStep(String mobile) {
        Host.type("et_phone", mobile);
        Host.type("ed_image_code", Host.server.lastCaptcha());
        Host.click("#btn_code");
        // The toast confirms the code was really requested before the server is asked for it.
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        Host.type("et_code", Host.server.smsCode(mobile));
        Host.click("#btn_next");
        Host.next();
    }

    @Test
    public void signInReturnsToTheMainTabsSignedIn() {
        Host.mainTabs();
        assertEquals(MainTabActivity.class, Host.signIn().getClass());
        assertTrue(UserHelper.isLogin());
        // the login screen closed: back leaves the main tabs
        assertTrue(Host.back().isFinishing());
        // After back, the current activity is still the main tabs.
        assertEquals(MainTabActivity.class, Host.current.getClass());
    }

    @Test
    public void registerBySmsCodeThenSignIn() {
        loginScreen();
        Host.click("#tv_register");
        Host.next();
        // This mobile has no account on the server, so it can be registered.
        smsStep("13900000036");
        Host.type("et_password", "pass3636");
        Host.type("et_re_pwd", "pass3636");
        Host.click("#btn_finish");
        assertEquals("注册成功，快去登录吧", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, Host.next().getClass());
        login("13900000036", "pass3636");
        assertEquals(MainTabActivity.class, Host.next().getClass());
    }

    @Test
    public void resetForgottenPasswordThenSignInWithIt() {
        // The account starts with a known old password, which the reset then replaces.
        Host.server.addUser("13900000037", "old37old");
        loginScreen();
        Host.click("#tv_forget");
        Host.next();
        smsStep("13900000037");
        Host.type("et_pwd", "new37new");
        Host.type("et_new_pwd", "new37new");
        Host.click("#btn_finish");
        assertEquals("密码修改成功，快去登录吧", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, Host.next().getClass());
        login("13900000037", "new37new");
        assertEquals(MainTabActivity.class, Host.next().getClass());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStaysSignedOut() {
        loginScreen();
        // The password has a valid format but is wrong, so it reaches the server and its message
        // is shown.
        login("13800000001", "abc999999");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, Host.next().getClass());
    }

    @Test
    public void passwordAndPhoneRules() {
        loginScreen();
        // A password of letters only is refused on the client before any request is sent.
        login("13800000001", "abcdefgh");
        assertEquals("密码格式不对，至少包含两种字符", ShadowToast.getTextOfLatestToast());
        Host.click("#tv_register");
        Host.next();
        Host.type("et_phone", "12345678901");
        Host.type("ed_image_code", Host.server.lastCaptcha());
        Host.click("#btn_code");
        assertEquals("手机格式不正确", ShadowToast.getTextOfLatestToast());
        // The format check stopped the request, so the server never issued a code for this number.
        assertEquals(null, Host.server.smsCode("12345678901"));
    }
}
