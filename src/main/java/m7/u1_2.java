/*
 * Static forwarders to v1_2: each of the six methods hands its arguments unchanged to the method
 * of the same name there, and returns its result where it has one.
 */
package m7;

import java.util.concurrent.CancellationException;

public final class u1_2 {
    public static final t_2 a(q1_2 receiver$0) {
        return v1_2.a(receiver$0);
    }

    /**
     * The mask and handler arguments are not read here; they are passed on as given.
     */
    public static t_2 b(q1_2 receiver$0, int mask, Object handler) {
        return v1_2.b(receiver$0, mask, handler);
    }

    public static final void c(v6.g_2 receiver$0, CancellationException cause) {
        v1_2.c(receiver$0, cause);
    }

    public static void d(v6.g_2 receiver$0, CancellationException cause, int mask, Object handler) {
        v1_2.d(receiver$0, cause, mask, handler);
    }

    public static final void e(q1_2 receiver$0) {
        v1_2.e(receiver$0);
    }

    public static final void f(v6.g_2 receiver$0) {
        v1_2.f(receiver$0);
    }
}
