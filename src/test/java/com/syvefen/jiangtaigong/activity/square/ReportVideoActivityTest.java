/*
 * The video report screen is reached from the first feed row's share button. The test first checks
 * that submitting with no reason only shows a toast, then reports for the third reason and finds
 * one stored row for that video and reason, made by the viewer.
 */
package com.syvefen.jiangtaigong.activity.square;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.AppTest;
import com.syvefen.jiangtaigong.Host;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.fragment.square.SquareHost;
import com.syvefen.jiangtaigong.fragment.square.SquareStore;
import com.syvefen.jiangtaigong.fragment.square.VideoFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ReportVideoActivityTest extends AppTest {

    @Test
    public void reportsTheVideoForTheChosenReason() {
        SquareHost host = new SquareHost("举报视频的");
        View row = host.list(VideoFragment.class, R.id.rv_list).getChildAt(0);
        Intent next;
        // The system property chooses which share-panel button the click ends on. It is cleared in
        // finally, so a failing click cannot leave it set for later tests.
        System.setProperty("umeng.share.button", "btn_report");
        try {
            row.findViewById(R.id.tv_share).performClick();
            next = Host.next(host.bottom);
        } finally {
            System.clearProperty("umeng.share.button");
        }
        assertEquals(ReportVideoActivity.class.getName(), next.getComponent().getClassName());
        // The video id comes from the report intent and is later used to find the stored report.
        String videoId = next.getStringExtra("videoId");
        Activity report = Robolectric.buildActivity(ReportVideoActivity.class, next).setup().get();
        RecyclerView reasons = report.findViewById(R.id.recycleView);
        waitFor(() -> reasons.getChildCount() == Store.table("video_tip_offs_reason").size());

        report.findViewById(R.id.tv_report).performClick();
        // With no reason picked, the screen only asks for one; it stays open and no row is
        // expected yet.
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());

        // Reason position 2 is later matched against row 2 of the reason table.
        reasons.getChildAt(2).performClick();
        report.findViewById(R.id.tv_report).performClick();
        Map<String, Object> reason = Store.table("video_tip_offs_reason").get(2);
        waitFor(report::isFinishing);
        assertEquals(1, SquareStore.count("video_tip_offs", "video_id", videoId, "tip_offs_reason_id", reason.get("id")));
        assertEquals(host.myId(), Store.where("video_tip_offs", "video_id", videoId).get(0).get("user_id"));
        // The success toast arrives together with the screen closing.
        assertTrue(ShadowToast.getTextOfLatestToast().equals("举报成功"));
    }
}
