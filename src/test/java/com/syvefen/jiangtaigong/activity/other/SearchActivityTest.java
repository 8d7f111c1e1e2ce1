/*
 * Searches from the shell's home-tab icon and checks both result fragments: users matched by name
 * or number, and users matched by occupation. Occupations are set before the shell starts, by
 * putting occupation_names on the maps login returns. ShellTest's openSearch follows the screen
 * the icon starts, and search types the words, taps search and lays the screen out so the result
 * lists have rows. An unmatched query must show the empty panel and its text.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.view.View;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.fragment.other.SearchJobFragment;
import com.syvefen.jiangtaigong.fragment.other.SearchUserFragment;

import org.junit.Test;

import server.Store;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** The home tab's search icon; searching users by name/number and by occupation. */
public class SearchActivityTest extends ShellTest {

    @Test
    public void homeSearchFindsUsersByNameAndByOccupation() {
        // Putting the field on the returned map changes the stored user, which is why the count at
        // the end can be taken from Store.table("user").
        login("木雕张").put("occupation_names", "木雕");
        login("石雕李").put("occupation_names", "石雕,木雕");
        login("陶艺王").put("occupation_names", "陶艺");
        login("搜索的人");
        TabMainActivity main = shell();
        SearchActivity search = openSearch(main);

        search(search, "木雕");
        View users = fragment(search, SearchUserFragment.class).getView();
        waitFor(() -> !rows(users, R.id.rv_recycleView, R.id.tv_name).isEmpty());
        // The user tab matches names, so only 木雕张 appears; 石雕李 has the word only among its trades.
        assertEquals(Collections.singletonList("木雕张"), rows(users, R.id.rv_recycleView, R.id.tv_name));
        View jobs = fragment(search, SearchJobFragment.class).getView();
        // every user whose trades name the word, the seeded artisans among them
        waitFor(() -> rows(jobs, R.id.rv_recycleView, R.id.tv_name).containsAll(Arrays.asList("木雕张", "石雕李")));
        // String.valueOf turns a missing occupation_names into "null", so users without trades
        // never match. Here 木雕张 and 石雕李 match, together with any other stored user whose trades
        // contain the word.
        assertEquals(Store.table("user").stream().filter(u -> String.valueOf(u.get("occupation_names")).contains("木雕")).count(),
                rows(jobs, R.id.rv_recycleView, R.id.tv_name).size());
    }

    @Test
    public void searchByNumberFindsOneUserAndNothingShowsTheEmptyPanel() {
        Map<String, Object> target = login("号码用户");
        login("搜索的人");
        TabMainActivity main = shell();
        SearchActivity search = openSearch(main);
        // A user's jtg_no alone finds exactly that user.
        search(search, (String) target.get("jtg_no"));
        View users = fragment(search, SearchUserFragment.class).getView();
        waitFor(() -> !rows(users, R.id.rv_recycleView, R.id.tv_name).isEmpty());
        assertEquals(Collections.singletonList("号码用户"), rows(users, R.id.rv_recycleView, R.id.tv_name));

        search(search, "没有这个人");
        View none = fragment(search, SearchUserFragment.class).getView();
        // The empty text is awaited first, and then the whole rl_noData panel must be visible too.
        waitFor(() -> "亲，未搜索到该用户~".equals(text(none, R.id.tv_noData)));
        assertEquals(View.VISIBLE, none.findViewById(R.id.rl_noData).getVisibility());
    }
}
