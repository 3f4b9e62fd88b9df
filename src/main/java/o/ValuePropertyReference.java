/*
 * Property reference read without a receiver, also usable as a no-argument function returning the
 * value, with a getter of the same shape.
 */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public interface ValuePropertyReference<V> extends KProperty<V>, Function0<V> {
   V get();

   Object getDelegate();

   ValuePropertyReference.Getter<V> getGetter();

   public interface Getter<V> extends KProperty.Getter<V>, Function0<V> {
   }
}
