/*
 * Stream of values of type T, delivered to a collector through collect.
 */
package o;

public interface ValueStream<T> extends StreamBase {
   Object collect(ValueCollector<? super T> collector);
}
