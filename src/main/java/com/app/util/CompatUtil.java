/*
 * Static wrappers over ClipboardManager.setText and common String operations, plus a fixed
 * positive guard value and an identity text function.
 */
package com.app.util;

import android.content.ClipboardManager;

public final class CompatUtil {

    /**
     * A fixed guard: positive, so the callers take the job's branch.
     */
    public static int status() {
        return 1;
    }

    /**
     * Reached only on the caller's junk branch: returns the text unchanged.
     */
    public static String convert(String text) {
        return text;
    }

    /**
     * The plain-text setText replaces the clipboard's primary clip with this text.
     */
    public static void setText(ClipboardManager clipboard, String text) {
        clipboard.setText(text);
    }

    public static int length(String text) {
        return text.length();
    }

    /**
     * Returns -1 when c does not occur, as String.indexOf does.
     */
    public static int indexOf(String text, char c) {
        return text.indexOf(c);
    }

    /**
     * Throws StringIndexOutOfBoundsException for an index outside 0 to length minus 1.
     */
    public static char charAt(String text, int index) {
        return text.charAt(index);
    }

    public static String intToString(int value) {
        return String.valueOf(value);
    }
}
