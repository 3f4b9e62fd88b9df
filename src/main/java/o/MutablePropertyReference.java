package o;

/**
 * Property reference whose setter returns UnitResult.
 */
public interface MutablePropertyReference<V> extends PropertyReference<V> {
   public interface Setter<V> extends FunctionType<UnitResult> {
   }
}
