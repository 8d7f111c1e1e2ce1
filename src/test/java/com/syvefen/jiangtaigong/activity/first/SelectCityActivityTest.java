/*
 * Tests the city picker and the map point picker against the test server's data, catching each
 * picker's answer from the default EventBus. The city picker keeps the list it fetched in
 * preferences: city_tag holds the day of the fetch and city_data holds the list itself. The tests
 * age or remove the tag to force a fetch, and overwrite the data to prove that a same-day open
 * reads it. A Catcher is registered before a picker starts, so every MessageBean the picker posts
 * lands in the test's list.
 */
package com.syvefen.jiangtaigong.activity.first;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.bean.MessageBean;
import com.syvefen.jiangtaigong.fragment.first.HomeTest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Pickers: the city list's daily cache, filter and letter bar; the map point picker. */
public class SelectCityActivityTest extends HomeTest {

    /**
     * Today in the same yyyy-MM-dd form, compared with city_tag after a fetch to show the day was
     * recorded.
     */
    private static final String TODAY = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));

    @Test
    public void cityListIsCachedForTheDay() {
        user("选城甲");
        // A past day in city_tag marks the stored list as stale, so this open must fetch; the
        // check then sees today's tag and the server's list (with 杭州) replacing the old one.
        SPUtils.getInstance().put("city_tag", "2000-01-01");
        SPUtils.getInstance().put("city_data", "[{\"id\":1,\"name\":\"旧省\",\"son\":[{\"id\":9,\"name\":\"旧城市\",\"pinyin\":\"jiu\"}]}]");
        Activity fetched = city();
        waitFor(() -> text(fetched).contains("B|北京"));
        assertEquals(TODAY, SPUtils.getInstance().getString("city_tag"));
        assertTrue(SPUtils.getInstance().getString("city_data").contains("杭州"));

        // The tag is now today, so this replacement list should be read as it stands: its one
        // city, pinyin ceshi, gives a C group, while B only comes from the server's list.
        SPUtils.getInstance().put("city_data", "[{\"id\":1,\"name\":\"测省\",\"son\":[{\"id\":9,\"name\":\"测试市\",\"pinyin\":\"ceshi\"}]}]");
        Activity cached = city();
        // The cached list has the only city under C (the server's has none there).
        waitFor(() -> text(cached).contains("C|"));
        assertFalse(text(cached).contains("B|"));
    }

    @Test
    public void filtersCitiesAndJumpsByLetter() {
        user("选城乙");
        Activity picker = city();
        waitFor(() -> text(picker).contains("B|北京"));
        RecyclerView rv = picker.findViewById(R.id.rv_list);
        SideBar side = picker.findViewById(R.id.side);
        // A down touch at 3.5/4 of the bar's height lands on the S letter; tv_select echoes the
        // letter touched, and the list scrolls to that group.
        side.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, side.getHeight() * 3.5f / 4, 0));
        assertEquals("S", ((TextView) picker.findViewById(R.id.tv_select)).getText().toString());
        // The S group shows whole in the list (the first row only when the groups below it fill the list).
        waitFor(() -> {
            for (int i = 0; i < rv.getChildCount(); i++) {
                android.view.View row = rv.getChildAt(i);
                // The S row counts only when it lies wholly within the recycler, with top at or
                // below 0 and bottom within its height; any other row keeps the wait going.
                if (text(row).startsWith("S|上海|深圳")) {
                    return row.getTop() >= 0 && row.getBottom() <= rv.getHeight();
                }
            }
            return false;
        });

        ((EditText) picker.findViewById(R.id.et_content)).setText("杭");
        // Typing 杭 filters the groups down to the matching cities: H with 杭州 stays and the B group
        // disappears.
        waitFor(() -> text(picker).contains("H|杭州") && !text(picker).contains("B|"));
    }

    /** The located city (北京市, looked up as 北京) and B's 北京 answer 北京's id, fetched and from the day's cache. */
    @Test
    public void locatedCityAndBeijingArePickedOnEveryOpen() {
        user("选城丁");
        List<MessageBean> answers = new ArrayList<>();
        EventBus.getDefault().register(new Catcher(answers));
        // The first two opens run with city_tag removed, because answers holds fewer than 2
        // entries then, so each one fetches. The last two find today's tag and read the cache.
        // Each pass alternates between tapping the located city and B's first city, so both groups
        // are checked on both paths.
        for (String group : new String[]{"定位城市", "B", "定位城市", "B"}) {
            if (answers.size() < 2) {
                SPUtils.getInstance().remove("city_tag");
            }
            Activity picker = city();
            RecyclerView rv = picker.findViewById(R.id.rv_list);
            // The located-city group must be listed with 北京 as its first card before a tap,
            // otherwise the tap could hit a list that is still loading.
            waitFor(() -> cards(rv).contains("定位城市|") && text(card(cities(rv, "定位城市"), 0)).equals("北京|"));
            tap(cities(rv, group), 0);
        }
        // One answer per open, four in all, each carrying the same city id whether the list was
        // fetched or cached.
        assertEquals(4, answers.size());
        for (MessageBean answer : answers) {
            assertEquals(110100, answer.id);
        }
    }

    @Test
    public void mapPickerAnswersWithTheChosenPlace() {
        user("选点丙");
        List<MessageBean> answers = new ArrayList<>();
        EventBus.getDefault().register(new Catcher(answers));
        // The tag given here comes back as the tag of the answer, which is how the opening screen
        // tells the answers apart.
        Activity map = start(new Intent(RuntimeEnvironment.getApplication(), SelectLocActivity.class).putExtra("tag", "select_loc_have"));
        RecyclerView pois = map.findViewById(R.id.rv_list);
        // Nearby points are loaded around the starting position; the wait ends once one of them is
        // titled with the start coordinates.
        waitFor(() -> pois.getAdapter().getItemCount() > 0 && text(map).contains("地点39.90870,116.39750"));

        ((EditText) map.findViewById(R.id.et_content)).setText("故宫");
        RecyclerView tips = map.findViewById(R.id.rv_list_2);
        // Typing 故宫 fills the second list with three search tips; tapping the second of them
        // reloads the nearby list around that tip, so its title coordinates change.
        waitFor(() -> tips.getAdapter().getItemCount() == 3);
        tap(tips, 1);
        waitFor(() -> text(map).contains("地点39.92870,116.41750"));
        // Tapping a nearby point posts exactly one answer holding that PoiItem, and the picker
        // finishes.
        tap(pois, 0);
        assertEquals(1, answers.size());
        assertEquals("select_loc_have", answers.get(0).tag);
        assertEquals("地点39.92870,116.41750", ((PoiItem) answers.get(0).object).getTitle());
        assertTrue(map.isFinishing());
    }

    /** Receives the picker's answer as the screen that opened it would. */
    public static class Catcher {
        /**
         * The list is the one the test holds, so the answers posted on the bus show up directly in
         * the test's assertions.
         */
        private final List<MessageBean> answers;

        Catcher(List<MessageBean> answers) {
            this.answers = answers;
        }

        @Subscribe
        public void on(MessageBean bean) {
            answers.add(bean);
        }
    }

    /** The cities of a letter group of the picker's list. */
    private static RecyclerView cities(RecyclerView rv, String group) {
        // The card index is the position of the group label plus "|" among the list's cards; the
        // inner rv_list of that card holds the group's cities.
        return card(rv, cards(rv).indexOf(group + "|")).findViewById(R.id.rv_list);
    }

    private static Activity city() {
        // Starts the city picker with the tag select_city_have; a fresh activity is started on
        // each call.
        return start(new Intent(RuntimeEnvironment.getApplication(), SelectCityActivity.class).putExtra("tag", "select_city_have"));
    }
}
