/*
 * Holds a fixed positive guard value, a parameterless string accessor, and a wrapper that renders
 * a StringBuffer's contents as a String.
 */
package com.hanbing.crypto;

public final class CryptoUtils {

    /**
     * A fixed guard: positive, so CopyClickListener.onClick skips its junk branch.
     */
    public static int mode() {
        return 1;
    }

    public static String getString() {
        return "";
    }

    public static String bufferToString(StringBuffer buffer) {
        return buffer.toString();
    }
}
