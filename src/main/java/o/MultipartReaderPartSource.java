/*
 * Sets and reads the content-change-type bits of an AccessibilityEvent through static methods,
 * each forwarding unchanged to a nested holder that calls the event's own accessors.
 */
package o;

import android.view.accessibility.AccessibilityEvent;

public final class MultipartReaderPartSource {
    static class ContentChangeTypesAccess {
        static void setContentChangeTypes(AccessibilityEvent event, int changeTypes) {
            event.setContentChangeTypes(changeTypes);
        }

        static int getContentChangeTypes(AccessibilityEvent event) {
            return event.getContentChangeTypes();
        }
    }

    /**
     * Replaces the event's whole change-type value rather than adding bits to it.
     */
    public static void setContentChangeTypes(AccessibilityEvent event, int changeTypes) {
        MultipartReaderPartSource.ContentChangeTypesAccess.setContentChangeTypes(event, changeTypes);
    }

    public static int getContentChangeTypes(AccessibilityEvent event) {
        return MultipartReaderPartSource.ContentChangeTypesAccess.getContentChangeTypes(event);
    }
}
