/*
 * Creates one ServiceImpl in the static initializer and exposes it as SERVICE, typed as
 * ServiceInterface. If the cast fails and the two types come from different class loaders, the
 * failure becomes a ClassNotFoundException naming both loaders. Otherwise the ClassCastException
 * itself is rethrown. Either way, sneakyThrow lets the throwable leave the initializer without a
 * declaration, and the JVM then wraps any non-Error in ExceptionInInitializerError.
 */
package o;

public final class ServiceHolder {
    public static final ServiceInterface SERVICE;

    static {
        try {
            ServiceImpl impl = new ServiceImpl();
            try {
                SERVICE = (ServiceInterface) impl;
            } catch (ClassCastException e) {
                ClassLoader classLoader = impl.getClass().getClassLoader();
                ClassLoader classLoader2 = ServiceInterface.class.getClassLoader();
                // A loader mismatch is the case explained in the message; with equal loaders the
                // original exception is kept.
                if (!Checks.areEqual(classLoader, classLoader2)) {
                    StringBuilder append = new StringBuilder("Instance class was loaded from a different classloader: ").append(classLoader).append(", base type classloader: ").append(classLoader2);
                    ClassNotFoundException classNotFoundException = new ClassNotFoundException(append.toString(), e);
                    throw classNotFoundException;
                }
                throw e;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast to T is unchecked after erasure, so a checked exception passes through
        // undeclared. The RuntimeException return type lets callers write throw at the call site.
        throw (T) th;
    }
}
