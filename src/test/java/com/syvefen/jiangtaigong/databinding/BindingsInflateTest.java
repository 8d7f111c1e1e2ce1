/*
 * Loads every generated view-binding class found in the build output and inflates each one with
 * the app theme. Every public instance field is treated as a bound view and must be non-null
 * afterwards. Failures are collected with the class and field name, or the exception's cause, so a
 * single run lists all broken layouts at once.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.ContextThemeWrapper;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.syvefen.jiangtaigong.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    /** Every binding class inflates its own layout, and every view it binds is found there. */
    @Test
    public void everyBindingInflatesWithAllItsViews() throws Exception {
        // The app theme is applied so that theme attributes used by the layouts resolve during
        // inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        // The path is relative to the working directory. If the directory is absent, list returns
        // null and the loop throws NullPointerException.
        String[] names = new File("target/classes/com/syvefen/jiangtaigong/databinding").list();
        int count = 0;
        for (String name : names) {
            // Only top-level classes whose file names end in "Binding.class" are kept. For
            // example, "XBinding.class" becomes the class name "XBinding".
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            count++;
            Class<?> cls = Class.forName("com.syvefen.jiangtaigong.databinding." + name.replace(".class", ""));
            try {
                // A <merge> layout has only inflate(inflater, parent).
                Object binding = hasOwnInflate(cls)
                        ? cls.getMethod("inflate", LayoutInflater.class).invoke(null, inflater)
                        : cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, new FrameLayout(inflater.getContext()));
                // Static fields are skipped, so only the per-instance view references are checked.
                for (Field f : cls.getFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) && f.get(binding) == null) {
                        failures.add(cls.getSimpleName() + "." + f.getName());
                    }
                }
            } catch (Exception e) {
                // Method.invoke wraps anything thrown during inflation in
                // InvocationTargetException. Its cause is the layout error worth reporting.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(cls.getSimpleName() + ": " + cause);
            }
        }
        // A floor of 199 classes keeps an empty or wrong directory from passing with zero checks.
        assertTrue(count >= 199);
        // Work posted to the main looper during inflation runs here, before the failures are
        // compared.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new ArrayList<String>(), failures);
    }

    /**
     * True when the one-argument inflate exists. Otherwise only inflate(inflater, parent) is
     * available and a FrameLayout parent is passed.
     */
    private static boolean hasOwnInflate(Class<?> cls) {
        try {
            cls.getMethod("inflate", LayoutInflater.class);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
