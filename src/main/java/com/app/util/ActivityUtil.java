/*
 * Static one-line wrappers that pass calls on to Activity.getSystemService and
 * ByteArrayOutputStream.write, plus a fixed negative guard value and an identity text function.
 */
package com.app.util;

import android.app.Activity;

import java.io.ByteArrayOutputStream;

public final class ActivityUtil {

    /**
     * A fixed guard: negative, so CopyClickListener.getActivity hands on the dialog's activity.
     */
    public static int level() {
        return -1;
    }

    /**
     * Returns the service registered under name without a cast, so callers cast it to the manager
     * type they need.
     */
    public static Object getSystemService(Activity activity, String name) {
        return activity.getSystemService(name);
    }

    /**
     * Reached only on the callers' junk branches: returns the text unchanged.
     */
    public static String transform(String text) {
        return text;
    }

    public static void write(ByteArrayOutputStream bytes, int value) {
        bytes.write(value);
    }
}
