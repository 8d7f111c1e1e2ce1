/*
 * Covers the square's video feed, which shows one video per page. The first test checks the top
 * row's author, playback, like toggling, following, sharing and the author link. The second checks
 * paging, the local video cache and when the player runs as the bottom and square tabs change. The
 * third checks when the cache directory is emptied. publishSix adds copies of the seed videos so
 * the feed has more than one page. shown maps a row back to its server row through the displayed
 * title.
 */
package com.syvefen.jiangtaigong.fragment.square;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.AppTest;
import com.syvefen.jiangtaigong.Host;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.square.PersonDetailsActivity;
import com.syvefen.jiangtaigong.tool.FileFunction;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import org.junit.Test;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class VideoFragmentTest extends AppTest {

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Child 0 is the page on screen, so this is the player that should be running.
     */
    static SuperPlayerView player(RecyclerView rv) {
        return rv.getChildAt(0).findViewById(R.id.video_view);
    }

    /** The server's video shown on a row. */
    static Map<String, Object> shown(View row) {
        // This depends on titles being unique, which publishSix ensures for the videos it adds.
        return Store.find("video", "title", text(row, R.id.tv_des));
    }

    /** Six new works of the seed's authors (the feed's first page and more), each with its own title. */
    static void publishSix() {
        // The six seed videos are found by their file url, v1.mp4 to v6.mp4.
        for (int i = 1; i <= 6; i++) {
            // The copy keeps the seed row itself unchanged.
            Map<String, Object> video = new LinkedHashMap<>(Store.find("video", "url", "/api/v3.0/square-file/v" + i + ".mp4"));
            // Removing the id lets Store.insert give the copy its own id.
            video.remove("id");
            video.put("share_count", 0);
            // The suffix is the table size at the moment of the copy, so each copy differs. For
            // example, with 10 rows the copies get " #10" to " #15".
            video.put("title", video.get("title") + " #" + Store.table("video").size());
            Store.insert("video", video);
        }
    }

    @Test
    public void feedPlaysLikesFollowsSharesAndOpensTheAuthor() {
        publishSix();
        SquareHost host = new SquareHost("刷视频的");
        RecyclerView rv = host.list(VideoFragment.class, R.id.rv_list);
        View row = rv.getChildAt(0);
        Map<String, Object> video = shown(row);
        Object videoId = video.get("id");
        Map<String, Object> author = Store.find("user", "id", video.get("user_id"));
        assertEquals("@" + author.get("nickname"), text(row, R.id.tv_name));
        assertEquals(SuperPlayerDef.PlayerState.PLAYING, player(rv).getPlayerState());

        int likes = Integer.parseInt(text(row, R.id.tv_like));
        row.findViewById(R.id.rl_like).performClick();
        // A first tap adds one like and one video_like row. A second tap removes both.
        waitFor(() -> text(row, R.id.tv_like).equals(String.valueOf(likes + 1)));
        assertEquals(1, SquareStore.count("video_like", "user_id", host.myId(), "video_id", videoId));
        row.findViewById(R.id.rl_like).performClick();
        waitFor(() -> text(row, R.id.tv_like).equals(String.valueOf(likes)));
        assertEquals(0, SquareStore.count("video_like", "user_id", host.myId(), "video_id", videoId));

        row.findViewById(R.id.iv_follow).performClick();
        waitFor(() -> SquareStore.count("fans_follow", "user_id", host.myId(), "target_user_id", author.get("id")) == 1);

        Object shares = video.get("share_count");
        row.findViewById(R.id.tv_share).performClick();
        // video is the map Store.find returned, so the test can poll it until the server's update
        // shows in share_count.
        waitFor(() -> !String.valueOf(video.get("share_count")).equals(String.valueOf(shares)));
        // share_count is read through String.valueOf, so a number or text both parse. It must grow
        // by exactly 1.
        assertEquals(Long.parseLong(String.valueOf(shares)) + 1, Long.parseLong(String.valueOf(video.get("share_count"))));

        row.findViewById(R.id.iv_avatar).performClick();
        Intent next = Host.next(host.bottom);
        assertEquals(PersonDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The author link passes both the author's id and my own id as text extras.
        assertEquals(String.valueOf(author.get("id")), next.getStringExtra("user_id"));
        assertEquals(host.myId(), next.getStringExtra("my_user_id"));
    }

    @Test
    public void cachesEachVideoPagesAtTheSecondLastAndPlaysOnlyOnTheVideoTab() {
        publishSix();
        SquareHost host = new SquareHost("翻页的");
        RecyclerView rv = host.list(VideoFragment.class, R.id.rv_list);
        // The first page holds 5 videos.
        assertEquals(5, rv.getAdapter().getItemCount());
        // Every video of the first page is downloaded into VideoPathCache as an .mp4.
        waitFor(() -> new File(FileFunction.VideoPathCache).list((d, n) -> n.endsWith(".mp4")).length >= 5);

        // Position 3 is the second last of indices 0 to 4, and reaching it is expected to load the
        // next page.
        rv.smoothScrollToPosition(3);
        waitFor(() -> rv.getAdapter().getItemCount() > 5);
        View row = rv.getChildAt(0);
        String url = String.valueOf(shown(row).get("url"));
        // The player plays the cached copy, named by the url's last segment with its slash. For
        // example, ".../v3.mp4" becomes VideoPathCache + "/v3.mp4".
        assertEquals(FileFunction.VideoPathCache + url.substring(url.lastIndexOf('/')),
                player(rv).getPlayerModel().url);

        // Leaving the square's bottom tab stops the player, and coming back resumes it.
        host.bottom.selectBottomItem(0);
        assertNotEquals(SuperPlayerDef.PlayerState.PLAYING, player(rv).getPlayerState());
        host.bottom.selectBottomItem(1);
        assertEquals(SuperPlayerDef.PlayerState.PLAYING, player(rv).getPlayerState());
        // Switching to another square page pauses the player, and returning to the video page
        // plays it again.
        host.selectSquareTab(1);
        waitFor(() -> player(rv).getPlayerState() == SuperPlayerDef.PlayerState.PAUSE);
        host.selectSquareTab(0);
        waitFor(() -> player(rv).getPlayerState() == SuperPlayerDef.PlayerState.PLAYING);
    }

    @Test
    public void cacheIsEmptiedOnlyOnceItPasses100Mb() throws Exception {
        SquareHost host = new SquareHost("占空间的");
        RecyclerView rv = host.list(VideoFragment.class, R.id.rv_list);
        File big = new File(FileFunction.VideoPathCache, "big.mp4");
        try (RandomAccessFile f = new RandomAccessFile(big, "rw")) {
            // 104,858,600 bytes: the file must survive a page turn.
            f.setLength(100L * 1024 * 1024 + 1000);
        }
        rv.smoothScrollToPosition(1);
        // This waits until the first laid-out child is adapter position 1, i.e. the page has
        // actually moved.
        waitFor(() -> ((RecyclerView.LayoutParams) rv.getChildAt(0).getLayoutParams()).getViewAdapterPosition() == 1);
        assertTrue(big.exists());

        try (RandomAccessFile f = new RandomAccessFile(big, "rw")) {
            // 105,906,176 bytes: the next page turn must delete the file.
            f.setLength(101L * 1024 * 1024);
        }
        rv.smoothScrollToPosition(2);
        waitFor(() -> !big.exists());
        // Emptying removes the files but leaves the directory in place.
        assertNotNull(new File(FileFunction.VideoPathCache).list());
        assertFalse(big.exists());
    }
}
