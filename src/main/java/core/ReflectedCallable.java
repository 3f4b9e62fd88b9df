/*
 * Reflective view of a callable: invoke it with positional or keyed arguments and inspect its
 * parameters, return type, type parameters, visibility and modifiers.
 */
package core;

import java.util.List;
import java.util.Map;

public interface ReflectedCallable<R> extends AnnotatedReflection {
    R call(Object... args);

    R callBy(Map<Object, ? extends Object> args);

    List<Object> getParameters();

    ReflectedType getReturnType();

    List<Object> getTypeParameters();

    ReflectedVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
