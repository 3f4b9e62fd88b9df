package o;

public class ReflectedProperty extends PropertyReferenceBase {
    /**
     * Passes 0 for a PackageMarker owner and 1 otherwise; the owner must also be a KotlinOwner or
     * the cast throws.
     */
    public ReflectedProperty(KDeclarationOwner classReference, String str, String str2) {
        super(PropertyReferenceBase.NO_RECEIVER, ((KotlinOwner) classReference).getOwnerClass(),
                str, str2, !(classReference instanceof PackageMarker) ? 1 : 0);
    }

    public ReflectedProperty(Class cls, String str, String str2, int i) {
        super(PropertyReferenceBase.NO_RECEIVER, cls, str, str2, i);
    }

    @Override
    public Object get() {
        return getGetter().call();
    }

    public ReflectedProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
