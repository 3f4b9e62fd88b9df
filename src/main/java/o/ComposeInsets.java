/*
 * Wraps an int. Of the three instances built, only the 50 one is kept, as HALF.
 */
package o;

public final class ComposeInsets {
    public static final ComposeInsets HALF;
    final int value;

    static {
        new ComposeInsets(100);
        HALF = new ComposeInsets(50);
        new ComposeInsets(0);
    }

    private ComposeInsets(int i) {
        this.value = i;
    }
}
