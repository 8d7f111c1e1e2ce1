package com.syvefen.jiangtaigong.activity.other;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.syvefen.jiangtaigong.Host;
import com.syvefen.jiangtaigong.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** O9: the member centre, group VIP and its unit form, handing the chosen contacts to the pay popup. */
public class MemberActivityTest extends LegacyTest {

    @Test
    public void groupVipFormTakesTheUnitAndTheChosenContactsToPayment() {
        Map<String, Object> me = login("单位经办人");
        Map<String, Object> contact = new LinkedHashMap<>();
        contact.put("user_id", me.get("id"));
        contact.put("truename", "赵六");
        contact.put("idcard", "440300199001011238");
        contact.put("mobile", "13800000801");
        contact.put("vip_type_id", "1");
        Store.insert("vip_contact", contact);

        // as the old "mine" page starts it: with the user's profile
        MemberActivity member = open(MemberActivity.class, "avatar", "", "is_vip", "0", "is_tuan_vip", "0",
                "vip_expired_at", "", "userName", "单位经办人");
        assertEquals("你还不是VIP会员~", ((TextView) member.findViewById(R.id.tv_vip_state)).getText().toString());
        click(member, R.id.tv_g_vip_look);
        Activity group = Host.follow(member);
        click(group, R.id.tv_buy);
        GroupMemUnitActivity unit = (GroupMemUnitActivity) Host.follow(group);

        click(unit, R.id.rl_add_vip);
        assertEquals("请输入单位名称", toast());
        assertNull(shadowOf(unit).getNextStartedActivity());

        type(unit.findViewById(R.id.unit_name), "某某建筑公司");
        type(unit.findViewById(R.id.unit_card), "91110105MA00000000");
        type(unit.findViewById(R.id.unit_contact_name), "单位经办人");
        type(unit.findViewById(R.id.unit_contact_phone), "13800000802");
        type(unit.findViewById(R.id.unit_address), "北京市朝阳区");
        NameAuthActivityTest.pickPhoto(unit, R.id.iv_group_card, "license");
        click(unit, R.id.rl_date);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        click(unit, R.id.rl_add_vip);
        SelectVipActivity select = (SelectVipActivity) Host.follow(unit);
        waitFor(() -> !column(select, R.id.tv_name).isEmpty());
        click(row(select, 0).findViewById(R.id.iv_is_select));
        click(select, R.id.tv_TopRight);
        TextView payFor = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_vip_type);
        assertEquals("团体支付", payFor.getText().toString());
        EventBus.getDefault().unregister(unit);
        assertEquals("license", Store.where("upload", "user_id", me.get("id")).get(0).get("kind"));
    }
}
