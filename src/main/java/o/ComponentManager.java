/*
 * Lazy, thread-safe holder that uses double-checked locking.
 */
package o;

/**
 * Creates its component once, on the first request, and hands out that one instance after.
 */
public final class ComponentManager {
    private final ComponentSupplier supplier;
    /**
     * volatile, so a thread that sees a non-null value also sees the fully built component.
     */
    private volatile Object component;

    public ComponentManager(ComponentSupplier supplier) {
        this.supplier = supplier;
    }

    public Object getComponent() {
        if (component == null) {
            synchronized (this) {
                // Checked again under the lock so that two racing first calls create only one
                // component. A supplier that returns null is called again on the next request.
                if (component == null) {
                    component = supplier.createComponent();
                }
            }
        }
        return component;
    }
}
