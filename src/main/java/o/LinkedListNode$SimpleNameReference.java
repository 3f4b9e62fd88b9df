/*
 * Bound property reference whose get returns DebugStrings' simple class name for the bound
 * receiver; LinkedListNode.toString appends it.
 */
package o;

final class LinkedListNode$SimpleNameReference extends BoundPropertyReference {
    LinkedListNode$SimpleNameReference(Object obj) {
        super(obj, DebugStrings.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
    }

    @Override
    public final Object get() {
        return DebugStrings.getClassSimpleName(receiver);
    }
}
