/*
 * Pairs a Java Class with a module name to serve as a KClassProvider. Equality and hashCode use
 * only the class, so instances with different module names are equal, and toString adds a note
 * that Kotlin reflection is not available.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class WindowFocusObserver implements KClassProvider {
    private final Class<?> jClass;
    private final String moduleName;

    public WindowFocusObserver(Class<?> cls, String str) {
        Intrinsics.checkNotNullParameter(cls, "");
        Intrinsics.checkNotNullParameter(str, "");
        this.jClass = cls;
        this.moduleName = str;
    }

    @Override // o.KClassProvider
    public final Class<?> getJClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object obj) {
        // moduleName plays no part here, which matches hashCode using only jClass.
        return (obj instanceof WindowFocusObserver) && Intrinsics.areEqual(this.jClass, ((WindowFocusObserver) obj).jClass);
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
