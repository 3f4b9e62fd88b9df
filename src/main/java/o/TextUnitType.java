/*
 * Holds a public, mutable array of boxed integers.
 */
package o;

public final class TextUnitType {
    public static final int $stable = 8;
    public Integer[] services;
}
