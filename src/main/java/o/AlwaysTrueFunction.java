/*
 * A Function that ignores its argument, even null, and always returns Boolean.TRUE.
 */
package o;

public final class AlwaysTrueFunction implements androidx.arch.core.util.Function {

    @Override
    public final Object apply(Object v) {
        Boolean v2 = Boolean.TRUE;
        return v2;
    }
}
