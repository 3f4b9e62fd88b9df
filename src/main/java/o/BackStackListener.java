/*
 * Listener with two callbacks: a dismissal, and selection of a Box.
 */
package o;

public interface BackStackListener {
    void onDismiss();

    void onSelected(Box box);
}
