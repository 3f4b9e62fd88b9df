package o;

public class PopupTheme extends FunctionReferenceBase {
    // The last argument is 1 when the owner is not a class
    public PopupTheme(int arity, DeclarationContainer owner, String name, String signature) {
        // The owner must be a ClassBasedContainer, or this cast throws ClassCastException.
        super(arity, FunctionReferenceBase.NO_RECEIVER, ((ClassBasedContainer) owner).getJavaClass(), name, signature, !(owner instanceof ClassType) ? 1 : 0);
    }

    public PopupTheme(int arity, Class ownerClass, String name, String signature, int flags) {
        super(arity, FunctionReferenceBase.NO_RECEIVER, ownerClass, name, signature, flags);
    }

    /**
     * Only this overload takes a receiver; the others pass NO_RECEIVER.
     */
    public PopupTheme(int arity, Object receiver, Class ownerClass, String name, String signature, int flags) {
        super(arity, receiver, ownerClass, name, signature, flags);
    }
}
