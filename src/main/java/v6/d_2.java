/*
 * Wraps one Kotlin Continuation, set at construction and typed by its result T.
 */
package v6;

import kotlin.coroutines.Continuation;

public final class d_2<T> {
    public final Continuation<T> a;

    public d_2(Continuation<T> a) {
        this.a = a;
    }
}
