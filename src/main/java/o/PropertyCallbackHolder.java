package o;

public final class PropertyCallbackHolder<T> {
    public static final int $stable = 8;
    /**
     * The callback takes a FrameInfo of T and returns a T, the same type as property.
     */
    OneArgFunction<FrameInfo<T>, T> callback;
    ValuePath keyPath;
    T property;
}
