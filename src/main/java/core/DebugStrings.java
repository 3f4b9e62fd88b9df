/*
 * Appends a short identity tag for an object: its simple class name, an opening brace and its
 * identity hash in hex, or "null" for a null object.
 */
package core;

public final class DebugStrings {
    public static void appendShortTag(Object obj, StringBuilder builder) {
        if (obj == null) {
            builder.append("null");
            return;
        }
        String simpleName = obj.getClass().getSimpleName();
        // An empty simple name, as an anonymous class has, falls back to the full class name,
        // keeping only the part after the last occurrence of the searched character.
        if (simpleName == null || simpleName.length() <= 0) {
            simpleName = obj.getClass().getName();
            int lastIndexOf = simpleName.lastIndexOf(46);
            if (lastIndexOf > 0) {
                simpleName = simpleName.substring(lastIndexOf + 1);
            }
        }
        builder.append(simpleName);
        builder.append('{');
        builder.append(Integer.toHexString(System.identityHashCode(obj)));
    }
}
