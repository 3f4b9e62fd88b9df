/*
 * Property reference read through a receiver, also usable as a one-argument function from receiver
 * to value, with a getter of the same shape.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public interface ReceiverPropertyReference<T, V> extends KProperty<V>, Function1<T, V> {
   V get(T receiver);

   Object getDelegate(T receiver);

   ReceiverPropertyReference.Getter<T, V> getGetter();

   public interface Getter<T, V> extends KProperty.Getter<V>, Function1<T, V> {
   }
}
