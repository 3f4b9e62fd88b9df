/*
 * Declares a final BaseElement subtype that adds no members.
 */
package o;

public final class FilterByWeight extends BaseElement {
}
