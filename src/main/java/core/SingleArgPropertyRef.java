/*
 * Base for one-argument property references that resolve to a reflected property through
 * ReflectionSupport and pass getter and delegate lookups on to it. Invoking the reference with a
 * receiver reads the property through get.
 */
package core;

public abstract class SingleArgPropertyRef extends PropertyRef implements OneArgProperty {
    /**
     * Returns the same getter as getGetter, typed as ReflectedProperty.Getter.
     */
    public ReflectedProperty.Getter getPropertyGetter() {
        return getGetter();
    }

    public SingleArgPropertyRef() {
    }

    public SingleArgPropertyRef(Object receiver) {
        super(receiver);
    }

    public SingleArgPropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    protected ReflectedCallable computeReflected() {
        return ReflectionSupport.forProperty(this);
    }

    @Override
    public Object invoke(Object obj) {
        return get(obj);
    }

    @Override
    public OneArgProperty.Getter getGetter() {
        // The reflected object is cast to OneArgProperty, which holds because computeReflected
        // builds it from this property reference.
        return ((OneArgProperty) getReflected()).getGetter();
    }

    @Override
    public Object getDelegate(Object obj) {
        return ((OneArgProperty) getReflected()).getDelegate(obj);
    }
}
