/*
 * Groups three FadeModeEvaluator.SimplePool instances and a 32-slot ColumnOrder array as mutable
 * package-visible fields.
 */
package o;

public final class MeasureCache {
   FadeModeEvaluator.Pool<PointerInputModifier> modifierPool = new FadeModeEvaluator.SimplePool<>();
   FadeModeEvaluator.Pool<PointerInputModifier> pointerModifierPool = new FadeModeEvaluator.SimplePool<>();
   FadeModeEvaluator.Pool<ColumnOrder> columnOrderPool = new FadeModeEvaluator.SimplePool<>();
   ColumnOrder[] columnOrders = new ColumnOrder[32];
}
