package m7;

/**
 * Start modes for h_2.a, matched by name to the CoroutineStart constants of kotlinx.coroutines.
 */
public enum m0_2 {
    DEFAULT, LAZY, ATOMIC, UNDISPATCHED
}
