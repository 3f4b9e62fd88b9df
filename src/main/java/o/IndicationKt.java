/*
 * Extends focusProperties with two boolean flags and a nested, empty marker subinterface.
 */
package o;

public interface IndicationKt<V> extends focusProperties<V> {
    boolean isConst();

    boolean isLateinit();

    interface drawImageRectHPBpro0<V> extends WindowInsetsNestedScrollConnectionanimationEnded1<V> {
    }
}
