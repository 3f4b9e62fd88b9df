package o;

public class PropertyRef extends PropertyReference {
    public PropertyRef(Class cls, String str, String str2, int i) {
        super(NO_RECEIVER, cls, str, str2, i);
    }

    @Override
    public Object get(Object obj) {
        // Reads the value by calling the getter on the given receiver.
        return getGetter().call(obj);
    }

    public PropertyRef(DeclarationContainer declarationContainer, String str, String str2) {
        // The last argument is 0 for a KClassMarker container and 1 otherwise. A container that is
        // not a ClassBasedContainer fails the cast.
        super(NO_RECEIVER, ((ClassBasedContainer) declarationContainer).getJClass(), str, str2, !(declarationContainer instanceof KClassMarker) ? 1 : 0);
    }

    public PropertyRef(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
