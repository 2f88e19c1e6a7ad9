/*
 * Adapts the kotlinx.coroutines launch to this code's wrapper types. The scope, context and start
 * mode arrive as k0_2, v6.g_2 and m0_2 and are unwrapped, and the block is rewrapped for kotlin.
 * The launched Job comes back in a q1_2. The mask form b fills in defaults and then calls a.
 */
package m7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class h_2 {
    /**
     * Hands on to kotlinx.coroutines' launch. The block gets a scope whose context is the new
     * coroutine's, and its continuation.
     */
    public static final q1_2 a(k0_2 receiver$0, v6.g_2 context, m0_2 start,
            d7.p_2<? super k0_2, ? super v6.d_2<? super s6.q_2>, ? extends Object> block) {
        // CoroutineStart is looked up by the m0_2 constant's name, so the two enums must keep
        // matching names; a name with no match throws IllegalArgumentException.
        return new q1_2(BuildersKt.launch(() -> receiver$0.a().a, context.a, CoroutineStart.valueOf(start.name()),
                (scope, continuation) -> block.invoke((k0_2) () -> new v6.g_2(scope.getCoroutineContext()),
                        new v6.d_2<s6.q_2>((Continuation) continuation))));
    }

    /**
     * Bit 1 of mask gives context its default, the empty context; bit 2 gives start its
     * default, DEFAULT.
     */
    public static q1_2 b(k0_2 receiver$0, v6.g_2 context, m0_2 start, d7.p_2 block, int mask, Object handler) {
        return a(receiver$0, (mask & 1) != 0 ? new v6.g_2(EmptyCoroutineContext.INSTANCE) : context,
                (mask & 2) != 0 ? m0_2.DEFAULT : start, block);
    }
}
