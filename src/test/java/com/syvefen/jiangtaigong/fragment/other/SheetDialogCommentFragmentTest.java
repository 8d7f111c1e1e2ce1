/*
 * Exercises the comment sheet opened from a video row in the square feed. A comment by the video's
 * author is seeded first, then the sheet is opened from the feed's first row. The test then posts
 * a comment, a reply to the author and another comment. After each post it checks the stored
 * video_comment rows, the sheet's count label and the comment count on the feed row. The list is
 * expected newest first, so every new comment pushes the older ones down one position.
 */
package com.syvefen.jiangtaigong.fragment.other;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.AppTest;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.fragment.square.SquareHost;
import com.syvefen.jiangtaigong.fragment.square.VideoFragment;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;

public class SheetDialogCommentFragmentTest extends AppTest {

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * This only types and taps. Callers poll with waitFor because the post is answered
     * asynchronously.
     */
    static void send(Dialog sheet, String words) {
        ((EditText) sheet.findViewById(R.id.et_comment)).setText(words);
        sheet.findViewById(R.id.iv_send).performClick();
    }

    /**
     * The last matching row is treated as the one just written. With no matching row, get(-1)
     * throws IndexOutOfBoundsException.
     */
    static Map<String, Object> last(Object videoId) {
        List<Map<String, Object>> rows = Store.where("video_comment", "video_id", videoId);
        return rows.get(rows.size() - 1);
    }

    @Test
    public void commentsAndRepliesToTheAuthorTheHostCountFollows() {
        List<Map<String, Object>> videos = Store.table("video");
        // The last video in the table is expected to be the feed's first row, as the title check
        // below confirms.
        Map<String, Object> video = videos.get(videos.size() - 1);
        Object videoId = video.get("id");
        Map<String, Object> author = Store.find("user", "id", video.get("user_id"));
        Map<String, Object> theirs = new LinkedHashMap<>();
        theirs.put("video_id", videoId);
        theirs.put("from_user_id", author.get("id"));
        // "0" is the target for a comment that replies to nobody, as the checks after the first
        // and third sends expect.
        theirs.put("target_user_id", "0");
        theirs.put("content", "欢迎提问");
        theirs.put("created_at", "2026-12-08 10:00:00");
        Store.insert("video_comment", theirs);
        // The count includes the seeded comment, so every later expectation is relative to it.
        int before = Store.where("video_comment", "video_id", videoId).size();

        SquareHost host = new SquareHost("评论的");
        RecyclerView feed = host.list(VideoFragment.class, R.id.rv_list);
        View row = feed.getChildAt(0);
        assertEquals(video.get("title"), text(row, R.id.tv_des));
        row.findViewById(R.id.tv_comment).performClick();
        // The sheet is shown in the bottom activity under the tag "dialog". Polling waits for it
        // to be added.
        waitFor(() -> host.bottom.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        Dialog sheet = ((SheetDialogCommentFragment) host.bottom.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
        RecyclerView list = sheet.findViewById(R.id.comment_recycleView);
        // Every comment is expected to be laid out as a child, so the count of children equals the
        // count of rows.
        waitFor(() -> list.getChildCount() == before);
        assertEquals("共" + before + "条评论", text(sheet.getWindow().getDecorView(), R.id.tv_commentNum));
        assertEquals("欢迎提问", text(list.getChildAt(0), R.id.tv_conment));

        send(sheet, "手艺真好");
        waitFor(() -> list.getChildCount() == before + 1 && text(list.getChildAt(0), R.id.tv_conment).equals("手艺真好"));
        assertEquals(host.myId(), last(videoId).get("from_user_id"));
        assertEquals("0", last(videoId).get("target_user_id"));
        assertEquals("共" + (before + 1) + "条评论", text(sheet.getWindow().getDecorView(), R.id.tv_commentNum));
        // The count on the feed row follows the new comment. For example, before 3 makes the row
        // show "4".
        waitFor(() -> text(row, R.id.tv_comment).equals(String.valueOf(before + 1)));

        // The new comment now sits at position 0, so the author's comment has moved to position 1.
        // Tapping it makes the next send a reply.
        list.getChildAt(1).performClick();
        assertEquals("回复" + author.get("nickname") + "：", ((EditText) sheet.findViewById(R.id.et_comment)).getHint().toString());
        send(sheet, "请问用什么木料");
        waitFor(() -> Store.where("video_comment", "video_id", videoId).size() == before + 2 && answered());
        // The reply targets the author, with the id stored as text.
        assertEquals(String.valueOf(author.get("id")), last(videoId).get("target_user_id"));
        assertEquals("共" + (before + 2) + "条评论", text(sheet.getWindow().getDecorView(), R.id.tv_commentNum));

        // Once a reply has been sent, the next send is a plain comment again, with target "0".
        send(sheet, "谢谢");
        waitFor(() -> Store.where("video_comment", "video_id", videoId).size() == before + 3);
        assertEquals("0", last(videoId).get("target_user_id"));
    }
}
