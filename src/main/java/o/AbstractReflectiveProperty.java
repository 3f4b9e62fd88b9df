/*
 * Adapts a reflective property of zero arguments: invoke returns get(), computeReflected has
 * ReflectionBridge resolve this instance, and getGetter and getDelegate forward to the resolved
 * object after casting it to ZeroArgProperty.
 */
package o;

public abstract class AbstractReflectiveProperty extends ReflectivePropertyBase implements ZeroArgProperty {
    public AbstractReflectiveProperty() {
    }

    public AbstractReflectiveProperty(Object receiver) {
        super(receiver);
    }

    public AbstractReflectiveProperty(Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    protected ReflectiveCallable computeReflected() {
        return ReflectionBridge.resolveProperty(this);
    }

    @Override
    public Object invoke() {
        return this.get();
    }

    @Override
    public ZeroArgProperty.Getter getGetter() {
        // The cast requires the resolved object to implement ZeroArgProperty, otherwise a
        // ClassCastException is thrown.
        return ((ZeroArgProperty)this.getReflected()).getGetter();
    }

    @Override
    public Object getDelegate() {
        return ((ZeroArgProperty)this.getReflected()).getDelegate();
    }
}
