/*
 * Groups a Lottie key path, a property of type T and a function that maps frame info to a T value.
 */
package o;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieFrameInfo;
import kotlin.jvm.functions.Function1;

public final class PropertyCallbackHolder<T> {
    public static final int $stable = 8;
    Function1<LottieFrameInfo<T>, T> callback;
    KeyPath keyPath;
    T property;
}
