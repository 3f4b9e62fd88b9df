/*
 * Functional form of ValueSource, re-declaring get so a lambda can supply the value.
 */
package o;

@FunctionalInterface
public interface ValueSupplier<T> extends ValueSource<T> {
   @Override
   T get();
}
