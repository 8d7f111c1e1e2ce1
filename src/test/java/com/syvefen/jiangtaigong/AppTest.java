package com.syvefen.jiangtaigong;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SPUtils;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;

import org.xutils.x;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import server.AccountApi;
import server.ApiServer;
import server.Store;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Base of the app's tests: the stand-in server, a logged-in user, and waiting for answers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start();
    }

    /**
     * SPUtils keeps the preferences of the first test's application, and ClickUtils' debounce flag
     * stays shut when a test ends before its delayed reset: each test starts afresh.
     */
    @Before
    public void forgetStaticState() throws Exception {
        Field cache = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        Field enabled = ClickUtils.OnDebouncingClickListener.class.getDeclaredField("mEnabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /**
     * Answers still on their way when a test ends are let arrive and dropped with its main looper,
     * so that they never reach the next test's screens.
     */
    @After
    public void finishRequests() throws Exception {
        for (int i = 0; i < 500 && runningCalls() > 0; i++) {
            Thread.sleep(20);
        }
    }

    /** Requests of the app on their way (xUtils and Retrofit). */
    private static int runningCalls() throws ReflectiveOperationException {
        Field client = org.xutils.HttpManager.class.getDeclaredField("client");
        client.setAccessible(true);
        OkHttpClient xutils = (OkHttpClient) client.get(x.http());
        Field retrofit = RetrofitUtils.class.getDeclaredField("mRetrofit");
        retrofit.setAccessible(true);
        OkHttpClient okhttp = (OkHttpClient) ((Retrofit) retrofit.get(RetrofitUtils.getInstance())).callFactory();
        return xutils.dispatcher().runningCallsCount() + okhttp.dispatcher().runningCallsCount();
    }

    /** Every request sent so far has been answered and its answer has reached the screen. */
    public static boolean answered() {
        try {
            return runningCalls() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Screens a test leaves open stay on the process-wide EventBus; take them off. */
    @After
    public void offTheEventBus() throws Exception {
        Field field = EventBus.class.getDeclaredField("typesBySubscriber");
        field.setAccessible(true);
        for (Object subscriber : new ArrayList<>(((Map<?, ?>) field.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    private static final List<ActivityController<? extends Activity>> STARTED = new ArrayList<>();

    /**
     * Starts the screen an intent names, as the system does. It is destroyed when the test ends, as
     * a finished screen is: its countdowns and delayed loads stop and its window goes, so none of
     * them reaches the next test.
     */
    public static Activity start(Intent intent) {
        try {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            STARTED.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @After
    public void destroyStarted() {
        for (ActivityController<? extends Activity> controller : STARTED) {
            controller.pause().stop().destroy();
        }
        STARTED.clear();
    }

    public static SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0);
    }

    /** A user that the server holds, logged in on this device the way LoginActivity leaves it. */
    public static Map<String, Object> login(String nickname) {
        Map<String, Object> user = AccountApi.newUser(nickname, "", "1", "");
        user.put("jim_username", "user-" + user.get("id"));
        settings().edit().putString("key", Store.newKey()).putString("loginStatus", "1")
                .putString("userId", String.valueOf(user.get("id"))).putString("nickname", nickname).commit();
        return user;
    }

    /** The server holds that one user follows another. */
    public static void addFollow(Object from, Object to) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("user_id", from);
        row.put("target_user_id", to);
        Store.insert("fans_follow", row);
    }

    /** Runs the main looper, letting the network answer, until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out waiting", condition.getAsBoolean());
    }
}
