/*
 * Tests the wallet and bill screens. The balance is set on the logged-in user map, and the WeChat
 * account is supplied through the umeng.account system property, which the @After method clears so
 * it does not carry into other tests. openWallet waits for the balance text, so tests read views
 * only after the first answer. Withdrawals are checked on the user map's money, the get_cash rows
 * and the bill list.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.syvefen.jiangtaigong.Host;
import com.syvefen.jiangtaigong.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The wallet (balance, withdrawal tiers, WeChat/Alipay payout) and the bills. */
public class WalletActivityTest extends LegacyTest {

    @After
    public void noWeChatAccount() {
        System.clearProperty("umeng.account");
    }

    /** As the old "mine" page starts it: with the user's id. */
    private static WalletActivity openWallet(Map<String, Object> me) {
        WalletActivity wallet = open(WalletActivity.class, "userId", String.valueOf(me.get("id")));
        TextView total = wallet.findViewById(R.id.tv_totalNum);
        waitFor(() -> total.getText().length() > 0);
        return wallet;
    }

    private static String text(WalletActivity wallet, int id) {
        return ((TextView) wallet.findViewById(id)).getText().toString();
    }

    @Test
    public void withdrawsToWeChatAndTheBillShowsIt() {
        Map<String, Object> me = login("钱包主人");
        // The server reads and updates this same map, as the later money checks show.
        me.put("money", "60.00");
        // The first comma-separated field, wx-openid-1, is what the withdrawal later stores as
        // bank_account.
        System.setProperty("umeng.account", "wx-openid-1,钱包主人,1,");
        WalletActivity wallet = openWallet(me);
        assertEquals("60.00", text(wallet, R.id.tv_totalNum));
        assertEquals(Arrays.asList("10元", "50元", "100元"),
                Arrays.asList(text(wallet, R.id.tv_1), text(wallet, R.id.tv_2), text(wallet, R.id.tv_3)));

        click(wallet, R.id.tv_2);
        // Picking the 50 tier out of 60.00 and confirming withdraws to WeChat, opens the bill list
        // and finishes the wallet: 60.00 − 50.00 leaves 10.00.
        click(wallet, R.id.tv_confirm);
        BillRecordsActivity bills = (BillRecordsActivity) Host.follow(wallet);
        assertTrue(wallet.isFinishing());
        assertEquals("10.00", me.get("money"));
        waitFor(() -> !column(bills, R.id.tv_bill_way).isEmpty());
        assertEquals(Arrays.asList("微信"), column(bills, R.id.tv_bill_way));
        assertEquals(Arrays.asList("¥ 50.00"), column(bills, R.id.tv_bill_money));
        // A new withdrawal is listed as 审核中.
        assertEquals(Arrays.asList("审核中"), column(bills, R.id.tv_bill_state));
        assertEquals("wx-openid-1", Store.where("get_cash", "user_id", me.get("id")).get(0).get("bank_account"));

        // A reopened wallet reads the reduced balance from the server.
        assertEquals("10.00", text(openWallet(me), R.id.tv_totalNum));
    }

    @Test
    public void refusesMoreThanTheBalanceAndPaysAlipayOnlyWhenAuthorised() {
        Map<String, Object> me = login("余额不多");
        me.put("money", "30.00");
        System.setProperty("umeng.account", "wx-openid-2,余额不多,1,");
        WalletActivity wallet = openWallet(me);
        // tv_3 is the 100 tier, more than the 30.00 balance, so the withdrawal is refused with
        // 余额不足 and the balance stays the same.
        click(wallet, R.id.tv_3);
        click(wallet, R.id.tv_confirm);
        waitToast("余额不足");
        assertEquals("30.00", me.get("money"));

        // the Alipay stand-in answers "not authorised": nothing is withdrawn
        click(wallet, R.id.tv_alipay);
        // With Alipay selected, the 10 tier and confirm start an authorisation, which Host.next
        // takes.
        click(wallet, R.id.tv_1);
        click(wallet, R.id.tv_confirm);
        Host.next(wallet);
        assertEquals("30.00", me.get("money"));
        assertTrue(Store.where("get_cash", "user_id", me.get("id")).isEmpty());

        // an authorised answer, as Alipay would give it, withdraws to that Alipay account
        Map<String, String> authorised = new HashMap<>();
        authorised.put("resultStatus", "9000");
        authorised.put("result", "success=true&result_code=200&auth_code=A1&user_id=2088000000000001");
        Message msg = Message.obtain();
        msg.what = 1;
        msg.obj = authorised;
        ((Handler) ReflectionHelpers.getField(wallet, "mHandler")).sendMessage(msg);
        waitToast("提现成功");
        // The 10 tier leaves 30.00 − 10.00 = 20.00.
        assertEquals("20.00", me.get("money"));
        Map<String, Object> bill = Store.where("get_cash", "user_id", me.get("id")).get(0);
        assertEquals("支付宝", bill.get("bank_name"));
        assertEquals("2088000000000001", bill.get("bank_account"));
    }
}
