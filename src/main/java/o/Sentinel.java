/*
 * Singleton marker: the private constructor keeps INSTANCE the only instance, so identity
 * comparison works.
 */
package o;

public final class Sentinel {
    public static final Sentinel INSTANCE;

    static {
        Sentinel sentinel = new Sentinel();
        INSTANCE = sentinel;
    }

    private Sentinel() {
    }
}
