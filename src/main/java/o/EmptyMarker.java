/*
 * Singleton marker object; its private constructor leaves INSTANCE as the only instance outside
 * code can use.
 */
package o;

public final class EmptyMarker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    private EmptyMarker() {
    }
}
