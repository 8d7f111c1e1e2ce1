/*
 * Logs in a user, opens the learning-card screen, waits for its prices to load and picks the
 * half-year card. It then calls the private takeToPay by reflection to open the pay popup and
 * checks the card name and price shown there. Confirming payment must end in a failure toast.
 * Afterwards the store must hold exactly one learn order for this user, and the user's card expiry
 * must still be empty.
 */
package com.syvefen.jiangtaigong.view;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.syvefen.jiangtaigong.AppTest;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.mine.PersonLearnActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The learning-card pay popup makes the order; the Alipay stand-in answers unpaid, so it stays unpaid. */
public class PayPopWindowLearnTest extends AppTest {

    @Test
    public void learnCardPopupLeavesItsOrderUnpaid() throws Exception {
        Map<String, Object> me = login("买学习卡的");
        PersonLearnActivity screen = Robolectric.buildActivity(PersonLearnActivity.class).setup().get();
        TextView halfYear = screen.findViewById(R.id.tv6_price);
        // The price text starts empty and is filled in later, and the popup's "118.00" check
        // depends on it having loaded, so the click waits for it.
        waitFor(() -> halfYear.length() > 0);
        // rl_6 is the half-year row, whose price shows in tv6_price above.
        screen.findViewById(R.id.rl_6).performClick();

        // the popup's one caller, takeToPay, is never called in the program: call it as the pay button would
        Method takeToPay = PersonLearnActivity.class.getDeclaredMethod("takeToPay", View.class);
        // getDeclaredMethod also returns non-public methods, and invoke refuses those unless
        // access is opened first.
        takeToPay.setAccessible(true);
        takeToPay.invoke(screen, screen.findViewById(R.id.tv_pay));
        // Robolectric's shadow application keeps the most recently shown PopupWindow, so this is
        // the popup that takeToPay just opened.
        View pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("半年卡", ((TextView) pay.findViewById(R.id.tv_vip_type)).getText().toString());
        assertEquals("118.00", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());

        pay.findViewById(R.id.tv_confirm_pay).performClick();
        // Runs the tasks queued on the main looper so the confirm click's handlers get to run
        // before the toast is awaited.
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // Reads the rows of the "order" table whose user_id matches the logged-in user, so orders
        // made by other tests' users are not counted.
        List<Map<String, Object>> orders = Store.where("order", "user_id", me.get("id"));
        assertEquals(1, orders.size());
        assertEquals(Arrays.asList("learn", "半年卡", "118.00", "1"), Arrays.asList(orders.get(0).get("kind"),
                orders.get(0).get("card_name"), orders.get(0).get("final_pay"), orders.get(0).get("status")));
        // The expiry field is still empty, so the failed payment granted no card period.
        assertEquals("", me.get("train_learn_card_expired_at"));
    }
}
