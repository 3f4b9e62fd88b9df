/*
 * Looks up a SpanStyle by key in a static map guarded by a single lock, and falls back to
 * SpanStyle.DEFAULT when the key is absent or maps to null.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class CircularRevealCoordinatorLayout {
   private static final Object lock = new Object();
   private static final Map<Object, SpanStyle> styles = new HashMap();

   public static SpanStyle get(Object key) {
      SpanStyle style;
      synchronized (lock) {
         style = styles.get(key);
      }
      return style == null ? SpanStyle.DEFAULT : style;
   }
}
