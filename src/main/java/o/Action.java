/*
 * A single no-argument callback whose perform method returns nothing.
 */
package o;

public interface Action {
    void perform();
}
