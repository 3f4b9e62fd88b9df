package o;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KClass;

/**
 * Maps a KClass to its Java Class by casting it to ClassBasedDeclarationContainer and reading
 * getJClass(). boxedClassOf then swaps each primitive class for its wrapper, and void for Void, by
 * matching the primitive's name.
 */
public final class TypeClasses {
    /**
     * Returns the Java class behind a class-based KClass unchanged, primitives included; any other
     * KClass fails the cast.
     */
    public static final <T> Class<T> javaClassOf(KClass<T> clazz) {
        NullChecks.checkNotNullParameter(clazz, "");
        Class type = ((ClassBasedDeclarationContainer) clazz).getJClass();
        NullChecks.checkNotNullExpressionValue(type, "");
        return type;
    }

    public static final <T> Class<T> boxedClassOf(KClass<T> clazz) {
        NullChecks.checkNotNullParameter(clazz, "");
        Class type = ((ClassBasedDeclarationContainer) clazz).getJClass();
        // Non-primitive classes, wrappers and arrays included, are returned unchanged.
        if (!type.isPrimitive()) {
            NullChecks.checkNotNullExpressionValue(type, "");
            return type;
        }
        String name = type.getName();
        if (name != null) {
            // Switching on the hash first and confirming with equals picks a branch without
            // comparing against every name. A matching hash with a different name leaves type
            // unchanged.
            switch (name.hashCode()) {
                case -1325958191:
                    if (name.equals("double")) {
                        type = Double.class;
                        break;
                    }
                    break;
                // Example: int.class is named "int", and its hash is 105*961 + 110*31 + 116 =
                // 104431, so this case matches, equals confirms it, and type becomes
                // Integer.class.
                case 104431:
                    if (name.equals("int")) {
                        type = Integer.class;
                        break;
                    }
                    break;
                case 3039496:
                    if (name.equals("byte")) {
                        type = Byte.class;
                        break;
                    }
                    break;
                case 3052374:
                    if (name.equals("char")) {
                        type = Character.class;
                        break;
                    }
                    break;
                case 3327612:
                    if (name.equals("long")) {
                        type = Long.class;
                        break;
                    }
                    break;
                case 3625364:
                    if (name.equals("void")) {
                        type = Void.class;
                        break;
                    }
                    break;
                case 64711720:
                    if (name.equals("boolean")) {
                        type = Boolean.class;
                        break;
                    }
                    break;
                case 97526364:
                    if (name.equals("float")) {
                        type = Float.class;
                        break;
                    }
                    break;
                case 109413500:
                    if (name.equals("short")) {
                        type = Short.class;
                        break;
                    }
                    break;
            }
        }
        // All nine primitive names, void included, have a case, so primitive input arrives here as
        // its wrapper class.
        NullChecks.checkNotNullExpressionValue(type, "");
        return type;
    }
}
