/*
 * Static entry points for Kotlin-style reflection objects. Class and package references are built
 * fresh on each call, and lambdas and types are rendered through ReflectionFactory's static
 * render. The as* methods return their argument unchanged, typed as the wider interface.
 */
package o;

public final class ReflectionHelper {
    private static final ReflectionFactory FACTORY;

    static {
        ReflectionFactory reflectionFactory;
        try {
            // Loads the full reflection implementation by name when it is present; any of the
            // caught failures leaves null, so the base ReflectionFactory is used instead.
            reflectionFactory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
            reflectionFactory = null;
        }
        FACTORY = reflectionFactory == null ? new ReflectionFactory() : reflectionFactory;
    }

    public static KClassMarker classOf(Class cls) {
        return new ClassReference(cls);
    }

    public static DeclarationContainer packageOf(Class cls) {
        return new PackageReference(cls, "");
    }

    public static String renderLambda(FunctionLike functionLike) {
        return ReflectionFactory.render(functionLike);
    }

    public static String renderType(KTypeRef kTypeRef) {
        return ReflectionFactory.render(kTypeRef);
    }

    /**
     * No check or conversion happens here; the same object comes back under another type.
     */
    public static KFunctionLike asFunction(FunctionBase functionBase) {
        return functionBase;
    }

    public static KPropertyLike asKProperty(PropertyLike propertyLike) {
        return propertyLike;
    }

    public static KPropertyRefLike asPropertyReference(PropertyReference propertyReference) {
        return propertyReference;
    }

    public static KTypeLike asKType(TypeProvider typeProvider) {
        return typeProvider;
    }

    public static KMutableMarker asMutableMarker(MarkerSource markerSource) {
        return markerSource;
    }
}
