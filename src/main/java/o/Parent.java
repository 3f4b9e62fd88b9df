/*
 * Marker implementation whose isEnabled always returns false.
 */
package o;

public class Parent implements Marker {
    static boolean isEnabled() {
        return false;
    }
}
