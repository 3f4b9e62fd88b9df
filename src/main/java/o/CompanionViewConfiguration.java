/*
 * Adds no members of its own and only extends ViewConfigurationBase.
 */
package o;

public interface CompanionViewConfiguration extends ViewConfigurationBase {
}
