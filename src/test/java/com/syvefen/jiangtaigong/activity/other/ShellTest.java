package com.syvefen.jiangtaigong.activity.other;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.Host;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.fragment.other.HomeFragment;

import cn.jpush.im.android.api.JMessageClient;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import server.Store;

/** Helpers of the legacy shell's tests: the shell as the host starts it, its fragments, lists in them. */
public abstract class ShellTest extends LegacyTest {

    private final List<Activity> opened = new ArrayList<>();

    /** TabMainActivity started the way the host starts it (no extras), laid out. */
    TabMainActivity shell() {
        TabMainActivity main = keep(open(TabMainActivity.class));
        layout(main);
        return main;
    }

    <T extends Activity> T keep(T screen) {
        opened.add(screen);
        return screen;
    }

    /** Screens registered on EventBus, and the IM login, leave with the test. */
    @After
    public void closeScreens() {
        for (Activity a : opened) {
            if (EventBus.getDefault().isRegistered(a)) {
                EventBus.getDefault().unregister(a);
            }
            a.finish();
        }
        JMessageClient.logout();
    }

    static void layout(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowIdle();
    }

    static void shadowIdle() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The added fragment of this class, searched through child fragment managers too. */
    static <F extends Fragment> F fragment(FragmentActivity screen, Class<F> cls) {
        return find(screen.getSupportFragmentManager().getFragments(), cls);
    }

    private static <F extends Fragment> F find(List<Fragment> list, Class<F> cls) {
        for (Fragment f : list) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
            F inner = find(f.getChildFragmentManager().getFragments(), cls);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Opens the search screen from the home tab's search icon, as the shell does. */
    SearchActivity openSearch(TabMainActivity main) {
        click(fragment(main, HomeFragment.class).getView().findViewById(R.id.iv_search));
        return keep((SearchActivity) Host.follow(main));
    }

    /** Types the words into the search box and searches. */
    static void search(SearchActivity search, String words) {
        ((EditText) search.findViewById(R.id.search_ETxt)).setText(words);
        click(search, R.id.tv_search);
        layout(search);
    }

    /** The row of the list (listId) under root whose viewId shows this text. */
    static View rowWith(View root, int listId, int viewId, String text) {
        int index = rows(root, listId, viewId).indexOf(text);
        return ((RecyclerView) root.findViewById(listId)).getChildAt(index);
    }

    /** Runs the main looper until no xUtils request is on its way and its answer has been handled. */
    static void settle() throws Exception {
        Field field = org.xutils.HttpManager.class.getDeclaredField("client");
        field.setAccessible(true);
        OkHttpClient client = (OkHttpClient) field.get(org.xutils.x.http());
        waitFor(() -> client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() == 0);
        shadowIdle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static Map<String, Object> seed(String table, Object... fields) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            row.put((String) fields[i], fields[i + 1]);
        }
        return Store.insert(table, row);
    }
}
