package com.syvefen.jiangtaigong;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvefen.jiangtaigong.activity.login.WelcomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.AccountApi;
import server.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's host: starts the stand-in server, launches WelcomeActivity as a launcher would,
 * runs the main looper until it has routed, and prints the screen reached. Run it with the
 * README's start command; -Dhost.login=1 starts with a stored login.
 */
@RunWith(RobolectricTestRunner.class)
public class Host {

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start();
    }

    @Test
    public void start() {
        if ("1".equals(System.getProperty("host.login"))) {
            // A user of the server, as a past sign-in on this device left it.
            Object id = System.getProperty("host.user", String.valueOf(AccountApi.newUser("匠友", "", "1", "").get("id")));
            RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                    .putString("loginStatus", "1").putString("userId", String.valueOf(id)).commit();
        }
        Activity screen = follow(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
        System.out.println("Screen reached: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView(), "  ");
    }

    /** Runs the main looper until the activity starts another one, then starts that one. */
    public static Activity follow(Activity from) {
        Intent next = next(from);
        return next == null ? from : AppTest.start(next);
    }

    /**
     * Runs the main looper (and lets the network answer) until the activity starts another. A
     * permission request is passed by, unanswered: on a device it is the system's dialog over the
     * same screen, not a screen of the app (Robolectric queues it with the started screens).
     */
    public static Intent next(Activity from) {
        for (int i = 0; i < 200; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(from).getNextStartedActivity();
            while (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                next = shadowOf(from).getNextStartedActivity();
            }
            if (next != null) {
                return next;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return null;
    }

    /** Prints the text of every shown TextView (buttons and fields included). */
    public static void print(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text.length() > 0 || hint != null) {
                System.out.println(indent + view.getClass().getSimpleName() + ": " + (text.length() > 0 ? text : "[" + hint + "]"));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
