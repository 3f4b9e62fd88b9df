/*
 * A BaseItem subclass that adds no state or behavior of its own.
 */
package app;

class FocusedThumbIndex extends BaseItem {
    public FocusedThumbIndex() {
    }
}
