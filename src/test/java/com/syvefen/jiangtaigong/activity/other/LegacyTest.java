package com.syvefen.jiangtaigong.activity.other;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.login.AccountTest;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the legacy screens' tests: starting a screen with its caller's extras, list rows, toasts, dialogs. */
public abstract class LegacyTest extends AccountTest {

    static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return screen.cast(start(intent));
    }

    /** The text each shown row of the screen's list shows in the given view. */
    static List<String> column(Activity screen, int viewId) {
        return column(screen, R.id.recycleView, viewId);
    }

    /** The same, for a screen whose list has another id. */
    static List<String> column(Activity screen, int listId, int viewId) {
        return rows(screen.getWindow().getDecorView(), listId, viewId);
    }

    /** The text each row of the list (listId) under root shows in viewId. */
    static List<String> rows(View root, int listId, int viewId) {
        RecyclerView list = root.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(viewId);
            if (view != null) { // not the "load more" footer
                out.add(view.getText().toString());
            }
        }
        return out;
    }

    static View row(Activity screen, int index) {
        column(screen, R.id.tv_name);
        return ((RecyclerView) screen.findViewById(R.id.recycleView)).getChildAt(index);
    }

    /** Clicks a view and lets the main looper run (ButterKnife takes one click per looper turn). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity screen, int viewId) {
        click(screen.findViewById(viewId));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the toast with this text. */
    static void waitToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    /** Clicks the button of the dialog shown last (MyAlertDialog: positiveButton / negativeButton). */
    static void answerDialog(int buttonId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(buttonId).performClick();
    }
}
