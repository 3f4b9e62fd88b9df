/*
 * Deprecated callback pair marking the start and end of some operation.
 */
package o;

@Deprecated
public interface BeginEndListener {
    void begin();

    void end();
}
