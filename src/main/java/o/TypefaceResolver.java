/*
 * Resolves string ids to ResolvedEntry values and lists the available ids. A nested Factory builds
 * a resolver from a Context, config and selector, and may fail with ResolverInitException.
 */
package o;

import android.content.Context;

import java.util.Set;

public interface TypefaceResolver {
    Set<String> getAvailableIds();

    Object getManager();

    ResolvedEntry resolve(String str) throws EntryUnavailableException;

    public interface Factory {
        TypefaceResolver create(Context context, ResolverConfig config, ResolverSelector selector) throws ResolverInitException;
    }
}
