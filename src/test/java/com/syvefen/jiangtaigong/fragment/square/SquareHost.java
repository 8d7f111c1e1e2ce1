package com.syvefen.jiangtaigong.fragment.square;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.Host;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.login.BottomActivity;
import com.syvefen.jiangtaigong.activity.login.WelcomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import static com.syvefen.jiangtaigong.AppTest.login;
import static com.syvefen.jiangtaigong.AppTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** Starts the program as a logged-in user (storage and location granted) and opens Bottom tab 1, 广场. */
public class SquareHost {
    public final Map<String, Object> me;
    public final BottomActivity bottom;

    public SquareHost(String nickname) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        me = login(nickname);
        bottom = (BottomActivity) Host.follow(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
        bottom.findViewById(R.id.navigation_square).performClick();
        waitFor(() -> child(VideoFragment.class) != null && child(VideoFragment.class).getView() != null);
    }

    /** A user's pause between two taps (longer than the app's click debounce). */
    public static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The text of the toast shown last (the app's ToastUtils puts it in the toast's own view). */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        String own = ShadowToast.getTextOfLatestToast();
        if ((own == null || own.isEmpty()) && t != null && t.getView() != null) {
            TextView message = t.getView().findViewById(android.R.id.message);
            return message == null ? "" : message.getText().toString();
        }
        return own == null ? "" : own;
    }

    /** The row at a position of a list, bound by the list's own adapter (laid out or not). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static View card(RecyclerView rv, int position) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    public String myId() {
        return String.valueOf(me.get("id"));
    }

    /** A page of the square (视频, 守本真店, 展会) once it is made. */
    public <T extends Fragment> T child(Class<T> type) {
        for (Fragment f : bottom.getSupportFragmentManager().getFragments()) {
            if (f instanceof SquareFragment && f.getView() != null) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(c)) {
                        return type.cast(c);
                    }
                }
            }
        }
        return null;
    }

    /** The list of a square page, once it shows a row. */
    public RecyclerView list(Class<? extends Fragment> page, int id) {
        RecyclerView rv = child(page).getView().findViewById(id);
        waitFor(() -> rv.getChildCount() > 0);
        return rv;
    }

    public void selectSquareTab(int index) {
        ((com.google.android.material.tabs.TabLayout) child(VideoFragment.class).getParentFragment().getView()
                .findViewById(R.id.tl_title)).getTabAt(index).select();
    }

    public static View row(RecyclerView rv, int i) {
        return rv.getChildAt(i);
    }
}
