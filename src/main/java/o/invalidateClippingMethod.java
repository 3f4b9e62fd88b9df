/*
 * Injects the activity once, when its context first becomes available, through the component its
 * ComponentManager holds; getComponent hands that same component to others.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import app.ComponentManager;
import app.FingerScanActivityInjector;

/**
 * FingerScanActivity's DI base: once the activity's context is available, the component its application
 * holds injects it.
 */
public abstract class invalidateClippingMethod extends FragmentActivity implements ComponentProvider {
    private final ComponentManager componentManager = new ComponentManager(this);
    private boolean injected;

    public invalidateClippingMethod() {
        addOnContextAvailableListener(context -> {
            // The flag keeps a second context-available event from injecting twice.
            if (!injected) {
                injected = true;
                ((FingerScanActivityInjector) getComponent()).inject((FingerScanActivity) this);
            }
        });
    }

    @Override
    public final Object getComponent() {
        return componentManager.getComponent();
    }
}
