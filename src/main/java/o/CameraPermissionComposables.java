/*
 * Holds one composable lambda, built once in the static initializer from
 * CameraPermissionComposables$Lambda1.INSTANCE under key 379103923, the same key its body passes
 * to traceEventStart; getLambda1 returns that shared instance.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class CameraPermissionComposables {
    private static isRoundRect<Composer, Integer, accessperformTrampolineDispatch> lambda1;
    public static final CameraPermissionComposables INSTANCE = new CameraPermissionComposables();

    static {
        lambda1 = (isRoundRect) ComposableLambdaKt.composableLambdaInstance(379103923, false, CameraPermissionComposables$Lambda1.INSTANCE);
    }

    public static isRoundRect<Composer, Integer, accessperformTrampolineDispatch> getLambda1() {
        return lambda1;
    }
}
