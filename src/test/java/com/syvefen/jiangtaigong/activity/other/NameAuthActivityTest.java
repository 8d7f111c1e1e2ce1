/*
 * Drives real-name authentication from the phone-binding screen, opened with type nameAuth, to a
 * real_name_auth row held by the server. The test binds the phone with an SMS code, then presses
 * submit with parts missing to check the order of the screen's checks: ID photos first, then the
 * verification code. pickPhoto answers the system picker itself. It checks that the screen asked
 * for GET_CONTENT, registers bytes under a content URI with the shadow resolver, returns that URI
 * as the result, waits for the upload toast and clears the shown toasts.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.syvefen.jiangtaigong.Host;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.mine.PhoneActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Real-name auth, reached from binding a phone with type=nameAuth; ID photos and the SMS code; the server holds the request. */
public class NameAuthActivityTest extends LegacyTest {

    /** Picks a photo in the system picker the screen opens, and waits for its upload. */
    static void pickPhoto(Activity screen, int uploadButton, String name) {
        click(screen, uploadButton);
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/" + name);
        // The bytes are the name itself, so the front and back uploads differ; they are registered
        // before the result arrives so the screen can open the URI while handling it.
        shadowOf(screen.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(name.getBytes()));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        waitToast("图片上传成功！");
        // Clearing the shown toasts makes the test's next toast() read a message raised after the
        // upload, not the upload's own toast.
        ShadowToast.reset();
    }

    @Test
    public void bindingThePhoneLeadsToNameAuthWithPhotosAndCode() {
        Map<String, Object> me = login("要实名的");
        PhoneActivity phone = open(PhoneActivity.class, "type", "nameAuth");
        type(phone.findViewById(R.id.et_phone), "13800000701");
        click(phone, R.id.tv_sendCode);
        type(phone.findViewById(R.id.et_code), smsCode("13800000701", "4"));
        click(phone, R.id.tv_confirm);
        NameAuthActivity auth = (NameAuthActivity) Host.follow(phone);
        // The screen masks the bound phone, keeping the first three and last four digits:
        // 13800000701 becomes 138****0701.
        assertEquals("138****0701", ((TextView) auth.findViewById(R.id.tv_tel_phone)).getText().toString());

        type(auth.findViewById(R.id.et_cardId), "11010519491231002X");
        type(auth.findViewById(R.id.et_name), "王五");
        click(auth, R.id.tv_confirm);
        // Number and name are filled but no photo has been picked, so submission stops at the
        // photo check.
        assertEquals("身份证正反面不能为空", toast());

        pickPhoto(auth, R.id.tv_upload_card_z, "front");
        pickPhoto(auth, R.id.tv_upload_card_f, "back");
        // Each completed pick adds one idcard_img row for the user, so two picks give exactly two
        // rows.
        assertEquals(2, Store.where("idcard_img", "user_id", me.get("id")).size());
        click(auth, R.id.tv_confirm);
        // With both photos present, the missing verification code is the next thing refused.
        assertEquals("请输入验证码", toast());

        click(auth, R.id.tv_yzm);
        waitToast("成功");   // the code request's own answer toasts too: let it come before the submission's
        type(auth.findViewById(R.id.et_yzm), smsCode("13800000701", "6"));
        click(auth, R.id.tv_confirm);
        waitToast("提交成功");
        assertTrue(auth.isFinishing());
        // The held request must carry the object keys of the uploaded images, in the order the
        // store lists them.
        Map<String, Object> held = Store.where("real_name_auth", "user_id", me.get("id")).get(0);
        List<Object> photos = new ArrayList<>();
        for (Map<String, Object> img : Store.where("idcard_img", "user_id", me.get("id"))) {
            photos.add(img.get("object_key"));
        }
        // is_real_name_auth is read from the map login returned, which the assertion expects to
        // show the server's change after submission.
        assertEquals(Arrays.asList("王五", "11010519491231002X", "13800000701", photos, "3"), Arrays.asList(held.get("truename"),
                held.get("idcard"), held.get("mobile"), held.get("images"), me.get("is_real_name_auth")));
    }
}
