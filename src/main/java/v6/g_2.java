/*
 * Holds one CoroutineContext, set at construction, in a class that may be subclassed.
 */
package v6;

import kotlin.coroutines.CoroutineContext;

public class g_2 {
    public final CoroutineContext a;

    public g_2(CoroutineContext a) {
        this.a = a;
    }
}
