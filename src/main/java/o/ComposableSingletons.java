/*
 * Holds three shared composable lambdas, each built once when the class initializes by wrapping
 * one of the ComposableSingletons$Lambda objects. Getters hand out the same wrapped instance on
 * every call, so navigation setup can use them as destination bodies without allocating a new
 * lambda each time.
 */
package o;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * Each key passed to composableLambdaInstance equals the trace key used inside the matching
     * lambda; the false argument creates the wrapper without tracking, since these bodies capture
     * nothing.
     */
    private static QuadFunction<AnimatedContentScope, NavBackStackEntry, Composer, Integer, UnitResult> lambda1 = (QuadFunction) ComposableLambdaKt.composableLambdaInstance(-1862985348, false, ComposableSingletons$Lambda1.INSTANCE);
    private static QuadFunction<AnimatedContentScope, NavBackStackEntry, Composer, Integer, UnitResult> lambda2 = (QuadFunction) ComposableLambdaKt.composableLambdaInstance(371126371, false, ComposableSingletons$Lambda2.INSTANCE);
    private static QuadFunction<AnimatedContentScope, NavBackStackEntry, Composer, Integer, UnitResult> lambda3 = (QuadFunction) ComposableLambdaKt.composableLambdaInstance(1140423397, false, ComposableSingletons$Lambda3.INSTANCE);

    /**
     * Returns the shared final screen wrapper; the getters appear in reverse order but each
     * returns its own field.
     */
    public static QuadFunction<AnimatedContentScope, NavBackStackEntry, Composer, Integer, UnitResult> getLambda3() {
        return lambda3;
    }

    public static QuadFunction<AnimatedContentScope, NavBackStackEntry, Composer, Integer, UnitResult> getLambda2() {
        return lambda2;
    }

    public static QuadFunction<AnimatedContentScope, NavBackStackEntry, Composer, Integer, UnitResult> getLambda1() {
        return lambda1;
    }
}
