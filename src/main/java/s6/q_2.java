/*
 * Declares an empty final class that has no fields or methods.
 */
package s6;

public final class q_2 {
}
