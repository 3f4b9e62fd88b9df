/*
 * Property reference type whose nested Setter is a function returning Unit.
 */
package o;

import kotlin.Unit;
import kotlin.reflect.KFunction;
import kotlin.reflect.KProperty;

public interface MutablePropertyReference<V> extends KProperty<V> {
   public interface Setter<V> extends KFunction<Unit> {
   }
}
