/*
 * Finds every generated binding class by listing its source folder, then inflates each one by
 * reflection and checks that its root and each public instance field are non-null after inflation.
 */
package com.velvoza.hfb.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.velvoza.hfb.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Every databinding class inflates its layout and binds all its views. */
@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {

    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(MainActivity.class).setup().get());
        // The relative path resolves against the working directory, so the test must run from the
        // module folder; the fixed count of 35 makes any added or removed binding fail until this
        // number changes.
        String[] names = new File("src/main/java/com/velvoza/hfb/databinding").list();
        assertEquals(35, names.length);
        for (String name : names) {
            Class<?> type = Class.forName("com.velvoza.hfb.databinding." + name.replace(".java", ""));
            // Each binding has a static inflate(LayoutInflater, ViewGroup, boolean); passing no
            // parent and false inflates the layout without attaching it.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, null, false);
            assertNotNull(name, binding.getRoot());
            for (Field field : type.getFields()) {
                // Static fields are skipped because they belong to no binding instance.
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
