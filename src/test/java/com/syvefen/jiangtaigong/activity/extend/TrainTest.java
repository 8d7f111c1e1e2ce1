package com.syvefen.jiangtaigong.activity.extend;

import android.app.Activity;
import android.os.Looper;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.syvefen.jiangtaigong.AppTest;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.login.BottomActivity;
import com.syvefen.jiangtaigong.db.DbManager;
import com.syvefen.jiangtaigong.tool.FileFunction;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;


import static com.syvefen.jiangtaigong.Host.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Training tests: a fresh local store each test, the 传承院 tab, and finding/clicking by text. */
@Config(qualifiers = "h1000dp")
public abstract class TrainTest extends AppTest {

    /** Each test has a new application: drop the open database handles and preferences of the last. */
    @Before
    public void freshLocalStore() throws Exception {
        for (String name : new String[]{"mHelper", "mDaoMaster", "mDaoSession"}) {
            Field f = DbManager.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, null);
        }
        FileFunction.pdfFilePath = null;
        SPUtils.getInstance().clear();
    }

    /** A logged-in user, without a learning card. */
    public static Map<String, Object> learner(String nickname) {
        return login(nickname);
    }

    /** Gives the user a learning card valid for a month (the paid branch, set by tests only). */
    public static Map<String, Object> giveCard(Map<String, Object> user) {
        user.put("train_learn_card_expired_at", LocalDateTime.now().plusDays(30).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        return user;
    }

    /** Lets main-looper time pass (ClickUtils' debounce re-arms after a second). */
    public static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The program from BottomActivity, switched to tab 2 (传承院) by its bottom button. */
    public static BottomActivity extendTab() {
        BottomActivity bottom = (BottomActivity) start(new Intent(RuntimeEnvironment.getApplication(), BottomActivity.class));
        bottom.findViewById(R.id.navigation_extend).performClick();
        return bottom;
    }

    /** The shown TextView with exactly this text under root, or null. */
    public static TextView find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for the text to appear under root, then clicks it (or the row that holds it). */
    public static void click(View root, String text) {
        waitFor(() -> find(root, text) != null);
        View v = find(root, text);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    public static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /** Follows the screen the app starts next, as the program would. */
    public static Activity open(Activity from, Class<? extends Activity> expected) {
        Intent intent = next(from);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return start(intent);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks a button of the dialog shown last. */
    public static void clickDialog(String text) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }
}
