/*
 * Declares one no-argument callback, fastDistinctBy, which returns nothing.
 */
package o;

public interface InsetsPaddingValues {
    void fastDistinctBy();
}
