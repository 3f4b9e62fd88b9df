/*
 * Tests whether a motion event's source includes every bit of a mask.
 */
package o;

import android.view.MotionEvent;

public final class BorderKt {
    public static boolean isFromSource(MotionEvent event, int source) {
        return (event.getSource() & source) == source;
    }
}
