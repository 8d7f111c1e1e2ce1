package com.syvefen.jiangtaigong.fragment.first;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.syvefen.jiangtaigong.AppTest;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.login.BottomActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.syvefen.jiangtaigong.Host.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Base of the home tests: the home tab as the program shows it, list cards, dialogs, pickers. */
public abstract class HomeTest extends AppTest {

    /** Debounced clicks share one static switch that a later post turns back on; a test may end before it. */
    @Before
    public void enableClicks() throws Exception {
        Field enabled = ClickUtils.OnDebouncingClickListener.class.getDeclaredField("mEnabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Screens of earlier tests are never destroyed: a fresh EventBus keeps them from answering this test's events. */
    @Before
    public void freshEventBus() throws Exception {
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** SPUtils keeps the preferences of an earlier test's application: forget them. */
    @Before
    public void freshPreferences() throws Exception {
        Field cache = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** A logged-in user whose record has what the 我的 tab reads. */
    public static Map<String, Object> user(String nickname) {
        Map<String, Object> me = login(nickname);
        me.put("is_real_name_auth", "2");
        me.put("is_real_company_auth", "2");
        me.put("is_vip", 0);
        return me;
    }

    /** BottomActivity (tab 0 首页) started as the launcher route leaves it. */
    public static BottomActivity bottom() {
        return (BottomActivity) start(new Intent(RuntimeEnvironment.getApplication(), BottomActivity.class));
    }

    /** A child fragment of the home tab (有匠 or 寻匠), once its view is there. */
    public static <T extends Fragment> T tab(FragmentActivity bottom, Class<T> type) {
        List<T> found = new ArrayList<>();
        waitFor(() -> {
            for (Fragment f : bottom.getSupportFragmentManager().getFragments()) {
                if (f instanceof FirstFragment && f.isAdded()) {
                    for (Fragment child : f.getChildFragmentManager().getFragments()) {
                        if (type.isInstance(child) && child.getView() != null) {
                            found.add(type.cast(child));
                            return true;
                        }
                    }
                }
            }
            return false;
        });
        return found.get(0);
    }

    public static RecyclerView list(Fragment f) {
        return f.getView().findViewById(R.id.rv_list);
    }

    /** Waits until a list fragment's refresh layout is at rest (a new refresh starts only then). */
    public static void settled(Fragment f) {
        SmartRefreshLayout srl = f.getView().findViewById(R.id.srl_list);
        waitFor(() -> srl.getState() == RefreshState.None);
    }

    /** Whether a toast with this text has been shown (other tabs toast their own failures meanwhile). */
    public static boolean toasted(String message) {
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (t.getView() != null && text(t.getView()).contains(message)) {
                return true;
            }
        }
        return false;
    }

    /** The card at a position of a list, bound by the list's own adapter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static View card(RecyclerView rv, int position) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Taps the card at a position (its ll_content row). */
    public static void tap(RecyclerView rv, int position) {
        tap(card(rv, position).findViewById(R.id.ll_content));
    }

    /** Clicks a view, then lets the debounce window pass. */
    public static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /** The text of every card of a list, one string per card. */
    public static List<String> cards(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            out.add(text(card(rv, i)));
        }
        return out;
    }

    /** All shown text of a view tree, joined by "|". */
    public static String text(View view) {
        StringBuilder s = new StringBuilder();
        collect(view, s);
        return s.toString();
    }

    public static String text(Activity a) {
        return text(a.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder s) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            s.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), s);
            }
        }
    }

    /** Clicks the shown view whose text is exactly the given one. */
    public static void click(View root, String label) {
        View v = find(root, label);
        if (v == null) {
            throw new AssertionError("no view \"" + label + "\" in " + text(root));
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    private static View find(View view, String label) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), label);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The content of the dialog shown last, once it shows the given text. */
    public static View dialog(String showing) {
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && text(d.getWindow().getDecorView()).contains(showing);
        });
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Starts the screen the given one asked for, checking its class and its tag extra. */
    public static Activity opened(Activity from, Class<? extends Activity> screen, String tag) {
        Intent intent = next(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(tag, intent.getStringExtra("tag"));
        return start(intent);
    }
}
