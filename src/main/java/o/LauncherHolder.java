/*
 * Mutable package-visible slot for a result launcher of input type I, null until assigned.
 */
package o;

public final class LauncherHolder<I> {
    ResultLauncher<I> launcher;
}
