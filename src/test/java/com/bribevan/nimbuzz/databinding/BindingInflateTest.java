/*
 * Finds every generated *Binding class on the class path and calls its static inflate through
 * reflection, first in portrait and then in landscape. Failures are collected rather than thrown,
 * so one failing assertion lists every layout that broke. A second test sets a data-binding
 * variable and checks that the value reaches a TextView, both directly and through an included
 * toolbar.
 */
package com.bribevan.nimbuzz.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.bribevan.nimbuzz.BR;
import com.bribevan.nimbuzz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Every layout inflates through its binding class, and a data-binding layout shows a bound value.
 * A plain Application: inflating layouts needs no app start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {

    /**
     * Slash form, for looking up class files as resources; it is turned into dots when the class
     * names are built.
     */
    private static final String PKG = "com/bribevan/nimbuzz/databinding/";

    private static LayoutInflater inflater() {
        // an activity's, as a layout that declares its fragment (android:name) inflates only in one
        Context context = new ContextThemeWrapper(Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).create().get(), R.style.AppTheme);
        return LayoutInflater.from(context);
    }

    /** Names of the *Binding classes of the package, from the class path entry that holds it. */
    private static List<String> bindingClassNames() throws Exception {
        // A binding class known to exist locates the directory or jar that holds the whole
        // package; if it is missing, the test fails here.
        URL url = BindingInflateTest.class.getClassLoader().getResource(PKG + "ActivityCouponBinding.class");
        assertNotNull("binding classes not on the class path", url);
        List<String> names = new ArrayList<>();
        // In a jar every entry is listed; only direct children of the package are kept, since a
        // further slash after the prefix means a subpackage.
        if ("jar".equals(url.getProtocol())) {
            JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
            for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                String n = e.nextElement().getName();
                if (n.startsWith(PKG) && n.indexOf('/', PKG.length()) < 0) names.add(n.substring(PKG.length()));
            }
        } else {
            // In a directory the class file's siblings are listed; list() returns null when the
            // directory can't be read, and then nothing is added.
            String[] files = new File(url.toURI()).getParentFile().list();
            if (files != null) Collections.addAll(names, files);
        }
        List<String> classes = new ArrayList<>();
        for (String n : names) {
            // Drops the 6-character ".class" and adds the dotted package:
            // "ActivityCouponBinding.class" becomes
            // com.bribevan.nimbuzz.databinding.ActivityCouponBinding.
            if (n.endsWith("Binding.class")) classes.add(PKG.replace('/', '.') + n.substring(0, n.length() - 6));
        }
        // Sorting keeps the order, and so the failure report, the same from run to run.
        Collections.sort(classes);
        return classes;
    }

    private static Method staticMethod(Class<?> c, Class<?>... params) {
        try {
            // getDeclaredMethod finds only methods declared on the class itself; both a missing
            // method and an instance method give null.
            Method m = c.getDeclaredMethod("inflate", params);
            return Modifier.isStatic(m.getModifiers()) ? m : null;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /** Inflates every binding that has a static inflate(); returns how many were tried. */
    private static int inflateAll(String orientation, List<String> failures) throws Exception {
        LayoutInflater inflater = inflater();
        int tried = 0;
        for (String name : bindingClassNames()) {
            Class<?> c = Class.forName(name);
            // The three-argument inflate is preferred and gets a FrameLayout parent with attach
            // false, so the root's layout params resolve but nothing is attached; a class with
            // neither form is skipped and not counted.
            Method withParent = staticMethod(c, LayoutInflater.class, ViewGroup.class, boolean.class);
            Method plain = staticMethod(c, LayoutInflater.class);
            if (withParent == null && plain == null) continue;
            tried++;
            try {
                Object binding = withParent != null
                        ? withParent.invoke(null, inflater, new FrameLayout(inflater.getContext()), false)
                        : plain.invoke(null, inflater);
                if (binding == null || ((ViewBinding) binding).getRoot() == null) {
                    failures.add(orientation + " " + c.getSimpleName() + ": no binding or no root");
                }
            } catch (InvocationTargetException e) {
                // Reflection wraps the layout's exception, so the chain is followed to its deepest
                // cause; the self-reference check stops a cause that points to itself.
                Throwable t = e.getCause();
                while (t.getCause() != null && t.getCause() != t) t = t.getCause();
                failures.add(orientation + " " + c.getSimpleName() + ": " + t);
            }
        }
        return tried;
    }

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        List<String> failures = new ArrayList<>();
        int tried = inflateAll("port", failures);
        assertTrue("no binding class found", tried > 0);
        // layout-land variants are picked in landscape
        RuntimeEnvironment.setQualifiers("+land");
        // Its count is not kept: the message reports the portrait count, which is why it says x2
        // orientations.
        inflateAll("land", failures);
        assertTrue(failures.size() + " inflations of " + tried + " bindings (x2 orientations) failed:\n"
                + String.join("\n", failures), failures.isEmpty());
    }

    @Test
    public void dataBindingShowsBoundValue() {
        LayoutInflater inflater = inflater();
        LayoutCustomToolbarBinding toolbar = LayoutCustomToolbarBinding.inflate(inflater);
        // setVariable returns true only when the layout declares that variable;
        // executePendingBindings applies the value now instead of on the next frame.
        assertTrue(toolbar.setVariable(BR.title, "Buy Nimbucks"));
        toolbar.executePendingBindings();
        assertEquals("Buy Nimbucks", toolbar.titleName.getText().toString());

        // the value passes from the outer binding to its included toolbar
        ActivityCouponBinding coupon = ActivityCouponBinding.inflate(inflater);
        // Only the outer binding's title is set, so the toolbar text can come only through the
        // include.
        coupon.setTitle("Coupons");
        coupon.executePendingBindings();
        assertEquals("Coupons", coupon.toolbar.titleName.getText().toString());
    }
}
