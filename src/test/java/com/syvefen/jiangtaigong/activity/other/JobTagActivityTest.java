/*
 * Opens the job tag picker with no extras. The picker must list every `occupation` in store order.
 * Four clicks select the first and third tags, the picks are confirmed, and the screen must finish
 * with result code 1 and a `TagBean` list of those two ids and names.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.bean.TagBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picking job tags from the server's occupations; the picks go back with result code 1. */
public class JobTagActivityTest extends LegacyTest {

    @Test
    public void picksOccupationTagsAndReturnsThem() {
        login("选职业的");
        // as the old profile editor starts it (for result, no extras)
        JobTagActivity screen = open(JobTagActivity.class);
        List<String> occupations = new ArrayList<>();
        for (Map<String, Object> o : Store.table("occupation")) {
            occupations.add(String.valueOf(o.get("name")));
        }
        waitFor(() -> !column(screen, R.id.tag_rv, R.id.tag_tv).isEmpty());
        // The tag texts equal the `occupation` names, in table order.
        assertEquals(occupations, column(screen, R.id.tag_rv, R.id.tag_tv));

        RecyclerView grid = screen.findViewById(R.id.tag_rv);
        // The first tag's view is kept, to check its selected state after the other clicks.
        View first = grid.getChildAt(0).findViewById(R.id.tag_tv);
        click(first);
        // Clicks on tags 0, 1, 2 and then 1 again select 0, 1 and 2 and then deselect 1, so 0 and
        // 2 remain.
        click(grid.getChildAt(1).findViewById(R.id.tag_tv));
        click(grid.getChildAt(2).findViewById(R.id.tag_tv));
        click(grid.getChildAt(1).findViewById(R.id.tag_tv));
        assertTrue(first.isSelected());
        click(screen, R.id.btn_TopRight);

        // The picks go back with result code 1.
        assertEquals(1, shadowOf(screen).getResultCode());
        @SuppressWarnings("unchecked")
        List<TagBean> picked = (List<TagBean>) shadowOf(screen).getResultIntent().getSerializableExtra("data");
        List<String> got = new ArrayList<>();
        for (TagBean tag : picked) {
            got.add(tag.getTag_id() + " " + tag.getTag_name());
        }
        Map<String, Object> a = Store.table("occupation").get(0), c = Store.table("occupation").get(2);
        // Each pick is compared as "id name". Only rows 0 and 2 are expected, in that order.
        assertEquals(Arrays.asList(a.get("id") + " " + a.get("name"), c.get("id") + " " + c.get("name")), got);
        // Confirming also finishes the picker.
        assertTrue(screen.isFinishing());
    }
}
