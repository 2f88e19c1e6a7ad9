package s3;

/**
 * Thrown when a received block cannot be corrected.
 */
public final class d_2 extends Exception {

    public static d_2 a() {
        return new d_2();
    }
}
