package com.syvefen.jiangtaigong.activity.other;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syvefen.jiangtaigong.AppTest;
import com.syvefen.jiangtaigong.Host;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.mine.VideoPlayNewActivity;
import com.syvefen.jiangtaigong.retrofit.response.WorkThingBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;

public class OtherDetailsActivityTest extends AppTest {

    /** V3: the player's avatar opens the author's page with the server's info and counts; 粉丝 → V5. */
    @Test
    public void avatarOpensTheAuthorsPage() {
        Object them = login("张三").get("id");
        Object fan = login("李四").get("id");
        Object me = login("鲁班").get("id");
        Store.insert("fans_follow", row("user_id", fan, "target_user_id", them));
        Store.insert("fans_follow", row("user_id", me, "target_user_id", them));
        Store.insert("fans_follow", row("user_id", them, "target_user_id", fan));
        Map<String, Object> video = Store.insert("video", row("user_id", String.valueOf(them), "title", "石雕"));

        ArrayList<WorkThingBean> list = new ArrayList<>();
        list.add(new Gson().fromJson(new Gson().toJson(video), WorkThingBean.class));
        Activity player = Robolectric.buildActivity(VideoPlayNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoPlayNewActivity.class)
                        .putExtra("position", 0).putParcelableArrayListExtra("data", list)).setup().get();
        player.findViewById(R.id.iv_avatar).performClick();
        Activity page = Host.follow(player);
        assertEquals(OtherDetailsActivity.class, page.getClass());
        waitFor(() -> "张三".contentEquals(text(page, R.id.tv_user_name)));
        assertEquals("工匠号:JTG" + them, text(page, R.id.tv_user_num));
        assertEquals("1 关注", text(page, R.id.tv_attention));
        assertEquals("2 粉丝", text(page, R.id.tv_fans));

        page.findViewById(R.id.tv_fans).performClick();
        Intent fans = Host.next(page);
        assertEquals(AttentionList2Activity.class.getName(), fans.getComponent().getClassName());
        assertEquals("粉丝", fans.getStringExtra("tag"));
        assertEquals(String.valueOf(them), fans.getStringExtra("userId"));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
