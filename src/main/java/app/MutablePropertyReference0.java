/*
 * Base for references to a settable property that takes no parameters.
 * ReflectionFactory.mutableProperty0 builds the reflected form, and the getter, setter and
 * delegate are each read from that reflected object. Invoking the reference returns get().
 */
package app;

public abstract class MutablePropertyReference0 extends PropertyReferenceBase implements MutableProperty0 {

    public MutablePropertyReference0() {
    }

    public MutablePropertyReference0(Object owner) {
        super(owner);
    }

    public MutablePropertyReference0(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    protected CallableRef computeReflected() {
        return ReflectionFactory.mutableProperty0(this);
    }

    @Override
    public Object invoke() {
        return get();
    }

    @Override
    public Property0.Getter getGetter() {
        // Each accessor casts getReflected() to MutableProperty0, so the reflected object must
        // implement that interface.
        return ((MutableProperty0)getReflected()).getGetter();
    }

    @Override
    public MutableProperty0.Setter getSetter() {
        return ((MutableProperty0)getReflected()).getSetter();
    }

    @Override
    public Object getDelegate() {
        return ((MutableProperty0)getReflected()).getDelegate();
    }
}
