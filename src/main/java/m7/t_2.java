package m7;

import kotlinx.coroutines.CompletableJob;

/**
 * A q1_2 whose job is a CompletableJob, the type that v1_2.a builds.
 */
public final class t_2 extends q1_2 {
    public t_2(CompletableJob b) {
        super(b);
    }
}
