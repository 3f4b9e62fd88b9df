/*
 * Runnable that captures a target, an index and a text. When run, it passes the index and text to
 * the target's fastDistinctBy and then calls its drawImageRectHPBpro0.
 */
package o;

public final class PendingTextUpdate implements Runnable {
    public final containsInvalidHostnameAsciiCodes target;
    public final int index;
    public final CharSequence text;

    @Override
    public final void run() {
        containsInvalidHostnameAsciiCodes target = this.target;
        target.fastDistinctBy(index, text);
        target.drawImageRectHPBpro0();
    }

    public PendingTextUpdate(containsInvalidHostnameAsciiCodes target, int index, CharSequence charSequence) {
        this.target = target;
        this.index = index;
        this.text = charSequence;
    }
}
