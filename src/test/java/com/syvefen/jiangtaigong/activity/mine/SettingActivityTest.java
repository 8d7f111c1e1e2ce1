/*
 * Covers leaving the account from settings. Logout must clear the login state and the chat session
 * but keep the key and agree preferences, so the login screen opens without the consent dialog.
 * Deleting the account needs an SMS code sent to the bound number; afterwards the user row is gone
 * and login starts with the task cleared.
 */
package com.syvefen.jiangtaigong.activity.mine;

import android.content.Intent;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.login.AccountTest;
import com.syvefen.jiangtaigong.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import cn.jpush.im.android.api.ImServer;
import cn.jpush.im.android.api.JMessageClient;
import server.Store;

import static com.syvefen.jiangtaigong.Host.follow;
import static com.syvefen.jiangtaigong.Host.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SettingActivityTest extends AccountTest {

    @Test
    public void logoutKeepsOnlyTheKeyAndTheConsent() {
        Map<String, Object> me = login("老王");
        String key = settings().getString("key", "");
        // agree and IsBindPhone are written directly so the test can check which keys logout keeps
        // and which it removes.
        settings().edit().putString("agree", "1").putString("IsBindPhone", "1").commit();
        // Registers and logs in a chat account so a current chat user exists before logout. The
        // later null check then shows logout ended that session.
        JMessageClient.registerAccount("user-" + me.get("id"), "pw");
        JMessageClient.login("user-" + me.get("id"), "pw", null);

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.button_exit).performClick();
        assertEquals(key, settings().getString("key", ""));
        assertEquals("1", settings().getString("agree", ""));
        assertFalse(settings().contains("loginStatus") || settings().contains("userId") || settings().contains("IsBindPhone"));
        assertNull(ImServer.currentUser());
        // follow starts the next activity. The absent dialog shows the kept agree value stops the
        // consent prompt from appearing.
        LoginActivity login = (LoginActivity) follow(setting);
        assertNull("consent is not asked again", ShadowDialog.getLatestDialog());
    }

    @Test
    public void deletingTheAccountNeedsAnSmsCodeToTheBoundPhone() {
        Map<String, Object> me = login("老赵");
        // mobile is set directly on the user map so the server's code check has a bound phone to
        // match.
        me.put("mobile", "13800000701");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.rl_zhuxiao_login).performClick();
        ZhuXiaoLoginActivity delete = (ZhuXiaoLoginActivity) follow(setting);

        type(delete.findViewById(R.id.et_phone), "13800000701");
        delete.findViewById(R.id.tv_sendCode).performClick();
        // The test passes type 7 for the deletion code.
        type(delete.findViewById(R.id.et_code), smsCode("13800000701", "7"));
        delete.findViewById(R.id.tv_confirm).performClick();
        Intent out = next(delete);
        assertEquals(LoginActivity.class.getName(), out.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK drops the existing back stack, so no screen from the deleted
        // account stays behind the login.
        assertTrue((out.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(Store.find("user", "id", me.get("id")));
    }
}
