/*
 * Static helpers that turn short arrays and strings into text. decodeChars and xorDecode XOR each
 * short from an offset with a key and cast the result to a char. decode maps pairs of input
 * characters to bytes by their positions in a built-up string, then XORs leading bytes with a
 * second built-up string. getKeys gives the two-entry key table only when computeKey is positive.
 */
package mutil;

import com.app.util.ActivityUtil;
import com.app.util.CompatUtil;
import com.hanbing.crypto.CryptoUtils;

import host.CompatUtils;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static int seed = 0x3d;

    public static String decodeChars(short[] encoded, int offset, int length, int xorKey) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (encoded[offset + i] ^ xorKey);
        }
        return new String(result);
    }

    public static int hash(Object obj) {
        return obj.hashCode();
    }

    public static Class<?> loadClass(String className) throws ClassNotFoundException {
        return Class.forName(className);
    }

    /**
     * Runs the same loop as decodeChars, so equal arguments give equal strings.
     */
    public static String xorDecode(short[] encoded, int offset, int length, int xorKey) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (encoded[offset + i] ^ xorKey);
        }
        return new String(result);
    }

    /**
     * String.hashCode is fixed by the Java specification, so this value is the same on every run.
     */
    public static int computeKey() {
        return 0x1ab621 ^ hash("\u06e3\u06e1\u06e0");
    }

    private static final short[] keys = {0xa81, 0xc4e};

    public static short[] getKeys() {
        if (computeKey() > 0) {
            return keys;
        }
        return null;
    }

    // Turns the hex-like input into bytes and XORs them with a generated key.
    public static String decode(String input) {
        String random = CryptoUtils.getString();
        String key = CryptoUtils.getString();

        // Each of the 15 rounds appends the round index to random, and appends i XOR
        // (int)(CompatUtils.random() * 10) to key.
        for(int i = 0; i < 15; i ++) {
            random = CryptoUtils.bufferToString(CompatUtils.append(CompatUtils.append(new StringBuffer(), random), CompatUtil.intToString(i)));

            key = CryptoUtils.bufferToString(
                    CompatUtils.appendInt(
                        CompatUtils.append(new StringBuffer(), key),
                        i^(int)(CompatUtils.random()*10))
            );
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(CompatUtil.length(input)/2);

        // Each pair of characters becomes one byte. The first character's position in random
        // supplies the high four bits and the second's the low four; positions 3 and 10 give (3 <<
        // 4) | 10 = 58.
        for(int i = 0 ; i< CompatUtil.length(input); i+=2) {

            ActivityUtil.write(
                    bytes,
                    (CompatUtil.indexOf(random, CompatUtil.charAt(input, i)) << 4) |
                            CompatUtil.indexOf(random, CompatUtil.charAt(input, i+1)));

        }
        byte[] bin = CompatUtils.toByteArray(bytes);

        String pad = decodeChars(getKeys(), 0, 1, 2784);

        while(CompatUtil.length(pad) > 0) {

            pad = CryptoUtils.getString();

            if(CompatUtil.length(pad) == 0) {

                pad = decodeChars(getKeys(), 1, 1, 0xc2f);

            }
        }
        int maxPad = CompatUtil.length(pad);
        int maxKey = CompatUtil.length(key);
        // Only the first maxPad bytes are XORed, cycling through key by i % maxKey. With maxKey 4,
        // byte 5 uses key character 1.
        for(int i = 0; i<maxPad; i++) {
            bin[i] = (byte)(bin[i] ^ CompatUtil.charAt(key, i%maxKey));
        }
        for(int i = 0 ; i < bin.length; i = CompatUtil.length(CryptoUtils.getString()) + 1) {

        }

        return new String(bin);
    }
}
