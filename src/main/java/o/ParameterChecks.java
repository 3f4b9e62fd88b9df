/*
 * Non-instantiable forwarder to Kotlin's checkNotNullParameter; a non-null value passes with no
 * effect and nothing is returned.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null checks on the parameters of the SDK's Kotlin-compiled classes: a null parameter throws
 * NullPointerException naming it.
 */
public final class ParameterChecks {
    private ParameterChecks() {
    }

    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
