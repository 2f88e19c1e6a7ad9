/*
 * Creates, cancels and checks jobs held in q1_2 and v6.g_2 wrappers by passing their Job or
 * context to JobKt.
 */
package m7;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.JobKt;

public final class v1_2 {
    /**
     * Each method hands on to kotlinx.coroutines' JobKt. In the mask overloads bit 1 gives the
     * first argument after the receiver its default, null.
     */
    public static final t_2 a(q1_2 receiver$0) {
        // With a null receiver the new job has no parent; otherwise it is a child of the
        // receiver's job and is cancelled when that job is.
        return new t_2(JobKt.Job(receiver$0 == null ? null : receiver$0.b));
    }

    public static t_2 b(q1_2 receiver$0, int mask, Object handler) {
        return a((mask & 1) != 0 ? null : receiver$0);
    }

    public static final void c(v6.g_2 receiver$0, CancellationException cause) {
        JobKt.cancel(receiver$0.a, cause);
    }

    public static void d(v6.g_2 receiver$0, CancellationException cause, int mask, Object handler) {
        c(receiver$0, (mask & 1) != 0 ? null : cause);
    }

    /**
     * Throws CancellationException once the job is no longer active, for example after
     * cancellation; f does the same for the job found in a context.
     */
    public static final void e(q1_2 receiver$0) {
        JobKt.ensureActive(receiver$0.b);
    }

    public static final void f(v6.g_2 receiver$0) {
        JobKt.ensureActive(receiver$0.a);
    }
}
