package m7;

import kotlinx.coroutines.Job;

/**
 * A Job is itself a CoroutineContext, so the inherited field a holds the same object as b.
 */
public class q1_2 extends v6.g_2 {
    public final Job b;

    public q1_2(Job b) {
        super(b);
        this.b = b;
    }
}
