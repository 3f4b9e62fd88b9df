/*
 * Implements getSucceeded, and its package-visible static isEnabled always returns false.
 */
package o;

public class PathNode implements getSucceeded {
    static boolean isEnabled() {
        return false;
    }
}
