/*
 * Tests LoginActivity as reached on a fresh install through WelcomeActivity: the consent dialog,
 * sign-in with an SMS code, QQ sign-in, and the refusals. Each test starts from Welcome with
 * follow(), so the routing is exercised too. The server's Store is read to get the texted code and
 * to check the users it created. The saved preferences and the next started activity show whether
 * the sign-in took effect. Tests that sign in go through startAndAgree, which grants permissions
 * before the screen starts and then accepts the consent dialog.
 */
package com.syvefen.jiangtaigong.activity.login;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.http.ShowApi;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

import cn.jpush.im.android.api.ImServer;
import server.Store;

import static com.syvefen.jiangtaigong.Host.follow;
import static com.syvefen.jiangtaigong.Host.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AccountTest {

    /** The program's start on a fresh install: Welcome routes here and the consent dialog shows. */
    private static LoginActivity start() {
        // follow starts the screen that Welcome opened and returns it; on a fresh install that
        // screen must be LoginActivity for the cast to hold.
        return (LoginActivity) follow(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
    }

    /** Agrees on a device where storage and location are already allowed (the SDKs start at once). */
    private static LoginActivity startAndAgree() {
        // Permissions are granted before the screen exists; the consent test leaves them
        // ungranted, and there the screen is expected to request them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LoginActivity.PERMISSION);
        LoginActivity login = start();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意").performClick();
        return login;
    }

    @Test
    public void consentDialogOpensThePrivacyPageAndAgreeingIsRemembered() {
        LoginActivity login = start();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        // The message is the TextView whose text is Spanned; running the click of the 《隐私政策》 span
        // is what makes the screen start WebViewActivity.
        TextView message = find(consent.getWindow().getDecorView(), view -> view.getText() instanceof Spanned);
        Spanned text = (Spanned) message.getText();
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString().equals("《隐私政策》")) {
                link.onClick(message);
            }
        }
        WebViewActivity page = (WebViewActivity) follow(login);
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(ShowApi.API_BASE_URL + "/app/register-privacy",
                shadowOf((WebView) page.findViewById(R.id.wv_content)).getLastLoadedUrl());

        withText(consent.getWindow().getDecorView(), "同意").performClick();
        assertFalse(consent.isShowing());
        // Agreeing stores "1" under agree, checks the agreement box and, since nothing was granted
        // in this test, requests permissions including fine location.
        assertEquals("1", settings().getString("agree", ""));
        assertTrue(((CheckBox) login.findViewById(R.id.cb_xieyi)).isChecked());
        assertTrue(Arrays.asList(shadowOf(login).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    @Test
    public void smsCodeSignInCreatesTheUserAndOpensHome() {
        LoginActivity login = startAndAgree();
        // Clicking the button with an 11-digit number asks the server for a code of type "2", the
        // key smsCode waits on. Once the code row is shown, typing the code alone is enough to
        // sign in, with no further click.
        type(login.findViewById(R.id.etPhone), "13800000301");
        login.findViewById(R.id.login_btn).performClick();
        String code = smsCode("13800000301", "2");
        waitFor(() -> login.findViewById(R.id.ll_code).getVisibility() == View.VISIBLE);
        type(login.findViewById(R.id.etCode), code);

        Intent home = next(login);
        assertEquals(BottomActivity.class.getName(), home.getComponent().getClassName());
        Map<String, Object> user = Store.find("user", "mobile", "13800000301");
        assertEquals(String.valueOf(user.get("id")), settings().getString("userId", ""));
        assertEquals("1", settings().getString("loginStatus", ""));
        assertEquals(user.get("nickname"), settings().getString("nickname", ""));
        assertEquals("13800000301", settings().getString("phoneNumber", ""));
        // The user signed in to the chat server is the new user's jim_username.
        assertEquals(user.get("jim_username"), ImServer.currentUser());
    }

    @Test
    public void qqSignInUsesTheDevicesAccount() {
        // The property gives the account the device reports, as openid, nickname, gender and
        // avatar. The gender 男 is expected back as "1", the link row as third type "2", and
        // IsBindPhone as "0" because no phone number is involved.
        System.setProperty("umeng.account", "qq-openid-401,老张,男,http://img.example/zhang.png");
        try {
            LoginActivity login = startAndAgree();
            login.findViewById(R.id.login_qq).performClick();

            Intent home = next(login);
            assertEquals(BottomActivity.class.getName(), home.getComponent().getClassName());
            Map<String, Object> third = Store.find("user_third", "third_id", "qq-openid-401");
            assertEquals("2", third.get("third_type"));
            Map<String, Object> user = Store.find("user", "id", third.get("user_id"));
            assertEquals("老张", user.get("nickname"));
            assertEquals("1", user.get("gender"));
            assertEquals(String.valueOf(user.get("id")), settings().getString("userId", ""));
            assertEquals("0", settings().getString("IsBindPhone", ""));
        } finally {
            // Cleared in finally, so later tests don't sign in with this account.
            System.clearProperty("umeng.account");
        }
    }

    @Test
    public void badPhoneNumbersGetNoCodeAndWrongOrStaleCodesAreRefused() {
        LoginActivity login = startAndAgree();
        // A 10-digit number and one starting with 2 are each refused with the toast, and no code
        // row is stored for them.
        for (String bad : new String[]{"1380000030", "23800000302"}) {
            type(login.findViewById(R.id.etPhone), bad);
            login.findViewById(R.id.login_btn).performClick();
            assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
            assertNull(Store.find("mobile_vcode", "mobile", bad));
        }

        type(login.findViewById(R.id.etPhone), "13800000302");
        login.findViewById(R.id.login_btn).performClick();
        String code = smsCode("13800000302", "2");
        waitFor(() -> login.findViewById(R.id.ll_code).getVisibility() == View.VISIBLE);
        // Adds one modulo 10000 and pads the result to four digits, so the typed code always
        // differs from the real one, for example 9999 becomes 0000.
        type(login.findViewById(R.id.etCode), String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // Moving sent_at six minutes back makes the right code count as expired. It is then
        // refused: nothing is started, loginStatus stays empty and no user row exists.
        Store.find("mobile_vcode", "key", "13800000302/2").put("sent_at", System.currentTimeMillis() - 6 * 60 * 1000);
        type(login.findViewById(R.id.etCode), code);
        waitFor(() -> "验证码已失效，请重新获取".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", settings().getString("loginStatus", ""));
        assertNull(Store.find("user", "mobile", "13800000302"));
    }
}
