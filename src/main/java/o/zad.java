/*
 * Always returns a new empty array, whatever its three arguments, so callers find no values.
 */
package o;

/**
 * The value generator BaseApplication's integrity check calls (an obfuscated method that no published
 * library has). Its values come from the hidden tables, which are empty in these sources: it finds none.
 */
final class zad {
    private zad() {
    }

    static Object[] fastDistinctBy$548ba99(int contextHash, Object generator, int key) {
        return new Object[0];
    }
}
