/*
 * Drives SettingActivity's secondary entries. About-us opens a web page under the API base URL.
 * Clearing the cache deletes the files in the video cache, keeps the folder and resets the shown
 * size. The feedback form rejects a blank message and otherwise stores a feedback row for the
 * current user.
 */
package com.syvefen.jiangtaigong.activity.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.login.WebViewActivity;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.tool.FileFunction;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The settings pages, the cache and feedback; logging out is in SettingActivityTest. */
public class SettingPagesTest extends MineTest {

    @Test
    public void settingsOpenPagesAndClearTheVideoCache() throws Exception {
        me("设置用户", "13800000010");
        // InitStorage sets VideoPathCache, so it must run before the cached file's path is built
        // from it.
        FileFunction.InitStorage(RuntimeEnvironment.getApplication());
        File cached = new File(FileFunction.VideoPathCache, "a.mp4");
        // A 1024-byte file gives the cache a nonzero size before clearing.
        Files.write(cached.toPath(), new byte[1024]);
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        click(settings, R.id.rl_about_us);
        Intent about = started(settings);
        assertEquals(WebViewActivity.class.getName(), about.getComponent().getClassName());
        assertEquals(ShowApi.API_BASE_URL + "/about-us", about.getStringExtra("h5Url"));

        click(settings, R.id.rl_clean_cache);
        // The confirm dialog is the latest one shown after the clean-cache tap.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否清除数据缓存？", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        dialog.findViewById(R.id.positiveButton).performClick();
        assertFalse(cached.exists());
        // Only the folder's contents are removed; the directory itself must remain.
        assertTrue(new File(FileFunction.VideoPathCache).isDirectory());
        // After clearing, the size reads 0.00M: two decimals followed by an M suffix.
        assertEquals("0.00M", ((TextView) settings.findViewById(R.id.tv_cache_size)).getText().toString());
    }

    @Test
    public void feedbackNeedsAMessageAndReachesTheServer() {
        Map<String, Object> me = me("留言用户", "13800000011");
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings, R.id.rl_leave_works);
        Activity feedback = start(started(settings));
        // Rows are counted before submitting, so the new row is at index before whatever earlier
        // tests stored.
        int before = Store.table("feedback").size();

        ((EditText) feedback.findViewById(R.id.et_name)).setText("王师傅");
        // A name alone is refused with 留言不能为空, and no row is added.
        click(feedback, R.id.btn_submit);
        assertEquals("留言不能为空", toast());
        assertEquals(before, Store.table("feedback").size());

        ((EditText) feedback.findViewById(R.id.et_leave_works)).setText("希望增加瓦工分类");
        ((EditText) feedback.findViewById(R.id.et_contact)).setText("13800000011");
        click(feedback, R.id.btn_submit);
        waitFor(feedback::isFinishing);
        assertEquals("你的留言提交成功！", toast());
        Map<String, Object> row = Store.table("feedback").get(before);
        // user_id is compared as a string.
        assertEquals(String.valueOf(me.get("id")), row.get("user_id"));
        assertEquals("希望增加瓦工分类", row.get("content"));
        assertEquals("王师傅", row.get("true_name"));
    }
}
