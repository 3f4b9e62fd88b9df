package o;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public class PopupTheme extends FunctionReference {
    // The last argument is 1 when the owner is not a class
    public PopupTheme(int arity, KDeclarationContainer owner, String name, String signature) {
        // The owner must be class-based, or this cast throws ClassCastException.
        super(arity, FunctionReference.NO_RECEIVER, ((ClassBasedDeclarationContainer) owner).getJClass(), name, signature, !(owner instanceof KClass) ? 1 : 0);
    }

    public PopupTheme(int arity, Class ownerClass, String name, String signature, int flags) {
        super(arity, FunctionReference.NO_RECEIVER, ownerClass, name, signature, flags);
    }

    /**
     * Only this overload takes a receiver; the others pass NO_RECEIVER.
     */
    public PopupTheme(int arity, Object receiver, Class ownerClass, String name, String signature, int flags) {
        super(arity, receiver, ownerClass, name, signature, flags);
    }
}
