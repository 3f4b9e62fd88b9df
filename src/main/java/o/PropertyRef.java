package o;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public class PropertyRef extends PropertyReference1 {
    public PropertyRef(Class cls, String str, String str2, int i) {
        super(NO_RECEIVER, cls, str, str2, i);
    }

    @Override
    public Object get(Object obj) {
        // Reads the value by calling the getter on the given receiver.
        return getGetter().call(obj);
    }

    public PropertyRef(KDeclarationContainer declarationContainer, String str, String str2) {
        // The last argument is 0 for a KClass container and 1 otherwise. A container that is
        // not class-based fails the cast.
        super(NO_RECEIVER, ((ClassBasedDeclarationContainer) declarationContainer).getJClass(), str, str2, !(declarationContainer instanceof KClass) ? 1 : 0);
    }

    public PropertyRef(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
