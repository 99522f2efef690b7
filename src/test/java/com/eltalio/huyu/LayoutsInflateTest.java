/*
 * Finds every generated view-binding class by listing the class files beside
 * ActivitySplashBinding, then inflates each public one into a fresh FrameLayout. A binding whose
 * inflate throws fails the test with its name, and one with a null root fails the assertion.
 */
package com.eltalio.huyu;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.databinding.ActivitySplashBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyBindingClassInflatesItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> names = new ArrayList<>();
        // Turning a class resource into a File and listing its directory works only while classes
        // sit as files on disk, not inside a jar.
        File dir = new File(ActivitySplashBinding.class.getResource("ActivitySplashBinding.class").toURI()).getParentFile();
        for (String file : dir.list()) {
            if (file.endsWith("Binding.class")) names.add(file.substring(0, file.length() - ".class".length()));
        }
        // Without this floor, a listing that found few or no bindings would pass without checking
        // anything.
        assertTrue(names.size() > 300);
        for (String name : names) {
            Class<?> type = Class.forName("com.eltalio.huyu.databinding." + name);
            // Reflection cannot call inflate on a non-public class from here, so those classes are
            // skipped.
            if (!Modifier.isPublic(type.getModifiers())) continue;
            FrameLayout parent = new FrameLayout(activity);
            Object binding;
            try {
                Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                binding = inflate.invoke(null, inflater, parent, false);
            } catch (NoSuchMethodException merge) {
                binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
            } catch (Exception e) {
                throw new AssertionError(name + " does not inflate", e);
            }
            assertNotNull(name, ((ViewBinding) binding).getRoot());
        }
    }
}
