/*
 * Covers recording and publishing a short video end to end. The first test starts from the square
 * feed's ＋ button and records past the minimum length. It publishes with a title and content, then
 * checks the server's video row, the uploaded object, the feed, my works, the cached copy and the
 * cover. Other tests check the recorder's music sheet, the caps on the publish form's title and
 * content, and the longer limit for a VIP. plus and feed start the whole program from
 * WelcomeActivity and find the square's video page in BottomActivity.
 */
package com.syvefen.jiangtaigong.txvideo;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.AppTest;
import com.syvefen.jiangtaigong.Host;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.login.BottomActivity;
import com.syvefen.jiangtaigong.activity.login.WelcomeActivity;
import com.syvefen.jiangtaigong.activity.mine.WorkThingListActivityTest;
import com.syvefen.jiangtaigong.activity.other.Publish2Activity;
import com.syvefen.jiangtaigong.base.AppContext;
import com.syvefen.jiangtaigong.fragment.square.SquareFragment;
import com.syvefen.jiangtaigong.fragment.square.SquareHost;
import com.syvefen.jiangtaigong.fragment.square.VideoFragment;
import com.syvefen.jiangtaigong.tool.FileFunction;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.Store;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RecordPublishTest extends AppTest {

    /** ＋ on the video list → record 3.5 s → publish; the server then holds the work and the OSS object, and lists it in the feed and in my works. */
    @Test
    public void recordedVideoIsUploadedAndPublished() throws Exception {
        Map<String, Object> me = login("鲁班");
        FileFunction.InitStorage(RuntimeEnvironment.getApplication()); // as BottomActivity does once permitted
        // The recorder is opened with a minimum of 3000 ms, a maximum of 30000 ms and without the
        // editor.
        Intent record = plus();
        assertEquals(TCVideoRecordActivity.class.getName(), record.getComponent().getClassName());
        assertEquals(3000, record.getIntExtra("record_config_min_duration", 0));
        assertEquals(30000, record.getIntExtra("record_config_max_duration", 0));
        assertEquals(false, record.getBooleanExtra("record_config_go_editer", true));

        // The recorder is built from the intent the ＋ produced, so it gets exactly those limits.
        Activity recorder = Robolectric.buildActivity(TCVideoRecordActivity.class, record).setup().get();
        recorder.findViewById(R.id.iv_record).performClick();
        // 3500 ms of main-looper time passes between the two taps, 500 ms past the minimum, so the
        // second tap finishes the recording.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3500));
        recorder.findViewById(R.id.iv_record).performClick();
        // Stopping starts Publish2Activity with the recorded file's path in "mVideoPath".
        Intent publish = shadowOf(recorder).getNextStartedActivity();
        assertEquals(Publish2Activity.class.getName(), publish.getComponent().getClassName());
        String path = publish.getStringExtra("mVideoPath");
        assertTrue(new java.io.File(path).exists());
        // the device's decoder gives the first frame of the recorded file
        ShadowMediaMetadataRetriever.addFrame(path, 0, Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888));

        // Every "progress" extra broadcast during the upload is collected, with -1 when the extra
        // is missing.
        List<Integer> progress = new ArrayList<>();
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                progress.add(intent.getIntExtra("progress", -1));
            }
        }, new IntentFilter("progress.broadcast.action"));
        Publish2Activity screen = Robolectric.buildActivity(Publish2Activity.class, publish).setup().get();
        ((EditText) screen.findViewById(R.id.et_title)).setText("榫卯");
        ((EditText) screen.findViewById(R.id.et_content)).setText("一张小凳");
        screen.findViewById(R.id.btn_publish).performClick();
        // The test waits for the value 101 before it expects the work and the stored object on the
        // server.
        waitFor(() -> progress.contains(101));

        Map<String, Object> video = Store.find("video", "title", "榫卯");
        // The work belongs to the logged-in user, and its id is stored as text.
        assertEquals(String.valueOf(me.get("id")), video.get("user_id"));
        assertEquals("一张小凳", video.get("content"));
        String url = String.valueOf(video.get("url"));
        // The uploaded file gets a 36-character name of hex digits and dashes, plus ".mp4".
        assertTrue(url.matches("http://.*/[-0-9a-f]{36}\\.mp4"));
        String key = url.substring(url.lastIndexOf('/') + 1);
        // The stored object's path ends in the same file name as the work's url.
        assertTrue(Store.table("oss_object").stream().anyMatch(o -> String.valueOf(o.get("path")).endsWith("/" + key)));
        // Publishing closes the publish screen.
        assertTrue(screen.isFinishing());

        // the work then leads the feed and is my one work
        RecyclerView feed = feed().getView().findViewById(R.id.rv_list);
        // The feed is a new program start, so its list is polled until it shows a row.
        waitFor(() -> feed.getChildCount() > 0);
        assertEquals("榫卯", ((TextView) feed.getChildAt(0).findViewById(R.id.tv_des)).getText().toString());
        // My works list is expected to hold exactly this one work.
        RecyclerView works = WorkThingListActivityTest.list("作品").findViewById(R.id.rv_list);
        waitFor(() -> works.getChildCount() == 1);

        // the feed caches the video and plays it from there; the cover's address serves the cover
        String cached = FileFunction.VideoPathCache + "/" + key;
        // The cached copy is complete when its length equals the recorded file's.
        waitFor(() -> new java.io.File(cached).length() == new java.io.File(path).length());
        // A second user opens the square, and its first page is expected to play the new work.
        SuperPlayerView player = new SquareHost("看新作的").list(VideoFragment.class, R.id.rv_list).getChildAt(0).findViewById(R.id.video_view);
        waitFor(() -> player.getPlayerModel() != null);
        assertEquals(cached, player.getPlayerModel().url);
        // The cover url returns the same bytes as the cover.jpg file in MusicPath.
        assertArrayEquals(Files.readAllBytes(new java.io.File(FileFunction.MusicPath, "cover.jpg").toPath()),
                new OkHttpClient().newCall(new Request.Builder().url(String.valueOf(video.get("cover"))).build()).execute().body().bytes());
    }

    /** The recorder's 音乐 sheet lists the server's songs; a tap plays one, a long press downloads it as the BGM. */
    @Test
    public void musicIsChosenAndDownloaded() throws Exception {
        login("鲁班");
        // mBGMPath is static, so it is reset here. This ensures the wait below sees this test's
        // download, not one left by an earlier test.
        TCVideoRecordActivity.mBGMPath = null;
        FileFunction.InitStorage(RuntimeEnvironment.getApplication()); // as BottomActivity does once permitted
        // Camera and audio are granted along with storage, so the recorder sets up without asking
        // for permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        TCVideoRecordActivity recorder = Robolectric.buildActivity(TCVideoRecordActivity.class,
                new Intent().putExtra("record_config_max_duration", 30000)).setup().get();
        recorder.findViewById(R.id.tv_music).performClick();
        // Idling lets the sheet be added under the tag "music" before it is looked up.
        shadowOf(getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) recorder.getSupportFragmentManager().findFragmentByTag("music");
        RecyclerView rows = sheet.getDialog().findViewById(R.id.music_recycleView);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // The dialog's list is measured and laid out by hand at 480×800 so that its rows exist as
        // children.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        assertEquals("春江花月夜", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_song_name)).getText().toString());
        rows.getChildAt(1).performClick();   // A tap plays the song to listen to; the sheet stays open
        shadowOf(getMainLooper()).idle();
        assertTrue(sheet.getDialog().isShowing());
        // A long press downloads the song and sets it as the BGM.
        rows.getChildAt(1).performLongClick();
        waitFor(() -> TCVideoRecordActivity.mBGMPath != null);
        // The download is named after the song, and its content is the server's file, read as
        // UTF-8.
        assertTrue(TCVideoRecordActivity.mBGMPath.endsWith("/chunjiang.mp3"));
        assertEquals("ID3 春江花月夜", new String(Files.readAllBytes(new java.io.File(TCVideoRecordActivity.mBGMPath).toPath()), "UTF-8"));
        // The chosen song's id is recorded as "2".
        assertEquals("2", AppContext.getInstance().getMusicId());
    }

    /** Title is held at 50 and content at 200 characters, with their counters. */
    @Test
    public void titleAndContentAreCapped() {
        login("鲁班");
        FileFunction.InitStorage(RuntimeEnvironment.getApplication()); // as BottomActivity does once permitted
        // No real video is needed here. The path only gets a first frame registered for the
        // metadata retriever.
        String path = RuntimeEnvironment.getApplication().getFilesDir() + "/v.mp4";
        ShadowMediaMetadataRetriever.addFrame(path, 0, Bitmap.createBitmap(9, 16, Bitmap.Config.ARGB_8888));
        Publish2Activity screen = Robolectric.buildActivity(Publish2Activity.class,
                new Intent().putExtra("mVideoPath", path)).setup().get();
        EditText title = screen.findViewById(R.id.et_title);
        EditText content = screen.findViewById(R.id.et_content);
        // 53 and 203 characters are typed, 3 over each limit, so both fields must cut the text to
        // exactly 50 and 200.
        title.setText("木".repeat(53));
        content.setText("木".repeat(203));
        assertEquals(50, title.length());
        assertEquals("50/50", ((TextView) screen.findViewById(R.id.title_textNum)).getText().toString());
        assertEquals(200, content.length());
        assertEquals("200/200", ((TextView) screen.findViewById(R.id.content_textNum)).getText().toString());
    }

    /** A VIP (set here by code) may record 180 s instead of 30 s. */
    @Test
    public void vipRecordsLonger() throws Exception {
        login("鲁班");
        // isVip is private, so it is set through reflection.
        Field vip = AppContext.class.getDeclaredField("isVip");
        vip.setAccessible(true);
        vip.set(AppContext.getInstance(), "1");
        try {
            assertEquals(180000, plus().getIntExtra("record_config_max_duration", 0));
        } finally {
            // The field is reset even if the assertion fails, because AppContext's instance
            // outlives this test.
            vip.set(AppContext.getInstance(), null);
        }
    }

    /** Starts the program, waits for the square's video list and taps its ＋. */
    private static Intent plus() {
        // Taps ＋ on the video page and returns the intent started by the page's activity, or null
        // if none was started.
        Fragment list = feed();
        list.getView().findViewById(R.id.ll_add).performClick();
        return shadowOf(list.getActivity()).getNextStartedActivity();
    }

    /** Starts the program and waits for the square's video list. */
    private static Fragment feed() {
        // WelcomeActivity is only used to get the intent it starts, which is then launched as the
        // BottomActivity.
        Intent main = Host.next(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
        BottomActivity bottom = (BottomActivity) start(main);
        // A one-element array lets the lambda store the found page, since locals captured by a
        // lambda must be effectively final.
        Fragment[] list = new Fragment[1];
        // The assignment inside the condition both keeps the page and ends the wait once it is
        // non-null.
        waitFor(() -> (list[0] = videoList(bottom)) != null);
        return list[0];
    }

    private static Fragment videoList(BottomActivity bottom) {
        // Only a VideoFragment under a SquareFragment that already has its view counts as ready.
        for (Fragment tab : bottom.getSupportFragmentManager().getFragments()) {
            if (tab instanceof SquareFragment) {
                for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                    if (f instanceof VideoFragment && f.getView() != null) {
                        return f;
                    }
                }
            }
        }
        // Null while the square or its video page has not been made yet.
        return null;
    }
}
