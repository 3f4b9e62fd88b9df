/*
 * Holds one shared instance in INSTANCE, and the private constructor blocks any other instances.
 */
package o;

public final class Singleton {
    public static final Singleton INSTANCE = new Singleton();

    /**
     * Enforce singleton.
     */
    private Singleton() {
    }
}
