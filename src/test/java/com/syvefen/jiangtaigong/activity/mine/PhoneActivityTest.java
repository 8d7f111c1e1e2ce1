/*
 * Binds and then unbinds a phone for the logged-in user through PhoneActivity. Each round types
 * the number, asks for an SMS code, enters the code the server issued and confirms. The mobile
 * extra sets the mode: an empty value opens binding, and a number opens unbinding with that number
 * shown masked.
 */
package com.syvefen.jiangtaigong.activity.mine;

import android.content.Intent;
import android.widget.TextView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.login.AccountTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;

public class PhoneActivityTest extends AccountTest {

    /** As PersonInfoActivity starts it: with the number its phone row shows (empty when none is bound). */
    private static PhoneActivity open(String shownNumber) {
        return (PhoneActivity) start(new Intent(RuntimeEnvironment.getApplication(), PhoneActivity.class)
                .putExtra("mobile", shownNumber));
    }

    /**
     * The send-code tap must come before smsCode is read, because that request issues the code.
     * The test passes type 4 when binding and 5 when unbinding.
     */
    private static void confirmWithSms(PhoneActivity screen, String mobile, String type) {
        type(screen.findViewById(R.id.et_phone), mobile);
        screen.findViewById(R.id.tv_sendCode).performClick();
        type(screen.findViewById(R.id.et_code), smsCode(mobile, type));
        screen.findViewById(R.id.tv_confirm).performClick();
        waitFor(screen::isFinishing);
    }

    @Test
    public void bindsThenUnbindsAPhoneWithSmsCodes() {
        Map<String, Object> me = login("小李");
        PhoneActivity bind = open("");
        assertEquals("绑定手机号", ((TextView) bind.findViewById(R.id.tv_title)).getText().toString());
        confirmWithSms(bind, "13800000501", "4");
        assertEquals("13800000501", me.get("mobile"));
        // Binding also writes IsBindPhone and phoneNumber into the settings preferences.
        assertEquals("1", settings().getString("IsBindPhone", ""));
        assertEquals("13800000501", settings().getString("phoneNumber", ""));

        PhoneActivity unbind = open("13800000501");
        // The bound number is shown with its middle four digits masked.
        assertEquals("你已绑定手机号：138****0501", ((TextView) unbind.findViewById(R.id.tv_bindPhone)).getText().toString());
        confirmWithSms(unbind, "13800000501", "5");
        // Unbinding sets mobile to an empty string rather than removing it, and sets IsBindPhone
        // to 0.
        assertEquals("", me.get("mobile"));
        assertEquals("0", settings().getString("IsBindPhone", ""));
    }
}
