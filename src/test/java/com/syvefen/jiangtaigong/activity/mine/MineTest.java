package com.syvefen.jiangtaigong.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvefen.jiangtaigong.AppTest;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the mine area's tests: a full user record, screens started by intent, shown text. */
public abstract class MineTest extends AppTest {

    /** A logged-in user with the record fields a server user has from the start. */
    public static Map<String, Object> me(String nickname, String mobile) {
        Map<String, Object> user = login(nickname);
        user.put("mobile", mobile);
        user.put("gender", "1");
        user.put("is_real_name_auth", "0");
        user.put("is_real_company_auth", "0");
        return user;
    }

    /** Starts the screen of an intent the way the system would start it. */
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text of every shown TextView under the view, one per line. */
    public static String shown(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out, true);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out, boolean shownOnly) {
        if (shownOnly && !view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out, shownOnly);
            }
        }
    }

    public static String shown(Activity activity) {
        return shown(activity.getWindow().getDecorView());
    }

    /** Taps the view and lets the main looper run what the tap posted (past the 1 s debounce). */
    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
    }

    /** The view with this id in the row at this position of the list. */
    public static View row(Activity activity, int listId, int position, int viewId) {
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(listId);
        return list.getChildAt(position).findViewById(viewId);
    }

    /** The text of the latest toast, also when it shows its own view (ToastUtils does). */
    public static String toast() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return "null";
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) {
            return text;
        }
        StringBuilder out = new StringBuilder();
        collect(toast.getView(), out, false);
        return out.toString().trim();
    }

    public static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }
}
