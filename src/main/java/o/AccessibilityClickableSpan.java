/*
 * A clickable span that, when tapped, asks a stored accessibility node to perform a stored action,
 * passing the span's own id as the action argument.
 */
package o;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityClickableSpan extends ClickableSpan {
  private final int spanId;
  private final AccessibilityNodeInfoCompat handler;

  private final int actionId;

  public AccessibilityClickableSpan(
      int spanId,
      AccessibilityNodeInfoCompat handler,
      int actionId) {
    this.spanId = spanId;
    this.handler = handler;
    this.actionId = actionId;
  }

  @Override
  public void onClick(View widget) {
    // A fresh bundle per click carries only the span id, under a fixed string key.
    Bundle arguments = new Bundle();
    arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
    handler.performAction(actionId, arguments);
  }
}
