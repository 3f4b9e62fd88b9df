/*
 * Builds three keyframe-driven float properties from a TrimPathSpec and adds them to the layer's
 * animations. It also registers itself as an UpdateListener on each property. onValueChanged
 * relays to every child listener in insertion order, so children react to changes without
 * registering with each property.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class SessionGroup implements AnimationContent, HeaderBehaviorFlingRunnable.UpdateListener {
    /**
     * Callers add listeners here; each one is called once per onValueChanged, in list order.
     */
    final List<HeaderBehaviorFlingRunnable.UpdateListener> children = new ArrayList<>();
    final TrimPathSpec.Mode config;
    public final boolean enabled;
    private final String name;
    public final HeaderBehaviorFlingRunnable<?, Float> xProperty;
    public final HeaderBehaviorFlingRunnable<?, Float> yProperty;

    @Override
    public final void setContents(List<AnimationContent> list, List<AnimationContent> list2) {
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void onValueChanged() {
        // An indexed loop is used, which avoids creating an iterator each time a value changes.
        for (int i = 0; i < this.children.size(); i++) {
            this.children.get(i).onValueChanged();
        }
    }

    public final HeaderBehaviorFlingRunnable<?, Float> alphaProperty;

    public SessionGroup(AnimationLayer layer, TrimPathSpec spec) {
        this.name = spec.name;
        this.enabled = spec.hidden;
        this.config = spec.mode;
        AnimatedFloat xValue = spec.startValue;
        // Each property is a CacheEntryCompanion over the keyframes of its matching spec value:
        // startValue gives x, endValue gives y and offsetValue gives alpha.
        this.xProperty = new CacheEntryCompanion(xValue.keyframes);
        AnimatedFloat yValue = spec.endValue;
        this.yProperty = new CacheEntryCompanion(yValue.keyframes);
        AnimatedFloat alphaValue = spec.offsetValue;
        this.alphaProperty = new CacheEntryCompanion(alphaValue.keyframes);
        layer.animations.add(this.xProperty);
        layer.animations.add(this.yProperty);
        layer.animations.add(this.alphaProperty);
        // Registering on all three properties means a change to any of them reaches
        // onValueChanged. The properties are added to the layer first, so they are in place before
        // this group listens to them.
        this.xProperty.listeners.add(this);
        this.yProperty.listeners.add(this);
        this.alphaProperty.listeners.add(this);
    }
}
