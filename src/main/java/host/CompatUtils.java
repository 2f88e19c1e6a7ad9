/*
 * Static wrappers over StringBuffer.append, Math.random and ByteArrayOutputStream.toByteArray,
 * plus a fixed negative guard value.
 */
package host;

import java.io.ByteArrayOutputStream;

public final class CompatUtils {

    /**
     * A fixed guard: negative, so CopyClickListener's constructor skips its junk branch.
     */
    public static int flag() {
        return -1;
    }

    /**
     * Both append methods return the buffer they were given, so calls can be chained.
     */
    public static StringBuffer append(StringBuffer buffer, String text) {
        return buffer.append(text);
    }

    public static StringBuffer appendInt(StringBuffer buffer, int value) {
        return buffer.append(value);
    }

    /**
     * The result lies in the range 0 inclusive to 1 exclusive.
     */
    public static double random() {
        return Math.random();
    }

    public static byte[] toByteArray(ByteArrayOutputStream bytes) {
        return bytes.toByteArray();
    }
}
