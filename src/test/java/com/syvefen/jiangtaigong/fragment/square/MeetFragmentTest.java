/*
 * Drives the square's exhibition tab, at index 2. It checks that the tab lists the first
 * exhibition's companies. It then follows a company into its details and its product list, and one
 * product into its own details. A second test opens the join page from the title bar's right-hand
 * button. Expected values come from the server's tables, looked up by the names the rows display.
 */
package com.syvefen.jiangtaigong.fragment.square;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.AppTest;
import com.syvefen.jiangtaigong.Host;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.square.ComDetailsActivity;
import com.syvefen.jiangtaigong.activity.square.ComProDetailsActivity;
import com.syvefen.jiangtaigong.activity.square.MyMeetActivity;

import org.junit.Test;

import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;

public class MeetFragmentTest extends AppTest {

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void exhibitionCompaniesAndTheirProducts() {
        SquareHost host = new SquareHost("看展的");
        // Tabs count from 0, so index 2 is the third square page.
        host.selectSquareTab(2);
        RecyclerView companies = host.list(MeetFragment.class, R.id.rv_list);
        Object first = Store.table("exhibition").get(0).get("id");
        // The list is expected to hold one row per binding between the first exhibition and a
        // company.
        waitFor(() -> companies.getChildCount() == Store.where("exhibition_bind_company", "exhibition_id", first).size());
        // The company is looked up by its displayed name, so names must be unique in
        // exhibition_company.
        Map<String, Object> company = Store.find("exhibition_company", "name", text(companies.getChildAt(0), R.id.tv_name));

        companies.getChildAt(0).findViewById(R.id.ll_content).performClick();
        Activity details = Host.follow(host.bottom);
        assertEquals(ComDetailsActivity.class, details.getClass());
        assertEquals(company.get("desc"), text(details.getWindow().getDecorView(), R.id.tv_des));
        RecyclerView products = details.findViewById(R.id.rv_list);
        // The adapter count is polled instead of children, because the product rows need not be
        // laid out.
        waitFor(() -> products.getAdapter().getItemCount() == Store.where("exhibition_product", "company_id", company.get("id")).size());

        // card binds row 0 through the adapter itself, so it works whether or not the list has
        // been laid out.
        View row = SquareHost.card(products, 0);
        String product = text(row, R.id.tv_name);
        row.findViewById(R.id.ll_content).performClick();
        Activity shown = Host.follow(details);
        assertEquals(ComProDetailsActivity.class, shown.getClass());
        assertEquals(product, text(shown.getWindow().getDecorView(), R.id.tv_name));
        assertEquals(company.get("name"), text(shown.getWindow().getDecorView(), R.id.tv_com_name));
    }

    @Test
    public void joinPageOpensFromTheTitle() {
        SquareHost host = new SquareHost("想参展的");
        host.selectSquareTab(2);
        // The join button sits in the fragment's own view, not in the bottom activity's.
        host.child(MeetFragment.class).getView().findViewById(R.id.tv_right).performClick();
        Activity join = Host.follow(host.bottom);
        assertEquals(MyMeetActivity.class, join.getClass());
        assertEquals("我要参展", text(join.getWindow().getDecorView(), R.id.tv_title));
    }
}
