/*
 * Exercises the profile editor end to end. The screen fills its fields from the current user, and
 * a photo returned through the picture selector's listener is uploaded. A city arrives as an
 * EventBus message, and saving through the confirm dialog writes every field back to the stored
 * user map. The second test shows that without a bound phone the save is refused with a toast and
 * the stored nickname stays.
 */
package com.syvefen.jiangtaigong.activity.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.bean.MessageBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PersonInfoActivityTest extends MineTest {

    /**
     * Clicks save and then confirms whatever dialog was shown last. Nothing else may open a dialog
     * between the two steps, or the wrong one would be confirmed.
     */
    static void save(Activity info) {
        click(info, R.id.button);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.positiveButton).performClick();
    }

    @Test
    public void profileWithNewAvatarAndCityIsSaved() throws Exception {
        Map<String, Object> me = me("旧名字", "13800000080");
        // Storage write is granted before the screen starts, so that tapping the photo reaches the
        // picture selector as the next assertion expects.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity info = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        EditText name = info.findViewById(R.id.et_info_name);
        // Edits are made only after the loaded nickname appears, so the load cannot overwrite
        // them.
        waitFor(() -> name.getText().toString().equals("旧名字"));

        click(info, R.id.iv_photo);
        assertEquals(PictureSelectorActivity.class.getName(), started(info).getComponent().getClassName());
        // A temp file with known bytes is handed over as both the path and the compressed path.
        // The same bytes are later fetched from the avatar URL, proving the upload kept them
        // unchanged.
        File photo = File.createTempFile("avatar", ".jpg", info.getCacheDir());
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3};
        Files.write(photo.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        // Invokes the static result listener directly, as if the user had picked this one photo.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        waitFor(() -> toast().equals("图片上传成功！"));

        // The select_city_user message carries the chosen city's id and name. The save must then
        // store city_name as 北京.
        EventBus.getDefault().post(new MessageBean("select_city_user").setId(110100).setName("北京"));
        name.setText("新名字");
        ((EditText) info.findViewById(R.id.et_profile)).setText("二十年木工");
        save(info);
        waitFor(info::isFinishing);
        assertEquals("新名字", me.get("nickname"));
        assertEquals("二十年木工", me.get("profile"));
        assertEquals("北京", me.get("city_name"));
        assertEquals("1", me.get("gender"));
        // Downloads the image from the avatar URL stored on the user and compares it byte for byte
        // with what was written.
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url((String) me.get("avatar")).build()).execute().body().bytes();
        assertArrayEquals(bytes, served);
    }

    @Test
    public void savingNeedsABoundPhone() {
        // A null mobile leaves this user without a bound phone. The toast and the unchanged
        // nickname show the edit was not saved.
        Map<String, Object> me = me("没手机", null);
        Activity info = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        EditText name = info.findViewById(R.id.et_info_name);
        waitFor(() -> name.getText().toString().equals("没手机"));
        name.setText("改了");
        save(info);
        assertEquals("请绑定手机号", toast());
        assertEquals("没手机", me.get("nickname"));
    }
}
