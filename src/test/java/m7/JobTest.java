/*
 * Runs h_2 launches and JobKt checks against real kotlinx.coroutines jobs. Launched blocks run on
 * another thread, so the tests wait on latches for up to ten seconds.
 */
package m7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.JobKt;

import org.junit.Test;

public class JobTest {

    /**
     * An empty context, so launches run on the default dispatcher and take their parent only from
     * the scope.
     */
    private static final v6.g_2 EMPTY = new v6.g_2(EmptyCoroutineContext.INSTANCE);

    @Test
    public void launchedBlockRunsAsChildOfTheScopeJob() throws InterruptedException {
        t_2 parent = u1_2.a(null);
        CountDownLatch ran = new CountDownLatch(1);
        AtomicBoolean child = new AtomicBoolean();
        g_2.a(() -> parent, EMPTY, m0_2.DEFAULT, (scope, continuation) -> {
            // The block's own job, read from the context of the scope it was given, must be among
            // parent's children, showing that h_2 ties the launch to the scope's job.
            child.set(SequencesKt.toList(parent.b.getChildren()).contains(JobKt.getJob(scope.a().a)));
            ran.countDown();
            return Unit.INSTANCE;
        });
        assertTrue(ran.await(10, TimeUnit.SECONDS));
        assertTrue(child.get());
    }

    @Test
    public void blockUnderCancelledParentDoesNotRun() throws InterruptedException {
        t_2 parent = u1_2.a(null);
        u1_2.c(parent, null);
        AtomicBoolean ran = new AtomicBoolean();
        CountDownLatch done = new CountDownLatch(1);
        q1_2 job = g_2.a(() -> parent, EMPTY, m0_2.DEFAULT, (scope, continuation) -> {
            ran.set(true);
            return Unit.INSTANCE;
        });
        // The completion handler fires whether or not the block ran, so done can be awaited in
        // both cases, and ran must then still be false.
        job.b.invokeOnCompletion(cause -> {
            done.countDown();
            return Unit.INSTANCE;
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertFalse(ran.get());
    }

    @Test
    public void childIsCancelledWithItsParent() {
        t_2 parent = u1_2.a(null);
        t_2 child = u1_2.a(parent);
        // This check passes before the call on parent, so any later CancellationException comes
        // from that call.
        u1_2.e(child);
        u1_2.c(parent, new CancellationException("stop"));
        assertThrows(CancellationException.class, () -> u1_2.e(child));
        // The message passed with the call on parent must come back from parent's own check.
        assertEquals("stop", assertThrows(CancellationException.class, () -> u1_2.f(parent)).getMessage());
    }

    @Test
    public void maskFormsTakeTheDefaults() throws InterruptedException {
        t_2 cancelled = u1_2.a(null);
        u1_2.d(cancelled, new CancellationException("given"), 1, null);
        // The test requires that mask bit 1 leaves the given cause unused, so the thrown message
        // must differ from "given".
        assertNotEquals("given", assertThrows(CancellationException.class, () -> u1_2.e(cancelled)).getMessage());

        t_2 orphan = u1_2.b(cancelled, 1, null);
        // The check on orphan must pass even though cancelled was passed alongside mask 1.
        u1_2.e(orphan);

        // Both defaults are needed for the block to run: no cancelled context, no lazy start.
        CountDownLatch ran = new CountDownLatch(1);
        // Mask 3 sets bits 1 and 2, so h_2.b swaps cancelled for the empty context and LAZY for
        // DEFAULT.
        g_2.b(() -> orphan, cancelled, m0_2.LAZY, (scope, continuation) -> {
            ran.countDown();
            return Unit.INSTANCE;
        }, 3, null);
        assertTrue(ran.await(10, TimeUnit.SECONDS));
    }
}
