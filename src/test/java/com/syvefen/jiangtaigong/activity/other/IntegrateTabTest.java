/*
 * Tests the 综合 tab of the main shell and the screens reached from it. These are the recording
 * button's VIP time limit, search, and the course categories as tabs. Courses split into a PDF for
 * document courses and a details page with VIP gating, play counting and threaded comments.
 * Exhibitions cover the news flipper, news pages and list, companies and products. Each test seeds
 * the server's store, opens the shell, switches the tab with `integrate` or `radio`, and then
 * follows started activities with `Host.follow` or reads intents through Robolectric shadows.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ViewFlipper;

import com.google.android.material.tabs.TabLayout;
import com.syvefen.jiangtaigong.Host;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.extend.TrainDetailsPDFActivity;
import com.syvefen.jiangtaigong.activity.mine.PersonMemberActivity;
import com.syvefen.jiangtaigong.fragment.other.ClassFragment;
import com.syvefen.jiangtaigong.fragment.other.ClassItemFragment;
import com.syvefen.jiangtaigong.fragment.other.IntegrateFragment;
import com.syvefen.jiangtaigong.fragment.other.ShowFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 综合, the legacy courses and the exhibitions, reached from the shell's second tab. */
public class IntegrateTabTest extends ShellTest {

    /**
     * Switches the shell to 综合 and returns the view of its `IntegrateFragment`.
     */
    private View integrate(TabMainActivity main) {
        click(main, R.id.layout_integrate);
        return fragment(main, IntegrateFragment.class).getView();
    }

    private static void radio(View tab, int id) {
        tab.findViewById(id).performClick();
        shadowIdle();
    }

    /** 发布需求 records up to 3 minutes for a VIP the server knows, search opens with the user. */
    @Test
    public void integrateRecordsByServerVipAndOpensSearch() {
        Map<String, Object> me = login("微剧作者");
        // Marks the map `login` returned as VIP. The test expects the server to answer with this
        // flag.
        me.put("is_vip", 1);
        TabMainActivity main = shell();
        View tab = integrate(main);
        // The tap is repeated until the VIP status has loaded. The recorder intent must then carry
        // 180 × 1000 = 180000 ms, that is 3 minutes.
        waitFor(() -> {
            tab.findViewById(R.id.btn_TopRight).performClick();
            Intent rec = shadowOf(main).getNextStartedActivity();
            return rec.getIntExtra("record_config_max_duration", 0) == 180 * 1000;
        });
        click(tab.findViewById(R.id.tv_search));
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchInteActivity.class.getName(), search.getComponent().getClassName());
        // Search is started with the logged-in user's id.
        assertEquals(String.valueOf(me.get("id")), search.getStringExtra("userId"));
    }

    /** The categories become tabs; a member-only course asks a non-VIP to join, and counts a play. */
    @Test
    public void coursesTabsAndVipGatedDetail() {
        login("学员");
        seed("course_cate", "name", "木工");
        seed("course_cate", "name", "漆艺");
        // A VIP course with 41 plays, in category 1.
        Map<String, Object> course = seed("course", "cate_id", "1", "name", "榫卯入门", "teacher", "鲁师傅",
                "video", "http://example.invalid/v.mp4", "doc", "", "is_vip", "1", "play_count", "41", "created_at", "2026-11-01");
        TabMainActivity main = shell();
        radio(integrate(main), R.id.radio_class);
        TabLayout tabs = fragment(main, ClassFragment.class).getView().findViewById(R.id.tabLayout);
        // There is one tab per category in the store, including any seeded before this test.
        waitFor(() -> tabs.getTabCount() == Store.table("course_cate").size());
        // The last tab is the category seeded last.
        assertEquals("漆艺", tabs.getTabAt(tabs.getTabCount() - 1).getText().toString());

        // as ClassItemFragment opens a video course
        ClassItemDetailsActivity detail = keep(open(ClassItemDetailsActivity.class, "id", String.valueOf(course.get("id")),
                "video", "http://example.invalid/v.mp4", "title", "榫卯入门", "teacher", "鲁师傅", "playCount", "41",
                "createdTime", "2026-11-01", "video_isVip", "1", "user_isVip", "0"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_vip).getVisibility());
        // Opening the course counts one play: 41 becomes 42, both on screen and in the store.
        waitFor(() -> "42".equals(text(detail.getWindow().getDecorView(), R.id.tv_play_num)));
        assertEquals("42", Store.find("course", "id", course.get("id")).get("play_count"));
        click(detail, R.id.rl_open_vip);
        // The open-VIP button leads to the member purchase page.
        assertEquals(PersonMemberActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** Exhibition news in the flipper, its detail page, the news list, a company and a product. */
    @Test
    public void exhibitionNewsCompanyAndProduct() {
        login("看展的");
        // Two news items; the second is one day newer.
        seed("exhibition_news", "title", "展会开幕", "desc", "三号馆", "content", "http://example.invalid/news/1", "created_at", "2026-12-01");
        seed("exhibition_news", "title", "非遗专场", "desc", "五号馆", "content", "http://example.invalid/news/2", "created_at", "2026-12-02");
        Map<String, Object> company = seed("exhibition_company", "name", "景德镇窑", "logo", "", "desc", "百年瓷窑");
        Map<String, Object> product = seed("exhibition_product", "company_id", company.get("id"), "name", "青花瓷瓶",
                "desc", "手绘", "cover", "", "content", "http://example.invalid/product/1");
        TabMainActivity main = shell();
        View tab = integrate(main);
        radio(tab, R.id.radio_show);
        assertEquals("我要参展", text(tab, R.id.btn_TopRight));
        View show = fragment(main, ShowFragment.class).getView();
        ViewFlipper flipper = show.findViewById(R.id.viewFlipper);
        // The flipper holds one child per news row in the store.
        waitFor(() -> flipper.getChildCount() == Store.table("exhibition_news").size());
        // The newest item, 非遗专场, is the first child.
        assertEquals("非遗专场", text(flipper.getChildAt(0), R.id.tv_content));

        click(show.findViewById(R.id.rl_dynamic));
        ShowDynamicListDetailActivity news = keep((ShowDynamicListDetailActivity) Host.follow(main));
        WebView page = news.findViewById(R.id.webView);
        // The detail page loads the news item's `content` URL, which is that of the newest item.
        waitFor(() -> "http://example.invalid/news/2".equals(shadowOf(page).getLastLoadedUrl()));

        click(show.findViewById(R.id.tv_dynamic_more));
        ShowDynamicListActivity list = keep((ShowDynamicListActivity) Host.follow(main));
        // The news list has as many rows as the flipper.
        waitFor(() -> rows(list.getWindow().getDecorView(), R.id.recycleView, R.id.tv_title).size() == flipper.getChildCount());
        assertEquals(Arrays.asList("非遗专场", "展会开幕"), rows(list.getWindow().getDecorView(), R.id.recycleView, R.id.tv_title).subList(0, 2));

        // as ShowFragment opens a company, and the company page a product
        ShowDetailActivity office = keep(open(ShowDetailActivity.class, "id", String.valueOf(company.get("id"))));
        waitFor(() -> "景德镇窑".equals(text(office.getWindow().getDecorView(), R.id.tv_title)));
        assertEquals("百年瓷窑", text(office.getWindow().getDecorView(), R.id.tv_content));
        ShowOfficeProductActivity item = keep(open(ShowOfficeProductActivity.class, "id", String.valueOf(product.get("id"))));
        WebView itemPage = item.findViewById(R.id.webView);
        // The product page loads the product's `content` URL.
        waitFor(() -> "http://example.invalid/product/1".equals(shadowOf(itemPage).getLastLoadedUrl()));
    }

    /** In a category's list a course with a document opens the PDF, a video course its comments, where one is answered. */
    @Test
    public void courseDocumentAndComments() throws Exception {
        Map<String, Object> earlier = login("老学员");
        Map<String, Object> me = login("评课的");
        // Reuses the first category if one exists and seeds one only if none does. The category's
        // list shown below is the one these courses must appear in.
        Object cate = (Store.table("course_cate").isEmpty() ? seed("course_cate", "name", "竹编") : Store.table("course_cate").get(0)).get("id");
        // A course with no video and a `doc` path opens as a PDF rather than as a video course.
        seed("course", "cate_id", String.valueOf(cate), "name", "竹编讲义", "teacher", "竹师傅", "video", "",
                "doc", "/api/v3.0/train-file?name=guide.pdf", "is_vip", "2", "play_count", "0", "created_at", "2026-11-02");
        Map<String, Object> course = seed("course", "cate_id", String.valueOf(cate), "name", "竹编起底", "teacher", "竹师傅",
                "video", "http://example.invalid/b.mp4", "doc", "", "is_vip", "1", "play_count", "3", "created_at", "2026-11-03");
        seed("course_comment", "course_id", String.valueOf(course.get("id")), "from_user_id", earlier.get("id"),
                "content", "先学起底", "created_at", "2026-11-04 09:00:00");
        TabMainActivity main = shell();
        radio(integrate(main), R.id.radio_class);
        waitFor(() -> fragment(main, ClassItemFragment.class) != null);
        View list = fragment(main, ClassItemFragment.class).getView();
        waitFor(() -> rows(list, R.id.recycleView, R.id.tv_title).contains("竹编起底"));
        // A video course's details page is opened with the user's own info, so that info must have
        // loaded first.
        settle(); // the user's own info, which a video course is opened with
        rowWith(list, R.id.recycleView, R.id.tv_title, "竹编讲义").performClick();
        Intent pdf = shadowOf(main).getNextStartedActivity();
        assertEquals(TrainDetailsPDFActivity.class.getName(), pdf.getComponent().getClassName());
        // Only the end is compared, because the screen puts a base address in front of the
        // document path.
        assertTrue(pdf.getStringExtra("docUrl").endsWith("/api/v3.0/train-file?name=guide.pdf"));

        rowWith(list, R.id.recycleView, R.id.tv_title, "竹编起底").performClick();
        ClassItemDetailsActivity detail = keep((ClassItemDetailsActivity) Host.follow(main));
        View screen = detail.getWindow().getDecorView();
        waitFor(() -> rows(screen, R.id.recycleView, R.id.tv_content).equals(Arrays.asList("先学起底")));
        // Tapping a comment makes the next comment a reply to its author, which the input's hint
        // shows.
        rowWith(screen, R.id.recycleView, R.id.tv_content, "先学起底").performClick(); // answer that comment
        assertEquals("回复老学员：", ((EditText) detail.findViewById(R.id.et_comment)).getHint().toString());
        ((EditText) detail.findViewById(R.id.et_comment)).setText("学到了");
        click(detail, R.id.iv_send);
        waitFor(() -> rows(screen, R.id.recycleView, R.id.tv_content).size() == 2);
        // The new reply is listed above the older comment.
        assertEquals(Arrays.asList("学到了", "先学起底"), rows(screen, R.id.recycleView, R.id.tv_content));
        // A reply's name line reads "sender 回复：receiver"; a plain comment shows only its author.
        assertEquals(Arrays.asList("评课的 回复：老学员", "老学员"), rows(screen, R.id.recycleView, R.id.tv_name));
        // The second `course_comment` row for this course is the reply, sent by `me`.
        assertEquals(String.valueOf(me.get("id")), String.valueOf(Store.where("course_comment", "course_id", String.valueOf(course.get("id"))).get(1).get("from_user_id")));
    }

    /** 秀场 lists the companies of the first exhibition; a tap opens the company with its products. */
    @Test
    public void showListsTheFirstExhibitionsCompanies() throws Exception {
        login("逛展的");
        // Uses the first exhibition already in the store, not one seeded here.
        Object first = Store.table("exhibition").get(0).get("id");
        List<String> names = new ArrayList<>();
        // The expected company names are collected in the order of the `exhibition_bind_company`
        // rows.
        for (Map<String, Object> bind : Store.where("exhibition_bind_company", "exhibition_id", first)) {
            names.add((String) Store.find("exhibition_company", "id", bind.get("company_id")).get("name"));
        }
        TabMainActivity main = shell();
        radio(integrate(main), R.id.radio_show);
        View show = fragment(main, ShowFragment.class).getView();
        // The list must show exactly those companies, in that order.
        waitFor(() -> rows(show, R.id.recycleView, R.id.tv_office_name).equals(names));

        Map<String, Object> company = Store.find("exhibition_company", "name", names.get(0));
        List<String> products = new ArrayList<>();
        for (Map<String, Object> p : Store.where("exhibition_product", "company_id", company.get("id"))) {
            products.add((String) p.get("name"));
        }
        rowWith(show, R.id.recycleView, R.id.tv_office_name, names.get(0)).performClick();
        ShowDetailActivity office = keep((ShowDetailActivity) Host.follow(main));
        View page = office.getWindow().getDecorView();
        // the title and the products are two answers, in either order
        waitFor(() -> rows(page, R.id.recycleView, R.id.tv_title).equals(products) && !text(page, R.id.tv_title).isEmpty());
        assertEquals(names.get(0), text(page, R.id.tv_title));

        // a seeded product's page is there and names the product
        rowWith(page, R.id.recycleView, R.id.tv_title, products.get(0)).performClick();
        // Follows the product page started from the company page.
        WebView item = keep((ShowOfficeProductActivity) Host.follow(office)).findViewById(R.id.webView);
        waitFor(() -> shadowOf(item).getLastLoadedUrl() != null);
        // Fetches the URL the page loaded and checks that the body names the product.
        assertTrue(new OkHttpClient().newCall(new Request.Builder().url(shadowOf(item).getLastLoadedUrl()).build())
                .execute().body().string().contains(products.get(0)));
    }
}
