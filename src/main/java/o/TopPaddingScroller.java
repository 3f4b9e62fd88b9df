/*
 * Adds no behaviour to BaseScroller and only supplies a no-argument constructor.
 */
package o;

class TopPaddingScroller extends BaseScroller {
    public TopPaddingScroller() {
        super();
    }
}
