/*
 * Creates Symbol markers and exposes only the one named NULL as a shared constant.
 */
package app;

import kotlinx.coroutines.internal.Symbol;

public final class Symbols {
    public static final Symbol NULL = new Symbol("NULL");

    static {
        new Symbol("UNINITIALIZED");
        new Symbol("DONE");
    }
}
