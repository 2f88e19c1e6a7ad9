package m7;

/**
 * A scope whose a() gives the coroutine context that launches made through h_2 inherit.
 */
public interface k0_2 {
    v6.g_2 a();
}
