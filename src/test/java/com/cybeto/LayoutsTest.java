package com.cybeto;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/** The layouts in res/layout fit the committed view binding classes. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /**
     * Calls the static inflate(LayoutInflater) of every class in com.cybeto.databinding: bind throws
     * on a missing id and its casts throw on a wrong view type or root type. The inflater is an
     * activity's, so <fragment> tags (the maps) inflate too, on the app theme; all failures are
     * reported together.
     */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater()
                .cloneInContext(new ContextThemeWrapper(activity, R.style.MyTheme1));
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String file : new File("src/main/java/com/cybeto/databinding").list()) {
            String name = "com.cybeto.databinding." + file.replace(".java", "");
            try {
                Class.forName(name).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                inflated++;
            } catch (InvocationTargetException e) {
                failures.add(name + ": " + e.getCause());
            }
        }
        assertTrue(failures.size() + " failed: " + failures, failures.isEmpty());
        assertTrue("bindings found: " + inflated, inflated > 140);
    }
}
