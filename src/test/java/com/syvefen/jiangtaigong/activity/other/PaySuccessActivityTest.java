package com.syvefen.jiangtaigong.activity.other;

import android.content.Intent;

import com.syvefen.jiangtaigong.Host;
import com.syvefen.jiangtaigong.R;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** After a paid order, the pay-success page leads to claiming the insurance benefit. */
public class PaySuccessActivityTest extends LegacyTest {

    @Test
    public void leadsToTheInsuranceClaimOfThatOrder() {
        Map<String, Object> me = login("已付款的");
        // as the pay popups start it once an order is paid: with the user and the order
        PaySuccessActivity done = open(PaySuccessActivity.class, "userId", String.valueOf(me.get("id")), "orderId", "77");
        click(done, R.id.iv_getWeal);
        Intent claim = Host.next(done);
        assertEquals(GetBxActivity.class.getName(), claim.getComponent().getClassName());
        assertEquals("77", claim.getStringExtra("orderId"));
        assertTrue(done.isFinishing());
    }
}
