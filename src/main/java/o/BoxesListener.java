/*
 * Contract for a listener that receives a Boxes value through onBoxes.
 */
package o;

public interface BoxesListener extends BaseListener {
    void onBoxes(Boxes boxes);
}
