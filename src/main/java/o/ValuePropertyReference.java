package o;

/**
 * Property reference that needs no receiver, usable as a no-argument function.
 */
public interface ValuePropertyReference<V> extends PropertyReference<V>, NullaryFunction<V> {
   V get();

   Object getDelegate();

   ValuePropertyReference.Getter<V> getGetter();

   public interface Getter<V> extends PropertyReference.Getter<V>, NullaryFunction<V> {
   }
}
