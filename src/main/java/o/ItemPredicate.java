package o;

/**
 * Represents a predicate (boolean-valued function) of a single argument.
 *
 * @param <T> type of the input to the predicate
 */
@FunctionalInterface
public interface ItemPredicate<T> {

  /**
   * Evaluates the predicate on the given argument.
   *
   * @param parameter data to test
   * @return whether the data matches the rule
   */
  boolean test(T parameter);

}
