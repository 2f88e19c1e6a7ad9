/*
 * Static forwarders: each of the two methods passes all of its arguments unchanged to the method
 * of the same name in h_2 and returns that result.
 */
package m7;

public final class g_2 {
    public static final q1_2 a(k0_2 receiver$0, v6.g_2 context, m0_2 start,
            d7.p_2<? super k0_2, ? super v6.d_2<? super s6.q_2>, ? extends Object> block) {
        return h_2.a(receiver$0, context, start, block);
    }

    public static q1_2 b(k0_2 receiver$0, v6.g_2 context, m0_2 start, d7.p_2 block, int mask, Object handler) {
        return h_2.b(receiver$0, context, start, block, mask, handler);
    }
}
