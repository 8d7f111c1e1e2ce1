package com.syvefen.jiangtaigong.activity.other;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.syvefen.jiangtaigong.AppTest;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.model.Define;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class VideoPlayActivityTest extends AppTest {

    /** V4: opened from one's own works tab (MineWorksFragment, mineWorks), 删除 removes the work and closes. */
    @Test
    public void ownWorkIsDeleted() {
        Map<String, Object> me = login("鲁班");
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("user_id", String.valueOf(me.get("id")));
        v.put("title", "木凳");
        v.put("url", "video/a.mp4");
        Store.insert("video", v);
        ArrayList<Define.VideoList> works = new ArrayList<>();
        works.add(new Gson().fromJson(new Gson().toJson(v), Define.VideoList.class));
        ActivityController<VideoPlayActivity> c = Robolectric.buildActivity(VideoPlayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                        .putExtra("position", 0).putExtra("data", works).putExtra("mineWorks", true)).setup();
        try {
            View delete = c.get().findViewById(R.id.iv_delete);
            assertEquals(View.VISIBLE, delete.getVisibility());
            delete.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
            waitFor(() -> c.get().isFinishing());
            assertTrue(Store.where("video", "id", v.get("id")).isEmpty());
        } finally {
            c.pause().stop().destroy();
        }
    }
}
