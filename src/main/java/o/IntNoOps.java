/*
 * Three static methods that take an int and do nothing with it.
 */
package o;

public final class IntNoOps {

    public static void ignore(int i) {
    }

    public static void discard(int i) {
    }

    public static void drop(int i) {
    }
}
