package o;

/**
 * Supertype of CompanionViewConfiguration; declares nothing.
 */
public interface ViewConfigurationBase {
}
