/*
 * A Kotlin property reference with no receiver argument, whose get calls the property's getter
 * reflectively with no arguments. The constructors pass the owner class, name, signature string
 * and flags to PropertyReference0, and the last one can bind a receiver.
 */
package o;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.PropertyReference0;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public class ReflectedProperty extends PropertyReference0 {
    /**
     * Passes 0 for a KClass owner and 1 otherwise; the owner must also be class-based or
     * the cast throws.
     */
    public ReflectedProperty(KDeclarationContainer classReference, String str, String str2) {
        super(PropertyReference0.NO_RECEIVER, ((ClassBasedDeclarationContainer) classReference).getJClass(),
                str, str2, !(classReference instanceof KClass) ? 1 : 0);
    }

    public ReflectedProperty(Class cls, String str, String str2, int i) {
        super(PropertyReference0.NO_RECEIVER, cls, str, str2, i);
    }

    @Override
    public Object get() {
        // call() is given no arguments; a bound receiver, if any, is held by the superclass.
        return getGetter().call();
    }

    /**
     * Binds obj as the receiver instead of NO_RECEIVER.
     */
    public ReflectedProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
