/*
 * Walks the square's shop tab from its first screen to an order. Three independent requests fill
 * the banner, the category tabs and the full goods list, and the test waits for all three. It
 * checks the category filter, then opens the first goods row. On the details page it checks the
 * customer-service chat, sharing and the order page. SquareHost.pause separates the taps on the
 * details page so the app's click debounce does not drop them.
 */
package com.syvefen.jiangtaigong.fragment.square;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.syvefen.jiangtaigong.AppTest;
import com.syvefen.jiangtaigong.Host;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.square.GoodsDetailsActivity;
import com.syvefen.jiangtaigong.activity.square.OrderSubmitActivity;
import com.syvefen.jiangtaigong.im.ChatActivity;
import com.syvefen.jiangtaigong.retrofit.response.GoodsBean;
import com.youth.banner.Banner;

import org.junit.Test;

import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;

public class ShopFragmentTest extends AppTest {

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void browsesBannersCategoriesAndGoodsThenOpensOne() {
        SquareHost host = new SquareHost("逛店的");
        // Index 1 is the second square page.
        host.selectSquareTab(1);
        View shop = host.child(ShopFragment.class).getView();
        RecyclerView all = shop.findViewById(R.id.rv_list_2);
        RecyclerView inCate = shop.findViewById(R.id.rv_list);
        TabLayout cates = shop.findViewById(R.id.tl_title);
        Banner<?, ?> banner = shop.findViewById(R.id.banner);
        // banner, categories and goods are three answers, in any order
        waitFor(() -> all.getAdapter().getItemCount() == Store.table("mall_goods").size() && cates.getTabCount() == 2 && banner.getRealCount() > 0);
        assertEquals(Store.table("mall_banner").size(), banner.getRealCount());
        assertEquals("建材", cates.getTabAt(1).getText().toString());

        cates.getTabAt(1).select();
        // Selecting the second category tab is expected to list the goods with cate_id 2.
        waitFor(() -> inCate.getAdapter().getItemCount() == Store.where("mall_goods", "cate_id", 2).size());
        // The adapter can hold the items before any row is laid out, so the test waits again
        // before reading child 0.
        waitFor(() -> inCate.getChildCount() > 0);
        assertEquals("青瓦", text(inCate.getChildAt(0), R.id.tv_name));

        waitFor(() -> all.getChildCount() > 0);
        // The goods row is looked up by its displayed title, which must be unique in mall_goods.
        Map<String, Object> goods = Store.find("mall_goods", "title", text(all.getChildAt(0), R.id.tv_name));
        all.getChildAt(0).findViewById(R.id.ll_content).performClick();
        Activity details = Host.follow(host.bottom);
        assertEquals(GoodsDetailsActivity.class, details.getClass());
        // The details load asynchronously, so the name is polled before the price and description
        // are compared.
        waitFor(() -> text(details, R.id.tv_name).equals(goods.get("title")));
        assertEquals(goods.get("price"), text(details, R.id.tv_price));
        assertEquals(goods.get("desc"), text(details, R.id.tv_des));

        details.findViewById(R.id.ll_kefu).performClick();
        // The service button opens a chat with the account "user-1" under the title "工匠小助手".
        Intent chat = Host.next(details);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("user-1", chat.getStringExtra("targetId"));
        assertEquals("工匠小助手", chat.getStringExtra("conv_title"));

        // Without this pause, a tap closer to the previous one than the debounce would be ignored.
        SquareHost.pause();
        details.findViewById(R.id.ll_share).performClick();
        waitFor(() -> "分享成功".equals(SquareHost.toast()));

        SquareHost.pause();
        details.findViewById(R.id.btn_submit).performClick();
        Intent order = Host.next(details);
        assertEquals(OrderSubmitActivity.class.getName(), order.getComponent().getClassName());
        // Both ids are compared as text, because the stored id and the GoodsBean id need not have
        // the same Java type.
        assertEquals(String.valueOf(goods.get("id")), String.valueOf(((GoodsBean) order.getParcelableExtra("data")).getId()));
    }

    /**
     * Overload for reading a view of a whole activity, not of a row.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
