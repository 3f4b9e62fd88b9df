/*
 * Factory that ComponentManager calls under its lock until it returns a non-null component.
 */
package o;

/**
 * Creates a component when its ComponentManager first needs it.
 */
public interface ComponentSupplier {
    Object createComponent();
}
