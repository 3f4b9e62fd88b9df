/*
 * Non-instantiable; it only inherits the static checks of Checks.
 */
package o;

/**
 * The null checks that the compiled Kotlin code calls, under this name: they are the ones of Checks.
 */
public final class NullChecks extends Checks {
    private NullChecks() {
    }
}
