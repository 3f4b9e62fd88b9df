/*
 * Exposes the Java class behind a Kotlin declaration container through getJClass.
 */
package o;

/**
 * A Kotlin declaration container backed by a Java class, as WindowFocusObserver is for a package.
 */
public interface KClassProvider {
    Class<?> getJClass();
}
