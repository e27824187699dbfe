package com.zalnotix.app;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

/**
 * Inflates the app's own layouts and binds every compiled ViewBinding class to its layout, so a
 * layout missing a view the code looks up (or holding it under another class) fails here.
 * Layouts naming a view class that is not compiled yet, or hosting a fragment, are skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    private static final List<String> PREFIXES = Arrays.asList("android.widget.", "android.view.", "android.webkit.");

    @Test
    public void layoutsInflateWithTheViewsTheirBindingsLookUp() throws Exception {
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
                R.style.Theme_MaterialComponents_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(context);
        File dir = new File("../src/main/res/layout");
        int inflated = 0, skipped = 0, bound = 0;
        for (String file : dir.list()) {
            String name = file.substring(0, file.length() - ".xml".length());
            int id = R.layout.class.getField(name).getInt(null);
            String rootTag = rootTagIfInflatable(context, id);
            if (rootTag == null) {
                skipped++;
                continue;
            }
            FrameLayout parent = new FrameLayout(context);
            boolean merge = rootTag.equals("merge");
            View root = inflater.inflate(id, parent, merge);
            inflated++;
            Class<?> binding = bindingOf(name);
            if (binding != null) {
                try {
                    binding.getMethod("bind", View.class).invoke(null, root);
                } catch (InvocationTargetException e) {
                    throw new AssertionError(name + ": " + e.getCause(), e.getCause());
                }
                bound++;
            }
        }
        System.out.println("layouts inflated " + inflated + ", bound " + bound + ", skipped " + skipped);
        assertTrue(inflated > 0 && bound > 0);
    }

    /** Null when a tag names a class that is not on the class path, or a fragment host. */
    private static String rootTagIfInflatable(Context context, int id) throws Exception {
        XmlResourceParser parser = context.getResources().getLayout(id);
        String root = null;
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) continue;
            String tag = parser.getName();
            if (root == null) root = tag;
            if (tag.equals("merge") || tag.equals("include")) continue;
            if (tag.equals("fragment") || tag.endsWith("FragmentContainerView") || loadable(tag) == null) return null;
        }
        return root;
    }

    private static Class<?> loadable(String tag) {
        for (String prefix : tag.contains(".") ? Arrays.asList("") : PREFIXES) {
            try {
                return Class.forName(prefix + tag);
            } catch (ClassNotFoundException | NoClassDefFoundError e) {
                // try the next package
            }
        }
        return null;
    }

    /** The ViewBinding class generated for the layout, in the module that holds it, if compiled. */
    private static Class<?> bindingOf(String layout) {
        StringBuilder simple = new StringBuilder();
        for (String part : layout.split("_")) {
            simple.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        for (String module : Arrays.asList("base", "core")) {
            Class<?> c = loadable("com.zalnotix.module." + module + ".databinding." + simple + "Binding");
            if (c != null) return c;
        }
        return null;
    }
}
