/*
 * Supplies a ConstraintsHandler by dispatching through the BouncyCastlePlatformCompanion singleton
 * with the given config.
 */
package o;

public final class ConstraintsProvider implements HitTestResultKt<ConstraintsHandler> {
    private ValueSource<ConstraintsConfig> constraintsHolder;

    /**
     * Packs the companion instance and the config into a two-slot array for dispatch, passing the
     * companion's identity hash as the last argument. A null result becomes a
     * NullPointerException, so callers never receive null.
     */
    public static ConstraintsHandler provideHandler(ConstraintsConfig constraintsConfig) {
        Object[] objArr = new Object[2];
        BouncyCastlePlatformCompanion companion = (BouncyCastlePlatformCompanion) BouncyCastlePlatformCompanion.INSTANCE;
        objArr[0] = companion;
        objArr[1] = constraintsConfig;
        ConstraintsHandler handler = (ConstraintsHandler) BouncyCastlePlatformCompanion.dispatch(objArr, -1620206708, 1620206708, System.identityHashCode(companion));
        if (handler != null) {
            return handler;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        // Always fails with a NullPointerException
        throw null;
    }
}
