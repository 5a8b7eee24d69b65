/*
 * Drives the sign-up and password-reset screens in Robolectric while the Backend rule answers
 * their requests. Each test opens LoginActivity, fills fields with type, presses views with tap,
 * and waits on a toast or on a screen finishing with waitFor. The code helper has to run after the
 * phone number is typed, because it reads the code the backend recorded for that phone.
 * Robolectric records screens started for a result but does not launch them, so openedForResult
 * checks the pending intent and opens the screen itself. The first test also hands the form's
 * result back to the login screen by hand.
 */
package com.ixletor.app.login;

import static com.ixletor.app.Backend.prefs;
import static com.ixletor.app.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.ixletor.app.Backend;
import com.ixletor.app.R;
import com.ixletor.app.home.mvp.ui.login.activity.GetPasswordPhoneActivity;
import com.ixletor.app.home.mvp.ui.login.activity.LoginActivity;
import com.ixletor.app.home.mvp.ui.login.activity.PhoneRegisterActivity;
import com.ixletor.app.home.mvp.ui.login.activity.SetPasswordActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** 注册 and 忘记密码 from the login screen, against the stand-in server (13800000001 and 13800000002 are taken). */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    /**
     * JUnit makes a new test instance for every test, so each test gets its own Backend rule, and
     * all the helpers below go through it.
     */
    @Rule
    public final Backend backend = new Backend();

    /**
     * Only sets the text; unlike tap, it does not run the main looper afterwards.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * The click runs synchronously, and anything it posts to the main looper has run by the time
     * tap returns.
     */
    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // ButterKnife lets the next click through once the main thread has run
        ShadowLooper.idleMainLooper();
    }

    private static void toast(String text) {
        // The expected text also serves as the wait's description, so a timeout names the toast
        // that never came.
        waitFor(text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Asks for a code on the screen and types the one the server sent. */
    private void code(Activity screen, String phone, int codeField) {
        // The code is read only after the sent toast appears, so by the time sentCode is asked the
        // backend has already recorded a code for this phone.
        tap(screen, R.id.send_code);
        toast("验证码已发送");
        type(screen, codeField, backend.sentCode(phone));
    }

    private <T extends Activity> T openedForResult(Activity from, Class<T> type) {
        // peekNextStartedActivityForResult leaves the request queued, so the first test can still
        // take it with getNextStartedActivityForResult.
        Intent intent = shadowOf(from).peekNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Opening the screen with the recorded intent keeps whatever extras the caller put in it.
        return backend.open(type, intent);
    }

    private PhoneRegisterActivity register(LoginActivity login) {
        // The toolbar's right-hand text on the login screen starts registration for a result
        // rather than with a plain start.
        tap(login, R.id.toolbar_right_text);
        return openedForResult(login, PhoneRegisterActivity.class);
    }

    @Test
    public void aNewPhoneSignsUpAndIsLoggedInWithItsPassword() {
        LoginActivity login = backend.open(LoginActivity.class);
        PhoneRegisterActivity form = register(login);
        type(form, R.id.phone_number, "13900000009");
        code(form, "13900000009", R.id.code);
        type(form, R.id.password, "abc123");
        // The agreement box must be ticked before commit; the third test shows the toast that
        // appears when it is not.
        tap(form, R.id.procotol);
        tap(form, R.id.commit);
        waitFor("signed up", form::isFinishing);
        // Taking the queued request and passing the form's result code and data to receiveResult
        // delivers them to the login screen's onActivityResult, which the test then expects to log
        // in and finish.
        Intent request = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(request, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        waitFor("logged in", login::isFinishing);
        // The phone number saved in the preferences shows that the session belongs to the new
        // account.
        assertEquals("13900000009", prefs().getString("user_phone", null));
    }

    @Test
    public void aPhoneCodeSetsANewPasswordToLogInWith() {
        LoginActivity login = backend.open(LoginActivity.class);
        tap(login, R.id.forget_pwd);
        // The forgotten-password screen is started normally rather than for a result, so it is
        // fetched with opened.
        GetPasswordPhoneActivity phone = backend.opened(GetPasswordPhoneActivity.class);
        type(phone, R.id.phone, "13800000002");
        code(phone, "13800000002", R.id.mes_code);
        tap(phone, R.id.commit);
        SetPasswordActivity set = openedForResult(phone, SetPasswordActivity.class);
        type(set, R.id.et_pwd, "newpass");
        // The confirmation is one letter short, which must raise the mismatch toast without
        // finishing the screen before the matching value is typed.
        type(set, R.id.et_confirm_pwd, "newpas");
        tap(set, R.id.commit);
        toast("两次输入的密码不一致");
        type(set, R.id.et_confirm_pwd, "newpass");
        tap(set, R.id.commit);
        waitFor("the new password", set::isFinishing);

        // A fresh login screen with the new password proves that the server stored the password.
        LoginActivity again = backend.loginOnScreen(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class), "13800000002", "newpass");
        waitFor("logged in", again::isFinishing);
        // The user name comes from the server's record for that phone.
        assertEquals("小红", prefs().getString("uname", null));
    }

    @Test
    public void signUpRefusesATakenPhoneAWrongCodeAndThirdPartySignInSignsNoOneIn() {
        LoginActivity login = backend.open(LoginActivity.class);
        // The third-party login is cancelled, and the toast confirms that no one is logged in.
        tap(login, R.id.qq_login);
        toast("未登录：第三方登录已取消");
        PhoneRegisterActivity form = register(login);
        type(form, R.id.phone_number, "13800000001");
        code(form, "13800000001", R.id.code);
        type(form, R.id.password, "abc123");
        // Committing before the agreement is ticked is refused on the client with its own toast.
        tap(form, R.id.commit);
        toast("请先阅读并同意用户服务协议");
        tap(form, R.id.procotol);
        tap(form, R.id.commit);
        // With the agreement ticked, the already-registered phone number is refused by the server.
        toast("该手机号已注册");
        type(form, R.id.phone_number, "13900000008");
        code(form, "13900000008", R.id.code);
        // Picks a code that cannot match the one sent: if the backend sent 000000 the test types
        // 111111, and otherwise it types 000000.
        type(form, R.id.code, backend.sentCode("13900000008").equals("000000") ? "111111" : "000000");
        tap(form, R.id.commit);
        toast("验证码错误");
        // A wrong code must leave the form open.
        assertFalse(form.isFinishing());
    }
}
