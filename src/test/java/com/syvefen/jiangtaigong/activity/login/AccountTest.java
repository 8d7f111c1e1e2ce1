package com.syvefen.jiangtaigong.activity.login;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvefen.jiangtaigong.AppTest;

import java.util.Map;
import java.util.function.Predicate;

import server.Store;

/** Helpers of the account tests: the SMS the server sent, views found by their text. */
public abstract class AccountTest extends AppTest {

    /** The code the server texted to this phone for this purpose (type), read as its owner would. */
    public static String smsCode(String mobile, String type) {
        waitFor(() -> Store.find("mobile_vcode", "key", mobile + "/" + type) != null);
        Map<String, Object> sms = Store.find("mobile_vcode", "key", mobile + "/" + type);
        return (String) sms.get("code");
    }

    /** The first TextView under root showing this text, or null. */
    public static TextView withText(View root, String text) {
        return find(root, view -> view.getText().toString().equals(text));
    }

    public static TextView find(View root, Predicate<TextView> test) {
        if (root instanceof TextView && test.test((TextView) root)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void type(View field, String text) {
        ((TextView) field).setText(text);
    }
}
