/*
 * Checks the user's QR code screen. The image shown must decode to the user's id, and saving
 * inserts an image into the gallery and broadcasts a media scan. Scanning then opens the profile
 * of the scanned id. Native graphics mode is needed so getPixel returns real colors for read.
 */
package com.syvefen.jiangtaigong.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.square.PersonDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeActivityTest extends MineTest {

    /** Reads the code the way a scanner would: each row of 8-pixel modules is one character. */
    static String read(Bitmap code) {
        StringBuilder text = new StringBuilder();
        // Row 0 and column 0 are skipped as a border, and a row is read only if its whole 8-pixel
        // band fits. For example, an image 80 pixels high gives rows 1 to 9.
        for (int row = 1; (row + 1) * 8 <= code.getHeight(); row++) {
            int c = 0;
            for (int bit = 0; bit < 8; bit++) {
                // Samples the centre of each module (offset 4) in columns 1 to 8. A blue channel,
                // the low byte, under 128 counts as dark and a 1, and bits are shifted in most
                // significant first. Modules light, light, dark, dark, light, light, light, dark
                // give 0x31, the character '1'.
                c = c << 1 | ((code.getPixel((bit + 1) * 8 + 4, row * 8 + 4) & 0xFF) < 128 ? 1 : 0);
            }
            // All-light rows give zero and are dropped, so blank rows below the text add nothing.
            if (c != 0) {
                text.append((char) c);
            }
        }
        return text.toString();
    }

    @After
    public void noScan() {
        // Clears the scan text after each test so it cannot reach another test.
        System.clearProperty("hms.scan.text");
    }

    @Test
    public void myCodeShowsTheServersImageIsSavedAndScanningItOpensThatProfile() {
        Map<String, Object> me = me("二维码用户", "13800000020");
        Activity qr = Robolectric.buildActivity(QrCodeActivity.class).setup().get();
        ImageView code = qr.findViewById(R.id.iv_code);
        waitFor(() -> code.getDrawable() instanceof BitmapDrawable);
        String scanned = read(((BitmapDrawable) code.getDrawable()).getBitmap());
        assertEquals(String.valueOf(me.get("id")), scanned);

        // save: the screenshot goes into the gallery and a media scan is asked for
        click(qr, R.id.ll_save);
        waitFor(() -> "保存成功".equals(toast()));
        // The first content insert must target the external images collection.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(qr.getContentResolver()).getInsertStatements().get(0).getUri());
        Intent scan = shadowOf(qr.getApplication()).getBroadcastIntents().stream()
                .filter(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())).findFirst().get();
        // Strips a trailing numeric id from the broadcast path so it can be compared with the
        // collection's path.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.getPath(), scan.getData().getPath().replaceAll("/\\d+$", ""));

        // The text the scan should yield is set through this property before the scan button is
        // pressed.
        System.setProperty("hms.scan.text", scanned);
        click(qr, R.id.ll_scan);
        // Launches the activity the scan button started, which finishes on its own after starting
        // the profile.
        Activity scanner = start(started(qr));
        waitFor(scanner::isFinishing);
        Intent profile = started(scanner);
        assertEquals(PersonDetailsActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(scanned, profile.getStringExtra("user_id"));
        // Both extras carry the scanned id.
        assertEquals(scanned, profile.getStringExtra("my_user_id"));
    }
}
