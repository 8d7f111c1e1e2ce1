/*
 * Checks the two certification screens end to end. open grants the camera and storage permissions,
 * puts a verification code for the mobile into Store and starts the screen with the mobile as its
 * tag extra. pick taps the add tile, checks that the gallery opened with a limit of 10, writes
 * small temporary files and passes them to the gallery's result listener. The artisan test picks a
 * level and types a name and code, expects a toast while no photo is chosen, then fills all 10
 * slots. It then checks that each photo was uploaded, that a type 1 request was stored and that
 * the user's auth field became 3. The company test does the same with a star rating and type 2.
 */
package com.syvefen.jiangtaigong.activity.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.syvefen.jiangtaigong.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AuthPersonActivityTest extends MineTest {

    static Activity open(Class<? extends Activity> screen, String mobile) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The stored code 2468 is the one both tests type into et_code, so the screen's code check
        // can pass.
        Map<String, Object> code = new LinkedHashMap<>();
        code.put("mobile", mobile);
        code.put("type", "6");
        code.put("code", "2468");
        Store.insert("mobile_vcode", code);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("tag", mobile);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the add tile: the gallery opens; the user picks photos there and confirms. */
    static void pick(Activity screen, int listId, int count) throws Exception {
        // Child 0 of the photo list is the add tile while no photo has been chosen.
        click(((RecyclerView) screen.findViewById(listId)).getChildAt(0).findViewById(R.id.ll_content));
        assertEquals(PictureSelectorActivity.class.getName(), started(screen).getComponent().getClassName());
        // The screen must have set the gallery to at most 10 photos, which the artisan test then
        // fills exactly.
        assertEquals(10, PictureSelectionConfig.getInstance().maxSelectNum);
        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File photo = File.createTempFile("photo", ".jpg", screen.getCacheDir());
            // The last byte is the index i, so every picked file has different content.
            Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) i});
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getPath());
            // Path and compress path point at the same file, so the screen finds a file whichever
            // one it reads.
            media.setCompressPath(photo.getPath());
            picked.add(media);
        }
        // The listener the screen registered receives the list just as it would when the gallery
        // confirms.
        PictureSelectionConfig.listener.onResult(picked);
    }

    @Test
    public void artisanCertificationUploadsEachPhotoThenSubmitsForReview() throws Exception {
        Map<String, Object> me = me("认证匠师", "13800000070");
        Activity auth = open(AuthPersonActivity.class, "13800000070");
        RecyclerView levels = auth.findViewById(R.id.rv_list);
        waitFor(() -> levels.getChildCount() == 3);
        click(levels.getChildAt(1).findViewById(R.id.ll_content));
        ((EditText) auth.findViewById(R.id.et_name)).setText("王建国");
        ((EditText) auth.findViewById(R.id.et_code)).setText("2468");

        click(auth, R.id.btn_submit);
        // Submitting before any photo is chosen must stop at the photo check with this toast.
        assertEquals("请上传身份证或荣誉证书", toast());

        RecyclerView photos = auth.findViewById(R.id.rv_list2);
        pick(auth, R.id.rv_list2, 10);
        // Idling the main looper lets the adapter take in the 10 results before they are counted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // At 10 photos the list holds only photos, so the add tile is gone.
        assertEquals("no add tile at the limit", 10, photos.getAdapter().getItemCount());
        // Counting uploads first lets the test check that submitting added exactly one upload per
        // photo.
        int uploads = Store.table("upload").size();
        click(auth, R.id.btn_submit);
        waitFor(auth::isFinishing);
        assertEquals(uploads + 10, Store.table("upload").size());
        Map<String, Object> request = Store.where("real_name_auth", "user_id", me.get("id")).get(0);
        assertEquals("1", request.get("type"));
        assertEquals("王建国", request.get("truename"));
        assertEquals(10, ((List<?>) request.get("images")).size());
        // me is read after the submit, so this relies on the submit having changed that same user
        // record.
        assertEquals("3", me.get("is_real_name_auth"));
    }

    @Test
    public void companyCertificationTakesTheStarLevel() throws Exception {
        Map<String, Object> me = me("认证单位", "13800000071");
        Activity auth = open(AuthComActivity.class, "13800000071");
        ((EditText) auth.findViewById(R.id.et_name)).setText("匠心装饰有限公司");
        ((EditText) auth.findViewById(R.id.et_code)).setText("2468");
        // No view signals the levels' answer, so the test waits one second of real time before
        // setting the rating.
        long loaded = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > loaded); // the levels' answer
        ((RatingBar) auth.findViewById(R.id.rb_level)).setRating(4);
        pick(auth, R.id.rv_list, 2);
        click(auth, R.id.btn_submit);
        waitFor(auth::isFinishing);
        Map<String, Object> request = Store.where("real_name_auth", "user_id", me.get("id")).get(0);
        assertEquals("2", request.get("type"));
        // The rating of 4 is stored as the string "4" in level.
        assertEquals("4", request.get("level"));
        assertEquals("匠心装饰有限公司", request.get("truename"));
        // Images are stored as links to the uploaded files, not as local paths.
        assertTrue(((List<?>) request.get("images")).get(0).toString().contains("/upload/file?id="));
        assertEquals("3", me.get("is_real_company_auth"));
    }
}
