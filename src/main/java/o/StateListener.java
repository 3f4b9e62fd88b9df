/*
 * Callback interface receiving a NodeCell together with a status value.
 */
package o;

public interface StateListener extends BaseListener {
    public void onStateChanged(NodeCell nodeCell, GrsBaseInfo.Status status);
}
