/*
 * Static helpers pass a source view with a virtual child id, or a maximum scroll offset, to an
 * AccessibilityRecord through two nested holder classes, each making the one platform call. An
 * instance wraps one record and bases equality and hash code on it.
 */
package o;

import android.view.View;
import android.view.accessibility.AccessibilityRecord;

public class AccessibilityRecordWrapper {

  private AccessibilityRecord record;


  /**
   * Sets the source view of the record, with a virtual descendant id.
   */
  public static void setSource(AccessibilityRecord record, View source, int virtualDescendantId) {
    // Forwards unchanged to the platform's setSource(View, int), where the id selects a virtual
    // child inside the source view.
    SourceImpl.setSource(record, source, virtualDescendantId);
  }

  public static void setMaxScrollX(AccessibilityRecord record, int maxScrollX) {
    ScrollImpl.setMaxScrollX(record, maxScrollX);
  }

  public static void setMaxScrollY(AccessibilityRecord record, int maxScrollY) {
    ScrollImpl.setMaxScrollY(record, maxScrollY);
  }

  @Deprecated
  @Override
  public int hashCode() {
    // A null record hashes to 0, which keeps this consistent with equals, where two wrappers
    // holding null are equal.
    return (record == null) ? 0 : record.hashCode();
  }

  @Deprecated
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AccessibilityRecordWrapper)) {
      return false;
    }
    AccessibilityRecordWrapper cooldownRemovedBus = (AccessibilityRecordWrapper) other;
    // Two null records count as equal; a null here against a non-null record gives false.
    if (record == null) {
      return cooldownRemovedBus.record == null;
    }
    return record.equals(cooldownRemovedBus.record);
  }

  static class ScrollImpl {
    static void setMaxScrollX(AccessibilityRecord record, int maxScrollX) {
      record.setMaxScrollX(maxScrollX);
    }

    static void setMaxScrollY(AccessibilityRecord record, int maxScrollY) {
      record.setMaxScrollY(maxScrollY);
    }
  }

  static class SourceImpl {
    static void setSource(AccessibilityRecord record,
        View source, int virtualDescendantId) {
      record.setSource(source, virtualDescendantId);
    }
  }
}
