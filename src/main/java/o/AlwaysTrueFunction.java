package o;

public final class AlwaysTrueFunction implements MappingFunction {

    /**
     * Ignores its argument, including null, and always returns Boolean.TRUE.
     */
    @Override
    public final Object apply(Object v) {
        Boolean v2 = Boolean.TRUE;
        return v2;
    }
}
