package o;

/**
 * Property reference read from a receiver object, usable as a one-argument function.
 */
public interface ReceiverPropertyReference<T, V> extends PropertyReference<V>, UnaryFunction<T, V> {
   V get(T receiver);

   Object getDelegate(T receiver);

   ReceiverPropertyReference.Getter<T, V> getGetter();

   public interface Getter<T, V> extends PropertyReference.Getter<V>, UnaryFunction<T, V> {
   }
}
